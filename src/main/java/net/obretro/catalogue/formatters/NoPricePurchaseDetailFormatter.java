/*
 * Purchase details formatter with fixed badge styles. For both video and audio, its price slots
 * show the purchase badge text instead of a tariff price, and its parts are separated by a line
 * break.
 */
package net.obretro.catalogue.formatters;

import android.content.Context;
import android.text.SpannableStringBuilder;

import net.obretro.model.Audio;
import net.obretro.model.Video;

public class NoPricePurchaseDetailFormatter extends PurchaseDetailsFormatter {

	public NoPricePurchaseDetailFormatter(Context context) {
		super(context, new Config(
				R.style.PurchaseBadge_Svod_Normal,
				R.style.PurchaseBadge_Tvod_Normal,
				R.style.PurchaseBadge_Text,
				R.style.PurchaseBadge_Catchup,
				R.style.PurchaseBadge_Error));
	}

	@Override
	protected String getTariffPriceForPurchase(Video video) {
		return getPurchaseBadge();
	}

	@Override
	protected String getTariffPriceForPurchase(Audio audio) {
		return getPurchaseBadge();
	}

	@Override
	protected void addSpace(SpannableStringBuilder str) {
		str.append("\n");
	}
}
