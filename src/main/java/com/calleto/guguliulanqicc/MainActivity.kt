/*
 * Bottom-tab host that keeps five tab fragments in one container and switches between them by
 * hiding and showing rather than replacing. Creation looks each fragment up by tag before making a
 * new one, so after recreation the manager's restored instances are reused. The first launch adds
 * all five in one transaction with only home visible. After that, each tab click runs switchTab,
 * which updates currentFragment and repaints every tab's icon and label.
 */
package com.calleto.guguliulanqicc

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.calleto.guguliulanqicc.databinding.ActivityMainBinding
import com.calleto.guguliulanqicc.fragment.main.HomeFragment
import com.calleto.guguliulanqicc.fragment.main.HomeMainFragment
import com.calleto.guguliulanqicc.fragment.mine.MineFragment
import com.calleto.guguliulanqicc.fragment.news.NewsFragment
import com.calleto.guguliulanqicc.fragment.tool.MainToolsFragment
import com.calleto.guguliulanqicc.fragment.window.WindowsMainFragment
import com.ybkj.uibase.base.TYMainActivity
import com.ybkj.uibase.utils.ScreenAdapterUtils
import com.ybkj.uibaseads.YbAdTool

class MainActivity : TYMainActivity<ActivityMainBinding>() {

    /**
     * The five lateinit fragments are assigned in onActivityCreated before the click listeners
     * exist, so tab clicks never see them unset.
     */
    private lateinit var homeFragment: HomeFragment
    private lateinit var toolsFragment: MainToolsFragment
    private lateinit var newsFragment: NewsFragment
    private lateinit var windowFragment: WindowsMainFragment
    private lateinit var mineFragment: MineFragment
    /**
     * The fragment now visible in the container; switchTab hides it, and null makes switchTab
     * return without changing tabs.
     */
    private var currentFragment: Fragment? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ScreenAdapterUtils.transparentDark(this)
        homeFragment = (supportFragmentManager.findFragmentByTag(TAG_HOME) as? HomeFragment) ?: HomeFragment()
        toolsFragment = (supportFragmentManager.findFragmentByTag(TAG_TOOLS) as? MainToolsFragment) ?: MainToolsFragment()
        newsFragment = (supportFragmentManager.findFragmentByTag(TAG_NEWS) as? NewsFragment) ?: NewsFragment()
        windowFragment =
            (supportFragmentManager.findFragmentByTag(TAG_WINDOW) as? WindowsMainFragment) ?: WindowsMainFragment()
        mineFragment = (supportFragmentManager.findFragmentByTag(TAG_MINE) as? MineFragment) ?: MineFragment()

        // Set on every creation, on a new or restored HomeFragment alike; the query from home
        // opens HomeMainFragment.
        homeFragment.setOnSearchClickListener { query ->
            HomeMainFragment.start(this, query)
        }

