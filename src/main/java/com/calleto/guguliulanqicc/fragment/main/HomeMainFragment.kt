/*
 * Hosts a browser screen that switches between a home panel and a web panel, sending searches,
 * history picks and bookmark picks into a WebFragment. onFragmentCreated reads the eye and
 * incognito flags from preferences, places HomeFragment and a WebFragment into the activity's
 * fragment manager, and wires the toolbar buttons and the web callbacks. reloadWeb later swaps in
 * a fresh WebFragment and rebinds the callbacks, because they are attached to each WebFragment
 * instance. Whether home_layout or web_layout is visible decides back navigation, the progress
 * bar, the eye overlay and which branch of add-to-home runs.
 */
package com.calleto.guguliulanqicc.fragment.main

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.databinding.FragmentHomemainBinding
import com.calleto.guguliulanqicc.dialog.HomeFeaturesBottomDialog
import com.calleto.guguliulanqicc.dialog.IncognitoConfirmBottomDialog
import com.calleto.guguliulanqicc.fragment.WebBaseFragment
import com.calleto.guguliulanqicc.fragment.WebFragment
import com.calleto.guguliulanqicc.sqlit.LinkCollect
import com.calleto.guguliulanqicc.sqlit.LinkCollectRepository
import com.calleto.guguliulanqicc.sqlit.UrlSaveData
import com.calleto.guguliulanqicc.sqlit.UrlSaveDataRepository
import com.calleto.guguliulanqicc.util.MainTool
import com.ybkj.uibase.utils.IntentStarter
import com.ybkj.uibase.utils.ScreenAdapterUtils
import com.ybkj.uibase.utils.YbToast
import kotlinx.coroutines.launch

