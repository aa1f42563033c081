/*
 * Creates payment sessions and keeps one SessionComponent per session key in a process-wide map.
 * create maps the public environment onto the network one, gives the session a random UUID as its
 * id and builds its component at once. sessionComponent returns the held component or builds it
 * from the key and BoltConfig.
 */
package com.yandex.pay.inapps

import android.content.Context
import com.yandex.pay.inapps.base.di.BaseDepsProvider
import com.yandex.pay.inapps.base.di.SessionComponent
import com.yandex.pay.inapps.core.analytics.api.AnalyticsEnvironment
import com.yandex.pay.inapps.core.network.models.environment.Environment
import com.yandex.pay.inapps.core.network.models.session.SessionId
import com.yandex.pay.inapps.core.network.session.FormIdGenerator
import com.yandex.pay.inapps.core.network.session.FormIdHolder
import com.yandex.pay.inapps.data.config.BoltConfig
import com.yandex.pay.inapps.data.remoteconfig.RemoteConfigDependencies
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The session's component is kept by the session's key, under which the library's activity finds
 * it; the key's value is the session id.
 */
internal class PaymentSessionImpl(
    override val sessionConfig: SessionConfig,
    val config: BoltConfig,
) : PaymentSession {

    /**
     * Wraps the same id the session config carries.
     */
    val key = PaymentSessionKey(sessionConfig.sessionId)

    /**
     * Hands this session and the args straight to the listener; nothing is stored.
     */
    override fun bindTo(sessionListener: SessionListener, args: SessionListenerArgs?) {
        sessionListener.bindTo(this, args)
    }

    companion object {

        private const val PREFERENCES_NAME = "ypay_session"

        private val components = ConcurrentHashMap<PaymentSessionKey, SessionComponent>()

        fun create(context: Context, config: YPayConfig): PaymentSession {
            val environment = when (config.environment) {
                YPayApiEnvironment.PROD -> Environment.PROD
                YPayApiEnvironment.SANDBOX -> Environment.SANDBOX
            }
            val session = PaymentSessionImpl(
                SessionConfig(UUID.randomUUID().toString(), config.merchantData.id, config.environment),
                BoltConfig(config.merchantData, environment),
            )
            // Built now, so the component is held before the library's activity is launched.
            sessionComponent(context, session.key, session.config)
            return session
        }

        /**
         * A session that the process no longer holds (it was restarted) is made again from its
         * config.
         */
        fun sessionComponent(context: Context, key: PaymentSessionKey, config: BoltConfig): SessionComponent =
            components.getOrPut(key) {
                val sessionId = SessionId(key.value)
                // PROD maps to PROD analytics; SANDBOX maps to TESTING.
                val analyticsEnvironment =
                    if (config.environment == Environment.PROD) AnalyticsEnvironment.PROD else AnalyticsEnvironment.TESTING
                // Only a newly built component tells its lifecycle observer of creation; later
                // lookups of the same key do not.
                SessionComponent.factory().create(
                    BaseDepsProvider.getBaseDeps(context, analyticsEnvironment),
                    key,
                    sessionId,
                    config,
                    config.merchantData,
                    config.environment,
                    FormIdHolder(FormIdGenerator(sessionId)),
                    context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE),
                    RemoteConfigDependencies(config.merchantData.id.value),
                ).also { it.sessionLifecycleObserver().onSessionCreate(isInternalSession = false) }
            }
    }
}
