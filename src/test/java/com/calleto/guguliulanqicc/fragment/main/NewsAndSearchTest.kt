/*
 * Covers the home hot-news list, the search screen and the JSON parsing in HotNewsRepository,
 * against a LocalServer that builds news for whichever platform is requested. Screens open from
 * MainActivity, and taps that should open the browser are checked through the next intent the
 * shadow activity recorded, which must name HomeMainFragment and carry a url extra. Lists fill
 * asynchronously, so loadedList polls until the adapter has items, and only then are rows read by
 * adapter position.
 */
package com.calleto.guguliulanqicc.fragment.main

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calleto.guguliulanqicc.LocalServer
import com.calleto.guguliulanqicc.MainActivity
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.Screens
import com.calleto.guguliulanqicc.net.HotNewsRepository
import com.ybkj.uibase.base.FragmentHostActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 6 (home news) and 7 (search), and the rules of HotNewsRepository's parsing. */
@RunWith(RobolectricTestRunner::class)
class NewsAndSearchTest {

    /**
     * Stopped after each test so that the next test's serve starts fresh.
     */
    @After
    fun tearDown() = LocalServer.stop()

    /** Every platform gets [count] items "<platform> n" linking to https://<platform>.example/n. */
    private fun serveNews(count: Int = 12) = LocalServer.serve { path ->
        val p = path.substringAfter("platform=")
        (1..count).joinToString(",", "{\"data\":[", "]}") {
            """{"title":"$p $it","url":"https://$p.example/$it"}"""
        }.toByteArray()
    }

    private fun home(main: FragmentActivity): View =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()

    private fun openMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().visible().get().also { Screens.idle() }

