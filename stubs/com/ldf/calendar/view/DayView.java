package com.ldf.calendar.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.ldf.calendar.model.CalendarDate;

/**
 * Stand-in for the month-calendar library's day cell base, written for this project: a month page
 * tells each cell its date and states, and the subclass draws them.
 */
public abstract class DayView extends FrameLayout {
  protected CalendarDate day;
  protected boolean today;
  protected boolean selected;
  protected boolean marked;
  /** False for days of the previous or next month shown on the page. */
  protected boolean inMonth;

  public DayView(Context context) {
    super(context);
  }

  public void setDay(CalendarDate day, boolean today, boolean selected, boolean marked, boolean inMonth) {
    this.day = day;
    this.today = today;
    this.selected = selected;
    this.marked = marked;
    this.inMonth = inMonth;
    refreshContent();
  }

  /** Redraws the cell from its date and states. */
  public abstract void refreshContent();

  /** A new cell that draws the same way. */
  public abstract DayView copy();
}
