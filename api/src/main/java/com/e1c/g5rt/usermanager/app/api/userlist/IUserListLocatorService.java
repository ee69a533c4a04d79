/*
 * Finds user lists by one id, several ids or a name, or returns them all. Only the single-id
 * lookup yields an Optional, and a name may match several lists.
 */
package com.e1c.g5rt.usermanager.app.api.userlist;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.usermanager.domain.userlist.UserList;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

import java.util.List;
import java.util.Optional;

public interface IUserListLocatorService {
	@Nonnull
	Optional<UserList> findUserListById(final UserListId userListId);

	@Nonnull
	List<UserList> findByIds(final List<UserListId> userListIds);

	@Nonnull
	List<UserList> findUserListByName(final String userListName);

	@Nonnull
	List<UserList> findAll();
}
