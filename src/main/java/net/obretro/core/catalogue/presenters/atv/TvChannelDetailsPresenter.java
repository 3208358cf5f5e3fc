/*
 * Binds a channel details panel: the title with a DVR or VOD mark, delivery-type badges for
 * unavailable channels, and the channel's current programme, which streams in from an
 * EpgListManager. The programme subscription runs on the io scheduler, delivers on the main
 * thread, and is stored in the row's view holder, where unbind disposes it. The time and title
 * views start transparent and fade in on the first emission. Unbind clears all texts and makes
 * them transparent again, so the next bind fades in again.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.epg.EpgListManager;
import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.utils.DateUtils;

public class TvChannelDetailsPresenter extends Presenter {

    /**
     * Length of the fade-in, in milliseconds.
     */
    private static final long FADE_ANIMATION_DURATION = 300;

    private final Context context;
    private final PurchaseDetailsFormatter purchaseDetailsFormatter;
    /**
     * Optional. Without it no programme is loaded and the EPG views stay transparent.
     */
    private EpgListManager epgManager;

    /**
     * Created once per presenter and shared by every bound view.
     */
    private final Drawable markDvr;
    private final Drawable markVod;

    public TvChannelDetailsPresenter(Context context) {
        this.context = context;
        purchaseDetailsFormatter = PurchaseDetailsFormatter.tvChannel(context);

        markDvr = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_mark_catchup, null);
        markVod = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_mark_vod, null);
    }

    public void setEpgManager(EpgListManager epgManager) {
        this.epgManager = epgManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_tv_channel_details, null, false);
        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object object) {
        TvChannelDetailsView view = (TvChannelDetailsView) viewHolder.view;

        TvChannel channel = (TvChannel) object;
        view.getTitleView().setText(channel.getTitle());
        view.getTitleView().setCompoundDrawablesWithIntrinsicBounds(getEpgIcon(channel), null, null, null);

        // Hide epg time/title views until the current program arrives
        view.getEpgTimeView().setAlpha(0);
        view.getEpgTitleView().setAlpha(0);

        updateProgram((ChannelViewHolder) viewHolder, channel);

        // INVISIBLE keeps the extras line's space for available channels. Badges fill it only when
        // the channel is unavailable.
        view.getExtrasView().setVisibility(channel.isAvailable() ? View.INVISIBLE : View.VISIBLE);
        view.getExtrasView().setText(!channel.isAvailable() ? purchaseDetailsFormatter.getDeliveryTypeBadges(channel) : null);
    }

    private void updateProgram(ChannelViewHolder vh, TvChannel channel) {
        if (epgManager == null) {
            return;
        }
        TvChannelDetailsView view = (TvChannelDetailsView) vh.view;
        // Each emission replaces the shown programme. A gap shows an empty time and the channel's
        // first genre in place of a title. Errors are ignored, which leaves the last shown values
        // in place.
        vh.epgSubscription = epgManager.observeProgramUpdates(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(program -> {
                    animateText(view.getEpgTimeView(), program.isGap() ? "" : getProgramTime(program));
                    animateText(view.getEpgTitleView(), program.isGap() ? channel.getFirstGenre().getTitle() : program.getTitle());
                }, e -> {});
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        TvChannelDetailsView view = (TvChannelDetailsView) viewHolder.view;
        view.getTitleView().setText(null);
        view.getEpgTitleView().setText(null);
        view.getEpgTimeView().setText(null);
        view.getExtrasView().setText(null);

        view.getEpgTimeView().setAlpha(0);
        view.getEpgTitleView().setAlpha(0);

        view.getTitleView().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        ChannelViewHolder vh = (ChannelViewHolder) viewHolder;
        if (vh.epgSubscription != null) {
            // Disposing stops updates from reaching a view that may be rebound to another channel.
            vh.epgSubscription.dispose();
            vh.epgSubscription = null;
        }
    }

    private String getProgramTime(EpgProgram epgProgram) {
        return DateUtils.formatProgramTime(epgProgram.getStartDate(), epgProgram.getEndDate());
    }

    private void animateText(TextView textView, String nextValue) {
        textView.setText(nextValue);
        // Only a hidden view fades in; later updates change the text without animation.
        if (textView.getAlpha() == 0f) {
            textView.animate().setDuration(FADE_ANIMATION_DURATION).alpha(1f);
        }
    }

    private Drawable getEpgIcon(TvChannel channel) {
        // DVR takes precedence when a channel is both DVR and VOD. A channel that is neither gets
        // no icon.
        if (channel.isDvr()) {
            return markDvr;
        }
        if (channel.isVod()) {
            return markVod;
        }
        return null;
    }

    private class ChannelViewHolder extends ViewHolder {
        Disposable epgSubscription;

        ChannelViewHolder(View view) {
            super(view);
        }
    }
}
