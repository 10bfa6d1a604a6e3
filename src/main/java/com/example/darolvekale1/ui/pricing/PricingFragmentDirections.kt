/*
 * Exposes the graph-wide login action from the pricing screen by delegating to the shared graph
 * directions.
 */
package com.example.darolvekale1.ui.pricing

import androidx.navigation.NavDirections

import com.example.darolvekale1.NavGraphDirections

class PricingFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()
  }
}
