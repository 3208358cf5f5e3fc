/*
 * Builds a styled label from the recorded string resource, upper-cased in the default locale.
 * createCatchUpLabel starts from an empty builder, and the helpers append the text and cover
 * exactly that appended range with a TextAppearanceSpan made from the PurchaseBadge_Catchup style.
 */
package net.obretro.catalogue.formatters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import java.util.Locale

class CatchUpLabelHelper {

    companion object {

        @JvmStatic
        fun createCatchUpLabel(context: Context): Spannable {
            val result = SpannableStringBuilder()

            addTextWithStyle(context, result, context.getString(R.string.recorded).toUpperCase(Locale.getDefault()), R.style.PurchaseBadge_Catchup)

            return result
        }

        private fun addTextWithStyle(context: Context, output: SpannableStringBuilder,
                                     text: String, textStyleId: Int) {
            addTextWidthSpan(output, text, TextAppearanceSpan(context, textStyleId))
        }

        private fun addTextWidthSpan(output: SpannableStringBuilder, text: String, span: Any) {
            // The start is read before appending, so the span covers only the new text. For
            // example, a builder of length 5 and a text of length 3 give the span 5..8.
            val start = output.length
            val end = start + text.length

            output.append(text)
            output.setSpan(span, start, end, 0)
        }

    }

}
