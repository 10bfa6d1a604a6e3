/*
 * Starts MainActivity with the backend running and the network reported online, then reaches each
 * account screen through the nav host. It gets there either by tapping a link on the login screen
 * or by navigating to the destination id. WebView screens are driven by calling their
 * WebViewClient and JavaScript bridge directly through Robolectric shadows, since no real page
 * loads. The helpers request and failure supply the arguments those error callbacks take. Results
 * are read from the current destination, view visibility and the stored preferences.
 */
package com.example.darolvekale1.account

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.example.darolvekale1.MainActivity
import com.example.darolvekale1.R
import com.example.darolvekale1.backend.Backend
import com.example.darolvekale1.ui.auth.RegisterWebViewFragment
import com.example.darolvekale1.ui.dashboard.DashTestSupport.idle
import com.example.darolvekale1.ui.dashboard.DashTestSupport.waitFor
import com.example.darolvekale1.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Register, forgot password, legal tools and pricing, opened from the app's own navigation. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * A new PreferenceManager is built on each access, over the application Robolectric creates
     * for the test.
     */
    private val prefs get() = PreferenceManager(RuntimeEnvironment.getApplication())
    private lateinit var activity: MainActivity
    private lateinit var navHost: NavHostFragment

    @Before
    fun setUp() {
        // The backend and the online state are set before the activity is built, so screens that
        // check the network at creation see it up.
        Backend.start()
        Backend.online(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idle()
    }

    /**
     * Null when the controller has no destination yet.
     */
    private fun destination() = navHost.navController.currentDestination?.id
    private fun open(id: Int) { navHost.navController.navigate(id); idle() }
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    @Test
    fun registerBridgeReachesDashboard() {
        view<View>(R.id.tvRegister).performClick()
        idle()
        assertEquals(R.id.registerWebViewFragment, destination())
        val web = view<WebView>(R.id.webView)
        // The register page must be requested with the device id as a query parameter.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("/register?") && shadowOf(web).lastLoadedUrl.contains("device_id="))

        // The bridge is fetched under the name the fragment registered it with, and is called as
        // the page's script would call it.
        val bridge = shadowOf(web).getJavascriptInterface("AndroidApp") as RegisterWebViewFragment.AndroidBridge
        // The JSON carries the token and the user. The checks below expect the token stored
        // verbatim, the id stored as a Long and the logged-in flag set.
        bridge.onRegistrationSuccess("""{"token":"1|new","user":{"id":5,"name":"تازه","email":"new@example.com"}}""")
        idle()
        assertEquals(R.id.dashboardFragment, destination())
        assertTrue(prefs.getSharedPreferences().getBoolean("is_logged_in", false))
        assertEquals("1|new", prefs.getAuthToken())
        assertEquals(5L, prefs.getUserId())
    }

    /**
     * Only the main-frame flag varies, and the client uses it to tell a failed page from a failed
     * subresource.
     */
    private fun request(web: WebView, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(shadowOf(web).lastLoadedUrl)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * A DNS failure, the kind a device without a network reports.
     */
    private val failure = object : WebResourceError() {
        override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
    }

    @Test
    fun forgotPasswordShowsErrorAndRetryReloads() {
        view<View>(R.id.tvForgotPassword).performClick()
        idle()
        val web = view<WebView>(R.id.webView)
        val error = view<TextView>(R.id.txtError)
        // A main-frame failure swaps the page for the error text.
        shadowOf(web).webViewClient.onReceivedError(web, request(web, mainFrame = true), failure)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, web.visibility)

        // Robolectric's WebView runs no client callbacks by itself, so a successful load is
        // reported before the retry tap.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        view<View>(R.id.btnRefresh).performClick()
        idle()
        assertEquals(View.GONE, error.visibility)
        assertEquals(View.VISIBLE, web.visibility)
    }

    /** A failed icon or script, by network or HTTP status, leaves the loaded page usable. */
    @Test
    fun forgotPasswordSubresourceErrorsKeepThePage() {
        view<View>(R.id.tvForgotPassword).performClick()
        idle()
        val web = view<WebView>(R.id.webView)
        // Both errors come from subresources, one from the network and one from an HTTP 404, so
        // neither counts as a page failure.
        shadowOf(web).webViewClient.onReceivedError(web, request(web, mainFrame = false), failure)
        shadowOf(web).webViewClient.onReceivedHttpError(web, request(web, mainFrame = false),
            WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), null))
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.GONE, view<TextView>(R.id.txtError).visibility)
    }

    @Test
    fun legalToolsPageFinishingAfterLeavingIsIgnored() {
        open(R.id.legalToolsFragment)
        val web = view<WebView>(R.id.webView)
        // Leaves before the page finishes, so the late onPageFinished below must leave the
        // navigation where it is.
        navHost.navController.popBackStack()
        idle()
        shadowOf(web).webViewClient.onPageFinished(web, "https://lawportal.example/legal-tools")
        // Popping the tools screen returns to the login screen beneath it.
        assertEquals(R.id.loginFragment, destination())
    }

    @Test
    fun legalToolsWithoutNetworkShowsItsView() {
        // Goes offline before the screen opens, so its first connectivity check fails.
        Backend.online(false)
        open(R.id.legalToolsFragment)
        assertEquals(View.VISIBLE, view<View>(R.id.layoutNoInternet).visibility)
        assertEquals(View.GONE, view<View>(R.id.webView).visibility)
    }

    @Test
    fun pricingListsStandInPlansAndSelectingUpdatesText() {
        // The pricing request needs a signed-in token. Without one, as in the last test, the
        // screen shows the login prompt instead.
        prefs.saveAuthToken(Backend.login())
        open(R.id.pricingFragment)
        val plans = view<LinearLayout>(R.id.plansContainer)
        // Plans arrive from the backend asynchronously, so the test polls until all three rows
        // exist.
        waitFor("plans") { plans.childCount == 3 }
        val selected = view<TextView>(R.id.txtSelectedPlan)
        // The first plan is selected before any tap, and no active subscription is shown for the
        // demo user.
        assertTrue(selected.text.contains("اشتراک یک‌ماهه"))
        assertEquals(View.GONE, view<View>(R.id.cardActiveSubscription).visibility)

        // Selection updates the text at once, without idling the looper.
        plans.getChildAt(1).performClick()
        assertTrue(selected.text.contains("اشتراک سه‌ماهه"))
        view<View>(R.id.btnPurchase).performClick()
        idle()
        // Purchasing opens a dialog rather than navigating.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun pricingWithoutTokenAsksForLogin() {
        open(R.id.pricingFragment)
        waitFor("error") { view<View>(R.id.layoutError).visibility == View.VISIBLE }
        assertEquals("لطفاً ابتدا وارد حساب خود شوید", view<TextView>(R.id.txtError).text.toString())
    }
}
