/*
 * Abstract base for user-list validation failures. Subclasses pass a localized message supplier,
 * and no constructor takes a cause.
 */
package com.e1c.g5rt.usermanager.app.api.userlist;

import com.e1c.g5.i18n.ILocalizedStringSupplier;
import com.e1c.g5rt.usermanager.app.api.UserManagerLocalizedException;

/**
 * Base class for validation errors.
 */
public abstract class UserListValidationException extends UserManagerLocalizedException {
	protected UserListValidationException(final ILocalizedStringSupplier messageSupplier) {
		super(messageSupplier);
	}
}
