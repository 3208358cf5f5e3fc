/*
 * Defines distinct integer request codes 2001 to 2009, one per named flow, in a final class that
 * cannot be instantiated because its only constructor is private.
 */
package net.obretro.tv.activities;

public final class RequestCode {

    public static final int PROMO = 2001;
    public static final int PURCHASE = 2002;
    public static final int AUTHORIZATION = 2003;
    public static final int PACKAGES_SELECT = 2004;
    public static final int SIGN_OUT = 2005;
    public static final int ACTIVATE_PROMO = 2006;
    public static final int REDEEM = 2007;
    public static final int GOOGLE_SIGN_IN = 2008;
    public static final int AGE_CONFIRM = 2009;

    private RequestCode() {
    }

}
