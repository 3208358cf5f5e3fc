package net.obretro.tv.deeplinking;

import android.content.Intent;

/**
 * Gives the controller the intent that started the proxy screen.
 */
public interface IntentProvider {

    /**
     * Called when the controller starts, not when the provider is built.
     */
    Intent getIntent();
}
