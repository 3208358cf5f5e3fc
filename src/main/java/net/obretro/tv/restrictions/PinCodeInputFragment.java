/*
 * Shows one editable guided action for entering a numeric PIN and turns each submitted value into
 * either a proceed call or an error message, both supplied by subclasses. The inner stylist keeps
 * the PIN row's view holder, counter view and error sign once the row is bound. It switches the
 * row between default, editing and error looks whenever editing starts or stops. While editing, it
 * adds a password input type, a digit-only filter capped at the subclass's length and a watcher
 * that keeps an "X / Y" counter up to date. The fragment's currentError, set on every submission,
 * decides whether leaving edit mode shows the error look.
 */
package net.obretro.tv.restrictions;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v17.leanback.app.GuidedStepFragment;
import android.support.v17.leanback.widget.GuidanceStylist;
import android.support.v17.leanback.widget.GuidedAction;
import android.support.v17.leanback.widget.GuidedActionsStylist;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import net.obretro.tv.R;
import net.obretro.tv.fragments.BaseGuidedStepFragment;

public abstract class PinCodeInputFragment extends GuidedStepFragment {

    /**
     * Identifies the PIN row; both the edit callback and the stylist compare action ids against it
     * to ignore any other actions.
     */
    protected static final int ACTION_ID_PIN_CODE = 1;

    /**
     * Assigned in onCreateActionsStylist and used again by onStop to reach the PIN row's holder.
     */
    private PinGuidedActionsStylist stylist;
    /**
     * Null unless the last submitted PIN failed isCorrectPinCode; read by the stylist when editing
     * ends to pick the error or default look.
     */
    private String currentError;
    private int defaultHintColor;
    private int errorHintColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both colors are resolved once here and reused by the stylist's mode setters whenever the
        // description color changes.
        defaultHintColor = getResources().getColor(R.color.pin_default_hint_text);
        errorHintColor = getResources().getColor(R.color.pin_error_hint_text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        BaseGuidedStepFragment.fixGuidedActionsAlignment(root);
        return root;
    }

    @Override
    public int onProvideTheme() {
        return R.style.Theme_Obretro_Leanback_PinAuthGuidedStep;
    }

    @Override
    public View onCreateBackgroundView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No background view is supplied for this step.
        return null;
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // Empty guidance with no title, description, breadcrumb or icon; only the action list
        // carries content.
        return new GuidanceStylist.Guidance(null, null, null, null);
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        stylist = new PinGuidedActionsStylist();
        return stylist;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leave editing mode, if the pin editor is still editing
        stylist.resetPinEditViewHolder();
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        // The row starts with getInitialPinCode as its edit text and shows the default hint when
        // idle and the edit hint while editing; it is plain text here, and the stylist adds the
        // password variation only while editing.
        GuidedAction pinCodeEditor = new GuidedAction.Builder(getActivity())
                .id(ACTION_ID_PIN_CODE)
                .title(getTitle())
                .editTitle(getInitialPinCode())
                .description(R.string.restrictions_enter_pin_default_hint)
                .editDescription(R.string.restrictions_enter_pin_edit_hint)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .editable(true)
                .build();

