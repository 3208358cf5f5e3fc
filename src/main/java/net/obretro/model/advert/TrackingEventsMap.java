/*
 * EnumMap from tracking event to its list of URLs, adding a put overload that appends one URL and
 * Android Parcelable support. writeToParcel writes the event names as one string list, then one
 * URL list per event in that same order; the private Parcel constructor reads them back in exactly
 * that order, so the two must change together.
 */
package net.obretro.model.advert;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class TrackingEventsMap extends EnumMap<VastTrackingEvent, List<String>> implements Parcelable {

    TrackingEventsMap() {
        super(VastTrackingEvent.class);
    }

    /**
     * Creates the list on first use of a key, so repeated calls accumulate, e.g. two calls for
     * START leave a list of two URLs.
     */
    public void put(VastTrackingEvent key, String value) {
        List<String> urls = get(key);
        if (urls == null) {
            urls = new ArrayList<>();
            put(key, urls);
        }
        urls.add(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Names and values are gathered in one pass so their positions match; an EnumMap iterates
        // in enum declaration order.
        List<String> eventNames = new ArrayList<>(size());
        List<List<String>> eventStringsLists = new ArrayList<>(size());

        for (Map.Entry<VastTrackingEvent, List<String>> entry : entrySet()) {
            // Writes the enum constant name, not eventName, because the reader restores it with
            // valueOf.
            eventNames.add(entry.getKey().name());
            eventStringsLists.add(entry.getValue());
        }

        dest.writeStringList(eventNames);
        for (List<String> strings : eventStringsLists) {
            dest.writeStringList(strings);
        }
    }

    private TrackingEventsMap(Parcel source) {
        this();
        List<String> eventNames = new ArrayList<>();
        source.readStringList(eventNames);
        List<List<String>> eventStringLists = new ArrayList<>();
        for (int i = 0; i < eventNames.size(); i++) {
            List<String> urls = new ArrayList<>();
            source.readStringList(urls);
            eventStringLists.add(urls);
        }

        // valueOf throws IllegalArgumentException for a name with no matching constant; the bound
        // on both sizes stops at the shorter list.
        for (int i = 0; i < eventNames.size() && i < eventStringLists.size(); i++) {
            put(VastTrackingEvent.valueOf(eventNames.get(i)), eventStringLists.get(i));
        }
    }

    public static final Parcelable.Creator<TrackingEventsMap> CREATOR = new Parcelable.Creator<TrackingEventsMap>() {
        @Override
        public TrackingEventsMap createFromParcel(Parcel source) {
            return new TrackingEventsMap(source);
        }

        @Override
        public TrackingEventsMap[] newArray(int size) {
            return new TrackingEventsMap[size];
        }
    };
}
