/*
 * Gives user-manager exceptions a localized message supplier: each constructor evaluates it once
 * to set the base message, and getLocalizedMessage evaluates it again on each call.
 */
package com.e1c.g5rt.usermanager.app.api;

import com.e1c.g5.i18n.ILocalizedStringSupplier;

/**
 * Base class for all exceptions from UserManager's services.
 * It provides message with localization support.
 */
@SuppressWarnings({"squid:S110", "squid:MaximumInheritanceDepth"})
public class UserManagerLocalizedException extends RuntimeException {
	// Transient, so it is not serialized and is null after deserialization; getLocalizedMessage
	// then falls back to the message captured at construction.
	private final transient ILocalizedStringSupplier messageSupplier;

	public UserManagerLocalizedException(final ILocalizedStringSupplier messageSupplier) {
		super(messageSupplier.get());
		this.messageSupplier = messageSupplier;
	}

	public UserManagerLocalizedException(final ILocalizedStringSupplier messageSupplier, final Throwable cause) {
		super(messageSupplier.get(), cause);
		this.messageSupplier = messageSupplier;
	}

	@Override
	public String getLocalizedMessage() {
		return this.messageSupplier == null ? super.getLocalizedMessage() : this.messageSupplier.get();
	}

	public ILocalizedStringSupplier getMessageSupplier() {
		return this.messageSupplier;
	}
}
