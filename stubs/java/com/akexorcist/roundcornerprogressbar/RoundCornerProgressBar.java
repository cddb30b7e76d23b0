// Stand-in for RoundCornerProgressBar: a rounded bar filled to progress/max of its width.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundCornerProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float max = 100;
    private float progress;

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colours are fixed and attrs go only to View, unlike the library, which reads its
        // colours, radius, progress and max from XML attributes.
        backgroundPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setColor(Color.parseColor("#4CAF50"));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        if (max > 0 && progress > 0) {
            rect.right = getWidth() * Math.min(progress / max, 1f);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
