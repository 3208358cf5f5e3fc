package net.obretro.tv.profile.settings;

/**
 * One card of the profile settings row: the id the controller switches on, its icon and title.
 */
public class SettingItem {

    /**
     * No equals or hashCode: two items with the same values are still different objects.
     */
    private final int id;
    private final int iconResId;
    private final int titleResId;

    public SettingItem(int id, int iconResId, int titleResId) {
        this.id = id;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    public int getId() {
        return id;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
