/*
 * Dagger component for the NFC feature scope, built from NfcFeatureDependencies plus the
 * NfcFeatureModule in this package. It exposes the scoped feature and the scanner view model
 * factory, both drawn from the same component instance.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.di

import com.yandex.pay.inapps.core.di.feature.FeatureComponent
import com.yandex.pay.inapps.feature.nfc.api.NfcFeature
import com.yandex.pay.inapps.feature.nfc.api.NfcFeatureDependencies
import com.yandex.pay.inapps.feature.nfc.impl.internal.presentation.NfcScannerViewModel
import dagger.Component

@Component(
    modules = [NfcFeatureModule::class],
    dependencies = [NfcFeatureDependencies::class]
)
@NfcFeatureScope
internal interface NfcFeatureComponent : FeatureComponent {

    fun getFeature(): NfcFeature

    fun getViewModelFactory(): NfcScannerViewModel.Factory

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: NfcFeatureDependencies,
        ): NfcFeatureComponent
    }
}
