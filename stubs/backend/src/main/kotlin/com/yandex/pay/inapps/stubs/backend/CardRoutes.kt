package com.yandex.pay.inapps.stubs.backend

/**
 * Stand-in of the payment backend, for tests and local runs: the Trust/card API and the
 * mobile-payment API, the endpoints that TrustApi and MobilePaymentApi call (plain JSON answers).
 *
 * Binding a card: the encrypted card → a binding; verify_binding → its purchase token; check_payment
 * with that token → "success" and the card is the user's (with the 3DS page on, first "wait_for_notification"
 * with the page until it is opened, then once with its 3DS status "success"). Paying with a new card: the transaction
 * asks for card data (its purchase token); init_payment_tokenization_context → a tokenization
 * context; tokenize the card in that context → pmd/psd; supply_payment_data → the transaction has
 * its card (and the user too, when bind_card).
 */

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal class CardRoutes(private val state: BackendState) {

    val trust = listOf(
        Route("POST", "api/bindings/v2\\.0/bindings") { newBinding(it) },
        Route("POST", "api/check_payment") { checkBinding(it) },
        Route("POST", "api/v2/tokenize") { tokenize(it) },
    )

    val mobilePayment = listOf(
        Route("POST", "v1/verify_binding") { verifyBinding(it) },
        Route("POST", "v2/init_payment_tokenization_context") { initTokenization(it) },
        Route("POST", "v2/supply_payment_data") { supplyPaymentData(it) },
    )

    /** The card data is JSON encrypted with the key of [CardDataKey]. */
    private fun newBinding(call: Call): JsonObject {
        state.signedIn()
        val data = CardDataKey.decrypt(call.need("card_data_encrypted"), call.str("hash_algo"))
        val card = state.newCard(
            pan = data.str("card_number") ?: data.str("pan"),
            month = data.str("expiration_month"),
            year = data.str("expiration_year"),
        )
        val binding = Binding(state.nextId("binding"), card)
        state.bindings[binding.id] = binding
        return buildJsonObject { putJsonObject("binding") { put("id", binding.id) } }
    }

    private fun verifyBinding(call: Call): JsonObject {
        val binding = state.bindings[call.need("binding_id")] ?: refuse(404, "binding not found")
        val purchaseToken = state.nextId("purchase")
        binding.purchaseToken = purchaseToken
        binding.status = "verifying"
        return buildJsonObject { put("purchase_token", purchaseToken) }
    }

    private fun checkBinding(call: Call): JsonObject {
        val token = call.need("purchase_token")
        val binding = state.bindings.values.find { it.purchaseToken == token } ?: refuse(404, "purchase not found")
        val page = state.threeDsPage
        if (binding.status == "verifying" && page != null && binding.threeDs != "notified") return buildJsonObject {
            put("status", "wait_for_notification")
            if (binding.threeDs == "passed") put("status_3ds", "success").also { binding.threeDs = "notified" }
            else put("redirect_3ds_url", page + binding.id)
        }
        if (binding.status == "verifying") {
            binding.status = "bound"
            state.addUserCard(binding.card)
        }
        return buildJsonObject {
            put("status", "success")
            put("card_id", binding.card.trustId)
        }
    }

    private fun initTokenization(call: Call): JsonObject {
        state.transactionByPurchase(call.need("purchase_token"))
        val opId = state.nextId("op")
        state.tokenizationOps += opId
        val uid = state.user?.uid?.toString() ?: "0"
        return buildJsonObject {
            putJsonObject("tokenization_context") {
                put("uid", uid)
                put("login_id", "login-$uid")
                put("op", "payment")
                put("op_id", opId)
            }
        }
    }

    /** Only in a tokenization context that the mobile-payment API gave. */
    private fun tokenize(call: Call): JsonObject {
        val opId = call.params.obj("context")?.str("op_id")
        if (opId !in state.tokenizationOps) badRequest("unknown tokenization context $opId")
        val data = call.params.obj("data") ?: badRequest("data is missing")
        if (data.str("cvn")?.matches(CVN) != true) badRequest("invalid cvn")
        val card = state.newCard(data.str("pan"), data.str("expiration_month"), data.str("expiration_year"))
        val pmd = state.nextId("pmd")
        state.tokenizedCards[pmd] = card
        return buildJsonObject {
            put("id", state.nextId("token"))
            putJsonObject("result") {
                put("pmd", pmd)
                put("psd", state.nextId("psd"))
            }
        }
    }

    private fun supplyPaymentData(call: Call): JsonObject {
        val transaction = state.transactionByPurchase(call.need("purchase_token"))
        val method = call.params.obj("payment_method_data") ?: badRequest("payment_method_data is missing")
        state.supplyCard(transaction, method.str("data_token") ?: badRequest("data_token is missing"), method.str("bind_card") == "true")
        return buildJsonObject {
            put("status", "success")
            put("message_code", "NONE")
        }
    }

    private companion object {
        val CVN = Regex("\\d{3,4}")
    }
}
