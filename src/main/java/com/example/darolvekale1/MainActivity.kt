package com.example.darolvekale1

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.example.darolvekale1.databinding.ActivityMainBinding
import com.example.darolvekale1.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    @Inject lateinit var preferenceManager: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup Navigation
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Must be assigned before checkAuthentication runs, since that reads this lateinit field.
        navController = navHostFragment.navController

        // AppBarConfiguration (Top level destinations)
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.loginFragment,
                R.id.dashboardFragment,
                R.id.alarmListFragment,
                R.id.parvandeListFragment
            )
        )

        // 🔙 Android (Hardware/Gesture) Back Button Handling
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Order matters: the dashboard check comes first so back there exits instead of
                // going up; navigateUp returning false means nothing to go back to.
                when {
                    // ✅ Dashboard'daysa uygulamadan çık
                    navController.currentDestination?.id == R.id.dashboardFragment -> {
                        finishAffinity()
                    }

                    // ✅ Diğer ekranlarda normal geri
                    navController.navigateUp() -> Unit

                    // ✅ Geri gidecek ekran yoksa çık
                    else -> finishAffinity()
                }
            }
        })

        // KAYITLI KULLANICI KONTROLÜ
        // A recreated activity keeps the back stack the nav host restored.
        if (savedInstanceState == null) checkAuthentication()
    }

    /**
     * Called from onCreate on a fresh start, not on a recreate; an empty token is treated like a missing one and leads to login.
     */
    private fun checkAuthentication() {
        val token = preferenceManager.getAuthToken()

        if (!token.isNullOrEmpty()) {
            navController.navigate(R.id.dashboardFragment)
        } else {
            navController.navigate(R.id.loginFragment)
        }
    }

    /**
     * Falls back to the default behaviour only when the nav controller has nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
