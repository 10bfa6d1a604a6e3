/*
 * Shows a password-reset web page inside a WebView and returns to the login screen once navigation
 * reaches a URL containing "/login". onViewCreated binds the views, configures the WebView and its
 * two clients, then starts the load. The callbacks share progressBar, txtError and webView,
 * switching between page and error text by visibility. After every finished page a script edits
 * the page's first form, and reaching a login URL clears all cookies, shows a toast and pops back
 * to loginFragment.
 */
package com.example.darolvekale1.ui.auth

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.darolvekale1.R
import com.example.darolvekale1.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * With this explicit-base Hilt form the fragment extends the generated Hilt_ class, which injects
 * fields such as preferenceManager, and the layout id passed to it is what Fragment inflates.
 */
@AndroidEntryPoint(Fragment::class)
class ForgotPasswordWebViewFragment : Hilt_ForgotPasswordWebViewFragment(R.layout.fragment_forgot_password_web_view) {
    
    @Inject
    lateinit var preferenceManager: PreferenceManager
    
    /**
     * These lateinit views are set only in initViews, so any callback that runs before
     * onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var txtError: TextView
    
    private val forgotPasswordUrl = "https://portal.example/forgot-password"
    
    /**
     * Order matters: setupWebView reads webView, which initViews assigns, and the clients must be
     * in place before loadUrl so the first page's callbacks reach them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        initViews(view)
        setupWebView()
        loadUrl()
    }
    
    private fun initViews(view: View) {
        webView = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.progressBar)
        txtError = view.findViewById(R.id.txtError)
        
        // Back walks the WebView's own history first and leaves the fragment only when there is no
        // earlier page.
        view.findViewById<View>(R.id.btnBack).setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
        
        // Refresh always reloads the starting reset URL, not whatever page is showing now.
        view.findViewById<View>(R.id.btnRefresh).setOnClickListener {
            loadUrl()
        }
    }
    
    private fun setupWebView() {
        webView.settings.apply {
            // JavaScript must be on for evaluateJavascript in injectJavaScript to run, as well as
            // for the page's own scripts.
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            allowContentAccess = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // Together with useWideViewPort this lays the page out at its declared viewport width
            // and zooms out to fit the screen.
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_DEFAULT
            // An https page may not load any http subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            setSupportMultipleWindows(false)
        }

        // Cookies, including third-party ones for this WebView, are kept between pages until a
        // login URL triggers removeAllCookies.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new page start undoes showError, hiding the old error text and showing the
                // WebView again.
                progressBar.visibility = View.VISIBLE
                txtError.visibility = View.GONE
                webView.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE

                // This is a plain substring test, so "/login?x=1" and "/login-help" both match,
                // and a null url never does.
                if (url?.contains("/login") == true) {
                    // removeAllCookies is given no callback, and flush writes the cookie store to
                    // disk.
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                    Toast.makeText(requireContext(), "رمز عبور با موفقیت تغییر کرد", Toast.LENGTH_LONG).show()
                    // Pops every destination above loginFragment and keeps loginFragment; if it
                    // isn't on the back stack, nothing is popped.
                    findNavController().popBackStack(R.id.loginFragment, false)
                }

                // Runs after every finished page, because each full load builds a new DOM without
                // the earlier form edits.
                injectJavaScript()
            }
            
            // A failed main page replaces the whole page with txtError; a failed subresource
            // leaves the page as it is.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // A null request gives null rather than false here, so it is handled as a
                // main-frame error.
                if (request?.isForMainFrame == false) return
                progressBar.visibility = View.GONE
                Log.e("ForgotPassword", "❌ Error: ${error?.errorCode} - ${error?.description}")
                showError("خطا: ${error?.description}")
            }
            
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Only main-frame HTTP errors replace the page; failed images or scripts are
                // logged nowhere and ignored.
                if (request?.isForMainFrame == false) return
                Log.e("ForgotPassword HTTP", "❌ HTTP Error: ${errorResponse?.statusCode} - URL: ${request?.url}")

                // Codes not listed fall through to the generic text, e.g. 403 shows the text with
                // 403 appended, and a null response shows "null".
                when (errorResponse?.statusCode) {
                    404 -> showError("خطا: صفحه مورد نظر یافت نشد (404)")
                    500 -> showError("خطا: مشکل در سرور (500)")
                    429 -> showError("خطا: درخواست‌های زیاد، لطفاً کمی صبر کنید (429)")
                    422 -> showError("خطا: اطلاعات وارد شده معتبر نیست (422)")
                    405 -> showError("خطا: متد ارسال اشتباه است (405)")
                    else -> showError("خطا: ${errorResponse?.statusCode}")
                }
            }

            // Returning true cancels the navigation, so the login page itself never loads here;
            // this isn't called for loads started by loadUrl, which onPageFinished covers instead.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // With a null request this yields the string "null", which has no "/login", so the
                // load goes ahead.
                val url = request?.url.toString()
                if (url.contains("/login")) {
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                    Toast.makeText(requireContext(), "رمز عبور با موفقیت تغییر کرد", Toast.LENGTH_LONG).show()
                    findNavController().popBackStack(R.id.loginFragment, false)
                    return true
                }
                return false
            }
        }
        
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Below 100 the bar shows the value, e.g. 40 shows at 40; at 100 it hides.
                if (newProgress < 100) {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                } else {
                    progressBar.visibility = View.GONE
                }
            }
            
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Sends page console output, including the injected script's console.log lines, to
                // Logcat.
                Log.d("ForgotPassword JS", consoleMessage.message().toString())
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }
    
    private fun injectJavaScript() {
        val jsCode = """
            (function() {
                console.log('🔐 Injecting JavaScript for form handling...');
                
                // پیدا کردن فرم
                var form = document.querySelector('form');
                if (form) {
                    console.log('✅ Form found');
                    
                    // ✅ تنظیم action فرم به /password/send-code
                    var currentAction = form.action;
                    var newAction = '/password/send-code';
                    
                    // اگر action کامل است، آن را تنظیم کن
                    if (currentAction.includes('/forgot-password')) {
                        form.action = window.location.origin + newAction;
                        console.log('✅ Form action set to: ' + form.action);
                    }
                    
                    // ✅ اطمینان از اینکه متد فرم POST است
                    if (form.method.toLowerCase() !== 'post') {
                        form.method = 'POST';
                        console.log('✅ Form method set to POST');
                    }
                    
                    // ✅ اطمینان از وجود CSRF token
                    var csrfInput = document.querySelector('input[name="_token"]');
                    if (!csrfInput) {
                        console.log('⚠️ CSRF token not found, adding...');
                        var token = document.querySelector('meta[name="csrf-token"]');
                        if (token) {
                            var input = document.createElement('input');
                            input.type = 'hidden';
                            input.name = '_token';
                            input.value = token.content;
                            form.appendChild(input);
                            console.log('✅ CSRF token added');
                        }
                    }
                    
                    // ✅ اضافه کردن hidden field برای تشخیص درخواست از اپ
                    var appInput = document.querySelector('input[name="from_app"]');
                    if (!appInput) {
                        var input = document.createElement('input');
                        input.type = 'hidden';
                        input.name = 'from_app';
                        input.value = 'true';
                        form.appendChild(input);
                        console.log('✅ from_app field added');
                    }
                    
                    console.log('✅ Form configuration complete');
                    console.log('📋 Form action: ' + form.action);
                    console.log('📋 Form method: ' + form.method);
                } else {
                    console.log('⚠️ No form found on page');
                }
            })();
        """.trimIndent()
        
        // The callback gets the script's result as JSON text; the wrapping function returns
        // nothing, so it logs "null".
        webView.evaluateJavascript(jsCode) { result ->
            Log.d("ForgotPassword", "📝 JS Injection result: $result")
        }
    }
    
    private fun loadUrl() {
        // Any exception thrown while starting the load is shown as error text in place of the
        // page.
        try {
            webView.loadUrl(forgotPasswordUrl)
        } catch (e: Exception) {
            showError("خطا در بارگذاری صفحه: ${e.message}")
        }
    }
    
    /**
     * Hides both the WebView and the progress bar; the next onPageStarted shows the WebView again.
     */
    private fun showError(message: String = "خطا در بارگذاری صفحه") {
        txtError.visibility = View.VISIBLE
        txtError.text = message
        webView.visibility = View.GONE
        progressBar.visibility = View.GONE
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the WebView along with the view; a later onViewCreated binds a new one through
        // initViews.
        webView.destroy()
    }
}
