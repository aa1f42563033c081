/*
 * Shared base for payment-screen view models. It turns user actions into fullscreen flow
 * navigation through the inherited router, passing arguments as string-keyed nav args. It also
 * gives subclasses protected helpers for building parts of their state: billing contact state, the
 * default selected payment method and split legal text. A Metrica extension reports payment-method
 * selections. Subclasses fix the concrete state and side-effect types and use these helpers while
 * reducing their own state.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.core.contracts.IPerfomanceLogger
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.models.cards.UserSbpToken
import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.base.metrica.events.PaymentMethodSetup
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IAvatarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IBottomBarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IPaymentActionHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IPaymentContentActionsHandler
import com.yandex.pay.inapps.base.presentation.navigation.api.CartFeature
import com.yandex.pay.inapps.base.presentation.navigation.api.CashbackFeature
import com.yandex.pay.inapps.base.presentation.navigation.api.ExternalLinkFeature
import com.yandex.pay.inapps.base.presentation.navigation.api.UserSettingsFeature
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.mvi.FullscreenViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.arguments.toNavArg
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.strings.R as StringsR
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserPaymentMethodInfo
import com.yandex.pay.inapps.feature.splitview.model.SplitViewState

/**
 * Generic over the concrete state and side-effect types, so each subclass keeps its own types
 * while sharing these handler implementations and the presentation mappers.
 */
internal abstract class BasePaymentViewModel<
        PAYMENT_STATE : BasePaymentState,
        PAYMENT_SIDE_EFFECT : PaymentSideEffect>(
    initialState: PAYMENT_STATE,
    storeConfig: StoreConfig,
    router: FullscreenRouter,
    private val performanceMetricsLogger: IPerfomanceLogger
) : FullscreenViewModel<PAYMENT_STATE, PAYMENT_SIDE_EFFECT>(
    initialState, storeConfig, router
),
    IPaymentContentActionsHandler,
    IAvatarActionsHandler,
    IBottomBarActionsHandler,
    IPaymentActionHandler,
    BasePaymentPresentationMappers {

    override fun selectUser() {
        router.navToFlow(UserSettingsFeature::class.java)
    }

    /**
     * The argument key is a plain string, so the receiving flow has to read the same "url" key for
     * the link to arrive.
     */
    override fun openLicenseAgreement(url: String) {
        router.navToFlow(
            ExternalLinkFeature::class.java,
            args = mapOf(
                "url" to url.toNavArg()
            )
        )
    }

    /**
     * Only the enum's name string crosses the navigation boundary, not the CurrencyCode value
     * itself.
     */
    override fun openPlusPointsInfo(currencyCode: CurrencyCode) {
        router.navToFlow(
            CashbackFeature::class.java,
            args = mapOf(
                "currency_code" to currencyCode.name.toNavArg()
            )
        )
    }

    /**
     * The split flag is forwarded under "is_split_payment" so the cart flow can render for split
     * or regular payment.
     */
    override fun onOpenCartClick(isSplitEnabled: Boolean) {
        router.navToFlow(
            CartFeature::class.java,
            args = mapOf(
                "is_split_payment" to isSplitEnabled.toNavArg()
            )
        )
    }

    /**
     * Ends the app-start measurement in the performance logger once payment content has loaded.
     */
    fun onContentLoadingComplete() {
        performanceMetricsLogger.markAppStartComplete()
    }

    /**
     * Branch order matters: when isBillingContactRequired is false the result is NotNeeds even if
     * a contact exists. A required null contact gives Empty, and a required non-null contact is
     * wrapped in Contact.
     */
    protected fun calculateBillingContactState(
        contact: BillingContact?,
        isBillingContactRequired: Boolean
    ) = when {
        !isBillingContactRequired -> BillingContactState.NotNeeds
        contact == null -> BillingContactState.Empty
        else -> BillingContactState.Contact(contact)
    }

    /**
     * With no default card the selection falls back to NewCard. Otherwise the card's raw id value
     * is rewrapped as UserCardInfo.Id, so the selection holds only the id and not the card.
     */
    protected fun calculateSelectedPaymentMethod(defaultCard: UserCard?): SelectedPaymentMethod {
        return defaultCard?.let {
            SelectedPaymentMethod.Card(UserCardInfo.Id(it.id.value))
        } ?: SelectedPaymentMethod.NewCard
    }

    /**
     * Uses the split view's hasDiscount to choose the discounted or plain default split legal
     * text.
     */
    protected fun SplitViewState.getLegalTextTypeForSelectedSplitPlan(): BottomBarState.LegalTextType {
        return BottomBarState.LegalTextType.DefaultSplit(
            withDiscount = this.hasDiscount()
        )
    }

    /**
     * Builds the same DefaultSplit result as the selected-plan variant, driven only by
     * hasDiscount.
     */
    protected fun SplitViewState.getLegalTextTypeForSplitPlanByConstructorId(): BottomBarState.LegalTextType {
        return BottomBarState.LegalTextType.DefaultSplit(
            withDiscount = this.hasDiscount()
        )
    }

    /**
     * Sends at most one PaymentMethodSelected event per call. If the mapper returns null for the
     * selection, nothing is sent.
     */
    protected fun Metrica.reportPaymentMethods(
        prevContentState: PaymentContentState.StateView,
        prevSelectedPaymentMethod: SelectedPaymentMethod,
        selectedPaymentMethod: SelectedPaymentMethod,
        isPlusCardViewShown: Boolean,
        isNewSbpAvailable: Boolean,
        sortedCards: List<UserCard>,
        sortedTokens: Set<UserSbpToken>,
        lastUserPaymentMethod: UserPaymentMethodInfo?
    ) {
        when (prevContentState) {
            // The first selection after loading is made by the screen, not the user, so it is
            // reported with selectedByUser false whether or not it changed.
            PaymentContentState.StateView.LOADING -> {
                val selectedMetricaMethod = selectedPaymentMethod
                    .toMetricaPaymentMethod(
                        lastUserPaymentMethod = lastUserPaymentMethod,
                        cards = sortedCards,
                        isPlusCardViewShown = isPlusCardViewShown,
                        isNewSbpTokenSupported = isNewSbpAvailable,
                        sbpTokens = sortedTokens,
                    )
                if (selectedMetricaMethod != null) {
                    send(
                        PaymentMethodSetup.PaymentMethodSelected(
                            method = selectedMetricaMethod,
                            selectedByUser = false
                        )
                    )
                }
            }

            else -> {
                // After loading, an event is sent only when the selection differs from the
                // previous one, so re-emitting an unchanged state does not report again. Such
                // changes count as user selections.
                if (selectedPaymentMethod != prevSelectedPaymentMethod) {
                    val selectedMetricaMethod = selectedPaymentMethod
                        .toMetricaPaymentMethod(
                            lastUserPaymentMethod = lastUserPaymentMethod,
                            cards = sortedCards,
                            isPlusCardViewShown = isPlusCardViewShown,
                            isNewSbpTokenSupported = isNewSbpAvailable,
                            sbpTokens = sortedTokens
                        )
                    if (selectedMetricaMethod != null) {
                        send(
                            PaymentMethodSetup.PaymentMethodSelected(
                                method = selectedMetricaMethod,
                                selectedByUser = true
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds an error side effect with the generic payment error string and error icon.
     */
    protected fun getErrorSideEffect(): PaymentSideEffect.Error {
        return PaymentSideEffect.Error(
            errorMessage = StringsR.string.ypay_payment_error,
            icon = R.drawable.ypay_ic_error,
            -1
        )
    }
}
