package g.c.a.d;

import java.util.GregorianCalendar;

/**
 * Stand-in for the month-calendar library's date (obfuscated names kept as the app calls them),
 * written for this project: a plain year, month (1-12) and day.
 */
public class a {
  public int a_4;
  public int b;
  public int c;

  /** Today's date. */
  public a() {
    GregorianCalendar now = new GregorianCalendar();
    a_4 = now.get(GregorianCalendar.YEAR);
    b = now.get(GregorianCalendar.MONTH) + 1;
    c = now.get(GregorianCalendar.DAY_OF_MONTH);
  }

  public a(int year, int month, int day) {
    a_4 = year;
    b = month;
    c = day;
  }

  /** The date key, unpadded: "2026-3-5". */
  @Override
  public String toString() {
    return a_4 + "-" + b + "-" + c;
  }
}
