/*
 * Turns views into bitmaps and stores them as PNG files in the app's files dir. The files are
 * named by timestamp plus a process-wide counter. getViewSqlitSaveScreenshot draws, names and
 * saves in one step. takeHomeScreenshotOfView instead keeps the drawing in memory in homeImage.
 * Callers store the returned file name and later pass it to loadBitmap or deleteImage.
 */
package com.calleto.guguliulanqicc.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Screenshots and image files in the app's files dir.
 */
object MainTool {
    /** The home screen as last drawn, shown for the home tab; kept in memory only. */
    var homeImage: Bitmap? = null

    /**
     * Shared by all calls in the process, so every generated name gets a new number.
     */
    private val nameCounter = AtomicInteger()

    /**
     * Draws the view and saves it as a PNG, returning the file name, or null when the view has
     * no size or the file could not be written.
     */
    fun getViewSqlitSaveScreenshot(view: View, context: Context): String? {
        val bitmap = drawView(view) ?: return null
        // Returns null both when nothing could be drawn and when writing failed.
        return saveBitmap(context, bitmap, generateFormattedTimeName("screenshot", "png"))
    }

    /**
     * Keeps the drawn view in homeImage; flag forces a new drawing, otherwise an existing one is
     * kept.
     */
    fun takeHomeScreenshotOfView(view: View, flag: Boolean) {
        // With flag false, an existing homeImage is kept as it is.
        if (!flag && homeImage != null) return
        // A view that cannot be drawn leaves the previous homeImage in place.
        drawView(view)?.let { homeImage = it }
    }

    /** A view not laid out yet is drawn at its measured size; null when that is empty too. */
    private fun drawView(view: View): Bitmap? {
        // Example: a view with width 0 that measured at 200 by 100 is drawn at 200 by 100. If both
        // sizes are 0, the result is null.
        val laidOut = view.width > 0 && view.height > 0
        val width = if (laidOut) view.width else view.measuredWidth
        val height = if (laidOut) view.height else view.measuredHeight
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The view draws its current state into the bitmap through a Canvas, without going on
        // screen.
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Writes the bitmap as a PNG to filesDir/fileName; returns fileName, or null on failure. */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): String? = runCatching {
        File(context.filesDir, fileName).outputStream().use {
            // compress returning false gives null. Exceptions from opening or writing the file are
            // caught by runCatching and also give null.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) fileName else null
        }
    }.getOrNull()

    /** Null when the file is missing or not an image. */
    fun loadBitmap(context: Context, name: String): Bitmap? =
        BitmapFactory.decodeFile(File(context.filesDir, name).path)

    fun deleteImage(context: Context, name: String) {
        // File.delete returns false for a missing file, and that result is ignored.
        File(context.filesDir, name).delete()
    }

    /**
     * prefix_yyyyMMdd_HHmmss_SSS_n.ext; the counter n keeps two names made in the same
     * millisecond apart.
     */
    fun generateFormattedTimeName(prefix: String, ext: String): String {
        // Locale.US keeps the digits ASCII whatever the device locale. The seventh name made would
        // end in _7.png.
        val time = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        return "${prefix}_${time}_${nameCounter.incrementAndGet()}.$ext"
    }
}
