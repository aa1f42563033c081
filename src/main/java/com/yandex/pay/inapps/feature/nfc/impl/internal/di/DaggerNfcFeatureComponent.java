/*
 * Wires the NFC feature's object graph from an NfcFeatureDependencies instance and exposes two
 * entry points: the scanner view model factory and the NfcFeature. factory() returns a Factory
 * whose create() builds a component, and the component's constructor runs initialize(). That
 * method turns each external dependency into a provider and chains those providers into factories
 * for the controller, view model, hardware contract, support check and feature. Providers are
 * built once per component. The controller and the feature are memoized through DoubleCheck and
 * the view model factory is a fixed instance; every other object is created anew on each request.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.di;

import android.content.Context;

import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter;
import com.yandex.pay.inapps.core.navigation.feature.FeatureRouterProvider;
import com.yandex.pay.inapps.core.navigation.feature.FeatureRouterProvider_Factory;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;
import com.yandex.pay.inapps.feature.nfc.api.NfcFeature;
import com.yandex.pay.inapps.feature.nfc.api.NfcFeatureDependencies;
import com.yandex.pay.inapps.feature.nfc.impl.internal.NfcFeatureImpl;
import com.yandex.pay.inapps.feature.nfc.impl.internal.NfcFeatureImpl_Factory;
import com.yandex.pay.inapps.feature.nfc.impl.internal.presentation.NfcScannerViewModel;
import com.yandex.pay.inapps.feature.nfc.impl.internal.presentation.NfcScannerViewModel_Factory;
import com.yandex.pay.inapps.feature.nfc.impl.internal.presentation.NfcScannerViewModel_Factory_Impl;
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.NfcController;
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.NfcController_Factory;
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability.IsNfcSupportedUseCase;
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability.IsNfcSupportedUseCase_Factory;
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability.NfcHardWareContract;
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability.NfcHardWareContract_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerNfcFeatureComponent {
  private DaggerNfcFeatureComponent() {
  }

  public static NfcFeatureComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NfcFeatureComponent.Factory {
    @Override
    public NfcFeatureComponent create(NfcFeatureDependencies dependencies) {
      // A null dependencies argument fails here with a NullPointerException, before any provider
      // is built, rather than later inside a provider call.
      Preconditions.checkNotNull(dependencies);
      return new NfcFeatureComponentImpl(dependencies);
    }
  }

  private static final class NfcFeatureComponentImpl implements NfcFeatureComponent {
    private final NfcFeatureComponentImpl nfcFeatureComponentImpl = this;

    private Provider<BottomSheetRouter> getBottomSheetRouterProvider;

    private Provider<FullscreenRouter> getFullscreenRouterProvider;

    private Provider<FeatureRouterProvider> featureRouterProvider;

    private Provider<Metrica> getMetricaProvider;

    private Provider<NfcController> nfcControllerProvider;

    private NfcScannerViewModel_Factory nfcScannerViewModelProvider;

    private Provider<NfcScannerViewModel.Factory> factoryProvider;

    private Provider<CoroutineDispatchers> getCoroutineDispatchersProvider;

    private Provider<Context> getApplicationContextProvider;

    private Provider<NfcHardWareContract> nfcHardWareContractProvider;

    private Provider<IsNfcSupportedUseCase> isNfcSupportedUseCaseProvider;

    private Provider<NfcFeatureImpl> nfcFeatureImplProvider;

    private Provider<NfcFeature> bindNfcFeatureProvider;

    private NfcFeatureComponentImpl(NfcFeatureDependencies nfcFeatureDependenciesParam) {
      initialize(nfcFeatureDependenciesParam);
    }

    /**
     * Order matters: each field is assigned before a later line passes it to a factory, because
     * the factory captures the field's current value. Moving a line below its first use would hand
     * a null provider to that factory.
     */
    private void initialize(final NfcFeatureDependencies nfcFeatureDependenciesParam) {
      this.getBottomSheetRouterProvider = new GetBottomSheetRouterProvider(nfcFeatureDependenciesParam);
      this.getFullscreenRouterProvider = new GetFullscreenRouterProvider(nfcFeatureDependenciesParam);
      this.featureRouterProvider = (Provider) FeatureRouterProvider_Factory.create(getBottomSheetRouterProvider, getFullscreenRouterProvider);
      this.getMetricaProvider = new GetMetricaProvider(nfcFeatureDependenciesParam);
      // DoubleCheck memoizes the controller, so the first request creates it. Every later view
      // model and the feature then receive that same NfcController instance.
      this.nfcControllerProvider = DoubleCheck.provider(NfcController_Factory.create(getMetricaProvider));
      // Left unwrapped, so each view model request builds a new NfcScannerViewModel, while the
      // controller it receives stays shared.
      this.nfcScannerViewModelProvider = NfcScannerViewModel_Factory.create(featureRouterProvider, getMetricaProvider, nfcControllerProvider);
      // Wraps that factory in a single NfcScannerViewModel.Factory object, which
      // getViewModelFactory hands out unchanged.
      this.factoryProvider = NfcScannerViewModel_Factory_Impl.createFactoryProvider(nfcScannerViewModelProvider);
      this.getCoroutineDispatchersProvider = new GetCoroutineDispatchersProvider(nfcFeatureDependenciesParam);
      this.getApplicationContextProvider = new GetApplicationContextProvider(nfcFeatureDependenciesParam);
      // Not memoized: each time the support check is built, a new NfcHardWareContract is created
      // from the application context.
      this.nfcHardWareContractProvider = NfcHardWareContract_Factory.create(getApplicationContextProvider);
      // The use case gets dispatchers, the hardware contract and Metrica. It is not memoized
      // itself, so it is built only as often as the feature below is.
      this.isNfcSupportedUseCaseProvider = IsNfcSupportedUseCase_Factory.create(getCoroutineDispatchersProvider, (Provider) nfcHardWareContractProvider, getMetricaProvider);
      this.nfcFeatureImplProvider = NfcFeatureImpl_Factory.create(isNfcSupportedUseCaseProvider, nfcControllerProvider);
      // Memoizing the feature makes nfcFeatureImplProvider run at most once per component.
      // getFeature() therefore returns the same NfcFeature, holding a single support-check use
      // case and the shared controller.
      this.bindNfcFeatureProvider = DoubleCheck.provider((Provider) nfcFeatureImplProvider);
    }

    @Override
    public NfcScannerViewModel.Factory getViewModelFactory() {
      // Returns the same factory object on every call; each create() on it yields a new view
      // model.
      return factoryProvider.get();
    }

    @Override
    public NfcFeature getFeature() {
      // Through DoubleCheck, concurrent first calls still build only one NfcFeatureImpl.
      return bindNfcFeatureProvider.get();
    }

    /**
     * Adapters like this one read from the dependencies object on every get() without caching.
     * checkNotNullFromComponent throws a NullPointerException if the dependency method returns
     * null.
     */
    private static final class GetBottomSheetRouterProvider implements Provider<BottomSheetRouter> {
      private final NfcFeatureDependencies nfcFeatureDependencies;

      GetBottomSheetRouterProvider(NfcFeatureDependencies nfcFeatureDependencies) {
        this.nfcFeatureDependencies = nfcFeatureDependencies;
      }

      @Override
      public BottomSheetRouter get() {
        return Preconditions.checkNotNullFromComponent(nfcFeatureDependencies.getBottomSheetRouter());
      }
    }

    private static final class GetFullscreenRouterProvider implements Provider<FullscreenRouter> {
      private final NfcFeatureDependencies nfcFeatureDependencies;

      GetFullscreenRouterProvider(NfcFeatureDependencies nfcFeatureDependencies) {
        this.nfcFeatureDependencies = nfcFeatureDependencies;
      }

      @Override
      public FullscreenRouter get() {
        return Preconditions.checkNotNullFromComponent(nfcFeatureDependencies.getFullscreenRouter());
      }
    }

    private static final class GetMetricaProvider implements Provider<Metrica> {
      private final NfcFeatureDependencies nfcFeatureDependencies;

      GetMetricaProvider(NfcFeatureDependencies nfcFeatureDependencies) {
        this.nfcFeatureDependencies = nfcFeatureDependencies;
      }

      @Override
      public Metrica get() {
        return Preconditions.checkNotNullFromComponent(nfcFeatureDependencies.getMetrica());
      }
    }

    private static final class GetCoroutineDispatchersProvider implements Provider<CoroutineDispatchers> {
      private final NfcFeatureDependencies nfcFeatureDependencies;

      GetCoroutineDispatchersProvider(NfcFeatureDependencies nfcFeatureDependencies) {
        this.nfcFeatureDependencies = nfcFeatureDependencies;
      }

      @Override
      public CoroutineDispatchers get() {
        return Preconditions.checkNotNullFromComponent(nfcFeatureDependencies.getCoroutineDispatchers());
      }
    }

    /**
     * The context from here feeds only the hardware contract, which is rebuilt whenever the
     * support check is.
     */
    private static final class GetApplicationContextProvider implements Provider<Context> {
      private final NfcFeatureDependencies nfcFeatureDependencies;

      GetApplicationContextProvider(NfcFeatureDependencies nfcFeatureDependencies) {
        this.nfcFeatureDependencies = nfcFeatureDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(nfcFeatureDependencies.getApplicationContext());
      }
    }
  }
}
