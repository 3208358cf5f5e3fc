/*
 * Formats like the no-price formatter, but joins parts with a non-breaking space instead of a line
 * break.
 */
package net.obretro.catalogue.formatters;

import android.content.Context;
import android.text.SpannableStringBuilder;

public class AudioNoPricePurchaseDetailFormatter extends NoPricePurchaseDetailFormatter {

	public AudioNoPricePurchaseDetailFormatter(Context context) {
		super(context);
	}

	@Override
	protected void addSpace(SpannableStringBuilder str) {
		str.append("\u00A0");
	}

}
