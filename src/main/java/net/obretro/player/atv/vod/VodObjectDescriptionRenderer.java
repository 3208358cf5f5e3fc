/*
 * Keeps weak references to the title and subtitle views of a leanback details description view
 * holder and writes a VodObjectTitle into whichever of them are still alive. reset binds a new
 * holder, or with null drops both references; render then sets the title text, the subtitle text
 * and a left drawable on the subtitle.
 */
package net.obretro.player.atv.vod;

import android.widget.TextView;

import androidx.leanback.widget.AbstractDetailsDescriptionPresenter;

import java.lang.ref.WeakReference;

import net.obretro.player.utils.VodObjectTitle;

public class VodObjectDescriptionRenderer{

    /**
     * Weak references let the views be collected once the holder is gone; render then skips them.
     */
    private WeakReference<TextView> titleReference;
    private WeakReference<TextView> subtitleReference;

    public void reset(AbstractDetailsDescriptionPresenter.ViewHolder viewHolder) {
        if (viewHolder != null) {
            titleReference = new WeakReference<>(viewHolder.getTitle());

            TextView subtitle = viewHolder.getSubtitle();
            setDrawablePadding(subtitle);
            subtitleReference = new WeakReference<>(viewHolder.getSubtitle());
        } else {
            clear();
        }
    }

    private void setDrawablePadding(TextView view) {
        view.setCompoundDrawablePadding(view.getResources().getDimensionPixelSize(R.dimen.padding_x2));
    }

    public void render(VodObjectTitle title) {
        TextView titleTextView = obtainView(titleReference);
        if (titleTextView != null) {
            titleTextView.setText(title.getTitle());
        }

        TextView subtitleTextView = obtainView(subtitleReference);
        if (subtitleTextView != null) {
            subtitleTextView.setText(title.getSubtitle());
            // Only the left drawable comes from the title; the zeros clear top, right and bottom.
            subtitleTextView.setCompoundDrawablesWithIntrinsicBounds(title.getSubtitleDrawableRes(), 0, 0, 0);
        }
    }

    private TextView obtainView(WeakReference<TextView> reference) {
        return reference != null ? reference.get() : null;
    }

    public void clear() {
        if (titleReference != null) {
            titleReference.clear();
        }
        if (subtitleReference != null) {
            subtitleReference.clear();
        }

        titleReference = null;
        subtitleReference = null;
    }
}
