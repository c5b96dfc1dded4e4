/*
 * Helpers for Robolectric tests. They run the main looper, poll for work done on other threads,
 * and open whatever activity another one started. They also pull the one fragment out of a
 * FragmentHostActivity and read the latest toast. uncaughtDuring swaps in collecting exception
 * handlers for one block and restores them afterwards.
 */
package com.calleto.guguliulanqicc

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ybkj.uibase.base.FragmentHostActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/** Test helpers: opening screens the way the app's own starts open them. */
object Screens {
    /**
     * Runs every task queued on the main looper, without moving the clock past them.
     */
    fun idle() = ShadowLooper.idleMainLooper()

    /** Runs the main looper until [done] or about [seconds] have passed, for work on other threads. */
    fun waitFor(seconds: Int = 5, done: () -> Boolean) {
        // Example: seconds 5 sets a deadline 5000 ms ahead. The loop idles the looper and sleeps
        // 20 ms between checks.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        // One last idle and check, so a condition met only at the deadline still passes. Otherwise
        // check throws an IllegalStateException with the message.
        idle()
        check(done()) { "condition not reached in $seconds s" }
    }

    /** The next activity [from] started (with or without a result), created and shown. */
    fun openNext(from: Activity): FragmentActivity {
        val shadow = shadowOf(from)
        // Starts made for a result are taken first. Each call removes the intent it returns, so
        // the next call sees the next start.
        val intent: Intent = shadow.nextStartedActivityForResult?.intent ?: shadow.nextStartedActivity
            ?: error("nothing was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out FragmentActivity>
        // Built with the started intent, so its extras reach the new activity. It is idled once so
        // first-frame work has run.
        return Robolectric.buildActivity(cls, intent).setup().visible().get().also { idle() }
    }

    /** The fragment a FragmentHostActivity shows. */
    inline fun <reified F : Fragment> hosted(activity: FragmentActivity): F {
        // Fails at once with an IllegalStateException when the activity is not a
        // FragmentHostActivity.
        check(activity is FragmentHostActivity)
        // single() throws when there is no fragment of type F, or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Runs [block]; returns what reached this thread's or the default uncaught-exception handler meanwhile. */
    fun uncaughtDuring(block: () -> Unit): List<Throwable> {
        // A thread-safe list, because the default handler can be called from other threads.
        val uncaught = CopyOnWriteArrayList<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        val previousDefault = Thread.getDefaultUncaughtExceptionHandler()
        thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            block()
        } finally {
            // Both handlers are put back in finally, so they are restored even when block throws.
            thread.uncaughtExceptionHandler = previous
            Thread.setDefaultUncaughtExceptionHandler(previousDefault)
        }
        return uncaught
    }
}
