/*
 * A details view that exposes six TextViews for the presenter to fill: age, two ratings, duration,
 * expiration and restriction. It gives DetailsView its layout through getLayoutResourceId. The
 * annotated fields are bound from that layout by id. The getters return these fields, which stay
 * null until binding has run.
 */
package net.obretro.tv.video.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.InjectView;

import net.obretro.tv.R;
import net.obretro.tv.views.DetailsView;

public class VideoDetailsView extends DetailsView {

    /**
     * Each id below must exist in the layout returned by getLayoutResourceId, since its injector
     * treats all six as required.
     */
    @InjectView(R.id.details_age)
    TextView ageView;

    @InjectView(R.id.details_imdb)
    TextView imdbView;

    @InjectView(R.id.details_kinopoisk)
    TextView kpView;

    @InjectView(R.id.details_duration)
    TextView durationView;

    @InjectView(R.id.details_expiration)
    TextView expirationView;

    @InjectView(R.id.details_restriction)
    TextView restrictionView;

    public VideoDetailsView(Context context) {
        super(context);
    }

    public VideoDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    @Override
    protected int getLayoutResourceId() {
        return R.layout.view_video_details;
    }
}
