/*
 * Callbacks an activity gives playback fragments: attach, detach and retry.
 */
package net.obretro.player.atv.vod;

import androidx.fragment.app.Fragment;

public interface FragmentHost<T extends Fragment> {

    void onPlaybackFragmentAttached(T fragment);

    void onPlaybackFragmentDetached(T fragment);

    void retry();
}
