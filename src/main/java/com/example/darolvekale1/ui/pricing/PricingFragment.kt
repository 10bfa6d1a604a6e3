/*
 * Shows a pricing screen built from the view model's uiState: plan cards, discount items, user
 * stats and any active subscription, with one plan selected at a time. Hilt injects dependencies,
 * and viewModels() scopes PricingViewModel to this fragment. observeViewModel starts two
 * collectors on the view lifecycle. One switches between the loading, content and error panels.
 * The other drives the purchase button and result dialogs from paymentState. Selecting a card
 * stores both the plan and its card view, tells the view model, and lets the purchase guide dialog
 * reuse the card's shown price.
 */
package com.example.darolvekale1.ui.pricing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.darolvekale1.R
import com.example.darolvekale1.databinding.FragmentPricingBinding
import com.example.darolvekale1.domain.models.Discount
import com.example.darolvekale1.domain.models.PricingPlan
import com.example.darolvekale1.domain.models.UserStats
import com.example.darolvekale1.domain.models.UserSubscription
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PricingFragment : Hilt_PricingFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * NullPointerException, so every UI helper must run only while the view exists.
     */
    private var _binding: FragmentPricingBinding? = null
    private val binding get() = _binding!!

    private val viewModel: PricingViewModel by viewModels()

    /**
     * selectedPlan and selectedPlanCard are assigned together by selectPlan; the card is kept so
     * its background can be reset on the next selection and its price text reused by the dialog.
     */
    private var selectedPlan: PricingPlan? = null
    private var selectedPlanCard: View? = null

    /**
     * Cleared by the Success, Failed and TooManyRequests payment states, by a failed payment tab
     * launch and by the success dialog's button.
     */
    private var isPaymentInProgress = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentPricingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews only wires listeners; observeViewModel then fills the views as states arrive.
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        // Back button
        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Refresh button
        binding.btnRefresh.setOnClickListener {
            viewModel.loadPricingPlans()
        }

        // Purchase button - در واقع راهنمایی برای خرید آنلاین
        binding.btnPurchase.setOnClickListener {
            // With no plan selected yet the click does nothing; the click only shows the website
            // guide, and payment states reach this fragment solely through paymentState.
            selectedPlan?.let { plan ->
                showPurchaseDialog(plan)
            }
        }

        binding.btnRetry.setOnClickListener {
            viewModel.loadPricingPlans()
        }
    }

    private fun showPurchaseDialog(plan: PricingPlan) {
        // The price the selected plan's card shows, discount included.
        val price = selectedPlanCard?.findViewById<TextView>(R.id.txtPlanPrice)?.text

        // Inflated with a null parent because the dialog builder supplies the container through
        // setView.
        val dialogView = layoutInflater.inflate(R.layout.dialog_purchase_guide, null)

        dialogView.findViewById<TextView>(R.id.txtDialogPlanName).text = plan.name
        dialogView.findViewById<TextView>(R.id.txtDialogPlanPrice).text = price
        // A zero or negative durationDays shows the unknown label instead of a day count.
        dialogView.findViewById<TextView>(R.id.txtDialogPlanDuration).text =
            if (plan.durationDays > 0) "${plan.durationDays} روز" else "نامشخص"
        dialogView.findViewById<TextView>(R.id.txtDialogMessage).text =
            "برای خرید اشتراک، لطفاً از طریق وب‌سایت اقدام کنید.\n\n" +
                    "لطفاً ابتدا در وب‌سایت وارد حساب خود شوید."

        // تنظیم متن لینک وب‌سایت
        val linkTextView = dialogView.findViewById<TextView>(R.id.txtDialogWebsiteLink)
        linkTextView.text = "🌐 shop.example"

        // تنظیم کلیک روی لینک
        linkTextView.setOnClickListener {
            openWebsite()
        }

        // Both the link text and the positive button lead to openWebsite; the negative button only
        // dismisses.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("🛒 خرید اشتراک")
            .setView(dialogView)
            .setPositiveButton("باز کردن وب‌سایت") { _, _ ->
                openWebsite()
            }
            .setNegativeButton("بعداً", null)
            .show()
    }

    private fun openWebsite() {
        // Tries a Custom Tab first. If launching throws, for instance when no app can handle it,
        // this falls back to a plain ACTION_VIEW intent. Only if that also throws does it show the
        // exception message in an error dialog.
        try{
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .enableUrlBarHiding()
                .build()

            customTabsIntent.launchUrl(requireContext(), Uri.parse("https://shop.example/login"))
        }catch(_: Exception){
            try{
                val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://shop.example/login")
                }
                startActivity(browserIntent)
            }catch(e: Exception){
                showErrorDialog("خطا در باز کردن وب‌سایت: ${e.message}")
            }
        }
    }

    private fun observeViewModel() {
        // UI State
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle's scope, so the collector is cancelled with the view and
            // stops reading binding; collectLatest drops handling of a state once a newer one
            // arrives.
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    is PricingUiState.Loading -> showLoading()
                    is PricingUiState.Success -> showPlans(state)
                    is PricingUiState.Error -> showError(state.message)
                }
            }
        }

        // Payment State
        viewLifecycleOwner.lifecycleScope.launch {
            // Processing disables and dims the purchase button, and Ready restores it and opens
            // the payment URL. Success, Failed and TooManyRequests restore it, clear
            // isPaymentInProgress and show a dialog. Any other state leaves the button as it is.
            viewModel.paymentState.collectLatest { state ->
                when (state) {
                    is PaymentState.Processing -> {
                        binding.btnPurchase.isEnabled = false
                        binding.btnPurchase.text = "در حال اتصال به درگاه..."
                        binding.btnPurchase.alpha = 0.7f
                    }

                    is PaymentState.Ready -> {
                        binding.btnPurchase.isEnabled = true
                        binding.btnPurchase.text = "خرید اشتراک"
                        binding.btnPurchase.alpha = 1.0f
                        // The button is restored before launching, so even a launch failure leaves
                        // it enabled.
                        openPaymentInCustomTab(state.paymentUrl)
                    }

                    is PaymentState.Success -> {
                        binding.btnPurchase.isEnabled = true
                        binding.btnPurchase.text = "خرید اشتراک"
                        binding.btnPurchase.alpha = 1.0f
                        isPaymentInProgress = false
                        showSuccessDialog(state.message)
                    }

                    is PaymentState.Failed -> {
                        binding.btnPurchase.isEnabled = true
                        binding.btnPurchase.text = "خرید اشتراک"
                        binding.btnPurchase.alpha = 1.0f
                        isPaymentInProgress = false
                        showErrorDialog(state.message)
                    }

                    is PaymentState.TooManyRequests -> {
                        binding.btnPurchase.isEnabled = true
                        binding.btnPurchase.text = "خرید اشتراک"
                        binding.btnPurchase.alpha = 1.0f
                        isPaymentInProgress = false
                        showTooManyRequestsDialog(state.message)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun openPaymentInCustomTab(paymentUrl: String) {
        try {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .enableUrlBarHiding()
                .build()
            customTabsIntent.launchUrl(requireContext(), Uri.parse(paymentUrl))
        }catch(e: Exception){
            // A failed launch only shows a dialog; the Ready branch has already restored the
            // button.
            showErrorDialog("خطا در باز کردن صفحه پرداخت: ${e.message}")
            isPaymentInProgress = false
        }
    }

    private fun showPlans(state: PricingUiState.Success) {
        binding.progressBar.visibility = View.GONE
        binding.nestedScrollView.visibility = View.VISIBLE
        binding.layoutError.visibility = View.GONE

        // Old cards are removed so a reload, such as the one after a successful purchase, rebuilds
        // the list instead of appending to it.
        binding.plansContainer.removeAllViews()

        state.stats?.let { stats ->
            showUserStats(stats)
        }

        // An empty discount list hides both the title and its scroll view.
        if (state.discounts.isNotEmpty()) {
            showDiscounts(state.discounts)
        } else {
            binding.txtDiscountsTitle.visibility = View.GONE
            binding.discountsScrollView.visibility = View.GONE
        }

        // نمایش پلن‌ها
        if (state.plans.isEmpty()) {
            // With no plans the error panel replaces the whole scroll view, so the stats and
            // discounts set above are hidden too.
            showError("هیچ پلن تعرفه‌ای موجود نیست")
            return
        }

        state.plans.forEach { plan ->
            val planCard = createPlanCard(plan, state.activeSubscription)
            // createPlanCard inflates against plansContainer, so the card's params are the
            // container's MarginLayoutParams type; the margin is 16 raw pixels, not dp.
            binding.plansContainer.addView(planCard)
            (planCard.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 16
        }

        // انتخاب اولین پلن
        if (state.plans.isNotEmpty()) {
            // The first card is selected on every render. selectPlan is called directly, so this
            // skips the isEnabled check made by the card's click listener.
            selectPlan(binding.plansContainer.getChildAt(0), state.plans[0])
        }

        // نمایش اشتراک فعال
        state.activeSubscription?.let {
            showActiveSubscription(it)
        }
    }

    private fun showUserStats(stats: UserStats) {
        binding.cardUserStats.visibility = View.VISIBLE
        binding.txtActiveSubscriptions.text = stats.activeSubscriptions.toString()
        // Totals pass through formatPrice with no currency suffix.
        binding.txtTotalSpent.text = "${formatPrice(stats.totalSpent)}"
        binding.txtTotalSaved.text = "${formatPrice(stats.totalSaved)}"
    }

    private fun showDiscounts(discounts: List<Discount>) {
        binding.txtDiscountsTitle.visibility = View.VISIBLE
        binding.discountsScrollView.visibility = View.VISIBLE

        // پاک کردن container
        binding.discountsContainer.removeAllViews()

        // The container was cleared just before, so repeated renders don't duplicate discount
        // views.
        discounts.forEach { discount ->
            val discountView = createDiscountView(discount)
            binding.discountsContainer.addView(discountView)
        }
    }

    private fun createDiscountView(discount: Discount): View {
        val discountView = layoutInflater.inflate(
            R.layout.item_discount,
            binding.discountsContainer,
            false
        )

        val txtDiscountValue = discountView.findViewById<TextView>(R.id.txtDiscountValue)
        val txtDiscountCode = discountView.findViewById<TextView>(R.id.txtDiscountCode)
        val txtDiscountDescription = discountView.findViewById<TextView>(R.id.txtDiscountDescription)

        // A null description falls back to a generic special-discount label.
        txtDiscountValue.text = "${discount.value}%"
        txtDiscountCode.text = discount.code
        txtDiscountDescription.text = discount.description ?: "تخفیف ویژه"

        return discountView
    }

    private fun createPlanCard(
        plan: PricingPlan,
        activeSubscription: UserSubscription?
    ): View {
        val cardView: View = layoutInflater.inflate(
            R.layout.item_pricing_plan,
            binding.plansContainer,
            false
        )

        val txtPlanName = cardView.findViewById<TextView>(R.id.txtPlanName)
        val txtPlanPrice = cardView.findViewById<TextView>(R.id.txtPlanPrice)
        val txtPlanDuration = cardView.findViewById<TextView>(R.id.txtPlanDuration)
        val txtPlanDiscount = cardView.findViewById<TextView>(R.id.txtPlanDiscount)
        val txtOriginalPrice = cardView.findViewById<TextView>(R.id.txtOriginalPrice)
        val imgActiveBadge = cardView.findViewById<ImageView>(R.id.imgActiveBadge)

        txtPlanName.text = plan.name

        // نمایش تخفیف و محاسبه قیمت با تخفیف
        val discountedPrice = plan.discounts.firstOrNull()?.let { discount ->
            val discountAmount = (plan.price * discount.value) / 100
            // Only the first entry of plan.discounts is applied. The amount uses integer division,
            // which truncates: price 999 with value 15 gives 14985 / 100 = 149 off. The card then
            // shows 850 as the price and 999 as the original.
            txtPlanDiscount.visibility = View.VISIBLE
            txtPlanDiscount.text = "${discount.value}% تخفیف"
            txtOriginalPrice.visibility = View.VISIBLE
            txtOriginalPrice.text = "${formatPrice(plan.price)} تومان"
            plan.price - discountAmount
        } ?: run {
            // Without a discount both extra labels are hidden and the full price is used.
            txtPlanDiscount.visibility = View.GONE
            txtOriginalPrice.visibility = View.GONE
            plan.price
        }

        // نمایش قیمت
        txtPlanPrice.text = if (plan.isTrial || discountedPrice == 0L) {
            "رایگان"
        } else {
            "${formatPrice(discountedPrice)} تومان"
        }

        // Trial plans overwrite this duration and the price further below.
        txtPlanDuration.text = "${plan.durationDays} روزه"

        // بررسی اشتراک فعال
        val isActive = activeSubscription?.serviceId == plan.id
        // With no active subscription the left side is null, so the comparison is false for any
        // non-null plan id. The active plan's card is disabled and dimmed, and its click listener
        // then ignores taps.
        if (isActive) {
            imgActiveBadge.visibility = View.VISIBLE
            imgActiveBadge.setImageResource(R.drawable.ic_active_badge)
            cardView.isEnabled = false
            cardView.alpha = 0.7f
        } else {
            imgActiveBadge.visibility = View.GONE
            cardView.isEnabled = true
            cardView.alpha = 1.0f
        }

        // Runs after the price and duration were set, so a trial always shows the free label and
        // the fixed trial duration, even when it had a discount; txtPlanDiscount keeps whatever
        // the discount branch set.
        if (plan.isTrial) {
            txtPlanDuration.text = "آزمایشی ۳۰ روزه"
            txtPlanPrice.text = "رایگان"
            txtOriginalPrice.visibility = View.GONE
        }

        cardView.setOnClickListener {
            if (cardView.isEnabled) {
                selectPlan(cardView, plan)
            }
        }

        return cardView
    }

    private fun selectPlan(cardView: View, plan: PricingPlan) {
        // Resets the previous card's look first; after a reload that card may already be detached,
        // so the reset touches only a view no longer shown.
        selectedPlanCard?.setBackgroundResource(R.drawable.bg_pricing_card_unselected)
        selectedPlanCard?.findViewById<ImageView>(R.id.imgSelected)?.visibility = View.GONE

        selectedPlanCard = cardView
        selectedPlan = plan
        cardView.setBackgroundResource(R.drawable.bg_pricing_card_selected)
        cardView.findViewById<ImageView>(R.id.imgSelected)?.visibility = View.VISIBLE

        // This label shows the price the card shows, discount included.
        val price = cardView.findViewById<TextView>(R.id.txtPlanPrice).text

        // Enabled here because only a selection lets the purchase click open the guide dialog.
        binding.btnPurchase.isEnabled = true
        binding.txtSelectedPlan.text = "پلن انتخاب شده: ${plan.name} - $price"

        // The view model is told last, after the local selection and label are updated.
        viewModel.selectPlan(plan)
    }

    private fun showActiveSubscription(subscription: UserSubscription) {
        binding.cardActiveSubscription.visibility = View.VISIBLE
        binding.txtSubscriptionName.text = subscription.serviceName
        binding.txtSubscriptionEndDate.text = "تا ${subscription.endDate}"
    }

    private fun showLoading() {
        // showLoading, showError and showPlans each set all three of progressBar, nestedScrollView
        // and layoutError, so whichever runs last decides what is visible.
        binding.progressBar.visibility = View.VISIBLE
        binding.nestedScrollView.visibility = View.GONE
        binding.layoutError.visibility = View.GONE
    }

    private fun showError(message: String) {
        binding.progressBar.visibility = View.GONE
        binding.nestedScrollView.visibility = View.GONE
        binding.layoutError.visibility = View.VISIBLE
        binding.txtError.text = message
    }

    private fun showErrorDialog(message: String) {
        // requireContext() throws if the fragment is detached when the dialog is built; the same
        // holds for the other two dialogs.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("❌ خطا")
            .setMessage(message)
            .setPositiveButton("باشه", null)
            .show()
    }

    private fun showTooManyRequestsDialog(message: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("⏳ لطفاً صبر کنید")
            .setMessage(message)
            .setPositiveButton("باشه", null)
            .show()
    }

    private fun showSuccessDialog(message: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("✅ موفق")
            .setMessage(message)
            .setPositiveButton("باشه") { _, _ ->
                viewModel.loadPricingPlans()
                // Plans are reloaded first so the new subscription shows on the cards, then the
                // payment state is reset.
                viewModel.resetPaymentState()
                isPaymentInProgress = false
            }
            .show()
    }

    private fun formatPrice(price: Long): String {
        // Uses the default locale's grouping, so 1234567 becomes 1,234,567 where the separator is
        // a comma.
        return String.format("%,d", price)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may live on
        // in the back stack.
        _binding = null
    }
}
