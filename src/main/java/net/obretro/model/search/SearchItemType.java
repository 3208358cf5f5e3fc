package net.obretro.model.search;

/**
 * Maps each search result type to the lowercase key used in the search data. fromString matches
 * ignoring case, so "TV" gives CHANNEL, and returns null when no key matches, including for null
 * input.
 */
public enum SearchItemType
{
    VIDEO   ("video"),
    AUDIO   ("audio"),
    MEMBER  ("person"),
    CHANNEL ("tv"),
    FEATURED("featured"),
    PROGRAM ("program"),
    EPISODE ("episode");

    private final String identifier;

    SearchItemType(String s)
    {
        identifier = s;
    }

    public static SearchItemType fromString(String s)
    {
        for(SearchItemType type : SearchItemType.values())
        {
            if (type.identifier().equalsIgnoreCase(s))
            {
                return type;
            }
        }
        return null;
    }

    public String identifier()
    {
        return identifier;
    }
}
