/*
 * Drives the news tab of MainActivity against LocalServer, which answers every category request
 * with three items named after the platform in its query. The test first waits until every
 * platform in HotNewsRepository.NewsCategory has been requested. It then checks the first
 * category's list, switches to the third category and opens one of its items in the browser
 * screen. Finally it opens search. Each click's effect is read from the activity's next recorded
 * start, so the steps must run in this order.
 */
package com.calleto.guguliulanqicc.fragment.news

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calleto.guguliulanqicc.LocalServer
import com.calleto.guguliulanqicc.MainActivity
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.Screens
import com.calleto.guguliulanqicc.fragment.main.HomeMainFragment
import com.calleto.guguliulanqicc.fragment.main.SearchHotFragment
import com.calleto.guguliulanqicc.net.HotNewsRepository
import com.ybkj.uibase.base.FragmentHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArraySet

/** Job 18: the news tab. */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    /**
     * Stopping the server after the test keeps its handler from reaching the next test.
     */
    @After
    fun tearDown() = LocalServer.stop()

    @Test
    fun newsTabFetchesSixCategoriesSwitchesListOpensLinkAndSearch() {
        // A thread-safe set, because the handler adds to it while the waitFor predicate reads it.
        val asked = CopyOnWriteArraySet<String>()
        LocalServer.serve { path ->
            val p = path.substringAfter("platform=")
            asked += p
            (1..3).joinToString(",", "{\"data\":[", "]}") {
                """{"title":"$p $it","url":"https://$p.example/$it"}"""
            }.toByteArray()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.tab_news).performClick()
        Screens.idle()
        val news = main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single().requireView()
        val list = news.findViewById<RecyclerView>(R.id.newsRecyclerView)
        fun firstTitle() = list.findViewHolderForAdapterPosition(0)
            ?.itemView?.findViewById<TextView>(R.id.newsTitle)?.text?.toString()

        // Comparing sets ignores repeated requests, but an unexpected path left in the set keeps
        // the wait from ending.
        Screens.waitFor { asked == HotNewsRepository.NewsCategory.values().map { it.platform }.toSet() }
        Screens.waitFor { firstTitle() == "baidu 1" }

        // Third tab of the strip: SPORTS (hupu).
        news.findViewById<RecyclerView>(R.id.categoryRecyclerView)
            .findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        Screens.waitFor { firstTitle() == "hupu 1" }
        // Three, because the handler always serves items 1 to 3.
        assertEquals(3, list.adapter!!.itemCount)

        // Position 1 is the second item, so its URL ends in /2.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val browser = shadowOf(main).nextStartedActivity!!
        assertEquals(HomeMainFragment::class.java.name, browser.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals("https://hupu.example/2", browser.getStringExtra("url"))

        news.findViewById<View>(R.id.searchBox).performClick()
        Screens.hosted<SearchHotFragment>(Screens.openNext(main))
    }
}
