/*
 * Drives HabitCalendarActivity under Robolectric against HabitModel and TargetModel rows seeded
 * the way the tracker creates them. It checks the month calendar, the day marks and the habit
 * panels for early rise, sleep, water and poo count. Each test seeds an empty row for today and a
 * blank target, opens the activity on the tab named by the Pos extra, then clicks views and reads
 * their texts or the saved row. Calendar cells are found by arithmetic: page() matches the pager's
 * current item to a page's seed month, cell() turns a 0-based index into a week row and a weekday,
 * and day() adds the weekday offset of the 1st. The controller a test opened is destroyed
 * afterwards unless the test destroyed it already.
 */
package com.selvitix.nqingj.iahsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ldf.calendar.view.MonthPager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.selvitix.nqingj.iahsa.activty.DrinkSetActivity;
import com.selvitix.nqingj.iahsa.activty.HabitCalendarActivity;
import com.selvitix.nqingj.iahsa.entity.HabitModel;
import com.selvitix.nqingj.iahsa.entity.TargetModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.GregorianCalendar;

import lib.date.core.model.DateInfo;

/** The habit calendar's jobs, each through the screen, on today's row as the tracker creates it. */
@RunWith(RobolectricTestRunner.class)
public class HabitCalendarTest {
    /**
     * The date string built from it has no zero padding on month or day, matching the date key of
     * HabitModel rows.
     */
    private final DateInfo now = new DateInfo();
    private final String today = now.getYear() + "-" + now.getMonth() + "-" + now.getDay();
    private ActivityController<HabitCalendarActivity> controller;
    private HabitCalendarActivity activity;

    @Before
    public void seedAsTracker() {
        // An empty row for today and a blank TargetModel. The tests treat the blank target as no
        // water goal, and it reads as 0 ml.
        row(today);
        TargetModel target = new TargetModel();
        target.save();
    }

    @After
    public void close() {
        // The water test destroys the activity itself to check EventBus, so it is not destroyed a
        // second time.
        if (!activity.isDestroyed()) {
            controller.destroy();
        }
    }

