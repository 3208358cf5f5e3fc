/*
 * Shows a player error screen with a caption, a message and one action button, launched for a
 * result by either show() overload. setupViews reads the extras and picks a retry or close label
 * from the recoverable flag. The button calls proceed, which sets RESULT_OK only when retry was
 * offered and then finishes. Pressing close leaves the default result, which the caller receives
 * as cancelled.
 */
package net.obretro.tv.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;

import net.obretro.tv.R;
import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.views.StateSwitcherLayout;

public class PlayerErrorActivity extends ContainerActivity {

    private static final String EXTRA_CAPTION_RES_ID = "extra_caption_res_id";
    private static final String EXTRA_MESSAGE_RES_ID = "extra_message_res_id";
    private static final String EXTRA_MESSAGE = "extra_message";
    private static final String EXTRA_RECOVERABLE = "extra_recoverable";

    /**
     * Callers match this request code in onActivityResult to recognise the result from this
     * screen.
     */
    private static final int REQUEST_CODE_PLAYER_ERROR = 1002;

    private boolean recoverable;


    /**
     * Passes the message as a string resource id.
     */
    public static void show(Activity activity, @StringRes int captionResId, @StringRes int messageResId, boolean canRetry) {
        Intent intent = new Intent(activity, PlayerErrorActivity.class);
        intent.putExtra(EXTRA_CAPTION_RES_ID, captionResId);
        intent.putExtra(EXTRA_MESSAGE_RES_ID, messageResId);
        intent.putExtra(EXTRA_RECOVERABLE, canRetry);
        activity.startActivityForResult(intent, REQUEST_CODE_PLAYER_ERROR);
    }

    /**
     * Passes the message as literal text, for messages not held in resources.
     */
    public static void show(Activity activity, @StringRes int captionResId, String message, boolean canRetry) {
        Intent intent = new Intent(activity, PlayerErrorActivity.class);
        intent.putExtra(EXTRA_CAPTION_RES_ID, captionResId);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_RECOVERABLE, canRetry);
        activity.startActivityForResult(intent, REQUEST_CODE_PLAYER_ERROR);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_error);
        setupViews();
    }

    private void setupViews() {
        StateSwitcherLayout stateSwitcher = (StateSwitcherLayout) findViewById(R.id.state_switcher);
        // The error state's action button runs this callback, which ends the screen through
        // proceed.
        stateSwitcher.setErrorStateCallback(new Runnable() {
            @Override
            public void run() {
                proceed();
            }
        });

        Intent intent = getIntent();
        // Without a caption extra, the generic player error caption is used.
        int captionResId = intent.getIntExtra(EXTRA_CAPTION_RES_ID, R.string.error_player_caption);
        String caption = getString(captionResId);
        String message = null;
        // A resource-id message takes precedence over a text message; with neither extra, the
        // message stays null.
        if (intent.hasExtra(EXTRA_MESSAGE_RES_ID)) {
            int messageResId = intent.getIntExtra(EXTRA_MESSAGE_RES_ID, 0);
            message = getString(messageResId);
        } else if (intent.hasExtra(EXTRA_MESSAGE)) {
            message = intent.getStringExtra(EXTRA_MESSAGE);
        }
        // A missing flag counts as not recoverable, which gives the close label and no OK result.
        recoverable = intent.getBooleanExtra(EXTRA_RECOVERABLE, false);
        String actionButtonText = recoverable ? getString(R.string.error_action_retry) : getString(R.string.error_action_close);

        stateSwitcher.setErrorState(caption, message, actionButtonText);
    }

    private void proceed() {
        if (recoverable) {
            Intent intent = new Intent();
            // The intent carries no data; only the RESULT_OK code tells the caller to retry.
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

}
