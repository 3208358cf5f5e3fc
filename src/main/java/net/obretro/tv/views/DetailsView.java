/*
 * Vertical layout of title, subtitle and body text views whose spacing comes from font metrics, so
 * that baselines fall at distances set by dimension resources. Construction inflates the layout,
 * binds the three views through ButterKnife, then computes top margins and line spacing once, from
 * each view's text size and typeface at that moment. Later changes to text size or typeface are
 * not reflected.
 */
package net.obretro.tv.views;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.obretro.tv.R;

public class DetailsView extends LinearLayout {


    public DetailsView(Context context) {
        this(context, null);
    }

    public DetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    @InjectView(R.id.lb_details_description_title)
    TextView title;

    @InjectView(R.id.lb_details_description_subtitle)
    TextView subtitle;

    @InjectView(R.id.lb_details_description_body)
    TextView body;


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
     * Called from the constructor, so an override runs before subclass fields are initialized and
     * must not depend on them; the returned layout must contain the three bound ids.
     */
    @LayoutRes
    protected int getLayoutResourceId() {
        return R.layout.view_details;
    }


    private void initView() {

        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater.from(getContext()).inflate(getLayoutResourceId(), this, true);
        // Binding must follow inflation, and setDimensions reads the bound views, so this order is
        // required.
        ButterKnife.inject(this);

        setDimensions();
    }


    private void setDimensions() {

        Paint.FontMetricsInt fm = getFontMetricsInt(getTitle());
        // Ascent is negative, so adding it turns a baseline distance into a top margin: with a
        // 44px baseline and an ascent of -30 the margin is 14, which puts the baseline 44px below
        // the top.
        int mTitleMargin = getResources().getDimensionPixelSize(R.dimen.lb_details_description_title_baseline) + fm.ascent;
        int mUnderTitleBaselineMargin = getResources().getDimensionPixelSize(R.dimen.lb_details_description_under_title_baseline_margin);
        int mUnderSubtitleBaselineMargin = getResources().getDimensionPixelSize(R.dimen.lb_details_description_under_subtitle_baseline_margin);

        int mTitleLineSpacing = getResources().getDimensionPixelSize(R.dimen.lb_details_description_title_line_spacing);
        int mBodyLineSpacing = getResources().getDimensionPixelSize(R.dimen.lb_details_description_body_line_spacing);

        Paint.FontMetricsInt mTitleFontMetricsInt = getFontMetricsInt(getTitle());
        Paint.FontMetricsInt mSubtitleFontMetricsInt = getFontMetricsInt(getSubtitle());
        Paint.FontMetricsInt mBodyFontMetricsInt = getFontMetricsInt(getBody());
        // The added spacing is the target minus the current line height plus the extra already in
        // it; with multiplier 1, target 40, line height 36 and extra 0, it adds 4.
        getTitle().setLineSpacing(mTitleLineSpacing - getTitle().getLineHeight() + getTitle().getLineSpacingExtra(),
                getTitle().getLineSpacingMultiplier());
        setTopMargin(getTitle(), mTitleMargin);

        // The distance from title baseline to subtitle baseline equals title descent plus this
        // margin minus subtitle ascent; with ascent -20, margin resource 36 and descent 8, the top
        // margin is 8.
        int topMargin = mSubtitleFontMetricsInt.ascent + mUnderTitleBaselineMargin
                - mTitleFontMetricsInt.descent;
        setTopMargin(getSubtitle(), topMargin);
        getBody().setLineSpacing(mBodyLineSpacing - getBody().getLineHeight() + getBody().getLineSpacingExtra(),
                getBody().getLineSpacingMultiplier());

        topMargin = mBodyFontMetricsInt.ascent + mUnderSubtitleBaselineMargin
                - mSubtitleFontMetricsInt.descent;
        setTopMargin(getBody(), topMargin);
    }


    private Paint.FontMetricsInt getFontMetricsInt(TextView textView) {
        Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG);
        pt.setTextSize(textView.getTextSize());
        pt.setTypeface(textView.getTypeface());
        return pt.getFontMetricsInt();
    }


    private void setTopMargin(TextView view, int margin) {
        // The cast holds for children of this LinearLayout, whose params extend
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        p.topMargin = margin;
        view.setLayoutParams(p);
    }

}
