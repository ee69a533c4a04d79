package com.e1c.g5rt.usermanager.domain.common;

/**
 * Telephone number.
 */
public record Telephone(String value) {
}
