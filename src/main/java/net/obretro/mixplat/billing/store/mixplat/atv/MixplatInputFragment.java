/*
 * Leanback guided-step screen where the user types a phone number for a Mixplat purchase.
 * newInstance wraps the PurchaseData into the arguments with Parceler. onCreate unwraps it, and
 * the guidance stylist reads it through a supplier to show product info. A custom actions stylist
 * inflates a layout containing a MaterialEditText. When the keyboard's Done action fires, the text
 * goes to the hosting TvMixplatStoreActivity's controller. The activity routes errors back here
 * through showEmptyError and showInlineError.
 */
package net.obretro.mixplat.billing.store.mixplat.atv;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import com.rengwuxian.materialedittext.MaterialEditText;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.store.commons.atv.StoreGuidanceStylist;
import net.obretro.billing.store.mixplat.atv.R;
import net.obretro.commons.views.atv.GuidedStepHelper;
import net.obretro.errors.ErrorInfo;

import org.parceler.Parcels;

public class MixplatInputFragment extends GuidedStepSupportFragment {

    private static final String EXTRA_PURCHASE_DATA = "extra_purchase_data";

    /**
     * Set in onCreate and read by the guidance stylist's supplier.
     */
    private PurchaseData purchaseData;

    public static MixplatInputFragment newInstance(PurchaseData purchaseData) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_PURCHASE_DATA, Parcels.wrap(purchaseData));

        MixplatInputFragment fragment = new MixplatInputFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The supplier passed in onCreateGuidanceStylist reads this field at call time, not when
        // the lambda is created. It only sees the purchase data once this line has run.
        purchaseData = Parcels.unwrap(getArguments().getParcelable(EXTRA_PURCHASE_DATA));
    }

    /**
     * The cast holds because onCreateActionsStylist always returns an InputGuidedActionsStylist.
     * The edit field exists only after the stylist's view is created, so call this once the view
     * is built.
     */
    public void showEmptyError() {
        InputGuidedActionsStylist actionsStylist = (InputGuidedActionsStylist) getGuidedActionsStylist();
        MaterialEditText edit = actionsStylist.getEdit();
        edit.setError(getString(R.string.store_mixplat_input_error_empty));
    }

    /**
     * Same precondition as showEmptyError. Here the error text comes from the ErrorInfo rather
     * than from a fixed string resource.
     */
    public void showInlineError(ErrorInfo errorInfo) {
        InputGuidedActionsStylist actionsStylist = (InputGuidedActionsStylist) getGuidedActionsStylist();
        MaterialEditText edit = actionsStylist.getEdit();
        edit.setError(errorInfo.getMessageText());
    }

    @Override
    public int onProvideTheme() {
        // Supplies the guided-step theme resource for this screen.
        return R.style.TvAppBaseGuidedStep;
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        // Passing a supplier instead of the value lets the stylist be created before purchaseData
        // has been unwrapped.
        return new StoreGuidanceStylist(() -> purchaseData);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GuidedStepHelper.fixGuidedActionsContainerPadding(view);

        StoreGuidanceStylist guidanceStylist = (StoreGuidanceStylist) getGuidanceStylist();
        // The cast matches the type returned by onCreateGuidanceStylist.
        guidanceStylist.showProductInfo();

        InputGuidedActionsStylist actionsStylist = (InputGuidedActionsStylist) getGuidedActionsStylist();
        // Handles only the IME Done action. Returning false for any other action leaves that
        // action to the default editor handling.
        actionsStylist.getEdit().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The host is cast to TvMixplatStoreActivity, so this fragment must be hosted by
                // that activity. A null Editable becomes an empty string, so the controller always
                // gets a non-null number, with empty input left for it to judge.
                Editable text = actionsStylist.getEdit().getText();
                ((TvMixplatStoreActivity) getActivity())
                        .getController()
                        .onPhoneNumberInputCompleted(text == null ? "" : String.valueOf(text));
                // Returning true marks the Done action as consumed.
                return true;
            }

            return false;
        });
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new InputGuidedActionsStylist();
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        // After an edit, focus proceeds to the next action rather than staying on the edited one.
        return GuidedAction.ACTION_ID_NEXT;
    }

    /**
     * Actions stylist with its own layout that keeps a reference to the edit field inside it. The
     * fragment uses that reference to attach the Done listener and to set errors.
     */
    private static final class InputGuidedActionsStylist extends GuidedActionsStylist {

        private MaterialEditText edit;

        @Override
        public int onProvideLayoutId() {
            return R.layout.atv_mixplat_input_guideactions;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container) {
            View root = super.onCreateView(inflater, container);

            // edit stays null until this method runs, so getEdit returns null before the actions
            // view is built.
            edit = root.findViewById(R.id.edit);

            return root;
        }

        public MaterialEditText getEdit() {
            return edit;
        }
    }
}
