package com.e1c.g5rt.usermanager.app.api.userlist.service;

import com.e1c.g5rt.usermanager.domain.userlist.UserListCapabilities;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

/**
 * Менеджер метаданных списка пользователей.
 */
public interface IUserListCapabilitiesManager {

    /**
     * Зарегистрировать метаданные списка пользователей.
     *
     * @param userListId идентификатор списка пользователей
     * @param capabilities метаданные списка пользователей
     */
    void register(UserListId userListId, UserListCapabilities capabilities);

    /**
     * Обновить метаданные списка пользователей.
     *
     * @param userListId идентификатор списка пользователей
     * @param capabilities метаданные списка пользователей
     */
    void update(UserListId userListId, UserListCapabilities capabilities);
}
