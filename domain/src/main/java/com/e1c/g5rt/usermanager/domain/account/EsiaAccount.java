package com.e1c.g5rt.usermanager.domain.account;

/**
 * Account of a user in ESIA.
 */
public record EsiaAccount(String id) {
}
