package com.e1c.g5rt.usermanager.app.api.userlist;

import com.e1c.g5rt.usermanager.app.api.UserManagerLocalizedException;

import java.util.UUID;

/**
 * Exception for case of attempt of register second userlist with the same id.
 */
public final class UserListAlreadyExistsException extends UserManagerLocalizedException {
	/**
	 * Takes a raw UUID, whereas the not-found exception accepts a UserListId.
	 */
	public UserListAlreadyExistsException(final UUID id) {
		super(() -> IMessageList.Messages.error_user_list_already_exists(id));
	}
}
