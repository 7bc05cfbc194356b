/*
 * Drives CaloriesActivity and CaloriesSearchActivity under Robolectric the way the tracker opens
 * them, through their lists and dialogs. It checks what lands in LitePal's RecordModel table and
 * in the activity results. The static helpers open the picker for a flag, lay out a RecyclerView
 * so its rows exist, read an adapter's items as names, type into and confirm the latest
 * AlertDialog, and query today's records. CaloriesRulesTest reuses fill and todays. Each helper
 * that clicks ends by idling the main looper, so posted work has run before the next assertion.
 */
package com.selvitix.nqingj.iahsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;
import com.selvitix.nqingj.iahsa.activty.CaloriesActivity;
import com.selvitix.nqingj.iahsa.activty.CaloriesSearchActivity;
import com.selvitix.nqingj.iahsa.c.CategoryAdapter;
import com.selvitix.nqingj.iahsa.entity.CaloriesModel;
import com.selvitix.nqingj.iahsa.entity.RecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The picker's jobs, through CaloriesActivity as the tracker opens it. */
@RunWith(RobolectricTestRunner.class)
public class CaloriesPickerTest {

    /**
     * Runs the tasks queued on the main looper, so clicks, adapter updates and dialog callbacks
     * have finished before the caller asserts.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CaloriesActivity open(String flag) {
        // Builds the intent the tracker sends: a flag of food or motion, the meal type breakfast
        // and its shown title. Records saved from this screen carry that type, which is why
        // todays("breakfast") finds them.
        Intent intent = CaloriesActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), flag, "breakfast", "早餐");
        // setup() creates, starts, resumes and shows the activity, so its views and adapters exist
        // before the first click.
        CaloriesActivity activity = Robolectric.buildActivity(CaloriesActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static View row(Activity activity, int recyclerId, int position) {
        RecyclerView rv = activity.findViewById(recyclerId);
        // A RecyclerView creates no view holders until it is measured and laid out, so it gets a
        // fixed 1080 by 1920 frame first. A position outside that frame still has no holder, and
        // .itemView would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> names(Activity activity, int recyclerId) {
        List<String> names = new ArrayList<>();
        RecyclerView rv = activity.findViewById(recyclerId);
        // Reads the adapter's data list rather than the views, so it sees every item, laid out or
        // not. Header rows such as the own list's add row are not part of getData.
        for (Object item : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            names.add(((CaloriesModel) item).getName());
        }
        return names;
    }

    /** Types into the fields of the latest AlertDialog in order, then presses 确定. */
    static void fill(String... texts) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // One text means the amount dialog. Otherwise the texts go to name, calories and weight in
        // that order, as in fill("燕麦粥", "68", null).
        int[] ids = texts.length == 1 ? new int[]{R.id.et_amount}
                : new int[]{R.id.et_name, R.id.et_calories, R.id.et_weight};
        for (int i = 0; i < texts.length; i++) {
            // A null text leaves the field as the dialog set it, such as the default weight or the
            // current name of an edited item.
            if (texts[i] != null) {
                ((EditText) dialog.findViewById(ids[i])).setText(texts[i]);
            }
        }
        // The positive button is clicked directly. Whether the dialog closes is up to its own
        // listener, which lets the rules tests see a refused amount keep it open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static List<RecordModel> todays(String type) {
        // Records keep their day as yyyy-MM-dd text, so the query matches the day the test runs
        // on.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        return LitePal.where("type=? and time=?", type, today).find(RecordModel.class);
    }

    /** Clicks the clickable view holding the text in the latest dialog (QMUI menus and actions). */
    private static void clickText(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(found.size() - 1); // the action comes after a message holding its text
        // Climbs from the matched text view to the first ancestor that has a click listener or is
        // a QMUI menu item view, because a menu row takes the click on its item view rather than
        // on its label.
        while (!view.hasOnClickListeners() && !(view instanceof QMUIDialogMenuItemView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    @Test
    public void browseSwitchesCategoryAndReloadsList() {
        // Category 0 is the own list 自定义, and the screen opens on 主食 with its items shown.
        // Clicking the 水果 row must both move the selection and replace the item list.
        CaloriesActivity activity = open("food");
        RecyclerView categories = activity.findViewById(R.id.recycler_category);
        CategoryAdapter adapter = (CategoryAdapter) categories.getAdapter();
        assertEquals("自定义", adapter.getData().get(0));
        assertEquals("主食", adapter.getSelectedCategory());
        assertTrue(names(activity, R.id.recycler_calories).contains("米饭"));

        int fruit = adapter.getData().indexOf("水果");
        row(activity, R.id.recycler_category, fruit).performClick();
        assertEquals(fruit, adapter.getSelectedIndex());
        List<String> shown = names(activity, R.id.recycler_calories);
        assertTrue(shown.contains("苹果"));
        assertFalse(shown.contains("米饭"));
    }

    @Test
    public void recordSavesTodaysMealAndReturnsOk() {
        CaloriesActivity activity = open("food");
        row(activity, R.id.recycler_calories, 0).performClick(); // 米饭, 116 kcal per 100 g
        fill("150");

        assertEquals("记录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RecordModel record = todays("breakfast").get(0);
        assertEquals("米饭", record.getName());
        assertEquals("food", record.getFlag());
        assertEquals("150克", record.getWeight());
        // 116 kcal per 100 g times 150 g is exactly 174, so this checks the scaling without any
        // rounding.
        assertEquals(174, record.getCalories());
    }

    @Test
    public void ownItemsAddEditDeleteAndPersist() {
        CaloriesActivity activity = open("food");
        row(activity, R.id.recycler_category, 0).performClick();
        // Position 0 of the own list is a header holding the 添加食物 add button. Items therefore
        // start at adapter position 1, while names() counts only data.
        View header = row(activity, R.id.recycler_calories, 0);
        assertEquals("添加食物", ((TextView) header.findViewById(R.id.tv_item)).getText().toString());
        header.findViewById(R.id.addButton).performClick();
        fill("燕麦粥", "68", null); // weight keeps its 100 g default
        assertEquals(List.of("燕麦粥"), names(activity, R.id.recycler_calories));

        // A new activity must read the item back from storage, not from the first activity's
        // adapter.
        CaloriesActivity reopened = open("food");
        row(reopened, R.id.recycler_category, 0).performClick();
        assertEquals(List.of("燕麦粥"), names(reopened, R.id.recycler_calories));

        // The long press on qib_item opens the menu with 修改 and 删除.
        row(reopened, R.id.recycler_calories, 1).findViewById(R.id.qib_item).performLongClick();
        clickText("修改");
        fill("燕麦片", null, null);
        assertEquals(List.of("燕麦片"), names(reopened, R.id.recycler_calories));

        row(reopened, R.id.recycler_calories, 1).findViewById(R.id.qib_item).performLongClick();
        clickText("删除");
        // 删除 asks for confirmation in another dialog, and the list empties only after its 确定.
        clickText("确定");
        assertTrue(names(reopened, R.id.recycler_calories).isEmpty());

        // A third activity shows that the delete was persisted as well.
        CaloriesActivity third = open("food");
        row(third, R.id.recycler_category, 0).performClick();
        assertTrue(names(third, R.id.recycler_calories).isEmpty());
    }

    @Test
    public void searchRecordsAndCallerPassesOkOn() {
        CaloriesActivity activity = open("motion");
        activity.findViewById(R.id.searchLayout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The search screen is built from the very intent the picker started, so it carries the
        // motion flag and the breakfast type.
        CaloriesSearchActivity search = Robolectric.buildActivity(CaloriesSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("跑");
        idle();
        assertEquals(List.of("慢跑"), names(search, R.id.recycler_search)); // motion items only

        row(search, R.id.recycler_search, 0).performClick(); // 249 kcal per 30 minutes
        fill("45");
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        RecordModel record = todays("breakfast").get(0);
        assertEquals("motion", record.getFlag());
        assertEquals("45分钟", record.getWeight());
        // 249 kcal per 30 minutes over 45 minutes is 373.5, stored as 374, so the half rounds up
        // rather than being cut to 373.
        assertEquals(374, record.getCalories());

        // Until the search result is delivered, the picker has not set OK. receiveResult hands it
        // the search's result intent, and the picker must pass RESULT_OK and the flag on to its
        // own caller.
        assertNotEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("motion", shadowOf(activity).getResultIntent().getStringExtra("flag"));
    }
}
