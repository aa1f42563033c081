/*
 * Holds one in-memory boolean flag per activity scope, starting as false; nothing is persisted.
 */
package com.yandex.pay.inapps.base.core.repositories.tfa

import com.yandex.pay.inapps.core.di.scopes.ActivityScope
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@ActivityScope
class TfaCodeChallengeFailedCache @Inject constructor() {

    /**
     * AtomicBoolean makes get and save visible across threads without locking.
     */
    private val isTfaChallengeFailed = AtomicBoolean(false)

    fun get(): Boolean {
        return isTfaChallengeFailed.get()
    }

    fun save(value: Boolean) {
        isTfaChallengeFailed.set(value)
    }
}
