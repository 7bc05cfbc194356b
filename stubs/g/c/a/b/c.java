package g.c.a.b;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.DayView;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the month-calendar library's pager adapter (obfuscated names kept as the app calls
 * them), written for this project: pages months through three recycled month views, keeps one
 * selected date across them and hands them the marks. Only month paging is done.
 */
public class c extends PagerAdapter {
  /** Told when the calendar type changes; the type here stays as given. */
  public interface b {
    void a(a.a_2 type);
  }

  private final ArrayList<Calendar> pages = new ArrayList<>();
  private final int[] pagePositions = {-1, -1, -1};
  private HashMap<String, String> marks = new HashMap<>();
  private String selected = new g.c.a.d.a().toString();
  private b typeListener;

  public c(Context context, final g.c.a.c.c onSelect, a.a_2 type, a.b weekStart, DayView dayRenderer) {
    g.c.a.c.c pageListener = new g.c.a.c.c() {
      @Override
      public void a(g.c.a.d.a date) {
        selected = date.toString();
        redraw();
        onSelect.a(date);
      }

      @Override
      public void b(int offset) {
        onSelect.b(offset);
      }
    };
    for (int i = 0; i < 3; i++) {
      pages.add(new Calendar(context, weekStart, dayRenderer, pageListener));
    }
  }

  public void k(b listener) {
    typeListener = listener;
  }

  /** Sets the marks, keyed by date key, and redraws every page. */
  public void j(HashMap<String, String> marks) {
    this.marks = marks;
    redraw();
  }

  public ArrayList<Calendar> b() {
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
    g.c.a.d.a today = new g.c.a.d.a();
    int months = today.a_4 * 12 + today.b - 1 + position - MonthPager.w0;
    page.showMonth(new g.c.a.d.a(months / 12, months % 12 + 1, 1), selected, marks);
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
