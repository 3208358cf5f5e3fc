/*
 * Presents a compact video as a details block. Bind fills a CompactVideoDetailsView with the
 * title, age restriction, info line, two ratings and delivery type badges. Unbind empties them all
 * and resets their visibility. Both ratings pass through setRatingOrHide, which shows a rating
 * only when it is positive.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import java.util.Locale;

import net.obretro.catalogue.formatters.CompactVideoSubtitleHelper;
import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.model.CompactVideo;

public class CompactVideoDetailsPresenter extends Presenter {

    private final Context context;
    private final PurchaseDetailsFormatter purchaseDetailsFormatter;

    public CompactVideoDetailsPresenter(Context context) {
        this.context = context;
        // Built with the tvChannel factory, and this presenter uses that formatter for its badges.
        this.purchaseDetailsFormatter = PurchaseDetailsFormatter.tvChannel(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without a parent, so the layout's root must be a CompactVideoDetailsView for
        // the cast in bind to work.
        View v = LayoutInflater.from(context).inflate(R.layout.view_compact_video_details, null, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        CompactVideoDetailsView view = (CompactVideoDetailsView) viewHolder.view;
        CompactVideo model = (CompactVideo) item;

        view.getTitleView().setText(model.getTitle());

        // Made visible on bind and INVISIBLE on unbind, so the age view keeps its space even while
        // empty.
        view.getAgeRestrictionView().setVisibility(View.VISIBLE);
        view.getAgeRestrictionView().setText(model.getAgeRestrictionString());

        view.getInfoView().setText(CompactVideoSubtitleHelper.createVideoSubtitle(model));

        // Each rating is shown or hidden on its own, so an item may show one rating, both or
        // neither.
        setRatingOrHide(view.getRatingKinoPoiskView(), model.getRatingKinopoisk());
        setRatingOrHide(view.getRatingImdbView(), model.getRatingImdb());

        view.getExtraView().setText(purchaseDetailsFormatter.getDeliveryTypeBadges(model));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        CompactVideoDetailsView view = (CompactVideoDetailsView) viewHolder.view;

        view.getTitleView().setText(null);

        view.getAgeRestrictionView().setText(null);
        // INVISIBLE rather than GONE keeps the row layout steady between items. Bind makes it
        // visible again.
        view.getAgeRestrictionView().setVisibility(View.INVISIBLE);

        view.getInfoView().setText(null);

        view.getRatingKinoPoiskView().setText(null);
        view.getRatingImdbView().setText(null);

        view.getExtraView().setText(null);
        // Ratings go GONE here, and bind decides again for each item.
        view.getRatingKinoPoiskView().setVisibility(View.GONE);
        view.getRatingImdbView().setVisibility(View.GONE);
    }

    private void setRatingOrHide(TextView ratingView, double rating) {
        // Zero or a negative value means no rating, so the view is hidden. For example, 0 hides it
        // and 7.25 shows it.
        if (rating > 0) {
            ratingView.setVisibility(View.VISIBLE);
            // A fixed English locale keeps a dot as the decimal separator whatever the device
            // locale. One decimal place is kept, so 7.25 shows as 7.3 and 8 as 8.0.
            ratingView.setText(String.format(Locale.ENGLISH, "%.1f", rating));
        } else {
            ratingView.setVisibility(View.GONE);
        }
    }

}
