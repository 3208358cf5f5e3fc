/*
 * Customises the main screen's Leanback headers: it supplies a non-scrollable layout, tints the
 * search orb and paints a top padding view with the headers background. It also pins the grid's
 * window alignment to both edges, whatever offset is passed in. Each time the fragment starts, it
 * installs a focus-search listener that sends an up press to the orb and moves down or forward
 * from the orb into the headers grid.
 */
package net.obretro.tv.categories.main;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.leanback.app.InternalHeadersFragment;
import androidx.leanback.widget.FocusSearchRelativeLayout;
import androidx.leanback.widget.SearchOrbView;
import androidx.leanback.widget.VerticalGridView;
import androidx.core.view.ViewCompat;
import android.view.View;

import net.obretro.tv.R;

public class MainHeadersFragment extends InternalHeadersFragment {

    private SearchOrbView searchOrb;
    private View topPadding;
    private int backgroundColor;

    @Override
    protected int onProvideLayoutId() {
        return R.layout.fragment_headers_non_scrollable;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchOrb = (SearchOrbView) view.findViewById(R.id.title_orb);
        searchOrb.setOrbColor(getResources().getColor(R.color.search_opaque));

        topPadding = view.findViewById(R.id.top_padding);
        topPadding.setBackgroundColor(backgroundColor);
    }

    @Override
    public void onStart() {
        super.onStart();

        setupFocusSearchListener();
    }

    /**
     * The color is kept in a field because this can run before onViewCreated, while topPadding is
     * still null; onViewCreated then applies the stored value.
     */
    @Override
    protected void setBackgroundColor(int color) {
        super.setBackgroundColor(color);

        backgroundColor = color;
        if (topPadding != null) {
            topPadding.setBackgroundColor(color);
        }
    }

    @Override
    public void setAlignment(int offset) {
        VerticalGridView gridView = getVerticalGridView();
        gridView.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_BOTH_EDGE);
    }

    private void setupFocusSearchListener() {
        FocusSearchRelativeLayout browseFrameLayout = (FocusSearchRelativeLayout) getView().findViewById(R.id.browse_headers_root);
        browseFrameLayout.setOnFocusSearchListener(new FocusSearchRelativeLayout.OnFocusSearchListener() {

            @Override
            public View onFocusSearch(View focused, int direction) {
                // Any focused view other than the grid itself, such as a header inside it, sends
                // an up press to the orb.
                if (focused != getVerticalGridView() && direction == View.FOCUS_UP) {
                    return searchOrb;
                } else {
                    // Forward means right in left-to-right layouts and left in right-to-left ones,
                    // so the move from the orb into the grid follows the reading direction.
                    boolean isRtl = ViewCompat.getLayoutDirection(focused) == ViewCompat.LAYOUT_DIRECTION_RTL;
                    int forward = isRtl ? View.FOCUS_LEFT : View.FOCUS_RIGHT;
                    if (searchOrb.hasFocus() && (direction == View.FOCUS_DOWN || direction == forward)) {
                        return getVerticalGridView();
                    }
                }
                return null;
            }
        });
    }

    /**
     * Before onViewCreated the orb is null, and the listener is dropped rather than stored. A null
     * listener makes the orb invisible, though it still takes up space, and unfocusable.
     */
    public void setOnSearchClickListener(View.OnClickListener listener) {
        if (searchOrb != null) {
            searchOrb.setOnClickListener(listener);

            searchOrb.setVisibility((listener != null) ? View.VISIBLE : View.INVISIBLE);
            searchOrb.setFocusable(listener != null);
            searchOrb.setFocusableInTouchMode(listener != null);
        }
    }
}
