/*
 * Holds the parsed pricing payload: the plan list, two discount lists, optional user stats and an
 * optional active subscription. It can flatten itself into a Parcel so it can be passed between
 * Android components. Each child writes its own fields through its writeToParcel, and the
 * constructor reads them back through each child's CREATOR in the same sequence. Reordering either
 * side shifts every later read.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PricingData(
    @SerializedName("services")
    val services: List<PricingPlan> = emptyList(),
    
    @SerializedName("featured_discounts")
    val featuredDiscounts: List<Discount> = emptyList(),
    
    @SerializedName("user_stats")
    val userStats: UserStats? = null,
    
    @SerializedName("active_subscription")
    val activeSubscription: UserSubscription? = null,
    
    @SerializedName("my_referral_discounts")
    val referralDiscounts: List<Discount> = emptyList()
) : Parcelable {
    // Lists are stored as a size followed by each element's fields; nullable children as a presence flag
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { PricingPlan.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Discount.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else UserStats.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UserSubscription.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { Discount.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: two services, no featured discounts, no stats, a subscription and one referral
        // discount write 2, both plans, 0, 0, 1, the subscription's fields, 1, and then that
        // discount.
        parcel.writeInt(services.size)
        for (plan in services) {
            plan.writeToParcel(parcel, flags)
        }
        parcel.writeInt(featuredDiscounts.size)
        for (discount in featuredDiscounts) {
            discount.writeToParcel(parcel, flags)
        }
        if (userStats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userStats.writeToParcel(parcel, flags)
        }
        if (activeSubscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activeSubscription.writeToParcel(parcel, flags)
        }
        // Referral discounts come last in both directions. An empty list writes just a 0, which
        // reads back as an empty list.
        parcel.writeInt(referralDiscounts.size)
        for (discount in referralDiscounts) {
            discount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PricingData> {
        override fun createFromParcel(parcel: Parcel): PricingData {
            return PricingData(parcel)
        }

        override fun newArray(size: Int): Array<PricingData?> {
            return arrayOfNulls(size)
        }
    }
}
