/*
 * Binds the auth facade and token repository interfaces to their implementations for Dagger, so
 * callers inject the interfaces while Dagger builds the concrete classes.
 */
package com.yandex.pay.inapps.core.auth.di

import com.yandex.pay.inapps.core.auth.repository.AuthFacadeImpl
import com.yandex.pay.inapps.core.auth.repository.AuthTokenRepositoryImpl
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.auth.repository.IAuthTokenRepository
import dagger.Module
import dagger.Provides

@Module
internal class AuthModule {

    /**
     * Returns the injected instance unchanged; its scope comes from the implementation's own
     * annotation.
     */
    @Provides
    internal fun providesIAuthFacade(impl: AuthFacadeImpl): IAuthFacade {
        return impl
    }

    @Provides
    internal fun providesIAuthTokenRepository(impl: AuthTokenRepositoryImpl): IAuthTokenRepository {
        return impl
    }
}
