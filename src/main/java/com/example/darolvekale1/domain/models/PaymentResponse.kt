/*
 * Wraps a success flag, an optional message and an optional PaymentData, and parcels them with the
 * nested record's fields written inline.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: PaymentData? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            PaymentData.CREATOR.createFromParcel(parcel)
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // success is stored as an int, 1 for true and 0 for false, and the constructor reads it
        // back by comparing with 0.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(if (data != null) 1 else 0)
        data?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentResponse = PaymentResponse(parcel)
        override fun newArray(size: Int): Array<PaymentResponse?> = arrayOfNulls(size)
    }
}
