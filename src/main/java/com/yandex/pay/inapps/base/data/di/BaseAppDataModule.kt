/*
 * Dagger module that only includes AppNetworkModule's app-level network bindings.
 */
package com.yandex.pay.inapps.base.data.di

import com.yandex.pay.inapps.core.network.di.AppNetworkModule
import dagger.Module

@Module(
    includes = [
        AppNetworkModule::class
    ]
)
class BaseAppDataModule
