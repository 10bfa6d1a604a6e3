package com.example.darolvekale1.ui.auth

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.example.darolvekale1.R
import com.example.darolvekale1.databinding.FragmentRegisterWebViewBinding
import com.example.darolvekale1.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class RegisterWebViewFragment : Hilt_RegisterWebViewFragment(R.layout.fragment_register_web_view) {

    /**
     * Its host also decides, through isPortalUrl, which pages stay in the WebView and which may
     * use the bridge.
     */
    private val REGISTER_URL = "https://app-portal.example/register?source=android_app&lang=fa"

    private var _binding: FragmentRegisterWebViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Access outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Set on the first dashboard or profile redirect, so later page starts schedule no further
     * navigation. The bridge path does not check it.
     */
    private var alreadyNavigated = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupWebView()
        loadRegisterPage()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = "ثبت ‌نام در دارالوکاله "
            setNavigationOnClickListener {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    findNavController().navigateUp()
                }
            }
        }
    }

    private fun setupWebView() {
        // فعال کردن Cookies
        CookieManager.getInstance().setAcceptCookie(true)
        // The third-party cookie setting applies per WebView, so it needs this binding's view.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        binding.webView.settings.apply {
            // تنظیمات امنیتی و عملکرد
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            allowContentAccess = false
            databaseEnabled = true

            // تنظیمات نمایش
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            displayZoomControls = false

            // تنظیمات شبکه
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // No cache is used, so every load fetches the page from the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // JavaScript Interface
        binding.webView.addJavascriptInterface(AndroidBridge(), "AndroidApp")

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showLoading(true)
                Log.d("RegisterWebView", "Page started: $url")

                // شناسایی موفقیت ثبت‌نام
                if (url != null && isPortalUrl(url) && (url.contains("/dashboard") || url.contains("/profile"))) {
                    // Success is inferred when a portal https page whose URL contains /dashboard
                    // or /profile starts loading. Navigation is posted on the WebView 500 ms
                    // later.
                    if (!alreadyNavigated) { // فقط بار اول
                        alreadyNavigated = true
                        Log.d("RegisterWebView", "✅ Registration success - navigating to app dashboard")
                        view?.postDelayed({
                            goToAppDashboard()
                        }, 500)
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                showLoading(false)
                // Every finished page also stops the swipe-refresh indicator.
                binding.swipeRefresh.isRefreshing = false
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                val scheme = request?.url?.scheme
                // Only http or https links off the portal host open externally. Portal links and
                // other schemes return false and load here.
                if ((scheme == "https" || scheme == "http") && !isPortalUrl(url)) {
                    openInExternalBrowser(url)
                    return true
                }
                return false
            }

            // Any reported load error hides the WebView behind the error panel.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                showError(description ?: "خطا در بارگذاری صفحه")
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides at 100 percent. showLoading also toggles it on page start and
                // finish.
                binding.progressBar.isVisible = newProgress != 100
            }
        }
    }

    /**
     * Exposed to page JavaScript as AndroidApp. Its methods are called off the main thread, hence
     * the hop to the UI thread.
     */
    inner class AndroidBridge {
        @JavascriptInterface
        fun onRegistrationSuccess(userDataJson: String) {
            requireActivity().runOnUiThread {
                // The view may already be gone when this runs. In that case the call is ignored.
                val currentBinding = _binding ?: return@runOnUiThread
                // Checks the page currently loaded in the WebView before acting. The JSON is only
                // logged.
                if (!isPortalUrl(currentBinding.webView.url)) {
                    Log.w("RegisterWebView", "AndroidBridge call ignored from: ${currentBinding.webView.url}")
                    return@runOnUiThread
                }
                Log.d("RegisterWebView", "AndroidBridge called: $userDataJson")
                goToAppDashboard()
            }
        }
    }

    /**
     * True only for https URLs whose host equals REGISTER_URL's host, ignoring case. A null URL or
     * host gives false.
     */
    private fun isPortalUrl(url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        val portalHost = Uri.parse(REGISTER_URL).host ?: return false
        return uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals(portalHost, ignoreCase = true)
    }

    /**
     * Flags are written before navigating, so they persist even if the navigation below fails.
     */
    private fun goToAppDashboard() {
        // ثبت وضعیت login
        preferenceManager.getSharedPreferences()
            .edit()
            .putBoolean("just_registered", true)
            .putBoolean("is_logged_in", true)
            .apply()

        Toast.makeText(
            requireContext(),
            "🎉 ثبت‌نام با موفقیت انجام شد!",
            Toast.LENGTH_SHORT
        ).show()

        // ناوبری به DashboardFragment
        try {
            // Reached from a delayed post or from the bridge. If binding throws here, the catch
            // absorbs it along with navigation errors.
            binding.webView.stopLoading()
            binding.webView.clearHistory()

            // Pops up to and including loginFragment, so back from the dashboard skips login and
            // this page.
            findNavController().navigate(
                R.id.action_registerWebViewFragment_to_dashboardFragment,
                null,
                NavOptions.Builder()
                    .setPopUpTo(R.id.loginFragment, true)
                    .build()
            )

        } catch (e: Exception) {
            Log.e("RegisterWebView", "Navigation error: ${e.message}")
        }
    }

    private fun loadRegisterPage() {
        if (isNetworkAvailable()) {
            val url = buildRegisterUrl()
            binding.webView.loadUrl(url)
        } else {
            showError("اتصال اینترنت برقرار نیست")
        }
    }

    private fun buildRegisterUrl(): String {
        // A missing user id is sent as 0.
        val userId = preferenceManager.getUserId() ?: 0L
        val deviceId = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Falls back to "1.0" when versionName is null or the lookup throws.
        val version = try {
            requireContext().packageManager.getPackageInfo(
                requireContext().packageName, 0
            ).versionName ?: "1.0"
        } catch (e: Exception) {
            "1.0"
        }

        // Parameters are appended unencoded after REGISTER_URL's existing query, hence the leading
        // '&'.
        return "$REGISTER_URL&user_id=$userId&device_id=$deviceId&version=$version"
    }

    private fun showLoading(show: Boolean) {
        binding.progressBar.isVisible = show
    }

    private fun showError(message: String) {
        binding.errorContainer.isVisible = true
        binding.webView.isVisible = false
        binding.errorMessage.text = message
        // Retry goes through loadRegisterPage, so connectivity is checked again.
        binding.btnRetry.setOnClickListener {
            binding.errorContainer.isVisible = false
            binding.webView.isVisible = true
            loadRegisterPage()
        }
    }

    /**
     * Only the INTERNET capability is required, not validated connectivity.
     */
    private fun isNetworkAvailable(): Boolean {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun openInExternalBrowser(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "مرورگری یافت نشد", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed before the binding is cleared and must not be used afterwards.
        binding.webView.apply {
            stopLoading()
            clearHistory()
            destroy()
        }
        _binding = null
    }
}
