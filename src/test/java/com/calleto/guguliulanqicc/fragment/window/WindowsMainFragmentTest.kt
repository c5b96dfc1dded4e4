/*
 * Seeds the tab store with one page tab and one home tab, then opens MainActivity's window tab and
 * works its list. It checks that a first tap only selects a tab and a second tap opens the browser
 * screen with that tab's URL. It then drags a tab through the list's ItemTouchHelper and waits for
 * the new order to be written back to the store. Last, the trailing add card goes through search
 * to the browser. Views are read only after a forced measure and layout, and each opened screen is
 * read from the activity's recorded starts.
 */
package com.calleto.guguliulanqicc.fragment.window

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calleto.guguliulanqicc.MainActivity
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.Screens
import com.calleto.guguliulanqicc.fragment.main.HomeMainFragment
import com.calleto.guguliulanqicc.fragment.main.SearchHotFragment
import com.calleto.guguliulanqicc.sqlit.UrlSaveData
import com.calleto.guguliulanqicc.sqlit.UrlSaveDataRepository
import com.ybkj.uibase.base.FragmentHostActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 17: the window tab of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class WindowsMainFragmentTest {

    @Test
    fun windowTabListsSelectsOpensReordersAndAdds() {
        val repo = UrlSaveDataRepository.getInstance(RuntimeEnvironment.getApplication())
        runBlocking {
            // Cleared first, so the list holds exactly these two tabs.
            repo.deleteAll()
            repo.insert(UrlSaveData(url = "https://a.example/page", type = 0, title = "Page A"))
            repo.insert(UrlSaveData(url = "", type = 1, title = "主页"))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.tab_window).performClick()
        Screens.idle()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        fun card(position: Int): View {
            // A fixed 1080 × 4000 layout places every holder, since
            // findViewHolderForAdapterPosition returns null for positions that are not laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun title(position: Int) = card(position).findViewById<TextView>(R.id.tabTitle).text.toString()
        fun tap(position: Int) {
            card(position).performClick()
            // Idling lets the click's posted work run before the test looks for an intent.
            Screens.idle()
        }
        // Each call pops one recorded start, so a later null means the tap started nothing.
        fun opened(): Intent? = shadowOf(main).nextStartedActivity
        // Three items: the two stored tabs and the add card after them.
        Screens.waitFor { list.adapter?.itemCount == 3 }
        assertEquals(listOf("Page A", "主页"), listOf(title(0), title(1)))

        // The last tab starts selected; a tap on another only selects it, a second tap opens it.
        tap(0)
        assertNull(opened())
        tap(0)
        var intent = opened()!!
        assertEquals(FragmentHostActivity::class.java.name, intent.component!!.className)
        assertEquals(HomeMainFragment::class.java.name, intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals("https://a.example/page", intent.getStringExtra("url"))
        tap(1)
        assertNull(opened())
        tap(1)
        intent = opened()!!
        assertEquals(HomeMainFragment::class.java.name, intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // The home tab's URL is empty, and its intent carries no url extra at all.
        assertFalse(intent.hasExtra("url"))

        // A drag through the list's ItemTouchHelper stores the new order.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        // The callback is read from ItemTouchHelper's private field by reflection, so onMove and
        // clearView can be called just as a drag would call them.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val from = list.findViewHolderForAdapterPosition(0)!!
        // The add card at position 2 is not a valid drop target.
        assertFalse(callback.onMove(list, from, list.findViewHolderForAdapterPosition(2)!!))
        assertTrue(callback.onMove(list, from, list.findViewHolderForAdapterPosition(1)!!))
        // The moved tab is the selected one at its new place, at once.
        fun closeShown(position: Int) = card(position).findViewById<View>(R.id.tabClose).visibility == View.VISIBLE
        assertEquals(listOf(false, true), listOf(closeShown(0), closeShown(1)))
        tap(1)
        assertEquals("https://a.example/page", opened()!!.getStringExtra("url"))
        // Ending the drag is what writes the order; the two waits below cover the store and the
        // rebound list.
        callback.clearView(list, from)
        Screens.waitFor { runBlocking { repo.allBooks().map { it.title } } == listOf("主页", "Page A") }
        Screens.waitFor { title(0) == "主页" && title(1) == "Page A" }

        // The add card opens search; a search result opens the browser with its URL.
        tap(2)
        val search = shadowOf(main).nextStartedActivityForResult
        assertEquals(SearchHotFragment::class.java.name, search.intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // Robolectric hands this result back to the activity as if the search screen had returned
        // the URL.
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("url", "https://b.example/"))
        Screens.idle()
        assertEquals("https://b.example/", opened()!!.getStringExtra("url"))
    }
}
