/*
 * Creates the NFC feature on demand and caches the Dagger component that built it, so later create
 * calls return that component's feature instead of building a new graph. The dependencies are read
 * from the provider only when no component is cached yet.
 */
package com.yandex.pay.inapps.feature.nfc.impl.api

import com.yandex.pay.inapps.core.di.feature.FeatureFactory
import com.yandex.pay.inapps.feature.nfc.api.NfcFeature
import com.yandex.pay.inapps.feature.nfc.api.NfcFeatureDependencies
import com.yandex.pay.inapps.feature.nfc.impl.internal.di.NfcFeatureComponent
import com.yandex.pay.inapps.feature.nfc.impl.internal.di.NfcFeatureComponentFactory
import javax.inject.Provider

internal class NfcFeatureFactory(
    private val dependenciesProvider: Provider<NfcFeatureDependencies>,
) : FeatureFactory {

    private var nfcFeatureComponent: NfcFeatureComponent? = null

    /**
     * The first call finds no cached component and falls through to createNfcFeature; later calls
     * reuse the stored one.
     */
    override fun create(): NfcFeature {
        return nfcFeatureComponent?.getFeature() ?: createNfcFeature()
    }

    private fun createNfcFeature(): NfcFeature {
        val dependencies = dependenciesProvider.get()
        // Reuses a component still held weakly by the store, otherwise creates and stores a new one
        nfcFeatureComponent = dependencies.featuresComponentsStore.storedFeatureComponent(
            NfcFeatureComponentFactory,
            dependencies
        )
        return nfcFeatureComponent!!.getFeature()
    }
}
