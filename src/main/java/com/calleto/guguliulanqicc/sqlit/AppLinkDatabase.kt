/*
 * Keeps the home grid's quick links in their own SQLite file. QuickLinkRepository wraps the shared
 * AppLinkDatabase helper and moves every query, insert and delete onto Dispatchers.IO. A link is
 * written without its id, and SQLite assigns the row id. Deletes then find the row by that id, so
 * a QuickLink must carry the id that insert returned.
 */
package com.calleto.guguliulanqicc.sqlit

import android.content.ContentValues
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A shortcut the user added on the home grid; id is 0 until the insert gives the row id.
 */
data class QuickLink(
    val id: Int = 0,
    val cid: Int,
    val name: String,
    val url: String,
    val iconRes: Int
)

/** Quick links, in table quick_link. */
class AppLinkDatabase private constructor(context: Context) : AppDatabase(
    context, "app_link.db",
    "CREATE TABLE quick_link (id INTEGER PRIMARY KEY AUTOINCREMENT, cid INTEGER NOT NULL, " +
            "name TEXT NOT NULL, url TEXT NOT NULL, icon_res INTEGER NOT NULL)"
) {
    companion object : SingletonHolder<AppLinkDatabase>(::AppLinkDatabase)
}

class QuickLinkRepository private constructor(context: Context) {
    private val db = AppLinkDatabase.getInstance(context)

    /** In the order they were added. */
    suspend fun allLinks(): List<QuickLink> = withContext(Dispatchers.IO) {
        // AUTOINCREMENT ids only grow, so sorting by id gives the order of insertion.
        db.queryList("SELECT id, cid, name, url, icon_res FROM quick_link ORDER BY id") {
            // Indexes follow the SELECT list. icon_res is read back as the Int it was stored as.
            QuickLink(it.getInt(0), it.getInt(1), it.getString(2), it.getString(3), it.getInt(4))
        }
    }

    /** Returns the new row id, or -1 on failure. */
    suspend fun insert(link: QuickLink): Long = withContext(Dispatchers.IO) {
        // id is left out of the values, so SQLite picks the next row id. This value is a Long,
        // while QuickLink.id is an Int.
        db.writableDatabase.insert("quick_link", null, ContentValues().apply {
            put("cid", link.cid)
            put("name", link.name)
            put("url", link.url)
            put("icon_res", link.iconRes)
        })
    }

    suspend fun delete(link: QuickLink) {
        withContext(Dispatchers.IO) {
            // AUTOINCREMENT row ids start at 1, so a link still holding the default id 0 matches
            // no row.
            db.writableDatabase.delete("quick_link", "id = ?", arrayOf(link.id.toString()))
        }
    }

    companion object : SingletonHolder<QuickLinkRepository>(::QuickLinkRepository)
}
