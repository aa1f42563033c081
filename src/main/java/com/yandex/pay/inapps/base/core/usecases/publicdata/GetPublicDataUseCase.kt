/*
 * Binds a backend use case that takes PublicDataParams and returns PublicDataResponseDto to
 * BackendMediatorUseCase, whose execute the interactor calls.
 */
package com.yandex.pay.inapps.base.core.usecases.publicdata

import com.yandex.pay.inapps.base.core.models.PublicDataParams
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.models.publicdata.PublicDataResponseDto

private typealias PublicDataDto = PublicDataResponseDto

/**
 * The wildcards leave the backend use case's two middle type arguments unconstrained.
 */
internal class GetPublicDataUseCase(
    backendUseCase: BackendUseCase<PublicDataParams, *, *, PublicDataDto>,
) : BackendMediatorUseCase<PublicDataParams, PublicDataDto>(backendUseCase)
