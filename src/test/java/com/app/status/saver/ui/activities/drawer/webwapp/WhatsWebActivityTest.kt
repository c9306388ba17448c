/*
 * Builds the web screen after the app's providers are installed. It checks that the WebView loaded
 * the messenger's web address and that its user agent has no "Mobile", so the site treats it as a
 * desktop browser.
 */
package com.app.status.saver.ui.activities.drawer.webwapp

import android.webkit.WebView
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WhatsWebActivityTest {
    @Test
    fun opensTheMessengersWebClientAsADesktopBrowser() {
        AndroidHost.installProviders(RuntimeEnvironment.getApplication())
        val web = Robolectric.buildActivity(WhatsWebActivity::class.java).setup().get().findViewById<WebView>(R.id.webview)
        assertEquals("https://web.whatsapp.com/", shadowOf(web).lastLoadedUrl)
        assertEquals(false, web.settings.userAgentString.contains("Mobile"))
    }
}
