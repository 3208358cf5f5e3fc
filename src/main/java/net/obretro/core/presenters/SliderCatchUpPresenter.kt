/*
 * Binds a Slider to a catch-up banner: the background image always loads, and only when the slider
 * carries catch-up data is a block shown with title, programme badge and time, channel title,
 * subscription text and channel logo. The CatchupInfoFormatter is created lazily from the first
 * parent's context and kept for the presenter's lifetime, so onCreateViewHolder has to run before
 * any bind. Unbinding clears the title text.
 */
package net.obretro.core.presenters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import net.obretro.catalogue.formatters.CatchupInfoFormatter
import net.obretro.core.adapter.Presenter
import net.obretro.core.catalogue.presenters.R
import net.obretro.model.Slider
import net.obretro.utils.LangUtils

class SliderCatchUpPresenter : Presenter() {

    /**
     * Null until the first onCreateViewHolder; onBindViewHolder dereferences it with !!.
     */
    private var formatter: CatchupInfoFormatter? = null

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        if (formatter == null) {
            formatter = CatchupInfoFormatter(parent.context)
        }

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.catalogue_catchup_slider, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: Presenter.ViewHolder, item: Any) {
        val vh = holder as ViewHolder
        val slider = item as Slider
        val catchUpInfo = slider.catchUp

        // programme background
        val imageRequest = Glide.with(vh.itemView.context).asBitmap().load(slider.image.url)
        imageRequest.into(vh.imageView)

        // Without catch-up data the info block is hidden and only the background image is bound.
        vh.catchUpInfo.visibility = View.GONE
        catchUpInfo?.let {
            // Positional destructuring of the formatter's result with the second component
            // skipped, so reordering the result's properties changes which value lands in each
            // field without a compile error.
            val (catchUpTitle, _, channelTitle, channelLogoUrl,
                    programmeBadge, programmeBadgeIconRes,
                    programmeTime, channelSubscription) = formatter!!.format(catchUpInfo, slider.title)

            vh.catchUpInfo.visibility = View.VISIBLE
            vh.titleView.text = catchUpTitle
            vh.programBadge.text = programmeBadge
            vh.programBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(programmeBadgeIconRes, 0, 0, 0)
            vh.programTime.text = programmeTime

            vh.channelTitle.text = channelTitle
            vh.channelSubscription.text = channelSubscription
            // With no subscription text only the channel title shows; with one, the subscription
            // always shows and a boolean resource decides whether the title appears too, so the
            // choice can differ between resource configurations.
            if (LangUtils.isEmpty(channelSubscription)) {
                vh.channelTitle.visibility = View.VISIBLE
                vh.channelSubscription.visibility = View.GONE
            } else {
                val isTitleVisible = vh.itemView.resources.getBoolean(R.bool.is_slider_catchup_channel_title_visible)
                vh.channelTitle.visibility = if (isTitleVisible) View.VISIBLE else View.GONE
                vh.channelSubscription.visibility = View.VISIBLE
            }
            // The logo request uses the logo view's own context and passes the logo placeholder to
            // the listener.
            Glide.with(vh.channelLogo.context).load(channelLogoUrl)
                    .listener(PlaceholderViewHiderListener(vh.channelLogoPlaceholder))
                    .into(vh.channelLogo)
        }
    }

    override fun onUnbindViewHolder(holder: Presenter.ViewHolder?) {
        super.onUnbindViewHolder(holder)
        (holder as ViewHolder).titleView.text = null
    }


    class ViewHolder(itemView: View) : Presenter.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.image)!!
        val titleView: TextView = itemView.findViewById(R.id.title)!!

        val catchUpInfo: View = itemView.findViewById(R.id.catch_up_info)!!
        val channelLogo: ImageView = itemView.findViewById(R.id.channel_logo)!!
        val channelLogoPlaceholder: ImageView = itemView.findViewById(R.id.channel_logo_placeholder)!!
        val channelTitle: TextView = itemView.findViewById(R.id.channel_title)!!
        val channelSubscription: TextView = itemView.findViewById(R.id.channel_subscription)!!
        val programBadge: TextView = itemView.findViewById(R.id.program_badge)!!
        val programTime: TextView = itemView.findViewById(R.id.program_time)!!
    }
}
