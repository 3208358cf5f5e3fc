/*
 * Paged comment list whose items come from the comments JSON array.
 */
package net.obretro.model.raw;

import java.util.List;

public class RawCommentList extends RawObjectList<RawComment> {

    public List<RawComment> comments;

    @Override
    public List<RawComment> getItems() {
        return comments;
    }
}
