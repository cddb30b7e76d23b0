/*
 * Animates a Movie decoded from a raw resource by redrawing itself: each onDraw picks the frame
 * from the time since the first draw, stretches it to the view size and, while the view is
 * visible, asks for the next draw.
 */
package com.caldevo.cllc_sdk_android_demo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a GIF from res/raw with Movie, scaled to fill the view.
 */
public class LFGifView extends View {
    private Movie mMovie;
    private long mStart;

    public LFGifView(Context context) {
        super(context);
    }

    public LFGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovieResource(int rawRes) {
        mMovie = Movie.decodeStream(getResources().openRawResource(rawRes));
        mStart = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMovie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mStart == 0) {
            mStart = now;
        }
        int duration = mMovie.duration();
        // Time wraps by the movie's duration so it loops: 2500 ms elapsed on a 1000 ms movie gives
        // frame time 500. A zero duration pins frame 0 and avoids dividing by zero.
        mMovie.setTime(duration > 0 ? (int) ((now - mStart) % duration) : 0);
        if (mMovie.width() > 0 && mMovie.height() > 0) {
            canvas.save();
            canvas.scale((float) getWidth() / mMovie.width(), (float) getHeight() / mMovie.height());
            mMovie.draw(canvas, 0, 0);
            canvas.restore();
        }
        if (getVisibility() == VISIBLE) {
            invalidate();
        }
    }
}
