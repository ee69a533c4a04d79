package com.e1c.g5rt.usermanager.domain.device;

/**
 * Identifier of a user's device.
 */
public record DeviceId(String value) {
}
