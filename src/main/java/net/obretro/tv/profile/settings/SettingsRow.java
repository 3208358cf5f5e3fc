/*
 * Builds the settings row of the profile screen: a titled header plus an adapter whose
 * ClassPresenterSelector draws UserState with UserCardPresenter and SettingItem with
 * SettingItemCardPresenter. The user card comes first, starting in the signed-out state. It is
 * followed by redeem, loyalty, parental controls, an optional debug-preferences entry and about.
 * updateUserState swaps that first slot when the sign-in state changes.
 */
package net.obretro.tv.profile.settings;

import android.content.Context;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;

import net.obretro.api.UserState;
import net.obretro.tv.R;

public class SettingsRow extends ListRow {

    private final ArrayObjectAdapter adapter;

    public SettingsRow(Context context, boolean showDebugPreferences) {
        //noinspection ConstantConditions
        super(new HeaderItem(context.getString(R.string.title_settings)), new ArrayObjectAdapter());

        // Keeps the adapter typed as ArrayObjectAdapter so that add and replace are available
        // without casting again.
        adapter = (ArrayObjectAdapter) getAdapter();

        adapter.setPresenterSelector(new ClassPresenterSelector()
                .addClassPresenter(UserState.class, new UserCardPresenter(context))
                .addClassPresenter(SettingItem.class, new SettingItemCardPresenter())
        );

        // This entry must stay at index 0, because updateUserState replaces position 0; adding
        // anything before it would overwrite a setting instead.
        adapter.add(UserState.unlogged());
        adapter.add(new SettingItem(R.id.settings_redeem, R.drawable.ic_redeem, R.string.title_settings_redeem));
        adapter.add(new SettingItem(R.id.settings_loyalty, R.drawable.loyalty_atv__ic_loyalty, R.string.loyalty_atv__title));
        adapter.add(new SettingItem(R.id.settings_parental_controls, R.drawable.ic_parental_controls, R.string.parental_control_tv__title_settings_parental_controls));
        // The debug entry goes between parental controls and about only when the flag is set.
        // About therefore lands at index 5 with the flag and at index 4 without it.
        if (showDebugPreferences) {
            adapter.add(new SettingItem(R.id.settings_app_preferences, R.drawable.ic_settings, R.string.title_debug_preferences));
        }
        adapter.add(new SettingItem(R.id.settings_about, R.drawable.ic_about, R.string.title_settings_about));
    }

    public void updateUserState(UserState userState) {
        adapter.replace(0, userState);
    }
}
