package com.e1c.g5rt.usermanager.app.api.userlist.service;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.usermanager.domain.accountservice.AccountServiceType;
import com.e1c.g5rt.usermanager.domain.userlist.AccountServiceCapabilities;
import com.e1c.g5rt.usermanager.domain.userlist.UserListId;

import java.util.Optional;
import java.util.Set;
import java.util.UUID;

/**
 * Служба поиска аккаунт-сервисов списка пользователей.
 */
public interface IUserListAccountServicesLocator {

    /**
     * Найти метаданные всех аккаунт-сервисов списка пользователей по его идентификатору.
     *
     * @param id идентификатор списка пользователей
     * @return метаданные аккаунт-сервисов списка пользователей
     */
    @Nonnull
    Set<AccountServiceCapabilities> findAll(UserListId id);

    /**
     * Найти метаданные аккаунт-сервиса списка пользователей по его идентификатору.
     *
     * @param userListId списка пользователей
     * @param accountServiceId аккаунт-сервиса
     * @return метаданные аккаунт-сервиса списка пользователей, если такой существует
     */
    @Nonnull
    Optional<AccountServiceCapabilities> find(UserListId userListId, UUID accountServiceId);

    /**
     * Найти идентификатор аккаунт-сервиса списка пользователей по его типу.
     *
     * @param userListId списка пользователей
     * @param type типа аккаунт-сервиса
     * @return идентификатор аккаунт-сервиса списка пользователей, если такой существует
     */
    @Nonnull
    Optional<UUID> findId(UserListId userListId, AccountServiceType type);
}
