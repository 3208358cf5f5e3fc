/* Stand-in for androidx.recommendation (androidx.recommendation.app.ContentRecommendation): a home-screen recommendation, posted as a notification. */
package androidx.recommendation.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

public final class ContentRecommendation {

    public static final int INTENT_TYPE_ACTIVITY = 1;

    private final Builder builder;

    private ContentRecommendation(Builder builder) {
        this.builder = builder;
    }

    @SuppressWarnings("deprecation")
    public Notification getNotificationObject(Context context) {
        Notification.Builder notification = new Notification.Builder(context)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setGroup(builder.idTag)
                .setContentTitle(builder.title)
                .setContentText(builder.text)
                .setContentInfo(builder.sourceName)
                .setLargeIcon(builder.contentImage)
                .setSmallIcon(builder.badgeIconId)
                .setColor(builder.color)
                .setAutoCancel(builder.autoDismiss)
                .setLocalOnly(true)
                .setOngoing(true);
        if (builder.contentIntent != null) {
            // Only activity intents are used (INTENT_TYPE_ACTIVITY).
            notification.setContentIntent(PendingIntent.getActivity(context, builder.contentRequestCode,
                    builder.contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE,
                    builder.contentOptions));
        }
        return notification.build();
    }

    public static final class Builder {

        private String idTag;
        private String title;
        private String text;
        private Bitmap contentImage;
        private String sourceName;
        private int color;
        private int badgeIconId;
        private boolean autoDismiss;
        private Intent contentIntent;
        private int contentRequestCode;
        private Bundle contentOptions;

        public Builder setIdTag(String idTag) {
            this.idTag = idTag;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setContentImage(Bitmap contentImage) {
            this.contentImage = contentImage;
            return this;
        }

        public Builder setSourceName(String sourceName) {
            this.sourceName = sourceName;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setBadgeIcon(int badgeIconId) {
            this.badgeIconId = badgeIconId;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * This stub ignores intentType and always wraps the intent as an activity PendingIntent in
         * getNotificationObject, unlike the library, which also takes broadcast and service intent
         * types and builds the matching kind of PendingIntent.
         */
        public Builder setContentIntentData(int intentType, Intent intent, int requestCode, Bundle options) {
            this.contentIntent = intent;
            this.contentRequestCode = requestCode;
            this.contentOptions = options;
            return this;
        }

        public ContentRecommendation build() {
            return new ContentRecommendation(this);
        }
    }
}
