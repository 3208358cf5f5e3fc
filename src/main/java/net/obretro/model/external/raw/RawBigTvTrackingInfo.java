/*
 * Gson target for raw tracking data, mapping capitalised JSON keys onto package-private fields. It
 * has no setters, so values come only from Gson reflection or same-package code. A missing key
 * leaves an int at 0 and a String at null.
 */
package net.obretro.model.external.raw;

import com.google.gson.annotations.SerializedName;

public class RawBigTvTrackingInfo {

    @SerializedName("CatID")
    int catalogueId;

    @SerializedName("VcID")
    int contentId;

    @SerializedName("VcVersion")
    int contentVersion;

    @SerializedName("AccountName")
    String accountName;

    @SerializedName("TmsecName")
    String sectionName;

    @SerializedName("template")
    String urlTemplate;

    public int getCatalogueId() {
        return catalogueId;
    }

    public int getContentId() {
        return contentId;
    }

    public int getContentVersion() {
        return contentVersion;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getUrlTemplate() {
        return urlTemplate;
    }

}
