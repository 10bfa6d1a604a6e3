/*
 * Carries the details returned when a payment starts: a URL, a token, expiry text, an amount and a
 * plan name. It copies them to and from a Parcel in one fixed order.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentStartData(
    @SerializedName("payment_url") val paymentUrl: String = "",
    @SerializedName("token") val token: String = "",
    @SerializedName("expires_at") val expiresAt: String = "",
    @SerializedName("amount") val amount: Long = 0,
    @SerializedName("plan_name") val planName: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentUrl)
        parcel.writeString(token)
        parcel.writeString(expiresAt)
        parcel.writeLong(amount)
        parcel.writeString(planName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentStartData> {
        override fun createFromParcel(parcel: Parcel): PaymentStartData = PaymentStartData(parcel)
        override fun newArray(size: Int): Array<PaymentStartData?> = arrayOfNulls(size)
    }
}
