package com.ldf.calendar;

import android.content.Context;

/**
 * Stand-in for the month-calendar library's utilities, written for this project: unit conversion.
 */
public final class Utils {
  private Utils() {
  }

  /** Converts dp to whole pixels for the given context's screen density. */
  public static int dpi2px(Context context, float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }
}
