/*
 * Dagger factory that builds FormIdInterceptor instances around a FormIdHolder. The holder
 * provider is kept as a field and read only when get() runs, so no holder is obtained while the
 * factory is created. Both get() and direct callers construct the interceptor through newInstance.
 */
package com.yandex.pay.inapps.core.network.interceptor;

import com.yandex.pay.inapps.core.network.session.FormIdHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormIdInterceptor_Factory implements Factory<FormIdInterceptor> {
  private final Provider<FormIdHolder> formIdHolderProvider;

  public FormIdInterceptor_Factory(Provider<FormIdHolder> formIdHolderProvider) {
    this.formIdHolderProvider = formIdHolderProvider;
  }

  @Override
  public FormIdInterceptor get() {
    // Resolves the holder and builds a fresh interceptor on each call; whether the holder is
    // shared depends on how its provider is bound.
    return newInstance(formIdHolderProvider.get());
  }

  public static FormIdInterceptor_Factory create(Provider<FormIdHolder> formIdHolderProvider) {
    return new FormIdInterceptor_Factory(formIdHolderProvider);
  }

  public static FormIdInterceptor newInstance(FormIdHolder formIdHolder) {
    return new FormIdInterceptor(formIdHolder);
  }
}
