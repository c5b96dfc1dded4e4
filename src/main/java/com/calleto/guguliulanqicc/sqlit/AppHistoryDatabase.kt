/*
 * Stores visited pages in a one-table SQLite file and reads them back, newest first.
 * WebHistoryRepository gets the shared AppHistoryDatabase helper on first use and runs every read
 * and write on Dispatchers.IO, so callers must be inside a coroutine. A visit's time is set when
 * the row is written, not taken from a WebHistory value.
 */
package com.calleto.guguliulanqicc.sqlit

import android.content.ContentValues
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One visited page. */
data class WebHistory(
    val id: Long = 0,
    val title: String,
    val url: String,
    val time: Long = System.currentTimeMillis()
)

/** Visited pages, in table web_history. */
class AppHistoryDatabase private constructor(context: Context) : AppDatabase(
    context, "app_history.db",
    "CREATE TABLE web_history (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, " +
            "url TEXT NOT NULL, time INTEGER NOT NULL)"
) {
    /**
     * getInstance returns one helper per process, so all repository calls share the same open
     * database file.
     */
    companion object : SingletonHolder<AppHistoryDatabase>(::AppHistoryDatabase)
}

class WebHistoryRepository private constructor(context: Context) {
    private val db = AppHistoryDatabase.getInstance(context)

    /** Records a visit now; false if the row could not be written. */
    suspend fun add(title: String, url: String): Boolean = withContext(Dispatchers.IO) {
        db.writableDatabase.insert("web_history", null, ContentValues().apply {
            put("title", title)
            put("url", url)
            // The stored time comes from the clock at insert, so two visits in the same
            // millisecond tie on time.
            put("time", System.currentTimeMillis())
        }) != -1L
    }

    /** Newest first. */
    suspend fun allHistory(): List<WebHistory> = withContext(Dispatchers.IO) {
        // id is the tie-breaker: of two visits with equal time, the later-inserted one, with the
        // higher id, is listed first.
        db.queryList("SELECT id, title, url, time FROM web_history ORDER BY time DESC, id DESC") {
            // The column indexes follow the SELECT list: 0 id, 1 title, 2 url, 3 time.
            WebHistory(it.getLong(0), it.getString(1), it.getString(2), it.getLong(3))
        }
    }

    suspend fun delete(history: WebHistory) {
        withContext(Dispatchers.IO) {
            // Only the id is matched, so a WebHistory with an id that is in no row removes
            // nothing.
            db.writableDatabase.delete("web_history", "id = ?", arrayOf(history.id.toString()))
        }
    }

    companion object : SingletonHolder<WebHistoryRepository>(::WebHistoryRepository)
}
