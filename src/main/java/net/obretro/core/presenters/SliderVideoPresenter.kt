/*
 * Binds a slider item to a catalogue slider card: it loads the slider image with Glide and, when a
 * video is attached, fills the caption with title, a meta line and purchase badges.
 * onCreateViewHolder inflates the layout and creates the shared PurchaseDetailsFormatter on first
 * use. onBindViewHolder relies on that formatter, so a holder must be created before any bind.
 * Text views go through setTextOrHide so empty values collapse instead of leaving blank lines, and
 * onUnbindViewHolder hides them again before the holder is reused.
 */
package net.obretro.core.presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import net.obretro.catalogue.formatters.PurchaseDetailsFormatter
import net.obretro.core.adapter.Presenter
import net.obretro.core.catalogue.presenters.R
import net.obretro.model.CompactVideo
import net.obretro.model.Slider

class SliderVideoPresenter : Presenter() {

    /**
     * Built once, from the context of the first parent passed to onCreateViewHolder, and reused
     * for every later bind.
     */
    private var purchaseFormatter: PurchaseDetailsFormatter? = null

    private val separator = " \u2219 "

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        // The check keeps the formatter from being rebuilt for every new holder.
        if (purchaseFormatter == null) {
            purchaseFormatter = PurchaseDetailsFormatter.normal(parent.context)
        }

        val view = LayoutInflater.from(parent.context).inflate(R.layout.catalogue_video_slider, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        val holder = viewHolder as ViewHolder
        val slider = item as Slider
        val video = slider.video

        Glide.with(holder.imageView.context)
                .load(slider.image.url)
                .into(holder.imageView)

        // Without a video the whole caption block is hidden and only the image shows.
        if (video == null) {
            holder.descriptionContainer.visibility = View.GONE
        } else {
            holder.descriptionContainer.visibility = View.VISIBLE
            val context = holder.itemView.context
            val underlineHeight = context.resources.getDimensionPixelSize(R.dimen.underline)
            // A new drawable is set on each bind, sized from the underline dimension in pixels.
            holder.descriptionContainer.background = SideBorderDrawable(underlineHeight)

            setTextOrHide(holder.promoView, null)
            setTextOrHide(holder.titleView, video.title)
            setTextOrHide(holder.metaView, formatMeta(holder.itemView.context, video))
            // The non-null assertion holds only because onCreateViewHolder always runs before a
            // bind.
            setTextOrHide(holder.purchaseView, purchaseFormatter!!.getDeliveryTypeBadges(video.deliveryTypes))
        }
    }

    /**
     * The parts are joined with the spaced separator in this order: quality, then age restriction,
     * then up to two genres, then rating. For example, a quality of HD with age 16+ and genres
     * Drama, Comedy, Crime gives HD, 16+, "Drama, Comedy" and the rating.
     */
    private fun formatMeta(context: Context, video: CompactVideo): String {
        // At most the first two genres are shown
        val genreCount = if (video.genres.size < 2) video.genres.size else 2

        val result = ArrayList<String>()

        val ageRestriction = video.ageRestriction
        // A negative age restriction is treated as absent and leaves it out.
        if (ageRestriction >= 0) {
            result.add(0, video.ageRestrictionString)
        }

        val videoQuality = video.quality
        if (videoQuality != null && videoQuality.isNotEmpty()) {
            // Inserting at index 0 after the age restriction puts quality first.
            result.add(0, videoQuality)
        }

        val genre = video.genres.subList(0, genreCount).joinToString(", ") { it.title }
        if (genre.isNotEmpty()) {
            result.add(genre)
        }

        val rating = RatingFormatter.getHighestRating(context, video)
        if (rating.isNotEmpty()) {
            result.add(rating.toString())
        }

        return result.joinToString(separator)
    }

    /**
     * Null and empty text both collapse the view to GONE, and the old text stays on it.
     */
    private fun setTextOrHide(textView: TextView, text: CharSequence?) {
        if (text != null && text.isNotEmpty()) {
            textView.visibility = View.VISIBLE
            textView.text = text
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * All four text views are hidden so a reused holder shows no leftover text.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {
        super.onUnbindViewHolder(viewHolder)
        val holder = viewHolder as ViewHolder
        setTextOrHide(holder.promoView, null)
        setTextOrHide(holder.titleView, null)
        setTextOrHide(holder.metaView, null)
        setTextOrHide(holder.purchaseView, null)
    }

    private class ViewHolder(itemView: View) : Presenter.ViewHolder(itemView) {

        val imageView: ImageView
        val descriptionContainer: View
        val promoView: TextView
        val titleView: TextView
        val metaView: TextView
        val purchaseView: TextView

        /**
         * Each lookup is asserted non-null, so a layout missing any of these ids fails when the
         * holder is created.
         */
        init {
            descriptionContainer = itemView.findViewById(R.id.descriptionContainer)!!
            imageView = itemView.findViewById(R.id.image)!!
            promoView = itemView.findViewById(R.id.badge_promo)!!
            titleView = itemView.findViewById(R.id.title)!!
            metaView = itemView.findViewById(R.id.meta)!!
            purchaseView = itemView.findViewById(R.id.purchaseView)!!
        }
    }
}
