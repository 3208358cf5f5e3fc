/*
 * Mirrors a host's lifecycle callbacks, each of which receives the host of type C, which
 * getContext can return.
 */
package net.obretro.auth.networks.core;

import android.content.Intent;

@SuppressWarnings("EmptyMethod")
public interface LifecycleDelegate<C> {

    C getContext();

    void onCreate(C context);

    void onStart(C context);

    void onActivityResult(C context, int requestCode, int resultCode, Intent data);

    void onStop(C context);

    void onDestroy(C context);
}
