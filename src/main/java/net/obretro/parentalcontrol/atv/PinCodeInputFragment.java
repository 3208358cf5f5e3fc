/*
 * Base guided-step screen for typing a PIN on a TV. A single editable action collects the code,
 * and subclasses decide the length, the validity check, the error text and what happens next. When
 * the user confirms, isCorrectPinCode checks the text. A match calls proceed. A miss stores an
 * error message, which replaces the action description and picks the error styling once editing
 * ends. The inner stylist gives the field masked, digit-only, length-capped input with a live
 * counter only while editing, and restores plain input when editing ends or the fragment stops.
 */
package net.obretro.parentalcontrol.atv;

import android.content.res.Resources;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import java.util.List;

import net.obretro.commons.views.atv.GuidedStepHelper;

public abstract class PinCodeInputFragment extends GuidedStepSupportFragment {

    protected static final int ACTION_ID_PIN_CODE = 1;

    /**
     * Title text color outside editing, used by both default and error styling; the next field is
     * the color used while editing.
     */
    private int defaultHintColor;
    private int editingHintColor;

    /**
     * Kept so that onStop can force the PIN field out of edit mode.
     */
    private PinGuidedActionsStylist stylist;
    /**
     * Message from the last failed check, or null before any check or after a match; it decides
     * between error and default styling when editing ends.
     */
    private String currentError;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Resources res = getResources();
        defaultHintColor = res.getColor(R.color.black_100);
        editingHintColor = res.getColor(R.color.white_100);
    }

    @Nullable
    @Override
    public View onCreateBackgroundView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null leaves this screen without a background view.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = super.onCreateView(inflater, container, savedInstanceState);
        GuidedStepHelper.fixGuidedActionsContainerPadding(view);
        return view;
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // All four guidance parts are null, so the guidance panel shows no title, description,
        // breadcrumb or icon.
        return new GuidanceStylist.Guidance(null, null, null, null);
    }

    @NonNull
    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        stylist = new PinGuidedActionsStylist();
        return stylist;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaves edit mode without animation, so the masked input, watcher and filters are removed
        // when the screen stops.
        stylist.resetPinEditViewHolder();
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        // This is the only action. It starts with plain text input and uses getInitialPinCode,
        // empty by default, as its edit text; masking and digit filtering are added only while it
        // is being edited.
        actions.add(new GuidedAction.Builder(getActivity())
            .id(ACTION_ID_PIN_CODE)
            .title(getTitle())
            .editTitle(getInitialPinCode())
            .description(R.string.parental_control_tv__restrictions_enter_pin_default_hint)
            .editDescription(R.string.parental_control_tv__parental_control_tv__restrictions_enter_pin_edit_hint)
            .inputType(InputType.TYPE_CLASS_TEXT)
            .editable(true)
            .build());
    }

    protected String getTitle() {
        return getString(R.string.parental_control_tv__restrictions_enter_pin_invitation);
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        if (action.getId() == ACTION_ID_PIN_CODE) {
            return onPinCodeActionEditedAndProceed(action);
        } else {
            // Any other action keeps the selection where it is.
            return GuidedAction.ACTION_ID_CURRENT;
        }
    }

    private long onPinCodeActionEditedAndProceed(GuidedAction action) {
        // A null edit title is passed on as null, so isCorrectPinCode and getPinCodeErrorMessage
        // must accept a null PIN.
        String code = (action.getEditTitle() == null) ?
                null : action.getEditTitle().toString();

        if (isCorrectPinCode(code)) {
            // On a match the error is cleared before proceed runs, the description shows a
            // checking hint, and CONTINUE lets the guided step move on.
            currentError = null;
            action.setDescription(getString(R.string.parental_control_tv__restrictions_enter_pin_checking_hint));
            proceed(code);

            return GuidedAction.ACTION_ID_CONTINUE;
        } else {
            // getPinCodeErrorMessage returns a string resource id. Its text is kept in
            // currentError and shown as the description, and CURRENT keeps the user on the PIN
            // action to try again.
            currentError = getString(getPinCodeErrorMessage(code));
            action.setDescription(currentError);

            return GuidedAction.ACTION_ID_CURRENT;
        }
    }

    private String formatCounterHint(Editable s) {
        // Counter is typed length over expected length; for example, 3 digits with a length of 4
        // gives "3 / 4", and null text counts as 0.
        int count = (s == null) ? 0 : s.length();
        int totalDigits = getPinCodeLength();

        return count + " / " + totalDigits;
    }

    protected String getInitialPinCode() {
        return "";
    }

    /**
     * Receives the entered text, which can be null or shorter than getPinCodeLength.
     */
    protected abstract boolean isCorrectPinCode(String enteredPin);
    /**
     * Sets both the input length cap and the denominator of the counter.
     */
    protected abstract int getPinCodeLength();
    protected abstract void proceed(String pin);
    protected abstract int getPinCodeErrorMessage(String pinCode);

    private class PinGuidedActionsStylist extends GuidedActionsStylist {

        /**
         * Captured on bind so resetPinEditViewHolder and the mode setups can reach the PIN row;
         * both fields stay null until the PIN action is bound.
         */
        private GuidedActionsStylist.ViewHolder pinEditViewHolder;
        private TextView counterHintView;

        @Override
        public int onProvideItemLayoutId() {
            return R.layout.parental_control_atv__layout_pin_guided_action_item;
        }

        @Override
        public void onBindViewHolder(ViewHolder vh, GuidedAction action) {
            super.onBindViewHolder(vh, action);
            if (action.getId() == ACTION_ID_PIN_CODE) {
                pinEditViewHolder = vh;
                counterHintView = vh.getContentView().findViewById(R.id.guidedactions_item_description_hint);
            }
        }

        @Override
        protected void onEditingModeChange(ViewHolder vh, boolean editMode, boolean animation) {
            // On leaving edit mode, plain input is restored before the base class switches views,
            // and the styling then follows whether the last check failed.
            if (vh.getAction().getId() == ACTION_ID_PIN_CODE && !editMode) {
                resetPinCodeEditingAction(vh.getEditableTitleView());

                if (currentError != null) {
                    setupErrorMode(vh);
                } else {
                    setupDefaultMode(vh);
                }
            }

            super.onEditingModeChange(vh, editMode, animation);

            // On entering edit mode, after the base class has switched to the editor, input is
            // masked, the watcher and filters are added and the counter is shown.
            if (vh.getAction().getId() == ACTION_ID_PIN_CODE && editMode) {
                setupPinCodeEditingAction(vh.getEditableTitleView());
                setupEditingMode(vh);
            }
        }

        @Override
        public void onAnimateItemFocused(ViewHolder vh, boolean focused) {
            super.onAnimateItemFocused(vh, focused);
            // Selected state follows focus, and the description alpha is reset to 1 after the base
            // focus animation so the description is not dimmed.
            vh.itemView.setSelected(focused);
            vh.getDescriptionView().setAlpha(1f);
        }

        public void resetPinEditViewHolder() {
            // Acts only while editing, and calls this class's onEditingModeChange so the same
            // teardown and styling run as on a normal exit.
            if (pinEditViewHolder != null && pinEditViewHolder.isInEditing()) {
                onEditingModeChange(pinEditViewHolder, false, false);
            }
        }

        private void setupDefaultMode(ViewHolder vh) {
            // Default and error modes both hide the counter and use the default title color; they
            // differ only in background.
            vh.itemView.setBackgroundResource(R.drawable.parental_control_tv__bg_guided_action_default);
            vh.getTitleView().setTextColor(defaultHintColor);
            counterHintView.setVisibility(View.GONE);
        }

        private void setupEditingMode(ViewHolder vh) {
            vh.itemView.setBackgroundResource(R.drawable.parental_control_tv__bg_guided_action_default);
            vh.getTitleView().setTextColor(editingHintColor);

            // Counter is set from the current text straight away, since the watcher updates it
            // only on later changes.
            Editable s = vh.getEditableTitleView().getText();
            setCounterHint(formatCounterHint(s));
            counterHintView.setVisibility(View.VISIBLE);
        }

        private void setCounterHint(String text) {
            counterHintView.setText(text);
        }

        private void setupErrorMode(ViewHolder vh) {
            vh.itemView.setBackgroundResource(R.drawable.parental_control_tv__bg_guided_action_pin_editor_error);
            counterHintView.setVisibility(View.GONE);
            vh.getTitleView().setTextColor(defaultHintColor);
        }

        /**
         * A single shared instance, so removeTextChangedListener in resetPinCodeEditingAction
         * removes exactly the listener that setup added.
         */
        private TextWatcher pinTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Refreshes the counter after each change; for example, typing a second digit with
                // a length of 4 shows "2 / 4".
                CharSequence text = formatCounterHint(editable);
                setCounterHint(text.toString());
            }
        };

        private void setupPinCodeEditingAction(EditText editText) {
            // The password variation masks the typed digits on screen.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.addTextChangedListener(pinTextWatcher);
            setInputFilters(editText);
        }

        private void resetPinCodeEditingAction(EditText editText) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.removeTextChangedListener(pinTextWatcher);
            // An empty array removes both the length filter and the digit filter.
            editText.setFilters(new InputFilter[0]);
        }

        private void setInputFilters(TextView editText) {
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(getPinCodeLength()),
                    // Accepts digits only
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // An editable source is cleaned in place so its spans survive. Walking
                            // from the end means a deletion never shifts characters still to be
                            // checked; for example, "1a2b" loses b, then a, leaving "12".
                            if (source instanceof SpannableStringBuilder) {
                                SpannableStringBuilder builder = (SpannableStringBuilder) source;
                                for (int i = end - 1; i >= start; i--) {
                                    if (!Character.isDigit(source.charAt(i))) {
                                        builder.delete(i, i + 1);
                                    }
                                }
                                return source;
                            }
                            // Other sources are copied with digits only; for example, a source of
                            // "1-2" yields "12".
                            StringBuilder result = new StringBuilder();
                            for (int i = start; i < end; i++) {
                                char ch = source.charAt(i);
                                if (Character.isDigit(ch)) {
                                    result.append(ch);
                                }
                            }
                            return result.toString();
                        }
                    }
            });
        }
    }

}
