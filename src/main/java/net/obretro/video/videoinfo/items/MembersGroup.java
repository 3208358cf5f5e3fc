/*
 * Groups members of one MemberType under a display label, together with the adapter that lists
 * them. typeName is passed in separately rather than derived from type, so the caller chooses the
 * label.
 */
package net.obretro.video.videoinfo.items;

import net.obretro.core.adapter.ArrayItemsAdapter;
import net.obretro.model.MemberType;

public class MembersGroup {

    private final MemberType type;
    private final String typeName;
    private final ArrayItemsAdapter adapter;

    public MembersGroup(MemberType type, String typeName, ArrayItemsAdapter adapter) {
        this.type = type;
        this.typeName = typeName;
        this.adapter = adapter;
    }

    public MemberType getType() {
        return type;
    }

    public ArrayItemsAdapter getAdapter() {
        return adapter;
    }

    public String getTypeName() {
        return typeName;
    }
}
