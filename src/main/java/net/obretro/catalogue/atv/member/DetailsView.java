/*
 * Vertical LinearLayout that inflates a title, subtitle and body layout into itself, then places
 * the three TextViews so their baselines and line spacing follow the leanback details description
 * dimensions. Construction does all setup once: the chained constructors reach initView, which
 * inflates getLayoutResourceId, finds the three views by id and calls setDimensions. setDimensions
 * turns baseline distances into top margins by adding font ascent and subtracting descent,
 * measured through getFontMetricsInt, and setTopMargin writes each margin back through the view's
 * layout params.
 */
package net.obretro.catalogue.atv.member;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.obretro.catalogue.atv.R;

public class DetailsView extends LinearLayout {

    TextView title;
    TextView subtitle;
    TextView body;

    public DetailsView(Context context) {
        this(context, null);
    }

    public DetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getSubtitle() {
        return subtitle;
    }

    public TextView getBody() {
        return body;
    }

    /**
     * Subclasses may supply another layout, but it must still hold the three
     * lb_details_description ids, since initView casts each lookup to TextView.
     */
    protected int getLayoutResourceId() {
        return R.layout.view_details;
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this view (third argument true) is what lets the findViewById calls below
        // find the inflated children.
        inflater.inflate(getLayoutResourceId(), this, true);

        title = (TextView) findViewById(R.id.lb_details_description_title);
        subtitle = (TextView) findViewById(R.id.lb_details_description_subtitle);
        body = (TextView) findViewById(R.id.lb_details_description_body);

        setDimensions();
    }

    private void setDimensions() {
        // Baselines and line spacings from the leanback details description dimensions
        Paint.FontMetricsInt titleFontMetricsInt = getFontMetricsInt(getTitle());
        // Ascent is negative, so adding it moves the view's top up from the wanted baseline; a
        // 44px baseline with an ascent of -30 gives a 14px top margin.
        int titleTopMargin = getResources().getDimensionPixelSize(
                androidx.leanback.R.dimen.lb_details_description_title_baseline) +
                (titleFontMetricsInt.ascent);
        int underTitleBaselineMargin = getResources().getDimensionPixelSize(
                androidx.leanback.R.dimen.lb_details_description_under_title_baseline_margin);
        int underSubtitleBaselineMargin = getResources().getDimensionPixelSize(
                androidx.leanback.R.dimen.lb_details_description_under_subtitle_baseline_margin);
        int titleRowHeight = getResources().getDimensionPixelSize(
                androidx.leanback.R.dimen.lb_details_description_title_line_spacing);
        int bodyRowHeight = getResources().getDimensionPixelSize(
                androidx.leanback.R.dimen.lb_details_description_body_line_spacing);

        final Paint.FontMetricsInt titleFontMetricsIntFinal = getFontMetricsInt(getTitle());
        final Paint.FontMetricsInt subtitleFontMetricsIntFinal =
                getFontMetricsInt(getSubtitle());
        final Paint.FontMetricsInt bodyFontMetricsIntFinal =
                getFontMetricsInt(getBody());

        // Adds the gap between the wanted row height and the current line height to the existing
        // extra spacing, so each title line advances by titleRowHeight while the multiplier stays
        // as it was.
        getTitle().setLineSpacing(titleRowHeight - getTitle().getLineHeight()
                + getTitle().getLineSpacingExtra(), getTitle().getLineSpacingMultiplier());

        // Set title top margin
        setTopMargin(getTitle(), titleTopMargin);
        // Set subtitle top margin
        setTopMargin(getSubtitle(), underTitleBaselineMargin
                + subtitleFontMetricsIntFinal.ascent
                - titleFontMetricsIntFinal.descent);

        // Update line spacing and margins for body based on subtitle
        getBody().setLineSpacing(bodyRowHeight - getBody().getLineHeight()
                + getBody().getLineSpacingExtra(), getBody().getLineSpacingMultiplier());
        setTopMargin(getBody(), underSubtitleBaselineMargin + bodyFontMetricsIntFinal.ascent
                - subtitleFontMetricsIntFinal.descent);

        //bottom padding
        getBody().setPadding(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.padding_x2));
    }

    /**
     * A fresh Paint with the view's text size and typeface yields the metrics that TextView draws
     * with.
     */
    private Paint.FontMetricsInt getFontMetricsInt(TextView textView) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(textView.getTextSize());
        p.setTypeface(textView.getTypeface());
        return p.getFontMetricsInt();
    }

    /**
     * Requires the parent to give MarginLayoutParams, or the cast fails; setting the params back
     * triggers a new layout.
     */
    private void setTopMargin(TextView textView, int topMargin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                textView.getLayoutParams();
        lp.topMargin = topMargin;
        textView.setLayoutParams(lp);
    }
}
