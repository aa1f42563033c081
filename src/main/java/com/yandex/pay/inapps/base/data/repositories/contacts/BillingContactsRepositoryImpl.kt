package com.yandex.pay.inapps.base.data.repositories.contacts

import com.yandex.pay.inapps.base.core.models.contacts.BillingContactsState
import com.yandex.pay.inapps.base.core.repositories.contacts.BillingContactsRepository
import com.yandex.pay.inapps.core.di.scopes.SessionScope

import javax.inject.Inject

/**
 * Every session starts with no billing contacts loaded.
 */
@SessionScope
internal class BillingContactsRepositoryImpl @Inject constructor() :
    BillingContactsRepository(BillingContactsState.Initial)
