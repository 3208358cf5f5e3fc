/*
 * A person with name, original name, avatar images, type, description, career text and a
 * filmography of compact videos.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawMember {

    public int id;
    public String name;
    public RawMemberImage avatar;
    public String type;
    public String description;
    @SerializedName("name_original")
    public String nameOriginal;
    public List<RawCompactVideo> filmography;
    public String career;
}
