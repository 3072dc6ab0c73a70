package com.normeren.paygo.auth.api;

import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

/**
 * Gives the context that Spring Security holds for the current thread.
 */
@Component
public class SecurityContextProviderImpl implements SecurityContextProvider {

	@Override
	public SecurityContext getContext() {
		return SecurityContextHolder.getContext();
	}
}
