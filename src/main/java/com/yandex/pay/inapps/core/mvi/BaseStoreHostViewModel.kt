/*
 * Base view model that builds its store once from the initial state and config and exposes it
 * through StoreHost, which is what BaseBottomSheetDialogFragment observes.
 */
package com.yandex.pay.inapps.core.mvi

import androidx.lifecycle.ViewModel
import com.yandex.pay.inapps.core.mvi.components.Store
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.StoreHost
import com.yandex.pay.inapps.core.mvi.components.store

abstract class BaseStoreHostViewModel<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    storeConfig: StoreConfig,
) : ViewModel(), StoreHost<STATE, SIDE_EFFECT> {

    override val store: Store<STATE, SIDE_EFFECT> = store(
        initialState = initialState,
        config = storeConfig,
    )
}
