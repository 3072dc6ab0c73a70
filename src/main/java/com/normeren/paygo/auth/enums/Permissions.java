/*
 * Lists the permissions the seeder stores by constant name, so renaming a constant changes the
 * stored name.
 */
package com.normeren.paygo.auth.enums;

public enum Permissions {
	READ_SETTINGS,
	READ_OWN_TRANSACTIONS,
	MODIFY_OWN_TRANSACTIONS,
	READ_OWN_USER,
	EDIT_OWN_USER,
	READ_OWN_PAYMENT_METHOD,
	EDIT_OWN_PAYMENT_METHOD,
	READ_OWN_MESSAGE,
	EDIT_OWN_MESSAGE,
	READ_OWN_BENEFICIARY,
	EDIT_OWN_BENEFICIARY;
	

}
