package com.e1c.g5rt.usermanager.app.api.external;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.usermanager.domain.userlist.UserList;

import java.io.InputStream;
import java.util.UUID;

/**
 * Service for external linking for UserManager with
 * and unified format for data import and export.
 *
 */
public interface IUserManagerExternalService {
	/**
	 * Exports userlist with given id for external system.
	 * The userlist must exist.
	 *
	 * @param userListId unique identifier for UserList to be exported.
	 * @return User list with given userListId, in compressed zip form.
	 */
	@Nonnull
	byte[] exportUserList(final UUID userListId);

	/**
	 * Returns all information about current userlist.
	 *
	 * @param userListId unique identifier for UserList to be copied.
	 * @return Current userlist form, in compressed zip form.
	 */
	@Nonnull
	byte[] copyUserList(final UUID userListId);

	/**
	 * Imports UserList from external source to the application.
	 * If userList from external data is already presented in UserManager then it will be updated.
	 * New user will be created for absent users, just as new userlist will be created for absent userlists.
	 *
	 * @param  userList stream of bytes containing UserList in compressed zip form
	 * @return imported userlist if successful
	 */
	UserList importUserList(final InputStream userList);
}
