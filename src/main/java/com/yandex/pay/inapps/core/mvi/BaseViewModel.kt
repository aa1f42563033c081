/*
 * Adds router-based back navigation to the store-hosting view model, and BaseFragment sends each
 * back press to onBackPressed.
 */
package com.yandex.pay.inapps.core.mvi

import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.Router

abstract class BaseViewModel<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    storeConfig: StoreConfig,
    router: Router,
) : BaseStoreHostViewModel<STATE, SIDE_EFFECT>(
    initialState = initialState,
    storeConfig = storeConfig,
) {

    /**
     * Since this is open, a subclass override changes the router that onBackPressed uses.
     */
    protected open val router: Router = router

    /**
     * Default back handling; subclasses override this to intercept back before navigating.
     */
    open fun onBackPressed() {
        router.goBack()
    }
}
