/*
 * Checks the zip round trip. State is exported from one pair of services and imported into fresh
 * ones, and the list and users must come back equal. The same archive is then imported into the
 * source after a rename, which shows that import overwrites an existing list. A final test checks
 * that exporting an unknown id fails.
 */
package com.e1c.g5rt.usermanager.app;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.usermanager.app.api.userlist.UserListNotFoundException;
import com.e1c.g5rt.usermanager.domain.accountservice.AccountServiceType;
import com.e1c.g5rt.usermanager.domain.user.User;
import com.e1c.g5rt.usermanager.domain.userlist.AccountServiceCapabilities;
import com.e1c.g5rt.usermanager.domain.userlist.UserList;
import com.e1c.g5rt.usermanager.domain.userlist.UserListCapabilities;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class UserManagerExternalServiceTest {
	private final UserListService userLists = new UserListService();
	private final UserService users = new UserService(this.userLists);
	private final UserManagerExternalService external = create(this.userLists, this.users);

	/**
	 * The same UserListService fills both list roles and the same UserService both user roles.
	 */
	static UserManagerExternalService create(final UserListService userLists, final UserService users) {
		return new UserManagerExternalService(userLists, userLists, users, users);
	}

	@Test
	void importsWhatWasExported() {
		final UserList staff = UserListServiceTest.list("Кадры");
		this.userLists.register(staff);
		this.userLists.register(staff.id(), new UserListCapabilities(Map.of("mfa", "on")));
		this.userLists.register(staff.id(), new AccountServiceCapabilities(null, AccountServiceType.ESIA));
		this.users.register(UserServiceTest.user("Иван", "ivan", staff.id()));
		// Captured after the capability and account-service changes, so the expected list includes
		// them.
		final UserList exported = this.userLists.findUserListById(staff.id()).orElseThrow();
		final List<User> exportedUsers = this.users.findAll();
		final byte[] zip = this.external.exportUserList(staff.id().id());
		// Copying returns the same bytes as exporting.
		assertArrayEquals(zip, this.external.copyUserList(staff.id().id()));

		final UserListService freshLists = new UserListService();
		final UserService freshUsers = new UserService(freshLists);
		// Fresh services make the import take the register path. Equality here requires the JSON
		// round trip to rebuild equal domain records.
		assertEquals(exported, create(freshLists, freshUsers).importUserList(new ByteArrayInputStream(zip)));
		assertEquals(List.of(exported), freshLists.findAll());
		// Users are read back through updateAll, which adds nothing because the fresh service
		// holds no earlier memberships.
		assertEquals(exportedUsers, freshUsers.findAll());

		// After the rename, the import takes the update path and restores the exported name.
		this.userLists.update(new UserList(staff.id(), "Старые кадры", staff.capabilities(), staff.accountServices()));
		this.external.importUserList(new ByteArrayInputStream(zip));
		assertEquals(List.of(exported), this.userLists.findAll());
	}

	@Test
	void rejectsUnknownListOnExport() {
		assertThrows(UserListNotFoundException.class, () -> this.external.exportUserList(UUID.randomUUID()));
	}
}
