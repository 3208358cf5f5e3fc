/*
 * Parcelable pair of a type string and a title string.
 */
package net.obretro.model2;

import org.parceler.Parcel;

@Parcel
public class MemberType {
    public String type;
    public String title;
}
