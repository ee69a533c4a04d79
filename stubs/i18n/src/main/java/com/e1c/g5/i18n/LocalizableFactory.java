// Stand-in for the outside i18n library.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;

/**
 * Builds instances of {@link Localizable} interfaces.
 */
public final class LocalizableFactory {
	private LocalizableFactory() {
	}

	/**
	 * Each method of the returned instance formats its {@link RuString} text with the call's arguments.
	 */
	public static <T> T create(final Class<T> messageList) {
		return messageList.cast(Proxy.newProxyInstance(messageList.getClassLoader(), new Class<?>[] {messageList},
				(proxy, method, args) -> MessageFormat.format(method.getAnnotation(RuString.class).value(), args)));
	}
}
