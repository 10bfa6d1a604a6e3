/*
 * Carries the user's subscription count and spending totals from JSON into a Parcel and back, with
 * the Parcelable code written by hand. The Parcel constructor reads an Int and then two Longs in
 * exactly the order writeToParcel writes them. Any new field must go in at the same position in
 * both.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The user's purchase figures shown on the pricing screen; amounts are in the plans' currency.
 */
data class UserStats(
    @SerializedName("active_subscriptions")
    val activeSubscriptions: Int = 0,

    @SerializedName("total_spent")
    val totalSpent: Long = 0,

    @SerializedName("total_saved")
    val totalSaved: Long = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activeSubscriptions)
        parcel.writeLong(totalSpent)
        parcel.writeLong(totalSaved)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserStats> {
        override fun createFromParcel(parcel: Parcel): UserStats {
            return UserStats(parcel)
        }

        override fun newArray(size: Int): Array<UserStats?> {
            return arrayOfNulls(size)
        }
    }
}
