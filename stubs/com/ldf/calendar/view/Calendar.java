package com.ldf.calendar.view;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.GregorianCalendar;
import java.util.Map;

/**
 * Stand-in for the month-calendar library's month page, written for this project: six weeks of
 * seven day cells around one month; a tapped day of that month is reported through the listener's
 * a, a tapped day of the month before or after through b(-1 or +1).
 */
public class Calendar extends LinearLayout {
  private final DayView[] cells = new DayView[42];
  private final int firstDayOfWeek;
  private final g.c.a.c.c listener;
  private g.c.a.d.a seed;

  public Calendar(Context context, g.c.a.b.a.b weekStart, DayView dayRenderer, g.c.a.c.c listener) {
    super(context);
    this.listener = listener;
    firstDayOfWeek = weekStart == g.c.a.b.a.b.Monday ? GregorianCalendar.MONDAY : GregorianCalendar.SUNDAY;
    setOrientation(VERTICAL);
    for (int row = 0; row < 6; row++) {
      LinearLayout week = new LinearLayout(context);
      addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
      for (int col = 0; col < 7; col++) {
        DayView cell = dayRenderer.copy();
        cells[row * 7 + col] = cell;
        cell.setOnClickListener(v -> onDayTapped(cell));
        week.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
      }
    }
  }

  /** The month shown: its year and month, day 1. */
  public g.c.a.d.a getSeedDate() {
    return seed;
  }

  /** Shows the month of seed, with the date key selected and the keys of marks marked. */
  public void showMonth(g.c.a.d.a seed, String selected, Map<String, String> marks) {
    this.seed = seed;
    String today = new g.c.a.d.a().toString();
    GregorianCalendar day = new GregorianCalendar(seed.a_4, seed.b - 1, 1);
    int lead = (day.get(GregorianCalendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
    day.add(GregorianCalendar.DAY_OF_MONTH, -lead);
    for (DayView cell : cells) {
      g.c.a.d.a date = new g.c.a.d.a(day.get(GregorianCalendar.YEAR),
          day.get(GregorianCalendar.MONTH) + 1, day.get(GregorianCalendar.DAY_OF_MONTH));
      String key = date.toString();
      cell.setDay(date, key.equals(today), key.equals(selected), marks.containsKey(key), date.b == seed.b);
      day.add(GregorianCalendar.DAY_OF_MONTH, 1);
    }
  }

  private void onDayTapped(DayView cell) {
    if (cell.inMonth) {
      listener.a(cell.day);
    } else {
      listener.b(cell.day.a_4 * 12 + cell.day.b < seed.a_4 * 12 + seed.b ? -1 : 1);
    }
  }
}
