/*
 * Maps an icon type string to a themed landing icon. from matches the string case-insensitively
 * against each constant's type and falls back to DEFAULT. getDrawable looks up that constant's
 * attribute in the BillingTheme styleable of the theme named by the billing__theme attribute, then
 * loads the drawable the attribute points to.
 */
package net.obretro.billing.resources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;

public enum SubscriptionIcon {
    LIGHT("light", R.styleable.BillingTheme_billing__landing_icon_light),
    OPTIMAL("optimal", R.styleable.BillingTheme_billing__landing_icon_optimal),
    MAXIMAL("maximal", R.styleable.BillingTheme_billing__landing_icon_maximal),
    AMEDIATEKA("amediateka", R.styleable.BillingTheme_billing__landing_icon_amediateka),
    TANKOVA("tankova", R.styleable.BillingTheme_billing__landing_icon_tankova),
    DEFAULT("", R.styleable.BillingTheme_billing__landing_icon_default);

    private final String iconType;
    /**
     * This is an index into the BillingTheme styleable array, not a drawable id.
     */
    private final int styleableResId;

    SubscriptionIcon(String type, int styleableResId) {
        this.iconType = type;
        this.styleableResId = styleableResId;
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @Nullable String iconType) {
        TypedValue typedValue = new TypedValue();
        // Resolves the theme that the current theme names through billing__theme, so icons come
        // from that theme rather than from the context's own.
        context.getTheme().resolveAttribute(R.attr.billing__theme, typedValue, true);
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, typedValue.resourceId);
        TypedArray themeAttrs = wrapper.getTheme().obtainStyledAttributes(R.styleable.BillingTheme);

        int resId = -1;
        try {
            // -1 is both the default here and the not-found marker checked below. The TypedArray
            // is recycled whether or not the lookup throws.
            resId = themeAttrs.getResourceId(from(iconType).styleableResId, -1);
        } finally {
            if (themeAttrs != null) {
                themeAttrs.recycle();
            }
        }

        if (resId != -1) {
            return ResourcesCompat.getDrawable(context.getResources(), resId, context.getTheme());
        }

        // Returns null when the chosen attribute isn't set in the billing theme.
        return null;
    }

    @NonNull
    public static SubscriptionIcon from(@Nullable String value) {
        for (SubscriptionIcon type : SubscriptionIcon.values()) {
            if (type.iconType.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return DEFAULT;
    }
}
