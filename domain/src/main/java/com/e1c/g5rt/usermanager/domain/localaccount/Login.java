package com.e1c.g5rt.usermanager.domain.localaccount;

/**
 * Login of a local account.
 */
public record Login(String value) {
}
