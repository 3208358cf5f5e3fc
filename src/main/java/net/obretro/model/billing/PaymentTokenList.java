package net.obretro.model.billing;

import java.util.List;

/**
 * Gson wrapper for the token list response; not parcelable.
 */
public class PaymentTokenList {

    public List<PaymentToken> tokens;
}
