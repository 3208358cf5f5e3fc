/*
 * A Leanback presenter that renders nothing: each view holder wraps a blank View set to GONE, and
 * binding and unbinding do no work. The controls fragment uses it to fill the required description
 * slot with an invisible view.
 */
package net.obretro.player.atv.tv.controls;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

public class DummyViewPresenter extends Presenter {

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    private static class ViewHolder extends Presenter.ViewHolder{
        ViewHolder(Context context) {
            super(new View(context));

            view.setVisibility(View.GONE);
        }
    }
}
