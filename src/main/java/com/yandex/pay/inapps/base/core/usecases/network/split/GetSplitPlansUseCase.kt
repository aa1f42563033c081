/*
 * Wraps a backend call that turns a SplitPlansRequest into SplitPlans, kept internal to its
 * module.
 */
package com.yandex.pay.inapps.base.core.usecases.network.split

import com.yandex.pay.inapps.base.core.models.split.SplitPlans
import com.yandex.pay.inapps.base.core.models.split.SplitPlansRequest
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * Only the input and output types are pinned, so any BackendUseCase matching them can be supplied
 * whatever its middle type arguments are.
 */
internal class GetSplitPlansUseCase(
    backendUseCase: BackendUseCase<SplitPlansRequest, *, *, SplitPlans>
) : BackendMediatorUseCase<SplitPlansRequest, SplitPlans>(backendUseCase)
