package com.example.darolvekale1.data.remote

import android.util.Log
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One shared client. The interceptor reads the token on every request, so setToken affects later
 * calls without rebuilding apiService.
 */
object RetrofitClient {
    // The system property darolvekale.baseUrl (e.g. the stand-in in stubs/backend) overrides it.
    private val BASE_URL = System.getProperty("darolvekale.baseUrl") ?: "https://legalapp.example/"

    private var token: String? = null

    fun setToken(authToken: String?) {
        token = authToken
        // Logs only whether a token is present, never its value.
        Log.d("RetrofitClient", "Token set: ${authToken != null}")
    }

    private fun getOkHttpClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
            // Bodies (passwords, tokens, payment data) are not logged, and the Authorization
            // header value is redacted in the log.
            redactHeader("Authorization")
        }

        val authInterceptor = Interceptor { chain ->
            val original = chain.request()
            val requestBuilder = original.newBuilder()
            requestBuilder.addHeader("Accept", "application/json")

            // With no token set, only the Accept header is added.
            token?.let {
                // Ensure Bearer prefix is added exactly once
                val authHeader = when {
                    // A value already starting with "Bearer " is used as is, so setToken("Bearer
                    // abc") and setToken("abc") both give "Bearer abc".
                    it.startsWith("Bearer ") -> it
                    it.contains("|") -> "Bearer $it"
                    else -> "Bearer $it"
                }

                // Debug logs without the token value itself
                Log.d("RetrofitClient", "Original token length: ${it.length}")
                Log.d("RetrofitClient", "Auth header set: ${authHeader.startsWith("Bearer ")}")

                requestBuilder.addHeader("Authorization", authHeader)
            }

            val request = requestBuilder.build()
            Log.d("RetrofitClient", "Final headers: ${request.headers.names()}")
            chain.proceed(request)
        }

        // Interceptor ordering:
        // We put loggingInterceptor last so it logs the final modified request.
        return OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * Built on first access, so getOkHttpClient runs once and all calls share that client.
     */
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
