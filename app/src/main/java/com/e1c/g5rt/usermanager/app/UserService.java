/*
 * Stores users in an insertion-ordered map by UserId and marks deletions in a separate set instead
 * of removing entries. Every lookup goes through active(), which hides deleted ids. find() keeps
 * only users that belong to at least one of the given lists, applies the criterion and returns the
 * first match in registration order. Registration rejects a user whose full name or login clashes
 * with an active user in one of its lists, and uses the list locator only to name that list in the
 * error.
 */
package com.e1c.g5rt.usermanager.app;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.usermanager.app.api.user.IUserLocatorService;
import com.e1c.g5rt.usermanager.app.api.user.IUserManagementService;
import com.e1c.g5rt.usermanager.app.api.user.UserAlreadyExistsException;
import com.e1c.g5rt.usermanager.app.api.user.UserNotFoundException;
import com.e1c.g5rt.usermanager.app.api.userlist.IUserListLocatorService;
import com.e1c.g5rt.usermanager.app.api.userlist.UserListNotFoundException;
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

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * In-memory users. A deleted user stays stored, but no lookup returns it.
 */
public final class UserService implements IUserManagementService, IUserLocatorService {
	/**
	 * Used only to look up the list's name for the duplicate-user message.
	 */
	private final IUserListLocatorService userListLocator;
	private final Map<UserId, User> users = new LinkedHashMap<>();
	/**
	 * Nothing removes an id from this set, so any user later stored under a deleted id stays
	 * hidden from every lookup.
	 */
	private final Set<UserId> deleted = new HashSet<>();

	public UserService(final IUserListLocatorService userListLocator) {
		this.userListLocator = userListLocator;
	}

	@Override
	public User register(final User user) {
		// The check runs list by list and throws at the first list with a clash, naming that list.
		for (final UserListId userListId : user.userListIds()) {
			if (findUsersInUserList(userListId).stream().anyMatch(other -> other.fullName().equals(user.fullName())
					|| user.login() != null && user.login().equals(other.login()))) {
				// The message carries the new user's UUID, not the name. If the clashing list is
				// not known to the locator, UserListNotFoundException is thrown instead.
				throw new UserAlreadyExistsException(user.id().id().toString(), this.userListLocator
						.findUserListById(userListId).orElseThrow(() -> new UserListNotFoundException(userListId)).name());
			}
		}
		// Only name and login are checked, so a user whose id is already stored replaces that
		// entry.
		this.users.put(user.id(), user);
		return user;
	}

	@Override
	public void update(final User user) {
		// A deleted user counts as missing even though its entry is still stored.
		if (!this.users.containsKey(user.id()) || this.deleted.contains(user.id())) {
			throw new UserNotFoundException(user.id().id().toString());
		}
		this.users.put(user.id(), user);
	}

	@Override
	public void updateAll(final List<User> users) {
		// Performs no duplicate or deleted check; every user is stored whether or not it existed
		// before.
		for (final User user : users) {
			final User stored = this.users.get(user.id());
			// Memberships are the union of the incoming and stored lists. For example, stored
			// {staff} plus incoming {sales} gives {sales, staff}.
			final Set<UserListId> userListIds = new LinkedHashSet<>(user.userListIds());
			if (stored != null) {
				userListIds.addAll(stored.userListIds());
			}
			// Every field other than the memberships is taken from the incoming user.
			this.users.put(user.id(), new User(user.id(), user.fullName(), userListIds, user.login(), user.telephone(),
					user.email(), user.devices(), user.accounts(), user.esiaAccount(), user.clientIds()));
		}
	}

	@Override
	public void delete(final User user) {
		// Only the id is recorded, so deleting a user that was never stored still marks that id.
		this.deleted.add(user.id());
	}

	@Nonnull
	@Override
	public Optional<User> findById(final UserId userId, final UserListId userListId) {
		// Even a lookup by id fails when the user is not in the given list.
		return find(List.of(userListId), user -> user.id().equals(userId));
	}

	@Nonnull
	@Override
	public Optional<User> findByName(final String fullName, final UserListId userListId) {
		return find(List.of(userListId), user -> user.fullName().equals(fullName));
	}

	@Nonnull
	@Override
	public Optional<User> findByLogin(final Login login, final List<UserListId> userListIds) {
		// The argument is the receiver of equals, so users without a login simply do not match.
		return find(userListIds, user -> login.equals(user.login()));
	}

	@Nonnull
	@Override
	public Optional<User> findByTelephone(final Telephone telephone, final List<UserListId> userListIds) {
		return find(userListIds, user -> telephone.equals(user.telephone()));
	}

	@Nonnull
	@Override
	public Optional<User> findByEmail(final Email email, final List<UserListId> userListIds) {
		return find(userListIds, user -> email.equals(user.email()));
	}

	@Nonnull
	@Override
	public Optional<User> findByDevice(final DeviceId deviceId, final List<UserListId> userListIds) {
		return find(userListIds, user -> user.devices().contains(deviceId));
	}

	@Nonnull
	@Override
	public Optional<User> findByAccount(final Account account, final List<UserListId> userListIds) {
		return find(userListIds, user -> user.accounts().contains(account));
	}

	@Nonnull
	@Override
	public Optional<User> findByEsiaAccount(final EsiaAccount esiaAccount, final UserListId userListId) {
		return find(List.of(userListId), user -> esiaAccount.equals(user.esiaAccount()));
	}

	@Nonnull
	@Override
	public Optional<User> findByAccessToken(final ClientId clientId, final List<UserListId> userListIds) {
		return find(userListIds, user -> user.clientIds().contains(clientId));
	}

	@Nonnull
	@Override
	public List<User> findUsersInUserList(final UserListId userListId) {
		// The list does not need to exist; an unknown id gives an empty list.
		return active().filter(user -> user.userListIds().contains(userListId)).toList();
	}

	@Nonnull
	@Override
	public List<User> findAll() {
		return active().toList();
	}

	private Stream<User> active() {
		return this.users.values().stream().filter(user -> !this.deleted.contains(user.id()));
	}

	private Optional<User> find(final List<UserListId> userListIds, final Predicate<User> matches) {
		// A user matches when any of its lists is among the given ones. For example, a user in
		// {sales} is not found when searching [staff] only.
		return active().filter(user -> user.userListIds().stream().anyMatch(userListIds::contains))
				.filter(matches).findFirst();
	}
}
