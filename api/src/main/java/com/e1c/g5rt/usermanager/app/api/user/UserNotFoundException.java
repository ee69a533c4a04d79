package com.e1c.g5rt.usermanager.app.api.user;

import com.e1c.g5rt.usermanager.app.api.UserManagerLocalizedException;

/**
 * Exception for case of unsuccessful search for user.
 */
public final class UserNotFoundException extends UserManagerLocalizedException {
	/**
	 * The id is captured so the text can be resolved again.
	 */
	public UserNotFoundException(final String id) {
		super(() -> IMessageList.Messages.error_user_not_found(id));
	}
}
