/*
 * Abstract base for user validation failures. Subclasses pass a localized message supplier, and no
 * constructor takes a cause.
 */
package com.e1c.g5rt.usermanager.app.api.user;

import com.e1c.g5.i18n.ILocalizedStringSupplier;
import com.e1c.g5rt.usermanager.app.api.UserManagerLocalizedException;

/**
 * Base class for validation errors.
 */
public abstract class UserValidationException extends UserManagerLocalizedException {
	protected UserValidationException(final ILocalizedStringSupplier messageSupplier) {
		super(messageSupplier);
	}
}
