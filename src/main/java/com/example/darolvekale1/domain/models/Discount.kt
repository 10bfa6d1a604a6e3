/*
 * Holds a discount that Gson maps from JSON through the SerializedName keys, and that Android
 * components can pass to each other as a Parcelable. The Parcel constructor reads the fields in
 * the same order that writeToParcel writes them. CREATOR builds each instance through that
 * constructor.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Discount(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("code")
    val code: String = "",

    @SerializedName("value")
    val value: Int = 0,

    @SerializedName("type")
    val type: String = "percentage",

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("expires_at")
    val expiresAt: String? = null
) : Parcelable {
    /**
     * The reads must follow writeToParcel's order: id, code, value, type, description, expiresAt.
     * If the two sides differ, fields are read into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(code)
        parcel.writeInt(value)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(expiresAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            return Discount(parcel)
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }
}
