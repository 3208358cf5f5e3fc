/*
 * Self-loading support panel. Constructing it inflates the layout chosen by getLayoutResId, finds
 * its text views and injects a SupportController from the app's component. Attaching to a window
 * binds the controller, which loads data and calls setData; detaching unbinds and disposes it.
 * setData writes the app version, the user id when logged in, the phone list and the email.
 * Subclasses swap the layout and add fields.
 */
package net.obretro.tv.support;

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
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.dagger.DataModule;
import net.obretro.vendor.AppInfo;

public class SupportViewOverlay extends FrameLayout implements SupportView {

    /**
     * Injected at the end of every constructor, so it is set before onAttachedToWindow calls
     * bindView; it is package-visible so the injector in this package can write it.
     */
    @Inject
    SupportController controller;

    private TextView versionView;
    private TextView phoneView;
    private TextView emailView;
    private TextView userView;

    public SupportViewOverlay(Context context) {
        super(context);
        initializeView(context);
    }

    public SupportViewOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public SupportViewOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    private void initializeView(Context context) {
        // Inflates with attach set to true, so the layout is added as children of this view and
        // the lookups below search it.
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
        setupViews();

        ((ObretroTvApp) getContext().getApplicationContext())
                .component()
                .plus(new DataModule())
                .inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Repeats the lookups for children declared inside the XML element, because those are
        // added only after the constructor has run.
        setupViews();
    }

    private void setupViews() {
        versionView = (TextView) findViewById(R.id.info_version);
        userView = (TextView) findViewById(R.id.info_user_id);
        phoneView = (TextView) findViewById(R.id.info_phones);
        emailView = (TextView) findViewById(R.id.info_email);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        controller.bindView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        controller.unbindView();
        controller.dispose();
    }

    @Override
    public void setData(SupportData data) {
        setAppInfo(data.getAppInfo());
        setUserState(data.getUserState());
        setSupportInfo(data.getSupportInfo());
    }

    private void setAppInfo(AppInfo appInfo) {
        versionView.setText(getResources().getString(R.string.support_info_app_version, appInfo.getVersionName()));
    }

    private void setSupportInfo(SupportInfo supportInfo) {
        phoneView.setText(TextUtils.join("\n", supportInfo.getPhones()));
        emailView.setText(supportInfo.getEmail());
    }

    private void setUserState(UserState userState) {
        if (userState.isLogged()) {
            final User user = userState.user();
            // For example, a logged-in user with id 42 fills the support_info_obretro_id string
            // with "42".
            userView.setText(getResources().getString(R.string.support_info_obretro_id,
                    String.valueOf(user.getId())));
        } else {
            // Clears the text so that a logged-out state does not leave an earlier id on screen.
            userView.setText(null);
        }
    }

    /**
     * Overridable layout hook; it runs inside the constructor, before any subclass fields are set.
     */
    protected int getLayoutResId() {
        return R.layout.layout_support_info_internal;
    }
}
