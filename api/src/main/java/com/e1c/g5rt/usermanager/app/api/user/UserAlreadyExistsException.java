package com.e1c.g5rt.usermanager.app.api.user;

import com.e1c.g5rt.usermanager.app.api.UserManagerLocalizedException;

/**
 * Exception for case of attempt of register second user.
 */
public final class UserAlreadyExistsException extends UserManagerLocalizedException {
	/**
	 * The lambda captures id and list name so the text can be resolved again.
	 */
	public UserAlreadyExistsException(final String id, final String userListName) {
		super(() -> IMessageList.Messages.error_user_already_exists(id, userListName));
	}
}
