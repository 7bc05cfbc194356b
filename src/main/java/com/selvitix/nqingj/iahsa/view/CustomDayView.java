/*
 * Builds each cell as a centred 32dp TextView with an orange 5dp dot below it; refreshContent
 * restyles both from the fields inherited from DayView (day, selected, inMonth, today, marked),
 * and copy builds a fresh, unstyled cell of the same kind.
 */
package com.selvitix.nqingj.iahsa.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ldf.calendar.Utils;
import com.ldf.calendar.view.DayView;

/**
 * Day cell of the habit calendar: the day number, a filled circle when selected, a ring for today,
 * a dot under days with a record, and grey text for days of the next or previous month.
 */
public final class CustomDayView extends DayView {
  private static final int ACCENT = Color.parseColor("#4CAF50");
  private static final int MARK = Color.parseColor("#FF9800");
  private final TextView dayText;
  private final View markDot;
  /**
   * One drawable serves as both the filled circle and the today ring, so each branch that uses it
   * must set both its fill and its stroke.
   */
  private final GradientDrawable circle = new GradientDrawable();

  public CustomDayView(Context context) {
    super(context);
    int circleSize = Utils.dpi2px(context, 32f);
    int dotSize = Utils.dpi2px(context, 5f);
    circle.setShape(GradientDrawable.OVAL);
    dayText = new TextView(context);
    dayText.setGravity(Gravity.CENTER);
    dayText.setTextSize(14f);
    addView(dayText, new FrameLayout.LayoutParams(circleSize, circleSize, Gravity.CENTER));
    GradientDrawable dot = new GradientDrawable();
    dot.setShape(GradientDrawable.OVAL);
    dot.setColor(MARK);
    markDot = new View(context);
    markDot.setBackground(dot);
    FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.CENTER);
    // Gravity centres the dot and the margin shifts it down by 16dp + 5dp = 21dp, so its top sits
    // 18.5dp below the centre, clear of the 16dp circle radius.
    dotParams.topMargin = circleSize / 2 + dotSize;
    addView(markDot, dotParams);
  }

  @Override
  public void refreshContent() {
    dayText.setText(String.valueOf(day.day));
    if (selected && inMonth) {
      circle.setColor(ACCENT);
      // A zero-width stroke clears any ring left on the shared drawable by an earlier today state.
      circle.setStroke(0, ACCENT);
      dayText.setBackground(circle);
      dayText.setTextColor(Color.WHITE);
    } else {
      if (today && inMonth) {
        circle.setColor(Color.TRANSPARENT);
        circle.setStroke(Utils.dpi2px(getContext(), 1.5f), ACCENT);
        dayText.setBackground(circle);
      } else {
        dayText.setBackground(null);
      }
      // Also reached for a selected day outside the month, which gets grey text and no circle.
      dayText.setTextColor(!inMonth ? Color.parseColor("#BBBBBB") : today ? ACCENT : Color.parseColor("#333333"));
    }
    markDot.setVisibility(marked ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public DayView copy() {
    return new CustomDayView(getContext());
  }
}
