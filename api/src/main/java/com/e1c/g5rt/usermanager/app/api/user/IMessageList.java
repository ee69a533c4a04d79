/*
 * Localized templates for user errors, read through a factory-created instance of this interface.
 */
package com.e1c.g5rt.usermanager.app.api.user;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	/**
	 * Argument order matches the placeholders, so {0} takes the user id and {1} the user list
	 * name.
	 */
	@RuString("Пользователь {0} уже существует в списке пользователей {1}.")
	String error_user_already_exists(final String id, final String userListName);

	@RuString("Пользователь {0} не найден.")
	String error_user_not_found(final String id);
}
