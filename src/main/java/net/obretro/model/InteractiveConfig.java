/*
 * Gson target that pairs a url, read from the JSON key interactive_url, with a config of no fixed
 * type, which keeps whatever Gson builds for that value.
 */
package net.obretro.model;

import com.google.gson.annotations.SerializedName;

public class InteractiveConfig {

    @SerializedName("interactive_url")
    String interactiveUrl;

    Object config;


    public InteractiveConfig() { }

    public InteractiveConfig(String interactiveUrl, Object config) {
        this.interactiveUrl = interactiveUrl;
        this.config = config;
    }

    public String getInteractiveUrl() {
        return interactiveUrl;
    }

    public Object getConfig() {
        return config;
    }

}
