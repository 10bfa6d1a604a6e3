/*
 * Wraps the reply to starting a payment: a success flag, optional PaymentStartData and an optional
 * message, parcelled in that order.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentStartResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: PaymentStartData? = null,
    @SerializedName("message") val message: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            PaymentStartData.CREATOR.createFromParcel(parcel)
        } else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        // When data is null only the 0 flag is written, and the constructor then goes straight to
        // message.
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentStartResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentStartResponse = PaymentStartResponse(parcel)
        override fun newArray(size: Int): Array<PaymentStartResponse?> = arrayOfNulls(size)
    }
}
