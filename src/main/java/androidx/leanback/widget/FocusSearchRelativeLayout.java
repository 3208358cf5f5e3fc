/*
 * A RelativeLayout whose focus search can be taken over by a listener. focusSearch asks the
 * listener first and uses the normal RelativeLayout search only when no listener is set or the
 * listener returns null.
 */
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Custom relative layout that can customize focus search behavior
 */
public class FocusSearchRelativeLayout extends RelativeLayout {

    /**
     * Callback that picks the view to focus next; returning null hands the choice back to the
     * layout's default search.
     */
    public interface OnFocusSearchListener {
        View onFocusSearch(View focused, int direction);
    }


    /**
     * Null until setOnFocusSearchListener is called, so by default focus moves as in a plain
     * RelativeLayout.
     */
    private OnFocusSearchListener mListener;


    public FocusSearchRelativeLayout(Context context) {
        this(context, null);
    }

    public FocusSearchRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusSearchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFocusSearchListener(OnFocusSearchListener listener) {
        mListener = listener;
    }

    public OnFocusSearchListener getOnFocusSearchListener() {
        return mListener;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        if (mListener != null) {
            View nextFocus = mListener.onFocusSearch(focused, direction);
            if (nextFocus != null) {
                return nextFocus;
            }
        }
        return super.focusSearch(focused, direction);
    }
}
