package g.c.a;

import android.content.Context;

/**
 * Stand-in for the month-calendar library's utilities (obfuscated name kept as the app calls it),
 * written for this project: unit conversion.
 */
public final class a {
  private a() {
  }

  /** Converts dp to whole pixels for the given context's screen density. */
  public static int b(Context context, float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }
}
