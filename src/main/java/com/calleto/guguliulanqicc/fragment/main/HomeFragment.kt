/*
 * Drives the home screen: a read-only search box that opens a separate search page, a four-column
 * grid of up to 12 shortcut tiles, and a list of up to 10 fetched news items. Every tap on a tile,
 * a news item or a returned search result ends in onSearchClickListener with a URL, so the host
 * must register that listener for anything to open. The tiles are rebuilt by refreshShortcuts from
 * the fixed preset list, minus the URLs hidden in SharedPreferences, followed by the saved quick
 * links. Both in-memory lists must be updated before each rebuild. Adding a link fetches a site
 * icon on the IO dispatcher and stores its file name in preferences under a key built from the
 * URL.
 */
package com.calleto.guguliulanqicc.fragment.main

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.adapter.HomeShortcutAdapter
import com.calleto.guguliulanqicc.adapter.HomeShortcutType
import com.calleto.guguliulanqicc.adapter.HomeShortcutUiModel
import com.calleto.guguliulanqicc.adapter.HotNewsAdapter
import com.calleto.guguliulanqicc.databinding.FragmentHomeBinding
import com.calleto.guguliulanqicc.dialog.HomeBqAddBottomDialog
import com.calleto.guguliulanqicc.fragment.WebBaseFragment
import com.calleto.guguliulanqicc.model.HotNewsItem
import com.calleto.guguliulanqicc.net.HotNewsRepository
import com.calleto.guguliulanqicc.sqlit.QuickLink
import com.calleto.guguliulanqicc.sqlit.QuickLinkRepository
import com.calleto.guguliulanqicc.util.MainTool
import com.ybkj.uibase.utils.YbToast
import com.ybkj.uibaseads.YbAdTool
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : WebBaseFragment<FragmentHomeBinding>() {
    
    // 搜索回调
    private var onSearchClickListener: ((String) -> Unit)? = null
    /**
     * The listener receives every URL this screen wants opened: shortcut tiles, news items and
     * search results.
     */
    fun setOnSearchClickListener(listener: (String) -> Unit) { onSearchClickListener = listener }
    
    // 搜索按钮状态回调
    private var onSearchBtnEnableListener: ((Boolean) -> Unit)? = null
    /**
     * Called once at creation with textHasText.
     */
    fun setOnSearchBtnEnableListener(listener: (Boolean) -> Unit) { onSearchBtnEnableListener = listener }

    private lateinit var shortcutAdapter: HomeShortcutAdapter
    private lateinit var hotNewsAdapter: HotNewsAdapter
    /**
     * These lazy delegates call requireContext on first use, so they must not be touched before
     * the fragment is attached.
     */
    private val quickLinkRepository by lazy { QuickLinkRepository.getInstance(requireContext()) }
    private val hotNewsRepository by lazy { HotNewsRepository() }
    private val prefs by lazy {
        requireContext().getSharedPreferences("home_shortcuts", Context.MODE_PRIVATE)
    }
    /**
     * In-memory copy of the stored quick links, each carrying its database id so a long-press
     * delete can match it by id. refreshShortcuts reads this list, so it must change before that
     * call.
     */
    private val quickLinks = mutableListOf<QuickLink>()
    private val hotNews = mutableListOf<HotNewsItem>()
    /**
     * URLs of preset tiles the user long-pressed away. It is filled from preferences in
     * onFragmentCreated before any tile list is built.
     */
    private val hiddenPresetUrls = mutableSetOf<String>()
    
    
    /**
     * Only RESULT_OK with a "url" extra is forwarded to the search listener; cancelled results and
     * missing extras are dropped.
     */
    private val searchResultCallback = ActivityResultCallback<ActivityResult> {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getStringExtra("url")?.let { url ->
                onSearchClickListener?.invoke(url)
            }
        }
    }

    /**
     * Adapters are created before the two loads because each load's coroutine calls submitList on
     * them. Hidden URLs are read first so the first tile build already filters them.
     */
    override fun onFragmentCreated() {
        loadHiddenPresetUrls()
        setupClickListeners()
        setupShortcutList()
        setupNewsList()
        loadQuickLinks()
        loadHotNews()
        onSearchBtnEnableListener?.invoke(textHasText)
    }

    override fun onResume() {
        super.onResume()
        // 触发广告显示
        YbAdTool.showADNative("tabone", requireActivity(), mViewBinding.tabone)

    }

    val textHasText: Boolean
        get() = false

    private fun setupClickListeners() {
        // Tabone点击事件 - 收起键盘
        mViewBinding.tabone.setOnClickListener {
            hideKeyboard()
        }
        
        // 搜索输入框设置为只可读
        mViewBinding.editTextSearch.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = false
            isCursorVisible = false
        }

        // 搜索框点击打开搜索页
        mViewBinding.searchBox.setOnClickListener {
            openSearch()
        }

        // 搜索图标点击打开搜索页
        mViewBinding.searchIcon.setOnClickListener {
            openSearch()
        }

        // EditText点击打开搜索页
        mViewBinding.editTextSearch.setOnClickListener {
            openSearch()
        }

    }

    private fun setupShortcutList() {
        shortcutAdapter = HomeShortcutAdapter(
            onClick = { item ->
                when (item.type) {
                    HomeShortcutType.ADD -> showAddShortcutDialog()
                    HomeShortcutType.PRESET, HomeShortcutType.CUSTOM -> {
                        // A custom tile's stored link URL wins over the tile's own url; a blank
                        // target does nothing.
                        val targetUrl = item.quickLink?.url ?: item.url
                        if (!targetUrl.isNullOrBlank()) {
                            onSearchClickListener?.invoke(targetUrl)
                        }
                    }
                }
            },
            onLongClick = { item ->
                when (item.type) {
                    HomeShortcutType.CUSTOM -> {
                        val quickLink = item.quickLink ?: return@HomeShortcutAdapter
                        lifecycleScope.launch {
                            // removeShortcut must run while the link is still in quickLinks. Its
                            // count includes this link, so a count above 1 means another link
                            // shares the URL, and the icon file is kept.
                            removeShortcut(quickLink.url)
                            quickLinkRepository.delete(quickLink)
                            quickLinks.removeAll { it.id == quickLink.id }
                            refreshShortcuts()
                            YbToast.show("已删除快捷方式")
                        }
                    }
                    HomeShortcutType.PRESET -> {
                        val url = item.url ?: return@HomeShortcutAdapter
                        // Presets are never deleted, only added to the hidden set. That set is
                        // saved, so the tile stays away when the screen is built again.
                        hidePresetUrl(url)
                        refreshShortcuts()
                        YbToast.show("已删除快捷方式")
                    }
                    else -> Unit
                }
            }
        )

        mViewBinding.shortcutRecyclerView.apply {
            // With four columns, the 12-tile cap fills at most three rows.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = shortcutAdapter
            setNestedScrollingEnabled(false)
        }
    }

    private fun setupNewsList() {
        hotNewsAdapter = HotNewsAdapter { item ->
            onSearchClickListener?.invoke(item.link)
        }
        mViewBinding.newsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = hotNewsAdapter
            setNestedScrollingEnabled(false)
        }
    }

    private fun loadQuickLinks() {
        lifecycleScope.launch {
            // Only the first 12 stored links are kept, matching the tile cap.
            val links = quickLinkRepository.allLinks().take(12)
            quickLinks.clear()
            quickLinks.addAll(links)
            refreshShortcuts()
        }
    }

    private fun loadHotNews() {
        lifecycleScope.launch {
            val news = hotNewsRepository.fetchHotNews(10)
            hotNews.clear()
            hotNews.addAll(news)
            hotNewsAdapter.submitList(news)
            
            // 根据数据状态控制显示
            val hasNews = hotNews.isNotEmpty()
            // An empty result hides both the heading and the card instead of showing an empty
            // list.
            mViewBinding.newsSectionTitle.visibility = if (hasNews) View.VISIBLE else View.GONE
            mViewBinding.newsCard.visibility = if (hasNews) View.VISIBLE else View.GONE
        }
    }

    private fun openSearch() {
        SearchHotFragment.start(this, searchResultCallback)
    }

    fun searchAction(){
        openSearch()
    }

    private fun refreshShortcuts() {
        // Tile order is visible presets, then custom links, then the add tile. Example: 7 presets
        // with 2 hidden leave 5; adding 4 custom links gives 9, so the add tile makes 10. With 5
        // visible presets and 7 custom links the count is already 12, so no add tile appears.
        val presetShortcuts = buildPresetShortcuts()
            .filter { !it.url.isNullOrBlank() && it.url !in hiddenPresetUrls }
        val shortcuts = presetShortcuts.toMutableList()
        quickLinks.forEach { link ->
            shortcuts.add(
                HomeShortcutUiModel(
                    type = HomeShortcutType.CUSTOM,
                    name = link.name,
                    url = link.url,
                    iconFileName = getSavedIconName(link.url),
                    quickLink = link
                )
            )
        }
        if (shortcuts.size < 12) {
            shortcuts.add(
                HomeShortcutUiModel(
                    type = HomeShortcutType.ADD,
                    name = "添加",
                    iconRes = R.drawable.img_amberrate,
                    backgroundColor = 0xFFF3F4F6.toInt()
                )
            )
        }
        // take(12) trims any excess, so the grid never shows more than 12 tiles.
        shortcutAdapter.submitList(shortcuts.take(12))
    }

    private fun buildPresetShortcuts(): List<HomeShortcutUiModel> {
        return listOf(
            HomeShortcutUiModel(
                type = HomeShortcutType.PRESET,
                name = "百度",
                url = "https://www.baidu.com",
                text = "百",
                backgroundColor = 0x990D85FE.toInt()
            ),
            HomeShortcutUiModel(
                type = HomeShortcutType.PRESET,
                name = "微博",
                url = "https://m.weibo.cn",
                text = "微",
                backgroundColor = 0x9936C75A.toInt()
            ),
            HomeShortcutUiModel(
                type = HomeShortcutType.PRESET,
                name = "知乎",
                url = "https://www.zhihu.com",
                text = "知",
                backgroundColor = 0x99FF3C31.toInt()
            ),
            HomeShortcutUiModel(
                type = HomeShortcutType.PRESET,
                name = "今日头条",
                url = "https://www.toutiao.com",
                text = "今",
                backgroundColor = 0x99FFC531.toInt()
            ),
            HomeShortcutUiModel(
                type = HomeShortcutType.PRESET,
                name = "小红书",
                url = "https://www.xiaohongshu.com",
                text = "小",
                backgroundColor = 0x995E6AD2.toInt()
            ),
            HomeShortcutUiModel(
                type = HomeShortcutType.PRESET,
                name = "京东",
                url = "https://www.jd.com",
                text = "京",
                backgroundColor = 0x99A35AFF.toInt()
            ),
            HomeShortcutUiModel(
                type = HomeShortcutType.PRESET,
                name = "搜狗",
                url = "https://www.sogou.com",
                text = "搜",
                backgroundColor = 0x99FF31D9.toInt()
            )
        )
    }

    /**
     * Icons are keyed by URL, not by link id, so two links with the same URL share one preferences
     * entry.
     */
    private fun shortcutIconKey(url: String): String = "key_shortcut_icon_$url"

    private fun getSavedIconName(url: String): String? = prefs.getString(shortcutIconKey(url), null)

    private fun saveShortcutIcon(url: String, iconFileName: String?) {
        prefs.edit {
            // A null or blank name deletes the entry instead of storing an empty value.
            if (iconFileName.isNullOrBlank()) {
                remove(shortcutIconKey(url))
            } else {
                putString(shortcutIconKey(url), iconFileName)
            }
        }
    }

    private fun loadHiddenPresetUrls() {
        hiddenPresetUrls.clear()
        // orEmpty covers a null set, so a missing key leaves the hidden set empty.
        hiddenPresetUrls.addAll(prefs.getStringSet("key_hidden_preset_urls", emptySet()).orEmpty())
    }

    private fun hidePresetUrl(url: String) {
        hiddenPresetUrls.add(url)
        prefs.edit { putStringSet("key_hidden_preset_urls", hiddenPresetUrls) }
    }

    private fun removeShortcut(url: String) {
        // Another link with this URL still shows the shared icon, so it stays.
        if (quickLinks.count { it.url == url } > 1) return
        getSavedIconName(url)?.takeIf { it.isNotBlank() }?.let {
            MainTool.deleteImage(requireContext(), it)
        }
        saveShortcutIcon(url, null)
    }

    private fun showAddShortcutDialog() {
        // This counts tiles the same way refreshShortcuts does: visible presets plus custom links,
        // without the add tile. The two filters must stay in step, or the limit and the grid
        // disagree.
        val currentCount = buildPresetShortcuts()
            .count { !it.url.isNullOrBlank() && it.url !in hiddenPresetUrls } + quickLinks.size
        if (currentCount >= 12) {
            YbToast.show("网址导航最多添加12个")
            return
        }
        val dialog = HomeBqAddBottomDialog()
        dialog.setOnBqAddListener { name, url ->
            lifecycleScope.launch {
                // The icon is fetched before the insert. If no image is found the name is null,
                // and saveShortcutIcon then clears any entry for this URL.
                val iconFileName = downloadFaviconAndSave(url)
                val link = QuickLink(
                    cid = 0,
                    name = name,
                    url = url,
                    iconRes = R.mipmap.logo
                )
                val id = quickLinkRepository.insert(link)
                saveShortcutIcon(url, iconFileName)
                // The id returned by insert is copied into the in-memory link so a later
                // long-press can match it in removeAll.
                quickLinks.add(link.copy(id = id.toInt()))
                refreshShortcuts()
            }
        }
        dialog.show(parentFragmentManager, "home_add_shortcut")
    }

    private suspend fun downloadFaviconAndSave(url: String): String? {
        // The favicon lookup blocks on network I/O, so it runs on the IO dispatcher. It returns
        // the saved file name, or null if no image was obtained. The context is taken before the
        // fetch, and a screen gone meanwhile saves nothing.
        val context = requireContext()
        return withContext(Dispatchers.IO) {
            val bitmap = fetchFavicon(url) ?: return@withContext null
            ensureActive()
            val fileName = MainTool.generateFormattedTimeName("quick_link", "png")
            MainTool.saveBitmap(context, bitmap, fileName)
        }
    }

    private fun fetchFavicon(targetUrl: String): Bitmap? {
        // A URL that fails to parse yields null without touching the network.
        val uri = runCatching { URI(targetUrl) }.getOrNull() ?: return null
        val candidates = mutableListOf<String>()
        findFaviconLink(targetUrl, uri)?.let { candidates.add(it) }
        val scheme = uri.scheme
        val host = uri.host
        // A URI without a scheme or host gets no root fallback, so only the declared icon is
        // tried.
        if (scheme != null && host != null) {
            candidates.add("$scheme://$host/favicon.ico")
        }
        return candidates.distinct().firstNotNullOfOrNull { fetchBitmap(it) }
    }

    private fun findFaviconLink(targetUrl: String, uri: URI): String? {
        // Any failure here (a bad URL, a non-HTTP connection that makes the cast throw, a timeout
        // or a read error) becomes null through runCatching.
        return runCatching {
            val connection = URL(targetUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.instanceFollowRedirects = true
            connection.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36"
            )
            // The whole response body is read into memory before matching.
            val html = connection.inputStream.bufferedReader().use { it.readText() }
            // The pattern has two alternatives, rel before href and href before rel, and each
            // captures href in its own group. drop(1) discards the whole match, and firstOrNull
            // picks whichever group matched. Only the first matching link tag is used, and a
            // relative href is resolved against the URI parsed from targetUrl.
            Regex(
                """<link[^>]*rel=["'][^"']*icon[^"']*["'][^>]*href=["']([^"']+)["'][^>]*>|<link[^>]*href=["']([^"']+)["'][^>]*rel=["'][^"']*icon[^"']*["'][^>]*>""",
                RegexOption.IGNORE_CASE
            ).find(html)?.groupValues?.drop(1)?.firstOrNull { it.isNotBlank() }?.let { href ->
                uri.resolve(href).toString()
            }
        }.getOrNull()
    }

    private fun fetchBitmap(url: String): Bitmap? {
        return runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.instanceFollowRedirects = true
            connection.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36"
            )
            // decodeStream returns null for data that is not an image, so such responses are
            // skipped just like failed connections.
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        }.getOrNull()
    }

    private fun hideKeyboard() {
        val inputMethodManager = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        // The search field's window token identifies the window whose keyboard is hidden; the
        // field itself never takes focus.
        inputMethodManager?.hideSoftInputFromWindow(mViewBinding.editTextSearch.windowToken, 0)
    }
}
