/*
 * Loads pricing data for the screen and tracks one pending payment by its token. loadPricingPlans
 * runs on creation and on demand: it reads the stored auth token, calls the services endpoint, and
 * publishes Loading, then Success or Error, to uiState. The caller records the chosen plan and the
 * payment token. Later, checkPaymentStatusAfterReturn queries the status once. When the payment is
 * paid, it publishes Success, reloads the plans and clears the token. resetPaymentState goes back
 * to Idle and drops the token.
 */
package com.example.darolvekale1.ui.pricing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.darolvekale1.data.remote.ApiService
import com.example.darolvekale1.domain.models.PricingPlan
import com.example.darolvekale1.utils.PreferenceManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PricingViewModel @Inject constructor(
    private val apiService: ApiService,
    private val preferenceManager: PreferenceManager
) : ViewModel() {
    
    private val _uiState = MutableStateFlow<PricingUiState>(PricingUiState.Loading)
    val uiState: StateFlow<PricingUiState> = _uiState.asStateFlow()

    private val _paymentState = MutableStateFlow<PaymentState>(PaymentState.Idle)
    val paymentState: StateFlow<PaymentState> = _paymentState.asStateFlow()

    private var selectedPlan: PricingPlan? = null
    /**
     * A null or empty value makes checkPaymentStatusAfterReturn return without any request.
     */
    private var currentPaymentToken: String? = null

    init {
        loadPricingPlans()
    }

    fun loadPricingPlans() {
        viewModelScope.launch {
            _uiState.value = PricingUiState.Loading
            
            try {
                // Get auth token
                val authToken = preferenceManager.getAuthToken()
                // With no stored token, no request is sent and Loading is replaced by a login
                // prompt error.
                if (authToken.isNullOrEmpty()) {
                    _uiState.value = PricingUiState.Error("لطفاً ابتدا وارد حساب خود شوید")
                    return@launch
                }
                
                val response = apiService.getServices("Bearer $authToken")
                
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    // An HTTP success can still report success false, which shows the server
                    // message or a fixed fallback. Null data gives Success with an empty plan
                    // list.
                    if (apiResponse?.success == true) {
                        val pricingData = apiResponse.data
                        val plans = pricingData?.services ?: emptyList()
                        val subscription = pricingData?.activeSubscription
                        val stats = pricingData?.userStats
                        val discounts = pricingData?.featuredDiscounts ?: emptyList()
                        
                        _uiState.value = PricingUiState.Success(plans, subscription, stats, discounts)
                    } else {
                        val errorMessage = apiResponse?.message ?: "خطا در دریافت اطلاعات"
                        _uiState.value = PricingUiState.Error(errorMessage)
                    }
                } else {
                    _uiState.value = PricingUiState.Error("خطا در دریافت اطلاعات: ${response.message()}")
                }
            } catch (e: Exception) {
                // Any exception, such as a network failure, becomes an Error state instead of
                // escaping the coroutine.
                _uiState.value = PricingUiState.Error("خطا در دریافت اطلاعات: ${e.message ?: "خطای ناشناخته"}")
            }
        }
    }

    fun selectPlan(plan: PricingPlan) {
        selectedPlan = plan
    }

    fun getSelectedPlan(): PricingPlan? = selectedPlan

    fun setPaymentToken(token: String) {
        currentPaymentToken = token
    }

    fun checkPaymentStatusAfterReturn() {
        val token = currentPaymentToken
        // The token is read before the launch, so a token set afterwards is not used by this call.
        if (token.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                val authToken = preferenceManager.getAuthToken()
                if (authToken.isNullOrEmpty()) return@launch

                val statusResp = apiService.getPaymentStatus("Bearer $authToken", token)
                if (statusResp.isSuccessful) {
                    val body = statusResp.body()
                    // A failed response, a missing body or an unpaid status leaves paymentState
                    // unchanged, so the check can simply be repeated.
                    val paid = body?.data?.paid == true
                    if (paid) {
                        _paymentState.value = PaymentState.Success("پرداخت با موفقیت انجام شد")
                        // Refresh data
                        loadPricingPlans()
                        // Clearing the token stops a later call from reporting the same payment
                        // twice.
                        currentPaymentToken = null
                    }
                }
            } catch (_: Exception) { /* ignore */ }
        }
    }

    /**
     * selectedPlan is kept; only the payment state and token are reset.
     */
    fun resetPaymentState() {
        _paymentState.value = PaymentState.Idle
        currentPaymentToken = null
    }

    fun getCurrentPaymentToken(): String? = currentPaymentToken
}
