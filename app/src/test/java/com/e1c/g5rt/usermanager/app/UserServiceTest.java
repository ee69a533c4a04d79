/*
 * Tests UserService against a UserListService whose two lists are registered in the constructor.
 * user() fills every lookup field from the login text, so each finder can be reached with the same
 * string. Fixtures are fields, rebuilt for every test.
 */
package com.e1c.g5rt.usermanager.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.usermanager.app.api.user.UserAlreadyExistsException;
import com.e1c.g5rt.usermanager.app.api.user.UserNotFoundException;
import com.e1c.g5rt.usermanager.domain.accesstoken.ClientId;
import com.e1c.g5rt.usermanager.domain.account.Account;
import com.e1c.g5rt.usermanager.domain.account.EsiaAccount;
import com.e1c.g5rt.usermanager.domain.common.Email;
import com.e1c.g5rt.usermanager.domain.common.Telephone;
import com.e1c.g5rt.usermanager.domain.device.DeviceId;
import com.e1c.g5rt.usermanager.domain.localaccount.Login;
import com.e1c.g5rt.usermanager.domain.user.User;
import com.e1c.g5rt.usermanager.domain.user.UserId;
import com.e1c.g5rt.usermanager.domain.userlist.UserList;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class UserServiceTest {
	private final UserListService userLists = new UserListService();
	private final UserService service = new UserService(this.userLists);
	private final UserList staff = UserListServiceTest.list("Кадры");
	private final UserList sales = UserListServiceTest.list("Продажи");
	private final User ivan = user("Иван", "ivan", this.staff.id());
	private final User olga = user("Ольга", "olga", this.sales.id());
	/**
	 * Same id and full name as ivan, but only in sales and with every optional field null or
	 * empty. It serves as an update and as an updateAll entry.
	 */
	private final User ivanInSales = new User(this.ivan.id(), "Иван", Set.of(this.sales.id()), null, null, null,
			Set.of(), Set.of(), null, Set.of());

	/**
	 * Both lists must be registered so the duplicate error can look up a list's name.
	 */
	UserServiceTest() {
		this.userLists.register(this.staff);
		this.userLists.register(this.sales);
	}

	/**
	 * Each field only needs to be distinct per user, so the login text doubles as telephone,
	 * email, device, account name, ESIA id and client id.
	 */
	static User user(final String fullName, final String login, final UserListId... userListIds) {
		return new User(new UserId(UUID.randomUUID()), fullName, Set.of(userListIds), new Login(login),
				new Telephone(login), new Email(login), Set.of(new DeviceId(login)), Set.of(new Account(null, login)),
				new EsiaAccount(login), Set.of(new ClientId(login)));
	}

	@Test
	void registersUpdatesAndDeletes() {
		assertSame(this.ivan, this.service.register(this.ivan));
		// Replaces the stored ivan by id, moving him to sales only.
		this.service.update(this.ivanInSales);
		assertEquals(List.of(this.ivanInSales), this.service.findAll());
		// Only the id matters for delete, so the original object works although the stored version
		// differs.
		this.service.delete(this.ivan);
		assertEquals(Optional.empty(), this.service.findById(this.ivan.id(), this.sales.id()));
		// A deleted user cannot be updated, even though its entry is still stored.
		assertThrows(UserNotFoundException.class, () -> this.service.update(this.ivanInSales));
		// This user was never registered.
		assertThrows(UserNotFoundException.class, () -> this.service.update(this.olga));
	}

	@Test
	void findsUsersInTheGivenLists() {
		this.service.register(this.ivan);
		this.service.register(this.olga);
		final List<UserListId> both = List.of(this.staff.id(), this.sales.id());
		assertEquals(Optional.of(this.ivan), this.service.findById(this.ivan.id(), this.staff.id()));
		assertEquals(Optional.of(this.ivan), this.service.findByName("Иван", this.staff.id()));
		assertEquals(Optional.of(this.olga), this.service.findByLogin(new Login("olga"), both));
		// This user is only in sales, so a search restricted to staff misses her.
		assertEquals(Optional.empty(), this.service.findByLogin(new Login("olga"), List.of(this.staff.id())));
		assertEquals(Optional.of(this.olga), this.service.findByTelephone(new Telephone("olga"), both));
		assertEquals(Optional.of(this.ivan), this.service.findByEmail(new Email("ivan"), both));
		assertEquals(Optional.of(this.olga), this.service.findByDevice(new DeviceId("olga"), both));
		assertEquals(Optional.of(this.ivan), this.service.findByAccount(new Account(null, "ivan"), both));
		assertEquals(Optional.of(this.olga), this.service.findByEsiaAccount(new EsiaAccount("olga"), this.sales.id()));
		assertEquals(Optional.of(this.ivan), this.service.findByAccessToken(new ClientId("ivan"), both));
		assertEquals(List.of(this.olga), this.service.findUsersInUserList(this.sales.id()));
	}

	@Test
	void rejectsSameNameOrLoginInOneList() {
		this.service.register(this.ivan);
		final UserAlreadyExistsException error = assertThrows(UserAlreadyExistsException.class,
				() -> this.service.register(user("Иван", "other", this.sales.id(), this.staff.id())));
		assertTrue(error.getMessage().endsWith("списке пользователей Кадры."));
		// Same login with a different name also clashes.
		assertThrows(UserAlreadyExistsException.class, () -> this.service.register(user("Пётр", "ivan", this.staff.id())));
		// Succeeds because the check is per list and sales holds neither the name nor the login.
		this.service.register(user("Иван", "ivan", this.sales.id()));
	}

	@Test
	void updateAllKeepsOldLists() {
		this.service.register(this.ivan);
		// ivanInSales is merged with the stored ivan. olga was not stored before and is added as
		// is.
		this.service.updateAll(List.of(this.ivanInSales, this.olga));
		// The staff membership from the stored ivan survives the merge, so he is still found in
		// staff.
		assertEquals(Set.of(this.staff.id(), this.sales.id()),
				this.service.findByName("Иван", this.staff.id()).orElseThrow().userListIds());
		// Sales now holds both the merged ivan and olga.
		assertEquals(2, this.service.findUsersInUserList(this.sales.id()).size());
	}
}
