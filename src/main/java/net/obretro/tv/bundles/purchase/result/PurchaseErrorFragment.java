/*
 * Shows a failed purchase as an error state with a fixed general caption, a message taken from the
 * Throwable in the arguments, and an OK action that closes the hosting activity. The arguments
 * come from create() or from intent extras stored under the same EXTRA_ERROR key. The view is set
 * up in onViewCreated, and its callback is cleared again in onDestroyView.
 */
package net.obretro.tv.bundles.purchase.result;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.obretro.tv.R;
import net.obretro.tv.utils.ErrorType;
import net.obretro.tv.views.StateSwitcherLayout;

public class PurchaseErrorFragment extends Fragment {

    /**
     * The Throwable is stored as a Serializable under this key, and PurchaseResultActivity writes
     * its extra under the same key.
     */
    public static final String EXTRA_ERROR = "extra_error";

    private StateSwitcherLayout stateSwitcherLayout;

    public static PurchaseErrorFragment create(Throwable error) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ERROR, error);

        PurchaseErrorFragment fragment = new PurchaseErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase_error, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateSwitcherLayout = (StateSwitcherLayout) view.findViewById(R.id.state_switcher);

        Throwable error = (Throwable) getArguments().getSerializable(EXTRA_ERROR);

        String errorCaption = getString(R.string.error_general_caption);
        // The error's own message wins; if the error is null or its message is null or empty, the
        // text falls back to the string resource that ErrorType picks for that error.
        String errorText = error != null ? error.getMessage() : null;
        if (TextUtils.isEmpty(errorText)) {
            errorText = getString(ErrorType.getMessageStringId(error));
        }
        String errorAction = getString(R.string.ok);

        stateSwitcherLayout.setErrorState(errorCaption, errorText, errorAction);
        stateSwitcherLayout.setErrorStateCallback(new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The anonymous Runnable holds a reference to this fragment, so it is removed once the
        // view is gone.
        stateSwitcherLayout.setErrorStateCallback(null);
    }
}
