/*
 * Fetches one category's news over HTTP and turns the JSON reply into HotNewsItem objects.
 * fetchNews switches to the IO dispatcher, sends a GET to apiUrl for the category's platform and
 * reads the whole body as UTF-8. It then passes the body to parseNews, which keeps at most limit
 * usable entries. Any failure yields one placeholder item instead of an exception.
 */
package com.calleto.guguliulanqicc.net

import com.calleto.guguliulanqicc.model.HotNewsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class HotNewsRepository {

    /**
     * Each category pairs a display title, used in the placeholder item, with the platform value
     * sent as the query parameter.
     */
    enum class NewsCategory(
        val title: String,
        val platform: String
    ) {
        HOT("热搜", "baidu"),
        FINANCE("财经", "sina_finance"),
        SPORTS("体育", "hupu"),
        EVENT("事件", "weibo"),
        INTEREST("兴趣", "tieba"),
        BUSINESS("商业", "36kr")
    }

    /**
     * Returns the first non-blank argument, trimmed, or null if all are blank; for (" ", "a.png ")
     * it gives "a.png".
     */
    private fun extractFirstNonBlank(vararg values: String?): String? {
        values.forEach { value ->
            if (!value.isNullOrBlank()) {
                return value.trim()
            }
        }
        return null
    }

    /** A JSON null reads as empty text, as a missing field does, not as "null". */
    private fun JSONObject.optText(name: String): String = if (isNull(name)) "" else optString(name)

    private fun parseNews(raw: String, limit: Int): List<HotNewsItem> {
        val root = JSONObject(raw)
        // A missing or non-array data field gives an empty result, but malformed raw text throws
        // from the constructor above.
        val data = root.optJSONArray("data") ?: JSONArray()
        val result = ArrayList<HotNewsItem>(limit)
        var i = 0
        // Only the first limit slots are read, and dropped ones are not replaced: with 10
        // elements, limit 6 and one untitled entry among the first six, five items return.
        val size = minOf(data.length(), limit)
        while (i < size) {
            val item = data.optJSONObject(i)
            if (item != null) {
                val title = item.optText("title").trim()
                val link = item.optText("url").trim()
                // Entries lacking a title or URL are skipped; the other fields may stay empty.
                if (title.isNotBlank() && link.isNotBlank()) {
                    result.add(
                        HotNewsItem(
                            title = title,
                            link = link,
                            description = item.optText("content").trim(),
                            publishTime = item.optText("publish_time").trim(),
                            source = item.optText("source").trim(),
                            imageUrl = extractFirstNonBlank(
                                item.optText("image"),
                                item.optText("img"),
                                item.optText("cover"),
                                item.optText("pic"),
                                item.optText("thumbnail")
                            )
                        )
                    )
                }
            }
            i++
        }
        return result
    }

    companion object {
        const val SOURCE_URL = "https://orz.ai/"

        fun apiUrl(platform: String): String {
            return "${SOURCE_URL}api/v1/dailynews/?platform=$platform"
        }
    }

    suspend fun fetchHotNews(limit: Int = 6): List<HotNewsItem> {
        return fetchNews(NewsCategory.HOT, limit)
    }

    suspend fun fetchNews(category: NewsCategory, limit: Int = 20): List<HotNewsItem> = withContext(Dispatchers.IO) {
        try {
            val conn = URL(apiUrl(category.platform)).openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            conn.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0 Mobile Safari/537.36"
            )
            // disconnect runs whether or not reading succeeds; an error status makes inputStream
            // throw into the outer catch.
            val raw = try {
                conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            } finally {
                conn.disconnect()
            }
            parseNews(raw, limit)
        } catch (_: Throwable) {
            listOf(
                HotNewsItem(
                    title = "点击查看${category.title}",
                    link = apiUrl(category.platform),
                    description = "",
                    publishTime = "",
                    source = category.title,
                    imageUrl = null
                )
            )
        }
    }
}
