package com.e1c.g5rt.usermanager.domain.user;

import com.e1c.g5rt.usermanager.domain.accesstoken.ClientId;
import com.e1c.g5rt.usermanager.domain.account.Account;
import com.e1c.g5rt.usermanager.domain.account.EsiaAccount;
import com.e1c.g5rt.usermanager.domain.common.Email;
import com.e1c.g5rt.usermanager.domain.common.Telephone;
import com.e1c.g5rt.usermanager.domain.device.DeviceId;
import com.e1c.g5rt.usermanager.domain.localaccount.Login;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

import java.util.Set;

/**
 * User, a member of one or more user lists.
 */
public record User(UserId id, String fullName, Set<UserListId> userListIds, Login login,
		Telephone telephone, Email email, Set<DeviceId> devices, Set<Account> accounts,
		EsiaAccount esiaAccount, Set<ClientId> clientIds) {
}
