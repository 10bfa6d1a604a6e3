/*
 * Shows a legal-tools web page in a WebView, first checking connectivity and falling back to an
 * offline layout with a retry button. onViewCreated binds the view and wires the toolbar's back
 * arrow. It then either configures and loads the WebView or shows the offline layout, whose retry
 * button repeats the check. After each page finishes loading, the progress bar is hidden and
 * injected JavaScript strips the site's page chrome. The binding exists only between onViewCreated
 * and onDestroyView, so callbacks that can fire later check it for null first.
 */
package com.example.darolvekale1.ui.legaltools

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.darolvekale1.R
import com.example.darolvekale1.databinding.FragmentLegalToolsBinding

class LegalToolsFragment : Fragment(R.layout.fragment_legal_tools) {

    private var _binding: FragmentLegalToolsBinding? = null
    /**
     * Non-null accessor that throws if read before onViewCreated or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentLegalToolsBinding.bind(view)

        setupToolbar()

        // Connectivity is checked only once here; when offline, the page is not loaded until a
        // retry finds a connection.
        if (isInternetAvailable()) {
            setupWebView()
        } else {
            showNoInternetView()
        }
    }

    private fun isInternetAvailable(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network or missing capabilities both count as offline; the internet
        // capability means the network claims internet access, not that it was verified reachable.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun showNoInternetView() {
        binding.webView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.layoutNoInternet.visibility = View.VISIBLE

        // A tap while still offline does nothing and leaves the offline layout showing; the
        // listener stays attached, so the user can tap again.
        binding.btnRetry.setOnClickListener {
            if (isInternetAvailable()) {
                binding.layoutNoInternet.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                setupWebView()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = false
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
                useWideViewPort = true
                loadWithOverviewMode = true
            }

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                    // The page may still be loading after the user left and the view is gone.
                    if (_binding == null) return
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    if (_binding == null) return
                    binding.progressBar.visibility = View.GONE
                    // This runs after every finished page, so pages reached by following links
                    // also lose their header and footer.
                    hideHeaderAndFooter()
                }

                // Returning false keeps every link inside this WebView instead of handing it to
                // another app.
                override fun shouldOverrideUrlLoading(view: WebView?, request: android.webkit.WebResourceRequest?): Boolean {
                    return false
                }
            }

            webChromeClient = WebChromeClient()
            loadUrl("https://lawportal.example/legal-tools")
        }
    }

    // Hides the site's own header, footer and navigation so only the page content shows.
    private fun hideHeaderAndFooter() {
        // Wrapping the script in an immediately invoked function keeps its variables out of the
        // page's global scope; each element is hidden only when its selector matches.
        val js = """
            (function() {
                // مخفی کردن هدر
                var header = document.querySelector('header');
                if (header) header.style.display = 'none';
                
                // مخفی کردن فوتر
                var footer = document.querySelector('footer');
                if (footer) footer.style.display = 'none';
                
                // مخفی کردن نوبار
                var nav = document.querySelector('nav');
                if (nav) nav.style.display = 'none';
                
                // مخفی کردن عناصر با کلاس‌های رایج
                var headers = document.querySelectorAll('.header, .site-header, #header, #site-header');
                headers.forEach(function(el) { el.style.display = 'none'; });
                
                var footers = document.querySelectorAll('.footer, .site-footer, #footer, #site-footer');
                footers.forEach(function(el) { el.style.display = 'none'; });
                
                // حذف padding و margin اضافی
                document.body.style.paddingTop = '0';
                document.body.style.marginTop = '0';
                document.body.style.paddingBottom = '0';
                document.body.style.marginBottom = '0';
                
                var mainContent = document.querySelector('main');
                if (mainContent) {
                    mainContent.style.paddingTop = '0';
                    mainContent.style.marginTop = '0';
                }
            })();
        """.trimIndent()

        // The null callback discards the script's return value.
        binding.webView.evaluateJavascript(js, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy and makes the WebView callbacks above
        // skip their work.
        _binding = null
    }
}
