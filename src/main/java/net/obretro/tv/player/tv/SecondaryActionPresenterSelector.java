/*
 * Supplies one presenter for every item in a secondary actions row, which inflates a fixed layout
 * and binds an Action's icon, label and accessibility text to it. The label is visible only while
 * the button view has focus, and clicks go to the view with id button rather than the whole row
 * item.
 */
package net.obretro.tv.player.tv;

import android.support.v17.leanback.widget.Action;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.PresenterSelector;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import net.obretro.tv.R;

public class SecondaryActionPresenterSelector extends PresenterSelector {
    private final Presenter presenter = new ControlButtonPresenter(R.layout.layout_player_secondary_action);
    private final Presenter[] presenters = new Presenter[]{presenter};

    @Override
    public Presenter getPresenter(Object item) {
        return presenter;
    }

    @Override
    public Presenter[] getPresenters() {
        return presenters;
    }

    static class ControlButtonPresenter extends Presenter {
        private int layoutResourceId;

        ControlButtonPresenter(int layoutResourceId) {
            this.layoutResourceId = layoutResourceId;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(layoutResourceId, parent, false);
            return new ActionViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            final Action action = (Action) item;
            final ActionViewHolder vh = (ActionViewHolder) viewHolder;

            vh.icon.setImageDrawable(action.getIcon());
            // Only label2 is shown on screen; label1 is used just as a fallback for the content
            // description.
            vh.label.setText(action.getLabel2());

            // Content description prefers label2, else label1; for example an empty label2 and a
            // label1 of "Subtitles" give "Subtitles".
            CharSequence label1 = TextUtils.isEmpty(action.getLabel2()) ? action.getLabel1() : action.getLabel2();
            // The accessibility event is sent only when the description actually changes, so
            // rebinding the same action stays silent.
            if (!TextUtils.equals(vh.focusableView.getContentDescription(), label1)) {
                vh.focusableView.setContentDescription(label1);
                vh.focusableView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            }

            // The listener replaces any earlier one on this view; onUnbindViewHolder clears it
            // again.
            vh.focusableView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    vh.label.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
                }
            });
        }

        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
            // Clearing all bound state lets the recycled holder be rebound to another action
            // without stale icon, text or listener.
            ActionViewHolder vh = (ActionViewHolder) viewHolder;
            vh.icon.setImageDrawable(null);
            vh.label.setText(null);
            vh.focusableView.setContentDescription(null);
            vh.focusableView.setOnFocusChangeListener(null);
        }

        @Override
        public void setOnClickListener(ViewHolder viewHolder, View.OnClickListener listener) {
            ActionViewHolder vh = (ActionViewHolder) viewHolder;
            vh.focusableView.setOnClickListener(listener);
        }
    }

    static class ActionViewHolder extends Presenter.ViewHolder {
        ImageView icon;
        TextView label;
        View focusableView;

        public ActionViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.icon);
            label = (TextView) view.findViewById(R.id.label);
            // This view, not the root, receives focus, clicks and the content description.
            focusableView = view.findViewById(R.id.button);
        }
    }
}
