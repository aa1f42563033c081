/*
 * Supplies PollingOptions from a static method on AppNetworkModule's companion, so it needs no
 * module instance and no inputs. With no fields to hold, one factory object serves every caller,
 * and get() still calls the companion method each time.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.polling.PollingOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SdkScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppNetworkModule_Companion_ProvidePollingOptions$base_releaseFactory implements Factory<PollingOptions> {
  @Override
  public PollingOptions get() {
    return providePollingOptions$base_release();
  }

  public static AppNetworkModule_Companion_ProvidePollingOptions$base_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PollingOptions providePollingOptions$base_release() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.Companion.providePollingOptions$base_release());
  }

  // The holder class is loaded only when create() first reads INSTANCE, and the JVM initializes it
  // once even if several threads call create() at the same time.
  private static final class InstanceHolder {
    private static final AppNetworkModule_Companion_ProvidePollingOptions$base_releaseFactory INSTANCE = new AppNetworkModule_Companion_ProvidePollingOptions$base_releaseFactory();
  }
}
