package com.example.darolvekale1.utils

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Helper class to configure WebView authentication between Android app and web version.
 * This ensures both platforms share the same session for seamless authentication.
 */
object WebViewHelper {

    /**
     * Configure WebView for proper cookie and authentication handling.
     * This should be called before loading any URLs in the WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebViewForLogin(webView: WebView, context: Context) {
        // Enable cookies - CRITICAL for sharing session with web
        CookieManager.getInstance().setAcceptCookie(true)

        // Allow third-party cookies (for cross-origin requests)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        // Allow passive mixed content (http and https) while blocking mixed scripts
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Enable JavaScript for web interactions
        webView.settings.apply {
            // These settings apply to this WebView only. The cookie acceptance set above is
            // process-wide through the shared CookieManager.
            domStorageEnabled = true
            databaseEnabled = true
            javaScriptEnabled = true

            // Enable cache to maintain session
            cacheMode = WebSettings.LOAD_DEFAULT
        }
    }

    /**
     * Set the given user's session cookies in the WebView.
     * This is useful after successful login to ensure WebView has the session cookies.
     */
    fun syncCookies(userId: Long, userToken: String? = null) {
        // The leading-dot Domain sends these cookies to the host and its subdomains. The final
        // flush persists them to storage.
        val cookieManager = CookieManager.getInstance()
        val baseUrl = "https://portal.example"

        // Set user ID cookie
        cookieManager.setCookie(baseUrl, "user_id=$userId; Path=/; Domain=.portal.example")

        // Set auth token if available
        userToken?.let {
            // With a null token no auth_token cookie is written, and any earlier one is left in
            // place.
            cookieManager.setCookie(baseUrl, "auth_token=$it; Path=/; Domain=.portal.example")
        }

        // Flush cookies to ensure they're immediately available
        cookieManager.flush()
    }
}
