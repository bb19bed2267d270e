/*
 * Plays one clip at a time with MediaPlayer and runs the given animation while it loads and plays.
 * play first releases any current player, then prepares the new one asynchronously. Nothing shown
 * here calls start, so the OnMusicListener has to begin playback in onPrepared. Completion stops
 * the animation and resets it to its first frame, and stop releases the player and reports onStop.
 */
package com.media.audio.voice.engine;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Plays one voice clip at a time from an address with the platform's MediaPlayer, running the
 * row's animation while it plays. The listener starts playback once the clip is prepared.
 */
public class AudioPlayer {

    private MediaPlayer player;
    private AnimationDrawable animation;
    private OnMusicListener listener;

    public AudioPlayer(Context context, Handler handler) {
    }

    public void setOnMusicListener(OnMusicListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void play(String url, AnimationDrawable animation) {
        // Stopping first releases the previous player and resets its animation, so a second play
        // switches clips; the listener hears onStop for the old clip.
        stop();
        this.animation = animation;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            if (listener != null) listener.onPrepared(mp);
        });
        player.setOnCompletionListener(mp -> {
            stopAnimation();
            if (listener != null) listener.onCompletion(mp);
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (listener != null) listener.onBufferingUpdate(mp, percent);
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
            // The animation starts while the clip is still preparing, not when sound begins.
            if (animation != null) animation.start();
        } catch (Exception e) {
            // A source that cannot be set or prepared releases the new player, resets the
            // animation and reports onStop.
            stop();
        }
    }

    public void stop() {
        if (player == null) return;
        player.release();
        player = null;
        stopAnimation();
        // onStop is reported only when a player existed; a finished clip still holds its player,
        // so a later stop releases it and reports onStop then.
        if (listener != null) listener.onStop();
    }

    private void stopAnimation() {
        if (animation != null) {
            animation.stop();
            // Going back to frame 0 leaves the icon in its resting look rather than on whichever
            // frame was showing.
            animation.selectDrawable(0);
        }
    }

    public interface OnMusicListener {
        void onStop();

        void onPrepared(MediaPlayer mp);

        void onCompletion(MediaPlayer mp);

        void onBufferingUpdate(MediaPlayer mp, int percent);
    }
}
