/*
 * Sends tracking events for collection sliders: the zero-pixel link when a slider is shown, and
 * the slider's link when it is clicked. Both events require a COLLECTION slider that has a
 * non-blank zero-pixel link.
 */
package net.obretro.catalogue.categories.featured

import net.obretro.api.event.EventTracker
import net.obretro.model.Slider

class SliderAdTracker(private val tracker: EventTracker) {

    fun onSliderShown(slider: Slider) {
        if (isTrackable(slider)) {
            tracker.trackEvent(slider.zeroPixelLink)
        }
    }

    fun onSliderClicked(slider: Slider) {
        if (isTrackable(slider)) {
            // Clicking an eligible slider whose link is null or blank sends nothing.
            if (!slider.link.isNullOrBlank()) {
                tracker.trackEvent(slider.link)
            }
        }
    }

    private fun isTrackable(slider: Slider): Boolean {
        // Click tracking also depends on the zero-pixel link being present.
        return slider.type == Slider.SliderType.COLLECTION && !slider.zeroPixelLink.isNullOrBlank()
    }
}
