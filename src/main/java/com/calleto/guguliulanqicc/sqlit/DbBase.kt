/*
 * Provides the two bases shared by the database classes. SingletonHolder, used as a companion
 * object, lazily creates one instance per class from the application context. AppDatabase is a
 * SQLiteOpenHelper fixed at version 1 that creates its single table from a given statement. Its
 * queryList runs a query and maps the rows into a list.
 */
package com.calleto.guguliulanqicc.sqlit

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Gives each subclass's companion a getInstance(context) that builds one shared instance from the
 * application context.
 */
open class SingletonHolder<T>(private val creator: (Context) -> T) {
    @Volatile
    private var instance: T? = null

    /**
     * Double-checked: the fast path skips the lock once set. The second check inside the lock
     * stops two threads from both calling creator.
     */
    fun getInstance(context: Context): T = instance ?: synchronized(this) {
        // The application context is passed, so an instance never holds on to the Activity that
        // first asked for it.
        instance ?: creator(context.applicationContext).also { instance = it }
    }
}

/**
 * One database file at version 1 whose single table is made by createSql.
 */
abstract class AppDatabase(context: Context, name: String, private val createSql: String) :
    SQLiteOpenHelper(context, name, null, 1) {

    /**
     * Runs only when the database file does not exist yet, before the first readable or writable
     * handle is returned.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createSql)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Runs a query with its values as arguments and maps every row, closing the cursor.
     */
    fun <T> queryList(sql: String, args: Array<String>? = null, map: (Cursor) -> T): List<T> =
        readableDatabase.rawQuery(sql, args).use { c ->
            val list = ArrayList<T>(c.count)
            // The cursor starts before the first row, so moveToNext visits every row. No rows give
            // an empty list.
            while (c.moveToNext()) list.add(map(c))
            list
        }
}
