package net.obretro.model;

/**
 * The user's sex as the API sends it: "male"/"female" or the short forms "m"/"f".
 */
public enum Gender {

    MALE("male", "m"),
    FEMALE("female", "f");

    private final String identifier;
    private final String shortIdentifier;

    Gender(String identifier, String shortIdentifier) {
        this.identifier = identifier;
        this.shortIdentifier = shortIdentifier;
    }

    /**
     * Case-insensitive; a null, empty or unknown value gives null (not specified).
     */
    public static Gender from(String value) {
        if (value == null) {
            return null;
        }
        // Only MALE and FEMALE exist, so any other value falls through to null.
        for (Gender gender : values()) {
            // Both the long and the short form match, so "M", "male" and "Male" all give MALE.
            if (gender.identifier.equalsIgnoreCase(value) || gender.shortIdentifier.equalsIgnoreCase(value)) {
                return gender;
            }
        }
        return null;
    }
}
