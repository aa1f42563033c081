/*
 * Bundles the session-level data, network, network mediation, repository and middleware modules so
 * a component installs them all through one include.
 */
package com.yandex.pay.inapps.base.data.di

import com.yandex.pay.inapps.base.network.di.NetworkMediationModule
import com.yandex.pay.inapps.core.network.di.SessionNetworkModule
import dagger.Module

@Module(
    includes = [
        SessionDataModule::class,
        SessionNetworkModule::class,
        NetworkMediationModule::class,
        SessionRepositoryModule::class,
        MiddlewareModule::class
    ]
)
interface BaseSessionDataModule
