// Stand-in for the outside i18n library.
package com.e1c.g5.i18n;

/**
 * Supplies a localized text, resolved on each call.
 */
@FunctionalInterface
public interface ILocalizedStringSupplier {
	String get();
}
