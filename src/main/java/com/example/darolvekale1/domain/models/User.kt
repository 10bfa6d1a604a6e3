/*
 * Holds an account's profile fields and subscription flags, and converts the record to and from a
 * map with snake_case keys. toMap and fromMap are built as a pair: every date goes out as
 * "yyyy-MM-dd HH:mm:ss" text and is parsed back from that same pattern, using the device's default
 * locale and time zone. Because the pattern has no milliseconds, a date that makes the round trip
 * comes back truncated to the whole second. The derived flags and the status enum are computed
 * from the stored subscription fields on each read, so they always match those fields.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parcelize builds the Parcelable code from the constructor properties only, so the derived flags
 * below are not written to the parcel and are recomputed after unparceling.
 */
@Parcelize
data class User(
    val id: Long = 0,
    val username: String = "",
    val email: String = "",
    val password: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val role: String = "user",
    val rememberToken: String? = null,
    val emailVerifiedAt: Date? = null,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,

    // 🔹 Subscription state
    val hasActiveSubscription: Boolean = false,           // ACTIVE subscription
    val subscriptionStatus: String = "no_subscription",   // active_paid, active_trial, subscription_expired, trial_ended, no_subscription
    val subscriptionEndDate: Date? = null,                // Subscription/trial end date
    val isTrial: Boolean = false,                         // Whether trial
    val trialUsed: Boolean = false                        // Has the user used a trial?
) : Parcelable {

    // Getters
    fun getFullName(): String = "$firstName $lastName".trim()
    fun isAdmin(): Boolean = role == "admin"
    /**
     * This reads hasActiveSubscription alone, so a user whose status is "active_trial" but whose
     * hasActiveSubscription is false is not premium.
     */
    fun isPremium(): Boolean = hasActiveSubscription

    // Convenience flags
    val hasActiveTrial: Boolean
        get() = isTrial && subscriptionStatus == "active_trial"
    val hasUsedTrial: Boolean
        get() = trialUsed
    /**
     * An expired paid user with hasActiveSubscription false and trialUsed false also counts as
     * having no purchases, because past purchases are not tracked here.
     */
    val hasNoPurchases: Boolean
        get() = !hasActiveSubscription && !trialUsed

    // Subscription status (type-safe)
    fun getSubscriptionStatusType(): SubscriptionStatus {
        // Matching is exact and case-sensitive, so "ACTIVE_PAID", an empty string or any unknown
        // value falls through to NO_SUBSCRIPTION.
        return when (subscriptionStatus) {
            "active_paid" -> SubscriptionStatus.ACTIVE_PAID
            "active_trial" -> SubscriptionStatus.ACTIVE_TRIAL
            "subscription_expired" -> SubscriptionStatus.EXPIRED
            "trial_ended" -> SubscriptionStatus.TRIAL_ENDED
            else -> SubscriptionStatus.NO_SUBSCRIPTION
        }
    }

    // Convert to Map
    fun toMap(): Map<String, Any?> {
        // An id of 0 is written as null, and fromMap reads a null id back as 0, so an unsaved user
        // keeps id 0 through the round trip.
        return mapOf(
            "id" to if (id != 0L) id else null,
            "username" to username,
            "email" to email,
            "password" to password,
            "first_name" to firstName,
            "last_name" to lastName,
            "phone_number" to phoneNumber,
            "role" to role,
            "remember_token" to rememberToken,
            "email_verified_at" to emailVerifiedAt?.let { date ->
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
            },
            "created_at" to createdAt?.let { date ->
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
            },
            "updated_at" to updatedAt?.let { date ->
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
            },
            "has_active_subscription" to hasActiveSubscription,
            "subscription_status" to subscriptionStatus,
            "subscription_end_date" to subscriptionEndDate?.let { date ->
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
            },
            "is_trial" to isTrial,
            "trial_used" to trialUsed
        )
    }

    companion object {
        /**
         * A key that is missing or holds the wrong type falls back to the constructor default.
         * Booleans must be real Boolean values, so the string "true" or the number 1 gives false.
         * Any Number is accepted for id, and a Double such as 5.9 is truncated to 5.
         */
        fun fromMap(map: Map<String, Any?>): User {
            return User(
                id = when (val idValue = map["id"]) {
                    is Number -> idValue.toLong()
                    else -> 0L
                },
                username = map["username"] as? String ?: "",
                email = map["email"] as? String ?: "",
                password = map["password"] as? String ?: "",
                firstName = map["first_name"] as? String ?: "",
                lastName = map["last_name"] as? String ?: "",
                phoneNumber = map["phone_number"] as? String ?: "",
                role = map["role"] as? String ?: "user",
                rememberToken = map["remember_token"] as? String,
                emailVerifiedAt = parseDate(map["email_verified_at"]),
                createdAt = parseDate(map["created_at"]),
                updatedAt = parseDate(map["updated_at"]),
                hasActiveSubscription = map["has_active_subscription"] as? Boolean ?: false,
                subscriptionStatus = map["subscription_status"] as? String ?: "no_subscription",
                subscriptionEndDate = parseDate(map["subscription_end_date"]),
                isTrial = map["is_trial"] as? Boolean ?: false,
                trialUsed = map["trial_used"] as? Boolean ?: false
            )
        }

        /**
         * Only a String in the shared pattern or a Long of epoch milliseconds yields a date. An
         * Int epoch value does not match `is Long` and gives null.
         */
        private fun parseDate(dateValue: Any?): Date? {
            return when (dateValue) {
                is String -> try {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateValue)
                } catch (e: Exception) {
                    // A string that cannot be parsed becomes null instead of failing the whole
                    // fromMap call.
                    null
                }
                is Long -> Date(dateValue)
                else -> null
            }
        }
    }
}
