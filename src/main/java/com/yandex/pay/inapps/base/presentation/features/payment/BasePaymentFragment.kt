/*
 * Renders a payment screen from an MVI state and passes user actions and one-shot side effects on
 * to action handlers and to abstract hooks that subclasses implement. Each render call updates, in
 * order, the avatar, the header and summary, the content list and the bottom bar. The content list
 * is built as adapter items and given to a PaymentAdapter, using a default layout when the content
 * has no split view state and a split layout when it does. Side effects start a full, split or new
 * SBP token payment, show an error, or stop the payment through the subclass hooks. The fragment
 * keeps two pieces of its own state: the lazily created adapter and a flag for the recycler's last
 * lock value.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.annotation.CallSuper
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.databinding.YpayFragmentPaymentBinding
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.SuccessCreateContactResult
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.SuccessCardBindingResult
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IAvatarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IBottomBarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IPaymentActionHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IPaymentContentActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.adapter.AdapterContract
import com.yandex.pay.inapps.base.presentation.features.payment.adapter.AdapterContract.AddPaymentMethodList
import com.yandex.pay.inapps.base.presentation.features.payment.adapter.AdapterContract.DefaultPaymentsItems
import com.yandex.pay.inapps.base.presentation.features.payment.adapter.AdapterContract.LoadingContentShimmer
import com.yandex.pay.inapps.base.presentation.features.payment.adapter.AdapterContract.PhoneNotVerified
import com.yandex.pay.inapps.base.presentation.features.payment.adapter.AdapterContract.SplitViewItem
import com.yandex.pay.inapps.base.presentation.features.payment.adapter.AdapterContract.UnavailableSplit
import com.yandex.pay.inapps.base.presentation.features.payment.adapter.AdapterContract.VerticalRecyclerPaymentsItems
import com.yandex.pay.inapps.base.presentation.features.payment.adapter.PaymentAdapter
import com.yandex.pay.inapps.base.presentation.features.payment.sbp.SelectedBankIdResult
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.extensions.listenBottomSheetResult
import com.yandex.pay.inapps.base.presentation.views.buttons.ButtonBottomBarWithAgreementView
import com.yandex.pay.inapps.base.presentation.views.payment.SummaryItemStateView
import com.yandex.pay.inapps.core.design.R as CoreDesign
import com.yandex.pay.inapps.core.design.extensions.accessibilityFocus
import com.yandex.pay.inapps.core.design.extensions.currentLocale
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClassInfo
import com.yandex.pay.inapps.core.design.extensions.setLocked
import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetResult
import com.yandex.pay.inapps.core.strings.R as CoreStrings
import com.yandex.pay.inapps.core.typography.R as CoreTypography
import com.yandex.pay.inapps.core.utils.ext.lazyUnsafe
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView
import com.yandex.pay.inapps.core.widgets.payments.contracts.AddNewCardContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.CashbackInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.NewSbpTokenContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserPaymentMethodContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserPaymentMethodInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenInfo
import com.yandex.pay.inapps.core.widgets.recycler.disableUpdatesAnimation
import com.yandex.pay.inapps.core.widgets.view.PlusStateView
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan
import com.yandex.pay.inapps.feature.splitview.model.SplitViewState
import java.util.Currency

/**
 * Common code for fragments which display payment screen
 *
 * @param STATE extension of [BasePaymentState]
 */
