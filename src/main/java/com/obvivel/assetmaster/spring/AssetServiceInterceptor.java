/*
 * Spring MVC interceptor that gives each request its own entity manager. preHandle creates one
 * from the injected factory and stores it through BaseDao's static setter. DAOs such as
 * ResourceDao read it from BaseDao while the handler runs, and afterCompletion clears the session
 * and closes the manager.
 */
package com.obvivel.assetmaster.spring;

import com.obvivel.assetmaster.impl.BaseDao;

import javax.persistence.EntityManagerFactory;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

public class AssetServiceInterceptor implements HandlerInterceptor {

    private final EntityManagerFactory entityManagerFactory;

    public AssetServiceInterceptor(EntityManagerFactory entityManagerFactory) {
        this.entityManagerFactory = entityManagerFactory;
    }

    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        BaseDao.setCurrentEntityManager(entityManagerFactory.createEntityManager());
        // Returning true lets the request continue to the handler; false would stop it.
        return true;
    }

    /**
     * No work is needed between the handler and view rendering.
     */
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) {
    }

    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        // Spring calls afterCompletion also when the handler throws, so the cleanup is here.
        BaseDao.clearSession();
        BaseDao.closeCurrentEntityManager();
    }
}
