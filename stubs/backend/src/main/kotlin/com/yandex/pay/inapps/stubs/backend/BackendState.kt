package com.yandex.pay.inapps.stubs.backend

/**
 * Stand-in of the payment backend, for tests and local runs: what it knows. Whoever reads or writes
 * it holds its lock (the dispatcher and the seeding methods of [BackendStandIn] do).
 */

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.YearMonth
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

internal class BackendState {
    var chargePaid = false
    var declineReason = "AUTHORIZATION_REJECT"
    var tfaCode: String? = null
    var cashbackLimit: Pair<BigDecimal, BigDecimal>? = null
    var threeDsPage: String? = null
    var user: User? = null
    val cards = mutableListOf<Card>()
    val sbpBanks = mutableListOf<JsonObject>()
    val popularBanks = mutableListOf<String>()
    val sbpTokens = mutableListOf<JsonObject>()
    val bankLogos = mutableMapOf<String, String>()
    val merchants = mutableMapOf<String, Merchant>()
    val orders = mutableMapOf<String, Order>()
    val transactions = mutableMapOf<String, Transaction>()
    val contacts = linkedMapOf<String, JsonObject>()
    var settings = JsonObject(mapOf("is_checkout_onboarded" to JsonPrimitive(false)))
    val bindings = mutableMapOf<String, Binding>()
    val tokenizedCards = mutableMapOf<String, Card>()
    val tokenizationOps = mutableSetOf<String>()
    private var lastId = 0

    fun nextId(prefix: String) = "$prefix-${++lastId}"

    fun signedIn(): User = user ?: refuse(401, "UNAUTHORIZED")

    fun card(id: String): Card = cards.find { it.id == id } ?: badRequest("no card $id")

    fun addUserCard(card: Card) {
        if (cards.none { it.id == card.id }) cards += card
    }

    fun order(paymentUrl: String): Order = orders[paymentUrl] ?: refuse(404, "ORDER_NOT_FOUND_ERROR")

    fun orderById(checkoutOrderId: String): Order =
        orders.values.find { it.checkoutOrderId == checkoutOrderId } ?: refuse(404, "ORDER_NOT_FOUND_ERROR")

    fun transaction(id: String): Transaction = transactions[id] ?: refuse(404, "TRANSACTION_NOT_FOUND")

    fun transactionByPurchase(token: String): Transaction =
        transactions.values.find { it.purchaseToken == token } ?: refuse(404, "PURCHASE_NOT_FOUND")

    /** A card entered by hand: the number must pass the Luhn check and the card must not be expired. */
    fun newCard(pan: String?, month: String?, year: String?): Card {
        if (pan == null || pan.length !in 12..19 || !pan.all(Char::isDigit) || !luhn(pan)) badRequest("invalid card number")
        val monthNumber = month?.toIntOrNull()?.takeIf { it in 1..12 } ?: badRequest("invalid expiration month")
        val fullYear = year?.toIntOrNull()?.let { if (it < 100) 2000 + it else it } ?: badRequest("invalid expiration year")
        if (YearMonth.of(fullYear, monthNumber) < YearMonth.now()) badRequest("card expired")
        return Card(nextId("trust"), pan.takeLast(4), networkOf(pan), "UNKNOWN", monthNumber, fullYear)
    }

    /** Card data for a transaction that waits for it (by its tokenized card). */
    fun supplyCard(trx: Transaction, pmd: String, bind: Boolean) {
        if (!trx.needsCard) badRequest("transaction ${trx.id} does not wait for card data")
        val card = tokenizedCards[pmd] ?: badRequest("unknown card token")
        trx.card = card
        trx.needsCard = false
        if (bind && user != null) addUserCard(card)
    }

    private fun luhn(pan: String) = pan.reversed().mapIndexed { i, c ->
        val d = (c - '0') * (1 + i % 2)
        if (d > 9) d - 9 else d
    }.sum() % 10 == 0

