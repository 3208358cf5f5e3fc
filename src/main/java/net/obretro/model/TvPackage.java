/*
 * Plain holder for one TV package: its id, texts, purchase info, channel list and a separately
 * stored channel count.
 */
package net.obretro.model;

import java.util.List;

import net.obretro.model.billing.PurchaseInfo;

public class TvPackage {

    public int id;
    public String title;
    public String description;
    public PurchaseInfo purchaseInfo;
    public List<TvChannel> channels;
    public int channelsCount;
    public String promoPhrase;
}
