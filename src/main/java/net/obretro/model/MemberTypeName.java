/*
 * Parcelable pair of strings: a type and a title.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class MemberTypeName {

    public String type;

    public String title;
}
