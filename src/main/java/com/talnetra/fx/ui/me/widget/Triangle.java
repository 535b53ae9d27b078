/*
 * Lets the user draw an equilateral triangle by dragging. The touch-down point is one vertex and
 * the current finger position is the second; the third is the second rotated 60 degrees about the
 * first. Touch handling updates the vertex fields on each move but builds the Path only on lift.
 * onDraw strokes that Path in yellow, so the shape appears when the finger is released and stays
 * until the next lift.
 */
package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Triangle extends View {
    private int mStartX;
    private int mStartY;

    private Path mPath;
    private Paint mPaint;

    private float point_x_2;
    private float point_y_2;
    private float point_x_3;
    private float point_y_3;

    /*****************************************************************************************
     * 以下定义全局的缓存BITMAP
     *****************************************************************************************/
    int VIEW_WIDTH = 1280;
    int VIEW_HEIGHT = 750;
    Canvas cacheCanvas = null;
    /**
     * Allocated for every instance at 1280 x 750 ARGB_8888, which is 4 bytes per pixel, about 3.84
     * MB.
     */
    Bitmap cacheBitmap = Bitmap.createBitmap(VIEW_WIDTH, VIEW_HEIGHT, Config.ARGB_8888);

    public Triangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        cacheCanvas = new Canvas();
        mPath = new Path();
        mPaint = new Paint();

        mPaint.setColor(Color.YELLOW);

        // ================================================
        int w = VIEW_WIDTH;
        int h = VIEW_HEIGHT;

        cacheBitmap.eraseColor(Color.RED);// 换缓存BITMAP的颜色
        cacheCanvas.drawBitmap(cacheBitmap, w, h, null);// w,h起始绘制点坐标
        // ================================================

        mPaint.setStrokeWidth(10);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                // Down collapses both other vertices onto the start point, so a tap without
                // movement yields a degenerate triangle on lift.
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                point_x_2 = point_x_3 = mStartX;
                point_y_2 = point_y_3 = mStartY;
                break;
            case MotionEvent.ACTION_MOVE:
                float point_x1 = event.getX();
                float point_y1 = event.getY();

                float deltaX = point_x1 - mStartX;
                float deltaY = point_y1 - mStartY;

                // sqrt(3)/2 is sin 60° and sqrt(1 - tan²) is 0.5, which is cos 60°. The next lines
                // therefore rotate the drag vector (deltaX, deltaY) by 60 degrees about the start.
                // For example, start (0,0) with the finger at (100,0) gives a third vertex of (50,
                // 86.6), and all sides are 100.
                float tan = (float) Math.sqrt(3) / 2;
                //记录第二个点  记录两个坐标  X Y
                point_x_2 = point_x1;
                point_y_2 = point_y1;
                //cos点
                point_x_3 = mStartX + (float) (deltaX * Math.sqrt(1 - Math.pow(tan, 2)) - tan * deltaY);
                //sin点
                point_y_3 = mStartY + (float) (deltaY * Math.sqrt(1 - Math.pow(tan, 2)) + tan * deltaX);
                break;

            case MotionEvent.ACTION_UP:
                mPath.reset();
                mPath.moveTo(mStartX, mStartY);
                mPath.lineTo(point_x_2, point_y_2);
                mPath.lineTo(point_x_3, point_y_3);
                mPath.close();
                break;
        }
        // Redraws on every event, though the Path changes only on up. Returning true keeps the
        // view receiving the move and up events of the gesture.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }
}
