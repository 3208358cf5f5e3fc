/*
 * Supplies the presenter that renders each action in the primary or secondary controls row as a
 * button inflated from a layout resource. Each selector owns one ControlButtonPresenter that it
 * returns for every item. Binding sets the action's icon, uses label2 when it is non-empty and
 * label1 otherwise for both the label text and the content description, and shows the label only
 * while the button has focus. ActionViewHolder caches the icon, label and button views, and clicks
 * are attached to the button view.
 */
package net.obretro.player.atv.vod.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Action;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import net.obretro.player.atv.vod.R;
import net.obretro.utils.LangUtils;

public class CustomActionPresenterSelector extends PresenterSelector {

    private final Presenter presenter;
    /**
     * getPresenters reports the same single presenter that getPresenter returns for every item.
     */
    private final Presenter[] presenters;

    /**
     * Package-private factories that BasePlaybackControlsFragment uses for its primary and
     * secondary action adapters; only the inflated layout differs between them.
     */
    static PresenterSelector createPrimaryActionsSelector() {
        return new CustomActionPresenterSelector(R.layout.player_vod_atv__layout_player_primary_action);
    }

    static PresenterSelector createSecondaryActionsSelector() {
        return new CustomActionPresenterSelector(R.layout.player_vod_atv__layout_player_secondary_action);
    }

    private CustomActionPresenterSelector(int buttonLayoutId) {
        this.presenter  = new ControlButtonPresenter(buttonLayoutId);
        this.presenters = new Presenter[] { this.presenter };
    }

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
            View buttonView = inflater.inflate(layoutResourceId, parent, false);

            return new ActionViewHolder(buttonView);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            // Items must be Action instances; anything else fails this cast.
            Action action = (Action) item;

            ActionViewHolder holder = (ActionViewHolder) viewHolder;
            holder.icon.setImageDrawable(action.getIcon());
            // Layouts without a label view are supported, so every label access is null-checked.
            if (holder.label != null) {
                holder.label.setText(LangUtils.isEmpty(action.getLabel2())
                        ? action.getLabel1() : action.getLabel2());
            }
            CharSequence contentDescription = LangUtils.isEmpty(action.getLabel2())
                    ? action.getLabel1() : action.getLabel2();
            // The accessibility event is sent only when the description actually changes, for
            // example play to pause, so rebinding an unchanged action stays silent.
            if (LangUtils.notEquals(holder.focusableView.getContentDescription(), contentDescription)) {
                holder.focusableView.setContentDescription(contentDescription);
                holder.focusableView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            }
            if (holder.label != null) {
                // The label is shown only while the button holds focus and hidden, but still laid
                // out, otherwise.
                holder.focusableView.setOnFocusChangeListener((v, hasFocus) ->
                        holder.label.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE));
            }
        }

        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
            // Clears the bound data and the focus listener so a recycled holder keeps no reference
            // to the previous action.
            ActionViewHolder holder = (ActionViewHolder) viewHolder;
            holder.icon.setImageDrawable(null);
            if (holder.label != null) {
                holder.label.setText(null);
            }
            holder.focusableView.setContentDescription(null);
            holder.focusableView.setOnFocusChangeListener(null);
        }

        @Override
        public void setOnClickListener(ViewHolder viewHolder, View.OnClickListener listener) {
            ActionViewHolder holder = (ActionViewHolder) viewHolder;
            // Clicks are wired to the same view that carries the content description and focus
            // listener, not to the root view.
            holder.focusableView.setOnClickListener(listener);
        }
    }

    /**
     * label is null when the layout lacks R.id.label, which onBindViewHolder and
     * onUnbindViewHolder allow for.
     */
    static class ActionViewHolder extends Presenter.ViewHolder {
        ImageView icon;
        TextView label;
        View focusableView;

        ActionViewHolder(View view) {
            super(view);

            icon = view.findViewById(R.id.icon);
            label = view.findViewById(R.id.label);
            focusableView = view.findViewById(R.id.button);
        }
    }
}
