package com.solnotor.publish.spring;

import com.solnotor.publish.dao.BasePublishDao;

import javax.persistence.EntityManagerFactory;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

/**
 * This interceptor is used to create and close an entity manager as needed.
 */
public class WMDBInterceptor implements HandlerInterceptor
{	
	private final EntityManagerFactory entityManagerFactory;

	public WMDBInterceptor(EntityManagerFactory entityManagerFactory)
	{
		this.entityManagerFactory = entityManagerFactory;
	}

	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
	{
		// A new entity manager is created and handed to BasePublishDao before every handler runs;
		// returning true lets the request continue.
		BasePublishDao.setCurrentEntityManager(entityManagerFactory.createEntityManager());
		return true;
	}

	public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView)
	{
		// NOOP
	}

	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception exception)
	{
		// Runs also when the handler throws. The thread's as-of date and enterprise are cleared
		// and the entity manager is closed, so each request starts without entities left over
		// from the previous one.
		BasePublishDao.clearSession();
		BasePublishDao.closeCurrentEntityManager();
	}
}
