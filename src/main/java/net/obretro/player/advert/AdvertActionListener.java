/*
 * Callbacks for the three user actions that end an advert or open the advertiser.
 */
package net.obretro.player.advert;

public interface AdvertActionListener {
    void onAdvertSkipped();
    void onAdvertClosed();
    void onVisitAdvertiser();
}
