/*
 * The component store calls this object to build a new NFC component; it passes the dependencies
 * to the Dagger-generated factory.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.di

import com.yandex.pay.inapps.core.di.feature.FeatureComponentFactory
import com.yandex.pay.inapps.feature.nfc.api.NfcFeature
import com.yandex.pay.inapps.feature.nfc.api.NfcFeatureDependencies

internal object NfcFeatureComponentFactory :
    FeatureComponentFactory<NfcFeature, NfcFeatureComponent, NfcFeatureDependencies> {

    override fun create(dependencies: NfcFeatureDependencies): NfcFeatureComponent =
        DaggerNfcFeatureComponent.factory().create(dependencies)
}
