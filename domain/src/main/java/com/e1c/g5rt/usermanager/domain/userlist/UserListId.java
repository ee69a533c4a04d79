package com.e1c.g5rt.usermanager.domain.userlist;

import java.util.UUID;

/**
 * Identifier of a user list.
 */
public record UserListId(UUID id) {
}
