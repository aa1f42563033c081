package com.yandex.pay.inapps.stubs.backend

/**
 * Stand-in of the payment backend, for tests and local runs: one server on 127.0.0.1 (random port)
 * serving the three APIs of core.network under their own path prefixes ([payBaseUrl],
 * [trustBaseUrl], [mobilePaymentBaseUrl]) and answering each request from in-memory state that the
 * requests read and write.
 */

import java.math.BigDecimal
import java.net.InetAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * A test seeds what the backend already knows (the user, their cards, merchants, orders by payment
 * URL) with the methods below. Charges are declined unless the test calls [setChargeOutcome] with
 * `paid = true`.
 *
 * The Pay API answers `{"code": 200, "status": "success", "data": …}`, and refuses with the HTTP
 * code and `{"code": …, "status": "fail", "data": {"message": …, "params": …}}` (messages such as
 * BAD_REQUEST, ORDER_EXPIRED_ERROR, ORDER_NOT_FOUND_ERROR, CONTACT_VALIDATION_ERROR, UNAUTHORIZED).
 * The card and mobile-payment APIs answer their JSON as it is, and refuse with
 * `{"status": "error", "status_desc": …}`.
 */
class BackendStandIn {

    private val state = BackendState()
    private val authorizations = mutableListOf<String>()
    private val server = MockWebServer()
    private val cardRoutes = CardRoutes(state)
    private val apis = mapOf(
        "pay" to PayRoutes(state).routes,
        "trust" to cardRoutes.trust,
        "mobpayment" to cardRoutes.mobilePayment,
        "3ds" to listOf(Route("GET", "{id}") { call -> EMPTY.also { threeDsPassed(call.vars[0]) } }),
    )

    /** The 3DS page of a binding or of a transaction, by its id, is opened. */
    private fun threeDsPassed(id: String) {
        state.bindings[id]?.let { it.threeDsPassed = true } ?: run { state.transaction(id).threeDsPassed = true }
    }

    /** The server's root, without a trailing slash; each API's base URL is this plus its prefix. */
    val url: String get() = "http://127.0.0.1:${server.port}"
    val payBaseUrl: String get() = "$url/pay/"
    val trustBaseUrl: String get() = "$url/trust/"
    val mobilePaymentBaseUrl: String get() = "$url/mobpayment/"

    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    fun shutdown() = server.shutdown()

    /** How charges end: paid, or declined with [declineReason] (the transaction's reason code). */
    fun setChargeOutcome(paid: Boolean, declineReason: String = "AUTHORIZATION_REJECT") = synchronized(state) {
        state.chargePaid = paid
        state.declineReason = declineReason
    }

    /**
     * With [on], each new card payment and card binding waits on a 3DS page (`/3ds/<transaction or
     * binding id>`) until that page is opened.
     */
    fun setThreeDsChallenge(on: Boolean) = synchronized(state) { state.threeDsPage = if (on) "$url/3ds/" else null }

    /** With a code, each new transaction waits for it (a split code challenge when paid by split). */
    fun setTfaCode(code: String?) = synchronized(state) { state.tfaCode = code }

    /** The user's cashback this period: [spent] of [limit]; cashback beyond the limit is not given. */
    fun setCashbackLimit(spent: String, limit: String) = synchronized(state) {
        state.cashbackLimit = BigDecimal(spent) to BigDecimal(limit)
    }

    fun setUser(uid: Long, name: String, email: String? = null, hasPhone: Boolean = false, hasPlus: Boolean = false) =
        synchronized(state) { state.user = User(uid, name, email, hasPhone, hasPlus) }

    /** A card the user has bound already; returns its card id. */
    fun addCard(
        last4: String,
        network: String = "MIR",
        issuerBank: String = "UNKNOWN",
        expMonth: Int = 12,
        expYear: Int = 2030,
    ): String = synchronized(state) {
        Card(state.nextId("trust"), last4, network, issuerBank, expMonth, expYear).also(state::addUserCard).id
    }

    fun addSbpBank(memberId: String, name: String, popular: Boolean = false) = synchronized(state) {
        state.sbpBanks += buildJsonObject {
            put("member_id", memberId)
            put("is_sbscr_supported", true)
            put("member_name", name)
            put("member_name_rus", name)
            put("issuer_bank", memberId)
        }
        if (popular) state.popularBanks += memberId
    }

    /** An SBP token of the user at a bank added by [addSbpBank]; returns its id. */
    fun addSbpToken(memberId: String): String = synchronized(state) {
        val bank = state.sbpBanks.find { it.str("member_id") == memberId } ?: error("no SBP bank $memberId")
        val id = state.nextId("sbp-token")
        state.sbpTokens += JsonObject(bank + mapOf("id" to JsonPrimitive(id), "name" to bank.getValue("member_name")))
        id
    }

