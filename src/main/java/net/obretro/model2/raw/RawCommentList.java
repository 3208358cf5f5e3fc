/*
 * Reads one page of comments from the key comments, which matches the field name because there is
 * no annotation.
 */
package net.obretro.model2.raw;

import java.util.List;

public class RawCommentList extends RawObjectList<RawComment> {

    public List<RawComment> comments;

    @Override
    public List<RawComment> getItems() {
        return comments;
    }
}
