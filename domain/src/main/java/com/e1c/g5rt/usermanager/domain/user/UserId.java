package com.e1c.g5rt.usermanager.domain.user;

import java.util.UUID;

/**
 * Identifier of a user.
 */
public record UserId(UUID id) {
}
