package com.example.darolvekale1.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A reminder (اقدام) of the user: a title with a category and importance and up to two dates
 * (Gregorian "yyyy-MM-dd"); the backend uses the SerializedName keys.
 */
@Parcelize
data class Alarm(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("user_id") val userId: Long = 0L,
    @SerializedName("importance") val importance: Int = 2,
    @SerializedName("category") val category: String = "",
    @SerializedName("first_date") val firstDate: String? = null,
    @SerializedName("second_date") val secondDate: String? = null,
    @SerializedName("pnumber") val pnumber: String? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("discription") val discription: String? = null,
    @SerializedName("is_completed") val isCompleted: Boolean = false,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null
) : Parcelable
