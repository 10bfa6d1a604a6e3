/*
 * Gson request body naming a plan to pay for; auto-renew defaults to off.
 */
package com.example.darolvekale1.domain.models

import com.google.gson.annotations.SerializedName

data class StartPaymentRequest(
    @SerializedName("plan_id") val planId: Long,
    @SerializedName("auto_renew") val autoRenew: Boolean = false
)
