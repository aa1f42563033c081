/*
 * Exposes the host-supplied navigation, metrics, coroutine dispatch, component-store and Context
 * services as read-only properties; being internal, only code in its own module can use it.
 */
package com.yandex.pay.inapps.feature.nfc.api

import android.content.Context
import com.yandex.pay.inapps.core.di.context.ApplicationContext
import com.yandex.pay.inapps.core.di.feature.FeaturesComponentsStore
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

/**
 * Everything the NFC feature takes from its host comes through these members.
 */
internal interface NfcFeatureDependencies {

    val featuresComponentsStore: FeaturesComponentsStore
    val bottomSheetRouter: BottomSheetRouter
    val fullscreenRouter: FullscreenRouter
    val metrica: Metrica
    val coroutineDispatchers: CoroutineDispatchers
    /**
     * The get: use-site target puts ApplicationContext on the generated getter rather than on a
     * field or parameter.
     */
    @get:ApplicationContext
    val applicationContext: Context
}
