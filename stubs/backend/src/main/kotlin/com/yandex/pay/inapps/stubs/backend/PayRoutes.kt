package com.yandex.pay.inapps.stubs.backend

/**
 * Stand-in of the payment backend, for tests and local runs: the Pay API, the endpoints that
 * YPayApi calls. [BackendStandIn] wraps each answer in the Pay API's envelope.
 */

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal class PayRoutes(private val state: BackendState) {

    val routes = listOf(
        Route("GET", "api/v1/sbp_members") { banks() },
        Route("GET", "api/mobile/v1/user_cards") { userCards() },
        Route("GET", "web-api/mobile/v1/user_info") { userInfo() },
        Route("GET", "api/mobile/v1/user_settings") { settings() },
        Route("PUT", "api/mobile/v1/user_settings") { setSettings(it) },
        Route("GET", "api/v1/contacts") { contacts() },
        Route("POST", "api/v1/contacts") { createContact(it) },
        Route("GET", "api/v1/contacts/{id}") { contact(it.vars[0]) },
        Route("PUT", "api/v1/contacts/{id}") { updateContact(it) },
        Route("DELETE", "api/v1/contacts/{id}") { deleteContact(it.vars[0]) },
        Route("POST", "api/v1/cashback") { cashback(it) },
        Route("POST", "api/v2/cashback") { cashbackBatch(it) },
        Route("POST", "api/v1/button-cashback") { buttonCashback(it) },
        Route("GET", "api/v1/orders/by-payment-url") { call ->
            buildJsonObject { put("order", openOrder(call.need("payment_url")).toJson()) }
        },
        Route("GET", "api/v1/orders/meta/by-payment-url") { orderMeta(it) },
        Route("POST", "api/v1/orders/by-payment-url/redirect") { redirectId(it) },
        Route("POST", "api/v1/orders/{id}/session-bindings") { call ->
            state.orderById(call.vars[0]).sessionBinding = call.params
            EMPTY
        },
        Route("POST", "api/v[12]/orders/{id}/transactions") { startTransaction(it) },
        Route("GET", "api/v[12]/transactions/{id}") { checkTransaction(it.vars[0]) },
        Route("POST", "api/v1/transactions/{id}/operations/{kind}_tfa_submit_challenge") { submitCode(it) },
        Route("POST", "api/v1/transactions/{id}/operations/{kind}_tfa_retry_init_challenge") { resendCode(it) },
        Route("POST", "transaction/{id}/payment-method-data") { call ->
            val pmd = call.params.obj("payment_method")?.obj("result")?.str("pmd") ?: badRequest("pmd is missing")
            state.supplyCard(state.transaction(call.vars[0]), pmd, call.str("bind_after_payment") == "true")
            EMPTY
        },
        Route("POST", "api/mobile/v1/sync_user_card") { call ->
            state.card(call.need("card_id")).toJson(state.signedIn().uid)
        },
        Route("GET", "web-api/mobile/v3/bank_logos") { bankLogos() },
        Route("POST", "api/mobile/v1/validate") { validate(it) },
        Route("POST", "api/mobile/v1/checkout") { checkout(it) },
        Route("POST", "api/v1/split/plans") { splitPlans(it) },
        Route("GET", "api/v1/merchants/{id}/public_data") { call ->
            val merchant = merchant(call.vars[0])
            buildJsonObject { put("availablePaymentMethods", jsonStrings(merchant.paymentMethods)) }
        },
        Route("GET", "api/v1/merchants/{id}/data") { call ->
            val merchant = merchant(call.vars[0])
            buildJsonObject {
                put("split_merchant_id", merchant.splitMerchantId ?: refuse(404, "SPLIT_MERCHANT_NOT_FOUND"))
                put("name", merchant.name)
            }
        },
    )

    private fun banks() = buildJsonObject {
        put("sbp_members", JsonArray(state.sbpBanks))
        put("popular_member_ids", jsonStrings(state.popularBanks))
    }

    private fun userCards(): JsonObject {
        val user = state.signedIn()
        return buildJsonObject {
            put("cards", JsonArray(state.cards.map { it.toJson(user.uid) }))
            put("sbp_tokens", JsonArray(state.sbpTokens))
        }
    }

    private fun userInfo(): JsonObject {
        val user = state.signedIn()
        return buildJsonObject {
            put("name", user.name)
            put("uid", user.uid.toString())
            put("has_phone", user.hasPhone)
            put("email", user.email)
        }
    }

    private fun settings(): JsonObject {
        state.signedIn()
        return buildJsonObject { put("user_settings", state.settings) }
    }

    private fun setSettings(call: Call): JsonObject {
        state.signedIn()
        call.str("card_id")?.let(state::card)
        call.str("billing_contact_id")?.let(::contact)
        state.settings = JsonObject(state.settings + call.params)
        return settings()
    }

    private fun contacts(): JsonObject {
        state.signedIn()
        return buildJsonObject { put("results", JsonArray(state.contacts.values.toList())) }
    }

    private fun contact(id: String): JsonObject {
        state.signedIn()
        return state.contacts[id] ?: refuse(404, "CONTACT_NOT_FOUND")
    }

    private fun createContact(call: Call): JsonObject {
        state.signedIn()
        val contact = contactOf(state.nextId("contact"), "pay", call.params)
        state.contacts[contact.str("id")!!] = contact
        return buildJsonObject { put("contact", contact) }
    }

    private fun updateContact(call: Call): JsonObject {
        val id = call.vars[0]
        val contact = contactOf(id, contact(id).str("owner_service")!!, call.params)
        state.contacts[id] = contact
        return buildJsonObject { put("contact", contact) }
    }

    private fun deleteContact(id: String): JsonObject {
        contact(id)
        state.contacts.remove(id)
        return EMPTY
    }

    /** A contact from a create or update body; the phone and the email must be well formed. */
    private fun contactOf(id: String, ownerService: String, body: JsonObject): JsonObject {
        val phone = body.str("phone_number") ?: body.str("phone")
        val email = body.str("email")
        if (phone != null && !phone.matches(PHONE)) refuse(400, CONTACT_ERROR, validation("phone_validation_error"))
        if (email != null && !email.matches(EMAIL)) refuse(400, CONTACT_ERROR, validation("mail_validation_error"))
        return buildJsonObject {
            put("id", id)
            put("owner_service", ownerService)
            put("first_name", body.str("first_name") ?: body.str("name"))
            put("last_name", body.str("last_name") ?: body.str("second_name"))
            put("phone_number", phone)
            put("email", email)
        }
    }

    private fun validation(status: String) = buildJsonObject {
        put("description", status)
        put("response_status", status)
    }

    /**
     * The cashback percent of the sheet's merchant, and the cashback on the sheet's total (no more
     * than what is left of the user's limit).
     */
    private fun cashbackOf(call: Call): Pair<Int, String> {
        val checkoutSheet = call.params.obj("checkout_sheet")
        val sheet = call.params.obj("sheet")
        val merchantId = checkoutSheet?.str("merchant_id") ?: sheet?.obj("merchant")?.str("id")
        val total = checkoutSheet?.str("order_total") ?: sheet?.obj("order")?.obj("total")?.str("amount") ?: "0"
        val percent = state.merchants[merchantId]?.cashbackPercent ?: 0
        val cashback = percentOf(amount(total), percent)
        val left = state.cashbackLimit?.let { (spent, limit) -> (limit - spent).max(BigDecimal.ZERO) }
        return percent to (left?.min(cashback) ?: cashback).stripTrailingZeros().toPlainString()
    }

    private fun cashback(call: Call): JsonObject {
        val (percent, amount) = cashbackOf(call)
        return buildJsonObject {
            putJsonObject("cashback") {
                put("amount", amount)
                put("category", percent.toString())
                put("yabank_amount", "0")
                put("total_cashback_amount", amount)
                put("sbp_category", "0")
                put("sbp_amount", "0")
            }
            userAndOffers()
        }
    }

    private fun cashbackBatch(call: Call): JsonObject {
        val (_, amount) = cashbackOf(call)
        val cards = if (state.user == null) emptyList() else state.cards
        return buildJsonObject {
            put("cashback", JsonArray(cards.map { card ->
                buildJsonObject {
                    put("id", card.id); put("is_yabank", false); put("amount", amount)
                    state.cashbackLimit?.let { (spent, limit) ->
                        putJsonObject("cashback_limits") {
                            put("period_start", YearMonth.now().atDay(1).toString())
                            put("period_end", YearMonth.now().atEndOfMonth().toString())
                            put("spending_limit", limit.toPlainString())
                            put("spent", spent.toPlainString())
                            put("currency", "RUB")
                        }
                    }
                }
            }))
            userAndOffers()
        }
    }

    private fun JsonObjectBuilder.userAndOffers() {
        putJsonObject("user") { put("has_plus", state.user?.hasPlus ?: false) }
        putJsonObject("offers") { putJsonObject("minus_trial") { put("editable", false) } }
    }

    private fun buttonCashback(call: Call): JsonObject {
        val merchantId = call.params.obj("merchant")?.str("id")
        return buildJsonObject { put("category", (state.merchants[merchantId]?.cashbackPercent ?: 0).toString()) }
    }

    private fun openOrder(paymentUrl: String): Order {
        val order = state.order(paymentUrl)
        if (order.expired) refuse(400, "ORDER_EXPIRED_ERROR")
        return order
    }

    private fun orderMeta(call: Call): JsonObject {
        val order = state.order(call.need("payment_url"))
        return buildJsonObject {
            put("merchant_id", order.merchantId)
            put("full_payment_url", order.paymentUrl)
            put("order_token", order.orderToken)
            put("simplified_status", order.status)
            put("simplified_current_status", order.lastTransaction?.simplifiedStatus)
        }
    }

    private fun redirectId(call: Call): JsonObject {
        val order = openOrder(call.need("payment_url"))
        val redirectId = order.redirectId ?: state.nextId("redirect").also { order.redirectId = it }
        return buildJsonObject { put("redirect_id", redirectId) }
    }

    /**
     * Pays with a card of the user, an SBP token of the user, a new card (is_new_card: the
     * transaction asks for its data) or, with none of these, a new SBP token on the SBP QR page
     * (for an order that SBP may pay).
     */
    private fun startTransaction(call: Call): JsonObject {
        val order = state.orderById(call.vars[0])
        if (order.expired) refuse(400, "ORDER_EXPIRED_ERROR")
        val card = call.str("card_id")?.let(state::card)
        val sbpToken = call.str("sbp_token_id")
        if (sbpToken != null && state.sbpTokens.none { it.str("id") == sbpToken }) badRequest("no SBP token $sbpToken")
        val newCard = card == null && sbpToken == null && call.str("is_new_card") == "true"
        val sbpQr = card == null && sbpToken == null && !newCard
        if (sbpQr && "SBP" !in order.paymentMethods) badRequest("no payment method")
        val splitConstructor = call.str("split_constructor").orEmpty()
        val transaction = Transaction(
            id = state.nextId("trx"),
            order = order,
            card = card,
            needsCard = newCard,
            sbpQr = sbpQr,
            tfa = state.tfaCode?.let { Tfa(it, splitConstructor.isNotEmpty()) },
            splitConstructor = splitConstructor,
            purchaseToken = state.nextId("purchase"),
            bindAvailable = state.user != null,
        )
        if (card != null) state.threeDsPage?.let { transaction.threeDsUrl = it + transaction.id }
        state.transactions[transaction.id] = transaction
        order.lastTransaction = transaction
        return buildJsonObject { put("transaction", transaction.toJson()) }
    }

    private fun checkTransaction(id: String): JsonObject {
        val transaction = state.transaction(id)
        transaction.advance(state.chargePaid, state.declineReason)
        return buildJsonObject { put("transaction", transaction.toJson()) }
    }

    /** The code challenge that the call's path names ("passport" or "split"). */
    private fun challenge(call: Call): Pair<Transaction, Tfa> {
        val transaction = state.transaction(call.vars[0])
        val tfa = transaction.tfa?.takeIf { !it.passed && it.split == (call.vars[1] == "split") }
            ?: badRequest("no ${call.vars[1]} code challenge in ${transaction.id}")
        return transaction to tfa
    }

    private fun submitCode(call: Call): JsonObject {
        val (transaction, tfa) = challenge(call)
        if (tfa.submitBudget == 0) badRequest("no attempts left")
        val operationId = state.nextId("operation")
        if (call.need("code") == tfa.code) {
            tfa.passed = true
            transaction.operations[operationId] = "finished"
        } else {
            tfa.submitBudget--
            transaction.operations[operationId] = "failed"
        }
        return buildJsonObject { put("operation_id", operationId) }
    }

    private fun resendCode(call: Call): JsonObject {
        val (transaction, tfa) = challenge(call)
        if (tfa.retryBudget == 0) badRequest("no resends left")
        tfa.retryBudget--
        val operationId = state.nextId("operation")
        transaction.operations[operationId] = "finished"
        return buildJsonObject { put("operation_id", operationId) }
    }

    private fun bankLogos() = JsonObject(state.bankLogos.mapValues { (_, url) ->
        buildJsonObject {
            putJsonObject("short_logo") { put("LIGHT", url) }
            putJsonObject("circle_logo") { put("LIGHT", url) }
        }
    })

    private fun validate(call: Call): JsonObject {
        val sheet = call.params.obj("sheet") ?: badRequest("sheet is missing")
        val total = sheet.obj("order")?.obj("total")?.str("amount")?.let(::amount)
        if (total == null || total.signum() <= 0) badRequest("order total must be positive")
        if ((sheet["payment_methods"] as? JsonArray).isNullOrEmpty()) badRequest("no payment methods")
        return EMPTY
    }

    /** A payment token for a card of the user: granted only when the charge outcome is paid. */
    private fun checkout(call: Call): JsonObject {
        validate(call)
        state.signedIn()
        val card = state.card(call.need("card_id"))
        if (!state.chargePaid) badRequest("declined: ${state.declineReason}")
        return buildJsonObject {
            put("payment_token", state.nextId("payment-token"))
            putJsonObject("payment_method_info") {
                put("card_network", card.network)
                put("type", "CARD")
                put("card_last4", card.last4)
            }
        }
    }

    /**
     * One plan for a merchant with split: four parts, two weeks apart, the default (named by its
     * constructor, as the library reads it); none for other merchants.
     */
    private fun splitPlans(call: Call): JsonObject {
        val merchant = state.merchants[call.need("merchant_id")]
        val total = amount(call.need("order_amount"))
        if (merchant?.splitMerchantId == null) {
            return buildJsonObject { put("default_plan", ""); put("plans", JsonArray(emptyList())) }
        }
        val part = total.divide(BigDecimal(PARTS), 2, RoundingMode.DOWN)
        val first = total - part * BigDecimal(PARTS - 1)
        val payments = (0 until PARTS).map { i ->
            buildJsonObject {
                put("amount", (if (i == 0) first else part).toPlainString())
                put("datetime", "${LocalDate.now().plusWeeks(2L * i)}T00:00:00")
                put("status", if (i == 0) "coming" else "expected")
            }
        }
        val colors = buildJsonObject {
            put("coming", "#FF000000"); put("expected", "#FF888888"); put("failed", "#FFFF0000"); put("paid", "#FF00AA00")
        }
        val plan = buildJsonObject {
            put("id", "split-$PARTS")
            put("sum", total.toPlainString())
            put("product_type", "split")
            putJsonObject("visual_properties") {
                put("account_colors", colors)
                put("checkout_colors", colors)
                put("next_dates_description", "every two weeks")
                put("next_payments_description", "${PARTS - 1} payments of ${part.toPlainString()}")
                put("title", "$PARTS payments")
                put("short_title", "$PARTS parts")
            }
            putJsonObject("annotation") {
                put("fee", "0")
                put("loan", (total - first).toPlainString())
                put("payment", first.toPlainString())
            }
            put("constructor", "split_$PARTS")
            put("payments", JsonArray(payments))
        }
        return buildJsonObject { put("default_plan", plan.str("constructor")); put("plans", JsonArray(listOf(plan))) }
    }

    private fun merchant(id: String) = state.merchants[id] ?: refuse(404, "MERCHANT_NOT_FOUND")

    private fun amount(value: String) = value.toBigDecimalOrNull() ?: badRequest("invalid amount $value")

    private fun percentOf(amount: BigDecimal, percent: Int) =
        (amount * BigDecimal(percent)).divide(BigDecimal(100), 2, RoundingMode.DOWN)

    private companion object {
        const val CONTACT_ERROR = "CONTACT_VALIDATION_ERROR"
        const val PARTS = 4
        val PHONE = Regex("\\+?\\d{10,15}")
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
