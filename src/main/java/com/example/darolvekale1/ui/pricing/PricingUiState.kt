/*
 * Describes what the pricing screen shows: a loading state, an error message, or loaded plans with
 * an optional subscription, stats and discounts.
 */
package com.example.darolvekale1.ui.pricing

import com.example.darolvekale1.domain.models.Discount
import com.example.darolvekale1.domain.models.PricingPlan
import com.example.darolvekale1.domain.models.UserStats
import com.example.darolvekale1.domain.models.UserSubscription

sealed class PricingUiState {
    object Loading : PricingUiState()
    /**
     * The view model passes every field, leaving subscription and stats null when the response
     * lacks them.
     */
    data class Success(
        val plans: List<PricingPlan>,
        val activeSubscription: UserSubscription? = null,
        val stats: UserStats? = null,
        val discounts: List<Discount> = emptyList()
    ) : PricingUiState()
    data class Error(val message: String) : PricingUiState()
}
