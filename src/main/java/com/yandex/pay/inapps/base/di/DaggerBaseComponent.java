/*
 * Builds the object graph behind BaseComponent from an Android Context and an
 * AnalyticsEnvironment. factory() returns a Factory whose create rejects null arguments and
 * constructs BaseComponentImpl. That constructor stores the context and then wires every provider
 * in initialize, where each provider is assigned after the providers it reads, so the assignment
 * order matters. The getters call get() on those providers: the ones wrapped in DoubleCheck build
 * their object once per component and return that same object afterwards, while the context comes
 * straight from a field.
 */
package com.yandex.pay.inapps.base.di;

import android.content.Context;

import com.yandex.pay.inapps.core.analytics.MetricaReporterImpl;
import com.yandex.pay.inapps.core.analytics.MetricaReporterImpl_Factory;
import com.yandex.pay.inapps.core.analytics.api.AnalyticsEnvironment;
import com.yandex.pay.inapps.core.analytics.api.MetricaReporter;
import com.yandex.pay.inapps.core.analytics.api.MetricaUidProvider;
import com.yandex.pay.inapps.core.analytics.api.RumReporter;
import com.yandex.pay.inapps.core.mvi.components.DefaultStoreConfig;
import com.yandex.pay.inapps.core.mvi.components.DefaultStoreConfig_Factory;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes;
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineDispatchers_Factory;
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineScopes;
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineScopes_Factory;
import com.yandex.pay.inapps.data.rum.RumReporterImpl;
import com.yandex.pay.inapps.data.rum.RumReporterImpl_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerBaseComponent {
    // The constructor is private, so the component can only be obtained through factory().
    private DaggerBaseComponent() {
    }

    public static BaseComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements BaseComponent.Factory {
        @Override
        public BaseComponent create(Context context, AnalyticsEnvironment environment) {
            // A null context or environment fails here with an exception, before any provider is
            // wired.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(environment);
            return new BaseComponentImpl(context, environment);
        }
    }

    private static final class BaseComponentImpl implements BaseComponent {
        private final BaseComponentImpl baseComponentImpl = this;

        /**
         * The provider fields stay null until initialize assigns them, and the constructor calls
         * initialize before returning, so no getter can see an unassigned provider.
         */
        private Provider<CoroutineDispatchers> coroutineDispatchersProvider;

        private Provider<DefaultCoroutineScopes> defaultCoroutineScopesProvider;

        private Provider<CoroutineScopes> coroutineScopesProvider;

        private Provider<DefaultStoreConfig> defaultStoreConfigProvider;

        private Provider<StoreConfig> storeConfigProvider;

        private Provider<RumReporterImpl> rumReporterImplProvider;

        private Provider<RumReporter> bindRumReporterProvider;

        private Provider<Context> contextProvider;

        private Provider<MetricaReporterImpl> metricaReporterImplProvider;

        private Provider<MetricaReporter> bindsMetricaReporterProvider;

        private Provider<MetricaUidProvider> bindsMetricaUidProvider;

        private final Context context;

        private BaseComponentImpl(Context contextParam, AnalyticsEnvironment environmentParam) {
            this.context = contextParam;
            initialize(contextParam, environmentParam);
        }

        @SuppressWarnings({
                "unchecked",
                "rawtypes",
                "KotlinInternal",
                "KotlinInternalInJava"
        })
        private void initialize(Context contextParam, AnalyticsEnvironment environmentParam) {
            // DoubleCheck memoises the result: the first get() builds the dispatchers and every
            // later call returns that object, so the scopes, store config and RUM reporter below
            // all share one dispatcher set.
            this.coroutineDispatchersProvider = DoubleCheck.provider((Provider) DefaultCoroutineDispatchers_Factory.create());
            // The bare factory would build a new DefaultCoroutineScopes on each get(); it is only
            // reached through the memoised wrapper on the next line.
            this.defaultCoroutineScopesProvider = (Provider) DefaultCoroutineScopes_Factory.create(coroutineDispatchersProvider);
            this.coroutineScopesProvider = DoubleCheck.provider((Provider) defaultCoroutineScopesProvider);
            // This reads the scopes and dispatchers providers, so it must come after the lines
            // that assign them; reordering would pass null into the factory.
            this.defaultStoreConfigProvider = (Provider) DefaultStoreConfig_Factory.create(coroutineScopesProvider, coroutineDispatchersProvider);
            this.storeConfigProvider = DoubleCheck.provider((Provider) defaultStoreConfigProvider);
            this.rumReporterImplProvider = (Provider) RumReporterImpl_Factory.create(coroutineDispatchersProvider);
            this.bindRumReporterProvider = DoubleCheck.provider((Provider) rumReporterImplProvider);
            // InstanceFactory wraps the already-checked context so that
            // MetricaReporterImpl_Factory can take it as a provider.
            this.contextProvider = InstanceFactory.create(contextParam);
            this.metricaReporterImplProvider = (Provider) MetricaReporterImpl_Factory.create(contextProvider);
            // The two DoubleCheck wrappers here and on the next line wrap the same factory
            // separately, so getMetricaReporter and getMetricaUidProvider each build their own
            // MetricaReporterImpl, and each is stable across calls.
            this.bindsMetricaReporterProvider = DoubleCheck.provider((Provider) metricaReporterImplProvider);
            this.bindsMetricaUidProvider = DoubleCheck.provider((Provider) metricaReporterImplProvider);
        }

        @Override
        public Context getContext() {
            // The context is returned directly from the field rather than through contextProvider.
            return context;
        }

        @Override
        public CoroutineScopes getCoroutineScopes() {
            // Every call returns the same instance because the provider is DoubleCheck-wrapped.
            return coroutineScopesProvider.get();
        }

        @Override
        public CoroutineDispatchers getCoroutineDispatchers() {
            return coroutineDispatchersProvider.get();
        }

        @Override
        public StoreConfig getStoreConfig() {
            return storeConfigProvider.get();
        }

        @Override
        public RumReporter getRumReporter() {
            return bindRumReporterProvider.get();
        }

        @Override
        public MetricaReporter getMetricaReporter() {
            return bindsMetricaReporterProvider.get();
        }

        @Override
        public MetricaUidProvider getMetricaUidProvider() {
            return bindsMetricaUidProvider.get();
        }
    }
}
