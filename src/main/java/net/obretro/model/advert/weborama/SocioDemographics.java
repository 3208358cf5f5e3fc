/*
 * Holds social class, age and gender as strings, filled by Gson from JSON where social class
 * arrives under the key social_class and the other two under their field names.
 */
package net.obretro.model.advert.weborama;

import com.google.gson.annotations.SerializedName;

public class SocioDemographics {

    /**
     * Sets all three fields to the string "0". The no-arg constructor leaves them null instead.
     */
    public static SocioDemographics createDefault() {
        return new SocioDemographics(
                "0",
                "0",
                "0"
        );
    }

    @SerializedName("social_class")
    public String socialClass;
    public String age;
    public String gender;

    /**
     * Leaves every field null until deserialization or direct assignment sets it.
     */
    public SocioDemographics() {
    }

    public SocioDemographics(String socialClass, String age, String gender) {
        this.socialClass = socialClass;
        this.age = age;
        this.gender = gender;
    }

    public String getSocialClass() {
        return socialClass;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    @Override
    public String toString() {
        return "SocioDemographics{" +
                "socialClass='" + socialClass + '\'' +
                ", age='" + age + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }
}
