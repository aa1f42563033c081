/*
 * Builds CardInputViewModel over a real BaseGraph and the backend card-binding use cases, then
 * checks how it reads its summary from SavedStateHandle. The summary arrives as a JSON string
 * under the key "summary", encoded with kotlinx.serialization. A handle without that key makes
 * construction throw an IllegalArgumentException with a fixed message. The payment part state
 * appears asynchronously, so the summary test polls the store while running the main looper,
 * giving up after five seconds. Store intents run Unconfined, so work started by an intent runs in
 * the caller's thread. Both tests build a full view model through the same helper, and the graph
 * is closed after each test.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.inapps.base.BaseGraph
import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.base.core.usecases.cards.AddCardUseCase
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsStateUseCase
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.CheckCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.EncryptCardDataUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.NewCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.SyncCardUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.VerifyCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataChannel
import com.yandex.pay.inapps.base.data.repositories.cards.UserCardsRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.nfc.PopupNfcHintCache
import com.yandex.pay.inapps.base.data.repositories.user.UserDetailsRepository
import com.yandex.pay.inapps.base.network.converters.BankLogosConverter
import com.yandex.pay.inapps.base.network.converters.UserCardConverter
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendCheckCardBindingUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendEncryptCardDataUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendNewCardBindingUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendSyncCardUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendVerifyCardBindingUseCase
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNetworkPatternDictionary
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNetworkWithPatternChecker
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNumberFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateParser
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.NetworkImageFacade
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.SecurityCodeTypeStringFacade
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.CvvLengthValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ExpiryDateNonEmptyValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ExpiryDateValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.LuhnValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.NumberLengthValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ValidationFacade
import com.yandex.pay.inapps.base.presentation.features.payment.SummaryState
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput.CardInputViewModel
import com.yandex.pay.inapps.base.presentation.views.payment.SummaryItemStateView
import com.yandex.pay.inapps.core.di.feature.FeatureFactory
import com.yandex.pay.inapps.core.di.feature.FeaturesFactoriesHolder
import com.yandex.pay.inapps.core.finances.builders.toFinancialAmount
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.NavigatorHolder
import com.yandex.pay.inapps.core.navigation.ScreenRoute
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.network.models.environment.Environment
import com.yandex.pay.inapps.data.config.BoltConfig
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.auth.api.model.AuthorizationFlowEvent
import com.yandex.pay.inapps.feature.nfc.api.NfcFeature
import com.yandex.pay.inapps.feature.nfc.api.models.NfcResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardInputViewModelTest {

    /**
     * Provides the context, dispatchers, APIs, auth facade, metrica and repositories that the
     * backend use cases need. It is built from the Robolectric application for each test instance.
     */
    private val graph = BaseGraph(RuntimeEnvironment.getApplication())

    /**
     * Runs after every test, so the graph built for a test does not outlive it.
     */
    @After
    fun tearDown() = graph.close()

    /**
     * Intents are sent from a scope on Dispatchers.Unconfined and dispatched Unconfined, so they
     * start in the calling thread without waiting for the looper.
     */
    private val config = object : StoreConfig {
        override val sendIntentScope = CoroutineScope(Dispatchers.Unconfined)
        override val intentDispatcher = Dispatchers.Unconfined
    }
    /**
     * Shared by the validators, the number formatter and the image and security-code facades, so
     * all of them agree on the network.
     */
    private val checker = CardNetworkWithPatternChecker(CardNetworkPatternDictionary())
    /**
     * The same repository goes to AddCardUseCase and GetCardsUseCase, so cards stored by the
     * interactor are the ones the view model's cards use case reads.
     */
    private val cardsRepository = UserCardsRepositoryImpl()
    /**
     * Reports NFC as unavailable. Its lifecycle and result hooks do nothing.
     */
    private val nfc = object : NfcFeature {
        override fun getScreenRoute() = ScreenRoute("nfc")
        override fun init(lifecycle: Lifecycle) = Unit
        override suspend fun isNfcAvailable() = false
        override fun setNfcFragmentResultListener(fragment: Fragment, onGetNfcResult: (NfcResult) -> Unit) = Unit
    }
    /**
     * The auth flow completes without emitting any AuthorizationFlowEvent.
     */
    private val auth = object : AuthFeature {
        override fun startAuth() = emptyFlow<AuthorizationFlowEvent>()
    }

    /** The continuous variant; both variants read the summary in the base class they share. */
    private fun viewModel(handle: SavedStateHandle) = CardInputViewModel(
        config, BottomSheetRouter(NavigatorHolder(), emptyMap()), handle,
        CardBindingInteractor(
            graph.dispatchers,
            EncryptCardDataUseCase(BackendEncryptCardDataUseCase(graph.context, graph.trust, graph.dispatchers)),
            NewCardBindingUseCase(BackendNewCardBindingUseCase(graph.dispatchers, graph.trustApi, graph.authFacade, graph.trust)),
            VerifyCardBindingUseCase(
                BackendVerifyCardBindingUseCase(graph.dispatchers, graph.mobileApi, graph.authFacade, graph.requestUserDetails, graph.trust),
            ),
            CheckCardBindingUseCase(BackendCheckCardBindingUseCase(graph.dispatchers, graph.trustApi, graph.authFacade, graph.trust, graph.metrica)),
            SyncCardUseCase(
                BackendSyncCardUseCase(
                    graph.dispatchers, graph.payApi, UserCardConverter(), graph.cardConverter, BankLogosConverter(),
                    BoltConfig(graph.merchant, Environment.PROD),
                ),
            ),
            AddCardUseCase(graph.dispatchers, cardsRepository, graph.defaultPaymentMethodRepository),
            graph.metrica,
        ),
        ValidationFacade(
            checker, NumberLengthValidator(), LuhnValidator(), ExpiryDateNonEmptyValidator(), ExpiryDateValidator(), CvvLengthValidator(),
        ),
        NetworkImageFacade(checker), CardNumberFormatter(checker), ExpirationDateFormatter(), ExpirationDateParser(),
        GetCardsUseCase(graph.dispatchers, GetCardsStateUseCase(graph.dispatchers, cardsRepository)),
        GetUserDetailsUseCase(graph.dispatchers, UserDetailsRepository(graph.scopes, graph.requestUserDetails), graph.authFacade),
        FeaturesFactoriesHolder(mapOf(NfcFeature::class.java to object : FeatureFactory { override fun create() = nfc })),
        PopupNfcHintCache(graph.context.getSharedPreferences("nfc", Context.MODE_PRIVATE)),
        graph.metrica, auth, SecurityCodeTypeStringFacade(checker), SnackbarDataChannel(),
    )

    @Test
    fun `the payment part shows the summary passed as the summary argument`() {
        // Enabled, with two items and no split discount.
        val summary = SummaryState("Shop", "1000".toFinancialAmount(), CurrencyCode.RUB, null, isEnabled = true, countItems = 2)
        // The summary is stored as its JSON string, so the view model has to decode it itself.
        val viewModel = viewModel(SavedStateHandle(mapOf("summary" to Json.encodeToString(summary))))

        // The deadline is in wall-clock milliseconds, five seconds from now.
        val deadline = System.currentTimeMillis() + 5_000
        // Stops polling as soon as paymentPartState is set. If the deadline passes first, the loop
        // just ends, and the assertion then compares against null.
        while (viewModel.store.stateFlow.value.paymentPartState == null && System.currentTimeMillis() < deadline) {
            // The sleep gives work on the graph's dispatchers time to run. idle() then runs
            // whatever that work has posted to the main looper.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The expected value has NORMAL, no type and an empty discount map, since there is no
        // split discount. isEnabled becomes isClickable, and countItems becomes countProducts.
        assertEquals(
            SummaryItemStateView(
                SummaryItemStateView.State.NORMAL, "Shop", CurrencyCode.RUB, "1000".toFinancialAmount(), null, emptyMap(),
                isClickable = true, countProducts = 2,
            ),
            viewModel.store.stateFlow.value.paymentPartState?.summaryState,
        )
    }

    @Test
    fun `a card-input screen without a summary argument is refused`() {
        // The refusal happens during construction, from an empty handle. assertThrows returns the
        // exception so its message can be checked.
        val refusal = assertThrows(IllegalArgumentException::class.java) { viewModel(SavedStateHandle()) }
        // The message must match exactly, word for word.
        assertEquals("Not passed args, please provide SummaryState instance", refusal.message)
    }
}
