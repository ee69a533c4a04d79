package com.e1c.g5rt.usermanager.domain.userlist;

import java.util.Map;

/**
 * Capabilities of a user list.
 */
public record UserListCapabilities(Map<String, String> properties) {
}