        bindTabListeners()
        if (savedInstanceState != null) {
            // After recreation the visible tab is taken as the first fragment that isn't hidden;
            // if every one is hidden, home is used.
            currentFragment = supportFragmentManager.fragments.firstOrNull { !it.isHidden }
                ?: supportFragmentManager.findFragmentByTag(TAG_HOME)
            updateTabHighlights(tabIdFor(currentFragment))
        } else {
            // Four fragments are added hidden in the same transaction, so later switches only
            // toggle visibility and each tab keeps its state.
            supportFragmentManager.beginTransaction().apply {
                add(R.id.main_tab_container, homeFragment, TAG_HOME)
                add(R.id.main_tab_container, toolsFragment, TAG_TOOLS).hide(toolsFragment)
                add(R.id.main_tab_container, newsFragment, TAG_NEWS).hide(newsFragment)
                add(R.id.main_tab_container, windowFragment, TAG_WINDOW).hide(windowFragment)
                add(R.id.main_tab_container, mineFragment, TAG_MINE).hide(mineFragment)
            }.commit()
            currentFragment = homeFragment
            updateTabHighlights(R.id.tab_home)
        }
    }

    private fun bindTabListeners() {
        mViewBinding.tabHome.setOnClickListener { switchTab(homeFragment, R.id.tab_home) }
        mViewBinding.tabTools.setOnClickListener { switchTab(toolsFragment, R.id.tab_tools) }
        mViewBinding.tabNews.setOnClickListener { switchTab(newsFragment, R.id.tab_news) }
        mViewBinding.tabWindow.setOnClickListener { switchTab(windowFragment, R.id.tab_window) }
        mViewBinding.tabMine.setOnClickListener { switchTab(mineFragment, R.id.tab_mine) }
    }

    /**
     * A null or unmatched fragment maps to the home tab, so a restore that found nothing still
     * highlights home.
     */
    private fun tabIdFor(fragment: Fragment?): Int = when (fragment) {
        is MainToolsFragment -> R.id.tab_tools
        is NewsFragment -> R.id.tab_news
        is WindowsMainFragment -> R.id.tab_window
        is MineFragment -> R.id.tab_mine
        else -> R.id.tab_home
    }

    private fun tagFor(fragment: Fragment): String = when (fragment) {
        is HomeFragment -> TAG_HOME
        is MainToolsFragment -> TAG_TOOLS
        is NewsFragment -> TAG_NEWS
        is WindowsMainFragment -> TAG_WINDOW
        is MineFragment -> TAG_MINE
        else -> fragment::class.java.simpleName
    }

    private fun switchTab(fragment: Fragment, tabId: Int) {
        // Tapping the active tab again shows no ad and commits no transaction.
        if (fragment == currentFragment) return
        YbAdTool.showTabChangeInsert(this)
        // The ad call comes before this check, so with no current fragment the ad may still show
        // while the tab stays the same.
        val from = currentFragment ?: return
        val transaction = supportFragmentManager.beginTransaction().hide(from)
        // add is used only for a fragment the manager doesn't hold yet, under the same tag that
        // onActivityCreated looks up.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.main_tab_container, fragment, tagFor(fragment))
        }
        transaction.commit()
        currentFragment = fragment
        updateTabHighlights(tabId)
    }

    /**
     * All five tabs are restyled on every call, so only the tab matching selectedTabId looks
     * active; an id that matches none leaves all five inactive.
     */
    private fun updateTabHighlights(selectedTabId: Int) {
        fun updateStyle(
            selected: Boolean,
            iconView: ImageView,
            labelView: TextView,
            iconRes: Int,
            iconActiveRes: Int
        ) {
            iconView.setImageResource(if (selected) iconActiveRes else iconRes)
            // Opaque ARGB text colors, one for the selected tab and one for the rest.
            labelView.setTextColor(if (selected) 0xFF2563EB.toInt() else 0xFF595959.toInt())
        }

        updateStyle(
            selectedTabId == R.id.tab_home,
            mViewBinding.tabHomeIcon, mViewBinding.tabHomeLabel,
            iconActiveRes = R.drawable.img_remotelayout,
            iconRes = R.drawable.img_cleantab
        )
        updateStyle(
            selectedTabId == R.id.tab_tools,
            mViewBinding.tabToolsIcon, mViewBinding.tabToolsLabel,
            iconActiveRes = R.drawable.img_prouddrawer,
            iconRes = R.drawable.img_richserver
        )
        updateStyle(
            selectedTabId == R.id.tab_news,
            mViewBinding.tabNewsIcon, mViewBinding.tabNewsLabel,
            iconActiveRes = R.drawable.img_globalstate,
            iconRes = R.drawable.img_solidpath
        )
        updateStyle(
            selectedTabId == R.id.tab_window,
            mViewBinding.tabWindowIcon, mViewBinding.tabWindowLabel,
            iconActiveRes = R.drawable.img_clearmail,
            iconRes = R.drawable.img_alerttag
        )
        updateStyle(
            selectedTabId == R.id.tab_mine,
            mViewBinding.tabMineIcon, mViewBinding.tabMineLabel,
            iconActiveRes = R.drawable.img_completesidebar,
            iconRes = R.drawable.img_rawgate
        )
    }

    /**
     * These tags are used both to add fragments and to find them after recreation. Changing one
     * would leave a restored fragment unfound, and a second copy would be added.
     */
    companion object {
        private const val TAG_HOME = "main_tab_home"
        private const val TAG_TOOLS = "main_tab_tools"
        private const val TAG_NEWS = "main_tab_news"
        private const val TAG_WINDOW = "main_tab_window"
        private const val TAG_MINE = "main_tab_mine"
    }
}
