/*
 * Turns an HTML string into plain display text with Android's Html parser, trimming surrounding
 * whitespace and passing null through unchanged.
 */
package net.obretro.model.converters;

import android.text.Html;

public class AndroidHtmlConverter extends BaseConverter<String, String> implements HtmlConverter {

    @Override
    public String convert(String value) {
        if (value == null) {
            return null;
        }
        return Html.fromHtml(value).toString().trim();
    }

}
