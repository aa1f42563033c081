/*
 * Builds the auth feature's object graph from one InitAuthDependencies value and exposes two entry
 * points, the AuthFeature and the AuthViewModel.Factory. factory() returns a Factory whose
 * create() rejects null dependencies and constructs AuthFeatureComponentImpl, whose constructor
 * wires every provider once in initialize(). Values from outside are read lazily through small
 * adapter classes that call InitAuthDependencies on each get(). Three bindings are cached per
 * component with DoubleCheck: the internal events manager, the AuthFeature and the YandexAuthSdk;
 * the rest produce a fresh value per request.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.di;

import android.content.Context;

import com.yandex.authsdk.YandexAuthSdk;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.feature.auth.api.AuthFeature;
import com.yandex.pay.inapps.feature.auth.impl.api.dependencies.InitAuthDependencies;
import com.yandex.pay.inapps.feature.auth.impl.internal.AuthFeatureImpl;
import com.yandex.pay.inapps.feature.auth.impl.internal.AuthFeatureImpl_Factory;
import com.yandex.pay.inapps.feature.auth.impl.internal.events.InternalAuthEventsManagerImpl;
import com.yandex.pay.inapps.feature.auth.impl.internal.events.InternalAuthEventsManagerImpl_Factory;
import com.yandex.pay.inapps.feature.auth.impl.internal.presentation.AuthResultContract;
import com.yandex.pay.inapps.feature.auth.impl.internal.presentation.AuthResultContract_Factory;
import com.yandex.pay.inapps.feature.auth.impl.internal.presentation.AuthViewModel;
import com.yandex.pay.inapps.feature.auth.impl.internal.presentation.AuthViewModel_Factory;
import com.yandex.pay.inapps.feature.auth.impl.internal.presentation.AuthViewModel_Factory_Impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAuthFeatureComponent {
  private DaggerAuthFeatureComponent() {
  }

  // Each call returns a new stateless Factory, and every create() on it builds an independent
  // component with its own cached instances.
  public static AuthFeatureComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AuthFeatureComponent.Factory {
    @Override
    public AuthFeatureComponent create(InitAuthDependencies initAuthDependenciesParam) {
      // Fails fast with NullPointerException so no adapter later dereferences a null dependencies
      // object.
      Preconditions.checkNotNull(initAuthDependenciesParam);
      return new AuthFeatureComponentImpl(initAuthDependenciesParam);
    }
  }

  private static final class AuthFeatureComponentImpl implements AuthFeatureComponent {
    private final AuthFeatureComponentImpl authFeatureComponentImpl = this;

    private Provider<FullscreenRouter> getRouterProvider;

    /**
     * Cached, so AuthFeatureImpl and every AuthViewModel share one events manager instance.
     */
    private Provider<InternalAuthEventsManagerImpl> internalAuthEventsManagerImplProvider;

    private Provider<AuthFeatureImpl> authFeatureImplProvider;

    private Provider<AuthFeature> bindAuthFeatureProvider;

    private Provider<StoreConfig> getStoreConfigProvider;

    private Provider<Metrica> getMetricaProvider;

    private Provider<IAuthFacade> getAuthFacadeProvider;

    private Provider<Context> getApplicationContextProvider;

    private Provider<YandexAuthSdk> provideAuthSdkProvider;

    private Provider<AuthResultContract> authResultContractProvider;

    private AuthViewModel_Factory authViewModelProvider;

    private Provider<AuthViewModel.Factory> factoryProvider;

    private AuthFeatureComponentImpl(InitAuthDependencies initAuthDependenciesParam) {

      initialize(initAuthDependenciesParam);

    }

    /**
     * Order matters: each field must be assigned before a later line passes it on, because the
     * factories store the provider references they receive; moving a line above its inputs would
     * capture null.
     */
    private void initialize(final InitAuthDependencies initAuthDependenciesParam) {
      this.getRouterProvider = new GetRouterProvider(initAuthDependenciesParam);
      this.internalAuthEventsManagerImplProvider = DoubleCheck.provider(InternalAuthEventsManagerImpl_Factory.create());
      // The raw cast lets the provider of the implementation type stand in where
      // AuthFeatureImpl_Factory expects an InternalAuthEventsObserver provider.
      this.authFeatureImplProvider = AuthFeatureImpl_Factory.create(getRouterProvider, (Provider) this.internalAuthEventsManagerImplProvider);
      // Wrapping here makes getFeature() return one AuthFeatureImpl per component, although
      // authFeatureImplProvider alone builds a new one on every call.
      this.bindAuthFeatureProvider = DoubleCheck.provider((Provider) authFeatureImplProvider);
      this.getStoreConfigProvider = new GetStoreConfigProvider(initAuthDependenciesParam);
      this.getMetricaProvider = new GetMetricaProvider(initAuthDependenciesParam);
      this.getAuthFacadeProvider = new GetAuthFacadeProvider(initAuthDependenciesParam);
      this.getApplicationContextProvider = new GetApplicationContextProvider(initAuthDependenciesParam);
      // DoubleCheck gives one SDK per component, matching the AuthFeatureScope on the SDK binding.
      this.provideAuthSdkProvider = DoubleCheck.provider(AuthFeatureModule_Companion_ProvideAuthSdkFactory.create(getApplicationContextProvider));
      // Unscoped: each view model gets a new AuthResultContract, but all of them share the cached
      // SDK from the line above.
      this.authResultContractProvider = AuthResultContract_Factory.create(provideAuthSdkProvider);
      // Only providers are handed over, so view model inputs are resolved when a view model is
      // created, not now.
      this.authViewModelProvider = AuthViewModel_Factory.create(getStoreConfigProvider, getRouterProvider, getMetricaProvider, getAuthFacadeProvider, authResultContractProvider, (Provider) internalAuthEventsManagerImplProvider);
      this.factoryProvider = AuthViewModel_Factory_Impl.createFactoryProvider(authViewModelProvider);
    }

    @Override
    public AuthFeature getFeature() {
      return bindAuthFeatureProvider.get();
    }

    @Override
    public AuthViewModel.Factory getAuthViewModelFactory() {
      // The factory provider is not wrapped in DoubleCheck, so whether repeated calls return the
      // same object depends on createFactoryProvider.
      return factoryProvider.get();
    }

    /**
     * Each adapter below keeps only the InitAuthDependencies reference and calls its getter on
     * every get(), so later requests see whatever that getter returns at that time.
     */
    private static final class GetRouterProvider implements Provider<FullscreenRouter> {
      private final InitAuthDependencies initAuthDependencies;

      GetRouterProvider(InitAuthDependencies initAuthDependenciesParam) {
        this.initAuthDependencies = initAuthDependenciesParam;
      }

      @Override
      public FullscreenRouter get() {
        // checkNotNullFromComponent turns a null from the dependencies into a NullPointerException
        // at the point of use, not at component creation.
        return Preconditions.checkNotNullFromComponent(initAuthDependencies.getRouter());
      }
    }

    private static final class GetStoreConfigProvider implements Provider<StoreConfig> {
      private final InitAuthDependencies initAuthDependencies;

      GetStoreConfigProvider(InitAuthDependencies initAuthDependenciesParam) {
        this.initAuthDependencies = initAuthDependenciesParam;
      }

      @Override
      public StoreConfig get() {
        return Preconditions.checkNotNullFromComponent(initAuthDependencies.getStoreConfig());
      }
    }

    private static final class GetMetricaProvider implements Provider<Metrica> {
      private final InitAuthDependencies initAuthDependencies;

      GetMetricaProvider(InitAuthDependencies initAuthDependenciesParam) {
        this.initAuthDependencies = initAuthDependenciesParam;
      }

      @Override
      public Metrica get() {
        return Preconditions.checkNotNullFromComponent(initAuthDependencies.getMetrica());
      }
    }

    private static final class GetAuthFacadeProvider implements Provider<IAuthFacade> {
      private final InitAuthDependencies initAuthDependencies;

      GetAuthFacadeProvider(InitAuthDependencies initAuthDependenciesParam) {
        this.initAuthDependencies = initAuthDependenciesParam;
      }

      @Override
      public IAuthFacade get() {
        return Preconditions.checkNotNullFromComponent(initAuthDependencies.getAuthFacade());
      }
    }

    private static final class GetApplicationContextProvider implements Provider<Context> {
      private final InitAuthDependencies initAuthDependencies;

      GetApplicationContextProvider(InitAuthDependencies initAuthDependenciesParam) {
        this.initAuthDependencies = initAuthDependenciesParam;
      }

      @Override
      public Context get() {
        // This context only reaches the SDK factory, and because the SDK is cached it is requested
        // once per component.
        return Preconditions.checkNotNullFromComponent(initAuthDependencies.getApplicationContext());
      }
    }
  }
}