@Suppress("LongParameterList")
internal abstract class BasePaymentFragment<STATE : BasePaymentState> : BaseFragment<STATE, PaymentSideEffect>(
    contentLayoutId = R.layout.ypay_fragment_payment,
) {
    /**
     * View binding for the fragment's root layout, so it can only be read while the view exists,
     * from onViewCreated until the view is destroyed.
     */
    protected val binding by viewBinding(YpayFragmentPaymentBinding::bind)
    /**
     * The adapter reads this handler when it is first created, and the bottom sheet listener uses
     * it, so subclasses must supply it by the time onViewCreated runs.
     */
    protected abstract val contentActionsHandler: IPaymentContentActionsHandler
    protected abstract val avatarActionsHandler: IAvatarActionsHandler
    /**
     * Bound method references to this handler and the next are taken in onViewCreated, which reads
     * the handler object at that moment. A handler swapped in later is not seen by the bottom bar
     * callbacks.
     */
    protected abstract val bottomBarActionsHandler: IBottomBarActionsHandler
    protected abstract val paymentActionsHandler: IPaymentActionHandler

    /**
     * Called after every render whose content is in the CONTENT state, so it can run many times,
     * not only on the first load.
     */
    protected abstract fun onContentLoadingComplete()
    /**
     * Receives whether the split view is enabled. It gets false when the content has no split view
     * state at all.
     */
    protected abstract fun onOpenCartClick(isSplitEnabled: Boolean)
    /**
     * Called when the card-binding bottom sheet reports success, with the last four digits of the
     * new card.
     */
    protected abstract fun onNewCardBound(cardLast4Digits: String)
    /**
     * Runs for a FullPaymentProcess side effect, with the method and the plus trial choice taken
     * unchanged from the effect.
     */
    protected abstract fun onStartFullPaymentProcess(
        userPaymentMethod: UserPaymentMethod,
        plusTrialAccepted: PlusTrial,
    )
    /**
     * Runs for a SplitPaymentProcess side effect and also receives the split plan to pay by.
     */
    protected abstract fun onStartSplitPaymentProcess(
        userPaymentMethod: UserPaymentMethod,
        splitPlan: SplitPlan,
        plusTrialAccepted: PlusTrial,
    )
    /**
     * Runs for a NewSbpPaymentProcess side effect. No payment method is passed, because the token
     * does not exist yet.
     */
    protected abstract fun onStartNewSbpTokenPaymentProcess(plusTrialAccepted: PlusTrial)
    /**
     * Receives the message, icon and duration values of an Error side effect exactly as the effect
     * carries them.
     */
    protected abstract fun showErrorMessage(message: Int, icon: Int, duration: Int)

    /**
     * Created on first access, which happens in setupRecyclerView. At that point it captures
     * contentActionsHandler for its whole lifetime.
     */
    private val contentAdapter: PaymentAdapter by lazyUnsafe { PaymentAdapter(contentActionsHandler) }
    /**
     * The last lock value applied to the recycler, so updateLockedStateByCheckout can skip
     * repeated setLocked calls.
     */
    private var isRecyclerLocked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes accessibility services report the logo as a plain View, so it is announced without
        // any widget role.
        binding.ypayLogo.setAccessibilityNodeClass(View::class.java)
        setupRecyclerView(binding)
        binding.ypayAvatarHandler.setOnClickListener { avatarActionsHandler.selectUser() }
        // Makes accessibility services describe the avatar area as a Button, and labels its click
        // action with the relogin string instead of a generic "activate".
        binding.ypayAvatarHandler.setAccessibilityNodeClassInfo {
            it.className = Button::class.java.name
            it.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    getString(CoreStrings.string.ypay_accessibility_user_account_relogin)
                )
            )
        }
        // Back presses on this button go through the view model rather than straight to the
        // activity, so the MVI layer decides what back means.
        binding.ypayPaymentBackButton.setOnClickListener { viewModel.onBackPressed() }
        binding.ypayBottomBar.onPlusPointsViewClick = bottomBarActionsHandler::openPlusPointsInfo
        binding.ypayBottomBar.onLicenseClick = bottomBarActionsHandler::openLicenseAgreement
        binding.ypayBottomBar.onMainButtonClick = paymentActionsHandler::onCheckoutClick
        // The tooltip text is set once here. Later renders only show it, hide it or re-anchor it,
        // in updatePaymentIncreasedTooltip.
        binding.ypayPaymentIncreasedTooltip.setText(CoreStrings.string.ypay_split_first_payment_increased_hint)
        // Registers the result listener here, so results from bottom sheets opened from this
        // screen reach the handlers.
        setBottomSheetResultListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so when the user comes back from a bottom sheet or another screen,
        // screen readers start again from the logo.
        binding.ypayLogo.accessibilityFocus()
    }

    /**
     * Subclasses that override render must call this implementation. It applies one state in a
     * fixed order and ends with the bottom bar.
     */
    @CallSuper
    override fun render(state: STATE) {
        super.render(state)
        updateAvatar(state)
        updateHeaderBar(state)
        updateContentState(state.contentState)
        updateBottomBar(state)
    }

    /**
     * Handles one-shot events that are not part of the rendered state. Each effect is sent to
     * exactly one hook, with its fields passed through unchanged.
     */
    override fun sideEffect(sideEffect: PaymentSideEffect) {
        when (sideEffect) {
            is PaymentSideEffect.Error -> showErrorMessage(
                message = sideEffect.errorMessage,
                icon = sideEffect.icon,
                duration = sideEffect.duration
            )
            is PaymentSideEffect.FullPaymentProcess -> onStartFullPaymentProcess(
                userPaymentMethod = sideEffect.userPaymentMethod,
                plusTrialAccepted = sideEffect.plusTrialAccepted,
            )
            is PaymentSideEffect.SplitPaymentProcess -> onStartSplitPaymentProcess(
                userPaymentMethod = sideEffect.userPaymentMethod,
                splitPlan = sideEffect.splitPlan,
                plusTrialAccepted = sideEffect.plusTrialAccepted,
            )
            is PaymentSideEffect.NewSbpPaymentProcess -> onStartNewSbpTokenPaymentProcess(
                plusTrialAccepted = sideEffect.plusTrialAccepted,
            )
            // StopPaymentProcess is matched by equality rather than by type, because it carries no
            // data.
            PaymentSideEffect.StopPaymentProcess -> stopPaymentProcess()
        }
    }

    protected abstract fun stopPaymentProcess()

    /**
     * Connects the lazily created adapter, switches off the recycler's update animations and adds
     * the spacing decoration.
     */
    private fun setupRecyclerView(binding: YpayFragmentPaymentBinding) {
        binding.ypayRecycler.adapter = contentAdapter
        binding.ypayRecycler.disableUpdatesAnimation()
        binding.ypayRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds the same bottom gap below every item, including the last one. The dimension
                // is read on each layout pass, not cached.
                outRect.bottom = resources.getDimensionPixelSize(CoreTypography.dimen.ypay_grid_8)
            }
        })
    }

    private fun updateHeaderBar(state: BasePaymentState) {
        // True for every button state except LOADING. The avatar below is therefore locked only
        // while the pay button is loading. The summary view gets isClickable = true in every other
        // button state.
        val isContentUnlocked = state.bottomBarState.buttonState != BottomBarState.PayButtonState.LOADING
        binding.ypayAvatarHandler.setLocked(!isContentUnlocked)
        with(state.contentState) {
            // Only the CONTENT and LOADING content states change the summary. For any other state,
            // the summary keeps what the last render gave it, while the avatar lock set above
            // still applies.
            when (stateView) {
                PaymentContentState.StateView.CONTENT -> {
                    // The summary is replaced with this state's summaryState each time, and its
                    // clickability follows the pay button lock.
                    binding.ypaySummaryView.state = summaryState.copy(isClickable = isContentUnlocked)
                    // The listener captures this render's split flag, so a cart click reports the
                    // split state as of the most recent render. For example, with no split view
                    // state it sends false.
                    binding.ypaySummaryView.setOnClickListener { onOpenCartClick(splitViewState?.isEnabled ?: false) }
                }
                PaymentContentState.StateView.LOADING -> {
                    // Keeps the summary's current fields and only switches its type to LOADING
                    // with isClickable = false, so the previous values stay in place behind the
                    // loading look.
                    binding.ypaySummaryView.state =
                        binding.ypaySummaryView.state.copy(
                            summaryState = SummaryItemStateView.State.LOADING,
                            isClickable = false
                        )
                    // Removes the click listener so the summary cannot open the cart while it
                    // shows the loading look.
                    binding.ypaySummaryView.setOnClickListener(null)
                    // This overrides the lock set from the button state, so the avatar is locked
                    // while content loads even when the pay button is ENABLED.
                    binding.ypayAvatarHandler.setLocked(true)
                }
                else -> { // ignore
                }
            }
        }
    }

    private fun updateBottomBar(state: STATE) {
        // The recycler lock is applied before the bottom bar view gets its new state. The main
        // button title is changed next, before the full state is passed to updateState.
        updateLockedStateByCheckout(state.bottomBarState)
        updateMainButtonText(state)
        binding.ypayBottomBar.updateState(
            ButtonBottomBarWithAgreementView.State(
                legalText = state.bottomBarState.legalTextType.toLegalText(),
                showPlusView = state.bottomBarState.isPlusViewVisible &&
                    state.bottomBarState.plusPointsState.isPlusViewShown(),
                mainButtonState = buttonState(
                    bottomBarState = state.bottomBarState,
                    hasConnections = state.bottomBarState.hasConnections,
                ),
                plusViewState = state.bottomBarState.plusPointsState,
                trialEditable = getTrialToggleVisibility(state),
                currencyCode = state.contentState.summaryState.currencyCode
            )
        )
    }

    /**
     * This is a when expression over an enum, so adding a new PlusStateView state will not compile
     * until it is given a value here.
     */
    private fun PlusStateView.isPlusViewShown() = when (this.viewState) {
        PlusStateView.State.NO_LIMIT -> false
        PlusStateView.State.PLUS_POINTS,
        PlusStateView.State.LIMIT_REACHED,
        PlusStateView.State.PLUS_AFTER_TRIAL,
        PlusStateView.State.ALMOST_LIMIT -> true
    }

    private fun updateMainButtonText(state: STATE) = with(binding.ypayBottomBar) {
        // Each branch copies the current main button state and replaces only titleText and
        // sublineText, so other fields set elsewhere survive.
        when (state.bottomBarState.buttonClickText) {
            // Plain pay: the title shows the full order sum in the summary's currency and clears
            // any subline from before.
            BottomBarState.PayButtonText.PAY ->
                mainButtonState =
                    mainButtonState.copy(
                        titleText = getString(
                            CoreStrings.string.ypay_payment_button_title_with_amount,
                            formattedOrderSum(state)
                        ),
                        sublineText = null,
                    )
            // With split enabled, the title amount is the selected plan's first payment, falling
            // back to the order sum. isFirstPayRequiredForSelectedPlan picks the pay wording over
            // the checkout wording. With split disabled or absent, the title shows the plain order
            // sum.
            BottomBarState.PayButtonText.CHECKOUT -> {
                val splitViewState = state.contentState.splitViewState
                if (splitViewState?.isEnabled == true) {
                    mainButtonState =
                        mainButtonState.copy(
                            titleText = if (splitViewState.isFirstPayRequiredForSelectedPlan) {
                                getString(
                                    CoreStrings.string.ypay_payment_button_title_with_amount,
                                    formattedSplitOrOrderSum(state)
                                )
                            } else {
                                getString(
                                    CoreStrings.string.ypay_payment_button_checkout_title_with_amount,
                                    formattedSplitOrOrderSum(state)
                                )
                            },
                            sublineText = null,
                        )
                } else {
                    mainButtonState =
                        mainButtonState.copy(
                            titleText = getString(
                                CoreStrings.string.ypay_payment_button_title_with_amount,
                                formattedOrderSum(state)
                            ),
                            sublineText = null,
                        )
                }
            }
            // From here on, the titles carry no amount. Only the upgrade and prepayment cases set
            // a subline, and every other case clears it to null.
            BottomBarState.PayButtonText.CONTINUE ->
                mainButtonState =
                    mainButtonState.copy(
                        titleText = getString(CoreStrings.string.ypay_continue),
                        sublineText = null,
                    )
            BottomBarState.PayButtonText.IN_PAYMENT ->
                mainButtonState =
                    mainButtonState.copy(
                        titleText = getString(CoreStrings.string.ypay_payment_button_title_loading),
                        sublineText = null,
                    )
            BottomBarState.PayButtonText.NEED_UPGRADE ->
                mainButtonState =
                    mainButtonState.copy(
                        titleText = getString(CoreStrings.string.ypay_upgrade_button_title),
                        sublineText = getString(CoreStrings.string.ypay_upgrade_button_subtitle),
                    )
            BottomBarState.PayButtonText.UPGRADED_PAY ->
                mainButtonState =
                    mainButtonState.copy(
                        titleText = getString(CoreStrings.string.ypay_upgrade_button_title),
                        sublineText = null,
                    )
            // The two prepayment split variants share the upgrade title and differ only in the
            // subline: the first says a payment is due on receipt, the second says nothing is due
            // on receipt.
            BottomBarState.PayButtonText.PREPAYMENT_SPLIT_WITHOUT_UPGRADE ->
                mainButtonState =
                    mainButtonState.copy(
                        titleText = getString(CoreStrings.string.ypay_upgrade_button_title),
                        sublineText = getString(CoreStrings.string.ypay_first_payment_when_receiving),
                    )
            BottomBarState.PayButtonText.PREPAYMENT_SPLIT_WITH_UPGRADE ->
                mainButtonState =
                    mainButtonState.copy(
                        titleText = getString(CoreStrings.string.ypay_upgrade_button_title),
                        sublineText = getString(CoreStrings.string.ypay_no_payment_when_receiving),
                    )
        }
    }

    /**
     * Formats the order sum in the device's current locale. Currency.getInstance throws
     * IllegalArgumentException if currencyCode's string form is not a valid ISO 4217 code.
     */
    private fun formattedOrderSum(state: STATE): String? {
        return state.contentState.summaryState.orderSum.toFormatted(
            locale = requireContext().currentLocale,
            currency = Currency.getInstance(state.contentState.summaryState.currencyCode.toString())
        )
    }

    /**
     * Returns null unless the split is enabled, a plan is selected and that plan has at least one
     * payment. Otherwise it formats the first payment in the split view's own currency, not the
     * summary's currency.
     */
    private fun formattedSplitSum(state: STATE): String? {
        val splitSum = getSplitSum(state)
        val splitViewState = state.contentState.splitViewState ?: return null
        return splitSum?.toFormatted(
            locale = requireContext().currentLocale,
            currency = splitViewState.splitCurrency
        )
    }

    /**
     * Uses only the first entry of the selected plan's payments as the amount due now. Any of the
     * null exits above makes callers fall back to the order sum.
     */
    private fun getSplitSum(state: STATE): FinancialAmount? {
        val splitViewState = state.contentState.splitViewState ?: return null
        if (!splitViewState.isEnabled) return null
        val selectedPlan = splitViewState.plansState.selectedPlan ?: return null
        return selectedPlan.payments.firstOrNull()?.amount
    }

    /**
     * Prefers the first split payment. For example, an enabled split whose selected plan has no
     * payments falls back to the formatted order sum.
     */
    private fun formattedSplitOrOrderSum(state: STATE): String? {
        return formattedSplitSum(state) ?: formattedOrderSum(state)
    }

    /**
     * The trial toggle can be edited only when the plus state allows it and the split is not
     * enabled. A missing split view state counts as not enabled.
     */
    private fun getTrialToggleVisibility(state: STATE): Boolean {
        return state.bottomBarState.plusPointsState.trialEditable &&
            state.contentState.splitViewState?.isEnabled != true
    }

    /**
     * Locks the content list while a payment is loading and also after an error. DISABLED and
     * ENABLED leave it unlocked.
     */
    private fun updateLockedStateByCheckout(bottomBarState: BottomBarState) {
        val isLocked = when (bottomBarState.buttonState) {
            BottomBarState.PayButtonState.DISABLED,
            BottomBarState.PayButtonState.ENABLED -> false
            BottomBarState.PayButtonState.LOADING,
            BottomBarState.PayButtonState.ERROR -> true
        }
        // isRecyclerLocked holds the last isLocked value given to setLocked, so setLocked runs only
        // when the value changes. It starts as false, so a first render that locks (LOADING or
        // ERROR) calls setLocked(true), while a first render that unlocks makes no call.
        if (isRecyclerLocked != isLocked) {
            binding.ypayRecycler.setLocked(isLocked)
            isRecyclerLocked = isLocked
        }
        // Set to false on every render, whether or not the lock changed.
        binding.ypayRecycler.isClickable = false
    }

    /**
     * Turns the state's legal text type into the text the bottom bar shows. Card, default split
     * and SBP use annotation-based text, while credit split uses URL span text.
     */
    private fun BottomBarState.LegalTextType.toLegalText(): ButtonBottomBarWithAgreementView.LegalText {
        return when (this) {
            is BottomBarState.LegalTextType.Card -> {
                ButtonBottomBarWithAgreementView.LegalText.AnnotationLegalText(
                    legalText = getText(CoreStrings.string.ypay_license_agreement_text_card)
                )
            }
            is BottomBarState.LegalTextType.DefaultSplit -> {
                ButtonBottomBarWithAgreementView.LegalText.AnnotationLegalText(
                    legalText = withDiscount.takeIf { it }?.let {
                        TextUtils.concat(
                            getText(CoreStrings.string.ypay_license_agreement_text_default_split),
                            "\n",
                            getText(CoreStrings.string.ypay_discount_on_the_terms_of_the_promotion)
                        )
                    } ?: getText(CoreStrings.string.ypay_license_agreement_text_default_split)
                )
            }
            is BottomBarState.LegalTextType.CreditSplit -> {
                // Credit split uses the legal text carried by the state itself rather than a
                // string resource, and adds the linked variant of the promotion line when there is
                // a discount.
                ButtonBottomBarWithAgreementView.LegalText.UrlSpanLegalText(
                    legalText = withDiscount.takeIf { it }?.let {
                        TextUtils.concat(
                            legalText,
                            "\n",
                            getText(CoreStrings.string.ypay_discount_on_the_terms_of_the_promotion_linked)
                        )
                    } ?: legalText
                )
            }
            is BottomBarState.LegalTextType.Sbp -> {
                ButtonBottomBarWithAgreementView.LegalText.AnnotationLegalText(
                    legalText = getText(CoreStrings.string.ypay_license_agreement_text_sbp)
                )
            }
        }
    }

    /**
     * Maps the checkout state to the main button look. ERROR looks the same as DISABLED, and
     * ENABLED becomes DISABLED without connections. For example, ENABLED with hasConnections false
     * gives DISABLED.
     */
    private fun buttonState(bottomBarState: BottomBarState, hasConnections: Boolean): MainButtonStateView.State {
        return when (bottomBarState.buttonState) {
            BottomBarState.PayButtonState.DISABLED,
            BottomBarState.PayButtonState.ERROR -> MainButtonStateView.State.DISABLED
            BottomBarState.PayButtonState.LOADING -> MainButtonStateView.State.LOADING
            BottomBarState.PayButtonState.ENABLED -> {
                when {
                    hasConnections -> MainButtonStateView.State.ENABLED
                    else -> MainButtonStateView.State.DISABLED
                }
            }
        }
    }

    /**
     * Turns every SBP token into a contract. All of them share the token section's single cashback
     * value and the same selection rules.
     */
    private fun extractSbpTokensContracts(content: PaymentContentState): List<UserSbpTokenContract> {
        return content.sbpTokensState.sbpTokens.map { token ->
            token.toUserSbpTokenContract(
                selectedPaymentMethod = content.selectedPaymentMethod,
                isSplitEnabled = content.splitViewState?.isEnabled,
                sbpCashback = content.sbpTokensState.cashback
            )
        }
    }

    /**
     * Returns null for payment method types other than cards and SBP tokens, and callers then pass
     * no last payment method on to the list.
     */
    private fun UserPaymentMethodInfo.toContract(
        selectedPaymentMethod: SelectedPaymentMethod,
        isSplitEnabled: Boolean?,
        sbpCashback: CashbackInfo,
    ): UserPaymentMethodContract? {
        return when (this) {
            is UserCardInfo -> {
                this.toUserCardContract(selectedPaymentMethod)
            }
            is UserSbpTokenInfo -> {
                this.toUserSbpTokenContract(
                    selectedPaymentMethod = selectedPaymentMethod,
                    isSplitEnabled = isSplitEnabled,
                    sbpCashback = sbpCashback,
                )
            }
            else -> null
        }
    }

    /**
     * The add-card row is marked selected only when the selected method is the NewCard value.
     */
    private fun extractNewCardContract(content: PaymentContentState): AddNewCardContract {
        return AddNewCardContract(
            isSelected = content.selectedPaymentMethod == SelectedPaymentMethod.NewCard,
            cashback = content.newCardState.cashback,
        )
    }

    /**
     * Returns null when new SBP tokens are turned off, so no add-token row is built. When split is
     * enabled, LOCKED takes priority over SELECTED.
     */
    private fun extractNewSbpTokenContract(
        content: PaymentContentState,
        isNewSbpTokenEnabled: Boolean
    ): NewSbpTokenContract? {
        return when (isNewSbpTokenEnabled) {
            true -> {
                NewSbpTokenContract(
                    cashback = content.sbpTokensState.cashback,
                    accessoryState = when {
                        content.splitViewState?.isEnabled == true -> NewSbpTokenContract.AccessoryState.LOCKED
                        content.selectedPaymentMethod is SelectedPaymentMethod.NewSbpToken -> {
                            NewSbpTokenContract.AccessoryState.SELECTED
                        }
                        else -> NewSbpTokenContract.AccessoryState.UNSELECTED
                    }
                )
            }
            else -> null
        }
    }

    /**
     * Compares the card ids by their inner value, so two different wrapper instances holding the
     * same id still count as selected.
     */
    private fun UserCardInfo.toUserCardContract(method: SelectedPaymentMethod): UserCardContract {
        return UserCardContract(
            this,
            if (method is SelectedPaymentMethod.Card && method.cardId.value == this.cardId.value) {
                UserPaymentMethodInfo.Selection.SELECTED
            } else {
                UserPaymentMethodInfo.Selection.UNSELECTED
            }
        )
    }

    /**
     * With split enabled, every SBP token is LOCKED, even the selected one. A null split flag
     * counts as not enabled, so selection is decided by comparing the token id.
     */
    private fun UserSbpTokenInfo.toUserSbpTokenContract(
        selectedPaymentMethod: SelectedPaymentMethod,
        isSplitEnabled: Boolean?,
        sbpCashback: CashbackInfo,
    ): UserSbpTokenContract {
        return UserSbpTokenContract(
            viewState = this,
            selection = when {
                isSplitEnabled == true -> UserPaymentMethodInfo.Selection.LOCKED
                selectedPaymentMethod is SelectedPaymentMethod.Sbp &&
                    selectedPaymentMethod.tokenId == id -> UserPaymentMethodInfo.Selection.SELECTED
                else -> UserPaymentMethodInfo.Selection.UNSELECTED
            },
            cashback = sbpCashback,
        )
    }

    private fun updateAvatar(state: BasePaymentState) {
        // Falls back to the placeholder drawable when the user has no avatar. The image is clipped
        // to the view's outline.
        val userAvatar = state.userState.avatar
            ?: ResourcesCompat.getDrawable(resources, CoreDesign.drawable.ypay_ic_avatar_placeholder, requireContext().theme)
        binding.ypayAvatar.setImageDrawable(userAvatar)
        binding.ypayAvatar.clipToOutline = true
        // An empty name leaves the avatar's content description as it was, so the accessibility
        // label from the last non-empty name stays in place.
        if (state.userState.name.isNotEmpty()) {
            binding.ypayAvatarHandler.contentDescription = getString(
                CoreStrings.string.ypay_accessibility_user_account_format,
                state.userState.name
            )
        }
    }

    private fun updateContentState(state: PaymentContentState) {
        // For CONTENT, the layout is chosen only by whether splitViewState is null, and the
        // completion hook runs after the list is submitted. For LOADING, the list is replaced by a
        // single shimmer item. Other states keep the current list.
        when (state.stateView) {
            PaymentContentState.StateView.CONTENT -> {
                if (state.splitViewState == null) showDefaultFlow(state = state)
                else showSplitFlow(state = state)
                onContentLoadingComplete()
            }
            PaymentContentState.StateView.LOADING -> contentAdapter.submitList(listOf(LoadingContentShimmer))
            else -> {
                /*do nothing*/
            }
        }
    }

    /**
     * Builds two or three items: an optional banner for an unavailable split, the saved payment
     * methods, and the rows for adding a new method. It runs only when splitViewState is null, so
     * the split flag given to the contracts is null and SBP tokens are never locked here.
     */
    private fun showDefaultFlow(state: PaymentContentState) {
        val list: List<AdapterContract> = buildList {
            state.unavailableSplit?.let {
                // A failed tfa code challenge shows the phone-not-verified item instead of the
                // general unavailable-split item.
                if (it.tfaCodeChallengeFailed) {
                    add(PhoneNotVerified)
                } else {
                    add(UnavailableSplit)
                }
            }
            // Null when the state has no last payment method or its type is not handled by
            // toContract.
            val selectedPayment = state.lastUserPaymentMethod?.toContract(
                state.selectedPaymentMethod,
                state.splitViewState?.isEnabled,
                state.sbpTokensState.cashback
            )

            val cards = state.cards.map { card ->
                card.toUserCardContract(state.selectedPaymentMethod)
            }
            val sbpTokens = extractSbpTokensContracts(state)

            val paymentsList = DefaultPaymentsItems(
                lastPaymentMethod = selectedPayment,
                cardsList = cards,
                sbpTokens = sbpTokens
            )
            add(paymentsList)
            add(
                AddPaymentMethodList(
                    card = extractNewCardContract(state),
                    sbpToken = extractNewSbpTokenContract(
                        content = state,
                        isNewSbpTokenEnabled = state.sbpTokensState.isNewSbpTokenEnabled
                    ),
                )
            )
        }
        contentAdapter.submitList(list)
    }

    /**
     * Puts all payment methods, including the add rows, into one vertical item, followed by the
     * split view item. splitViewState is non-null here, so the split item and the tooltip update
     * always run.
     */
    private fun showSplitFlow(state: PaymentContentState) {
        val list: List<AdapterContract> = buildList {
            val selectedPayment = state.lastUserPaymentMethod?.toContract(
                state.selectedPaymentMethod,
                state.splitViewState?.isEnabled,
                state.sbpTokensState.cashback
            )

            val cards = state.cards.map { card ->
                card.toUserCardContract(state.selectedPaymentMethod)
            }

            val newCardContract = extractNewCardContract(state)
            val sbpTokens = extractSbpTokensContracts(state)

            val newSbpTokenContract = extractNewSbpTokenContract(
                content = state,
                isNewSbpTokenEnabled = state.sbpTokensState.isNewSbpTokenEnabled
            )

            val paymentsList = VerticalRecyclerPaymentsItems(
                lastPaymentMethodContract = selectedPayment,
                userCardContracts = cards,
                userSbpTokenContracts = sbpTokens,
                addNewCardContract = newCardContract,
                addNewSbpTokenContract = newSbpTokenContract,
            )

            add(paymentsList)
            state.splitViewState?.let {
                add(SplitViewItem(it))
                // The tooltip is updated while the list is still being built, before the new list
                // is handed to the adapter.
                updatePaymentIncreasedTooltip(it)
            }
        }
        contentAdapter.submitList(list)
    }

    /**
     * Anchors the tooltip to the view in the whole layout whose tag equals the selected plan's
     * constructorId, and animates it in. When the state says it is not visible, it animates it
     * out.
     */
    private fun updatePaymentIncreasedTooltip(state: SplitViewState) {
        if (state.paymentIncreasedTooltipState.isVisible) {
            val hintIcon = binding.root.findViewWithTag<View>(state.plansState.selectedPlan?.constructorId)
            binding.ypayPaymentIncreasedTooltip.setAnchor(hintIcon)
            binding.ypayPaymentIncreasedTooltip.appearWithAnim()
        } else {
            binding.ypayPaymentIncreasedTooltip.disappearWithAnim()
        }
    }

    /**
     * Sends bottom sheet results to the right hook or handler by type. Result types not listed
     * here are ignored.
     */
    private fun setBottomSheetResultListener() {
        listenBottomSheetResult { result: BottomSheetResult ->
            when (result) {
                is SuccessCardBindingResult -> onNewCardBound(result.cardLast4Digits)
                is SuccessCreateContactResult -> contentActionsHandler.onBillingContactCreated()
                is OpenedBottomSheetResult -> contentActionsHandler.onOpenBottomSheet()
                is SelectedBankIdResult -> paymentActionsHandler.onBankSelected(result)
            }
        }
    }
}
