package net.obretro.model.billing;

import org.parceler.Parcel;

/**
 * A currency as the API gives it: the ISO code (for example "UAH") and the display string (for
 * example "₴").
 */
@Parcel
public class Currency {

    public String code;
    public String string;

    public Currency() {
        // for Parceler
    }

    /**
     * Convenience constructor; the parcel wrapper uses the no-argument one and sets the fields
     * directly.
     */
    public Currency(String code, String string) {
        this.code = code;
        this.string = string;
    }

    public String getCode() {
        return code;
    }

    public String getString() {
        return string;
    }
}
