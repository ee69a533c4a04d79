package com.e1c.g5rt.usermanager.domain.account;

import java.util.UUID;

/**
 * Account of a user in an account service.
 */
public record Account(UUID accountServiceId, String name) {
}
