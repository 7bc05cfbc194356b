package com.ldf.calendar.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;

import java.util.GregorianCalendar;
import java.util.Map;

/**
 * Stand-in for the month-calendar library's month page, written for this project: six weeks of
 * seven day cells around one month; a tapped day of that month is reported through the listener's
 * onSelectDate, a tapped day of the month before or after through onSelectOtherMonth(-1 or +1).
 */
public class Calendar extends LinearLayout {
  private final DayView[] cells = new DayView[42];
  private final int firstDayOfWeek;
  private final OnSelectDateListener listener;
  private CalendarDate seed;

  public Calendar(Context context, CalendarAttr.WeekArrayType weekStart, DayView dayRenderer, OnSelectDateListener listener) {
    super(context);
    this.listener = listener;
    firstDayOfWeek = weekStart == CalendarAttr.WeekArrayType.Monday ? GregorianCalendar.MONDAY : GregorianCalendar.SUNDAY;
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
  public CalendarDate getSeedDate() {
    return seed;
  }

  /** Shows the month of seed, with the date key selected and the keys of marks marked. */
  public void showMonth(CalendarDate seed, String selected, Map<String, String> marks) {
    this.seed = seed;
    String today = new CalendarDate().toString();
    GregorianCalendar day = new GregorianCalendar(seed.year, seed.month - 1, 1);
    int lead = (day.get(GregorianCalendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
    day.add(GregorianCalendar.DAY_OF_MONTH, -lead);
    for (DayView cell : cells) {
      CalendarDate date = new CalendarDate(day.get(GregorianCalendar.YEAR),
          day.get(GregorianCalendar.MONTH) + 1, day.get(GregorianCalendar.DAY_OF_MONTH));
      String key = date.toString();
      cell.setDay(date, key.equals(today), key.equals(selected), marks.containsKey(key), date.month == seed.month);
      day.add(GregorianCalendar.DAY_OF_MONTH, 1);
    }
  }

  private void onDayTapped(DayView cell) {
    if (cell.inMonth) {
      listener.onSelectDate(cell.day);
    } else {
      listener.onSelectOtherMonth(cell.day.year * 12 + cell.day.month < seed.year * 12 + seed.month ? -1 : 1);
    }
  }
}
