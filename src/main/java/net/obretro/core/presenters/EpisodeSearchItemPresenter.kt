/*
 * Binds an EpisodeSearchItem to a search row: a rounded, center-cropped image loaded with Glide,
 * the title, a duration subtitle and delivery-type badges. The purchase formatter and corner
 * radius are resolved once from the constructor's Context and shared by every bind. Binding casts
 * to the private ViewHolder, so a holder must come from onCreateViewHolder before it is bound.
 */
package net.obretro.core.presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import net.obretro.catalogue.formatters.EpisodeSubtitleHelper
import net.obretro.catalogue.formatters.PurchaseDetailsFormatter
import net.obretro.core.adapter.Presenter
import net.obretro.core.catalogue.presenters.R
import net.obretro.model.EpisodeSearchItem

class EpisodeSearchItemPresenter(context: Context) : Presenter() {

    private var purchaseFormatter = PurchaseDetailsFormatter.small(context)
    private var cornerRadius = context.resources.getDimensionPixelSize(R.dimen.corner_radius_x1)

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_episode_search_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(vh: Presenter.ViewHolder, item: Any) {
        val viewHolder = vh as ViewHolder
        val episode = item as EpisodeSearchItem
        val context = vh.itemView.context

        // The placeholder is shown again on every bind because holders are reused for other items,
        // and it is handed to the load listener so the image request can change it when loading
        // ends.
        viewHolder.placeholder.visibility = View.VISIBLE
        Glide.with(context)
                .load(episode.image.url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)
                        .transform(CenterCrop(), RoundedCorners(cornerRadius)))
                .listener(PlaceholderViewHiderListener(viewHolder.placeholder))
                .into(viewHolder.image)
        viewHolder.title.text = episode.title
        viewHolder.duration.text = EpisodeSubtitleHelper.formatEpisodeSubtitle(context, episode.duration)
        viewHolder.deliveryRules.text = purchaseFormatter.getDeliveryTypeBadges(episode.deliveryRules)
    }

    private class ViewHolder(itemView: View) : Presenter.ViewHolder(itemView) {
        /**
         * Each lookup uses !!, so a layout missing one of these ids fails when the holder is
         * created rather than at bind time.
         */
        val image: ImageView = itemView.findViewById(R.id.image)!!
        val placeholder: View = itemView.findViewById(R.id.image_placeholder)!!
        val duration: TextView = itemView.findViewById(R.id.duration)!!
        val title: TextView = itemView.findViewById(R.id.title)!!
        val deliveryRules: TextView = itemView.findViewById(R.id.delivery_rules)!!
    }
}
