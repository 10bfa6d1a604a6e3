/*
 * Base Application that copies a saved auth token from app_preferences into RetrofitClient at
 * process start.
 */
package com.example.darolvekale1

import android.app.Application
import com.example.darolvekale1.data.remote.RetrofitClient

open class DarolVekaleApp : Application() {

    override fun onCreate() {
        super.onCreate()
        initializeRetrofitToken()
    }

    private fun initializeRetrofitToken() {
        val sharedPref = getSharedPreferences("app_preferences", MODE_PRIVATE)
        val token = sharedPref.getString("auth_token", null)

        // A missing token leaves RetrofitClient unchanged.
        token?.let {
            RetrofitClient.setToken(it)
        }
    }
}
