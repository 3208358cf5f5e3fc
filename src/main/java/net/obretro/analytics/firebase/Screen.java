package net.obretro.analytics.firebase;

/**
 * A screen reported to analytics as the current screen, under its name.
 */
public interface Screen {

    /**
     * Called when this screen is reported; the returned name is what analytics records.
     */
    String getName();
}
