/*
 * Converts a raw member into a Member. Text fields can optionally pass through an HtmlConverter,
 * and the type title is resolved through ConfigurationHelper. Avatar and background URLs are
 * picked from the raw avatar sizes, and the filmography is converted by a CompactVideoConverter.
 * The constructor used decides whether HTML conversion happens at all, and it hands the same
 * HtmlConverter to the filmography converter.
 */
package net.obretro.model.converters;

import java.util.ArrayList;

import net.obretro.model.Image;
import net.obretro.model.Member;
import net.obretro.model.MemberType;
import net.obretro.model.raw.RawMember;
import net.obretro.model.raw.RawMemberImage;
import net.obretro.utils.LangUtils;

public class MemberConverter extends BaseConverter<RawMember, Member> {

    private CompactVideoConverter compactVideoConverter;
    private ConfigurationHelper configurationHelper;
    private HtmlConverter htmlConverter;

    /**
     * This constructor leaves htmlConverter null, so the description and names are copied
     * unchanged.
     */
    public MemberConverter(ConfigurationHelper configurationHelper) {
        compactVideoConverter = new CompactVideoConverter(configurationHelper);
        this.configurationHelper = configurationHelper;
    }

    public MemberConverter(ConfigurationHelper configurationHelper, HtmlConverter htmlConverter) {
        compactVideoConverter = new CompactVideoConverter(configurationHelper, htmlConverter);
        this.configurationHelper = configurationHelper;
        this.htmlConverter = htmlConverter;
    }

    @Override
    public Member convert(RawMember raw) {
        Member model = new Member();
        model.id = raw.id;
        // Each text field is converted only when a converter was given to the constructor.
        model.description = htmlConverter == null ? raw.description : htmlConverter.convert(raw.description);
        model.name = htmlConverter == null ? raw.name : htmlConverter.convert(raw.name);
        model.nameOriginal = htmlConverter == null ? raw.nameOriginal : htmlConverter.convert(raw.nameOriginal);
        model.memberType = MemberType.of(raw.type);
        model.typeName = configurationHelper.getMemberTypeTitle(raw.type);
        // Both image lookups read the avatar fields; without an avatar both images have no URL.
        RawMemberImage avatar = raw.avatar != null ? raw.avatar : new RawMemberImage();
        model.avatarImage = findHighestQualityAvatarImage(avatar);
        model.backgroundImage = findHighestQualityBackgroundImage(avatar);
        model.career = raw.career;

        // Filmography is never null: an absent raw list leaves it as this empty list, and
        // otherwise it is replaced by the converted one.
        model.filmography = new ArrayList<>();
        if (raw.filmography != null) {
            model.filmography = compactVideoConverter.convertAll(raw.filmography);
        }

        return model;
    }

    /**
     * Prefers the 360x360 URL when it is non-empty and otherwise falls back to 240x240, even if
     * that one is empty or null.
     */
    private static Image findHighestQualityAvatarImage(RawMemberImage rawImage) {
        Image image = new Image();
        if (LangUtils.isNotEmpty(rawImage.image360x360)) {
            image.url = rawImage.image360x360;
        } else {
            image.url = rawImage.image240x240;
        }

        return image;
    }

    /**
     * Falls back from original to 360x360 to 240x240. With original empty and 360x360 set, the
     * background uses the same 360x360 URL as the avatar.
     */
    private static Image findHighestQualityBackgroundImage(RawMemberImage rawImage) {
        Image image = new Image();
        if (LangUtils.isNotEmpty(rawImage.original)) {
            image.url = rawImage.original;
        } else if (LangUtils.isNotEmpty(rawImage.image360x360)) {
            image.url = rawImage.image360x360;
        } else {
            image.url = rawImage.image240x240;
        }

        return image;
    }
}
