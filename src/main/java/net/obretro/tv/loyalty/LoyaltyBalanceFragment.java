/*
 * Displays a loyalty balance passed in through fragment arguments. create wraps the balance with
 * Parceler into the arguments bundle. onViewCreated unwraps it and shows the count with a
 * pluralized label, next to a message that carries link spans. Keeping the balance in the
 * arguments lets the framework recreate the fragment with the same balance.
 */
package net.obretro.tv.loyalty;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.obretro.model2.LoyaltyBalance;
import net.obretro.tv.R;
import net.obretro.tv.utils.UrlSpanUtils;

import org.parceler.Parcels;

public class LoyaltyBalanceFragment extends Fragment {

    public static LoyaltyBalanceFragment create(LoyaltyBalance balance) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_BALANCE, Parcels.wrap(balance));

        LoyaltyBalanceFragment fragment = new LoyaltyBalanceFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Key shared by create, which writes the balance, and onViewCreated, which reads it.
     */
    private static final String EXTRA_BALANCE = "extra_balance";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loyalty_balance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView message = (TextView) view.findViewById(R.id.message);
        // Link spans are added in the accent color. The view is then made neither clickable nor
        // focusable, so it is not a focus target.
        UrlSpanUtils.addUrlsSpans(message, R.color.accent);
        message.setClickable(false);
        message.setFocusable(false);

        // This assumes the fragment was built by create; without an arguments bundle this line
        // throws NullPointerException.
        LoyaltyBalance balance = (LoyaltyBalance) Parcels.unwrap(getArguments().getParcelable(EXTRA_BALANCE));

        TextView balanceTitle = (TextView) view.findViewById(R.id.balance_title);
        TextView balanceSubtitle = (TextView) view.findViewById(R.id.balance_subtitle);
        balanceTitle.setText(String.valueOf(balance.getBalance()));
        // getQuantityText picks the plural form that matches the balance count, so counts such as
        // 1 and 5 can get different wording, depending on the locale's rules.
        balanceSubtitle.setText(getResources().getQuantityText(R.plurals.bonuses, balance.getBalance()));
    }
}
