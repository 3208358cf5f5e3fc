/*
 * Holds support contact details: a list of phone numbers and an email.
 */
package net.obretro.model2;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class SupportInfo {

    public List<String> phones;

    public String email;

    public String getEmail() {
        return email;
    }

    public List<String> getPhones() {
        return phones;
    }
}
