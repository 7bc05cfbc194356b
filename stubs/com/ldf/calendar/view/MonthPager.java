package com.ldf.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the month-calendar library's month pager, written for this project: a ViewPager of
 * fixed height whose position CURRENT_DAY_INDEX shows this month.
 */
public class MonthPager extends ViewPager {
  /** Position of today's month. */
  public static final int CURRENT_DAY_INDEX = 1000;
  private int viewHeight;

  /** Page-change listener: scrolled, state changed, selected. */
  public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);
  }

  public MonthPager(Context context) {
    super(context);
  }

  public MonthPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setViewHeight(int px) {
    viewHeight = px;
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (viewHeight > 0) {
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public int getCurrentPosition() {
    return getCurrentItem();
  }

  /** Goes offset pages from the current one. */
  public void selectOtherMonth(int offset) {
    setCurrentItem(getCurrentItem() + offset);
  }

  public void addOnPageChangeListener(final OnPageChangeListener listener) {
    addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        listener.onPageScrollStateChanged(state);
      }

      @Override
      public void onPageSelected(int position) {
        listener.onPageSelected(position);
      }
    });
  }
}
