/*
 * Builds WizardSettingsViewModel instances from five injected Providers plus a SavedStateHandle
 * that the caller supplies at creation time. The constructor and create only store the providers.
 * get(handle) resolves each provider and passes the results, with the handle, to newInstance,
 * which calls the view model constructor. The handle is never stored: it travels as an argument
 * from get into the constructor, so each view model receives the one handle passed for it.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.core.network.models.session.SessionId;
import com.yandex.pay.inapps.core.network.session.FormIdHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WizardSettingsViewModel_Factory {
  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<StoreConfig> storeConfigProvider;

  // Resolved anew on every get(), so a view model receives whatever session id this provider
  // yields at creation time, not at factory construction.
  private final Provider<SessionId> sessionIdProvider;

  private final Provider<FormIdHolder> formIdHolderProvider;

  private final Provider<SnackbarDataEmitter> snackbarDataEmitterProvider;

  public WizardSettingsViewModel_Factory(Provider<FullscreenRouter> routerProvider,
      Provider<StoreConfig> storeConfigProvider, Provider<SessionId> sessionIdProvider,
      Provider<FormIdHolder> formIdHolderProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
    this.routerProvider = routerProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.formIdHolderProvider = formIdHolderProvider;
    this.snackbarDataEmitterProvider = snackbarDataEmitterProvider;
  }

  // The handle is passed through unchanged as the first constructor argument; the providers are
  // resolved after it, in field order.
  public WizardSettingsViewModel get(SavedStateHandle handle) {
    return newInstance(handle, routerProvider.get(), storeConfigProvider.get(), sessionIdProvider.get(), formIdHolderProvider.get(), snackbarDataEmitterProvider.get());
  }

  public static WizardSettingsViewModel_Factory create(Provider<FullscreenRouter> routerProvider,
      Provider<StoreConfig> storeConfigProvider, Provider<SessionId> sessionIdProvider,
      Provider<FormIdHolder> formIdHolderProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
    return new WizardSettingsViewModel_Factory(routerProvider, storeConfigProvider, sessionIdProvider, formIdHolderProvider, snackbarDataEmitterProvider);
  }

  // Parameter order mirrors the WizardSettingsViewModel constructor, with the handle first.
  public static WizardSettingsViewModel newInstance(SavedStateHandle handle,
      FullscreenRouter router, StoreConfig storeConfig, SessionId sessionId,
      FormIdHolder formIdHolder, SnackbarDataEmitter snackbarDataEmitter) {
    return new WizardSettingsViewModel(handle, router, storeConfig, sessionId, formIdHolder, snackbarDataEmitter);
  }
}
