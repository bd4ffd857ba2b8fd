/*
 * Wraps every request: it passes the request down the filter chain, then calls
 * BpmnContextUtil.cleanAll and ActDefCache.clearLocal, in that order, whether the chain returns or
 * throws.
 */
package com.lc.ibps.filter;

import com.lc.ibps.bpmn.activiti.cache.ActDefCache;
import com.lc.ibps.bpmn.api.context.BpmnContextUtil;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.Ordered;

/**
 * bpmn过滤器，请求处理结束后清理流程上下文及本地定义缓存
 **/
public class BpmnFilter implements Filter, Ordered {
    private final static Logger logger = LoggerFactory.getLogger(BpmnFilter.class);

    @Override
    public int getOrder() {
        // Spring's Ordered sorts lower values first, so this filter ranks after any with order 0
        // or below.
        return 1;
    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        if (logger.isDebugEnabled()) {
            logger.debug("gatewayFilter initial.");
        }
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        // The finally block runs the cleanup even when a later filter or the servlet throws.
        try {
            chain.doFilter(request, response);
        } finally {
            BpmnContextUtil.cleanAll();
            ActDefCache.clearLocal();
        }
    }

    @Override
    public void destroy() {
    }
}
