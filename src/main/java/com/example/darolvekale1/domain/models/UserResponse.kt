package com.example.darolvekale1.domain.models

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the backend returns it with a login.
 */
data class UserResponse(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("email")
    val email: String = ""
)
