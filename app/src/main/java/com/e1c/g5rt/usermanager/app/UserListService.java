/*
 * Keeps user lists in a LinkedHashMap keyed by id, so findAll and name lookups return lists in
 * registration order. A stored UserList is never mutated: each capability or account-service
 * change builds a new UserList and copies the other fields from the stored one. Update, and every
 * capability or account-service change, requires the list to exist and throws
 * UserListNotFoundException otherwise. Deleting a list and the find methods never throw for an
 * unknown id.
 */
package com.e1c.g5rt.usermanager.app;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.usermanager.app.api.userlist.IUserListLocatorService;
import com.e1c.g5rt.usermanager.app.api.userlist.IUserListManagementService;
import com.e1c.g5rt.usermanager.app.api.userlist.UserListAlreadyExistsException;
import com.e1c.g5rt.usermanager.app.api.userlist.UserListNotFoundException;
import com.e1c.g5rt.usermanager.app.api.userlist.service.IUserListAccountServicesLocator;
import com.e1c.g5rt.usermanager.app.api.userlist.service.IUserListAccountServicesManager;
import com.e1c.g5rt.usermanager.app.api.userlist.service.IUserListCapabilitiesManager;
import com.e1c.g5rt.usermanager.domain.accountservice.AccountServiceType;
import com.e1c.g5rt.usermanager.domain.userlist.AccountServiceCapabilities;
import com.e1c.g5rt.usermanager.domain.userlist.UserList;
import com.e1c.g5rt.usermanager.domain.userlist.UserListCapabilities;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * In-memory user lists; a list holds its own capabilities and account services.
 */
public final class UserListService implements IUserListManagementService, IUserListLocatorService,
		IUserListCapabilitiesManager, IUserListAccountServicesManager, IUserListAccountServicesLocator {
	private final Map<UserListId, UserList> userLists = new LinkedHashMap<>();

	@Override
	public void register(final UserList userList) {
		if (this.userLists.containsKey(userList.id())) {
			// The exception receives the raw UUID, not the UserListId wrapper.
			throw new UserListAlreadyExistsException(userList.id().id());
		}
		this.userLists.put(userList.id(), userList);
	}

	@Override
	public void update(final UserList userList) {
		// Called only for its not-found check; the stored value is then overwritten.
		existing(userList.id());
		this.userLists.put(userList.id(), userList);
	}

	@Override
	public void delete(final UserListId id) {
		// Removing an unknown id does nothing.
		this.userLists.remove(id);
	}

	@Nonnull
	@Override
	public Optional<UserList> findUserListById(final UserListId userListId) {
		return Optional.ofNullable(this.userLists.get(userListId));
	}

	@Nonnull
	@Override
	public List<UserList> findByIds(final List<UserListId> userListIds) {
		// The result follows the order of the argument and drops unknown ids. For example, [a,
		// unknown] gives [list a].
		return userListIds.stream().map(this.userLists::get).filter(Objects::nonNull).toList();
	}

	@Nonnull
	@Override
	public List<UserList> findUserListByName(final String userListName) {
		// Exact, case-sensitive match; several lists can share a name, so this returns all of
		// them.
		return this.userLists.values().stream().filter(userList -> userList.name().equals(userListName)).toList();
	}

	@Nonnull
	@Override
	public List<UserList> findAll() {
		// Returns an unmodifiable snapshot, so later registrations do not show up in a list
		// already returned.
		return List.copyOf(this.userLists.values());
	}

	@Override
	public void register(final UserListId userListId, final UserListCapabilities capabilities) {
		// Registering capabilities and updating them are the same operation: the list's
		// capabilities are replaced.
		update(userListId, capabilities);
	}

	@Override
	public void update(final UserListId userListId, final UserListCapabilities capabilities) {
		final UserList userList = existing(userListId);
		// The name and account services are carried over from the stored list.
		this.userLists.put(userListId, new UserList(userListId, userList.name(), capabilities, userList.accountServices()));
	}

	@Override
	public UUID register(final UserListId userListId, final AccountServiceCapabilities accountServiceCapabilities) {
		// Any id in the argument is ignored and only its type is kept. For example, two LOCAL
		// registrations get two different generated ids.
		final UUID id = UUID.randomUUID();
		changeAccountServices(userListId, services -> services.add(
				new AccountServiceCapabilities(id, accountServiceCapabilities.type())));
		return id;
	}

	@Override
	public void update(final UserListId userListId, final AccountServiceCapabilities metadata) {
		changeAccountServices(userListId, services -> {
			// The entry with this id is dropped before the new one is added. If no entry has that
			// id, this simply adds the argument, so update can also insert.
			services.removeIf(service -> service.id().equals(metadata.id()));
			services.add(metadata);
		});
	}

	@Override
	public void delete(final UserListId userListId, final UUID accountServiceId) {
		// An unknown service id leaves the set unchanged, but the list itself must still exist.
		changeAccountServices(userListId, services -> services.removeIf(service -> service.id().equals(accountServiceId)));
	}

	@Override
	public void deleteAll(final UserListId userListId) {
		changeAccountServices(userListId, Set::clear);
	}

	@Nonnull
	@Override
	public Set<AccountServiceCapabilities> findAll(final UserListId id) {
		// An unknown list yields an empty set instead of an exception.
		return findUserListById(id).map(UserList::accountServices).orElse(Set.of());
	}

	@Nonnull
	@Override
	public Optional<AccountServiceCapabilities> find(final UserListId userListId, final UUID accountServiceId) {
		return findAll(userListId).stream().filter(service -> service.id().equals(accountServiceId)).findFirst();
	}

	@Nonnull
	@Override
	public Optional<UUID> findId(final UserListId userListId, final AccountServiceType type) {
		// Takes the first match in the set's iteration order, which is insertion order once a
		// change has gone through changeAccountServices.
		return findAll(userListId).stream().filter(service -> service.type() == type)
				.map(AccountServiceCapabilities::id).findFirst();
	}

	private UserList existing(final UserListId userListId) {
		return findUserListById(userListId).orElseThrow(() -> new UserListNotFoundException(userListId));
	}

	private void changeAccountServices(final UserListId userListId,
			final Consumer<Set<AccountServiceCapabilities>> change) {
		final UserList userList = existing(userListId);
		// Works on a copy because the stored set may be immutable (for example Set.of at
		// registration). The LinkedHashSet also keeps insertion order for later lookups.
		final Set<AccountServiceCapabilities> services = new LinkedHashSet<>(userList.accountServices());
		change.accept(services);
		this.userLists.put(userListId, new UserList(userListId, userList.name(), userList.capabilities(), services));
	}
}
