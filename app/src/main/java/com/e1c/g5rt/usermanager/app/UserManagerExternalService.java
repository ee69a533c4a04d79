/*
 * Exports a user list together with the users found in it as a zip archive holding one JSON entry
 * written by Jackson, and imports such an archive. Export reads the list through the list locator
 * and its users through the user locator. Import decides between update and register by whether
 * the locator already finds the list's id, then hands the users to updateAll. The four
 * collaborators are separate interfaces; the shown callers pass one UserListService for both list
 * roles and one UserService for both user roles.
 */
package com.e1c.g5rt.usermanager.app;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.usermanager.app.api.external.IUserManagerExternalService;
import com.e1c.g5rt.usermanager.app.api.user.IUserLocatorService;
import com.e1c.g5rt.usermanager.app.api.user.IUserManagementService;
import com.e1c.g5rt.usermanager.app.api.userlist.IUserListLocatorService;
import com.e1c.g5rt.usermanager.app.api.userlist.IUserListManagementService;
import com.e1c.g5rt.usermanager.app.api.userlist.UserListNotFoundException;
import com.e1c.g5rt.usermanager.domain.user.User;
import com.e1c.g5rt.usermanager.domain.userlist.UserList;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Exchange of a user list with its users as a zip holding one JSON entry.
 */
public final class UserManagerExternalService implements IUserManagerExternalService {
	/**
	 * Only the export uses this name; the import reads the first entry whatever it is called.
	 */
	private static final String ENTRY_NAME = "userlist.json";
	private final ObjectMapper mapper = new ObjectMapper();
	private final IUserListLocatorService userListLocator;
	private final IUserListManagementService userListManagement;
	private final IUserLocatorService userLocator;
	private final IUserManagementService userManagement;

	public UserManagerExternalService(final IUserListLocatorService userListLocator,
			final IUserListManagementService userListManagement, final IUserLocatorService userLocator,
			final IUserManagementService userManagement) {
		this.userListLocator = userListLocator;
		this.userListManagement = userListManagement;
		this.userLocator = userLocator;
		this.userManagement = userManagement;
	}

	@Nonnull
	@Override
	public byte[] exportUserList(final UUID userListId) {
		final UserListId id = new UserListId(userListId);
		final UserList userList = this.userListLocator.findUserListById(id)
				.orElseThrow(() -> new UserListNotFoundException(id));
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry(ENTRY_NAME));
			// Users come from findUsersInUserList, so with UserService users marked deleted are
			// not exported.
			zip.write(this.mapper.writeValueAsBytes(new Exchange(userList, this.userLocator.findUsersInUserList(id))));
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
		return bytes.toByteArray();
	}

	@Nonnull
	@Override
	public byte[] copyUserList(final UUID userListId) {
		// Produces exactly what exportUserList produces, so both calls yield equal bytes for the
		// same state.
		return exportUserList(userListId);
	}

	@Override
	public UserList importUserList(final InputStream userList) {
		final Exchange exchange;
		try (ZipInputStream zip = new ZipInputStream(userList)) {
			// Positions the stream at the first entry so Jackson reads that entry's content only.
			zip.getNextEntry();
			exchange = this.mapper.readValue(zip, Exchange.class);
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
		// An existing list is replaced wholesale by the imported one; otherwise the imported list
		// is registered.
		if (this.userListLocator.findUserListById(exchange.userList().id()).isPresent()) {
			this.userListManagement.update(exchange.userList());
		} else {
			this.userListManagement.register(exchange.userList());
		}
		// updateAll merges instead of replacing memberships, so users already stored keep the
		// lists they belonged to.
		this.userManagement.updateAll(exchange.users());
		return exchange.userList();
	}

	/**
	 * The JSON object has two properties named after the components: the list and the array of its
	 * users.
	 */
	private record Exchange(UserList userList, List<User> users) {
	}
}