class HomeMainFragment : WebBaseFragment<FragmentHomemainBinding>() {

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(HomeMainFragment::class.java)
        }
        /**
         * The "url" extra is read back in onFragmentCreated; when it is non-empty, the screen
         * opens directly on the web panel.
         */
        fun start(any: Any,url: String){
            IntentStarter.create(any).withData("url",url).startFragment(HomeMainFragment::class.java)
        }

    }
    /**
     * Replaced by reloadWeb, so a reference kept elsewhere can point to a fragment that has
     * already been removed.
     */
    internal var currentWebFragment: WebFragment? = null
    /**
     * Set only when the screen was started with a url. When web history runs out, back then
     * finishes the activity instead of returning to the home panel.
     */
    private var openedFromUrl = false
    private val homeFragment = HomeFragment()
    private var eyeMode = false
    private var incognitoMode = false
    private val linkCollectRepository by lazy { LinkCollectRepository.getInstance(requireContext()) }
    internal val urlSaveRepository by lazy { UrlSaveDataRepository.getInstance(requireContext()) }

    /**
     * A missing or blank url counts as not collected without querying the repository. isAdded is
     * checked after the suspending lookup because the view may be gone by then.
     */
    private fun updateCollectIcon() {
        lifecycleScope.launch {
            val currentUrl = currentWebFragment?.loadUrl?.takeIf { it.isNotBlank() } ?: ""
            val isCollected = currentUrl.isNotBlank() && linkCollectRepository.isBookmarked(currentUrl)
            if (!isAdded) return@launch
            mViewBinding.webCollectIcon.setImageResource(
                if (isCollected) R.drawable.img_goldenlobby
                else R.drawable.img_gridavatar
            )
        }
    }

    /**
     * Only RESULT_OK with a non-null "url" extra acts; startSearch then switches to the web panel
     * and loads the url.
     */
    private val jumpHistoryResult = ActivityResultCallback<ActivityResult> { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val url = result.data?.getStringExtra("url")
            url?.let { startSearch(it) }
        }
    }
    private val jumpCollectResult = ActivityResultCallback<ActivityResult> { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val url = result.data?.getStringExtra("url")
            url?.let { startSearch(it) }
        }
    }

    override fun onFragmentCreated() {
        ScreenAdapterUtils.transparentDark(requireActivity())
        setupWindowInsets()
        bindToolbarButtons()
        // Tied to viewLifecycleOwner, so the callback is removed with the view. It always consumes
        // back presses and routes them through gobackA.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { canbackWithFragment() }
        eyeMode = prefs.getBoolean("key_eye_mode", false)
        incognitoMode = prefs.getBoolean("key_incognito_mode", false)
        // Must exist before bindWebCallbacks, because every callback is set on this instance.
        currentWebFragment = createWebFragment()
        // Both fragments go into the activity's supportFragmentManager rather than
        // childFragmentManager, and reloadWeb works on that same manager.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.home_layout, homeFragment).commit()
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.web_layout, currentWebFragment!!).commit()
        homeFragment.setOnSearchClickListener { startSearch(it) }
        homeFragment.setOnSearchBtnEnableListener {}
        bindWebCallbacks()
        onTitleChanged("")
        updateEyeOverlay()
        val startUrl = arguments?.getString("url")
        // The start url is stored on the WebFragment as loadShowUrl instead of going through
        // startSearch, and the home panel is hidden first.
        if (!startUrl.isNullOrEmpty()) {
            openedFromUrl = true
            showHome(false)
            currentWebFragment?.loadShowUrl = startUrl
        }
    }

    private fun setupWindowInsets() {
        // Only the status bar's top inset is applied, as top padding on web_layout. Returning the
        // insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { _, insets ->
            val status = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            mViewBinding.webLayout.setPadding(0, status, 0, 0)
            insets
        }
        // Forces an inset pass now, so the padding is set without waiting for the next layout
        // change.
        ViewCompat.requestApplyInsets(mViewBinding.root)
    }

    private fun bindToolbarButtons() {
        mViewBinding.webBackButton.setOnClickListener { gobackA() }
        // Saves the current page (or the home entry) as a tab, then opens HomeListFragment.
        mViewBinding.webTabsButton.setOnClickListener { addCurrentPageToHome(true) }
        mViewBinding.webToolsButton.setOnClickListener { showFeaturesDialog() }
        mViewBinding.webCollectButton.setOnClickListener { toggleCollect() }
    }

    private fun bindWebCallbacks() {
        currentWebFragment?.setOnbackOrForwardEnableListener { _, _ -> }
        // When the WebView has no more history, the screen returns to home and discards the web
        // fragment for a fresh one.
        currentWebFragment?.setOnBackAll { showHome(true); reloadWeb() }
        currentWebFragment?.setOnPageTitleChanged {
            onTitleChanged(it)
            updateCollectIcon()
        }
        // The bar is hidden whenever web_layout is not shown. Otherwise 40 shows it at 40, while
        // 100 hides it 50 ms later, with isAdded rechecked inside the delayed task.
        currentWebFragment?.setOnProgressChanged { progress ->
            if (!isAdded) return@setOnProgressChanged
            if (mViewBinding.webLayout.visibility != View.VISIBLE) {
                mViewBinding.bottomProgressBar.visibility = View.GONE
                return@setOnProgressChanged
            }
            mViewBinding.bottomProgressBar.progress = progress
            if (progress in 0..99) {
                mViewBinding.bottomProgressBar.visibility = View.VISIBLE
            } else {
                mViewBinding.bottomProgressBar.postDelayed({
                    if (isAdded) mViewBinding.bottomProgressBar.visibility = View.GONE
                }, 50)
            }
        }
    }

    private fun createWebFragment(): WebFragment {
        return WebFragment().apply {
            this.incognitoMode = this@HomeMainFragment.incognitoMode
        }
    }

    /**
     * "browser_settings" holds key_eye_mode and key_incognito_mode, so both flags persist across
     * launches.
     */
    private val prefs by lazy { requireContext().getSharedPreferences("browser_settings", Context.MODE_PRIVATE) }
    /**
     * The action codes come from HomeFeaturesBottomDialog. Code 3 reloads the current WebView in
     * place, codes 0 and 1 open pickers whose results return through the callbacks above, and any
     * code not listed does nothing.
     */
    internal fun onMenuAction(action: Int) {
        when (action) {
            0 -> {
                HomeHistoryFragment.start(this, jumpHistoryResult)
            }
            1 -> {
                HomeCollectFragment.start(this, jumpCollectResult)
            }
            2 -> {
                toggleCollect()
            }
            3 -> {
                currentWebFragment?.mViewBinding?.webView?.reload()
            }
            4 -> {
                showIncognitoDialog()
            }
            6 -> {
                eyeMode = !eyeMode
                prefs.edit().putBoolean("key_eye_mode", eyeMode).apply()
                updateEyeOverlay()
            }
        }
    }

    private fun showIncognitoDialog() {
        // The dialog receives the state it will switch to. On confirm, the flag is flipped, saved,
        // and pushed to the live WebFragment, while createWebFragment reads it for later
        // instances.
        val dialog = IncognitoConfirmBottomDialog(!incognitoMode)
        dialog.setOnConfirm {
            incognitoMode = !incognitoMode
            prefs.edit().putBoolean("key_incognito_mode", incognitoMode).apply()
            currentWebFragment?.updateIncognitoMode(incognitoMode)
            YbToast.show(if (incognitoMode) "已开启无痕" else "已退出无痕")
        }
        // When the fragment is detached or its state is already saved, the dialog is simply not
        // shown and nothing is retried.
        if (isAdded && !childFragmentManager.isStateSaved) {
            dialog.show(this)
        }
    }

    private fun showFeaturesDialog() {
        lifecycleScope.launch {
            val currentUrl = currentWebFragment?.loadUrl?.takeIf { it.isNotBlank() }
            // Without a loaded url, the dialog shows the page as not collected.
            val isCollected = if (currentUrl != null) {
                linkCollectRepository.isBookmarked(currentUrl)
            } else {
                false
            }
            val dialog = HomeFeaturesBottomDialog(
                eyeMode = eyeMode,
                isCollected = isCollected,
                incognitoMode = incognitoMode
            )
            // The dialog is dismissed before the action runs, so actions that open new screens
            // start from a closed dialog.
            dialog.setOnHomeFeaturesListener { action ->
                dialog.dismiss()
                onMenuAction(action)
            }
            if (isAdded && !childFragmentManager.isStateSaved) {
                dialog.show(this@HomeMainFragment)
            }
        }
    }

    /**
     * A bookmark with the same url is deleted; otherwise one is inserted, with "无标题" when the
     * title is blank. The icon is refreshed in both cases.
     */
    private fun toggleCollect() {
        val currentUrl = currentWebFragment?.loadUrl?.takeIf { it.isNotBlank() }
        if (currentUrl == null) {
            YbToast.show("暂无可收藏页面")
            return
        }
        lifecycleScope.launch {
            val existing = linkCollectRepository.getBookmarkByUrl(currentUrl)
            if (existing != null) {
                linkCollectRepository.delete(existing)
                YbToast.show("已取消收藏")
            } else {
                val title = currentWebFragment?.currentTitle()
                val finalTitle = if (title.isNullOrBlank()) "无标题" else title
                val entity = LinkCollect(
                    url = currentUrl,
                    title = finalTitle
                )
                val success = linkCollectRepository.insert(entity)
                if (success) YbToast.show("已收藏") else YbToast.show("收藏失败，请重试")
            }
            updateCollectIcon()
        }
    }

    /**
     * The home branch makes sure a single type 1 record exists (empty url, title "主页") and takes a
     * home screenshot only while MainTool.homeImage is null. The web branch screenshots
     * webshowcontent and saves a type 0 record.
     */
    private fun addCurrentPageToHome(openAfter: Boolean) {
        if (mViewBinding.homeLayout.visibility == View.VISIBLE) {
            lifecycleScope.launch {
                val existHome = urlSaveRepository.allBooks().any { it.type == 1 }
                val success = if (existHome) true else {
                    val entity = UrlSaveData(
                        url = "",
                        type = 1,
                        title = "主页"
                    )
                    urlSaveRepository.insert(entity)
                }
                if (success) {
                    if (MainTool.homeImage == null) {
                        // Posted so the screenshot is taken after the home layout has been laid
                        // out.
                        mViewBinding.homeLayout.post { takeHomeScreenshot() }
                    }
                    if (openAfter) HomeListFragment.start(this@HomeMainFragment)
                } else {
                    YbToast.show("添加失败")
                }
            }
            return
        }
        val currentUrl = currentWebFragment?.loadUrl
        val view = currentWebFragment?.mViewBinding?.webshowcontent
        if (currentUrl.isNullOrBlank() || view == null) {
            YbToast.show("添加失败")
            return
        }
        // The screenshot result is stored as logoBitmapByte. A blank result aborts with a toast
        // before any database work.
        view.post {
            val imgUrl = MainTool.getViewSqlitSaveScreenshot(view, this@HomeMainFragment.requireContext())
            if (imgUrl.isNullOrBlank()) {
                YbToast.show("添加失败")
            } else {
                lifecycleScope.launch {
                    // De-duplicates on type 0 plus the same url; an existing entry just opens the
                    // list without inserting.
                    val exists = urlSaveRepository.allBooks().any { it.type == 0 && it.url == currentUrl }
                    if (exists) {
                        if (openAfter) HomeListFragment.start(this@HomeMainFragment)
                    } else {
                        val title = currentWebFragment?.currentTitle() ?: ""
                        val success = urlSaveRepository.insert(
                            UrlSaveData(
                                url = currentUrl,
                                type = 0,
                                title = title,
                                logoBitmapByte = imgUrl
                            )
                        )
                        if (success) {
                            if (openAfter) HomeListFragment.start(this@HomeMainFragment)
                        } else {
                            YbToast.show("添加失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * Shown only when eye mode is on and the web panel is visible, so eye mode on with home
     * showing gives GONE.
     */
    private fun updateEyeOverlay() {
        val webVisible = mViewBinding.webLayout.visibility == View.VISIBLE
        val show = eyeMode && webVisible
        mViewBinding.eyeOverlay.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun onTitleChanged(title: String) {
        title.isBlank()
    }

    /**
     * Always returns true, so the back press never falls through to the default handling.
     */
    fun canbackWithFragment(): Boolean { gobackA(); return true }
    /**
     * The order matters. WebView history is used first; then a url-started screen finishes; then a
     * visible web panel returns to home with a fresh WebFragment; otherwise the activity finishes.
     */
    fun gobackA() {
        val webFragment = currentWebFragment ?: return
        if (webFragment.webCanBack) {
            webFragment.webBackAction()
        } else if (openedFromUrl) {
            requireActivity().finish()
        } else if (mViewBinding.homeLayout.visibility != View.VISIBLE) {
            showHome(true)
            reloadWeb()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * The old fragment's WebView data is cleared and it is removed with commitNow, so it is gone
     * before the new one is added. The add uses an ordinary asynchronous commit. With no current
     * fragment, only the add happens.
     */
    fun reloadWeb() {
        val fm = requireActivity().supportFragmentManager
        val transaction = fm.beginTransaction()
        currentWebFragment?.let {
            it.clearAllWebViewData()
            transaction.remove(it)
            transaction.commitNow()
            currentWebFragment = null
        }
        val newWeb = createWebFragment()
        fm.beginTransaction()
            .add(R.id.web_layout, newWeb)
            .commit()
        currentWebFragment = newWeb
        bindWebCallbacks()
        updateEyeOverlay()
    }

    /**
     * The two layouts are always set opposite to each other. Showing home also hides the progress
     * bar, since progress updates stop touching it while web_layout is gone.
     */
    fun showHome(show: Boolean) {
        mViewBinding.homeLayout.visibility = if (show) View.VISIBLE else View.GONE
        mViewBinding.webLayout.visibility = if (show) View.GONE else View.VISIBLE
        if (show) {
            onTitleChanged("")
            mViewBinding.bottomProgressBar.visibility = View.GONE
        }
        updateEyeOverlay()
        updateCollectIcon()
    }

    /**
     * The web panel is made visible before the search is handed to the WebFragment.
     */
    fun startSearch(searchKey: String) {
        showHome(false)
        updateEyeOverlay()
        currentWebFragment?.startShowSearch(searchKey)
    }

    /**
     * The second argument is passed to MainTool as given; its handling lives in MainTool.
     */
    private fun takeHomeScreenshot() {
        MainTool.takeHomeScreenshotOfView(mViewBinding.homeLayout, true)
    }
}