    private fun networkOf(pan: String): String {
        val prefix2 = pan.take(2).toInt()
        val prefix4 = pan.take(4).toInt()
        return when {
            pan.startsWith("4") -> "VISA"
            prefix4 in 2200..2204 -> "MIR"
            prefix2 in 51..55 || prefix4 in 2221..2720 -> "MASTERCARD"
            prefix2 == 34 || prefix2 == 37 -> "AMEX"
            prefix2 == 35 -> "JCB"
            prefix2 == 62 -> "UNIONPAY"
            else -> "UNKNOWN"
        }
    }
}

internal class User(val uid: Long, val name: String, val email: String?, val hasPhone: Boolean, val hasPlus: Boolean)

internal class Merchant(
    val id: String,
    val name: String,
    val paymentMethods: List<String>,
    val splitMerchantId: String?,
    val cashbackPercent: Int,
)

internal class Card(
    val trustId: String,
    val last4: String,
    val network: String,
    val issuerBank: String,
    val expMonth: Int,
    val expYear: Int,
) {
    /** The user card id: the Trust card id behind the "card-x" prefix that the library adds too. */
    val id: String get() = "card-x$trustId"

    fun toJson(uid: Long) = buildJsonObject {
        put("id", id)
        put("uid", uid)
        put("trust_card_id", trustId)
        put("issuer_bank", issuerBank)
        put("last4", last4)
        put("card_network", network)
        put("allowed_auth_methods", jsonStrings(listOf("PAN_ONLY", "CLOUD_TOKEN")))
        putJsonObject("expiration_date") { put("month", expMonth); put("year", expYear) }
    }
}

/** A card sent to the card API: "created", then "verifying" (it has a purchase), then "bound". */
internal class Binding(val id: String, val card: Card) {
    var status = "created"
    var purchaseToken: String? = null
    var threeDsUrl: String? = null
    var threeDsPassed = false
}

internal class Order(
    val paymentUrl: String,
    val merchantId: String,
    val amount: BigDecimal,
    val currency: String,
    val paymentMethods: List<String>,
    val anonymousMethods: List<String>,
    val isPrepayment: Boolean,
    val orderId: String,
    val checkoutOrderId: String,
    val orderToken: String,
    private val items: Map<String, BigDecimal> = emptyMap(),
    private val discount: BigDecimal? = null,
    private val splitDiscount: BigDecimal? = null,
) {
    var expired = false
    var paid = false
    var sessionBinding: JsonObject? = null
    var redirectId: String? = null
    var lastTransaction: Transaction? = null
    var billingFields = emptyList<String>()

    val status: String get() = if (paid) "SUCCESS" else if (expired) "FAILED" else "PENDING"

    fun toJson() = buildJsonObject {
        put("order_id", orderId)
        put("checkout_order_id", checkoutOrderId)
        putJsonObject("payment_method_rules") {
            put("available", jsonStrings(paymentMethods))
            put("anonymous", jsonStrings(anonymousMethods))
        }
        putJsonObject("cart") {
            putJsonArray("items") {
                items.ifEmpty { mapOf("Order $orderId" to amount) }.entries.forEachIndexed { i, (title, price) ->
                    addJsonObject {
                        put("product_id", "$orderId-item-$i")
                        putJsonObject("quantity") { put("count", "1") }
                        put("total", price.toPlainString())
                        put("title", title)
                    }
                }
            }
            discount?.let { putJsonArray("discounts") { addJsonObject { discountItem("discount", it) } } }
            putJsonObject("total") { put("amount", amount.toPlainString()) }
        }
        splitDiscount?.let { sum ->
            val rate = sum.divide(amount, 3, RoundingMode.DOWN).toPlainString()
            putJsonObject("discounts") {
                put("max_discount_rate", rate)
                putJsonObject("by_payment_method_type") {
                    putJsonObject("SPLIT") {
                        put("discount_slug", "split-discount")
                        put("discount_rate", rate)
                        putJsonObject("discount_cart_item") { discountItem("split-discount", sum) }
                    }
                }
            }
        }
        put("currency_code", currency)
        put("is_prepayment", isPrepayment)
        if (billingFields.isNotEmpty()) putJsonObject("required_fields") {
            putJsonObject("billing_contact") { billingFields.forEach { put(it, true) } }
        }
        lastTransaction?.card?.let { card ->
            putJsonObject("payment_method") {
                put("method_type", "CARD")
                put("card_last4", card.last4)
                put("card_network", card.network)
            }
        }
    }
}

