/*
 * Frees a MediaPlayer when playback completes by stopping and releasing the player given at
 * construction.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public PlayerReleaseListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The stored player is used, not the callback argument; once released it cannot be reused.
        MediaPlayer ownPlayer = this.player;
        ownPlayer.stop();
        ownPlayer.release();
    }
}
