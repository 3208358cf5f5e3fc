/*
 * Maps a raw member record to a domain member. Text fields optionally pass through a string
 * converter, and the configuration helper resolves the type to a title. Both images are picked by
 * quality from the avatar, and the filmography goes through a compact video converter. The
 * constructor used decides whether text is transformed.
 */
package net.obretro.model2.converters;

import android.text.TextUtils;

import java.util.ArrayList;

import net.obretro.model2.Image;
import net.obretro.model2.Member;
import net.obretro.model2.raw.RawMember;
import net.obretro.model2.raw.RawMemberImage;

public class MemberConverter extends BaseConverter<RawMember, Member> {
    private CompactVideoConverter compactVideoConverter;
    /**
     * Null when built with the one-argument constructor; convert then copies description and both
     * names unchanged.
     */
    private HtmlConverter htmlConverter;
    private ConfigurationHelper configurationHelper;

    public MemberConverter(ConfigurationHelper configurationHelper) {
        this.compactVideoConverter = new CompactVideoConverter(configurationHelper);
        this.configurationHelper = configurationHelper;
    }

    public MemberConverter(ConfigurationHelper configurationHelper, HtmlConverter htmlConverter) {
        this.compactVideoConverter = new CompactVideoConverter(configurationHelper, htmlConverter);
        this.configurationHelper = configurationHelper;
        this.htmlConverter = htmlConverter;
    }

    @Override
    public Member convert(RawMember sourceMember) {
        Member resultMember = new Member();
        resultMember.id = sourceMember.id;
        resultMember.description = (htmlConverter == null) ?
                sourceMember.description : htmlConverter.convert(sourceMember.description);
        resultMember.name = (htmlConverter == null) ?
                sourceMember.name : htmlConverter.convert(sourceMember.name);
        resultMember.nameOriginal = (htmlConverter == null) ?
                sourceMember.nameOriginal : htmlConverter.convert(sourceMember.nameOriginal);
        resultMember.type = configurationHelper.getMemberTypeTitle(sourceMember.type);
        // Both images are read from sourceMember.avatar; without an avatar both have no URL.
        RawMemberImage avatar = sourceMember.avatar != null ? sourceMember.avatar : new RawMemberImage();
        resultMember.avatarImage = findHighestQualityAvatarImage(avatar);
        resultMember.backgroundImage = findHighestQualityBackgroundImage(avatar);
        // Starts as an empty list so a member without filmography gets an empty list rather than
        // null; convertAll replaces it when the source has one.
        resultMember.filmography = new ArrayList<>();
        if (sourceMember.filmography != null) {
            resultMember.filmography = compactVideoConverter.convertAll(sourceMember.filmography);
        }
        return resultMember;
    }

    /**
     * Prefers the 360x360 URL and falls back to 240x240 when the larger one is null or empty. The
     * fallback is taken even if it is empty too, so url can end up null.
     */
    private static Image findHighestQualityAvatarImage(RawMemberImage image) {
        Image result = new Image();
        if (!TextUtils.isEmpty(image.image360x360)) {
            result.url = image.image360x360;
        } else {
            result.url = image.image240x240;
        }
        return result;
    }

    /**
     * Takes the first non-empty of original, 360x360 and 240x240. For example, an empty original
     * with a set 360x360 gives the 360x360 URL.
     */
    private static Image findHighestQualityBackgroundImage(RawMemberImage image) {
        Image result = new Image();

        if (!TextUtils.isEmpty(image.original)) {
            result.url = image.original;
        } else if (!TextUtils.isEmpty(image.image360x360)) {
            result.url = image.image360x360;
        } else {
            result.url = image.image240x240;
        }

        return result;
    }
}
