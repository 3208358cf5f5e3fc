/*
 * Turns a text body into a PreviewLinesHolder. Parser splits the body on #EXT-X-MEDIA: markers and
 * keeps only blocks that start with TYPE=THUMBLINE and carry five numeric metadata fields. Each
 * kept block becomes a Line, with its times converted from seconds to milliseconds. convert then
 * maps each Line to a PreviewLine with id 0 and no offsets, and fills the holder with the summed
 * counts and the overall span.
 */
package net.obretro.model.player.converter

import android.net.Uri
import java.util.concurrent.TimeUnit
import net.obretro.model.Image
import net.obretro.model.PreviewImage
import net.obretro.model.player.PreviewLine
import net.obretro.model.player.PreviewLinesHolder

class HlsPreviewLinesConverter {

    fun convert(body: String): PreviewLinesHolder {

        val parser = Parser()
        val result = parser.parseRawLines(body)

        // When no block parses, the all-default holder is returned, so callers get duration 0 and
        // no lines instead of first() or last() throwing on an empty list.
        if (result.isEmpty()) {
            return PreviewLinesHolder()
        } else {
            val previewLines = result.map {
                PreviewLine(0, it.imgCount, emptyList(), PreviewImage(0, Image(it.imgUrl)), it.start, it.finish)
            }
            // Thumbnail width and height come only from the first parsed line; the sizes of later
            // lines are not read.
            return PreviewLinesHolder(countDuration(result),
                                      result[0].imgWidth,
                                      result[0].imgHeight,
                                      countImages(result),
                                      previewLines)
        }
    }

    /**
     * This depends on list order. Lines at 0–60 s and 60–120 s give 120000 - 0 = 120000 ms, and
     * any gaps between lines are counted too.
     */
    private fun countDuration(parsedLines: List<Line>) : Long = parsedLines.last().finish - parsedLines.first().start

    private fun countImages(parsedLines: List<Line>): Int {
        return parsedLines.map { it.imgCount }.sum()
    }

    data class Line(val imgUrl: String,
                    val start: Long,
                    val finish: Long,
                    val imgCount: Int,
                    val imgWidth: Int,
                    val imgHeight: Int)

    private class Parser {

        fun parseRawLines(body: String): List<Line> {
            // Splitting on the marker removes it, so each piece begins with that tag's attribute
            // text.
            val lines = body.split(DELIMITER_LINE)
            val result = ArrayList<Line>()

            for (line in lines) {
                if (!line.startsWith("TYPE=THUMBLINE")) continue

                // First line holds the comma-separated metadata, second line the sprite image url
                val parsedLine = line.split("\n")
                // A block with no newline makes this index throw, and nothing here catches it.
                // Only the first two lines of a block are read.
                val imgUrl: String = parsedLine[1].trim()
                // Metadata such as TYPE=THUMBLINE,START=0,FINISH=60 turns into TYPE, START and
                // FINISH entries in buildMeta.
                val metaList: List<String> = parsedLine[0].trim().split(",")
                val metaMap: Map<String, String> = buildMeta(metaList)

                if (isValidUrl(imgUrl) && isValidMeta(metaMap)) {
                    result.add(
                        Line(
                            imgUrl      = imgUrl,
                            start       = TimeUnit.SECONDS.toMillis(metaMap.getValue(KEY_START).toLong()),
                            finish      = TimeUnit.SECONDS.toMillis(metaMap.getValue(KEY_FINISH).toLong()),
                            imgCount    = metaMap.getValue(KEY_IMGCOUNT).toInt(),
                            imgWidth    = metaMap.getValue(KEY_IMGWIDTH).toInt(),
                            imgHeight   = metaMap.getValue(KEY_IMGHEIGHT).toInt()
                        )
                    )
                }
            }

            return result
        }

        private fun buildMeta(metaList: List<String>): Map<String, String> {
            val resultMap = mutableMapOf<String, String>()

            for (item in metaList) {
                // An item without '=' throws on destructuring. An item with extra '=' keeps only
                // its first two parts, and a repeated key keeps its last value.
                val (key, value) = item.split("=")
                resultMap[key.trim()] = value.trim()
            }

            return resultMap
        }

        /**
         * A URL is rejected only if Uri.parse throws, so any string that parses without an
         * exception passes.
         */
        private fun isValidUrl(url: String): Boolean {
            return try {
                Uri.parse(url)
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * All five numeric keys must be present and parse as Long. The later toInt calls can still
         * throw for values outside the Int range.
         */
        private fun isValidMeta(meta: Map<String, String>) : Boolean {
            return isValidNumber(meta[KEY_START])
                    &&  isValidNumber(meta[KEY_FINISH])
                    &&  isValidNumber(meta[KEY_IMGCOUNT])
                    &&  isValidNumber(meta[KEY_IMGWIDTH])
                    &&  isValidNumber(meta[KEY_IMGHEIGHT])
        }

        /**
         * A missing key gives null, which !! turns into a NullPointerException that is caught
         * here, so absent and non-numeric values both return false.
         */
        private fun isValidNumber(string: String?) : Boolean {
            return try {
                string!!.toLong()
                true
            } catch (e: NumberFormatException) {
                false
            } catch (e: NullPointerException) {
                false
            }
        }

        companion object {
            const val DELIMITER_LINE = "#EXT-X-MEDIA:"

            const val KEY_START = "START"
            const val KEY_FINISH = "FINISH"
            const val KEY_IMGCOUNT = "IMGCOUNT"
            const val KEY_IMGWIDTH = "IMGWIDTH"
            const val KEY_IMGHEIGHT = "IMGHEIGHT"
            const val KEY_THUMBLINE = "THUMBLINE"
        }
    }
}
