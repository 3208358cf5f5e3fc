/*
 * Turns a raw search item into a SearchItem in two steps. First it resolves the type string with
 * SearchItemType.of. Then it casts the raw object to the subclass for that type and converts its
 * nested item with the matching converter.
 */
package net.obretro.model.converters;

import net.obretro.model.SearchItem;
import net.obretro.model.SearchItemType;
import net.obretro.model.raw.RawChannelSearchItem;
import net.obretro.model.raw.RawMemberSearchItem;
import net.obretro.model.raw.RawSearchItem;
import net.obretro.model.raw.RawVideoSearchItem;

public class SearchItemConverter extends BaseConverter<RawSearchItem, SearchItem> {

    private CompactVideoConverter compactVideoConverter;
    private MemberConverter memberConverter;
    private TvChannelConverter tvChannelConverter;

    public SearchItemConverter(CompactVideoConverter compactVideoConverter, MemberConverter memberConverter, TvChannelConverter tvChannelConverter) {
        this.compactVideoConverter = compactVideoConverter;
        this.memberConverter = memberConverter;
        this.tvChannelConverter = tvChannelConverter;
    }

    @Override
    public SearchItem convert(RawSearchItem raw) {
        SearchItem item = new SearchItem();

        item.setType(SearchItemType.of(raw.type));

        // If raw.type matched no identifier, getType() is null and this switch throws
        // NullPointerException. FEATURED and PROGRAM fall through, leaving the payload null.
        switch (item.getType()) {
            case VIDEO:
                // Each cast assumes the raw object's class agrees with its type string; a mismatch
                // throws ClassCastException.
                item.setItem(compactVideoConverter.convert(((RawVideoSearchItem) raw).item));
                break;
            case MEMBER:
                item.setItem(memberConverter.convert(((RawMemberSearchItem) raw).item));
                break;
            case CHANNEL:
                item.setItem(tvChannelConverter.convert(((RawChannelSearchItem) raw).item));
                break;
        }

        return item;
    }
}
