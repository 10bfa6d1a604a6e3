package com.example.darolvekale1.data.repository

import android.util.Log
import com.example.darolvekale1.data.remote.ApiService
import com.example.darolvekale1.utils.PreferenceManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository برای مدیریت وضعیت اشتراک کاربر
 */
@Singleton
class SubscriptionRepository @Inject constructor(
    private val apiService: ApiService,
    private val preferenceManager: PreferenceManager
) {

    /**
     * دریافت و ذخیره وضعیت اشتراک از API
     * @param token توکن کاربر
     * @return true اگر موفق بود، false در غیر اینصورت
     */
    suspend fun refreshSubscriptionStatus(token: String?): Boolean {
        return try {
            Log.d("Subscription", "📡 Fetching subscription from Pricing API...")

            // A null token is interpolated as the text "Bearer null".
            val response = apiService.getServices("Bearer $token")

            if (response.isSuccessful && response.body() != null) {
                val pricingResponse = response.body()!!

                // Preferences are written only when both the HTTP response and the body's success
                // flag hold. Every false return leaves the stored status unchanged.
                if (pricingResponse.success && pricingResponse.data != null) {
                    val activeSubscription = pricingResponse.data!!.activeSubscription

                    // بررسی وضعیت اشتراک
                    val hasActive = activeSubscription != null
                    // hasActive depends only on whether a subscription object is present, not on
                    // its status. An unparseable end date still saves hasActive=true with a null
                    // end date.
                    val endDate = if (activeSubscription != null) {
                        parseDate(activeSubscription.endDate)
                    } else {
                        null
                    }

                    Log.d("Subscription", "📦 Active subscription: ${activeSubscription?.serviceName} - Status: ${activeSubscription?.status}")

                    // ذخیره در PreferenceManager
                    preferenceManager.saveSubscriptionStatus(hasActive, endDate)

                    Log.d("Subscription", "💾 Saved: hasActive=$hasActive, endDate=$endDate")

                    true
                } else {
                    Log.e("Subscription", "❌ Pricing response not successful")
                    false
                }
            } else {
                Log.e("Subscription", "❌ Response error: ${response.code()}")
                false
            }

        } catch (e: Exception) {
            Log.e("Subscription", "❌ Exception: ${e.message}")
            e.printStackTrace()
            false
        }
    }

    /**
     * ✅ بررسی وضعیت اشتراک فعال
     * فقط از PreferenceManager
     */
    fun hasActiveSubscription(): Boolean {
        return preferenceManager.hasActiveSubscription()
    }

    /**
     * ✅ بررسی اعتبار زمانی اشتراک
     * فقط از PreferenceManager
     */
    fun isSubscriptionValid(): Boolean {
        return preferenceManager.isSubscriptionValid()
    }

    /**
     * ✅ بررسی امکان انجام عملیات
     * فقط از PreferenceManager
     */
    fun canUserPerformAction(): Boolean {
        return preferenceManager.canUserPerformAction()
    }

    /**
     * ✅ دریافت تاریخ پایان اشتراک
     * @return میلی‌ثانیه یا null
     */
    fun getSubscriptionEndDate(): Long? {
        val endDate = preferenceManager.getSubscriptionEndDate()
        // A stored 0 means no date, so an end date exactly at the epoch also reads as null.
        return if (endDate == 0L) null else endDate
    }

    /**
     * ✅ پاک کردن اطلاعات اشتراک
     */
    fun clearSubscriptionData() {
        preferenceManager.clearSubscriptionData()
    }

    /**
     * Parse ISO date string to milliseconds
     */
    private fun parseDate(dateString: String?): Long? {
        return try {
            // The pattern needs three millisecond digits and a literal Z. A string without them or
            // with a numeric offset fails, and a null string throws; both end in null.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            // The Z is matched as plain text, not read as a zone, so UTC has to be set here.
            // Without it the time would be read in the device zone.
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(dateString)?.time
        } catch (e: Exception) {
            null
        }
    }
}
