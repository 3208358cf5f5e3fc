/*
 * Exposes the image player through the general VideoPlayer interface. Seeking, timing, play state,
 * lifecycle, and the playback and state listeners pass straight to an ImagePlayer it creates.
 * Surfaces, volume, speed, tracks, repeat, buffering and internal listeners, and playlist calls do
 * nothing or return fixed values. Two extra public setters outside the interface carry the image
 * view and the display duration that the delegate needs.
 */
package net.obretro.player.image;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.ImageView;

import java.util.List;

import net.obretro.model.player.TrackType;
import net.obretro.player.Playable;
import net.obretro.player.TrackSelection;
import net.obretro.player.VideoPlayer;

public class ProxyImagePlayer implements VideoPlayer {

    /**
     * Created here and never exposed, so all playback state lives in this one delegate.
     */
    private final ImagePlayer playerDelegate;

    /**
     * A positive imageMaxHeight makes the delegate cap the decoded bitmap height.
     */
    public ProxyImagePlayer(Context context, int imageMaxHeight) {
        this.playerDelegate = new ImagePlayer(context, imageMaxHeight);
    }

    @Override
    public void seekTo(long positionMs) {
        this.playerDelegate.seekTo(positionMs);
    }

    @Override
    public long getDuration() {
        return this.playerDelegate.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return this.playerDelegate.getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        return this.playerDelegate.getBufferedPosition();
    }

    @Override
    public long getResumePosition() {
        return this.playerDelegate.getResumePosition();
    }

    @Override
    public void setResumePosition(long positionMs) {
        this.playerDelegate.setResumePosition(positionMs);
    }

    @Override
    public boolean getPlayWhenReady() {
        return this.playerDelegate.getPlayWhenReady();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playerDelegate.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void resume() {
        this.playerDelegate.resume();
    }

    @Override
    public void pause() {
        this.playerDelegate.pause();
    }

    @Override
    public void setPlayable(Playable playable) {
        this.playerDelegate.setPlayable(playable);
    }

    @Override
    public void prepare() {
        this.playerDelegate.prepare();
    }

    @Override
    public void release() {
        this.playerDelegate.release();
    }

    @Override
    public void addListener(Listener listener) {
        this.playerDelegate.addListener(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        this.playerDelegate.removeListener(listener);
    }

    @Override
    public void addPlaybackStateListener(PlaybackStateListener listener) {
        this.playerDelegate.addPlaybackStateListener(listener);
    }

    @Override
    public void removePlaybackStateListener(PlaybackStateListener listener) {
        this.playerDelegate.removePlaybackStateListener(listener);
    }

    /**
     * Images have no buffering phase, so buffering listeners are neither stored nor called.
     */
    @Override
    public void addBufferingStateListener(BufferingStateListener listener) {

    }

    @Override
    public void removeBufferingStateListener(BufferingStateListener listener) {

    }

    /**
     * Images are shown through the ImageView from setImageView, so video surfaces are ignored.
     */
    @Override
    public void setSurfaceView(SurfaceView surface) {

    }

    @Override
    public void setTextureView(TextureView texture) {

    }

    @Override
    public void setCodecVideoScalingEnabled(boolean enabled) {

    }

    @Override
    public boolean isCodecVideoScalingEnabled() {
        return false;
    }

    /**
     * An image has no audio: volume reads as zero and setting it has no effect.
     */
    @Override
    public float getVolume() {
        return 0;
    }

    @Override
    public void setVolume(float volume) {

    }

    /**
     * Always -1, as the player keeps no indexed list of playables to search.
     */
    @Override
    public int findWindowIndexByTag(Object tag) {
        return -1;
    }

    @Override
    public void addInternalEventListener(InternalEventListener internalEventListener) {

    }

    @Override
    public void removeInternalEventListener(InternalEventListener internalEventListener) {

    }

    /**
     * Speed is fixed at 1 and setPlaybackSpeed ignores its argument.
     */
    @Override
    public boolean supportsVariablePlaybackSpeed() {
        return false;
    }

    @Override
    public float getPlaybackSpeed() {
        return 1f;
    }

    @Override
    public void setPlaybackSpeed(float speed) {

    }

    /**
     * Track methods are empty; an image exposes no selectable tracks here.
     */
    @Override
    public void disableTrack(TrackType trackType) {

    }

    @Override
    public void selectTrack(TrackSelection selection) {

    }

    @Override
    public void selectTracks(List<TrackSelection> selection) {

    }

    @Override
    public void clearTrackSelection(TrackType trackType) {

    }

    @Override
    public void addTrackListener(TrackListener listener) {

    }

    @Override
    public void removeTrackListener(TrackListener listener) {

    }

    /**
     * Repeat is reported off and cannot be turned on.
     */
    @Override
    public boolean isRepeatEnabled() {
        return false;
    }

    @Override
    public void setRepeatEnabled(boolean enabled) {

    }

    /**
     * One playable only, so the resume window is always 0 and the list methods below change
     * nothing.
     */
    @Override
    public int getResumeWindow() {
        return 0;
    }

    @Override
    public void setResumeWindow(int resumeWindow) {

    }

    @Override
    public void setPlayables(List<Playable> playables) {

    }

    @Override
    public void addPlayables(int atIndex, List<Playable> playables) {

    }

    @Override
    public void removePlayables(int indexFrom, int indexTo) {

    }

    /**
     * This index-based seek is ignored; only seekTo(positionMs) moves the position.
     */
    @Override
    public void seekTo(int playableIndex, long positionMs) {

    }

    /**
     * Without a duration the position grows without limit and completion never fires. Set it
     * before the image is shown so the timer is scheduled when the window opens.
     */
    public void setDuration(long durationMs) {
        this.playerDelegate.setDuration(durationMs);
    }

    /**
     * Must be set before prepare, which otherwise reports an error to listeners and loads nothing.
     */
    public void setImageView(ImageView imageView) {
        this.playerDelegate.setImageView(imageView);
    }
}
