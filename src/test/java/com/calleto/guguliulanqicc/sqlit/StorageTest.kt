/*
 * Checks three repositories against the application context inside one blocking coroutine. A quick
 * link is deleted by the id its insert returned, a bookmark is looked up and deleted by URL, and
 * the tab order given to saveOrder is what allBooks returns next, with a newly inserted tab placed
 * last.
 */
package com.calleto.guguliulanqicc.sqlit

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The storage rules the shortcut, bookmark and tab jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun deletesByIdAndUrlAndKeepsSavedOrder() = runBlocking {
        // A quick link deleted by the id its insert returned is gone; the others stay.
        val links = QuickLinkRepository.getInstance(app)
        val keepId = links.insert(QuickLink(cid = 1, name = "Keep", url = "https://keep.example/", iconRes = 0))
        val goneId = links.insert(QuickLink(cid = 2, name = "Gone", url = "https://gone.example/", iconRes = 0))
        // Insert returns the new row id, which is positive and grows with each insert.
        assertTrue(keepId > 0 && goneId > keepId)
        // A new object carrying the returned id is deleted here, not the object that was inserted.
        links.delete(QuickLink(id = goneId.toInt(), cid = 2, name = "Gone", url = "https://gone.example/", iconRes = 0))
        val left = links.allLinks().map { it.id.toLong() }
        assertTrue(keepId in left)
        assertFalse(goneId in left)

        // A bookmark is found by its URL and gone after delete.
        val marks = LinkCollectRepository.getInstance(app)
        val url = "https://mark.example/a?b=c"
        // A bookmark insert reports success as a Boolean.
        assertTrue(marks.insert(LinkCollect(url = url, title = "Mark")))
        assertTrue(marks.insert(LinkCollect(url = "https://other.example/", title = "Other")))
        val found = marks.getBookmarkByUrl(url)!!
        assertEquals("Mark", found.title)
        assertTrue(marks.isBookmarked(url))
        marks.delete(found)
        assertNull(marks.getBookmarkByUrl(url))
        assertFalse(marks.isBookmarked(url))
        // Deleting one bookmark leaves other URLs bookmarked.
        assertTrue(marks.isBookmarked("https://other.example/"))

        // saveOrder's order is what allBooks gives next; a new tab goes after it.
        val tabs = UrlSaveDataRepository.getInstance(app)
        // Cleared, so the order checks see only these three tabs.
        tabs.deleteAll()
        for (t in listOf("one", "two", "three")) assertTrue(tabs.insert(UrlSaveData(url = "https://$t.example/", type = 0, title = t)))
        val stored = tabs.allBooks()
        assertEquals(listOf("one", "two", "three"), stored.map { it.title })
        // Stores the tabs as third, first, second.
        tabs.saveOrder(listOf(stored[2], stored[0], stored[1]))
        assertEquals(listOf("three", "one", "two"), tabs.allBooks().map { it.title })
        // A home tab inserted after saveOrder lands at the end, not at the front.
        tabs.insert(UrlSaveData(url = "", type = 1, title = "home"))
        assertEquals(listOf("three", "one", "two", "home"), tabs.allBooks().map { it.title })
    }
}
