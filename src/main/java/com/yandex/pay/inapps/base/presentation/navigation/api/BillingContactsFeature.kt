/*
 * Subtype of FeaturesGraph that adds one builder of a screen route.
 */
package com.yandex.pay.inapps.base.presentation.navigation.api

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import com.yandex.pay.inapps.core.navigation.ScreenRoute

public interface BillingContactsFeature : FeaturesGraph {
    /**
     * The contact may be null, and each implementer decides the route for that case.
     */
    public fun createOnPayScreen(contact: Contact?): ScreenRoute
}
