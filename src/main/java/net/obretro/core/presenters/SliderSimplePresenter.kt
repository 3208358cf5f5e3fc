/*
 * Binds a Slider to a plain banner: the image loads with Glide and the title is shown over a
 * shadow view that appears only when there is a title. A PurchaseDetailsFormatter is created
 * lazily on the first onCreateViewHolder and kept afterwards. Unbinding clears the title text.
 */
package net.obretro.core.presenters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import net.obretro.catalogue.formatters.PurchaseDetailsFormatter
import net.obretro.core.adapter.Presenter
import net.obretro.core.catalogue.presenters.R
import net.obretro.model.Slider

class SliderSimplePresenter : Presenter() {

    private var purchaseFormatter: PurchaseDetailsFormatter? = null

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        if (purchaseFormatter == null) {
            purchaseFormatter = PurchaseDetailsFormatter.normal(parent.context)
        }

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.catalogue_simple_slider, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: Presenter.ViewHolder?, obj: Any?) {
        val vh = holder as ViewHolder
        val slide = obj as Slider

        Glide.with(vh.imageView.context).load(slide.image.url).into(vh.imageView)

        vh.titleView.text = slide.title
        // A null or empty title hides the shadow, so the shadow is only shown behind text.
        vh.shadowView.visibility = if (slide.title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onUnbindViewHolder(holder: Presenter.ViewHolder?) {
        super.onUnbindViewHolder(holder)
        (holder as ViewHolder).titleView.text = null
    }


    private class ViewHolder(itemView: View) : Presenter.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.image)!!
        val shadowView: View = itemView.findViewById(R.id.shadow)!!
        val titleView: TextView = itemView.findViewById(R.id.title)!!
    }
}
