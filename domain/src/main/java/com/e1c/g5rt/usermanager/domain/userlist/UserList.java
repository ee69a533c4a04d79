package com.e1c.g5rt.usermanager.domain.userlist;

import java.util.Set;

/**
 * List of users with its capabilities and account services.
 */
public record UserList(UserListId id, String name, UserListCapabilities capabilities,
		Set<AccountServiceCapabilities> accountServices) {
}
