/*
 * Declares the abstract activity-level root component: an IRootComponent with no fields of its
 * own, whose accessors each return a factory for one feature subcomponent. A caller takes the
 * factory from the matching accessor and builds its subcomponent from it. The shown code sets no
 * order for these calls. Each accessor returns a different factory type, so a screen asks for
 * exactly the one it needs.
 */
package com.yandex.pay.inapps.base.di

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.di.BillingContactListComponent
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.di.CardBindingComponent
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.di.CardListComponent
import com.yandex.pay.inapps.base.presentation.features.cart.impl.di.CartComponent
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.di.CashbackComponent
import com.yandex.pay.inapps.base.presentation.features.error.split.di.ErrorComponent
import com.yandex.pay.inapps.base.presentation.features.externallink.di.ExternalLinkComponent
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.di.ContinueVariantComponent
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.di.ReturnVariantComponent
import com.yandex.pay.inapps.base.presentation.features.payment.di.PaymentFlowComponent
import com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.di.SplitInfoComponent
import com.yandex.pay.inapps.base.presentation.features.usersettings.di.UserSettingsComponent
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.di.BottomSheetNavComponent
import com.yandex.pay.inapps.core.di.components.abstrations.IRootComponent

/**
 * Feature screens get their subcomponent factories through these accessors. Concrete subclasses
 * provide the bindings that the accessors expose.
 */
internal abstract class BaseActivityComponent : IRootComponent {

    /**
     * Factory for the billing contacts flow. Like every other factory here, it is imported from
     * its own feature package.
     */
    internal abstract fun billingContactListComponentFactory(): BillingContactListComponent.Factory

    internal abstract fun cashbackComponentFactory(): CashbackComponent.Factory

    internal abstract fun externalLinkComponentFactory(): ExternalLinkComponent.Factory

    internal abstract fun cardBindingComponentFactory(): CardBindingComponent.Factory

    internal abstract fun cardListComponentFactory(): CardListComponent.Factory

    /**
     * Despite the name, this returns a factory, as the other accessors do.
     */
    internal abstract fun paymentCardBindingReturnVariantComponent(): ReturnVariantComponent.Factory

    /**
     * Counterpart to the return-variant accessor above. Both factories come from the payment card
     * input flow, and this one comes from its continuous variant. Its name also lacks the Factory
     * suffix.
     */
    internal abstract fun paymentCardBindingContinueVariantComponent(): ContinueVariantComponent.Factory

    internal abstract fun cartComponentFactory(): CartComponent.Factory

    internal abstract fun splitInfoComponentFactory(): SplitInfoComponent.Factory

    /**
     * Factory for the bottom sheet navigation component rather than for a single feature screen.
     */
    internal abstract fun bottomSheetNavComponentFactory(): BottomSheetNavComponent.Factory

    internal abstract fun userSettingsComponentFactory(): UserSettingsComponent.Factory

    /**
     * This ErrorComponent factory comes from the split error package, not from a general error
     * package.
     */
    internal abstract fun errorComponentFactory(): ErrorComponent.Factory

    /**
     * Factory for the payment flow component. Its package also holds the card input variants and
     * split info served by the accessors above.
     */
    internal abstract fun paymentFlowComponentFactory(): PaymentFlowComponent.Factory
}
