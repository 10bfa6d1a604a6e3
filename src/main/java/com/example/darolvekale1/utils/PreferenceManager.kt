/*
 * Keeps session data (auth token, user id, profile strings), one-time UI flags, per-key sets of
 * pending row ids and subscription status in one private SharedPreferences file, opened lazily on
 * first use. Every write goes through apply(), so later reads on the same instance see the new
 * value at once while the disk write finishes in the background. Subscription state is written
 * together by saveSubscriptionStatus and read back by isSubscriptionValid.
 */
package com.example.darolvekale1.utils

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferenceManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            "app_preferences",
            Context.MODE_PRIVATE
        )
    }

    fun saveAuthToken(token: String) {
        prefs.edit().putString("auth_token", token).apply()
    }

    fun getAuthToken(): String? {
        return prefs.getString("auth_token", null)
    }

    fun saveUserId(userId: Long) {
        prefs.edit().putLong("user_id", userId).apply()
    }

    /**
     * -1 marks an absent id, so a stored id of -1 also reads back as null.
     */
    fun getUserId(): Long? {
        val userId = prefs.getLong("user_id", -1L)
        return if (userId == -1L) null else userId
    }

    fun saveUserEmail(email: String) {
        prefs.edit().putString("user_email", email).apply()
    }

    fun getUserEmail(): String? {
        return prefs.getString("user_email", null)
    }

    fun saveFirstName(firstName: String) {
        prefs.edit().putString("first_name", firstName).apply()
    }

    fun getFirstName(): String? {
        return prefs.getString("first_name", null)
    }

    fun saveLastName(lastName: String) {
        prefs.edit().putString("last_name", lastName).apply()
    }

    fun getLastName(): String? {
        return prefs.getString("last_name", null)
    }

    fun savePhoneNumber(phoneNumber: String) {
        prefs.edit().putString("phone_number", phoneNumber).apply()
    }

    fun getPhoneNumber(): String? {
        return prefs.getString("phone_number", null)
    }

    fun saveUserName(name: String) {
        prefs.edit().putString("user_name", name).apply()
    }

    fun getUserName(): String? {
        return prefs.getString("user_name", null)
    }

    /**
     * Wipes the whole file, not only user fields: flags, pending id sets and subscription state go
     * too, so isFirstLaunch returns true afterwards.
     */
    fun clearUserData() {
        prefs.edit().clear().apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    fun isCheckboxHintShown(): Boolean {
        return prefs.getBoolean("checkbox_hint_shown", false)
    }

    fun setCheckboxHintShown(shown: Boolean) {
        prefs.edit().putBoolean("checkbox_hint_shown", shown).apply()
    }

    fun isFirstLaunch(): Boolean {
        return prefs.getBoolean("is_first_launch", true)
    }

    fun setFirstLaunch(isFirst: Boolean) {
        prefs.edit().putBoolean("is_first_launch", isFirst).apply()
    }

    fun getSharedPreferences(): SharedPreferences {
        return prefs
    }

    /**
     * Ids, under [key], of rows whose change (a delete, or an edit) has yet to reach the server.
     */
    fun getPendingIds(key: String): Set<Long> {
        // Ids are stored as strings because SharedPreferences only holds string sets; each entry
        // is parsed back with toLong.
        return prefs.getStringSet(key, null).orEmpty().map { it.toLong() }.toSet()
    }

    fun setPending(key: String, id: Long, pending: Boolean) {
        // Copies the stored set before changing it, since the set returned by getStringSet must
        // not be modified in place. Adding an id already present or removing one that is absent
        // leaves the set as it was.
        val ids = prefs.getStringSet(key, null).orEmpty().toMutableSet()
        if (pending) ids.add(id.toString()) else ids.remove(id.toString())
        prefs.edit().putStringSet(key, ids).apply()
    }

    // Subscription Status Methods
    fun saveSubscriptionStatus(hasActive: Boolean, endDate: Long?) {
        // Both keys go through one editor, so they are saved together; a null end date removes the
        // key, which readers then see as 0.
        prefs.edit().apply {
            putBoolean("has_active_subscription", hasActive)
            if (endDate != null) {
                putLong("subscription_end_date", endDate)
            } else {
                remove("subscription_end_date")
            }
            apply()
        }
    }

    fun hasActiveSubscription(): Boolean {
        return prefs.getBoolean("has_active_subscription", false)
    }

    fun getSubscriptionEndDate(): Long {
        return prefs.getLong("subscription_end_date", 0L)
    }

    fun isSubscriptionValid(): Boolean {
        if (!hasActiveSubscription()) return false

        val endDate = getSubscriptionEndDate()
        // With the active flag set and no end date saved, the subscription counts as valid with no
        // expiry.
        if (endDate == 0L) return true // No expiration date set

        // The end date is compared with currentTimeMillis, so it is in epoch milliseconds.
        return System.currentTimeMillis() < endDate
    }

    fun canUserPerformAction(): Boolean {
        return hasActiveSubscription() && isSubscriptionValid()
    }

    fun clearSubscriptionData() {
        prefs.edit().apply {
            remove("has_active_subscription")
            remove("subscription_end_date")
            apply()
        }
    }
}
