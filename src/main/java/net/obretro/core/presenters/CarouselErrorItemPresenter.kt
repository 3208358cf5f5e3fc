/*
 * Shows an error placeholder card in a carousel, with its shape and width set by the
 * empty-carousel base. Its only clickable part is the action view from the error layout. Instances
 * come only from the companion factories, each of which picks a card spec; extraColumnCount
 * defaults to 0.
 */
package net.obretro.core.presenters

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import net.obretro.catalogue.commons.views.ImageCardViewSpec
import net.obretro.catalogue.commons.views.ImageCardViewSpecs
import net.obretro.core.adapter.Presenter
import net.obretro.core.catalogue.presenters.R

class CarouselErrorItemPresenter private constructor(
    cardSpec: ImageCardViewSpec,
    extraColumnCount: Float
) : BaseEmptyCarouselItemPresenter(cardSpec, extraColumnCount) {

    override val actionItemLayoutId: Int
        get() = R.layout.layout_error_carousel_item_action

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        return ViewHolder(createView(parent))
    }

    private class ViewHolder(itemView: View) : Presenter.ViewHolder(itemView) {

        val action: View = itemView.findViewById(R.id.action)!!

        /**
         * A click listener set on the holder is attached to the action view rather than the whole
         * card, so only that view fires it.
         */
        override fun setOnClickListener(listener: View.OnClickListener?) {
            action.setOnClickListener(listener)
        }
    }

    companion object {

        /**
         * video uses the vertical video spec, catchUp the catch-up spec and audio the vertical
         * channel spec. All three share the same error layout.
         */
        @JvmStatic
        fun video(res: Resources, extraColumnCount: Float = 0f): Presenter {
            val spec = ImageCardViewSpecs.videoVertical(res)
            return CarouselErrorItemPresenter(spec, extraColumnCount)
        }


        @JvmStatic
        fun catchUp(res: Resources, extraColumnCount: Float = 0f): Presenter {
            val spec = ImageCardViewSpecs.catchUp(res)
            return CarouselErrorItemPresenter(spec, extraColumnCount)
        }

        @JvmStatic
        fun audio(res: Resources, extraColumnCount: Float = 0f): Presenter {
            val spec = ImageCardViewSpecs.channelVertical(res)
            return CarouselErrorItemPresenter(spec, extraColumnCount)
        }
    }
}
