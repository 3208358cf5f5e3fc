/*
 * Destinations the navigation code can open: an external URL, detail screens addressed by an
 * integer id, and screens that take no argument.
 */
package net.obretro.catalogue.navigation;

public interface Navigation {

    void openUrl(String url);

    void openVideoDetails(int videoId);

    void openMemberDetails(int memberId);

    void openVideoCollectionList();

    void openVideoCollection(int collectionId);

    void openPremieres();

    void openMggPlus();

    void openTvChannels();

    void openSubscriptionList();

    void openSubscriptionDetails(int subscriptionId);

    void openVideo3DCategory();

    void openProfile();

    void openVideoCategory(int categoryId);

}
