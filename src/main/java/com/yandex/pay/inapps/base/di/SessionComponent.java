/*
 * Declares the payment session's root Dagger component, built from the process-level BaseDeps plus
 * eight values bound at creation: the session key and id, config, merchant data, environment,
 * FormIdHolder, SharedPreferences and remote-config dependencies. Its modules join data, auth,
 * remote-config and session bindings. The accessors hand out the session's network clients,
 * repositories and use cases, and activityComponentFactory() opens an ActivityComponent under it
 * that can inject all of these.
 */
package com.yandex.pay.inapps.base.di;

import android.content.SharedPreferences;

import com.yandex.pay.inapps.PaymentSessionKey;
import com.yandex.pay.inapps.base.api.MerchantData;
import com.yandex.pay.inapps.base.core.contracts.ISessionLifecycleObserver;
import com.yandex.pay.inapps.base.core.models.config.BaseConfig;
import com.yandex.pay.inapps.base.core.repositories.cards.UserPaymentMethodsRepository;
import com.yandex.pay.inapps.base.core.usecases.network.order.GetOrderByUrlUseCase;
import com.yandex.pay.inapps.base.core.usecases.network.split.GetSplitPlansUseCase;
import com.yandex.pay.inapps.base.core.usecases.network.user.RequestUserDetailsUseCase;
import com.yandex.pay.inapps.base.core.usecases.network.user.UpdateUserSettingsUseCase;
import com.yandex.pay.inapps.base.data.di.BaseAppDataModule;
import com.yandex.pay.inapps.base.data.di.BaseSessionDataModule;
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository;
import com.yandex.pay.inapps.base.data.repositories.settings.UserSettingsRepository;
import com.yandex.pay.inapps.core.auth.di.AuthModule;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.di.scopes.SdkScope;
import com.yandex.pay.inapps.core.di.scopes.SessionScope;
import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApi;
import com.yandex.pay.inapps.core.network.api.pay.YPayApi;
import com.yandex.pay.inapps.core.network.api.trust.TrustApi;
import com.yandex.pay.inapps.core.network.common.NetworkFacade;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.core.network.models.environment.Environment;
import com.yandex.pay.inapps.core.network.models.session.SessionId;
import com.yandex.pay.inapps.core.network.models.trust.TrustEnvironment;
import com.yandex.pay.inapps.core.network.session.FormIdHolder;
import com.yandex.pay.inapps.data.remoteconfig.RemoteConfigDependencies;
import com.yandex.pay.inapps.data.remoteconfig.di.RemoteConfigModule;
import com.yandex.pay.inapps.data.remoteconfig.di.RemoteConfigSdkScopedModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * One per payment session, on the process-wide BaseDeps. Written in Java so that Dagger's
 * processor, which runs over the Java sources after Kotlin, generates DaggerSessionComponent;
 * Kotlin callers reach it through factory().
 */
@SessionScope
@SdkScope
@Component(
    dependencies = BaseDeps.class,
    modules = {
        BaseSessionDataModule.class,
        BaseAppDataModule.class,
        AuthModule.class,
        RemoteConfigModule.class,
        RemoteConfigSdkScopedModule.class,
        SessionModule.class
    }
)
public interface SessionComponent {

  ISessionLifecycleObserver sessionLifecycleObserver();

  // Every ActivityComponent made through this factory is a child of this session and sees its
  // bindings, such as Environment, which ActivityModule uses for the web view facade.
  ActivityComponent.Factory activityComponentFactory();

  // The session's network stack, repositories and use cases, as the session's modules join them.
  IAuthFacade authFacade();

  // Resolves to MetricaImpl through SessionModule.
  Metrica metrica();

  // Returns the very FormIdHolder passed to create(), since it is bound as an instance.
  FormIdHolder formIdHolder();

  NetworkFacade networkFacade();

  YPayApi payApi();

  TrustApi trustApi();

  MobilePaymentApi mobilePaymentApi();

  TrustEnvironment trustEnvironment();

  DefaultUserPaymentMethodRepository defaultPaymentMethodRepository();

  UserPaymentMethodsRepository paymentMethodsRepository();

  UserSettingsRepository userSettingsRepository();

  UpdateUserSettingsUseCase updateUserSettings();

  RequestUserDetailsUseCase requestUserDetails();

  GetOrderByUrlUseCase getOrderByUrl();

  GetSplitPlansUseCase getSplitPlans();

  // Each call returns a factory, and each create() on it builds an independent session graph with
  // its own scoped instances.
  static Factory factory() {
    return DaggerSessionComponent.factory();
  }

  @Component.Factory
  interface Factory {
    SessionComponent create(
        BaseDeps baseDeps,
        @BindsInstance PaymentSessionKey paymentSessionKey,
        @BindsInstance SessionId sessionId,
        @BindsInstance BaseConfig config,
        @BindsInstance MerchantData merchantData,
        @BindsInstance Environment environment,
        @BindsInstance FormIdHolder formIdHolder,
        @BindsInstance SharedPreferences sharedPreferences,
        @BindsInstance RemoteConfigDependencies remoteConfigDependencies);
  }
}
