/*
 * Closed set of payment-flow states: idle, processing, three outcomes that carry a message, and a
 * ready state holding the payment URL and its token.
 */
package com.example.darolvekale1.ui.pricing

sealed class PaymentState {
    object Idle : PaymentState()
    object Processing : PaymentState()
    data class Success(val message: String) : PaymentState()
    data class Failed(val message: String) : PaymentState()
    data class TooManyRequests(val message: String) : PaymentState()
    data class Ready(val paymentUrl: String, val token: String) : PaymentState()
}
