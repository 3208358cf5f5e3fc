/*
 * Presents Collection items as focusable video cards sized from the collection item dimensions.
 * The view holder is created here. Binding first runs the base card binding, then sets a marquee
 * title and loads the collection image into the card's main image.
 */
package net.obretro.catalogue.atv.categories.collection;

import android.content.Context;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import net.obretro.catalogue.atv.R;
import net.obretro.core.catalogue.presenters.atv.CardPresenter;
import net.obretro.core.catalogue.presenters.atv.VideoCardView;
import net.obretro.model.Collection;

public class CollectionCardPresenter extends CardPresenter<Collection> {

    public CollectionCardPresenter(Context context) {
        // Width and height are read from dimension resources; the drawable resource goes to the
        // base class as its third argument.
        super(getDimension(context, R.dimen.collection_item_width),
                getDimension(context, R.dimen.collection_item_height),
                R.drawable.ph_no_cover);
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        VideoCardView videoCardView = new VideoCardView(parent.getContext());
        // The card is also focusable in touch mode, so it can take focus in either input mode.
        videoCardView.setFocusable(true);
        videoCardView.setFocusableInTouchMode(true);
        return new Presenter.ViewHolder(videoCardView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        super.onBindViewHolder(viewHolder, item);
        VideoCardView videoCardView = (VideoCardView) viewHolder.view;
        Collection collection = (Collection) item;

        videoCardView.setTitleText(collection.getTitle());
        videoCardView.setTitleMarqueEnabled();

        // The collection must carry an image, because its URL is read without a null check.
        loadImage(videoCardView.getMainImageView(), collection.getImage().getUrl());
    }

}
