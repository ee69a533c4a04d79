package com.e1c.g5rt.usermanager.domain.accesstoken;

/**
 * Identifier of an access token's client.
 */
public record ClientId(String value) {
}
