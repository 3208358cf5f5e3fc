/*
 * Declares one screen-opening action per destination. NavigationTask maps each deep-link host to
 * one of these methods and passes the context with IDs, flags or strings read from the link. Where
 * a link lacks a valid numeric ID, tasks pass -1. openUrl receives links that NavigationManager
 * does not treat as app navigation URLs.
 */
package net.obretro.commons.navigation;

import android.content.Context;

public interface Navigation {

    void openVideoDetails(Context context, int videoId);

    void openAudioDetails(Context context, int audioId, boolean playlist);

    void openAudioCategory(Context context, int categoryId, boolean downloadable);

    void openVideoCategory(Context context, int categoryId, boolean downloadable);

    void openVideoCollection(Context context, int collectionId);

    void openVideoCollectionList(Context context);

    void openPremieres(Context context, boolean downloadable);

    void openVideoDownloads(Context context);

    void openAudioDownloads(Context context);

    void openAudioDownloadsAndPlay(Context context, int id);

    void openSubscriptionList(Context context);

    void openSubscriptionDetails(Context context, int id);

    void openRecommended(Context context);

    void openIWatchCategory(Context context, String id);

    /**
     * Two-level form, used by the iwatch task when the link has at least two path segments.
     */
    void openIWatchCategory(Context context, String parentId, String id);

    void openDownloads(Context context);

    void openAuth(Context context);

    void openPairing(Context context);

    void openProfile(Context context);

    void openChannel(Context context, int id);

    /**
     * timeMs is in milliseconds; the catchup task converts the link's seconds and passes 0 when
     * the time is not a number.
     */
    void openCatchUp(Context context, int id, long timeMs);

    void openMemberDetails(Context context, int id);

    void openCatalogue(Context context);

    void openMenuCategory(Context context, String id);

    void openTermsOfService(Context context);

    void openUrl(Context context, String url);

    void openRedeem(Context context, String id, boolean activate);
}
