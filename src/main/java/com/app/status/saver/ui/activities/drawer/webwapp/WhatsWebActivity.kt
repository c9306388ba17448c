/*
 * Loads WhatsApp Web into a WebView that presents itself as desktop Chrome, behind a splash
 * screen. load checks connectivity and either starts the page or shows the no-internet view, and
 * the try-again button runs it again. When a page finishes loading, the WebViewClient swaps the
 * splash for the web layout.
 */
package com.app.status.saver.ui.activities.drawer.webwapp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.app.status.saver.R
import com.app.status.saver.advert.firebaseAnalytics
import com.app.status.saver.databinding.ActivityWebWappBinding
import com.app.status.saver.utilities.AppUtils

/**
 * WhatsApp Web in a WebView, as a desktop browser. A splash shows until the page has loaded; with
 * no connection a retry view shows instead.
 */
class WhatsWebActivity : AppCompatActivity() {

    private val mBinding by lazy { ActivityWebWappBinding.inflate(layoutInflater) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        firebaseAnalytics("whatsWeb_OnCreate", "whatsWeb_OnCreate -> called")
        mBinding.h1Tv.text = getString(R.string.whatsapp)
        mBinding.backArrowImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // JavaScript and DOM storage are switched on for the web app, and the user agent is a
        // desktop Linux Chrome string, so the site sees a desktop browser's identity.
        mBinding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            userAgentString = DESKTOP_USER_AGENT
        }
        mBinding.webview.webViewClient = object : WebViewClient() {
            // This fires for each finished load, and hiding the splash again each time is
            // harmless. It is the only place where the web layout becomes visible.
            override fun onPageFinished(view: WebView, url: String) {
                mBinding.progressBar.visibility = View.GONE
                mBinding.layoutSplash.visibility = View.GONE
                mBinding.layoutWebview.visibility = View.VISIBLE
            }
        }
        mBinding.btnTryAgain.setOnClickListener { load() }
        load()
    }

    private fun load() {
        if (AppUtils.checkInternet(this)) {
            // The web layout is left as it was, so after an offline attempt it stays hidden until
            // onPageFinished shows it.
            mBinding.layoutNoInternet.visibility = View.GONE
            mBinding.layoutSplash.visibility = View.VISIBLE
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.webview.loadUrl(WHATSAPP_WEB)
        } else {
            mBinding.layoutSplash.visibility = View.GONE
            mBinding.layoutWebview.visibility = View.GONE
            mBinding.layoutNoInternet.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val WHATSAPP_WEB = "https://web.whatsapp.com/"
        private const val DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"
    }
}
