/*
 * A scrollable offline screen with an image, title, message, and retry and downloads buttons, all
 * found by id after inflation. Both buttons share one click listener, so callers tell them apart
 * by view id. The listener is stored, applied on attach and cleared on detach. setListener also
 * applies it at once if the buttons already exist.
 */
package net.obretro.views.state;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import net.obretro.commons.views.R;

public class OfflineStateView extends NestedScrollView {

    private View.OnClickListener listener;
    private ImageView imageView;
    private TextView titleView;
    private TextView messageView;
    private Button retryButton;
    private Button downloadsButton;

    /**
     * These constructors inflate nothing; the child views come from XML content, so the view works
     * only when inflated from a layout containing the expected ids.
     */
    public OfflineStateView(Context context) {
        super(context);
    }

    public OfflineStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OfflineStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;

        // Before onFinishInflate the button fields are still null, so the listener is only stored
        // here and applied later in onAttachedToWindow.
        if (retryButton != null && downloadsButton != null) {
            retryButton.setOnClickListener(listener);
            downloadsButton.setOnClickListener(listener);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = findViewById(R.id.image);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        retryButton = findViewById(R.id.retry);
        downloadsButton = findViewById(R.id.downloads);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        retryButton.setOnClickListener(listener);
        downloadsButton.setOnClickListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        retryButton.setOnClickListener(null);
        downloadsButton.setOnClickListener(null);
    }

    /**
     * Loads the drawable with the current theme so theme attributes inside it resolve.
     */
    public void setIcon(int resId) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resId, getContext().getTheme());
        imageView.setImageDrawable(drawable);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getRetryButton() {
        return retryButton;
    }

    public Button getDownloadsButton() {
        return downloadsButton;
    }

}
