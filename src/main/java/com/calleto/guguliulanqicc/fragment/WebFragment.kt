/*
 * Wraps one WebView. startShowSearch turns typed text into a URL and loads it, the two clients
 * track state as pages load, and the listeners report title, progress and back/forward
 * availability. Text given before the view exists waits in loadShowUrl and is loaded at the end of
 * onFragmentCreated, after the clients are installed. A finished page goes into the visit history
 * unless incognito is on, the load failed or the fragment has no context.
 */
package com.calleto.guguliulanqicc.fragment

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.calleto.guguliulanqicc.databinding.FragmentWebBinding
import com.calleto.guguliulanqicc.sqlit.WebHistoryRepository
import kotlinx.coroutines.launch
import java.net.URLEncoder

/**
 * The browser page. HomeMainFragment drives it and follows it through the listeners below.
 */
class WebFragment : WebBaseFragment<FragmentWebBinding>() {

    /** While on, finished pages are not recorded in the history. */
    var incognitoMode = false

    /** A URL or words given before the view exists; shown once it does. */
    var loadShowUrl: String? = null

    /** The page now shown, or null before the first load. */
    var loadUrl: String? = null

    private var pageTitle = ""
    private var titleListener: ((String) -> Unit)? = null
    private var progressListener: ((Int) -> Unit)? = null
    private var backForwardListener: ((Boolean, Boolean) -> Unit)? = null
    private var backAllListener: (() -> Unit)? = null

    fun setOnPageTitleChanged(listener: (String) -> Unit) { titleListener = listener }
    fun setOnProgressChanged(listener: (Int) -> Unit) { progressListener = listener }
    fun setOnbackOrForwardEnableListener(listener: (Boolean, Boolean) -> Unit) { backForwardListener = listener }
    fun setOnBackAll(listener: () -> Unit) { backAllListener = listener }

    /**
     * Checks view first, so the result is false before the view exists or after it is gone, and
     * the binding is not touched then.
     */
    val webCanBack: Boolean
        get() = view != null && mViewBinding.webView.canGoBack()

    fun currentTitle(): String = pageTitle

    override fun onFragmentCreated() {
        mViewBinding.webView.settings.javaScriptEnabled = true
        mViewBinding.webView.settings.domStorageEnabled = true
        mViewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                loadUrl = url
                // Cleared so a page without a title of its own does not keep the previous one;
                // onReceivedTitle or onPageFinished fills it again.
                pageTitle = ""
                // Hides an error panel left from a former page, so the check in onPageFinished
                // reflects this load only.
                mViewBinding.failload.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                if (pageTitle.isBlank()) pageTitle = view.title.orEmpty()
                titleListener?.invoke(pageTitle)
                backForwardListener?.invoke(view.canGoBack(), view.canGoForward())
                // The title and back/forward listeners have already run; without a context the
                // visit is simply not recorded. The application context is what the repository
                // gets.
                val ctx = context?.applicationContext ?: return
                // A page that failed to load is not a visit.
                if (url.isNullOrBlank() || incognitoMode || mViewBinding.failload.visibility == View.VISIBLE) return
                // A page with no title is stored under its URL.
                val title = pageTitle.ifBlank { url }
                lifecycleScope.launch { WebHistoryRepository.getInstance(ctx).add(title, url) }
            }

            /** Reached for main-frame errors only; the newer overload calls it for those. */
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                mViewBinding.failload.visibility = View.VISIBLE
            }
        }
        mViewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressListener?.invoke(newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                pageTitle = title.orEmpty()
                titleListener?.invoke(pageTitle)
            }
        }
        mViewBinding.reloadbtn.setOnClickListener {
            mViewBinding.failload.visibility = View.GONE
            mViewBinding.webView.reload()
        }
        loadShowUrl?.let { startShowSearch(it) }
    }

    /**
     * A URL with a scheme loads as given, a host such as "example.com/x" gets https://, and other
     * words load Baidu's results for them. Before the view exists the text waits in loadShowUrl.
     */
    fun startShowSearch(text: String) {
        val key = text.trim()
        if (key.isEmpty()) return
        if (view == null) {
            loadShowUrl = key
            return
        }
        val url = when {
            key.contains("://") -> key
            key.contains('.') && key.none { it.isWhitespace() } -> "https://$key"
            else -> "https://www.baidu.com/s?wd=" + URLEncoder.encode(key, "UTF-8")
        }
        // Set here as well as in onPageStarted, so loadUrl names the target even before the
        // WebView starts the page.
        loadUrl = url
        mViewBinding.webView.loadUrl(url)
    }

    /** Goes back one page; with nothing to go back to, the onBackAll listener runs. */
    fun webBackAction() {
        if (webCanBack) mViewBinding.webView.goBack() else backAllListener?.invoke()
    }

    fun updateIncognitoMode(on: Boolean) {
        incognitoMode = on
    }

    /** Stops the page and drops its history, cache and form data. */
    fun clearAllWebViewData() {
        // With no view there is no WebView to clear, so the call does nothing.
        if (view == null) return
        mViewBinding.webView.apply {
            stopLoading()
            clearHistory()
            clearCache(true)
            clearFormData()
        }
    }
}
