/*
 * Maps a type string to a constant through of(), which compares each constant's identifier and
 * falls back to OTHER.
 */
package net.obretro.model;

public enum MemberType {

    SCENARIO        ("SCENARIO"),
    ROLE            ("ROLE"),
    PRODUCER        ("PRODUCER"),
    ARTIST          ("ARTIST"),
    ASSEMBLY        ("ASSEMBLY"),
    COMPOSER        ("COMPOSER"),
    DIRECTOR        ("DIRECTOR"),
    OPERATOR        ("OPERATOR"),
    AUTHOR          ("AUTHOR"),
    // identifier differs from the constant name
    NARRATOR        ("ANNOUNCER"),
    OTHER           ("");

    private final String identifier;

    MemberType(String identifier) {
        this.identifier = identifier;
    }

    /**
     * of("ANNOUNCER") gives NARRATOR, while of("NARRATOR"), of(null) or any unknown string gives
     * OTHER.
     */
    public static MemberType of(String identifier) {
        for (MemberType type : MemberType.values()) {
            if (type.identifier.equals(identifier)) {
                return type;
            }
        }
        return OTHER;
    }

}
