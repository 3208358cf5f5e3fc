/*
 * Opens the send-feedback screen from a given Context.
 */
package net.obretro.navigation;

import android.content.Context;

public interface FeedbackNavigation {
    void openSendFeedback(Context context);
}
