/*
 * Linear layout for a compact video's details. Each constructor inflates one layout into this view
 * and caches its text views, and CompactVideoDetailsPresenter then writes through the getters. The
 * view keeps no state beyond those references.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CompactVideoDetailsView extends LinearLayout {

    private TextView titleView;
    private TextView ageRestrictionView;
    private TextView infoView;
    private TextView ratingKinoPoiskView;
    private TextView ratingImdbView;
    private TextView extraView;

    public CompactVideoDetailsView(Context context) {
        super(context);
        init();
    }

    public CompactVideoDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompactVideoDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors. It uses getContext(), the context passed to super. With
     * attachToRoot true, the children sit directly in this layout, so the lookups find them. Any
     * id missing from the layout leaves its field null.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.layout_compact_video_details, this, true);

        titleView = (TextView) findViewById(R.id.title);
        ageRestrictionView = (TextView) findViewById(R.id.age_restriction);
        infoView = (TextView) findViewById(R.id.info);
        ratingKinoPoiskView = (TextView) findViewById(R.id.rating_kino_poisk);
        ratingImdbView = (TextView) findViewById(R.id.rating_imdb);
        extraView = (TextView) findViewById(R.id.extras);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getAgeRestrictionView() {
        return ageRestrictionView;
    }

    public TextView getInfoView() {
        return infoView;
    }

    public TextView getRatingKinoPoiskView() {
        return ratingKinoPoiskView;
    }

    public TextView getRatingImdbView() {
        return ratingImdbView;
    }

    public TextView getExtraView() {
        return extraView;
    }
}
