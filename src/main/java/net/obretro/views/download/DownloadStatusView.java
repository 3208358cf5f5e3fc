/*
 * Shows a download's status as a ProgressBar whose progress drawable changes with each state, and
 * can open a popup menu when tapped. Every state setter goes through setProgressDrawableInternal,
 * which loads the drawable with the current theme so theme attributes inside it resolve. The
 * progress and pause setters also set the bar's level. setActionMenu installs a click listener
 * that builds a themed popup on each tap and reports the chosen item through a plain
 * OnClickListener.
 */
package net.obretro.views.download;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.annotation.MenuRes;
import androidx.core.content.res.ResourcesCompat;

import net.obretro.commons.views.R;
import net.obretro.utils.AttrUtils;

public class DownloadStatusView extends ProgressBar {

    public DownloadStatusView(Context context) {
        super(context);
    }

    public DownloadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownloadStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The drawable is swapped before the value is set, so the new drawable shows that level; value
     * uses the bar's 0..max range.
     */
    public void setProgressState(int value) {
        setProgressDrawableInternal(R.drawable.download_status_progress);
        setProgress(value);
    }

    public void setPauseState(int value) {
        setProgressDrawableInternal(R.drawable.download_status_paused);
        setProgress(value);
    }

    private void setProgressDrawableInternal(int drawableId) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), drawableId, getContext().getTheme());
        setProgressDrawable(drawable);
    }

    /**
     * The queued, downloaded, error, removing and custom states change only the drawable and keep
     * the previous progress value.
     */
    public void setQueuedState() {
        setProgressDrawableInternal(R.drawable.download_status_queued);
    }

    public void setDownloadedState() {
        setProgressDrawableInternal(R.drawable.download_status_downloaded);
    }

    public void setErrorState() {
        setProgressDrawableInternal(R.drawable.download_status_error);
    }

    public void setCustomState(int resId) {
        setProgressDrawableInternal(resId);
    }

    public void setRemovingState() {
        setProgressDrawableInternal(R.drawable.download_status_removing);
    }

    public void setActionMenu(@MenuRes int menuRes, OnClickListener listener) {
        setOnClickListener(v -> {
            // The popup style is read from the theme attribute on every tap and applied through a
            // ContextThemeWrapper around the view's context.
            int style = AttrUtils.resolveResId(getContext(), R.styleable.BaseTheme, R.styleable.BaseTheme_st_popup_menu_style);
            Context context = new ContextThemeWrapper(getContext(), style);
            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
            // Menu clicks are forwarded as clicks on a dummy view carrying the item id
            popupMenu.setOnMenuItemClickListener(item -> {
                View view = new View(getContext());
                view.setId(item.getItemId());
                listener.onClick(view);
                return true;
            });
            popupMenu.show();
        });
    }
}
