/*
 * A placeholder page for a leanback browse screen that shows one message centred in a full-size
 * layout. newInstance stores the message in the fragment arguments, so it survives the fragment
 * being recreated from saved state, and onCreateView reads it back. getMainFragmentAdapter lets
 * the browse screen host this fragment as a main page.
 */
package net.obretro.tv.categories.main;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;

import net.obretro.tv.R;

public class StubFragment extends Fragment implements BrowseSupportFragment.MainFragmentAdapterProvider{

    private static final String EXTRA_MESSAGE = "extra_message";

    /**
     * Use this instead of the bare constructor: without arguments, getArguments() returns null and
     * onCreateView throws when it reads the message.
     */
    public static StubFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MESSAGE, message);
        StubFragment fragment = new StubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code with no layout file; its context comes from container, so this
        // assumes container is not null.
        FrameLayout layout = new FrameLayout(container.getContext());
        layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView messageView = new TextView(container.getContext());
        messageView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white_100, null));
        // The size is passed as raw pixels with its unit, so the density scale is applied only
        // once.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline));
        messageView.setText(getArguments().getString(EXTRA_MESSAGE));
        // Focusable so that key navigation has something on this page to land on.
        messageView.setFocusable(true);

        // Wrap-size text centred by gravity keeps the message in the middle of the full-size
        // frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        layout.addView(messageView, params);
        return layout;
    }

    @Override
    public BrowseSupportFragment.MainFragmentAdapter getMainFragmentAdapter() {
        // Each call makes a new adapter bound to this fragment.
        return new BrowseSupportFragment.MainFragmentAdapter(this);
    }
}
