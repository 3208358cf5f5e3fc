/*
 * Shows a progress placeholder card, reusing the empty-carousel base so it gets the same shape and
 * width as real cards of the chosen spec. The constructor is private, and the companion factories
 * pick the spec for video, catch-up or audio rows.
 */
package net.obretro.core.presenters

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import net.obretro.catalogue.commons.views.ImageCardViewSpec
import net.obretro.catalogue.commons.views.ImageCardViewSpecs
import net.obretro.core.adapter.Presenter
import net.obretro.core.catalogue.presenters.R

class CarouselLoadingItemPresenter private constructor(
    cardSpec: ImageCardViewSpec,
    extraColumnCount: Float
) : BaseEmptyCarouselItemPresenter(cardSpec, extraColumnCount) {

    override val actionItemLayoutId: Int
        get() = R.layout.catalogue_progress

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        return ViewHolder(createView(parent))
    }

    private class ViewHolder(itemView: View) : Presenter.ViewHolder(itemView) {
        /**
         * Click listeners are discarded, so a loading card does not react to presses.
         */
        override fun setOnClickListener(listener: View.OnClickListener?) {}
    }

    companion object {

        /**
         * Each factory picks the same spec as its CarouselErrorItemPresenter counterpart, so
         * loading and error cards for one row type have the same shape and width.
         */
        @JvmStatic
        fun video(res: Resources, extraColumnCount: Float = 0f): Presenter {
            val spec = ImageCardViewSpecs.videoVertical(res)
            return CarouselLoadingItemPresenter(spec, extraColumnCount)
        }

        @JvmStatic
        fun catchUp(res: Resources, extraColumnCount: Float = 0f): Presenter {
            val spec = ImageCardViewSpecs.catchUp(res)
            return CarouselLoadingItemPresenter(spec, extraColumnCount)
        }

        @JvmStatic
        fun audio(res: Resources, extraColumnCount: Float = 0f): Presenter {
            val spec = ImageCardViewSpecs.channelVertical(res)
            return CarouselLoadingItemPresenter(spec, extraColumnCount)
        }
    }
}
