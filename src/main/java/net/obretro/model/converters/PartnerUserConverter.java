/*
 * Copies a raw partner user into a PartnerUser field by field and parses the sex value through
 * Gender.from.
 */
package net.obretro.model.converters;

import net.obretro.model.Gender;
import net.obretro.model.PartnerUser;
import net.obretro.model.raw.RawPartnerUser;

public class PartnerUserConverter extends BaseConverter<RawPartnerUser, PartnerUser> {

    @Override
    public PartnerUser convert(RawPartnerUser rawPartnerUser) {
        PartnerUser partnerUser = new PartnerUser();
        partnerUser.id = rawPartnerUser.id;
        partnerUser.partnerUserId = rawPartnerUser.partnerUserId;
        partnerUser.nickname = rawPartnerUser.nickname;
        partnerUser.email = rawPartnerUser.email;
        partnerUser.avatar = rawPartnerUser.avatar;
        partnerUser.birthday = rawPartnerUser.birthday;
        partnerUser.newsletterSubscription = rawPartnerUser.newsletterSubscription;
        // The phone field is filled from partnerUserId, the same raw value stored in partnerUserId
        // above.
        partnerUser.phone = rawPartnerUser.partnerUserId;
        partnerUser.sex = Gender.from(rawPartnerUser.sex);
        return partnerUser;
    }
}
