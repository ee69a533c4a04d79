/*
 * Checks that user-manager exceptions put their constructor arguments into the message, and that a
 * localized exception gets its text from a supplier. The supplier is called once for the kept
 * message and again on each localized lookup.
 */
package com.e1c.g5rt.usermanager.app.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5.i18n.ILocalizedStringSupplier;
import com.e1c.g5rt.usermanager.app.api.user.UserAlreadyExistsException;
import com.e1c.g5rt.usermanager.app.api.userlist.UserListNotFoundException;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class LocalizedExceptionTest {
	/**
	 * Random for each run, so the expected not-found text is built from this value instead of
	 * being written out.
	 */
	private static final UUID ID = UUID.randomUUID();

	@Test
	void messagesTakeTheirArguments() {
		assertEquals("Пользователь u1 уже существует в списке пользователей Кадры.",
				new UserAlreadyExistsException("u1", "Кадры").getMessage());
		assertEquals("Списка пользователей с идентификатором \"" + ID + "\" не существует.",
				new UserListNotFoundException(new UserListId(ID)).getMessage());
	}

	@Test
	void localizedMessageIsResolvedAgain() {
		// Counts supplier calls, so each resolution of the message yields a different text and
		// shows how often the supplier ran.
		final AtomicInteger calls = new AtomicInteger();
		final ILocalizedStringSupplier supplier = () -> "text " + calls.incrementAndGet();
		final UserManagerLocalizedException exception = new UserManagerLocalizedException(supplier);
		// The localized message comes back as the second call although it is asked for first,
		// while getMessage still gives the first call's text. So the first call's text is kept,
		// and getLocalizedMessage calls the supplier again.
		assertEquals("text 2", exception.getLocalizedMessage());
		assertEquals("text 1", exception.getMessage());
		assertSame(supplier, exception.getMessageSupplier());
	}
}
