/*
 * Launches the app the way a device would and records what appears on screen. The test builds the
 * launcher activity, accepts the consent dialog if one is shown, and then builds the activity the
 * launcher started from that same intent. It collects the text of every shown TextView, prints it,
 * and draws the window into a PNG file.
 */
package com.calleto.guguliulanqicc

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command (`mvn -q test -Pstart`), not a test: starts the app from its launcher
 * activity under Robolectric as a phone would, agrees to the privacy prompt, and prints and saves
 * (target/start.png) the screen that is left showing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // setup() drives the activity through create, start and resume.
        val launch = Robolectric.buildActivity(AppLauchActivity::class.java).setup().get()
        // Runs posted main-thread work so the consent dialog is created and shown.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        ShadowLooper.idleMainLooper()
        // Under Robolectric, startActivity only records the intent. The next activity has to be
        // built by hand from it.
        val next = shadowOf(launch).nextStartedActivity ?: error("the launcher opened no activity")
        // visible() attaches the window, so views are laid out and have a size when drawn.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val root = main.window.decorView
        val texts = mutableListOf<String>()
        // Hidden views and their whole subtree are skipped, so only text a user could see is
        // collected.
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        println("Shown: ${main.javaClass.name}")
        println("Texts: ${texts.joinToString(" | ")}")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, resolved against the test's working directory.
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved: ${out.absolutePath}")
    }
}
