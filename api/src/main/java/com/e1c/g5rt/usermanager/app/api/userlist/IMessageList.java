/*
 * Localized templates for user-list errors, read through a factory-created instance. In each
 * template, placeholder {0} takes the list name or id.
 */
package com.e1c.g5rt.usermanager.app.api.userlist;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

import java.util.UUID;

@Localizable
public interface IMessageList {
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Списка пользователей с именем \"{0}\" не существует.")
	String error_user_list_does_not_exists(final String name);

	/**
	 * Takes the raw UUID, so a caller holding a UserListId passes its id().
	 */
	@RuString("Списка пользователей с идентификатором \"{0}\" не существует.")
	String error_user_list_id_0_does_not_exist(final UUID id);

	@RuString("Список пользователей с идентификатором \"{0}\" уже существует.")
	String error_user_list_already_exists(final UUID id);
}
