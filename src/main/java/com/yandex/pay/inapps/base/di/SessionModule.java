/*
 * Binds three session interfaces, Metrica, RetriesPolicyProvider and ISessionEventsHandler, to
 * their implementations for SessionComponent; nothing is constructed here, and each implementation
 * keeps whatever scope its own class declares.
 */
package com.yandex.pay.inapps.base.di;

import com.yandex.pay.inapps.base.core.contracts.ISessionEventsHandler;
import com.yandex.pay.inapps.base.data.contracts.session.SessionEventsHandler;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.core.network.metrica.MetricaImpl;
import com.yandex.pay.inapps.data.remoteconfig.BoltRetriesPolicyProvider;
import com.yandex.pay.inapps.data.remoteconfig.RetriesPolicyProvider;

import dagger.Binds;
import dagger.Module;

@Module
interface SessionModule {

  @Binds
  Metrica metrica(MetricaImpl impl);

  @Binds
  RetriesPolicyProvider retriesPolicyProvider(BoltRetriesPolicyProvider impl);

  @Binds
  ISessionEventsHandler sessionEventsHandler(SessionEventsHandler impl);
}
