package com.e1c.g5rt.usermanager.domain.common;

/**
 * E-mail address.
 */
public record Email(String value) {
}
