/*
 * Shows a purchase result screen for the TV layout. The static show() wraps a PurchaseResultInfo
 * with Parceler, puts it in the Intent and starts this activity. onCreate unwraps it and fills in
 * an icon, a title, an optional subtitle and one action button that closes the screen. Injection
 * must run before backgroundController is used, because only injection sets that field.
 */
package net.obretro.billing.bundles.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.bundles.commons.PurchaseResultInfo;
import net.obretro.commons.views.atv.BackgroundController;

import org.parceler.Parcels;

public class TvPurchaseResultActivity extends FragmentActivity {

    private static final String EXTRA_PURCHASE_RESULT_INFO = "extra_purchase_result_info";

    public static void show(Context context, PurchaseResultInfo info) {
        Intent intent = new Intent(context, TvPurchaseResultActivity.class);
        intent.putExtra(EXTRA_PURCHASE_RESULT_INFO, Parcels.wrap(info));
        // NEW_TASK lets show() start the activity from any Context, including a non-activity one
        // such as the application context passed in by TvPurchaseViewDelegate.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Inject
    BackgroundController backgroundController;

    private Button actionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills backgroundController. It must run before attach() below, or the field is still
        // null.
        AndroidInjection.inject(this);

        backgroundController.attach(this);
        setContentView(R.layout.atv_bundles_activity_purchase_result);

        // The extra is the one show() wrapped under EXTRA_PURCHASE_RESULT_INFO, so this screen
        // expects to be opened through show().
        PurchaseResultInfo info = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PURCHASE_RESULT_INFO));

        ImageView       iconView        = (ImageView)       findViewById(R.id.icon);
        TextView        titleView       = (TextView)        findViewById(R.id.title);
        TextView        subtitleView    = (TextView)        findViewById(R.id.subtitle);
        actionButton                    = (Button)          findViewById(R.id.action);

        iconView.setImageDrawable(AppCompatResources.getDrawable(this, info.getIconResId()));
        titleView.setText(info.getTitleText());

        subtitleView.setText(info.getSubtitleText());
        // Checks the text the view now holds, so a null or empty subtitle hides the row with GONE
        // and frees its space in the layout.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitleView.getText())
                ? View.GONE : View.VISIBLE);

        // The only action is to close this screen. The button label comes from the info below.
        actionButton.setOnClickListener(v -> finish());
        actionButton.setText(info.getActionText());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener drops the lambda's reference to this activity once it is
        // destroyed.
        actionButton.setOnClickListener(null);
    }

}
