/*
 * Custom FrameLayout that shows the app version, the logged-in user's id, support phones and
 * email. Each constructor inflates the layout, looks up the four text views and injects the
 * controller through the application's SupportInfoComponentProvider. Attaching to a window binds
 * the controller, which later calls setData, and detaching unbinds and disposes it. setData splits
 * the bundle across three private setters.
 */
package net.obretro.supportinfo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import javax.inject.Inject;

import net.obretro.api.UserState;
import net.obretro.model.SupportInfo;
import net.obretro.model.User;
import net.obretro.supportinfo.dagger.SupportInfoComponentProvider;
import net.obretro.vendor.AppInfo;

public class SupportInfoViewOverlay extends FrameLayout implements SupportInfoView {

    private TextView versionView;
    private TextView userView;
    private TextView phoneView;
    private TextView emailView;

    /**
     * Package-private so the members injector in this package can assign it; it stays null until
     * inject runs at the end of initializeView.
     */
    @Inject
    SupportInfoController       controller;

    public SupportInfoViewOverlay(Context context) {
        super(context);
        initializeView(context);
    }

    public SupportInfoViewOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public SupportInfoViewOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    private void initializeView(Context context) {
        // Attaches the layout to this view, so the child views can be found right after.
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
        findChildViews();

        ((SupportInfoComponentProvider)getContext().getApplicationContext())
                .getSupportInfoComponent()
                .inject(this);
    }

    /**
     * Looks the child views up again after XML inflation, so the fields point at the views with
     * these ids once inflation has finished.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildViews();
    }

    private void findChildViews() {
        versionView = (TextView) findViewById(R.id.info_version);
        userView    = (TextView) findViewById(R.id.info_user_id);
        phoneView   = (TextView) findViewById(R.id.info_phones);
        emailView   = (TextView) findViewById(R.id.info_email);
    }

    /**
     * Subclasses may return another layout, which must contain all four ids used in findChildViews
     * or the setters will hit null views.
     */
    protected int getLayoutResId() {
        return R.layout.layout_support_info_internal;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding starts the controller's fetch, so data loads each time the view is attached.
        controller.bindView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinds first so that a result arriving late finds no view to update, then disposes the
        // controller.
        controller.unbindView();
        controller.dispose();
    }

    @Override
    public void setData(SupportInfoData data) {
        setAppInfo(data.getAppInfo());
        setUserState(data.getUserState());
        setSupportInfo(data.getSupportInfo());
    }

    private void setAppInfo(AppInfo appInfo) {
        versionView.setText(getResources().getString(
                R.string.support_info_app_version, appInfo.getVersionName()));
    }

    private void setSupportInfo(SupportInfo info) {
        // Each phone goes on its own line, so two numbers show as two lines; an empty list yields
        // empty text.
        phoneView.setText(TextUtils.join("\n", info.getPhones()));
        emailView.setText(info.getEmail());
    }

    private void setUserState(UserState state) {
        if (state.isLogged()) {
            User user = state.user();
            userView.setText(getResources().getString(R.string.support_info_obretro_id, String.valueOf(user.getId())));
        } else {
            // Clears the id line when no user is logged in, so a previous user's id does not
            // linger.
            userView.setText(null);
        }
    }

}
