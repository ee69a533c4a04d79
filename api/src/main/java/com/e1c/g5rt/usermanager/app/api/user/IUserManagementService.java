package com.e1c.g5rt.usermanager.app.api.user;

import com.e1c.g5rt.usermanager.domain.user.User;

import java.util.List;

/**
 * Every declared exception extends RuntimeException, so callers are not forced to catch them and
 * the throws clauses only document them. register returns the stored user, while update and
 * updateAll return nothing.
 */
public interface IUserManagementService {
	/**
	 * Register new standard user.
	 * <p/>
	 * <b>After registration error will thrown is user with same name or login already exists.</b>
	 *
	 * @param user User which must be registered.
	 * @return Registered user.
	 * @throws UserAlreadyExistsException In case of second user registration with same name or login.
	 * @throws UserValidationException In case of invalid user object.
	 */
	User register(final User user) throws UserAlreadyExistsException, UserValidationException;

	/**
	 * Update existing user.
	 * <p/>
	 * <b>Before update user will be located by {@see User#id}.</b>
	 *
	 * @param user User with validated properties to update info about existing standard user.
	 * @throws UserNotFoundException In case of unsuccessful search for user.
	 * @throws UserValidationException In case of invalid user object.
	 */
	void update(final User user) throws UserNotFoundException, UserValidationException;

	/**
	 * Adds users to corresponding userlists.
	 * If user already exists (for example in different userlist)
	 * then it will be updated and linked with new userlists.
	 *
	 * @param users Saves users in current database. Can update existing.
	 */
	void updateAll(final List<User> users);

	/**
	 * Mark user as deleted.
	 *
	 * @param user User which must be deleted.
	 */
	void delete(final User user);
}
