package com.ldf.calendar.model;

import java.util.GregorianCalendar;

/**
 * Stand-in for the month-calendar library's date, written for this project: a plain year, month
 * (1-12) and day.
 */
public class CalendarDate {
  public int year;
  public int month;
  public int day;

  /** Today's date. */
  public CalendarDate() {
    GregorianCalendar now = new GregorianCalendar();
    year = now.get(GregorianCalendar.YEAR);
    month = now.get(GregorianCalendar.MONTH) + 1;
    day = now.get(GregorianCalendar.DAY_OF_MONTH);
  }

  public CalendarDate(int year, int month, int day) {
    this.year = year;
    this.month = month;
    this.day = day;
  }

  /** The date key, unpadded: "2026-3-5". */
  @Override
  public String toString() {
    return year + "-" + month + "-" + day;
  }
}
