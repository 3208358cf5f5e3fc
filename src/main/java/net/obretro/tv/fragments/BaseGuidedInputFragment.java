/*
 * Builds a one-field text entry step on a leanback guided step screen. Subclasses supply an
 * InputConfig (title and input type), a validator and a handler for accepted text. onCreate stores
 * the config, and onCreateGuidance later reads its title, so the config has to exist before
 * guidance is built. The private actions stylist inflates a layout that holds the edit field.
 * onViewCreated takes that field from the stylist, and onSetup wires the keyboard action that
 * either passes valid text to onNext or shows the error on the field.
 */
package net.obretro.tv.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedActionsStylist;

import com.rengwuxian.materialedittext.MaterialEditText;

import net.obretro.tv.R;
import net.obretro.tv.views.GuidanceOverlayStylist;
import net.obretro.utils.KeyboardUtils;
import net.obretro.utils.LangUtils;

public abstract class BaseGuidedInputFragment extends BaseGuidedStepFragment {

    /**
     * Taken from the stylist in onViewCreated and null before that, which is why onDestroy checks
     * it before use.
     */
    private MaterialEditText edit;

    private InputConfig config;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before onCreateGuidance, which reads config.title; a null result from
        // createInputConfig would fail there.
        config = createInputConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (edit != null) {
            // Detaches the anonymous listener, which keeps a reference to this fragment and to the
            // edit field.
            edit.setOnEditorActionListener(null);
        }
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // Only the title is shown; description, breadcrumb and icon are all null.
        return new GuidanceStylist.Guidance(config.title, null, null, null);
    }

    @NonNull
    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new GuidanceOverlayStylist();
    }

    @NonNull
    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        // Replaces the parent's CustomGuidedActionsStylist so that the layout containing the edit
        // field is inflated.
        return new InputGuidedActionsStylist();
    }

    @Nullable
    @Override
    public View onCreateBackgroundView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Returning null leaves the step without a background view.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast holds only because onCreateActionsStylist returns an InputGuidedActionsStylist;
        // a subclass that overrides it with another stylist would fail here.
        edit = ((InputGuidedActionsStylist) getGuidedActionsStylist()).getEdit();
        onSetup(edit);
    }

    protected void onSetup(final MaterialEditText edit) {
        edit.setInputType(config.inputType);
        edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any of these four IME actions submits the text; other action ids skip
                // validation.
                if (actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_GO) {
                    // Clears the previous error first, so a corrected input does not keep showing
                    // the old message.
                    edit.setError(null);
                    Editable text = edit.getText();
                    CharSequence errorText = validate(text);
                    // validate returns error text; when LangUtils.isEmpty treats it as empty the
                    // input is accepted, otherwise the text is shown as the field's error.
                    if (LangUtils.isEmpty(errorText)) {
                        onNext(text);
                        KeyboardUtils.hideSoftKeyboard(edit);
                    } else {
                        edit.setError(errorText);
                    }
                }
                // Returning true consumes every editor action, including ones not listed above, so
                // default IME handling never runs.
                return true;
            }
        });
        edit.setFocusable(true);
        // Focus and the soft keyboard are given at once, so the user can type without first
        // selecting the field.
        edit.requestFocus();
        KeyboardUtils.showSoftKeyboard(edit);
    }

    protected abstract InputConfig createInputConfig();

    /**
     * Returns the message to show for bad input, or an empty value for good input.
     */
    protected abstract CharSequence validate(CharSequence text);

    protected abstract void onNext(CharSequence text);

    /**
     * Filled by createInputConfig; inputType goes straight to setInputType, so it takes
     * android.text.InputType flags.
     */
    public final static class InputConfig {

        public String title;
        public int inputType;
    }

    private static final class InputGuidedActionsStylist extends GuidedActionsStylist {

        private MaterialEditText edit;

        @NonNull
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container) {
            View view = super.onCreateView(inflater, container);
            // The layout needs a MaterialEditText with id edit; getEdit returns null until
            // onCreateView has run.
            edit = view.findViewById(R.id.edit);
            return view;
        }

        @Override
        public int onProvideLayoutId() {
            return R.layout.auth_input_guideactions;
        }

        public MaterialEditText getEdit() {
            return edit;
        }
    }
}
