/*
 * Shows an ErrorItem as a card with an icon, a short message and an action button. It uses either
 * a vertical or a horizontal layout, chosen by the factory methods. Clicks are wired only to the
 * action button.
 */
package net.obretro.core.presenters;

import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import net.obretro.core.adapter.Presenter;
import net.obretro.core.catalogue.presenters.R;
import net.obretro.errors.ErrorInfo;
import net.obretro.utils.PlatformUtils;

public class ErrorItemPresenter extends Presenter {

    private final int layoutResId;

    public static ErrorItemPresenter vertical() {
        // Card layout for vertical lists.
        return new ErrorItemPresenter(R.layout.layout_error_card_vertical);
    }

    public static ErrorItemPresenter horizontal() {
        // Card layout for horizontal lists.
        return new ErrorItemPresenter(R.layout.layout_error_card_horizontal);
    }

    public ErrorItemPresenter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        ErrorInfo errorInfo = ((ErrorItem) item).getErrorInfo();
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.iconView.setImageResource(errorInfo.getSmallIconResId());
        // The break-strategy setter exists only from API level 23, so older devices keep the
        // default wrapping.
        if (PlatformUtils.hasMarshmallow()) {
            holder.messageView.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.messageView.setText(errorInfo.getShortMessageText());
        holder.actionView.setText(errorInfo.getActionText());
    }

    public static class ViewHolder extends Presenter.ViewHolder {
        private ImageView iconView;
        private TextView messageView;
        private Button actionView;

        public ViewHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.icon);
            messageView = (TextView) view.findViewById(R.id.message);
            actionView = (Button) view.findViewById(R.id.action_expand);
        }

        /**
         * The listener goes only to the action button, so tapping elsewhere on the card does
         * nothing.
         */
        @Override
        public void setOnClickListener(View.OnClickListener clickListener) {
            actionView.setOnClickListener(clickListener);
        }
    }
}
