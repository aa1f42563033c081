/*
 * Tells Dagger which concrete classes satisfy the middleware contracts: one MiddlewareBinder, five
 * Middleware implementations gathered into a multibound Set<Middleware>, and
 * MiddlewaresUpdateRepository serving as both the update request store and the update trigger.
 * Every method is an abstract @Binds, so Dagger generates the wiring and each implementation must
 * be constructible by Dagger itself.
 */
package com.yandex.pay.inapps.base.data.di

import com.yandex.pay.inapps.base.data.middleware.Middleware
import com.yandex.pay.inapps.base.data.middleware.MiddlewareBinder
import com.yandex.pay.inapps.base.data.middleware.MiddlewareBinderImpl
import com.yandex.pay.inapps.base.data.middleware.UpdateBillingContactsMiddleware
import com.yandex.pay.inapps.base.data.middleware.UpdateUserPaymentMethodsMiddleware
import com.yandex.pay.inapps.base.data.middleware.authtoken.UserContactsMiddleware
import com.yandex.pay.inapps.base.data.middleware.authtoken.UserDetailsMiddleware
import com.yandex.pay.inapps.base.data.middleware.authtoken.UserSettingsMiddleware
import com.yandex.pay.inapps.base.data.middleware.update.MiddlewaresUpdateRepository
import com.yandex.pay.inapps.base.data.middleware.update.MiddlewaresUpdateRequestStore
import com.yandex.pay.inapps.base.data.middleware.update.MiddlewaresUpdateTrigger
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface MiddlewareModule {

    @Binds
    fun middlewareBinder(
        impl: MiddlewareBinderImpl
    ): MiddlewareBinder

    @Binds
    @IntoSet
    fun userDetailsMiddleware(
        impl: UserDetailsMiddleware
    ): Middleware

    @Binds
    @IntoSet
    fun userSettingsMiddleware(
        impl: UserSettingsMiddleware
    ): Middleware

    @Binds
    @IntoSet
    fun updateContactsMiddleware(
        impl: UserContactsMiddleware
    ): Middleware


    @Binds
    @IntoSet
    fun updateCardsMiddleware(
        impl: UpdateUserPaymentMethodsMiddleware
    ): Middleware

    @Binds
    @IntoSet
    fun billingContactMiddleware(
        impl: UpdateBillingContactsMiddleware
    ): Middleware

    /**
     * This binding and the next point at the same class; the store and the trigger are one shared
     * object only if MiddlewaresUpdateRepository is scoped.
     */
    @Binds
    fun bindMiddlewaresUpdateRequestStore(
        impl: MiddlewaresUpdateRepository
    ): MiddlewaresUpdateRequestStore

    @Binds
    fun bindMiddlewaresUpdateTrigger(
        impl: MiddlewaresUpdateRepository
    ): MiddlewaresUpdateTrigger
}
