/*
 * updateProgress stores the target and intake and invalidates; onDraw then lays the full grey
 * track from 135°, lower left in Android's clockwise angles, round to 45°, and overlays the intake
 * arc from the same start.
 */
package com.selvitix.nqingj.iahsa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270° ring: grey track, with today's intake drawn over it as a share of the daily target, green
 * up to the target and red once it is passed.
 */
public class HeatQuantityProgress extends View {
    private static final float START = 135f;
    private static final float SWEEP = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int target;
    private int intake;

    public HeatQuantityProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
    }

    public void updateProgress(int target, int intake) {
        this.target = target;
        this.intake = intake;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the 10dp stroke so the stroke and its round caps stay inside the view.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(oval, START, SWEEP, false, paint);
        if (target > 0 && intake > 0) {
            paint.setColor(Color.parseColor(intake > target ? "#E53935" : "#43A047"));
            // A target of 1433 and intake of 200 sweeps 270 × 200 / 1433 ≈ 37.7°; intake above
            // target is capped at the full 270° and drawn red.
            canvas.drawArc(oval, START, SWEEP * Math.min(1f, intake / (float) target), false, paint);
        }
    }
}
