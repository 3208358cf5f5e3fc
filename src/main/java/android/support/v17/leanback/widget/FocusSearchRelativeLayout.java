/*
 * A RelativeLayout that lets an optional listener pick the next view for a focus move before
 * normal focus search runs. The listener is stored by its setter and read on every focusSearch
 * call.
 */
package android.support.v17.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class FocusSearchRelativeLayout extends RelativeLayout {

    private OnFocusSearchListener mListener;

    public FocusSearchRelativeLayout(Context context) {
        this(context, null);
    }

    public FocusSearchRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusSearchRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
            View view = mListener.onFocusSearch(focused, direction);
            if (view != null) {
                return view;
            }
        }
        return super.focusSearch(focused, direction);
    }

    public interface OnFocusSearchListener {
        View onFocusSearch(View focused, int direction);
    }

}
