/*
 * Shows a playback error as a fragment whose message, action title and icon resource come from an
 * ErrorInfo packed into its arguments by newInstance. onCreateView inflates the layout and puts
 * the state switcher into its error state from those arguments, and each resume moves focus to the
 * error view's action. A click on the switcher while it is in the error state asks the hosting
 * activity to retry, provided that activity implements FragmentHost.
 */
package net.obretro.player.atv.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import net.obretro.errors.ErrorInfo;
import net.obretro.views.state.ErrorStateView;
import net.obretro.views.state.StateSwitcher;

public class PlaybackErrorFragment extends Fragment {

    private static final String EXTRA_MESSAGE = "extra_message";
    private static final String EXTRA_ACTION_TITLE = "extra_action_title";
    private static final String EXTRA_IMAGE_RES_ID = "extra_image_res_id";

    private StateSwitcher stateSwitcher;

    /**
     * The error travels in the arguments bundle, which the fragment framework restores when it
     * recreates the fragment.
     */
    public static PlaybackErrorFragment newInstance(ErrorInfo errorInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MESSAGE, errorInfo.getMessageText());
        bundle.putString(EXTRA_ACTION_TITLE, errorInfo.getActionText());
        bundle.putInt(EXTRA_IMAGE_RES_ID, errorInfo.getIconResId());

        PlaybackErrorFragment fragment = new PlaybackErrorFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.player_vod_atv__fragment_player_error, container, false);
        setupViews(rootView);
        return rootView;
    }

    private void setupViews(View rootView) {
        stateSwitcher = rootView.findViewById(R.id.state_switcher);
        stateSwitcher.setStateClickListener(state -> {
            if (state == StateSwitcher.State.ERROR) {
                proceed();
            }
        });

        Bundle arguments = getArguments();
        String errorText = arguments.getString(EXTRA_MESSAGE);
        String actionTitle = arguments.getString(EXTRA_ACTION_TITLE);
        int imageResId = arguments.getInt(EXTRA_IMAGE_RES_ID);

        stateSwitcher.setErrorState(imageResId, errorText, actionTitle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast relies on setupViews having put the switcher into its error state, whose view
        // is an ErrorStateView.
        ErrorStateView stateView = (ErrorStateView) stateSwitcher.getStateView();
        stateView.requestActionFocus();
    }

    private void proceed() {
        // For any other activity the click has no effect.
        if (getActivity() instanceof FragmentHost) {
            ((FragmentHost) getActivity()).retry();
        }
    }
}
