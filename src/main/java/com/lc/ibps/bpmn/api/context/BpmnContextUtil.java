/*
 * Keeps a context map per thread; cleanAll drops this thread's entry.
 */
package com.lc.ibps.bpmn.api.context;

import java.util.Map;

/**
 * 流程上下文，按线程保存
 **/
public class BpmnContextUtil {
    public static final ThreadLocal<Map<String, Object>> CONTEXT = new ThreadLocal<>();

    public static void cleanAll() {
        CONTEXT.remove();
    }
}