private fun JsonObjectBuilder.discountItem(id: String, sum: BigDecimal) {
    put("discount_id", id)
    put("amount", sum.toPlainString())
    put("description", "Discount $id")
}

/** A code challenge of a transaction, passport (prepayment) or split. */
internal class Tfa(val code: String, val split: Boolean) {
    var retryBudget = 3
    var submitBudget = 3
    var passed = false

    fun toJson() = buildJsonObject {
        put("state", if (split) "awaiting_submit" else "tfa_challenge_code_waited")
        put("retry_budget", retryBudget)
        put("submit_budget", submitBudget)
        put("phone", "+7000*****00")
        put("time_to_retry", 30)
    }
}

/**
 * A payment: NEW, then each poll moves it one step on, through what it waits for (card data, a
 * code, the SBP QR page, the 3DS page), to PENDING, and then to CHARGED or FAILED by the charge outcome.
 */
internal class Transaction(
    val id: String,
    val order: Order,
    var card: Card?,
    var needsCard: Boolean,
    private val sbpQr: Boolean,
    val tfa: Tfa?,
    /** The split plan's constructor that the transaction was started with; empty for a full payment. */
    val splitConstructor: String,
    val purchaseToken: String,
    private val bindAvailable: Boolean,
) {
    var threeDsUrl: String? = null
    var threeDsPassed = false
    var status = "NEW"
    var version = 1
    private var reasonCode: String? = null
    val operations = linkedMapOf<String, String>()

    fun advance(chargePaid: Boolean, declineReason: String) {
        val next = when {
            status == "CHARGED" || status == "FAILED" -> return
            needsCard -> "CARD_DATA_REQUESTED"
            tfa != null && !tfa.passed -> if (tfa.split) "TFA_CHALLENGE" else "PASSPORT_TFA_CHALLENGE"
            sbpQr && status == "NEW" || threeDsUrl != null && !threeDsPassed -> "THREEDS_CHALLENGE"
            status != "PENDING" -> "PENDING"
            chargePaid -> "CHARGED".also { order.paid = true }
            else -> "FAILED".also { reasonCode = declineReason }
        }
        if (next != status) {
            status = next
            version++
        }
    }

    val simplifiedStatus: String
        get() = when (status) {
            "CHARGED" -> "SUCCESS"
            "FAILED" -> "FAILED"
            else -> "PENDING"
        }

    fun toJson() = buildJsonObject {
        put("version", version)
        put("status", status)
        put("transaction_id", id)
        put("reason_code", reasonCode)
        when (status) {
            "CARD_DATA_REQUESTED" -> {
                put("action", "TOKENIZE_CARD")
                putJsonObject("card_data_request_params") {
                    put("purchase_token", purchaseToken)
                    put("is_card_bind_available", bindAvailable)
                }
            }
            "THREEDS_CHALLENGE" -> if (threeDsUrl != null) put("action_url", threeDsUrl) else {
                put("action", "SBP")
                putJsonObject("sbp_params") {
                    put("qr_url", "https://sbp.invalid/qr/$id")
                    put("trust_purchase_token", purchaseToken)
                }
            }
            "TFA_CHALLENGE" -> put("split_tfa_params", tfa!!.toJson())
            "PASSPORT_TFA_CHALLENGE" -> put("passport_tfa_params", tfa!!.toJson())
        }
        putJsonArray("operations") {
            operations.forEach { (operationId, status) ->
                addJsonObject { put("operation_id", operationId); put("status", status) }
            }
        }
    }
}
