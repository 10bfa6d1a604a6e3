/*
 * Describes one service plan, including its own discount list, as parsed by Gson, and copies it to
 * and from a Parcel field by field. PricingData nests these plans, so a plan's write and read must
 * use exactly the same number of values. Otherwise the parent's later fields are misread.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PricingPlan(
    @SerializedName("id")
    val id: Long = 0,
    
    @SerializedName("name")
    val name: String = "",
    
    @SerializedName("price")
    val price: Long = 0,
    
    @SerializedName("duration_days")
    val durationDays: Int = 30,
    
    @SerializedName("is_trial")
    val isTrial: Boolean = false,
    
    @SerializedName("is_active")
    val isActive: Boolean = true,
    
    @SerializedName("discounts")
    val discounts: List<Discount> = emptyList(),
    
    @SerializedName("description")
    val description: String? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes. The !! on name holds because name is non-null and
     * is written as is, while description may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        List(parcel.readInt()) { Discount.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(price)
        parcel.writeInt(durationDays)
        // Both flags are stored as 1 or 0 ints and read back as true for any nonzero value.
        parcel.writeInt(if (isTrial) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
        // The discount count goes first so the constructor knows how many Discount records to
        // read.
        parcel.writeInt(discounts.size)
        for (discount in discounts) {
            discount.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PricingPlan> {
        override fun createFromParcel(parcel: Parcel): PricingPlan {
            return PricingPlan(parcel)
        }

        override fun newArray(size: Int): Array<PricingPlan?> {
            return arrayOfNulls(size)
        }
    }
}
