/*
 * Holds one subscription record, with the Parcelable code written by hand. writeToParcel writes
 * the id, the two strings and the nullable end date, and the Parcel constructor reads them back in
 * that same order.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One subscription of the user: the plan (service) it is for, its status and its end date
 * ("yyyy-MM-dd HH:mm:ss").
 */
data class UserSubscription(
    @SerializedName("service_id")
    val serviceId: Long = 0,

    @SerializedName("service_name")
    val serviceName: String = "",

    @SerializedName("status")
    val status: String = "",

    @SerializedName("end_date")
    val endDate: String? = null
) : Parcelable {
    /**
     * The two !! reads expect serviceName and status to have been written non-null, which their
     * non-null types ensure; endDate may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(serviceId)
        parcel.writeString(serviceName)
        parcel.writeString(status)
        parcel.writeString(endDate)
    }

    /**
     * 0 means no file descriptors are in the parcel.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserSubscription> {
        override fun createFromParcel(parcel: Parcel): UserSubscription {
            return UserSubscription(parcel)
        }

        override fun newArray(size: Int): Array<UserSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
