/*
 * Provides the billing contacts feature: a start route, a graph inflated from a navigation
 * resource, and a builder for the route of the contact-creation screen. Route strings and the
 * argument key live in a private companion, so callers only see the interface members.
 */
package com.yandex.pay.inapps.base.presentation.navigation.data

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.ContactArgument
import com.yandex.pay.inapps.base.presentation.navigation.api.BillingContactsFeature
import com.yandex.pay.inapps.core.navigation.ScreenRoute
import com.yandex.pay.inapps.core.navigation.arguments.NavigationArg

internal class BillingContactsDestination : BillingContactsFeature {

    override val startRoute = START_ROUTE

    override fun provideFeaturesGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_billing_contacts_grpah)
    }

    /**
     * A null contact leaves the argument map empty, so the create screen is opened without a
     * prefilled contact.
     */
    override fun createOnPayScreen(contact: Contact?): ScreenRoute = createFeatureScreen(
        route = CREATE_FLOW_ROUTE,
        args = mutableMapOf<String, NavigationArg<*>>().apply {
            // The contact is converted to the parcelable ContactArgument, and the nav type is
            // built for that same class so the value and its declared type agree.
            contact?.let {
                put(
                    CREATE_FLOW_ROUTE_ARG_KEY,
                    NavigationArg(
                        navType = NavType.ParcelableType(ContactArgument::class.java),
                        value = ContactArgument.fromContact(it)
                    )
                )
            }
        }
    )

    /**
     * The create-flow route extends the start route's path, and the destination receives the
     * contact under the key defined here.
     */
    private companion object {
        @Deprecated("Deprecated")
        const val START_ROUTE = "yandex-pay://billing/contact"

        @Deprecated("Deprecated")
        const val CREATE_FLOW_ROUTE = "yandex-pay://billing/contact/create"

        @Deprecated("Deprecated")
        const val CREATE_FLOW_ROUTE_ARG_KEY = "contact_arg"
    }
}
