/*
 * Draws a yellow plus sign centred in a view whose height follows its width.
 */
package com.caldevo.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

public class SquareView extends View {

    public SquareView(Context context) {
        this(context, null);
    }

    public SquareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is set from the width spec, which is why onDraw can use width/2 as the
        // vertical centre as well.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * The paint is reused across draws; its colour and stroke are set again on every onDraw.
     */
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(Color.parseColor("#FED154"));
        paint.setStrokeWidth(ConvertUtils.dp2px(3));

        int width = getWidth();
        // Each arm reaches 20 dp from the centre, so both lines are 40 dp long with a 3 dp stroke,
        // whatever the view's size.
        int left = width / 2 - ConvertUtils.dp2px(20);
        int right = width / 2 + ConvertUtils.dp2px(20);

        float y0 = width / 2.0F;
        canvas.drawLine(left, y0, right, y0, paint);

        int x0 = width / 2;
        float top = width / 2.0F - ConvertUtils.dp2px(20);
        float bottom = width / 2.0F + ConvertUtils.dp2px(20);
        canvas.drawLine(x0, top, x0, bottom, paint);
    }
}
