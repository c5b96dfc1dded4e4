/*
 * Persists the browser's open tabs with a user-defined order. New tabs get the next sort_order
 * inside a transaction. saveOrder rewrites sort_order from a list's positions, and allBooks reads
 * rows back sorted by it, using id to break ties. All work runs on Dispatchers.IO through the
 * shared AppUrlsSaveDatabase helper. Deleting rows here leaves any screenshot file named in logo
 * in place.
 */
package com.calleto.guguliulanqicc.sqlit

import android.content.ContentValues
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A saved tab: type 0 is a page, 1 the home screen; logoBitmapByte is the screenshot's file name
 * in the app's files dir.
 */
data class UrlSaveData(
    val id: Long = 0,
    val url: String,
    val type: Int,
    val title: String,
    val logoBitmapByte: String? = null,
    val timestamp: Long = System.currentTimeMillis()
)

/** Saved tabs, in table url_save; sort_order holds the user's order. */
class AppUrlsSaveDatabase private constructor(context: Context) : AppDatabase(
    context, "app_urls_save.db",
    "CREATE TABLE url_save (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL, " +
            "type INTEGER NOT NULL, title TEXT NOT NULL, logo TEXT, time INTEGER NOT NULL, " +
            "sort_order INTEGER NOT NULL)"
) {
    companion object : SingletonHolder<AppUrlsSaveDatabase>(::AppUrlsSaveDatabase)
}

class UrlSaveDataRepository private constructor(context: Context) {
    private val db = AppUrlsSaveDatabase.getInstance(context)

    /** In the stored order; rows of equal sort_order by id. */
    suspend fun allBooks(): List<UrlSaveData> = withContext(Dispatchers.IO) {
        // Rows share a sort_order only when saveOrder was given a list without them. Such rows
        // fall back to insertion order by id.
        db.queryList("SELECT id, url, type, title, logo, time FROM url_save ORDER BY sort_order, id") {
            // logo is nullable in the table, so isNull is checked before reading it as a string.
            UrlSaveData(it.getLong(0), it.getString(1), it.getInt(2), it.getString(3),
                if (it.isNull(4)) null else it.getString(4), it.getLong(5))
        }
    }

    /** Adds the tab after all others; false if the row could not be written. */
    suspend fun insert(data: UrlSaveData): Boolean = withContext(Dispatchers.IO) {
        val w = db.writableDatabase
        // The MAX read and the insert share one transaction. Android's beginTransaction is
        // exclusive, so two inserts cannot read the same MAX and end with equal sort_order.
        w.beginTransaction()
        try {
            // On an empty table MAX is NULL and COALESCE yields 0. With rows at 0, 1 and 2, the
            // new tab gets 3.
            val next = w.rawQuery("SELECT COALESCE(MAX(sort_order) + 1, 0) FROM url_save", null)
                .use { if (it.moveToFirst()) it.getLong(0) else 0L }
            val id = w.insert("url_save", null, ContentValues().apply {
                put("url", data.url)
                put("type", data.type)
                put("title", data.title)
                put("logo", data.logoBitmapByte)
                put("time", data.timestamp)
                put("sort_order", next)
            })
            // Without this call endTransaction rolls back. An exception thrown before it leaves
            // the table unchanged.
            w.setTransactionSuccessful()
            // A failed insert (-1) still commits the transaction, which then holds no new row.
            id != -1L
        } finally {
            w.endTransaction()
        }
    }

    /** Stores each tab's position in list as its order. */
    suspend fun saveOrder(list: List<UrlSaveData>) {
        withContext(Dispatchers.IO) {
            val w = db.writableDatabase
            w.beginTransaction()
            try {
                // The position in the list becomes the order: given [C, A], C gets 0 and A gets 1.
                // Tabs missing from the list keep their old sort_order.
                list.forEachIndexed { index, item ->
                    w.update("url_save", ContentValues().apply { put("sort_order", index) },
                        "id = ?", arrayOf(item.id.toString()))
                }
                // All updates commit together. An exception part-way rolls back every one of them.
                w.setTransactionSuccessful()
            } finally {
                w.endTransaction()
            }
        }
    }

    suspend fun delete(data: UrlSaveData) {
        withContext(Dispatchers.IO) { db.writableDatabase.delete("url_save", "id = ?", arrayOf(data.id.toString())) }
    }

    suspend fun deleteAll() {
        // A null where clause deletes every row.
        withContext(Dispatchers.IO) { db.writableDatabase.delete("url_save", null, null) }
    }

    companion object : SingletonHolder<UrlSaveDataRepository>(::UrlSaveDataRepository)
}
