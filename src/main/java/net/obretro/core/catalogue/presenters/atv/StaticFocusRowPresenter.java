/*
 * Lays out a list row so the focused card sits at a fixed slot and can show a footer under the
 * grid that follows the selected card. Rows are wrapped in a ViewHolder that carries a footer view
 * holder, made by footerPresenter when the row is created. Binding sets accessibility, pins the
 * grid's focus offset once after the first layout, and adds a selection listener that rebinds the
 * footer with the selected item. The footer is visible only while the row is both expanded and
 * selected, and it is removed from the row on unbind. setFooterPresenter must be called before
 * rows are created, and setNumberOfFocusedItem before they are laid out, for either to take
 * effect.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ListRowView;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderView;
import androidx.leanback.widget.RowPresenter;
import androidx.recyclerview.widget.RecyclerView;

public class StaticFocusRowPresenter extends ActivatedListRowPresenter {

    private final Context context;
    private Presenter footerPresenter;
    /**
     * Zero-based slot, counted in child widths from the left padding, where the focused card is
     * held.
     */
    private int numberOfFocusedItem;

    public StaticFocusRowPresenter(final Context context) {
        super();
        this.context = context;
        enableChildRoundedCorners(true);
    }

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(final ViewGroup parent) {
        // The footer holder is created only here, so a footer presenter set later has no holder in
        // rows that already exist.
        final RowPresenter.ViewHolder rowViewHolder = super.createRowViewHolder(parent);
        return new ViewHolder(rowViewHolder.view, ((ListRowView) rowViewHolder.view).getGridView(), this,
                footerPresenter != null ? footerPresenter.onCreateViewHolder(parent) : null);
    }

    @Override
    protected void onBindRowViewHolder(final RowPresenter.ViewHolder holder, final Object item) {
        super.onBindRowViewHolder(holder, item);
        setRowAccessibility(holder);
        final HorizontalGridView gridView = holder.view.findViewById(R.id.row_content);
        setGridStaticFocus(gridView);
        if (footerPresenter != null) {
            // The selection listener from an earlier bind is removed before a new one is added.
            final ViewHolder boundHolder = (ViewHolder) holder;
            if (boundHolder.footerSelectionListener != null) {
                gridView.removeOnChildViewHolderSelectedListener(boundHolder.footerSelectionListener);
            }
            boundHolder.footerSelectionListener = new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    final ItemBridgeAdapter.ViewHolder viewHolder = (ItemBridgeAdapter.ViewHolder) child;
                    final Object item = viewHolder.getItem();
                    final ViewHolder rowViewHolder = (ViewHolder) holder;

                    // Posting defers the footer rebind until the grid has finished dispatching the
                    // selection. The old item is unbound before the new one is bound.
                    new Handler().post(() -> {
                        try {
                            footerPresenter.onUnbindViewHolder(rowViewHolder.footerViewHolder);
                            footerPresenter.onBindViewHolder(rowViewHolder.footerViewHolder, item);
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                            footerPresenter.onUnbindViewHolder(rowViewHolder.footerViewHolder);
                        }
                    });
                }
            };
            gridView.addOnChildViewHolderSelectedListener(boundHolder.footerSelectionListener);
            final ViewHolder footer = (ViewHolder) holder;
            // A view can have only one parent and addView rejects a child that still has one, so
            // the footer is detached from any earlier row view first.
            if (hasParent(footer.footerViewHolder.view)) {
                clearParent(footer.footerViewHolder.view);
            }
            ((ViewGroup) holder.view).addView(footer.footerViewHolder.view);
            // The left padding matches the grid's so the footer lines up with the first card. The
            // bottom padding comes from a dimension resource.
            footer.footerViewHolder.view.setPadding(gridView.getPaddingLeft(),
                    0,
                    0,
                    context.getResources().getDimensionPixelSize(R.dimen.padding_x6));
        }
    }

    @Override
    protected void onUnbindRowViewHolder(final RowPresenter.ViewHolder holder) {
        super.onUnbindRowViewHolder(holder);
        if (footerPresenter != null) {
            ((ViewGroup) holder.view).removeView(((ViewHolder) holder).footerViewHolder.view);
        }
    }

    private void setGridStaticFocus(final HorizontalGridView gridView) {
        // Low-edge alignment measures the focus offset from the grid's left edge.
        gridView.setWindowAlignment(HorizontalGridView.WINDOW_ALIGN_LOW_EDGE);
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Widths are known only after layout, so the offset is computed on the
                        // first global layout. If no child exists yet, the child width counts as
                        // 0.
                        gridView.setWindowAlignmentOffsetPercent(calculateOffsetPercent(gridView.getWidth(),
                                gridView.getChildAt(0) != null ? gridView.getChildAt(0).getWidth() : 0,
                                gridView.getPaddingLeft()));
                        // One-shot: the listener removes itself, so later layouts do not recompute
                        // the offset.
                        gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    public void setNumberOfFocusedItem(final int numberOfFocusedItem) {
        this.numberOfFocusedItem = numberOfFocusedItem;
    }

    private float calculateOffsetPercent(final float width,
                                         final float childWidth,
                                         final float paddingLeft) {
        // Gives the centre of the focused slot as a percent of the grid width. Example: width
        // 1920, child 300, padding 60 and slot 1 give 100/1920 × (60 + 300 + 150) = 26.5625.
        return (100.0f / width) * (paddingLeft + numberOfFocusedItem * childWidth + childWidth / 2.0f);
    }

    @Override
    protected void onRowViewSelected(final RowPresenter.ViewHolder holder, final boolean selected) {
        super.onRowViewSelected(holder, selected);
        handleFooterVisibility(holder);
    }

    @Override
    protected void onRowViewExpanded(final RowPresenter.ViewHolder holder, final boolean expanded) {
        super.onRowViewExpanded(holder, expanded);
        handleFooterVisibility(holder);
    }

    private void handleFooterVisibility(final RowPresenter.ViewHolder holder) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder.footerViewHolder != null) {
            // Both flags are needed, so a row that is selected but collapsed hides its footer.
            viewHolder.footerViewHolder.view.setVisibility(holder.isExpanded() && holder.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    public static class ViewHolder extends ListRowPresenter.ViewHolder {
        Presenter.ViewHolder footerViewHolder;
        /**
         * Listener from the latest bind, kept so the next bind can remove it from the grid.
         */
        OnChildViewHolderSelectedListener footerSelectionListener;

        public ViewHolder(final View view,
                          final HorizontalGridView gridView,
                          final ListRowPresenter presenter,
                          final Presenter.ViewHolder footerViewHolder) {
            super(view, gridView, presenter);
            this.footerViewHolder = footerViewHolder;
        }
    }

    public void setFooterPresenter(final Presenter footerPresenter) {
        this.footerPresenter = footerPresenter;
    }

    private boolean hasParent(final View child) {
        return child.getParent() != null;
    }

    private void clearParent(final View child) {
        ((ViewGroup) child.getParent()).removeView(child);
    }

    private void setRowAccessibility(final RowPresenter.ViewHolder holder) {
        // Only rows with a footer change accessibility. The row's parent and header are excluded,
        // and the footer and its descendants are hidden from accessibility and cannot take focus.
        if (footerPresenter != null) {
            ((View) holder.view.getParent()).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            ((RowHeaderView) ((View) holder.view.getParent()).findViewById(R.id.row_header))
                    .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            ((ViewHolder) holder).footerViewHolder.view
                    .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            ((ViewHolder) holder).footerViewHolder.view.setFocusable(false);
        }
    }
}
