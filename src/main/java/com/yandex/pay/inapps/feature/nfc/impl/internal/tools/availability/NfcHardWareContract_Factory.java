/*
 * Builds NfcHardWareContract objects for Dagger from a Context provider: get reads the Context on
 * each call and passes it to newInstance, which calls the constructor.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier names ApplicationContext, so the Context injected here is the one bound under that
 * qualifier, not an unqualified Context.
 */
@ScopeMetadata
@QualifierMetadata("com.yandex.pay.inapps.core.di.context.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfcHardWareContract_Factory implements Factory<NfcHardWareContract> {
  private final Provider<Context> contextProvider;

  public NfcHardWareContract_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcHardWareContract get() {
    return newInstance(contextProvider.get());
  }

  public static NfcHardWareContract_Factory create(Provider<Context> contextProvider) {
    return new NfcHardWareContract_Factory(contextProvider);
  }

  public static NfcHardWareContract newInstance(Context context) {
    return new NfcHardWareContract(context);
  }
}
