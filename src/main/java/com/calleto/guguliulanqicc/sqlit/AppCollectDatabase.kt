/*
 * Stores bookmarks in SQLite. AppCollectDatabase defines the file and table. LinkCollectRepository
 * runs every query and write on Dispatchers.IO and maps rows back by column position.
 */
package com.calleto.guguliulanqicc.sqlit

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A bookmarked page. */
data class LinkCollect(
    val id: Long = 0,
    val url: String,
    val title: String,
    val time: Long = System.currentTimeMillis()
)

/** Bookmarks, in table link_collect. */
class AppCollectDatabase private constructor(context: Context) : AppDatabase(
    context, "app_collect.db",
    "CREATE TABLE link_collect (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL, " +
            "title TEXT NOT NULL, time INTEGER NOT NULL)"
) {
    companion object : SingletonHolder<AppCollectDatabase>(::AppCollectDatabase)
}

class LinkCollectRepository private constructor(context: Context) {
    private val db = AppCollectDatabase.getInstance(context)
    /**
     * toLinkCollect reads columns by index 0 to 3, so this select list must keep the order id,
     * url, title, time.
     */
    private val columns = "SELECT id, url, title, time FROM link_collect"

    suspend fun isBookmarked(url: String): Boolean = getBookmarkByUrl(url) != null

    suspend fun getBookmarkByUrl(url: String): LinkCollect? = withContext(Dispatchers.IO) {
        // With the same URL bookmarked twice, which row comes back is up to SQLite, as there is no
        // ORDER BY.
        db.queryList("$columns WHERE url = ? LIMIT 1", arrayOf(url), ::toLinkCollect).firstOrNull()
    }

    /** False if the row could not be written. */
    suspend fun insert(link: LinkCollect): Boolean = withContext(Dispatchers.IO) {
        db.writableDatabase.insert("link_collect", null, ContentValues().apply {
            put("url", link.url)
            put("title", link.title)
            put("time", link.time)
        }) != -1L
    }

    suspend fun delete(link: LinkCollect) {
        withContext(Dispatchers.IO) {
            // Only id is used, so a LinkCollect carrying just the right id is enough.
            db.writableDatabase.delete("link_collect", "id = ?", arrayOf(link.id.toString()))
        }
    }

    /** Newest first. */
    suspend fun allBookmarks(): List<LinkCollect> = withContext(Dispatchers.IO) {
        // id breaks ties between rows saved in the same millisecond, putting the later insert
        // first.
        db.queryList("$columns ORDER BY time DESC, id DESC", null, ::toLinkCollect)
    }

    companion object : SingletonHolder<LinkCollectRepository>(::LinkCollectRepository)
}

private fun toLinkCollect(c: Cursor) = LinkCollect(c.getLong(0), c.getString(1), c.getString(2), c.getLong(3))
