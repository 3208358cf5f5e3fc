package net.obretro.model.billing;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Saved payment card token as returned by the backend.
 */
@Parcel
public class PaymentToken {

    @SerializedName("token_id")
    public int tokenId;

    @SerializedName("card_type")
    public String cardType;

    @SerializedName("card_mask")
    public String cardMask;

    public int getTokenId() {
        return tokenId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardMask() {
        return cardMask;
    }
}
