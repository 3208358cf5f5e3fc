/*
 * Holds a cast or crew member with a type string, names, description, avatar image set and
 * filmography; the filmography reuses the compact video form.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawMember {

    public int id;
    public String type;
    public String name;
    @SerializedName("name_original")
    public String nameOriginal;
    public String description;
    public RawMemberImage avatar;
    public List<RawCompactVideo> filmography;

}
