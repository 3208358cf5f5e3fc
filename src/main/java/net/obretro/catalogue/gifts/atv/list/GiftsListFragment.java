/*
 * Lists gifts on a TV screen as one row per gift and forwards activate presses to a gifts
 * controller. The gift list arrives through newInstance arguments or later through updateGifts,
 * and setData rebuilds all rows from it. removeGift deletes the matching row and list entry
 * together, keeping row positions and list indexes aligned. In onCreate the controller comes from
 * an injected factory and is bound to this fragment with the injected navigator. It runs between
 * onStart and onStop and is disposed in onDestroy when the host activity is finishing.
 */
package net.obretro.catalogue.gifts.atv.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.Row;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.gifts.atv.R;
import net.obretro.catalogue.gifts.list.GiftData;
import net.obretro.catalogue.gifts.list.GiftsController;
import net.obretro.catalogue.gifts.list.GiftsNavigator;
import net.obretro.catalogue.gifts.list.GiftsView;
import net.obretro.itemlist.atv.internal.StateSwitcherRowsFragment;
import net.obretro.model.Gift;

import org.parceler.Parcels;

public class GiftsListFragment extends StateSwitcherRowsFragment implements GiftsView {

    private GiftsController controller;

    @Inject
    GiftsController.Factory factory;

    @Inject
    GiftsNavigator navigator;

    /**
     * Key for the Parceler-wrapped gift list that newInstance stores and onCreate reads back.
     */
    private static final String EXTRA_GIFTS = "extra_gifts";

    private ArrayObjectAdapter adapter;

    /**
     * Held in the same order as the adapter's rows; removeGift relies on index i of this list
     * being row i.
     */
    private List<GiftData> gifts;

    public static GiftsListFragment newInstance(List<GiftData> gifts) {
        final Bundle bundle = new Bundle();
        // Wrapping as List.class lets Parceler serialize the list into the Bundle; onCreate
        // unwraps it under the same key.
        bundle.putParcelable(EXTRA_GIFTS, Parcels.wrap(List.class, gifts));

        final GiftsListFragment fragment = new GiftsListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private BaseOnItemViewClickedListener giftClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because factory and navigator are used further down in this
        // method.
        AndroidSupportInjection.inject(this);

        if (getArguments() != null) {
            gifts = Parcels.unwrap(getArguments().getParcelable(EXTRA_GIFTS));
        }

        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();

        // Each GiftRow is drawn by a ListRowPresenter, which draws its single card with the
        // GiftPresenter held by that row's item adapter.
        presenterSelector.addClassPresenter(GiftRow.class, new ListRowPresenter());

        adapter = new ArrayObjectAdapter(presenterSelector);

        setAdapter(adapter);

        // The controller gets its view and navigator before onStart calls start on it.
        controller = factory.createController();
        controller.bindView(this);
        controller.setNavigator(navigator);

        // setListeners has to run before setData, because setData hands giftClickListener to every
        // GiftPresenter it creates; reversed, each presenter would get null.
        setListeners();

        setData();
    }

    @Override
    public void onStart() {
        super.onStart();
        controller.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.stop();
    }

    private void setListeners() {
        // Only the item argument is used; GiftPresenter passes the GiftData there.
        giftClickListener = (viewHolder, item, rowViewHolder, row) -> {
            GiftData giftData = (GiftData) item;

            controller.onActivateClicked(giftData);
        };
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gifts_atv__fragment_gifts_list;
    }

    /**
     * Replaces the whole list and rebuilds every row; the given list is kept by reference and
     * removeGift later removes entries from it.
     */
    public void updateGifts(List<GiftData> gifts) {
        this.gifts = gifts;
        setData();
    }

    private void setData() {
        List<Row> rows = new ArrayList<>();

        // Each gift gets its own GiftRow holding a one-item adapter, so three gifts yield three
        // rows of one card each.
        for (GiftData gift : gifts) {
            ArrayObjectAdapter itemAdapter = new ArrayObjectAdapter(new GiftPresenter(giftClickListener));
            itemAdapter.add(gift);
            rows.add(new GiftRow(itemAdapter));
        }

        // With a null diff callback the adapter drops all old rows and adds the new ones instead
        // of diffing them.
        adapter.setItems(rows, null);
    }

    @Override
    public void removeGift(Gift gift) {
        // Example: with gifts A, B and C and B removed, position is 1, so row 1 leaves the adapter
        // and entry 1 leaves the list, leaving A and C at 0 and 1.
        int position = findGiftPosition(gift);
        if (position >= 0) {
            adapter.removeItems(position, 1);
            gifts.remove(position);
        }
    }

    private int findGiftPosition(Gift gift) {
        for (int i = 0; i < gifts.size(); i++) {
            GiftData giftData = gifts.get(i);

            // Gifts are matched through getId() rather than by comparing the Gift objects, and the
            // first match wins.
            if (giftData.getGift().getId() == gift.getId()) {
                return i;
            }
        }

        // -1 means no match, and removeGift then changes nothing.
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // As in the activation screen, the controller is only disposed and unbound when the host
        // activity is finishing.
        if (getActivity().isFinishing()) {
            controller.dispose();
            controller.unbindView();
        }
    }
}
