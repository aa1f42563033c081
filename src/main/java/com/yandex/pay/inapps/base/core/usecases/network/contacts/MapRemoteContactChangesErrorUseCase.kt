/*
 * Gives the ContactSubmitChangesState.Error mapper its own type while forwarding all behaviour to
 * a supplied instance.
 */
package com.yandex.pay.inapps.base.core.usecases.network.contacts

import com.yandex.pay.inapps.base.core.models.contacts.ContactSubmitChangesState
import com.yandex.pay.inapps.core.mvi.usecases.converter.UseCaseErrorMapper

/**
 * Kotlin class delegation forwards every UseCaseErrorMapper member to realUsecase, and nothing is
 * overridden here.
 */
internal class MapRemoteContactChangesErrorUseCase(
    realUsecase: UseCaseErrorMapper<ContactSubmitChangesState.Error>
) : UseCaseErrorMapper<ContactSubmitChangesState.Error> by realUsecase
