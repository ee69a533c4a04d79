package com.e1c.g5rt.usermanager.domain.userlist;

import com.e1c.g5rt.usermanager.domain.accountservice.AccountServiceType;

import java.util.UUID;

/**
 * Metadata of an account service of a user list.
 */
public record AccountServiceCapabilities(UUID id, AccountServiceType type) {
}
