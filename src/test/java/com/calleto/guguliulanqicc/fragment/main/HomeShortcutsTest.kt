/*
 * Exercises the home shortcut grid in MainActivity under Robolectric with native graphics, so PNG
 * bitmaps really encode and decode. Stored links come from the QuickLinkRepository singleton,
 * which is emptied before each test; icon file names come from the home_shortcuts preferences
 * under key_shortcut_icon_ plus the URL. LocalServer answers the requests that the add flow makes,
 * and it is stopped after each test. openMain waits until the grid's adapter holds the expected
 * count, and tiles lays the RecyclerView out at a fixed width so that each tile is a child view
 * the test can click and read.
 */
package com.calleto.guguliulanqicc.fragment.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calleto.guguliulanqicc.LocalServer
import com.calleto.guguliulanqicc.MainActivity
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.Screens
import com.calleto.guguliulanqicc.adapter.HomeShortcutAdapter
import com.calleto.guguliulanqicc.adapter.HomeShortcutType
import com.calleto.guguliulanqicc.adapter.HomeShortcutUiModel
import com.calleto.guguliulanqicc.dialog.HomeBqAddBottomDialog
import com.calleto.guguliulanqicc.sqlit.QuickLink
import com.calleto.guguliulanqicc.sqlit.QuickLinkRepository
import com.ybkj.uibase.base.FragmentHostActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeShortcutsTest {
    /**
     * Read once per test instance; Robolectric gives each test a fresh application and a fresh
     * instance.
     */
    private val app: Context = RuntimeEnvironment.getApplication()
    private val repo = QuickLinkRepository.getInstance(app)
    private val prefs = app.getSharedPreferences("home_shortcuts", Context.MODE_PRIVATE)
    /**
     * The preset tile names in the order the grid shows them, before the stored links.
     */
    private val presets = listOf("百度", "微博", "知乎", "今日头条", "小红书", "京东", "搜狗")

    /** QuickLinkRepository is a JVM-wide singleton whose database outlives a test: start empty. */
    @Before
    fun clearLinks() = runBlocking { repo.allLinks().forEach { repo.delete(it) } }

    /**
     * Stops the server so that its handler does not carry into the next test.
     */
    @After
    fun stopServer() = LocalServer.stop()

    private fun seed(vararg names: String) = runBlocking {
        names.forEach { repo.insert(QuickLink(cid = 0, name = it, url = "https://$it.example/", iconRes = 0)) }
    }

    private fun links() = runBlocking { repo.allLinks() }

    /** MainActivity with its home tab, once the stored links are on the grid. */
    private fun openMain(): MainActivity {
        // When the port property is unset or equals 1, this starts a server whose handler returns
        // null for every path; tests that served their own content have already set the port and
        // skip this.
        if (System.getProperty("localserver.port").let { it == null || it == "1" }) LocalServer.serve { null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Counted before the grid loads: two seeded links give 7 + 2 = 9, so the wait is for at
        // least 9 items; six links would give min(13, 12) = 12.
        val count = presets.size + links().size
        Screens.waitFor { grid(main).adapter!!.itemCount >= minOf(count, 12) }
        return main
    }

    private fun grid(main: MainActivity) = main.findViewById<RecyclerView>(R.id.shortcutRecyclerView)

    private fun tiles(main: MainActivity): List<View> {
        // Idles first so that pending list updates are applied before layout.
        Screens.idle()
        val rv = grid(main)
        // 1080 px wide with unbounded height, so every tile is laid out as a child and not only
        // the ones that fit one screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun names(main: MainActivity) = tiles(main).map { it.findViewById<TextView>(R.id.shortcutName).text.toString() }

    private fun tile(main: MainActivity, name: String) =
        tiles(main).single { it.findViewById<TextView>(R.id.shortcutName).text.toString() == name }

    /** Job 3: 7 presets, the stored links, then Add; a tap opens the browser screen with the tile's URL. */
    @Test
    fun gridOpensTiles() {
        seed("one", "two")
        val main = openMain()
        // Stored links follow the presets in insertion order, and Add comes last.
        assertEquals(presets + listOf("one", "two", "添加"), names(main))
        // One preset and one stored link, each checked against the intent its click started.
        for ((name, url) in listOf("微博" to "https://m.weibo.cn", "two" to "https://two.example/")) {
            tile(main, name).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(HomeMainFragment::class.java.name, intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
            assertEquals(url, intent.getStringExtra("url"))
        }
    }

    /** Job 4: blank fields refused; a 12th tile stored with the favicon its page names; then no more. */
    @Test
    fun addTileStoresLinkAndFavicon() {
        // A real 6 by 4 PNG; the tile's icon size is later checked against it to show that this
        // file was used.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The page names its icon by a relative href, and the icon is served only under
        // /site/img/i.png, so a stored file shows that the href was resolved against the page URL.
        LocalServer.serve { path ->
            when (path) {
                "/site/page" -> "<html><head><link rel=\"shortcut icon\" href=\"img/i.png\"></head></html>".toByteArray()
                "/site/img/i.png" -> png
                else -> null
            }
        }
        val url = "http://127.0.0.1:${System.getProperty("localserver.port")}/site/page"
        // Four links plus seven presets make 11, so Site becomes the 12th tile.
        seed("a", "b", "c", "d")
        val main = openMain()
        tile(main, "添加").performClick()
        Screens.idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("home_add_shortcut") as HomeBqAddBottomDialog
        val view = dialog.requireView()
        fun confirm(name: String, link: String) {
            view.findViewById<EditText>(R.id.bqNameInput).setText(name)
            view.findViewById<EditText>(R.id.bqUrlInput).setText(link)
            view.findViewById<View>(R.id.bqConfirm).performClick()
            Screens.idle()
        }
        // A name made of one space counts as blank and is refused.
        confirm(" ", url)
        assertEquals("请输入网址名称", Screens.lastToast())
        confirm("Site", "")
        assertEquals("请输入网址", Screens.lastToast())
        // Both refusals keep the sheet open and store nothing, so there are still 4 rows.
        assertTrue(dialog.isAdded && dialog.dialog!!.isShowing)
        assertEquals(4, links().size)

        confirm("Site", url)
        val key = "key_shortcut_icon_$url"
        // The icon fetch and the insert run in the background, so the test waits for both the
        // preference key and the tile.
        Screens.waitFor { prefs.contains(key) && names(main).contains("Site") }
        assertFalse(dialog.isAdded)
        assertEquals("Site" to url, links().last().let { it.name to it.url })
        // The preference holds a file name relative to filesDir, and that file must exist.
        assertTrue(File(app.filesDir, prefs.getString(key, null)!!).isFile)
        val icon = (tile(main, "Site").findViewById<ImageView>(R.id.shortcutIcon).drawable as BitmapDrawable).bitmap
        assertEquals(6 to 4, icon.width to icon.height)
        assertEquals(presets + listOf("a", "b", "c", "d", "Site"), names(main))

        // With 12 tiles the Add tile is gone; an Add tap that still arrives is refused.
        (grid(main).adapter as HomeShortcutAdapter).submitList(listOf(HomeShortcutUiModel(HomeShortcutType.ADD, "添加")))
        tiles(main).single().performClick()
        Screens.idle()
        assertEquals("网址导航最多添加12个", Screens.lastToast())
        assertNull(main.supportFragmentManager.findFragmentByTag("home_add_shortcut"))
    }

    /** Job 4: the screen going away while the favicon is fetched (e.g. rotation) does not crash the app. */
    @Test
    fun addTileOutlivedByFaviconFetchDoesNotCrash() {
        // Holds the /slow reply until released, so the fetch is still running when the activity is
        // destroyed.
        val held = CountDownLatch(1)
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        LocalServer.serve { path ->
            when (path) {
                "/slow" -> "<html></html>".toByteArray().also { held.await() }
                "/favicon.ico" -> png
                else -> null
            }
        }
        // The controller is kept so that the activity can be torn down in the middle of the fetch.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val main = screen.get()
        tile(main, "添加").performClick()
        Screens.idle()
        val view = (main.supportFragmentManager.findFragmentByTag("home_add_shortcut") as HomeBqAddBottomDialog).requireView()
        view.findViewById<EditText>(R.id.bqNameInput).setText("Slow")
        view.findViewById<EditText>(R.id.bqUrlInput).setText("https://slow.example/slow")
        view.findViewById<View>(R.id.bqConfirm).performClick()
        Screens.idle()
        // Destroyed after the confirm tap, while the server thread is blocked in await.
        screen.pause().stop().destroy()

        // Releases the reply, allows half a second of real time for the background work, then runs
        // pending main-thread work, collecting any exception thrown on a thread meanwhile.
        val uncaught = Screens.uncaughtDuring {
            held.countDown()
            Thread.sleep(500)
            Screens.idle()
        }
        // Compared with an empty list, so that a failure prints the collected throwables.
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** Job 5: a custom tile loses its row, icon file and key; a preset stays hidden in a new MainActivity. */
    @Test
    fun longPressRemovesTiles() {
        seed("mine")
        val link = links().single()
        // The icon file and the preference key are set up by hand, so that the test can check that
        // removal deletes both.
        File(app.filesDir, "quick_link_mine.png").writeBytes(byteArrayOf(1))
        prefs.edit().putString("key_shortcut_icon_${link.url}", "quick_link_mine.png").commit()
        val main = openMain()

        tile(main, "mine").performLongClick()
        // A custom tile's removal is asynchronous: wait until both the row and the tile are gone.
        Screens.waitFor { links().isEmpty() && !names(main).contains("mine") }
        assertFalse(File(app.filesDir, "quick_link_mine.png").exists())
        assertFalse(prefs.contains("key_shortcut_icon_${link.url}"))

        // A preset has no row; a long press hides it right away, and the hidden state is stored
        // for the next MainActivity.
        tile(main, "百度").performLongClick()
        assertEquals(presets.drop(1) + "添加", names(main))
        main.finish()
        // openMain still counts 7 presets; the 6 visible presets plus Add make the 7 items it
        // waits for.
        assertEquals(presets.drop(1) + "添加", names(openMain()))
    }
}
