/*
 * A details view that looks up the text views of its layout once and hands them out through
 * getters. VideoDetailsPresenter uses them to fill and hide each field: description, quality, age,
 * the two ratings, duration, expiration and restriction.
 */
package net.obretro.video.atv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import net.obretro.catalogue.atv.member.DetailsView;
import net.obretro.video.atv.R;

public class VideoDetailsView extends DetailsView {

    private TextView descriptionView;
    private TextView qualityView;
    private TextView ageView;
    private TextView imdbView;
    private TextView kpView;
    private TextView durationView;
    private TextView expirationView;
    private TextView restrictionView;

    public VideoDetailsView(Context context) {
        super(context);
        init();
    }

    public VideoDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs in every constructor right after super. An id that is absent from the hierarchy at that
     * point leaves its field null, and the matching getter then returns null.
     */
    private void init() {
        descriptionView = findViewById(R.id.details_description);
        qualityView = findViewById(R.id.details_quality);
        ageView = findViewById(R.id.details_age);
        imdbView = findViewById(R.id.details_imdb);
        kpView = findViewById(R.id.details_kinopoisk);
        durationView = findViewById(R.id.details_duration);
        expirationView = findViewById(R.id.details_expiration);
        restrictionView = findViewById(R.id.details_restriction);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.video_atv__view_details_video;
    }


    public TextView getDescriptionView() {
        return descriptionView;
    }

    public TextView getQualityView() {
        return qualityView;
    }

    public TextView getAgeView() {
        return ageView;
    }

    public TextView getImdbView() {
        return imdbView;
    }

    public TextView getKpView() {
        return kpView;
    }

    public TextView getDurationView() {
        return durationView;
    }

    public TextView getExpirationView() {
        return expirationView;
    }

    public TextView getRestrictionView() {
        return restrictionView;
    }
}
