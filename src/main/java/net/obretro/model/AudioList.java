/*
 * An ItemList of CompactAudio; both constructors just pass through to ItemList.
 */
package net.obretro.model;

import java.util.List;

public class AudioList extends ItemList<CompactAudio> {

    public AudioList() {}

    public AudioList(List<CompactAudio> items) {
        super(items);
    }

}
