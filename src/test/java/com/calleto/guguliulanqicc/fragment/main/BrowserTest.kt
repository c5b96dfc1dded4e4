/*
 * Drives HomeMainFragment under Robolectric by opening it from a plain Activity through the app's
 * start methods, then calling the WebView clients the fragment installed on the shadow WebView, as
 * a real WebView would. finishPage replays a whole page load for the last requested URL and idles,
 * so the fragment's background history writes can land. The tests read back view visibility,
 * shadow counters, the browser_settings preferences and the repository singletons; the @Before
 * step empties those, so history checks see only the current test's pages. Menus are reached by
 * clicking the tools button and finding the sheets by their fragment tags.
 */
package com.calleto.guguliulanqicc.fragment.main

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.Screens
import com.calleto.guguliulanqicc.sqlit.LinkCollectRepository
import com.calleto.guguliulanqicc.sqlit.WebHistoryRepository
import com.ybkj.uibase.base.FragmentHostActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The browser screen (HomeMainFragment): jobs 8, 9, 10, 13 and 14. */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    /**
     * A getter, so every access asks Robolectric for the application of the test that is running
     * now.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The caller the start methods launch from; the recreate case in the incognito test reads its
     * next started intent by hand instead of through Screens.
     */
    private val caller: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * The preference file that holds key_incognito_mode and key_eye_mode, read directly to check
     * what the fragment stored.
     */
    private val prefs get() = app.getSharedPreferences("browser_settings", Context.MODE_PRIVATE)

    /** Opens the browser as the app does, on a URL or words, or on home when null. */
    private fun browser(urlOrWords: String? = null): HomeMainFragment {
        // Home is opened with the no-argument start, so the screen gets no URL; the back tests
        // depend on this to tell returning home apart from finishing.
        if (urlOrWords == null) HomeMainFragment.start(caller) else HomeMainFragment.start(caller, urlOrWords)
        return Screens.hosted(Screens.openNext(caller))
    }

    /**
     * The home screen has a current web page too, as the progress check on home reads it; the !!
     * makes a missing page fail the test at once.
     */
    private val HomeMainFragment.web: WebView get() = currentWebFragment!!.mViewBinding.webView

    /** The page last asked for starts, gets [title] and finishes, as the WebView reports it. */
    private fun HomeMainFragment.finishPage(title: String) {
        val view = web
        // Uses the URL the fragment last asked the WebView for, so after a startSearch the
        // callbacks name the new page.
        val url = shadowOf(view).lastLoadedUrl
        // Follows the order a WebView reports in, start then title then finish; history rows in
        // these tests carry the title delivered between the start and the finish.
        shadowOf(view).webViewClient.onPageStarted(view, url, null)
        shadowOf(view).webChromeClient.onReceivedTitle(view, title)
        shadowOf(view).webViewClient.onPageFinished(view, url)
        // Lets posted work and the work the finish triggers run before the caller asserts.
        Screens.idle()
    }

    /**
     * Blocks on the suspend query and returns the rows stored right now, so callers poll it with
     * Screens.waitFor while a write may be pending.
     */
    private fun history() = runBlocking { WebHistoryRepository.getInstance(app).allHistory() }

    /** The repositories are singletons that keep their database across tests in one JVM: emptied here. */
    @Before
    fun emptyDatabases() = runBlocking {
        // Deletes row by row through the repositories' own API, leaving their databases open for
        // the next test.
        WebHistoryRepository.getInstance(app).run { allHistory().forEach { delete(it) } }
        LinkCollectRepository.getInstance(app).run { allBookmarks().forEach { delete(it) } }
    }

    /** Clicks the item [id] of the features menu that the tools button opens. */
    private fun HomeMainFragment.menu(id: Int) {
        Screens.idle() // a menu dismissed by its last click leaves first
        // The features sheet appears asynchronously, so the test waits for its view before looking
        // up the item.
        mViewBinding.webToolsButton.performClick()
        Screens.waitFor { childFragmentManager.findFragmentByTag("HomeFeaturesBottomDialog")?.view != null }
        // The sheet is a child of the fragment, found by tag; requireView fails the test if the
        // sheet closed in the meantime.
        childFragmentManager.findFragmentByTag("HomeFeaturesBottomDialog")!!.requireView().findViewById<View>(id).performClick()
        Screens.idle()
    }

    /**
     * Null when the confirm sheet is not showing, so the callers' !! turns a missing sheet into a
     * test failure.
     */
    private fun HomeMainFragment.incognitoView(id: Int): TextView? =
        childFragmentManager.findFragmentByTag("IncognitoConfirmBottomDialog")?.view?.findViewById(id)

    @Test
    fun job8_urlOrWordsLoadFollowedAndRecorded() {
        val page = browser("https://example.com/a")
        assertEquals("https://example.com/a", shadowOf(page.web).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.mViewBinding.webLayout.visibility)
        assertEquals(View.GONE, page.mViewBinding.homeLayout.visibility)

        val bar = page.mViewBinding.bottomProgressBar
        // Progress is pushed through the chrome client the fragment installed.
        shadowOf(page.web).webChromeClient.onProgressChanged(page.web, 40)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(40, bar.progress)
        shadowOf(page.web).webChromeClient.onProgressChanged(page.web, 100)
        // The bar is not hidden at once at 100, so the main looper is advanced 100 ms of fake time
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, bar.visibility)
        // While home is shown the bar stays hidden.
        val home = browser()
        shadowOf(home.web).webChromeClient.onProgressChanged(home.web, 40)
        assertEquals(View.GONE, home.mViewBinding.bottomProgressBar.visibility)

        // The first screen is still live after a second one opened, so its callbacks still update
        // its title and history.
        page.finishPage("Page A")
        assertEquals("Page A", page.currentWebFragment!!.currentTitle())
        // The history write runs in the background: poll until a row appears, then require it to
        // be the only one.
        Screens.waitFor { history().isNotEmpty() }
        assertEquals(listOf("Page A" to "https://example.com/a"), history().map { it.title to it.url })

        // Words become Baidu's results URL, encoded; a bare host gets https://.
        assertEquals("https://www.baidu.com/s?wd=%E5%A4%A9%E6%B0%94+%E5%8C%97%E4%BA%AC",
            shadowOf(browser("天气 北京").web).lastLoadedUrl)
        assertEquals("https://example.org/x", shadowOf(browser("example.org/x").web).lastLoadedUrl)
    }

    @Test
    fun job8_failedLoadShowsRetryAndIsNotRecorded() {
        val page = browser("https://example.com/down")
        val view = page.web
        val web = page.currentWebFragment!!.mViewBinding
        shadowOf(view).webViewClient.onPageStarted(view, "https://example.com/down", null)
        // The deprecated four-argument overload is called directly; @Suppress only silences its
        // warning.
        @Suppress("DEPRECATION")
        shadowOf(view).webViewClient.onReceivedError(view, -2, "net::ERR_NAME_NOT_RESOLVED", "https://example.com/down")
        // The title and finish still arrive after the error, and the retry layout must stay
        // visible through them.
        shadowOf(view).webChromeClient.onReceivedTitle(view, "Error")
        shadowOf(view).webViewClient.onPageFinished(view, "https://example.com/down")
        Screens.idle()
        assertEquals(View.VISIBLE, web.failload.visibility)

        web.reloadbtn.performClick()
        assertEquals(View.GONE, web.failload.visibility)
        // A count of 1 on this same shadow shows that the retry reloaded the existing WebView.
        assertEquals(1, shadowOf(view).reloadInvocations)
        // The reload is finished like a fresh load; lastLoadedUrl is still the failed URL, so the
        // callbacks carry it.
        page.finishPage("Back up")
        Screens.waitFor { history().isNotEmpty() }
        // Only the retried title is stored, so the failed load, with its Error title, left no row.
        assertEquals(listOf("Back up"), history().map { it.title })
    }

    @Test
    fun job9_backGoesThroughPageHistoryThenFinishesWhenOpenedWithUrl() {
        val page = browser("https://example.com/a")
        val host = page.requireActivity()
        // The shadow's canGoBack flag picks the branch: true sends the back button to goBack on
        // the page.
        shadowOf(page.web).setCanGoBack(true)
        page.mViewBinding.webBackButton.performClick()
        assertEquals(1, shadowOf(page.web).goBackInvocations)
        assertFalse(host.isFinishing)

        shadowOf(page.web).setCanGoBack(false)
        // With no page history on a screen opened with a URL, going back finishes the host.
        page.gobackA()
        assertTrue(host.isFinishing)
    }

    @Test
    fun job9_withoutUrlBackReturnsFromSearchToHomeThenFinishes() {
        val page = browser()
        val host = page.requireActivity()
        assertEquals(View.VISIBLE, page.mViewBinding.homeLayout.visibility)
        // startSearch loads into the same screen and switches it from home to the web layout.
        page.startSearch("news")
        val searched = page.currentWebFragment
        assertEquals(View.VISIBLE, page.mViewBinding.webLayout.visibility)

        // The system back key reaches canbackWithFragment: home again, with a fresh web page.
        host.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
        assertFalse(host.isFinishing)
        assertEquals(View.VISIBLE, page.mViewBinding.homeLayout.visibility)
        assertEquals(View.GONE, page.mViewBinding.webLayout.visibility)
        // Returning home replaces the web page fragment and clears the old WebView's history.
        assertNotSame(searched, page.currentWebFragment)
        assertTrue(shadowOf(searched!!.mViewBinding.webView).wasClearHistoryCalled())

        // On home with nothing to return to, the back button finishes the host.
        page.mViewBinding.webBackButton.performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun job10_collectButtonTogglesBookmarkAndIcon() {
        val home = browser()
        // With home showing there is no page to bookmark, so the click only shows a toast.
        home.mViewBinding.webCollectButton.performClick()
        assertEquals("暂无可收藏页面", Screens.lastToast())

        val page = browser("https://example.com/a")
        page.finishPage("Page A")
        val repo = LinkCollectRepository.getInstance(app)
        // The resource the icon was last set from, polled because the bookmark write is
        // asynchronous.
        fun icon() = shadowOf(page.mViewBinding.webCollectIcon.drawable).createdFromResId

        // The first click stores a bookmark under the page URL with its title and swaps the icon.
        page.mViewBinding.webCollectButton.performClick()
        Screens.waitFor { icon() == R.drawable.img_goldenlobby }
        assertEquals("Page A", runBlocking { repo.getBookmarkByUrl("https://example.com/a") }?.title)
        assertEquals("已收藏", Screens.lastToast())

        // A second click on the same URL removes the bookmark and restores the icon, so the button
        // toggles on the stored state.
        page.mViewBinding.webCollectButton.performClick()
        Screens.waitFor { icon() == R.drawable.img_gridavatar }
        assertFalse(runBlocking { repo.isBookmarked("https://example.com/a") })
        assertEquals("已取消收藏", Screens.lastToast())
    }

    @Test
    fun job13_incognitoConfirmStoresModeAndStopsHistory() {
        val page = browser("https://example.com/a")
        page.menu(R.id.itemIncognito)
        assertEquals("确定开启无痕浏览模式吗？", page.incognitoView(R.id.confirmTitle)!!.text)
        page.incognitoView(R.id.cancelButton)!!.performClick()
        Screens.idle()
        // With default false, a missing key passes too; the check only shows that cancel stored
        // nothing true.
        assertFalse(prefs.getBoolean("key_incognito_mode", false))

        page.menu(R.id.itemIncognito)
        page.incognitoView(R.id.confirmButton)!!.performClick()
        Screens.idle()
        assertTrue(prefs.getBoolean("key_incognito_mode", false))
        assertEquals("已开启无痕", Screens.lastToast())
        // This page finishes in incognito mode; the last history check shows that it left no row.
        page.finishPage("Secret")

        // A new screen starts in the stored mode; leaving it records pages again.
        val next = browser("https://example.com/b")
        next.finishPage("Also secret")
        next.menu(R.id.itemIncognito)
        assertEquals("确定退出无痕浏览模式吗？", next.incognitoView(R.id.confirmTitle)!!.text)
        next.incognitoView(R.id.confirmButton)!!.performClick()
        Screens.idle()
        // The default is true, so this fails if the key was removed rather than set to false.
        assertFalse(prefs.getBoolean("key_incognito_mode", true))
        // The URL given as a search loads directly; it being the only row proves the Secret and
        // Also secret pages were skipped.
        next.startSearch("https://example.com/c")
        next.finishPage("Public")
        Screens.waitFor { history().isNotEmpty() }
        assertEquals(listOf("https://example.com/c"), history().map { it.url })

        // Sheets the system recreates (rotation) no longer hold their callbacks, so they close.
        HomeMainFragment.start(caller, "https://example.com/d")
        // Built by hand from caller's next started intent, so the test holds the
        // ActivityController that recreate needs.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(caller).nextStartedActivity).setup().visible()
        Screens.hosted<HomeMainFragment>(host.get()).mViewBinding.webToolsButton.performClick()
        Screens.idle()
        host.recreate()
        // menu opens the features sheet again on the recreated fragment and taps incognito, so the
        // confirm sheet is up at the second recreate.
        Screens.hosted<HomeMainFragment>(host.get()).menu(R.id.itemIncognito)
        host.recreate()
        Screens.idle()
        val sheets = Screens.hosted<HomeMainFragment>(host.get()).childFragmentManager
        // Both tags missing means that neither sheet survived the recreation.
        assertEquals(listOf(null, null), listOf("HomeFeaturesBottomDialog", "IncognitoConfirmBottomDialog").map { sheets.findFragmentByTag(it) })
    }

    @Test
    fun job14_eyeOverlayOverPagesWhileOnAndStored() {
        val page = browser("https://example.com/a")
        val overlay = page.mViewBinding.eyeOverlay
        assertEquals(View.GONE, overlay.visibility)
        // The eye item shows the overlay on the page now showing and stores the flag.
        page.menu(R.id.itemEyeMode)
        assertEquals(View.VISIBLE, overlay.visibility)
        assertTrue(prefs.getBoolean("key_eye_mode", false))

        // Stored: a new screen on home has it on, shown once a page is.
        val home = browser()
        // On home the overlay stays hidden even though the flag is stored.
        assertEquals(View.GONE, home.mViewBinding.eyeOverlay.visibility)
        home.startSearch("https://example.com/b")
        assertEquals(View.VISIBLE, home.mViewBinding.eyeOverlay.visibility)
        // Going back from the searched page returns this URL-less screen to home, where the
        // overlay hides again.
        home.gobackA()
        assertEquals(View.GONE, home.mViewBinding.eyeOverlay.visibility)

        // The first screen is still live, so toggling there turns the stored flag off and hides
        // its overlay.
        page.menu(R.id.itemEyeMode)
        assertEquals(View.GONE, overlay.visibility)
        assertFalse(prefs.getBoolean("key_eye_mode", true))
    }
}
