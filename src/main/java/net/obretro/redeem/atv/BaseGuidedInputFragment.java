/*
 * Builds a single-field text entry step on a leanback guided-step screen. The subclass supplies an
 * InputConfig, a validator and a completion callback, and this class wires them to the edit field.
 * onCreate stores the config that the guidance title and onSetup read. The custom stylist inflates
 * the layout and captures the field, and onViewCreated hands that field to onSetup. An IME submit
 * action validates the text, then either forwards it to onNext and hides the keyboard or shows the
 * error on the field.
 */
package net.obretro.redeem.atv;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedActionsStylist;

import com.rengwuxian.materialedittext.MaterialEditText;

import net.obretro.commons.views.atv.GuidedStepHelper;
import net.obretro.utils.KeyboardUtils;
import net.obretro.utils.LangUtils;

public abstract class BaseGuidedInputFragment extends GuidedStepSupportFragment {

    /**
     * Taken from the stylist in onViewCreated and null until then, which is why onDestroy checks
     * it.
     */
    private MaterialEditText edit;
    private InputConfig config;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so that config is ready for onCreateGuidance and onSetup, both of which read it
        // without a null check.
        config = createInputConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (edit != null) {
            // Drops the listener, whose anonymous class refers back to this fragment through
            // validate and onNext.
            edit.setOnEditorActionListener(null);
        }
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new GuidanceStylist.Guidance(
                config.title,
                null,
                null,
                null
        );
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new InputGuidedActionsStylist();
    }

    @Nullable
    @Override
    public View onCreateBackgroundView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null gives the step no background view of its own.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GuidedStepHelper.fixGuidedActionsContainerPadding(view);

        // The cast holds because onCreateActionsStylist always returns an
        // InputGuidedActionsStylist, and its view has already been created by this point.
        InputGuidedActionsStylist stylist = (InputGuidedActionsStylist) getGuidedActionsStylist();
        edit = stylist.getEdit();
        onSetup(edit);
    }

    /**
     * Overrides must call super first, because this method sets the input type and the editor
     * listener that submits the text.
     */
    protected void onSetup(final MaterialEditText edit) {
        edit.setInputType(config.inputType);
        edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any of four completion actions counts as a submit, so keyboards that show Go,
                // Send or Next instead of Done still submit.
                if (actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Clears the previous error before validating, so a stale message does not
                    // stay on screen after a valid submit.
                    edit.setError(null);

                    Editable text = edit.getText();
                    CharSequence error = validate(text);
                    // A null or empty result from validate means the text is valid. For example,
                    // "ABC123" gets null from RedeemInputFragment and reaches onNext.
                    if (LangUtils.isEmpty(error)) {
                        onNext(text);
                        KeyboardUtils.hideSoftKeyboard(edit);
                    } else {
                        edit.setError(error);
                    }
                }
                // Returns true for every action, including ones it ignores, so the default IME
                // handling never runs.
                return true;
            }
        });

        edit.setFocusable(true);
        // Focus and the soft keyboard are requested at once, so the user can type without first
        // moving to the field.
        edit.requestFocus();

        KeyboardUtils.showSoftKeyboard(edit);
    }

    protected abstract InputConfig createInputConfig();

    /**
     * Returns null or empty for valid text, and otherwise the message shown as the field's error.
     */
    protected abstract CharSequence validate(CharSequence text);

    protected abstract void onNext(CharSequence text);

    /**
     * Plain holder filled by createInputConfig: inputType takes InputType flags, and title becomes
     * the guidance title.
     */
    public static final class InputConfig {
        public int inputType;
        public String title;
    }

    /**
     * Supplies a layout that contains an edit field with the id edit, in place of the standard
     * actions list, and keeps that field for the fragment.
     */
    private static final class InputGuidedActionsStylist extends GuidedActionsStylist {
        private MaterialEditText edit;

        @Override
        public int onProvideLayoutId() {
            return R.layout.redeem_atv__auth_input_guideactions;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container) {
            View view = super.onCreateView(inflater, container);
            // Looked up after the superclass has inflated the layout from onProvideLayoutId.
            edit = view.findViewById(R.id.edit);
            return view;
        }

        public MaterialEditText getEdit() {
            return edit;
        }
    }
}
