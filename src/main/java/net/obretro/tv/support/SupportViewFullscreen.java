/*
 * Full-screen support screen that reuses the overlay's loading and its version, user and contact
 * fields. It adds a message line with an optional icon and separate phone and email detail views
 * from its own layout.
 */
package net.obretro.tv.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import net.obretro.model.SupportInfo;
import net.obretro.tv.R;

public class SupportViewFullscreen extends SupportViewOverlay implements SupportView {

    private TextView messageView;
    private TextView emailDetailsView;
    private TextView phoneDetailsView;

    public SupportViewFullscreen(Context context) {
        super(context);
        // Only this constructor finds the extra views at once; the XML constructors wait for
        // onFinishInflate, so setIcon and setMessage must not run before inflation finishes.
        setupViews();
    }

    public SupportViewFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SupportViewFullscreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setupViews();
    }

    private void setupViews() {
        messageView = (TextView) findViewById(R.id.message);
        emailDetailsView = (TextView) findViewById(R.id.message_email);
        phoneDetailsView = (TextView) findViewById(R.id.message_phone);
    }

    public void setIcon(@DrawableRes int iconId) {
        // Places the drawable above the text; the zeros leave the other three sides empty.
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
    }

    public void setMessage(@StringRes int messageId) {
        messageView.setText(messageId);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    @Override
    public void setData(SupportData data) {
        // Fills the overlay's version, user and contact fields first, so this layout is searched
        // for those ids as well.
        super.setData(data);

        SupportInfo supportInfo = data.getSupportInfo();
        // Phones are joined one per line, so ["111", "222"] becomes "111\n222".
        phoneDetailsView.setText(TextUtils.join("\n", supportInfo.getPhones()));
        emailDetailsView.setText(supportInfo.getEmail());
    }

    @Override
    protected int getLayoutResId() {
        // Called from the overlay constructor before this class's fields exist, so it must return
        // a constant.
        return R.layout.layout_support_info_fullscreen_internal;
    }
}
