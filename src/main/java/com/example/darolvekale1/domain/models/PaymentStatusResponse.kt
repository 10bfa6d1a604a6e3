/*
 * Wraps a payment-status reply parsed from JSON by Gson so it can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle fields in the
 * same order (success, then data, then message), because the parcel stores no field names and each
 * read takes the next value.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentStatusResponse(
    @SerializedName("success")
    val success: Boolean = false,
    
    @SerializedName("data")
    val data: PaymentStatusData? = null,
    
    @SerializedName("message")
    val message: String? = null
) : Parcelable {
    // A nullable child is stored as a presence flag followed by its own fields
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PaymentStatusData.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and the constructor reads any nonzero int back as true.
        parcel.writeInt(if (success) 1 else 0)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // Message is last, so it is only read correctly if PaymentStatusData reads back exactly
        // the values it wrote.
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentStatusResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentStatusResponse {
            return PaymentStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
