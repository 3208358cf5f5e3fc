/*
 * Sends the layout lookup through the overridable onProvideLayoutId, which by default returns the
 * parent's layout.
 */
package androidx.leanback.app;

import androidx.annotation.LayoutRes;

public class InternalHeadersFragment extends HeadersSupportFragment {

    @Override
    int getLayoutResourceId() {
        return onProvideLayoutId();
    }

    @LayoutRes
    protected int onProvideLayoutId() {
        return super.getLayoutResourceId();
    }

    @Override
    protected void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }
}