    /**
     * Works only for rows the RecyclerView has bound; the !! fails the test otherwise.
     */
    private fun row(list: RecyclerView, i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView

    /** The URL the browser screen (HomeMainFragment) was opened with from [from], or null if none opened. */
    private fun browserUrl(from: Activity): String? {
        // Reading the intent consumes it, so the next call sees the following start, or null.
        val intent = shadowOf(from).nextStartedActivity ?: return null
        assertEquals(HomeMainFragment::class.java.name, intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        return intent.getStringExtra("url")
    }

    private fun loadedList(root: View, id: Int): RecyclerView {
        val list = root.findViewById<RecyclerView>(id)
        Screens.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    @Test
    fun homeListsHotNewsAndTapOpensLink() {
        serveNews()
        val main = openMain()
        val list = loadedList(home(main), R.id.newsRecyclerView)
        // Twelve items served, ten shown.
        assertEquals(10, list.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals("baidu 1", first.findViewById<TextView>(R.id.newsTitle).text.toString())
        first.performClick()
        assertEquals("https://baidu.example/1", browserUrl(main))
    }

    @Test
    fun homeFailedFetchShowsOnePlaceholder() {
        serveNews()
        // Stopping the server right after serving makes the fetch fail, so the list shows one
        // placeholder row that opens the API URL for baidu.
        LocalServer.stop()
        val main = openMain()
        val list = loadedList(home(main), R.id.newsRecyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        val only = row(list, 0)
        assertEquals("点击查看热搜", only.findViewById<TextView>(R.id.newsTitle).text.toString())
        only.performClick()
        assertEquals(HotNewsRepository.apiUrl("baidu"), browserUrl(main))
    }

    @Test
    fun parseSkipsIncompleteItemsKeepsLimitAndFallsBackThroughImageKeys() {
        LocalServer.serve {
            """{"data":[
              {"title":"a","url":"u1","image":"i1","img":"x"},
              {"title":null,"url":"u2","image":"x"},
              {"title":"c","url":"  "},
              {"title":"d","url":"u4","image":null,"img":"i4"},
              {"title":"e","url":"u5","img":" ","cover":"i5","pic":"x"},
              {"title":"f","url":"u6","pic":"i6","thumbnail":"x"},
              {"title":"g","url":"u7","thumbnail":"i7"},
              {"title":"h","url":"u8","thumbnail":null},
              {"title":"i","url":"u9"}]}""".toByteArray()
        }
        // The limit counts the entries scanned, skipped ones included.
        val items = runBlocking { HotNewsRepository().fetchNews(HotNewsRepository.NewsCategory.SPORTS, 8) }
        // A limit of 8 scans a through h: b (null title) and c (blank url) are dropped, which
        // leaves six, and i is never read.
        assertEquals(listOf("a", "d", "e", "f", "g", "h"), items.map { it.title })
        // The image keys are tried as image, img, cover, pic, thumbnail, skipping null and blank
        // values: d falls to img, e falls to cover because its img is blank, and h has none, so it
        // gets null.
        assertEquals(listOf("i1", "i4", "i5", "i6", "i7", null), items.map { it.imageUrl })
    }

    // ---- job 7: search ----

    private fun openSearch(main: MainActivity): FragmentActivity {
        home(main).findViewById<View>(R.id.searchBox).performClick()
        val screen = Screens.openNext(main).also { Screens.hosted<SearchHotFragment>(it) }
        // Robolectric keeps one list of started activities; drop this start from it.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return screen
    }

    private fun search(screen: Activity, query: String): String? {
        // The query is saved trimmed, as the spaces around kotlin show in the first search test.
        screen.findViewById<EditText>(R.id.searchInput).setText(query)
        screen.findViewById<View>(R.id.searchIcon).performClick()
        // Null when the query started nothing, as happens for a blank one.
        return browserUrl(screen)
    }

    private val chipIds = listOf(R.id.historyChip1, R.id.historyChip2, R.id.historyChip3)

    /**
     * Only visible chips count, in id order, so empty slots drop out.
     */
    private fun chips(screen: Activity): List<String> = chipIds.map { screen.findViewById<TextView>(it) }
        .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    @Test
    fun searchBoxOpensSearchWhichSavesQueryAndOpensBrowser() {
        serveNews()
        val screen = openSearch(openMain())
        assertEquals(emptyList<String>(), chips(screen))
        assertEquals("kotlin", search(screen, "  kotlin "))
        assertEquals(listOf("kotlin"), chips(screen))
    }

    @Test
    fun searchHistoryKeepsThreeDedupesIgnoringCaseAndIgnoresBlank() {
        serveNews()
        val main = openMain()
        val screen = openSearch(main)
        listOf("a", "b", "c", "d").forEach { assertEquals(it, search(screen, it)) }
        // Newest first and three kept: after a, b, c and d, the oldest entry a is gone.
        assertEquals(listOf("d", "c", "b"), chips(screen))
        assertEquals("C", search(screen, "C"))
        // C matches the stored c regardless of case: the old entry is removed and the new spelling
        // goes to the front.
        assertEquals(listOf("C", "d", "b"), chips(screen))
        assertNull(search(screen, "   "))
        assertEquals(listOf("C", "d", "b"), chips(screen))
        screen.findViewById<View>(R.id.historyChip2).performClick()
        // The second chip holds d, and tapping it opens the browser with the chip's text as the
        // url.
        assertEquals("d", browserUrl(screen))
        // The stored history reads back on a new search screen.
        assertEquals(listOf("C", "d", "b"), chips(openSearch(main)))
    }

    @Test
    fun hotListShowsEightWithTopThreeBadgesAndOpensTappedLink() {
        serveNews()
        val screen = openSearch(openMain())
        val list = loadedList(screen.window.decorView, R.id.hotRecyclerView)
        // Eight of the twelve served items are shown.
        assertEquals(8, list.adapter!!.itemCount)
        val rows = (0 until 8).map { row(list, it) }
        assertEquals((1..8).map { "$it" }, rows.map { it.findViewById<TextView>(R.id.rankText).text.toString() })
        // The badge colours are read from each row's GradientDrawable background.
        val badges = rows.map { (it.findViewById<View>(R.id.rankBadge).background as GradientDrawable).color!!.defaultColor }
        // The top three ranks each get their own colour; all later ranks share one colour that
        // differs from all of them.
        assertEquals(3, badges.take(3).toSet().size)
        assertEquals(1, badges.drop(3).toSet().size)
        badges.take(3).forEach { assertNotEquals(badges[3], it) }
        rows[4].performClick()
        // Row index 4 is rank 5, so it opens the fifth item.
        assertEquals("https://baidu.example/5", browserUrl(screen))
    }
}
