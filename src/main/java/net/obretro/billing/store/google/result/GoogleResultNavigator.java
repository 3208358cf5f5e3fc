/*
 * Opens the phone dialer or an email app for support contact, wrapping each intent in a chooser
 * whose title comes from string resources.
 */
package net.obretro.billing.store.google.result;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import net.obretro.billing.store.google.R;

public class GoogleResultNavigator {

    private final Context context;

    public GoogleResultNavigator(Context context) {
        this.context = context;
    }

    public void openCallScreen(String phone) {
        // Uri.fromParts builds a tel: URI and encodes the number, so spaces or other characters in
        // it do not break the URI.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        context.startActivity(Intent.createChooser(dialIntent, context.getString(R.string.feedback_title_phone)));
    }

    public void openSendEmailScreen(GoogleResultData googleResultData) {
        // ACTION_SENDTO with a mailto: URI narrows the choice to email apps; the subject and body
        // come from the result data.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"+ googleResultData.getEmail()));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, googleResultData.getEmailSubject());
        emailIntent.putExtra(Intent.EXTRA_TEXT, googleResultData.getEmailTemplate());

        try {
            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.feedback_title_email)));
        } catch (ActivityNotFoundException e) {
            Log.e("feedback", "No suitable applications found for email");
        }
    }
}
