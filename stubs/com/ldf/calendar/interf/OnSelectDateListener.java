package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

/**
 * Stand-in for the month-calendar library's select listener, written for this project.
 */
public interface OnSelectDateListener {
  /** A day of the shown month was tapped. */
  void onSelectDate(CalendarDate date);

  /** A day of the previous (-1) or next (+1) month was tapped. */
  void onSelectOtherMonth(int offset);
}
