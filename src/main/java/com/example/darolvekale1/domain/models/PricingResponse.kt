/*
 * Wraps the parsed pricing reply as a success flag, an optional PricingData and an optional
 * message, and makes it Parcelable. The nested data is written as a 1 flag followed by its fields,
 * or as a single 0 when it is absent. The constructor reads the flag first to decide whether to
 * call PricingData.CREATOR.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PricingResponse(
    @SerializedName("success")
    val success: Boolean = false,
    
    @SerializedName("data")
    val data: PricingData? = null,
    
    @SerializedName("message")
    val message: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PricingData.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // A null message is written as null, and readString returns it as null.
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PricingResponse> {
        override fun createFromParcel(parcel: Parcel): PricingResponse {
            return PricingResponse(parcel)
        }

        override fun newArray(size: Int): Array<PricingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