    fun addBankLogo(issuerBank: String, url: String) = synchronized(state) { state.bankLogos[issuerBank] = url }

    fun addMerchant(
        id: String,
        name: String,
        paymentMethods: List<String> = listOf("CARD"),
        splitMerchantId: String? = null,
        cashbackPercent: Int = 0,
    ) = synchronized(state) {
        state.merchants[id] = Merchant(id, name, paymentMethods, splitMerchantId, cashbackPercent)
    }

    /**
     * An order to pay at [paymentUrl] for [amount], of one item or of [items] (title to price), with
     * a cart [discount] and a [splitDiscount] off the total when paid by split; returns its
     * checkout order id.
     */
    fun addOrder(
        paymentUrl: String,
        merchantId: String,
        amount: String,
        currency: String = "RUB",
        paymentMethods: List<String> = listOf("CARD"),
        anonymousMethods: List<String> = emptyList(),
        isPrepayment: Boolean = false,
        items: Map<String, String> = emptyMap(),
        discount: String? = null,
        splitDiscount: String? = null,
    ): String = synchronized(state) {
        val order = Order(
            paymentUrl, merchantId, BigDecimal(amount), currency, paymentMethods, anonymousMethods, isPrepayment,
            orderId = state.nextId("order"),
            checkoutOrderId = state.nextId("checkout-order"),
            orderToken = state.nextId("order-token"),
            items = items.mapValues { BigDecimal(it.value) },
            discount = discount?.let(::BigDecimal),
            splitDiscount = splitDiscount?.let(::BigDecimal),
        )
        state.orders[paymentUrl] = order
        order.checkoutOrderId
    }

    /** The order id (the one a payment's result names) of the order at [paymentUrl]. */
    fun orderId(paymentUrl: String): String = synchronized(state) { state.order(paymentUrl).orderId }

    /** The order at [paymentUrl] asks for a billing contact with [fields] ("email", "phone"). */
    fun requireBillingContact(paymentUrl: String, vararg fields: String) =
        synchronized(state) { state.order(paymentUrl).billingFields = fields.toList() }

    fun expireOrder(paymentUrl: String) = synchronized(state) { state.order(paymentUrl).expired = true }

    fun cardIds(): List<String> = synchronized(state) { state.cards.map { it.id } }

    /** The Authorization headers that the requests came with, in order. */
    fun authorizations(): List<String> = synchronized(state) { authorizations.toList() }

    /** A contact the user has stored through the library ("pay"), as the contacts API lists it; returns its id. */
    fun addContact(firstName: String, email: String): String = synchronized(state) {
        val id = state.nextId("contact")
        state.contacts[id] = buildJsonObject {
            put("id", id)
            put("owner_service", "pay")
            put("first_name", firstName)
            put("email", email)
        }
        id
    }

    /** The contacts the user has, as the contacts API lists them. */
    fun contacts(): List<JsonObject> = synchronized(state) { state.contacts.values.toList() }

    /** The split constructor that the last transaction of the order at [paymentUrl] was started with ("" for none). */
    fun splitConstructor(paymentUrl: String): String? =
        synchronized(state) { state.order(paymentUrl).lastTransaction?.splitConstructor }

    fun transactionStatus(transactionId: String): String? = synchronized(state) { state.transactions[transactionId]?.status }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = requireNotNull(request.requestUrl)
        val (api, path) = url.encodedPath.removePrefix("/").split('/', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val query = url.queryParameterNames.associateWith { JsonPrimitive(url.queryParameter(it)) }
        val body = runCatching { Json.parseToJsonElement(request.body.readUtf8()) as JsonObject }.getOrNull()
        val call = "${request.method} $path"
        request.getHeader("Authorization")?.let { synchronized(state) { authorizations += it } }
        val (code, json) = try {
            val (route, vars) = apis[api].orEmpty().firstNotNullOfOrNull { route -> route.match(call)?.let { route to it } }
                ?: refuse(404, "no endpoint $call")
            val data = synchronized(state) { route.handle(Call(vars, JsonObject(body.orEmpty() + query))) }
            200 to if (api == "pay") envelope(200, "success", data) else data
        } catch (refusal: Refusal) {
            refusal.code to if (api == "pay") envelope(refusal.code, "fail", refusal.details()) else buildJsonObject {
                put("status", "error")
                put("status_desc", refusal.params?.str("description") ?: refusal.message)
            }
        }
        return MockResponse()
            .setResponseCode(code)
            .setHeader("Content-Type", "application/json")
            .setHeader("X-Request-Id", "stand-in-${request.sequenceNumber}")
            .setBody(json.toString())
    }

    private fun envelope(code: Int, status: String, data: JsonElement) = buildJsonObject {
        put("code", code)
        put("status", status)
        put("data", data)
    }

    private fun Refusal.details() = buildJsonObject {
        put("message", message)
        params?.let { put("params", it) }
    }
}
