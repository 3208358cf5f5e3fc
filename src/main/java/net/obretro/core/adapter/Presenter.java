/*
 * Abstract presenter: subclasses must create a ViewHolder for a parent and bind an item to it. The
 * other lifecycle hooks are no-ops, to be overridden as needed. ViewHolder wraps
 * RecyclerView.ViewHolder and adds save and restore hooks, which by default carry no state.
 */
package net.obretro.core.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class Presenter {

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolder viewHolder, Object item);

    public void onBindViewHolder(ViewHolder viewHolder, Object item, List<Object> payloads) {
        // Payloads are ignored by default, so a partial update falls back to a full bind.
        onBindViewHolder(viewHolder, item);
    }

    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    public void onViewAttachedToWindow(ViewHolder holder) {
    }

    public void onViewDetachedFromWindow(ViewHolder holder) {
    }

    public void setSelected(ViewHolder viewHolder, boolean selected) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            // Sets the listener on the whole item view, not on a child.
            itemView.setOnClickListener(listener);
        }

        public Parcelable onSaveInstanceState() {
            return null;
        }

        public void onRestoreInstanceState(Parcelable inState) {
        }

    }

}
