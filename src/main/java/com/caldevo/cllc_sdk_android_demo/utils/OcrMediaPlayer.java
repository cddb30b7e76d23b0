/*
 * Holds at most one MediaPlayer. Each setMediaSource call releases the previous player, then opens
 * the named asset, prepares it synchronously and starts playback, looping if asked. stop halts
 * playback but keeps the player, while release frees it and clears the field, so release must be
 * called when the screen goes away.
 */
package com.caldevo.cllc_sdk_android_demo.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Plays the spoken prompts of the liveness screen from assets.
 */
public class OcrMediaPlayer {
    private MediaPlayer mPlayer;

    public void setMediaSource(Context context, String assetFileName, boolean loop) {
        release();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(assetFileName);
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // Closing the descriptor right after setDataSource is allowed, because the player no
            // longer needs it.
            fd.close();
            mPlayer.setLooping(loop);
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            // A missing or unreadable asset plays nothing.
            release();
        }
    }

    public void stop() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
