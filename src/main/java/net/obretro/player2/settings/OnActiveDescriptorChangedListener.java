/*
 * Both settings groups call this callback to report the newly selected descriptor.
 */
package net.obretro.player2.settings;

interface OnActiveDescriptorChangedListener {

    void onActiveDescriptorChanged(PlaybackSettingsDescriptor selectedVideoTrack);

}
