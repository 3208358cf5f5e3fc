/*
 * Immutable value that pairs an integer position with a random string and a session string, each
 * set once in the constructor and returned unchanged by its getter.
 */
package net.obretro.api.advert;

public class CreativeId {
    private final int    position;
    private final String random;
    private final String session;

    public CreativeId(int position, String random, String session) {
        this.position = position;
        this.random = random;
        this.session = session;
    }

    public int getPosition() {
        return position;
    }

    public String getRandom() {
        return random;
    }

    public String getSession() {
        return session;
    }

}
