/*
 * Binds a ListRow into a layout with a header (title, caption, expand icon) and a nested
 * RecyclerView. Binding sets the header texts and visibility, installs a new layout manager from
 * onProvideLayoutManager, swaps in the row's adapter and applies the row's gravity. Scroll state
 * is saved and restored through that layout manager. Subclasses can change the layout manager and
 * add a SnapHelper through the two hook methods.
 */
package net.obretro.core.presenters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import net.obretro.core.adapter.Presenter;
import net.obretro.core.catalogue.presenters.R;
import net.obretro.utils.LangUtils;

/**
 * Renders a {@link ListRow} as an optional header followed by a horizontal list of its items.
 */
public class ListRowPresenter extends Presenter {

    public static class ViewHolder extends Presenter.ViewHolder {

        public TextView captionView;
        public TextView titleView;
        public ViewGroup headerView;
        public ImageView expandActionView;
        public RecyclerView listView;


        public ViewHolder(View view) {
            super(view);

            captionView = (TextView) view.findViewById(R.id.caption);
            titleView = (TextView) view.findViewById(R.id.title);
            headerView = (ViewGroup) view.findViewById(R.id.header);
            expandActionView = (ImageView) view.findViewById(R.id.action_expand);
            listView = (RecyclerView) view.findViewById(R.id.list);
            // Fixed size tells the list its own size does not depend on adapter contents; nested
            // scrolling is turned off for the inner list.
            listView.setHasFixedSize(true);
            listView.setNestedScrollingEnabled(false);
        }

        @Override
        public Parcelable onSaveInstanceState() {
            // Needs a layout manager, which is only set in onBindViewHolder; the saved state is
            // the manager's own, such as its scroll position.
            return listView.getLayoutManager().onSaveInstanceState();
        }

        @Override
        public void onRestoreInstanceState(Parcelable state) {
            // Each bind installs a new layout manager, so restoring must come after binding or the
            // state goes with the replaced manager.
            listView.getLayoutManager().onRestoreInstanceState(state);
        }

        @Override
        public void setOnClickListener(View.OnClickListener clickListener) {
            // The title, the list and the expand icon share one listener; the caption gets none.
            titleView.setOnClickListener(clickListener);
            listView.setOnClickListener(clickListener);
            expandActionView.setOnClickListener(clickListener);
        }
    }

    public ListRowPresenter() {
        super();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalogue_list_row, parent, false);
        ListRowPresenter.ViewHolder viewHolder = new ListRowPresenter.ViewHolder(view);

        // The SnapHelper is attached once, when the holder is created, not on each bind.
        SnapHelper snapHelper = onProviderSnapHelper();
        if (snapHelper != null)
            snapHelper.attachToRecyclerView(viewHolder.listView);
        return viewHolder;
    }

    /**
     * Called on every bind, so each bind gets a new manager; the row is passed so subclasses can
     * choose per row.
     */
    protected LinearLayoutManager onProvideLayoutManager(Context context, ListRow row) {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        ViewHolder rowHolder = (ViewHolder) holder;
        ListRow row = (ListRow) item;
        ListRowHeader header = row.getHeader();

        rowHolder.captionView.setText(header.getCaption());
        rowHolder.titleView.setText(header.getTitle());

        rowHolder.captionView.setVisibility(LangUtils.isNotEmpty(header.getCaption()) ? View.VISIBLE : View.GONE);
        rowHolder.titleView.setVisibility(LangUtils.isNotEmpty(header.getTitle()) ? View.VISIBLE : View.GONE);

        rowHolder.expandActionView.setVisibility(row.hasAction() ? View.VISIBLE : View.GONE);

        // A caption alone does not show the header: with an empty title and no action the header
        // is GONE even when caption text is set.
        boolean hasHeader = row.hasAction() || LangUtils.isNotEmpty(header.getTitle());
        rowHolder.headerView.setVisibility(hasHeader ? View.VISIBLE : View.GONE);

        rowHolder.listView.setLayoutManager(onProvideLayoutManager(rowHolder.itemView.getContext(), row));

        // Passing false keeps the current item views, so the new adapter can reuse them when view
        // types match.
        rowHolder.listView.swapAdapter(row.getAdapter(), false);

        // The cast needs the list's parent to be a LinearLayout; gravity is written into the
        // existing params object.
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) rowHolder.listView.getLayoutParams();
        listParams.gravity = row.getGravity();
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        ViewHolder rowHolder = (ViewHolder) holder;
        // Only the title text is cleared; the adapter and layout manager stay until the next bind
        // replaces them.
        rowHolder.titleView.setText(null);
    }

    @SuppressWarnings("WeakerAccess")
    protected SnapHelper onProviderSnapHelper() {
        return null;
    }
}
