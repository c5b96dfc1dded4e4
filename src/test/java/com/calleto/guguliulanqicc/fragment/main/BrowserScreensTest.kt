/*
 * Robolectric tests of the browser page's tools menu and the screens it opens: history, bookmarks
 * and the saved-tab grid. Each test opens the browser through HomeMainFragment.start from a plain
 * caller activity, then walks the started screens with Screens.openNext. Because Robolectric
 * delivers no activity results, results are passed back by hand with callOnActivityResult or
 * receiveResult. Before each test, the shared repositories and the in-memory home screenshot are
 * cleared so tests do not see each other's data. Database work runs on IO threads, so checks poll
 * with Screens.waitFor.
 */
package com.calleto.guguliulanqicc.fragment.main

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.Screens
import com.calleto.guguliulanqicc.adapter.TabPreviewAdapter
import com.calleto.guguliulanqicc.sqlit.LinkCollect
import com.calleto.guguliulanqicc.sqlit.LinkCollectRepository
import com.calleto.guguliulanqicc.sqlit.UrlSaveData
import com.calleto.guguliulanqicc.sqlit.UrlSaveDataRepository
import com.calleto.guguliulanqicc.sqlit.WebHistoryRepository
import com.calleto.guguliulanqicc.util.MainTool
import com.ybkj.uibase.base.FragmentHostActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The browser's menu and the screens it opens: jobs 11, 12, 15 and 16. */
@RunWith(RobolectricTestRunner::class)
class BrowserScreensTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * lazy creates one plain activity per test instance. It acts as the starter whose started
     * intents are read back.
     */
    private val caller: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private val history get() = WebHistoryRepository.getInstance(app)
    private val bookmarks get() = LinkCollectRepository.getInstance(app)
    private val tabs get() = UrlSaveDataRepository.getInstance(app)

    /** The repositories are singletons that keep their database across tests in one JVM: emptied here. */
    @Before
    fun emptyDatabases() = runBlocking {
        // The history and bookmark repositories offer no delete-all, so they are emptied row by
        // row.
        history.run { allHistory().forEach { delete(it) } }
        bookmarks.run { allBookmarks().forEach { delete(it) } }
        tabs.deleteAll()
        // homeImage is a static field and would otherwise carry over from an earlier test.
        MainTool.homeImage = null
    }

    private fun browser(url: String? = null): HomeMainFragment {
        // The browser is opened with or without a URL, through the same start calls the app uses.
        if (url == null) HomeMainFragment.start(caller) else HomeMainFragment.start(caller, url)
        // The fragment host activity that start launched is built, and its HomeMainFragment
        // returned.
        return Screens.hosted(Screens.openNext(caller))
    }

    private val HomeMainFragment.web get() = currentWebFragment!!.mViewBinding.webView

    private fun HomeMainFragment.finishPage(title: String) {
        val view = web
        // Robolectric's WebView loads nothing. The title and finish callbacks are called by hand,
        // with the last URL the page asked to load.
        shadowOf(view).webChromeClient.onReceivedTitle(view, title)
        shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl)
        Screens.idle()
    }

    /** Opens the features menu with the tools button; returns its view. */
    private fun HomeMainFragment.openMenu(): View {
        Screens.idle() // a menu dismissed by its last click leaves first
        mViewBinding.webToolsButton.performClick()
        // The bottom dialog is a child fragment whose view exists only after its transaction runs.
        Screens.waitFor { childFragmentManager.findFragmentByTag("HomeFeaturesBottomDialog")?.view != null }
        return childFragmentManager.findFragmentByTag("HomeFeaturesBottomDialog")!!.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The fragment class of the next screen started (taken off the list Screens.openNext takes from). */
    private fun started(from: Activity): String? =
        shadowOf(from).nextStartedActivityForResult?.intent?.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT)

    /** Lets layout passes run, so rows exist and show their current binding. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun RecyclerView.row(position: Int): View {
        settle()
        // A row that is not laid out has no view holder and fails here with a null-pointer
        // exception.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The host [screen] finished; its result goes back to [to] as the launcher with [code] gets it. */
    private fun returnResult(screen: Activity, to: Activity, code: Int) {
        assertTrue(screen.isFinishing)
        // Passes the finished screen's result code and intent to the caller, as onActivityResult
        // with that request code.
        shadowOf(to).callOnActivityResult(code, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        Screens.idle()
    }

    /** Opens what [from] started for a result, with the request code its result must come back with. */
    private fun openForResult(from: Activity): Pair<FragmentActivity, Int> {
        // peek leaves the start on the list, so openNext can still take it.
        val code = shadowOf(from).peekNextStartedActivityForResult().requestCode
        return Screens.openNext(from) to code
    }

    @Test
    fun job11_menuShowsStatesAndEachItemReachesItsAction() {
        // The settings are stored before the browser opens, so the menu shows incognito and eye
        // mode as on.
        app.getSharedPreferences("browser_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("key_incognito_mode", true).putBoolean("key_eye_mode", true).commit()
        // The page is bookmarked first, so the collect item starts in its saved state.
        runBlocking { bookmarks.insert(LinkCollect(url = "https://example.com/a", title = "A")) }
        val page = browser("https://example.com/a")
        val host = page.requireActivity()

        var menu = page.openMenu()
        assertEquals(listOf("已收藏", "无痕 开", "护眼 开"),
            listOf(menu.text(R.id.itemCollect), menu.text(R.id.itemIncognito), menu.text(R.id.itemEyeMode)))
        // The bookmark is removed on an IO thread, so the test polls the repository.
        menu.findViewById<View>(R.id.itemCollect).performClick() // 2
        Screens.waitFor { runBlocking { !bookmarks.isBookmarked("https://example.com/a") } }
        page.openMenu().findViewById<View>(R.id.itemEyeMode).performClick() // 6
        // Turning eye mode off hides the page's overlay.
        assertEquals(View.GONE, page.mViewBinding.eyeOverlay.visibility)
        menu = page.openMenu()
        // Both labels have switched to their off state after the two taps.
        assertEquals(listOf("收藏本页", "护眼 关"), listOf(menu.text(R.id.itemCollect), menu.text(R.id.itemEyeMode)))

        menu.findViewById<View>(R.id.itemRefresh).performClick() // 3
        // Refresh calls reload on the WebView exactly once.
        assertEquals(1, shadowOf(page.web).reloadInvocations)
        page.openMenu().findViewById<View>(R.id.itemHistory).performClick() // 0
        assertEquals(HomeHistoryFragment::class.java.name, started(host))
        page.openMenu().findViewById<View>(R.id.itemBookmarks).performClick() // 1
        assertEquals(HomeCollectFragment::class.java.name, started(host))
        page.openMenu().findViewById<View>(R.id.itemIncognito).performClick() // 4
        Screens.idle()
        // With incognito on, the tap opens a confirmation dialog instead of switching it off at
        // once.
        val confirm = page.childFragmentManager.findFragmentByTag("IncognitoConfirmBottomDialog")!!.requireView()
        assertEquals("确定退出无痕浏览模式吗？", confirm.text(R.id.confirmTitle))
    }

    @Test
    fun job12_historyListsDeletesAndTappedVisitLoadsInBrowser() = runBlocking {
        history.add("Old", "https://example.com/old")
        // New is inserted later, so it has a later time or, in the same millisecond, a higher id,
        // and is listed first.
        history.add("New", "https://example.com/new")
        val page = browser()
        page.openMenu().findViewById<View>(R.id.itemHistory).performClick()
        val (screen, code) = openForResult(page.requireActivity())
        val list = Screens.hosted<HomeHistoryFragment>(screen).mViewBinding
        Screens.waitFor { list.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, list.emptyView.visibility)

        // Row 0 must be the newest visit.
        val newest = list.recyclerView.row(0)
        assertEquals("https://example.com/new", newest.findViewById<TextView>(R.id.urlTextView).text)
        newest.findViewById<View>(R.id.deleteButton).performClick()
        // The delete reaches both the list and the database, leaving only the older visit.
        Screens.waitFor { list.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(listOf("https://example.com/old"), history.allHistory().map { it.url })

        list.recyclerView.row(0).performClick()
        // Tapping a visit sets RESULT_OK on the history screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        returnResult(screen, page.requireActivity(), code)
        // Once the result is delivered, the browser loads the tapped URL and shows its web layout.
        assertEquals("https://example.com/old", shadowOf(page.web).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.mViewBinding.webLayout.visibility)
    }

    @Test
    fun job12_bookmarksEmptyViewAndOtherTabPassesItsUrlBack() = runBlocking {
        bookmarks.insert(LinkCollect(url = "https://example.com/b", title = "B"))
        history.add("H", "https://example.com/h")
        val page = browser()
        page.openMenu().findViewById<View>(R.id.itemBookmarks).performClick()
        val (screen, code) = openForResult(page.requireActivity())
        val list = Screens.hosted<HomeCollectFragment>(screen).mViewBinding
        Screens.waitFor { list.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, list.emptyView.visibility)
        list.recyclerView.row(0).findViewById<View>(R.id.deleteButton).performClick()
        // Deleting the only bookmark brings up the empty view.
        Screens.waitFor { list.emptyView.visibility == View.VISIBLE }
        assertTrue(bookmarks.allBookmarks().isEmpty())

        // The history tab opens history on top; its own bookmark tab just closes it.
        list.historyTab.performClick()
        val other = Screens.openNext(screen)
        Screens.hosted<HomeHistoryFragment>(other).mViewBinding.collectTab.performClick()
        // Its bookmark tab finishes the history screen instead of opening another bookmark screen.
        assertTrue(other.isFinishing)

        // A visit tapped there comes back through the bookmark screen to the browser.
        list.historyTab.performClick()
        val again = Screens.openNext(screen)
        val visits = Screens.hosted<HomeHistoryFragment>(again).mViewBinding.recyclerView
        Screens.waitFor { visits.adapter!!.itemCount == 1 }
        visits.row(0).performClick()
        // The history screen's result is handed to the bookmark screen, which forwards it to the
        // browser.
        shadowOf(screen).receiveResult(again.intent, shadowOf(again).resultCode, shadowOf(again).resultIntent)
        Screens.idle()
        returnResult(screen, page.requireActivity(), code)
        assertEquals("https://example.com/h", shadowOf(page.web).lastLoadedUrl)
    }

    @Test
    fun job15_tabsButtonSavesPageOrHomeWithScreenshotOnceAndOpensList() = runBlocking {
        val page = browser("https://example.com/a")
        page.finishPage("Page A")
        // The tabs button is pressed twice. Each press opens the tab list, but the same page is
        // saved only once.
        repeat(2) {
            page.mViewBinding.webTabsButton.performClick()
            Screens.waitFor { shadowOf(page.requireActivity()).peekNextStartedActivityForResult() != null }
            // started removes the start, so the second pass waits for a new one.
            assertEquals(HomeListFragment::class.java.name, started(page.requireActivity()))
        }
        val saved = tabs.allBooks().single()
        assertEquals(Triple(0, "https://example.com/a", "Page A"), Triple(saved.type, saved.url, saved.title))
        // The saved row names a screenshot file in filesDir that is not empty.
        assertTrue(File(app.filesDir, saved.logoBitmapByte!!).length() > 0)

        // A browser opened with no URL is the home screen and is saved as type 1.
        val home = browser()
        repeat(2) {
            home.mViewBinding.webTabsButton.performClick()
            Screens.waitFor { shadowOf(home.requireActivity()).peekNextStartedActivityForResult() != null }
            assertEquals(HomeListFragment::class.java.name, started(home.requireActivity()))
        }
        // The page tab, type 0, was inserted first, so it sorts before the home tab.
        assertEquals(listOf(0, 1), tabs.allBooks().map { it.type })
        // Saving the home tab also keeps its drawing in memory.
        assertNotNull(MainTool.homeImage)
    }

    @Test
    fun job16_tabListSelectsOpensAddsAndDeletesAll() = runBlocking {
        // saveBitmap returns the file name given, which the rows store as logoBitmapByte.
        val shot = MainTool.saveBitmap(app, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "tab.png")!!
        val homeShot = MainTool.saveBitmap(app, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "home.png")!!
        tabs.insert(UrlSaveData(url = "", type = 1, title = "主页", logoBitmapByte = homeShot))
        // Inserted second, so it gets sort_order 1 and the second grid cell.
        tabs.insert(UrlSaveData(url = "https://example.com/t", type = 0, title = "T", logoBitmapByte = shot))
        HomeListFragment.start(caller)
        val screen = Screens.openNext(caller)
        val grid = Screens.hosted<HomeListFragment>(screen).mViewBinding
        val adapter = grid.recyclerView.adapter as TabPreviewAdapter
        Screens.waitFor { adapter.tabCount() == 2 }
        assertEquals(2, (grid.recyclerView.layoutManager as GridLayoutManager).spanCount)
        // The grid opens with the last tab, index 1, selected.
        assertEquals(1, adapter.selectedIndex)

        // A tap on another tab selects it; a tap on the selected one opens it.
        grid.recyclerView.row(0).performClick()
        // A tap on an unselected tab only selects it and starts nothing.
        assertEquals(0, adapter.selectedIndex)
        assertNull(shadowOf(screen).peekNextStartedActivityForResult())
        grid.recyclerView.row(0).performClick()
        // Opening the home tab starts a browser with no url extra.
        assertFalse(Screens.openNext(screen).intent.hasExtra("url"))
        grid.recyclerView.row(1).performClick()
        // The first tap selects the tab and the second opens it.
        grid.recyclerView.row(1).performClick()
        val opened = Screens.hosted<HomeMainFragment>(Screens.openNext(screen))
        assertEquals("https://example.com/t", shadowOf(opened.web).lastLoadedUrl)

        // Close on the selected tab removes it, its row and its screenshot.
        grid.recyclerView.row(1).findViewById<View>(R.id.tabClose).performClick()
        // Closing the tab removes its row and its screenshot file. Both happen off the main
        // thread.
        Screens.waitFor { runBlocking { tabs.allBooks() }.size == 1 && !File(app.filesDir, shot).exists() }
        assertEquals(listOf("主页"), adapter.currentItems().map { it.title })
        assertEquals(listOf("主页"), tabs.allBooks().map { it.title })

        // The add button opens a new empty browser, with no url extra.
        grid.addButton.performClick()
        val added = Screens.openNext(screen)
        assertFalse(added.intent.hasExtra("url"))
        Screens.hosted<HomeMainFragment>(added)

        // Delete-all empties the grid and the table, and removes the home tab's screenshot file
        // too.
        grid.deleteAllButton.performClick()
        Screens.waitFor { adapter.tabCount() == 0 }
        assertTrue(tabs.allBooks().isEmpty())
        assertFalse(File(app.filesDir, homeShot).exists())
        // The back button finishes the tab list screen.
        grid.backButton.performClick()
        assertTrue(screen.isFinishing)
    }
}
