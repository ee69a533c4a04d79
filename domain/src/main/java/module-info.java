/**
 * Domain types of UserManager. Open, so that JSON mapping can read its records.
 */
open module com.e1c.g5rt.usermanager.domain {
	exports com.e1c.g5rt.usermanager.domain.accesstoken;
	exports com.e1c.g5rt.usermanager.domain.account;
	exports com.e1c.g5rt.usermanager.domain.accountservice;
	exports com.e1c.g5rt.usermanager.domain.common;
	exports com.e1c.g5rt.usermanager.domain.device;
	exports com.e1c.g5rt.usermanager.domain.localaccount;
	exports com.e1c.g5rt.usermanager.domain.user;
	exports com.e1c.g5rt.usermanager.domain.userlist;
}
