package com.e1c.g5rt.usermanager.domain.accountservice;

/**
 * Kind of an account service.
 */
public enum AccountServiceType {
	LOCAL,
	ESIA
}
