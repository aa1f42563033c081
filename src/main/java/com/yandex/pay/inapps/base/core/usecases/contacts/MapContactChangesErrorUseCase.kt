/*
 * Chooses an error mapper by exception type: NetworkException.YPayApiException goes to the remote
 * mapper and every other throwable to the local one, so both paths yield a
 * ContactSubmitChangesState.Error.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts

import com.yandex.pay.inapps.base.core.models.contacts.ContactSubmitChangesState
import com.yandex.pay.inapps.base.core.usecases.network.contacts.MapRemoteContactChangesErrorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.converter.UseCaseErrorMapper
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import javax.inject.Inject

internal class MapContactChangesErrorUseCase @Inject constructor(
    private val mapRemoteContactChangesErrorUseCase: MapRemoteContactChangesErrorUseCase
) : UseCaseErrorMapper<ContactSubmitChangesState.Error> {
    /**
     * Created here with no arguments, and one instance serves every map call.
     */
    private val mapLocalContactChangesErrorUseCase = MapLocalContactChangesErrorUseCase()

    /**
     * Only the exception's type is checked, not its message or cause.
     */
    override fun map(from: Throwable): ContactSubmitChangesState.Error =
        when (from) {
            is NetworkException.YPayApiException -> mapRemoteContactChangesErrorUseCase.map(from)
            else -> mapLocalContactChangesErrorUseCase.map(from)
        }
}
