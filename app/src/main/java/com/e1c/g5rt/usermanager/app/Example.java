/*
 * Demonstrates the in-memory services end to end: it registers two lists and their users, runs
 * lookups, triggers a duplicate-user error and exports one list as zip bytes. The bytes are then
 * imported into a fresh pair of services, and the results are printed. UserService gets the
 * UserListService as its list locator, and each external service gets the same list object for
 * both list roles and the same user object for both user roles.
 */
package com.e1c.g5rt.usermanager.app;

import com.e1c.g5rt.usermanager.app.api.user.UserAlreadyExistsException;
import com.e1c.g5rt.usermanager.domain.accountservice.AccountServiceType;
import com.e1c.g5rt.usermanager.domain.common.Email;
import com.e1c.g5rt.usermanager.domain.localaccount.Login;
import com.e1c.g5rt.usermanager.domain.user.User;
import com.e1c.g5rt.usermanager.domain.user.UserId;
import com.e1c.g5rt.usermanager.domain.userlist.AccountServiceCapabilities;
import com.e1c.g5rt.usermanager.domain.userlist.UserList;
import com.e1c.g5rt.usermanager.domain.userlist.UserListCapabilities;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Runs the services: two lists and their users, lookups, a localized error, and the exchange of a list.
 */
public final class Example {
	private Example() {
	}

	public static void main(final String[] args) {
		final UserListService userLists = new UserListService();
		final UserService users = new UserService(userLists);
		final UserListId staff = register(userLists, "Кадры");
		final UserListId sales = register(userLists, "Продажи");
		// Registering capabilities on an existing list replaces the empty capabilities it was
		// created with.
		userLists.register(staff, new UserListCapabilities(Map.of("password", "strong")));
		// The null id is allowed because register generates a fresh UUID and keeps only the type.
		userLists.register(staff, new AccountServiceCapabilities(null, AccountServiceType.LOCAL));
		users.register(user("Иван Петров", "ivan", staff));
		// This user belongs to both lists, so a lookup over either list can find her.
		users.register(user("Ольга Смирнова", "olga", staff, sales));
		final List<UserListId> both = List.of(staff, sales);
		System.out.println("By login olga: " + users.findByLogin(new Login("olga"), both).orElseThrow().fullName());
		System.out.println("By email ivan@example.org: "
				+ users.findByEmail(new Email("ivan@example.org"), both).orElseThrow().fullName());
		try {
			// Same full name as a user already in this list, so registration throws even though
			// the login differs.
			users.register(user("Иван Петров", "petrov", staff));
		} catch (final UserAlreadyExistsException e) {
			System.out.println("Error: " + e.getLocalizedMessage());
		}
		// The archive holds the list as stored now and the users that are not deleted from it.
		final byte[] zip = new UserManagerExternalService(userLists, userLists, users, users).exportUserList(staff.id());

		// Fresh services hold no list with the exported id, so the import takes the register path.
		final UserListService importedLists = new UserListService();
		final UserService importedUsers = new UserService(importedLists);
		final UserList imported = new UserManagerExternalService(importedLists, importedLists, importedUsers,
				importedUsers).importUserList(new ByteArrayInputStream(zip));
		System.out.println("Imported: " + imported);
		// The imported users were stored through updateAll, so they are listed under the imported
		// list's id.
		importedUsers.findUsersInUserList(imported.id()).forEach(user -> System.out.println("User: " + user.fullName()));
	}

	/**
	 * Creates a list with empty capabilities and no account services under a random id.
	 */
	private static UserListId register(final UserListService userLists, final String name) {
		final UserListId id = new UserListId(UUID.randomUUID());
		userLists.register(new UserList(id, name, new UserListCapabilities(Map.of()), Set.of()));
		return id;
	}

	/**
	 * Leaves the telephone and the ESIA account null, and leaves devices, accounts and client ids
	 * empty.
	 */
	private static User user(final String fullName, final String login, final UserListId... userListIds) {
		return new User(new UserId(UUID.randomUUID()), fullName, Set.of(userListIds), new Login(login), null,
				new Email(login + "@example.org"), Set.of(), Set.of(), null, Set.of());
	}
}
