/*
 * Makes web addresses inside a TextView into links drawn in a given colour and without underlines.
 * Linkify first adds URLSpans; each is then swapped for a colour span plus a URLSpan subclass
 * whose drawing skips the underline, keeping the same text range and address.
 */
package net.obretro.loyalty.atv;

import android.os.Parcel;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

public class UrlSpanUtils {

    public static void addUrlsSpans(TextView textView, int colorResId) {
        Linkify.addLinks(textView, Linkify.WEB_URLS);
        stripUnderlines(textView, colorResId);
    }

    private static void stripUnderlines(TextView textView, int colorResId) {
        // Relies on the text being Spannable after Linkify has added links.
        Spannable span = (Spannable) textView.getText();
        for (URLSpan urlSpan : span.getSpans(0, span.length(), URLSpan.class)) {
            int start = span.getSpanStart(urlSpan);
            int end = span.getSpanEnd(urlSpan);
            // The old span is removed before new ones are set over the same start and end, so the
            // link is not drawn twice.
            span.removeSpan(urlSpan);
            // Flag 0 is passed for each span; colorResId is a colour resource id resolved through
            // the view's Resources.
            span.setSpan(new ForegroundColorSpan(textView.getResources().getColor(colorResId)),
                    start, end, 0);
            span.setSpan(new URLSpanNoUnderline(urlSpan.getURL()), start, end, 0);
        }
        textView.setText(span);
    }

    private static final class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Does not call the base method, so the link keeps the colour from the
            // ForegroundColorSpan and no underline is drawn.
            ds.setUnderlineText(false);
        }

        protected URLSpanNoUnderline(Parcel in) {
            super(in);
        }

        /**
         * Parcelable creator that rebuilds the span through the Parcel constructor.
         */
        public static final Creator<URLSpanNoUnderline> CREATOR = new Creator<URLSpanNoUnderline>() {
            @Override public URLSpanNoUnderline createFromParcel(Parcel in) {
                return new URLSpanNoUnderline(in);
            }
 
            @Override public URLSpanNoUnderline[] newArray(int size) {
                return new URLSpanNoUnderline[size];
            }
        };
 
        @Override public int describeContents() {
            return 0;
        }
 
        @Override public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
