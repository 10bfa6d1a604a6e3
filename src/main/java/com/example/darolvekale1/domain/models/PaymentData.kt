/*
 * Holds one payment record read from JSON by Gson, with the JSON keys mapped through
 * SerializedName, and lets it be passed inside Android Parcels. A Parcel stores values by
 * position, not by name, so writeToParcel and the Parcel constructor must handle the six fields in
 * the same order.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("subscription_id") val subscriptionId: Long = 0,
    @SerializedName("amount") val amount: Long = 0,
    @SerializedName("status") val status: String = "pending",
    @SerializedName("payment_url") val paymentUrl: String? = null,
    @SerializedName("authority") val authority: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(subscriptionId)
        parcel.writeLong(amount)
        parcel.writeString(status)
        parcel.writeString(paymentUrl)
        parcel.writeString(authority)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel): PaymentData = PaymentData(parcel)
        override fun newArray(size: Int): Array<PaymentData?> = arrayOfNulls(size)
    }
}
