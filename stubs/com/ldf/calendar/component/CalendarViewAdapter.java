package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.DayView;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the month-calendar library's pager adapter, written for this project: pages months
 * through three recycled month views, keeps one selected date across them and hands them the
 * marks. Only month paging is done.
 */
public class CalendarViewAdapter extends PagerAdapter {
  /** Told when the calendar type changes; the type here stays as given. */
  public interface OnCalendarTypeChanged {
    void onCalendarTypeChanged(CalendarAttr.CalendarType type);
  }

  private final ArrayList<Calendar> pages = new ArrayList<>();
  private final int[] pagePositions = {-1, -1, -1};
  private HashMap<String, String> marks = new HashMap<>();
  private String selected = new CalendarDate().toString();
  private OnCalendarTypeChanged typeListener;

  public CalendarViewAdapter(Context context, final OnSelectDateListener onSelect, CalendarAttr.CalendarType type,
      CalendarAttr.WeekArrayType weekStart, DayView dayRenderer) {
    OnSelectDateListener pageListener = new OnSelectDateListener() {
      @Override
      public void onSelectDate(CalendarDate date) {
        selected = date.toString();
        redraw();
        onSelect.onSelectDate(date);
      }

      @Override
      public void onSelectOtherMonth(int offset) {
        onSelect.onSelectOtherMonth(offset);
      }
    };
    for (int i = 0; i < 3; i++) {
      pages.add(new Calendar(context, weekStart, dayRenderer, pageListener));
    }
  }

  public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
    typeListener = listener;
  }

  /** Sets the marks, keyed by date key, and redraws every page. */
  public void setMarkData(HashMap<String, String> marks) {
    this.marks = marks;
    redraw();
  }

  public ArrayList<Calendar> getPagers() {
    return pages;
  }

  private void redraw() {
    for (Calendar page : pages) {
      if (page.getSeedDate() != null) {
        page.showMonth(page.getSeedDate(), selected, marks);
      }
    }
  }

  @Override
  public int getCount() {
    return Integer.MAX_VALUE / 2;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Calendar page = pages.get(position % 3);
    pagePositions[position % 3] = position;
    CalendarDate today = new CalendarDate();
    int months = today.year * 12 + today.month - 1 + position - MonthPager.CURRENT_DAY_INDEX;
    page.showMonth(new CalendarDate(months / 12, months % 12 + 1, 1), selected, marks);
    if (page.getParent() != null) {
      ((ViewGroup) page.getParent()).removeView(page);
    }
    container.addView(page);
    return page;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The view may already show another position after a jump; leave it then.
    if (pagePositions[position % 3] == position) {
      container.removeView((View) object);
    }
  }
}
