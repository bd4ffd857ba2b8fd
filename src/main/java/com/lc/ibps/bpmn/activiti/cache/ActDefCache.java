/*
 * Keeps one map per thread, set directly through the public field.
 */
package com.lc.ibps.bpmn.activiti.cache;

import java.util.Map;

/**
 * 流程定义的线程本地缓存
 **/
public class ActDefCache {
    public static final ThreadLocal<Map<String, Object>> LOCAL = new ThreadLocal<>();

    /**
     * Removing the entry makes a later get on this thread return null.
     */
    public static void clearLocal() {
        LOCAL.remove();
    }
}
