/*
 * Plain Leanback vertical grid fragment. TvPendingPurchaseBindingModule contributes its Dagger
 * injector.
 */
package net.obretro.purchases.pending.atv;

import androidx.leanback.app.VerticalGridSupportFragment;

public class TvPendingPurchaseFragment extends VerticalGridSupportFragment {
}
