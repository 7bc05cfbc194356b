package com.ldf.calendar.component;

/**
 * Stand-in for the month-calendar library's calendar attributes, written for this project.
 */
public final class CalendarAttr {
  private CalendarAttr() {
  }

  /** Calendar type. */
  public enum CalendarType { WEEK, MONTH }

  /** First day of the week. */
  public enum WeekArrayType { Sunday, Monday }
}
