/*
 * Guided step shown when the API rejects credentials. It shows a caption and a message and offers
 * Retry, which goes back to the email step, or Cancel, which finishes the guided steps. create
 * stores only non-empty values, so onCreateGuidance falls back to the general error caption and
 * message for anything missing.
 */
package net.obretro.tv.auth;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v17.leanback.widget.GuidanceStylist;
import android.support.v17.leanback.widget.GuidedAction;
import android.text.TextUtils;

import java.util.List;

import net.obretro.tv.R;
import net.obretro.tv.fragments.BaseGuidedStepFragment;
import net.obretro.tv.utils.GuidanceOverlayStylist;

public class RetryFragment extends BaseGuidedStepFragment {

    private static final String EXTRA_ERROR_TITLE = "net.obretro.tv.RetryFragment.EXTRA_ERROR_TITLE";
    private static final String EXTRA_ERROR_MESSAGE = "net.obretro.tv.RetryFragment.EXTRA_ERROR_MESSAGE";

    public static RetryFragment create(String title, String message) {
        Bundle args = new Bundle();
        // For example, create("", "Bad password") stores only the message, and the title falls
        // back to the general caption.
        if (!TextUtils.isEmpty(title)) {
            args.putString(EXTRA_ERROR_TITLE, title);
        }
        if (!TextUtils.isEmpty(message)) {
            args.putString(EXTRA_ERROR_MESSAGE, message);
        }

        RetryFragment fragment = new RetryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new GuidanceOverlayStylist();
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // The guidance has empty breadcrumb text and no icon.
        return new GuidanceStylist.Guidance(
                getArguments().getString(EXTRA_ERROR_TITLE, getString(R.string.error_general_caption)),
                getArguments().getString(EXTRA_ERROR_MESSAGE, getString(R.string.error_general_message)),
                "",
                null
        );
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        Context context = getActivity();
        actions.add(new GuidedAction.Builder(context)
                .title(R.string.error_action_retry)
                .id(R.id.action_retry)
                .build());
        actions.add(new GuidedAction.Builder(context)
                .title(R.string.cancel)
                .id(R.id.action_cancel)
                .build());

        super.onCreateActions(actions, savedInstanceState);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        super.onGuidedActionClicked(action);
        // The action id is a long, so it is cast to int to match the resource ids set in
        // onCreateActions.
        switch ((int) action.getId()) {
            case R.id.action_cancel:
                // Cancel finishes the guided steps altogether instead of returning to an earlier
                // one.
                finishGuidedStepFragments();
                break;
            case R.id.action_retry:
                // Retry goes back to the email step, so the user re-enters the email and then the
                // password before the next submit.
                popBackStackToGuidedStepFragment(EmailInputFragment.class, 0);
                break;
            default:
                break;
        }
    }
}
