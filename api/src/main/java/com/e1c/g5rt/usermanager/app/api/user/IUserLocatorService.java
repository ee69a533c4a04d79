/*
 * Looks up users by identity attributes. Lookups by id, name and ESIA account search one user
 * list, while lookups by login, telephone, email, device, account and access-token client id take
 * several list ids. Each single lookup returns an Optional, empty when no user matches. The two
 * list queries return either the users of one list or users without any list filter.
 */
package com.e1c.g5rt.usermanager.app.api.user;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.usermanager.domain.accesstoken.ClientId;
import com.e1c.g5rt.usermanager.domain.account.Account;
import com.e1c.g5rt.usermanager.domain.account.EsiaAccount;
import com.e1c.g5rt.usermanager.domain.common.Email;
import com.e1c.g5rt.usermanager.domain.common.Telephone;
import com.e1c.g5rt.usermanager.domain.device.DeviceId;
import com.e1c.g5rt.usermanager.domain.localaccount.Login;
import com.e1c.g5rt.usermanager.domain.user.User;
import com.e1c.g5rt.usermanager.domain.user.UserId;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

import java.util.List;
import java.util.Optional;

public interface IUserLocatorService {
	@Nonnull
	Optional<User> findById(final UserId userId, final UserListId userListId);

	@Nonnull
	Optional<User> findByName(final String fullName, final UserListId userListId);

	/**
	 * Several list ids can be searched for the same login, yet the result holds at most one user.
	 */
	@Nonnull
	Optional<User> findByLogin(final Login login, final List<UserListId> userListIds);

	@Nonnull
	Optional<User> findByTelephone(final Telephone telephone, final List<UserListId> userListIds);

	@Nonnull
	Optional<User> findByEmail(final Email email, final List<UserListId> userListIds);

	@Nonnull
	Optional<User> findByDevice(final DeviceId deviceId, final List<UserListId> userListIds);

	@Nonnull
	Optional<User> findByAccount(final Account account, final List<UserListId> userListIds);

	@Nonnull
	Optional<User> findByEsiaAccount(final EsiaAccount esiaAccount, final UserListId userListId);

	@Nonnull
	Optional<User> findByAccessToken(final ClientId clientId, final List<UserListId> userListIds);

	@Nonnull
	List<User> findUsersInUserList(final UserListId userListId);

	@Nonnull
	List<User> findAll();
}
