package com.example.darolvekale1.domain.models

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to a delete.
 */
data class DeleteResponse(
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("message")
    val message: String? = null
)
