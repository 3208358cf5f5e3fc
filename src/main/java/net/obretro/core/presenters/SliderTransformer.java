/*
 * Page transformer that shows the container only on the page resting at the centre, with a 300 ms
 * fade, and hides it on other pages.
 */
package net.obretro.core.presenters;

import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.viewpager.widget.ViewPager;

import net.obretro.core.catalogue.presenters.R;

/**
 * Fades in the content container of the current slider page and hides it on the other pages.
 */
public class SliderTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {

        // Logs every call, and calls happen for each page on every scroll step.
        Log.d("transformer", "viewCode: " + page.hashCode() + " position " + position);

        View container = page.findViewById(R.id.container);

        // Only an exact 0 counts, and each such call restarts the fade from fully transparent.
        if (position == 0) {
            container.setVisibility(View.VISIBLE);
            Animation showFadeInAnimation = new AlphaAnimation(0.f, 1.f);
            showFadeInAnimation.setDuration(300);
            container.startAnimation(showFadeInAnimation);
        } else {
            // Hiding only when visible avoids clearing the animation again on every scroll step;
            // INVISIBLE keeps the container's space in the layout.
            if (container.getVisibility() == View.VISIBLE){
                container.clearAnimation();
                container.setVisibility(View.INVISIBLE);
            }
        }
    }
}
