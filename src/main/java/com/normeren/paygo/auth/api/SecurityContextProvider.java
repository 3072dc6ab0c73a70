package com.normeren.paygo.auth.api;

import org.springframework.security.core.context.SecurityContext;

/**
 * Supplies the Spring SecurityContext; implementations decide where it comes from.
 */
public interface SecurityContextProvider {
	
	/**
	 * Security Context
	 * 
	 * @return The security context from spring
	 */
	SecurityContext getContext();
}
