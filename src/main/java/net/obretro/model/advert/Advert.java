/*
 * Immutable holder for one advert entry: an id, a priority and its list of VastUrl entries, with a
 * one-line string form for logging.
 */
package net.obretro.model.advert;

import java.util.Collections;
import java.util.List;

public class Advert {

    private final int id;
    private final int priority;
    private final List<VastUrl> urls;

    public Advert(int id, int priority, List<VastUrl> urls) {
        this.id = id;
        this.priority = priority;
        // Null or empty input becomes the shared empty list, so getUrls never returns null; a
        // non-empty list is wrapped read-only rather than copied, so later changes by the caller
        // still show through.
        if (urls != null && !urls.isEmpty()) {
            this.urls = Collections.unmodifiableList(urls);
        } else {
            this.urls = Collections.emptyList();
        }
    }

    public int getId() {
        return id;
    }

    public int getPriority() {
        return priority;
    }

    public List<VastUrl> getUrls() {
        return urls;
    }

    @Override
    public String toString() {
        return String.format("#%d: priority = %d, %d urls", id, priority, urls.size());
    }
}
