/*
 * Binds NFC interfaces to their implementations inside NfcFeatureComponent.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.di

import com.yandex.pay.inapps.feature.nfc.api.NfcFeature
import com.yandex.pay.inapps.feature.nfc.impl.internal.NfcFeatureImpl
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability.INfcHardWareContract
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability.NfcHardWareContract
import dagger.Binds
import dagger.Module

@Module
internal interface NfcFeatureModule {

    /**
     * Scoped, so each component instance gives out a single NfcFeatureImpl. The hardware contract
     * binding below is unscoped.
     */
    @NfcFeatureScope
    @Binds
    fun bindNfcFeature(impl: NfcFeatureImpl): NfcFeature

    @Binds
    fun bindHardWareContract(impl: NfcHardWareContract): INfcHardWareContract
}
