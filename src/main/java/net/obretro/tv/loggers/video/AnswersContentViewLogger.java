/*
 * Logs a video view to Answers as a content-view event. It names the video by its original title,
 * falling back to getTitle when that is null or empty, and labels it with a delivery type taken
 * from the video's availability.
 */
package net.obretro.tv.loggers.video;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import net.obretro.model2.Video;

public class AnswersContentViewLogger implements ContentViewLogger {

    @Override
    public void log(Video video) {
        String id = String.valueOf(video.getId());
        String title = video.getOriginalTitle();
        if(title == null || title.isEmpty()) {
            title = video.getTitle();
        }
        String deliveryType;
        // The order of checks matters: a video offered both for purchase and for subscription is
        // reported as "tvod", and only a video offered neither way is "free".
        if (video.isAvailableForPurchase()) {
            deliveryType = "tvod";
        } else if (video.isAvailableForSubscribe()) {
            deliveryType = "svod";
        } else {
            deliveryType = "free";
        }

        ContentViewEvent contentViewEvent = new ContentViewEvent();
        contentViewEvent.putContentId(id);
        contentViewEvent.putContentName(title);
        contentViewEvent.putContentType(deliveryType);
        Answers.getInstance().logContentView(contentViewEvent);
    }

}