        actions.add(pinCodeEditor);
    }

    protected String getTitle() {
        return getString(R.string.restrictions_enter_pin_invitation);
    }

    protected String getInitialPinCode() {
        return "";
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        // Only the PIN row is handled; for any other id ACTION_ID_CURRENT is returned.
        return action.getId() == ACTION_ID_PIN_CODE
                ? onPinCodeActionEditedAndProceed(action)
                : GuidedAction.ACTION_ID_CURRENT;
    }

    private long onPinCodeActionEditedAndProceed(GuidedAction action) {
        // A null edit title is passed on as null, so the subclass checks and error lookup must
        // accept null.
        String pinCode = action.getEditTitle() == null ? null : action.getEditTitle().toString();
        // On success the error is cleared, the description becomes the checking hint and proceed
        // runs before ACTION_ID_CONTINUE is returned; on failure the description is replaced by
        // the error and ACTION_ID_CURRENT is returned.
        if (isCorrectPinCode(pinCode)) {
            // Clear error mode
            currentError = null;
            String description = getString(R.string.restrictions_enter_pin_checking_hint);
            action.setDescription(description);
            proceed(pinCode);
            return GuidedAction.ACTION_ID_CONTINUE;
        } else {
            // Invalid pin code processing
            currentError = getString(getPinCodeErrorMessage(pinCode));
            action.setDescription(currentError);
            return GuidedAction.ACTION_ID_CURRENT;
        }
    }

    // Formatting counter hint (X / Y)
    private String formatCounterHint(Editable editable) {
        // A null editable counts as zero; for example "12" with a PIN length of 4 gives "2 / 4".
        int currentLength = editable == null ? 0 : editable.length();
        return currentLength + " / " + getPinCodeLength();
    }

    /**
     * Subclasses map a rejected input to a string resource shown as the row description.
     */
    @StringRes
    protected abstract int getPinCodeErrorMessage(String pinCode);

    /**
     * Used both as the maximum length of the input filter and as the right side of the counter.
     */
    protected abstract int getPinCodeLength();

    protected abstract boolean isCorrectPinCode(String pinCode);

    protected abstract void proceed(String pinCode);

    private class PinGuidedActionsStylist extends GuidedActionsStylist {

        /**
         * Captured in onBindViewHolder for the PIN row only; resetPinEditViewHolder needs it to
         * end editing from onStop.
         */
        private ViewHolder pinEditViewHolder;
        private TextView counterHintView;
        private View errorSignView;

        /**
         * Attached only while the row is in editing mode; after each change it refreshes the
         * counter from the new text.
         */
        private TextWatcher pinTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String hintText = formatCounterHint(editable);
                setCounterHint(hintText);
            }
        };

        @Override
        public int onProvideItemLayoutId() {
            // The custom item layout must contain the counter hint and error sign views looked up
            // in onBindViewHolder, or the mode setters would fail on null views.
            return R.layout.layout_pin_guided_action_item;
        }

        @Override
        public void onBindViewHolder(ViewHolder vh, GuidedAction action) {
            super.onBindViewHolder(vh, action);

            // Rows other than the PIN row leave the captured views unchanged.
            if (action.getId() == ACTION_ID_PIN_CODE) {
                pinEditViewHolder = vh;
                counterHintView = (TextView) vh.getContentView().findViewById(R.id.guidedactions_item_description_hint);
                errorSignView = vh.itemView.findViewById(R.id.guidedactions_pin_error_sign);
            }
        }

        @Override
        protected void onEditingModeChange(ViewHolder vh, boolean editing, boolean withTransitions) {
            // When editing ends, the editing extras are removed and the idle look is chosen before
            // the base handling runs; when editing starts, the base runs first and the extras are
            // added afterwards. Removing the watcher on every exit matters because each entry adds
            // it again, so skipping the removal would stack duplicate watchers.
            if (vh.getAction().getId() == ACTION_ID_PIN_CODE && !editing) {
                resetPinCodeEditingAction(vh.getEditableTitleView());
                if (currentError != null) {
                    setupErrorMode(vh);
                } else {
                    setupDefaultMode(vh);
                }
            }

            super.onEditingModeChange(vh, editing, withTransitions);

            if (vh.getAction().getId() == ACTION_ID_PIN_CODE && editing) {
                setupPinCodeEditingAction(vh.getEditableTitleView());
                setupEditingMode(vh);
            }
        }

        public void resetPinEditViewHolder() {
            // Does nothing if the row was never bound or is not editing; otherwise it leaves
            // editing mode without transitions.
            if (pinEditViewHolder != null && pinEditViewHolder.isInEditing()) {
                onEditingModeChange(pinEditViewHolder, false, false);
            }
        }

        /**
         * Idle look with no error: default background, no error sign, default hint color and no
         * counter.
         */
        private void setupDefaultMode(ViewHolder vh) {
            // Default row background
            vh.itemView.setBackgroundResource(R.drawable.bg_guided_action_default);

            // Hide error sign
            errorSignView.setVisibility(View.GONE);

            // Restore hint color
            TextView descriptionView = vh.getDescriptionView();
            descriptionView.setTextColor(defaultHintColor);

            // Hide counter hint
            counterHintView.setVisibility(View.GONE);
        }

        /**
         * Editing always uses the non-error look, even if the last attempt failed, and it is the
         * only mode that shows the counter.
         */
        private void setupEditingMode(ViewHolder vh) {
            // Default row background
            vh.itemView.setBackgroundResource(R.drawable.bg_guided_action_default);

            // Hide error sign
            errorSignView.setVisibility(View.GONE);

            // Restore hint color
            TextView descriptionView = vh.getDescriptionView();
            descriptionView.setTextColor(defaultHintColor);

            // Show counter hint
            Editable currentInput = vh.getEditableTitleView().getText();
            String hintText = formatCounterHint(currentInput);
            setCounterHint(hintText);
            counterHintView.setVisibility(View.VISIBLE);
        }

        private void setCounterHint(String hintText) {
            counterHintView.setText(hintText);
        }

        /**
         * Error look: error background, visible sign and error hint color, with the counter
         * hidden.
         */
        private void setupErrorMode(ViewHolder vh) {
            // Item border and background
            vh.itemView.setBackgroundResource(R.drawable.bg_guided_action_pin_editor_error);

            // Show error sign
            errorSignView.setVisibility(View.VISIBLE);

            // Change hint text color
            TextView descriptionView = vh.getDescriptionView();
            descriptionView.setTextColor(errorHintColor);

            // Hide counter hint
            counterHintView.setVisibility(View.GONE);
        }

        private void setupPinCodeEditingAction(EditText view) {
            // The password variation masks the digits only while editing, and
            // resetPinCodeEditingAction restores plain text.
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            view.addTextChangedListener(pinTextWatcher);
            setInputFilters(view);
        }

        private void resetPinCodeEditingAction(EditText view) {
            view.setInputType(InputType.TYPE_CLASS_TEXT);
            view.removeTextChangedListener(pinTextWatcher);
            // An empty filter array removes both the length cap and the digit filter added on
            // entering edit mode.
            view.setFilters(new InputFilter[0]);
        }

        private void setInputFilters(TextView view) {
            // The length cap comes first and the digit-only filter second, so the second filter
            // sees text already cut to the PIN length.
            InputFilter[] filters = new InputFilter[]{
                    new InputFilter.LengthFilter(getPinCodeLength()),
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // A SpannableStringBuilder source is edited in place, walking from the
                            // end so that each deletion does not shift indexes still to be
                            // checked. Any other source is copied into a new string holding only
                            // its digits, so "1a2" becomes "12".
                            if (source instanceof SpannableStringBuilder) {
                                SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder) source;
                                for (int i = end - 1; i >= start; i--) {
                                    char currentChar = source.charAt(i);
                                    if (!Character.isDigit(currentChar)) {
                                        sourceAsSpannableBuilder.delete(i, i + 1);
                                    }
                                }
                            } else {
                                StringBuilder filteredStringBuilder = new StringBuilder();
                                for (int i = start; i < end; i++) {
                                    char currentChar = source.charAt(i);
                                    if (Character.isDigit(currentChar)) {
                                        filteredStringBuilder.append(currentChar);
                                    }
                                }
                                source = filteredStringBuilder.toString();
                            }

                            return source;
                        }
                    }
            };
            view.setFilters(filters);
        }
    }

}