    @Test
    public void calendarShowsMonthMarksAndChosenDay() {
        // Day 2 when today is the 1st, else day 1, so other always exists and differs from today.
        // empty is 10 or 20, which is never today or other, and every month has both.
        int other = now.getDay() == 1 ? 2 : 1;
        int empty = now.getDay() > 10 ? 10 : 20;
        row(now.getYear() + "-" + now.getMonth() + "-" + other);
        open(1);
        assertEquals(now.getYear() + "年" + now.getMonth() + "月", text(R.id.tv_record_year));
        assertEquals(now.getMonth() + "月", text(R.id.tv_record_month));
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_type2)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_early).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_drink).getVisibility());
        // Days with a row show their mark, and today's empty seeded row counts as one.
        assertTrue(marked(day(now.getDay())));
        assertTrue(marked(day(other)));
        assertFalse(marked(day(empty)));

        // A day with no row shows zeroed panels and hides the early check-in card. A day with a
        // row shows the card again.
        day(empty).performClick();
        assertEquals("无记录", text(R.id.tv_early_record));
        assertEquals("0 ml", text(R.id.tv_drink_count));
        assertEquals("0", text(R.id.tv_poo_time));
        assertEquals(View.GONE, activity.findViewById(R.id.qib_early_card).getVisibility());
        day(other).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qib_early_card).getVisibility());

        activity.findViewById(R.id.rb_type4).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_poo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_early).getVisibility());

        // The 1st of this month. title() adds months to it, so GregorianCalendar carries the year
        // across December and January.
        GregorianCalendar month = new GregorianCalendar(now.getYear(), now.getMonth() - 1, 1);
        activity.findViewById(R.id.iv_prev).performClick();
        assertEquals(title(month, -1), text(R.id.tv_record_year));
        activity.findViewById(R.id.iv_next).performClick();
        ((MonthPager) activity.findViewById(R.id.calendar_view)).setCurrentItem(MonthPager.CURRENT_DAY_INDEX + 1);
        assertEquals(title(month, 1), text(R.id.tv_record_year));
        // A grey day of the following month on the page turns to that month.
        cell(page(), 41).performClick();
        // Cell 41 is the last of six weeks of seven days. A month's days fill at most cells 0 to
        // 36 (lead 6 plus 31 days), so cell 41 is always in the following month, two months from
        // now.
        assertEquals(title(month, 2), text(R.id.tv_record_year));
    }

    @Test
    public void earlyRiseAndSleepCheckIn() {
        open(1);
        // Each entry lists the card to click, the status text and the time text of one panel, so
        // the loop runs the same check-in rules for early rise and for sleep.
        int[][] panels = {{R.id.qib_early_card, R.id.tv_early_record, R.id.tv_early_date},
                {R.id.qib_sleep_card, R.id.tv_sleep_record, R.id.tv_sleep_date}};
        for (int[] panel : panels) {
            assertEquals("无记录", text(panel[1]));
            activity.findViewById(panel[0]).performClick();
            assertEquals("已打卡", text(panel[1]));
            assertEquals(View.VISIBLE, activity.findViewById(panel[2]).getVisibility());
            assertTrue(text(panel[2]).matches("\\d\\d:\\d\\d:\\d\\d"));
            // A second click on the same day only toasts 已打卡 and saves nothing new.
            activity.findViewById(panel[0]).performClick();
            assertEquals("已打卡", ShadowToast.getTextOfLatestToast());
        }
        // Both check-ins are stored as 1 flags on today's seeded row, which keeps today marked.
        HabitModel saved = todayRow();
        assertEquals(1, saved.getEarly());
        assertEquals(1, saved.getSleep());
        assertTrue(marked(day(now.getDay())));
    }

    @Test
    public void checkInOnAnotherDayGoesToToday() {
        // The tracker has not made today's row yet; the day on screen is already checked in.
        LitePal.delete(HabitModel.class, todayRow().getId());
        int other = now.getDay() == 1 ? 2 : 1;
        HabitModel past = new HabitModel();
        past.setDate(now.getYear() + "-" + now.getMonth() + "-" + other);
        past.setEarly(1);
        past.save();
        open(1);
        // The day on screen is the past day, whose early flag is already 1. The click must still
        // create today's row and report success.
        day(other).performClick();
        activity.findViewById(R.id.qib_early_card).performClick();
        assertEquals("早起打卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, todayRow().getEarly());
    }

    @Test
    public void waterNeedsTargetThenAddsUpToGoal() {
        open(0);
        QMUITopBarLayout topBar = activity.findViewById(R.id.topbar);
        activity.findViewById(R.id.qtv_drink_card).performClick();
        // With the blank target, the water card is refused, and the refusal shows in the top bar's
        // subtitle.
        assertEquals("请先设置喝水目标", topBar.getSubTitleView().getText().toString());

        activity.findViewById(R.id.qib_drink_set).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrinkSetActivity.class.getName(), started.getComponent().getClassName());
        DrinkSetActivity set = Robolectric.buildActivity(DrinkSetActivity.class, started).setup().get();
        // The blank target reads as 0 ml, and saving an empty field is refused with the screen
        // left open.
        assertEquals("当前目标：0 ml", ((TextView) set.findViewById(R.id.tv_target_now)).getText().toString());
        set.findViewById(R.id.qtv_save).performClick();
        assertEquals("请输入喝水目标", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
        // Changed behind the screen: the saved target's event makes it reload the day.
        ContentValues values = new ContentValues();
        values.put("waterCount", 100);
        // Writes waterCount 100 straight into today's row, so the 100 ml shown later can only come
        // from a reload after the target is saved.
        LitePal.update(HabitModel.class, values, todayRow().getId());
        ((EditText) set.findViewById(R.id.et_target)).setText("500");
        set.findViewById(R.id.qtv_save).performClick();
        assertTrue(set.isFinishing());
        TargetModel target = LitePal.findFirst(TargetModel.class);
        // The typed 500 becomes nowCount, and lastCount stays 0.
        assertEquals(500, target.nowCount);
        assertEquals(0, target.lastCount);
        // Lets the calendar screen handle the saved target's event and reload today's row before
        // the count is read.
        idle();
        assertEquals("100 ml", text(R.id.tv_drink_count));

        // An empty amount keeps the dialog open. It is dismissed by hand so that the next drink()
        // finds a new latest dialog.
        Dialog dialog = drink("");
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // The stored 100 plus 300 gives 400 ml and a drink time of 1. The next 100 reaches the 500
        // ml goal, which shows in the subtitle and sets the row's drink flag to 1.
        drink("300");
        assertEquals("400 ml", text(R.id.tv_drink_count));
        assertEquals("1", text(R.id.tv_drink_time));
        assertEquals("喝水打卡成功", ShadowToast.getTextOfLatestToast());
        drink("100");
        assertEquals("今日喝水目标500ml已完成", topBar.getSubTitleView().getText().toString());
        assertEquals(1, todayRow().getDrink());

        controller.destroy();
        // Destroying the screen must unregister it from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void pooAddsOneOrTakesTypedCount() {
        open(3);
        activity.findViewById(R.id.qtv_poo_card).performClick();
        // Confirming the poo dialog without typing adds one. Tapping the count opens a dialog
        // whose typed number replaces the count instead of adding to it, giving 5 rather than 6.
        press(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("1", text(R.id.tv_poo_time));
        activity.findViewById(R.id.tv_poo_time).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class, null)).setText("5");
        press(dialog, "确定");
        assertEquals("5", text(R.id.tv_poo_time));
        assertEquals(5, todayRow().getPooTime());
    }

    private void open(int pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HabitCalendarActivity.class);
        // Pos picks the starting tab: 0 for water, 1 for early rise and sleep, 3 for poo, as the
        // tests' assertions show.
        controller = Robolectric.buildActivity(HabitCalendarActivity.class, intent.putExtra("Pos", pos)).setup();
        activity = controller.get();
        idle();
    }

    private Dialog drink(String amount) {
        activity.findViewById(R.id.qtv_drink_card).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class, null)).setText(amount);
        press(dialog, "确定");
        return dialog;
    }

    private static void row(String date) {
        HabitModel model = new HabitModel();
        model.setDate(date);
        model.save();
    }

    private HabitModel todayRow() {
        // Takes the first row for today, and fails the test with an exception if there is none.
        return LitePal.where("date=?", today).find(HabitModel.class).get(0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String title(GregorianCalendar month, int add) {
        // Clones the calendar so the caller's month stays unchanged between calls. MONTH is
        // 0-based, hence the +1 in the title.
        GregorianCalendar c = (GregorianCalendar) month.clone();
        c.add(GregorianCalendar.MONTH, add);
        return c.get(GregorianCalendar.YEAR) + "年" + (c.get(GregorianCalendar.MONTH) + 1) + "月";
    }

    /** The month page on screen. */
    private ViewGroup page() {
        MonthPager pager = activity.findViewById(R.id.calendar_view);
        // Counts months from year 0 for the page on screen: today's month plus the pager's offset
        // from CURRENT_DAY_INDEX. The pager also keeps neighbouring pages as children, so it picks
        // the child whose 1-based seed month gives the same count.
        int months = now.getYear() * 12 + now.getMonth() - 1 + pager.getCurrentItem() - MonthPager.CURRENT_DAY_INDEX;
        for (int i = 0; i < pager.getChildCount(); i++) {
            com.ldf.calendar.view.Calendar page = (com.ldf.calendar.view.Calendar) pager.getChildAt(i);
            if (page.getSeedDate().year * 12 + page.getSeedDate().month - 1 == months) {
                return page;
            }
        }
        throw new AssertionError("no page on screen");
    }

    private static ViewGroup cell(ViewGroup page, int index) {
        // index / 7 selects the week row of the page, and index % 7 the day cell in it. For
        // example, 41 is row 5, cell 6.
        return (ViewGroup) ((ViewGroup) page.getChildAt(index / 7)).getChildAt(index % 7);
    }

    /** The cell of this month's day on the page, with weeks starting on Sunday. */
    private ViewGroup day(int d) {
        // DAY_OF_WEEK is 1 for Sunday, so lead is the number of cells before the 1st, and day d
        // sits at lead + d - 1. A month starting on a Wednesday gives lead 3 and puts the 1st at
        // cell 3.
        int lead = new GregorianCalendar(now.getYear(), now.getMonth() - 1, 1).get(GregorianCalendar.DAY_OF_WEEK) - 1;
        ViewGroup cell = cell(page(), lead + d - 1);
        // Checks that the cell shows d, so a wrong offset or page fails here rather than clicking
        // the wrong day.
        assertEquals(String.valueOf(d), ((TextView) cell.getChildAt(0)).getText().toString());
        return cell;
    }

    private static boolean marked(ViewGroup cell) {
        // Child 1 of a day cell is the mark, and VISIBLE means the day has a row.
        return cell.getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private static void press(Dialog dialog, String label) {
        // Clicks the first TextView whose text equals the label, such as the dialog's 确定 action.
        find(dialog.getWindow().getDecorView(), TextView.class, label).performClick();
        idle();
    }

    private static View find(View view, Class<?> type, String label) {
        // Depth-first search that returns the first view of the type, in child order. With a
        // label, the text must also be equal. The cast to TextView runs only when a label is
        // given, so a label must go with a TextView type.
        if (type.isInstance(view) && (label == null || label.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
