package com.e1c.g5rt.usermanager.app.api.userlist.service;

import com.e1c.g5rt.usermanager.app.api.userlist.UserListValidationException;
import com.e1c.g5rt.usermanager.domain.userlist.AccountServiceCapabilities;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

import java.util.UUID;

/**
 * Менеджер аккаунт-сервисов списка пользователей.
 */
public interface IUserListAccountServicesManager {

    /**
     * Зарегистрировать аккаунт-сервис для списка пользователей.
     *
     * @param userListId идентификатор списка пользователей
     * @param accountServiceCapabilities метаданные аккаунт-сервиса
     * @return идентификатор аккаунт-сервиса
     */
    UUID register(UserListId userListId, AccountServiceCapabilities accountServiceCapabilities)
            throws UserListValidationException;

    /**
     * Обновить зарегистрированный аккаунт-сервис списка пользователей.
     *
     * @param userListId идентификатор списка пользователей
     * @param metadata обновленные метаданные
     */
    void update(UserListId userListId, AccountServiceCapabilities metadata)
            throws UserListValidationException;

    /**
     * Удалить аккаунт-сервис из списка пользователей.
     *
     * @param userListId идентификатор списка пользователей
     * @param accountServiceId идентификатор аккаунт-сервиса
     */
    void delete(UserListId userListId, UUID accountServiceId);

    /**
     * Удалить все аккаунт-сервисы списка пользователей.
     *
     * @param userListId идентификатор списка пользователей
     */
    void deleteAll(UserListId userListId);
}
