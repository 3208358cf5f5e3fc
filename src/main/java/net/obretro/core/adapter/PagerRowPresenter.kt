/*
 * Binds a PagerRow into a ViewPager row: the row's adapter goes onto the holder's pager, the
 * presenter's page-selected listener is copied onto the holder, and auto-scrolling is handed to a
 * PagerFlipper. The holder's proxy page-change listener is added once, when the holder is built.
 * On each selection it looks up that page's item and passes it to whatever listener the holder
 * holds at that moment. Binding sets the listener and flipper, and unbinding clears both, so a
 * recycled holder does not report to a stale listener and does not keep flipping.
 */
package net.obretro.core.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import net.obretro.core.adapter.presenters.R

open class PagerRowPresenter : Presenter() {

    var itemPageSelectedListener: OnItemPageSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.catalogue_pager_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(vh: Presenter.ViewHolder, item: Any) {
        val holder = vh as ViewHolder
        val row = item as PagerRow

        holder.itemPageSelectedListener = itemPageSelectedListener

        val pagerAdapter = row.adapter
        holder.viewPager.adapter = pagerAdapter

        // for looped data start from the middle
        if (pagerAdapter.isLooped) {
            // Starting at count / 2 (for example page 500 of 1000, or page 2 of 5) leaves room to
            // scroll either way. Smooth scroll is off, so the jump is instant.
            val middle = pagerAdapter.count / 2
            holder.viewPager.setCurrentItem(middle, false)
        } else {
            // for straight data report the first item as selected
            if (pagerAdapter.realCount > 0) {
                // The proxy listener reports only page changes, so the first page is reported here
                // by hand. With realCount 0, nothing is reported.
                val item = pagerAdapter.getItem(0)
                if (item != null && itemPageSelectedListener != null) {
                    itemPageSelectedListener?.onItemPageSelected(item)
                }
            }
        }

        // set up the cycle if needed
        if (row.isAutoScroll) {
            // The flipper is attached only for auto-scroll rows, but onUnbindViewHolder detaches
            // it every time.
            holder.attachFlipper(row.autoScrollInterval)
        }
    }

    override fun onUnbindViewHolder(vh: Presenter.ViewHolder) {
        val holder = vh as ViewHolder
        holder.itemPageSelectedListener = null
        holder.detachFlipper()
    }

    class ViewHolder(itemView: View) : Presenter.ViewHolder(itemView) {

        var itemPageSelectedListener: OnItemPageSelectedListener? = null

        val viewPager: ViewPager

        private val pagerFlipper: PagerFlipper

        init {
            val pager = itemView.findViewById<ViewPager>(R.id.pager)!!
            with(pager) {
                // Registered once per holder. The proxy reads itemPageSelectedListener at each
                // selection, so rebinding needs no new registration.
                addOnPageChangeListener(OnPageSelectedProxyListener())
            }

            viewPager = pager
            pagerFlipper = PagerFlipper()
        }

        /**
         * Save and restore go straight to the ViewPager, so the pager's own saved state is what
         * survives.
         */
        override fun onSaveInstanceState(): Parcelable? {
            return viewPager.onSaveInstanceState()
        }

        override fun onRestoreInstanceState(state: Parcelable) {
            viewPager.onRestoreInstanceState(state)
        }

        fun setPageTransformer(transformer: ViewPager.PageTransformer?) {
            // false keeps the default child drawing order.
            viewPager.setPageTransformer(false, transformer)
        }

        internal fun attachFlipper(interval: Int) {
            pagerFlipper.attach(viewPager, interval)
        }

        internal fun detachFlipper() {
            pagerFlipper.detach()
        }

        private inner class OnPageSelectedProxyListener : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                // Before any adapter is set this is null and nothing is reported. A non-null
                // adapter must be an ArrayItemsPagerAdapter for the cast to succeed.
                val pagerAdapter = viewPager.adapter as ArrayItemsPagerAdapter?

                val listener = itemPageSelectedListener

                if (pagerAdapter != null) {
                    val item = pagerAdapter.getItem(position)
                    if (item != null && listener != null) {
                        listener.onItemPageSelected(item)
                    }
                }
            }
        }
    }
}
