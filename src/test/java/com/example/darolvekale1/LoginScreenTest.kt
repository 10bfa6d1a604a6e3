/*
 * Robolectric tests of the app's start screen and login form. Each test builds MainActivity and
 * runs the main looper for 50 ms so that fragment transactions and flow collectors settle before
 * the assertions. Tests that need a token save it through PreferenceManager before the activity
 * starts, so the start destination can depend on it; the other tests start without one. The form
 * tests type values, press the button, and compare the fields' errors with the app's string
 * resources.
 */
package com.example.darolvekale1

import android.os.Looper
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    private fun startApp(): MainActivity {
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return activity
    }

    /** Types the two fields, presses login and returns the two fields' errors. */
    private fun submit(email: String, password: String): Pair<CharSequence?, CharSequence?> {
        val activity = startApp()
        val etEmail = activity.findViewById<EditText>(R.id.etEmail)
        val etPassword = activity.findViewById<EditText>(R.id.etPassword)
        etEmail.setText(email)
        etPassword.setText(password)
        activity.findViewById<android.view.View>(R.id.btnLogin).performClick()
        // Idling after the click lets the form-state collector deliver the errors before they are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return etEmail.error to etPassword.error
    }

    /**
     * Taking the expected text from resources ties the tests to the string ids rather than to the
     * wording.
     */
    private fun text(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun withoutTokenTheAppOpensOnLogin() {
        val activity = startApp()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.loginFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun withTokenTheAppOpensOnDashboardAndBackLeaves() {
        com.example.darolvekale1.utils.PreferenceManager(org.robolectric.RuntimeEnvironment.getApplication())
            .saveAuthToken("1|saved")
        val activity = startApp()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.dashboardFragment, navHost.navController.currentDestination?.id)
        // The activity finishing on back from the dashboard shows that login is not left below it
        // on the back stack.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recreateKeepsTheOpenScreen() {
        com.example.darolvekale1.utils.PreferenceManager(org.robolectric.RuntimeEnvironment.getApplication())
            .saveAuthToken("1|saved")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun nav() = (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav().navigate(R.id.legalToolsFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // After recreate, nav() looks the controller up again on the new activity instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(R.id.legalToolsFragment, nav().currentDestination?.id)
        // The restored back stack is checked too, not only the top screen.
        assertEquals(R.id.dashboardFragment, nav().previousBackStackEntry?.destination?.id)
    }

    @Test
    fun emptyEmailIsRequired() {
        // "secret1" is a valid password here, so only the email error is being tested.
        assertEquals(text(R.string.error_email_required), submit("", "secret1").first)
    }

    @Test
    fun badEmailIsInvalid() {
        val (emailError, passwordError) = submit("not-an-email", "secret1")
        assertEquals(text(R.string.error_email_invalid), emailError)
        assertNull(passwordError)
    }

    @Test
    fun emptyPasswordIsRequired() {
        assertEquals(text(R.string.error_password_required), submit("a@b.co", "").second)
    }

    @Test
    fun shortPasswordIsRefused() {
        // Five characters are refused, while the seven characters of "secret1" pass in the other
        // tests.
        val (emailError, passwordError) = submit("a@b.co", "12345")
        assertNull(emailError)
        assertEquals(text(R.string.error_password_short), passwordError)
    }
}
