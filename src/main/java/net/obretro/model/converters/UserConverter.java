/*
 * Maps a raw user onto a User. Gender is parsed with Gender.from, and auth tokens are converted
 * when present. Tokens are then rebuilt with the access key from the raw extras, when both are
 * available.
 */
package net.obretro.model.converters;

import net.obretro.model.AuthTokens;
import net.obretro.model.Gender;
import net.obretro.model.User;
import net.obretro.model.raw.RawUser;

public class UserConverter extends BaseConverter<RawUser, User> {

    @Override
    public User convert(RawUser source) {
        User user = new User();

        user.id = source.id;
        user.nickname = source.nickname;
        user.email = source.email;
        user.avatar = source.avatar;
        user.birthday = source.birthday;
        user.newsletterSubscription = source.newsletterSubscription;
        user.phone = source.phone;
        user.sex = Gender.from(source.sex);

        if (source.tokens != null) {
            user.tokens = new AuthTokensConverter().convert(source.tokens);
        }

        // This must follow the token conversion above. Extras are ignored when there are no
        // tokens, because the builder copies an existing AuthTokens and only replaces its access
        // key.
        if (source.extras != null && user.tokens != null) {
            user.tokens = new AuthTokens.Builder(user.tokens)
                    .setAccessKey(source.extras.accessKey)
                    .build();
        }

        return user;
    }
}
