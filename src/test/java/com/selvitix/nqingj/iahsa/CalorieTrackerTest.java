/*
 * Exercises JiSKLLActivity against LitePal rows and the BodyIndex preferences: helpers save
 * today's RecordModel rows, open the activity with the main looper idled, and read texts from
 * RecyclerView rows forced through measure and layout. The tests cover the body summary, the meal
 * lists with their food total and intake ring, deleting a record, and the habit grid's seeding and
 * calendar launch.
 */
package com.selvitix.nqingj.iahsa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvitix.nqingj.iahsa.activty.CaloriesActivity;
import com.selvitix.nqingj.iahsa.activty.HabitCalendarActivity;
import com.selvitix.nqingj.iahsa.activty.JiSKLLActivity;
import com.selvitix.nqingj.iahsa.entity.HabitModel;
import com.selvitix.nqingj.iahsa.entity.HabitTypeModel;
import com.selvitix.nqingj.iahsa.entity.RecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * LEGACY graphics keep the shadow Canvas that records drawArc calls, which the ring check reads
 * back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CalorieTrackerTest {

    @Test
    public void bodySummaryFromSavedInputs() {
        RuntimeEnvironment.getApplication().getSharedPreferences("BodyIndex", Context.MODE_PRIVATE)
                .edit().putFloat("Weight", 60f).apply();
        Activity a = open().get();
        // With weight 60 kg the figures match 160 cm, age 18 and sex 1 in BodyCalc: 60 / 1.6² =
        // 23.4 BMI, 1.2 × 23.4 + 0.23 × 18 − 10.8 − 5.4 = 16.0% fat, and 600 + 1000 − 90 + 5 =
        // 1515 kcal.
        assertEquals("23.4", text(a, R.id.tv_bmi));
        assertEquals("16.0%", text(a, R.id.tv_body_fat_ratio));
        assertEquals("1515千卡", text(a, R.id.tv_basal_metabolism));
        // 90.0斤 is 45 kg, at half a kilogram per 斤.
        assertEquals("90.0斤", text(a, R.id.tv_ideal_weight));
        assertEquals("维持塑形", text(a, R.id.tv_display));
        assertEquals("1616千卡", text(a, R.id.tv_intake));
        assertEquals("1515千卡", text(a, R.id.tv_estimated_consumption));
    }

    @Test
    public void mealListsTotalAndAddResult() {
        record("food", "breakfast", "米饭", 200);
        record("motion", "motion", "跑步", 35);
        Activity a = open().get();
        // Position 0 of each meal list holds the add button, so the first record sits at position
        // 1.
        assertEquals("米饭", text(row(a, R.id.recycler_breakfast, 1), R.id.tv_item1));
        assertEquals("200千卡", text(row(a, R.id.recycler_breakfast, 1), R.id.tv_item3));
        assertEquals("35.0千卡", text(row(a, R.id.recycler_motion, 1), R.id.tv_item3));
        // Only food counts toward the total: the 35 kcal run is left out of 200.
        assertEquals("200千卡", text(a, R.id.tv_today_ingestion));
        Canvas canvas = new Canvas();
        a.findViewById(R.id.heat_progress).draw(canvas);
        ShadowCanvas drawn = Shadow.extract(canvas);
        // Index 1 is the second arc, the intake drawn over the grey track; 1433 is the figure
        // BodyRulesTest gets as 1733 − 300 for sex 1, age 18, 50 kg and ideal 45 kg.
        assertEquals(270f * 200 / 1433, drawn.getDrawnArc(1).sweepAngle, 0.01f);

        row(a, R.id.recycler_snacks, 0).findViewById(R.id.qib_item).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(CaloriesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("snacks", started.getStringExtra("type"));
        assertEquals("零食", started.getStringExtra("title"));
        // Saves the record the CaloriesActivity screen would have made, then returns its result so
        // the activity reloads the snack list; the total becomes 200 + 100 = 300.
        record("food", "snacks", "坚果", 100);
        shadowOf(a).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("flag", "food").putExtra("type", "snacks"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("坚果", text(row(a, R.id.recycler_snacks, 1), R.id.tv_item1));
        assertEquals("300千卡", text(a, R.id.tv_today_ingestion));
    }

    @Test
    public void deleteConfirmRemovesRecordAndRow() {
        record("food", "lunch", "面条", 300);
        Activity a = open().get();
        row(a, R.id.recycler_lunch, 1).findViewById(R.id.qtv_item).performClick();
        // The delete click opens a confirm dialog; its 确定 button is found by text in the dialog's
        // view tree.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find((ViewGroup) dialog, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, LitePal.findAll(RecordModel.class).size());
        // Only the add-button row is left once the record is gone.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recycler_lunch)).getAdapter().getItemCount());
        assertEquals("0千卡", text(a, R.id.tv_today_ingestion));
    }

    @Test
    public void habitGridSeedsCountsAndOpensCalendar() {
        ActivityController<JiSKLLActivity> c = open();
        Activity a = c.get();
        // The first open seeds four habit types and one HabitModel for today.
        assertEquals(4, LitePal.findAll(HabitTypeModel.class).size());
        HabitModel today = LitePal.findFirst(HabitModel.class);
        ContentValues drink = new ContentValues();
        drink.put("drink", 1);
        LitePal.update(HabitModel.class, drink, today.getId());
        // Pausing and resuming makes the grid recount after drink is set directly in the table.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("喝水", text(row(a, R.id.rv_heath, 0), R.id.tv_item1));
        assertEquals("累计1天", text(row(a, R.id.rv_heath, 0), R.id.tv_item2));
        assertEquals("暂无记录", text(row(a, R.id.rv_heath, 1), R.id.tv_item2));
        open();
        // A second open adds neither types nor a second HabitModel for the same day.
        assertEquals(4, LitePal.findAll(HabitTypeModel.class).size());
        assertEquals(1, LitePal.findAll(HabitModel.class).size());

        row(a, R.id.rv_heath, 2).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(HabitCalendarActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("Pos", -1));
    }

    private static ActivityController<JiSKLLActivity> open() {
        // setup runs create, start and resume before the looper is idled.
        ActivityController<JiSKLLActivity> c = Robolectric.buildActivity(JiSKLLActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static void record(String flag, String type, String name, int calories) {
        RecordModel r = new RecordModel();
        r.setFlag(flag);
        r.setType(type);
        r.setName(name);
        r.setWeight("100克");
        r.setCalories(calories);
        r.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        r.save();
    }

    private static View row(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        // Width 1080 exactly and unbounded height let every row be laid out, so a view holder
        // exists for any position asked for.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Object root, int id) {
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose text equals label; null
     * when none matches.
     */
    private static View find(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && label.contentEquals(((TextView) child).getText())) {
                return child;
            }
            View found = child instanceof ViewGroup ? find((ViewGroup) child, label) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
