/*
 * Exercises UserListService: registration, renaming through update, lookups by name and ids,
 * deletion, capability replacement, the account-service lifecycle, and errors for duplicate or
 * unknown lists. JUnit creates a new instance for each test by default, so every test starts with
 * an empty service and freshly generated list ids.
 */
package com.e1c.g5rt.usermanager.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.usermanager.app.api.userlist.UserListAlreadyExistsException;
import com.e1c.g5rt.usermanager.app.api.userlist.UserListNotFoundException;
import com.e1c.g5rt.usermanager.domain.accountservice.AccountServiceType;
import com.e1c.g5rt.usermanager.domain.userlist.AccountServiceCapabilities;
import com.e1c.g5rt.usermanager.domain.userlist.UserList;
import com.e1c.g5rt.usermanager.domain.userlist.UserListCapabilities;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class UserListServiceTest {
	private final UserListService service = new UserListService();
	private final UserList staff = list("Кадры");
	private final UserList sales = list("Продажи");

	/**
	 * Also used by the other tests: builds a list with a random id, empty capabilities and no
	 * account services.
	 */
	static UserList list(final String name) {
		return new UserList(new UserListId(UUID.randomUUID()), name, new UserListCapabilities(Map.of()), Set.of());
	}

	@Test
	void managesAndFindsLists() {
		this.service.register(this.staff);
		this.service.register(this.sales);
		// Gives sales the staff name, so two lists share one name.
		final UserList renamed = new UserList(this.sales.id(), "Кадры", this.sales.capabilities(), Set.of());
		this.service.update(renamed);
		// Results come in registration order; update keeps the renamed list's original position.
		assertEquals(List.of(this.staff, renamed), this.service.findUserListByName("Кадры"));
		// The unknown id is silently dropped from the result.
		assertEquals(List.of(renamed), this.service.findByIds(List.of(renamed.id(), new UserListId(UUID.randomUUID()))));
		this.service.delete(this.staff.id());
		assertEquals(Optional.empty(), this.service.findUserListById(this.staff.id()));
		assertEquals(List.of(renamed), this.service.findAll());
	}

	@Test
	void capabilitiesAreReadThroughTheList() {
		this.service.register(this.staff);
		final UserListCapabilities capabilities = new UserListCapabilities(Map.of("a", "1"));
		this.service.register(this.staff.id(), capabilities);
		assertEquals(capabilities, this.service.findUserListById(this.staff.id()).orElseThrow().capabilities());
		// Restoring the original capabilities makes the stored list equal to the original again,
		// because its account services were carried over unchanged.
		this.service.update(this.staff.id(), this.staff.capabilities());
		assertEquals(List.of(this.staff), this.service.findAll());
	}

	@Test
	void managesAccountServices() {
		this.service.register(this.staff);
		// The null id is replaced by a generated one. The second LOCAL registration below gets a
		// different id.
		final UUID local = this.service.register(this.staff.id(), new AccountServiceCapabilities(null, AccountServiceType.LOCAL));
		final UUID other = this.service.register(this.staff.id(), new AccountServiceCapabilities(null, AccountServiceType.LOCAL));
		final AccountServiceCapabilities esia = new AccountServiceCapabilities(local, AccountServiceType.ESIA);
		// Replaces the first service by id, changing its type to ESIA.
		this.service.update(this.staff.id(), esia);
		this.service.delete(this.staff.id(), other);
		assertEquals(Set.of(esia), this.service.findAll(this.staff.id()));
		assertEquals(Optional.of(esia), this.service.find(this.staff.id(), local));
		assertEquals(Optional.of(local), this.service.findId(this.staff.id(), AccountServiceType.ESIA));
		this.service.deleteAll(this.staff.id());
		assertEquals(Set.of(), this.service.findAll(this.staff.id()));
		// Sales was never registered, and findAll returns an empty set for it instead of throwing.
		assertEquals(Set.of(), this.service.findAll(this.sales.id()));
	}

	@Test
	void rejectsDuplicateAndUnknownLists() {
		this.service.register(this.staff);
		assertThrows(UserListAlreadyExistsException.class, () -> this.service.register(this.staff));
		assertThrows(UserListNotFoundException.class, () -> this.service.update(this.sales));
		// Unlike findAll, deleteAll requires the list to exist.
		assertThrows(UserListNotFoundException.class, () -> this.service.deleteAll(this.sales.id()));
	}
}
