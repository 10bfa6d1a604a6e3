/*
 * Reports a payment's status text, whether it is paid, and its amount, and parcels these three
 * values by position.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentStatusData(
    @SerializedName("status") val status: String = "",
    @SerializedName("paid") val paid: Boolean = false,
    @SerializedName("amount") val amount: Long = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // paid is written as an int, 1 for true and 0 for false; the constructor turns any
        // non-zero int back into true.
        parcel.writeInt(if (paid) 1 else 0)
        parcel.writeLong(amount)
    }

    /**
     * 0 marks that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentStatusData> {
        override fun createFromParcel(parcel: Parcel): PaymentStatusData = PaymentStatusData(parcel)
        override fun newArray(size: Int): Array<PaymentStatusData?> = arrayOfNulls(size)
    }
}
