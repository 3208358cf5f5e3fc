/*
 * Maps the field names used in server errors to constants.
 */
package net.obretro.api;

public enum ApiErrorField {

    LOGIN("login"),

    EMAIL("email"),

    PASSWORD("password"),

    PHONE("phone_number"),
    SEX("sex"),
    BIRTHDAY("birthday"),
    NICKNAME("nickname"),


    UNDEFINED("");

    private final String value;

    ApiErrorField(String value) {
        this.value = value;
    }

    /**
     * A linear search over the constants: from("phone_number") gives PHONE, while an unknown name
     * or null gives UNDEFINED.
     */
    public static ApiErrorField from(String value) {
        for (ApiErrorField field : values()) {
            if (field.value.equals(value)) {
                return field;
            }
        }
        return UNDEFINED;
    }


}
