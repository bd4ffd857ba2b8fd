/*
 * Checks that BpmnFilter clears both thread-local maps even when the filter chain throws.
 */
package com.lc.ibps.filter;

import static org.junit.Assert.*;

import com.lc.ibps.bpmn.activiti.cache.ActDefCache;
import com.lc.ibps.bpmn.api.context.BpmnContextUtil;

import java.util.HashMap;

import javax.servlet.ServletException;

import org.junit.Test;

public class BpmnFilterTest {
    @Test
    public void clearsContextAndLocalCacheWhenChainThrows() {
        BpmnContextUtil.CONTEXT.set(new HashMap<>());
        ActDefCache.LOCAL.set(new HashMap<>());
        ServletException thrown = new ServletException();
        // The chain rethrows this exact instance, so assertSame shows the filter passes it on
        // unwrapped.
        assertSame(thrown, assertThrows(ServletException.class,
                () -> new BpmnFilter().doFilter(null, null, (req, res) -> { throw thrown; })));
        // Null means the entries were removed; leaving the maps set fails.
        assertNull(BpmnContextUtil.CONTEXT.get());
        assertNull(ActDefCache.LOCAL.get());
    }
}
