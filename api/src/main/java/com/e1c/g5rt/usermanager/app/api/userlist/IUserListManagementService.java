package com.e1c.g5rt.usermanager.app.api.userlist;

import com.e1c.g5rt.usermanager.domain.userlist.UserList;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

/**
 * Declared exceptions are unchecked, so the throws clauses only document them. register detects
 * duplicates by id alone. delete takes an id rather than the list object.
 */
public interface IUserListManagementService {
	/**
	 * Register new userlist.
	 * <p/>
	 * <b>After registration error will thrown is userlist with same id already exists.</b>
	 *
	 * @param userList Userlist which must be registered.
	 * @throws UserListAlreadyExistsException In case of second userlist registration with same id.
	 * @throws UserListValidationException In case of invalid userlist object.
	 */
	void register(final UserList userList) throws UserListAlreadyExistsException, UserListValidationException;

	/**
	 * Update userlist.
	 * <p/>
	 * <b>Before update userlist will be located by {@see UserList#id}.</b>
	 *
	 * @param userList User List with validated properties to update.
	 * @throws UserListNotFoundException In case of unsuccessful search for user list.
	 * @throws UserListValidationException In case of invalid user list object.
	 */
	void update(final UserList userList) throws UserListNotFoundException, UserListValidationException;

	/**
	 * Delete userlist.
	 *
	 * @param id Id of userlist which must be deleted.
	 */
	void delete(final UserListId id);
}
