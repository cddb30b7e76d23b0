/*
 * Declares callbacks for seek-bar progress and for seek, buffering, error and completion reports,
 * most of them passing the MediaPlayer involved.
 */
package com.caldevo.midea;

import android.media.MediaPlayer;

public interface MediaPlayInfoListener {

    void onSeekBarProgress(int progress);

    void onSeekComplete(MediaPlayer mediaPlayer);

    void onBufferingUpdate(MediaPlayer mp, int percent);

    void onError(MediaPlayer mp, int what, int extra);

    void onCompletion(MediaPlayer mp);

}
