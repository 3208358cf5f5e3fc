/*
 * A TV card view that swaps the base card's title and content text for its own layout's title,
 * description and badge views. buildImageCardView looks these up once, and the text setters and
 * getters then go straight to them. After setup it posts a task that sets a right margin on the
 * card's parent.
 */
package net.obretro.tv.categories.digest.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.obretro.tv.R;
import net.obretro.tv.views.Badges;
import net.obretro.tv.views.ImageCardViewEx;

public class SliderCardView extends ImageCardViewEx {

    private TextView title;
    private TextView description;
    private Badges badges;

    public SliderCardView(Context context) {
        super(context);
    }

    public SliderCardView(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SliderCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void buildImageCardView(int themeResId) {
        super.buildImageCardView(themeResId);

        title = (TextView) findViewById(R.id.title);
        description = (TextView) findViewById(R.id.description);
        badges = (Badges) findViewById(R.id.badges);

        // The parent is read in a posted Runnable because while the card is being built it has not
        // yet been added to a parent; the cast throws if the parent's layout params are not margin
        // params.
        post(new Runnable() {
            @Override
            public void run() {
                int padding = getResources().getDimensionPixelSize(R.dimen.padding_half);
                View lastParent = (View) getParent();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lastParent.getLayoutParams();
                params.rightMargin = padding;
            }
        });
    }

    @Override
    protected int onProvideLayoutId() {
        // Must contain views with ids title, description and badges, or the fields stay null.
        return R.layout.layout_slider_card_view;
    }

    @Override
    public void setTitleText(CharSequence text) {
        // title and description are set only in buildImageCardView, so these four overrides fail
        // with a null field if called before it has run.
        title.setText(text);
    }

    @Override
    public void setContentText(CharSequence text) {
        description.setText(text);
    }

    @Override
    public CharSequence getTitleText() {
        return title.getText();
    }

    @Override
    public CharSequence getContentText() {
        return description.getText();
    }

    public Badges getBadges() {
        return badges;
    }

}
