/*
 * Five subscription states, separating paid and trial access from lapsed or absent subscriptions.
 */
package com.example.darolvekale1.domain.models

enum class SubscriptionStatus {
    ACTIVE_PAID, ACTIVE_TRIAL, TRIAL_ENDED, EXPIRED, NO_SUBSCRIPTION
}
