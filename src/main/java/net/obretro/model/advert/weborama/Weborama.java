/*
 * Groups socio-demographic data with two string lists, clusters and audiences, as read by Gson,
 * where the demographics come from the socio_demographics key. The full constructor copies both
 * lists into new ArrayLists and turns a null list into an empty one, so later changes to the
 * caller's lists don't reach this object. createDefault uses that constructor with the default
 * demographics and two empty lists.
 */
package net.obretro.model.advert.weborama;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Weborama {

    public static Weborama createDefault() {
        SocioDemographics socioDemographics = SocioDemographics.createDefault();
        List<String> clusters = new ArrayList<>();
        List<String> audiences = new ArrayList<>();
        return new Weborama(socioDemographics, clusters, audiences);
    }

    @SerializedName("socio_demographics")
    public SocioDemographics demographics;
    public List<String> clusters;
    public List<String> audiences;

    public Weborama() {
    }

    /**
     * demographics is stored as given and may be null. Only the two lists are copied.
     */
    public Weborama(SocioDemographics demographics, List<String> clusters, List<String> audiences) {
        this.demographics = demographics;
        this.clusters = new ArrayList<>();
        if (clusters != null) {
            this.clusters.addAll(clusters);
        }
        this.audiences = new ArrayList<>();
        if (audiences != null) {
            this.audiences.addAll(audiences);
        }
    }

    public SocioDemographics getDemographics() {
        return demographics;
    }

    public List<String> getClusters() {
        return clusters;
    }

    public List<String> getAudiences() {
        return audiences;
    }

    @Override
    public String toString() {
        return "Weborama{" +
                "demographics=" + demographics +
                ", clusters=" + clusters +
                ", audiences=" + audiences +
                '}';
    }
}
