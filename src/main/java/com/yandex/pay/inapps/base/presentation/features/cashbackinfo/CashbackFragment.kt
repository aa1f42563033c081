/*
 * Shows a cashback information screen whose list is rebuilt from each state the view model emits.
 * The view model's factory comes from a cashback component scoped to the fragment, so no view
 * model exists until the activity component is found. onViewCreated attaches the adapter and
 * button listeners, then asks the view model for its first content state. render then picks an
 * item list from the state view and payment method and hands it to the adapter. The back button,
 * the main button and the loyalty-conditions item all report back to the view model rather than
 * navigating here.
 */
package com.yandex.pay.inapps.base.presentation.features.cashbackinfo

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.databinding.YpayFragmentCashbackInfoBinding
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.di.CashbackComponent
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackContentState
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackListContentSideEffect
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackListContentState
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.UserContentState
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.adapter.CashbackItemAdapter
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.adapter.CashbackItemAdapterContract
import com.yandex.pay.inapps.base.presentation.features.payment.SelectedPaymentMethod
import com.yandex.pay.inapps.core.design.extensions.currentLocale
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.di.components.ComponentFinder
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.components.scopedComponent
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView
import java.util.Currency
import java.util.EnumSet
import java.util.Locale

internal class CashbackFragment :
    BaseFragment<CashbackListContentState, CashbackListContentSideEffect>(R.layout.ypay_fragment_cashback_info) {

    /**
     * Read only by initViews, to reach the recycler view and both buttons.
     */
    private val binding by viewBinding(YpayFragmentCashbackInfoBinding::bind)

    // The factory comes from a cashback component scoped to this fragment and built from the activity component.
    override val viewModel: CashbackViewModel by viewModels(factoryProducer = {
        val component: CashbackComponent by scopedComponent {
            // The cast with as throws ClassCastException if the host's component is not a
            // BaseActivityComponent.
            val activityComponent =
                ComponentFinder.find(IActivityComponentHost::class.java, this).component as BaseActivityComponent
            activityComponent.cashbackComponentFactory().create()
        }
        val viewModelFactory: IViewModelFactory<*> = component.cashbackViewModelFactory
        ViewModelSavedStateFactory(
            this,
            arguments,
            findNavController().currentBackStackEntry?.savedStateHandle
        ) { savedStateHandle ->
            when (viewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
            }
        }
    })

    /**
     * One adapter serves the fragment for its whole life: initViews attaches it, and each render
     * submits a new list to it.
     */
    private val adapter by lazy { CashbackItemAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs after initViews, so the recycler view already holds the adapter when content starts
        // to arrive.
        viewModel.initContentState()
    }

    private fun initViews() = with(binding) {
        ypayCashbackRecyclerView.adapter = adapter
        ypayCashbackBackButton.setOnClickListener { viewModel.close() }
        ypayCashbackBackButton.setAccessibilityNodeClass(Button::class.java)
        // The main button is set enabled once here, and nothing in this file changes that state
        // later.
        ypayCashbackMainButton.updateState(MainButtonStateView.State.ENABLED)
        // The main button does the same thing as the back button: both just close through the view
        // model.
        ypayCashbackMainButton.setOnClickListener { viewModel.close() }
        ypayCashbackMainButton.setAccessibilityNodeClass(Button::class.java)
    }

    override fun render(state: CashbackListContentState) {
        super.render(state)

        // SBP or a new card forces the payment-and-card list whatever the state view is, except
        // while loading.
        val isTypePaymentMethod = state.userState.paymentMethod is SelectedPaymentMethod.Sbp ||
                state.userState.paymentMethod is SelectedPaymentMethod.NewCard

        // Branch order matters: a LOADING state with payment method Sbp still yields an empty
        // list, while LIMIT_INFO with NewCard goes to buildContentPaymentPayCard rather than to
        // the promo builder.
        val content = when {
            state.stateView == CashbackListContentState.StateView.LOADING -> listOf()
            isTypePaymentMethod || state.stateView == CashbackListContentState.StateView.PAYMENT_AND_CARD ->
                buildContentPaymentPayCard(
                    state.listCashbackContentState,
                    state.userState,
                    state.plusPrice,
                    state.currencyCode,
                    state.stateView
                )

            // Any state view not named in this set or in the branches above falls through to an
            // empty list.
            state.stateView in EnumSet.of(
                CashbackListContentState.StateView.PAYMENT,
                CashbackListContentState.StateView.LIMIT_INFO,
                CashbackListContentState.StateView.LIMIT_REACHED
            ) -> buildContentPayCardPromo(
                state.listCashbackContentState,
                state.userState,
                state.plusPrice,
                state.currencyCode,
                state.stateView
            )

            else -> listOf()
        }

        // The whole list is submitted again on every render, not patched item by item.
        adapter.submitItems(content)
    }

    /**
     * Builds, in order, the header, an optional subheader, one item per cashback state, the bottom
     * header and the loyalty-conditions entry.
     */
    private fun buildContentPayCardPromo(
        listCashbackContentState: List<CashbackContentState>,
        userState: UserContentState,
        plusPrice: FinancialAmount,
        currencyCode: CurrencyCode,
        state: CashbackListContentState.StateView
    ): List<CashbackItemAdapterContract> = buildList {
        add(CashbackItemAdapterContract.HeaderItem)
        // The Plus subheader appears only for users who do not have Plus.
        if (!userState.hasPlus) add(getSubHeaderItem(userState, plusPrice, currencyCode))
        // If the cashback list is empty, no item rows are added, but the headers and the
        // conditions entry remain.
        addAll(listCashbackContentState.map { item ->
            CashbackItemAdapterContract.CashbackItem(
                cashbackState = item,
                userState = userState,
                viewState = state
            )
        })
        add(CashbackItemAdapterContract.BottomHeaderItem)
        // A tap on the conditions entry goes to the view model, which decides what to open.
        add(
            CashbackItemAdapterContract.LoyaltyConditionsItemState(
                onItemClicked = {
                    viewModel.openCashbackLoyaltyConditions()
                }
            )
        )
    }

    /**
     * From the same inputs it yields the same item sequence as buildContentPayCardPromo; only the
     * state view stored in each CashbackItem differs between calls.
     */
    private fun buildContentPaymentPayCard(
        listCashbackContentState: List<CashbackContentState>,
        userState: UserContentState,
        plusPrice: FinancialAmount,
        currencyCode: CurrencyCode,
        state: CashbackListContentState.StateView
    ): List<CashbackItemAdapterContract> = buildList {
        add(CashbackItemAdapterContract.HeaderItem)
        if (!userState.hasPlus) add(getSubHeaderItem(userState, plusPrice, currencyCode))
        addAll(listCashbackContentState.map { item ->
            CashbackItemAdapterContract.CashbackItem(
                cashbackState = item,
                userState = userState,
                viewState = state
            )
        })
        add(CashbackItemAdapterContract.BottomHeaderItem)
        add(
            CashbackItemAdapterContract.LoyaltyConditionsItemState(
                onItemClicked = {
                    viewModel.openCashbackLoyaltyConditions()
                }
            )
        )
    }

    private fun getSubHeaderItem(
        userState: UserContentState,
        plusPrice: FinancialAmount,
        currencyCode: CurrencyCode
    ): CashbackItemAdapterContract.SubHeaderItem {
        // A detached fragment has a null context, so formatting falls back to the JVM default
        // locale.
        val currentLocale = context?.currentLocale ?: Locale.getDefault()
        // Currency.getInstance throws IllegalArgumentException if the code's string form is not a
        // known ISO 4217 code.
        val javaCurrency = Currency.getInstance(currencyCode.toString())
        val sum = plusPrice.toFormatted(currentLocale, javaCurrency)

        // The offer is on when trialAccepted is false or null; only an explicit true turns it off.
        val isPlusOfferEnabled = userState.trialAccepted != true
        // With a price of zero and trialAccepted true, the price is hidden; with zero and
        // trialAccepted null, it is still shown because the offer is on.
        val isPriceVisible =
            plusPrice > FinancialAmount.ZERO || isPlusOfferEnabled
        // The arguments are positional: price visibility, offer flag, then the formatted sum.
        return CashbackItemAdapterContract.SubHeaderItem(
            isPriceVisible,
            isPlusOfferEnabled,
            sum
        )
    }
}
