/*
 * Reports a missing user list, identified either by its name or by its id.
 */
package com.e1c.g5rt.usermanager.app.api.userlist;

import com.e1c.g5rt.usermanager.app.api.UserManagerLocalizedException;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

/**
 * Exception for case of unsuccessful search for user list.
 */
public final class UserListNotFoundException extends UserManagerLocalizedException {
	public UserListNotFoundException(final String name) {
		super(() -> IMessageList.Messages.error_user_list_does_not_exists(name));
	}

	public UserListNotFoundException(final UserListId listId) {
		// The base constructor runs this supplier at once, so listId must be non-null.
		super(() -> IMessageList.Messages.error_user_list_id_0_does_not_exist(listId.id()));
	}
}
