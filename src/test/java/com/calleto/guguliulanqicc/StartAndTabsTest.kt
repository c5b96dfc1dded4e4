/*
 * Robolectric tests of the app's start-up, its five main tabs and the mine tab. They check that
 * the application has registered its Koin objects and opened its databases. They follow the
 * consent dialog through decline, accept and a later start that asks nothing. Tab switching is
 * checked through fragment visibility, label colour and icon, including after the activity is
 * recreated. The mine tab's about dialog and feedback form are checked, including that feedback is
 * saved to a file.
 */
package com.calleto.guguliulanqicc

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calleto.guguliulanqicc.fragment.main.HomeFragment
import com.calleto.guguliulanqicc.fragment.mine.MineFragment
import com.calleto.guguliulanqicc.net.TYApi
import com.calleto.guguliulanqicc.net.TestVm
import com.calleto.guguliulanqicc.sqlit.AppCollectDatabase
import com.calleto.guguliulanqicc.sqlit.AppHistoryDatabase
import com.calleto.guguliulanqicc.sqlit.AppLinkDatabase
import com.calleto.guguliulanqicc.sqlit.AppUrlsSaveDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartAndTabsTest {

    /**
     * Builds and resumes the launcher activity, then idles so the dialog or the next start has
     * happened.
     */
    private fun launch() = Robolectric.buildActivity(AppLauchActivity::class.java).setup().get().also { Screens.idle() }

    /**
     * Robolectric's latest dialog stays the same until another dialog is created, even after it is
     * dismissed.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().visible()

    /**
     * Tabs are found by fragment tag, and a missing one fails with a null-pointer exception.
     */
    private fun MainActivity.tab(tag: String): Fragment = supportFragmentManager.findFragmentByTag(tag)!!

    /** Job 1: the app's start, from the launcher activity. */
    @Test
    fun launcherStartsAppAsksOnceAndOpensMainWithHomeTab() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        // The application class must have started Koin and registered TYApi and TestVm by the time
        // the test runs.
        val koin = GlobalContext.get()
        assertNotNull(koin.getOrNull<TYApi>())
        assertNotNull(koin.getOrNull<TestVm>())
        for (db in listOf(AppLinkDatabase.getInstance(app), AppHistoryDatabase.getInstance(app),
                AppCollectDatabase.getInstance(app), AppUrlsSaveDatabase.getInstance(app))) {
            // Opening each writable handle runs onCreate, so this also checks that every table
            // statement is valid SQL.
            assertTrue(db.databaseName, db.writableDatabase.isOpen)
        }

        // First start, declined: the launch screen closes and nothing opens.
        var screen = launch()
        val declined = latestAlert()!!
        assertTrue(declined.isShowing)
        declined.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Screens.idle()
        // Declining finishes the launcher and records no started activity.
        assertTrue(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)

        // Not agreed yet, so the next start asks again; agreeing opens MainActivity with the home tab.
        screen = launch()
        val prompt = latestAlert()!!
        // A new dialog instance shows, so declining stored no agreement.
        assertTrue(prompt !== declined && prompt.isShowing)
        assertNull(shadowOf(screen).nextStartedActivity)
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.idle()
        assertTrue(screen.isFinishing)
        val next = shadowOf(screen).nextStartedActivity
        // Agreeing starts MainActivity. The test builds it from that same intent.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        Screens.idle()
        // Exactly one fragment is visible, and it is the home tab.
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is HomeFragment)

        // A later start asks nothing and goes straight on.
        screen = launch()
        // The latest dialog is still the earlier prompt, so this start created no new dialog.
        assertSame(prompt, latestAlert())
        assertTrue(screen.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** Job 2: each tab shows its own screen and highlights only itself; the shown tab survives recreation. */
    @Test
    fun tabsSwitchHighlightAndSurviveRecreation() {
        // Each entry is the tab's button id, its fragment tag, and the drawable its icon shows
        // when selected.
        val tabs = listOf(
            Triple(R.id.tab_home, "main_tab_home", R.drawable.img_remotelayout),
            Triple(R.id.tab_tools, "main_tab_tools", R.drawable.img_prouddrawer),
            Triple(R.id.tab_news, "main_tab_news", R.drawable.img_globalstate),
            Triple(R.id.tab_window, "main_tab_window", R.drawable.img_clearmail),
            Triple(R.id.tab_mine, "main_tab_mine", R.drawable.img_completesidebar),
        )
        val labels = listOf(R.id.tab_home_label, R.id.tab_tools_label, R.id.tab_news_label,
            R.id.tab_window_label, R.id.tab_mine_label)
        val icons = listOf(R.id.tab_home_icon, R.id.tab_tools_icon, R.id.tab_news_icon,
            R.id.tab_window_icon, R.id.tab_mine_icon)

        fun assertShown(activity: MainActivity, shown: Int) {
            tabs.forEachIndexed { i, (_, tag, activeIcon) ->
                val fragment = activity.tab(tag)
                // Visibility and hidden state must be opposite: only the shown tab is visible.
                assertEquals(tag, i == shown, fragment.isVisible)
                assertEquals(tag, i != shown, fragment.isHidden)
                val label = activity.findViewById<TextView>(labels[i])
                // The shown tab's label has one colour, and every other label has the second
                // colour.
                assertEquals(tag, if (i == shown) 0xFF2563EB.toInt() else 0xFF595959.toInt(), label.currentTextColor)
                val icon = activity.findViewById<ImageView>(icons[i]).drawable.constantState
                // Drawables are compared by constantState, because each getDrawable call returns a
                // new instance of the same resource.
                assertEquals(tag, i == shown, icon == ContextCompat.getDrawable(activity, activeIcon)!!.constantState)
            }
        }

        val controller = main()
        Screens.idle()
        assertShown(controller.get(), 0)
        // Visits every other tab, returns home, and ends on index 3, the window tab, which
        // recreation must keep.
        for (i in listOf(1, 2, 3, 4, 0, 3)) {
            controller.get().findViewById<android.view.View>(tabs[i].first).performClick()
            Screens.idle()
            assertShown(controller.get(), i)
        }

        // recreate destroys the activity and builds a new one from saved state. Fragments come
        // back by their tags.
        controller.recreate()
        Screens.idle()
        assertShown(controller.get(), 3)
        // The restored activity knows which tab is shown: switching away hides the window tab.
        controller.get().findViewById<android.view.View>(R.id.tab_tools).performClick()
        Screens.idle()
        assertShown(controller.get(), 1)
    }

    /** Job 24: the mine tab shows the app name; about and feedback open from their rows. */
    @Test
    fun mineTabShowsNameAboutAndFeedback() {
        val main = main().get()
        // The mine fragment is created or shown only after its tab is clicked.
        main.findViewById<android.view.View>(R.id.tab_mine).performClick()
        Screens.idle()
        val mine = main.tab("main_tab_mine") as MineFragment
        val appName = main.getString(R.string.app_name)
        assertEquals(appName, mine.mViewBinding.name.text.toString())
        assertTrue(mine.mViewBinding.name.isShown)

        mine.mViewBinding.btnAbout.performClick()
        Screens.idle()
        val about = latestAlert()!!
        assertTrue(about.isShowing)
        val message = about.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The about text must include the app's name and its version 1.0.0.
        assertTrue(message, message.contains(appName) && message.contains("1.0.0"))
        about.dismiss()

        mine.mViewBinding.btnFeedback.performClick()
        Screens.idle()
        val feedback = latestAlert()!!
        assertTrue(feedback !== about && feedback.isShowing)
        val stored = File(main.filesDir, "feedback.txt")
        val input = findEditText(feedback.window!!.decorView)!!
        // Whitespace-only feedback is refused: the dialog stays open and no file is written.
        input.setText("   ")
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.idle()
        assertTrue(feedback.isShowing)
        assertFalse(stored.exists())
        input.setText("pages load slowly")
        // Real text closes the dialog and ends up in feedback.txt in filesDir.
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.idle()
        assertFalse(feedback.isShowing)
        assertTrue(stored.readText().contains("pages load slowly"))
    }

    /**
     * Depth-first search that returns the first EditText found in a view tree, or null.
     */
    private fun findEditText(view: android.view.View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }
}
