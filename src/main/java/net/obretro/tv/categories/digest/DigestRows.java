/*
 * Builds the leanback rows of the digest screen from slider, subscription, category and collection
 * data. Each factory returns a ListRow whose header id and row id are the same resource or
 * category id. It returns null when LangUtils.isNotEmpty rejects the input list, so callers must
 * skip null rows. Every row gets its own DigestItemPresenterSelector, which picks a card presenter
 * by item class. Video rows with at least DIGEST_ITEMS_COUNT items end with a text card that
 * carries the category id and the watch-all string.
 */
package net.obretro.tv.categories.digest;

import android.content.Context;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.PresenterSelector;
import android.support.v17.leanback.widget.Row;

import java.util.List;

import net.obretro.model2.Category;
import net.obretro.model2.CategoryVideos;
import net.obretro.model2.Collection;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Slider;
import net.obretro.tv.R;
import net.obretro.tv.categories.digest.helper.CategoryHelper;
import net.obretro.tv.categories.digest.presenter.DigestItemPresenterSelector;
import net.obretro.tv.utils.TextStubCard;
import net.obretro.utils.LangUtils;

final class DigestRows {

    /**
     * Threshold for the trailing watch-all card: 10 videos produce 11 items, while 9 videos
     * produce no card.
     */
    private final static int DIGEST_ITEMS_COUNT = 10;

    private DigestRows() {
    }

    static Row createSlidersRow(Context context, List<Slider> sliders) {
        Row row = null;
        if(LangUtils.isNotEmpty(sliders)) {
            PresenterSelector selector = createItemPresenter(context);
            ArrayObjectAdapter category = new ArrayObjectAdapter(selector);
            category.addAll(0, sliders);
            // The row id must stay R.id.category_slider, since DigestMainPresenterSelector picks
            // the auto-advancing SliderRowPresenter by that id.
            row = new ListRow(new HeaderItem(R.id.category_slider, context.getString(R.string.title_slider)), category);
            row.setId(R.id.category_slider);
        }
        return row;
    }

    static Row createSubscriptionsRow(Context context, List<CompactVideo> videos) {
        return createCompactVideosRow(context, R.id.category_subscriptions, context.getString(R.string.title_subscriptions), videos);
    }

    static Row createCategoryRow(Context context, CategoryVideos categoryVideos) {
        Category category = categoryVideos.getCategory();
        // The category's own id becomes the row id and also keys the watch-all card's title lookup
        // in CategoryHelper.
        return createCompactVideosRow(context, category.getId(), category.getTitle(), categoryVideos.getVideos());
    }

    static Row createCollectionsRow(Context context, List<Collection> collections) {
        Row row = null;
        if(LangUtils.isNotEmpty(collections)) {

            PresenterSelector selector = createItemPresenter(context);
            ArrayObjectAdapter category = new ArrayObjectAdapter(selector);
            category.addAll(0, collections);
            row = new ListRow(new HeaderItem(R.id.category_collections, context.getString(R.string.title_collections)), category);
            row.setId(R.id.category_collections);
        }
        return row;
    }

    private static Row createCompactVideosRow(Context context, int id, String title, List<CompactVideo> videos) {
        Row row = null;
        if(LangUtils.isNotEmpty(videos)) {
            PresenterSelector selector = createItemPresenter(context);
            ArrayObjectAdapter category = new ArrayObjectAdapter(selector);
            category.addAll(0, videos);

            // Compares the incoming list size, so the stub is added after the videos and does not
            // count toward the threshold.
            if(videos.size() >= DIGEST_ITEMS_COUNT) {
                TextStubCard stub = createExpandVideoCategoryCard(context, id);
                category.add(stub);
            }

            HeaderItem header = new HeaderItem(id, title);
            row = new ListRow(header, category);
            row.setId(id);
        }
        return row;
    }

    private static TextStubCard createExpandVideoCategoryCard(Context context, int id) {
        // Ids without an entry in CategoryHelper get the empty-string resource as the card title.
        int titleId = CategoryHelper.categoryTitle(id),
                valueId = R.string.category_title_watch_all;
        return new TextStubCard(id,
                                context.getString(titleId),
                                context.getString(valueId));
    }

    private static PresenterSelector createItemPresenter(Context context) {
        return new DigestItemPresenterSelector(context);
    }
}
