package com.example.darolvekale1.backend

import com.example.darolvekale1.stub.BackendStub
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Starts the stand-in before the first test of the JVM and sets darolvekale.baseUrl, which
 * RetrofitClient reads once when the app (and its injected ApiService) is first created.
 */
class BackendListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (System.getProperty("darolvekale.baseUrl") == null) {
            System.setProperty("darolvekale.baseUrl", BackendStub.start(0).url())
        }
    }
}
