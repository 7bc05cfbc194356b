/*
 * Checks two rules directly, without CaloriesActivity. The first is RecordDialog's refusal of an
 * empty or zero amount and its scaling by the item's reference weight. The second is
 * CaloriesRepository's own list, where save replaces an entry of the same id and flag and
 * deleteFood removes by id. The dialogs are shown over a bare AppCompatActivity and driven with
 * CaloriesPickerTest's fill and todays, so field ids and the date query match the picker tests.
 */
package com.selvitix.nqingj.iahsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.selvitix.nqingj.iahsa.e.CaloriesRepository;
import com.selvitix.nqingj.iahsa.entity.CaloriesModel;
import com.selvitix.nqingj.iahsa.entity.RecordModel;
import com.selvitix.nqingj.iahsa.view.EditFoodDialog;
import com.selvitix.nqingj.iahsa.view.RecordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The calorie rule of RecordDialog and the own list of CaloriesRepository. */
@RunWith(RobolectricTestRunner.class)
public class CaloriesRulesTest {

    /**
     * Builds an item with its numbers as strings, as CaloriesModel holds them. The weight is the
     * amount the calories refer to.
     */
    private static CaloriesModel item(String id, String name, String calories, String weight) {
        CaloriesModel model = new CaloriesModel();
        model.setId(id);
        model.setName(name);
        model.setCalories(calories);
        model.setWeight(weight);
        return model;
    }

    private static List<String> names(List<CaloriesModel> models) {
        List<String> names = new ArrayList<>();
        for (CaloriesModel model : models) {
            names.add(model.getName());
        }
        return names;
    }

    @Test
    public void recordRefusesEmptyOrZeroAmountAndScalesByItemWeight() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        List<RecordModel> got = new ArrayList<>();
        // The callback collects every record the dialog hands back, so an empty list shows that
        // neither refused amount got through.
        new RecordDialog(activity, "food", "lunch", item("x", "豆腐", "81", "150"), got::add).show();
        CaloriesPickerTest.fill("");
        // Both refusals go through the same positive button. The second leaves the toast asserted
        // below and keeps the dialog open for the next fill.
        CaloriesPickerTest.fill("0");
        assertTrue(got.isEmpty());
        assertTrue(CaloriesPickerTest.todays("lunch").isEmpty());
        assertEquals("请输入重量", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        CaloriesPickerTest.fill("50"); // 81 kcal per 150 g -> 27 kcal for 50 g
        assertEquals(27, CaloriesPickerTest.todays("lunch").get(0).getCalories());
        // Exactly one record came back, because the two refused attempts added none.
        assertEquals(1, got.size());
    }

    @Test
    public void editRefusesZeroWeight() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        List<CaloriesModel> got = new ArrayList<>();
        new EditFoodDialog(activity, got::add).show();
        // Name and calories are valid, so the zero weight alone must stop the save. The repository
        // query shows that nothing was stored either.
        CaloriesPickerTest.fill("汤", "30", "0");
        assertTrue(got.isEmpty());
        assertTrue(CaloriesRepository.getFoodsByCategory(CaloriesRepository.OWN).isEmpty());
    }

    @Test
    public void ownListSaveReplacesByIdAndDeleteKeepsOthers() {
        CaloriesRepository.save("food", item("a", "粥", "46", "100"));
        CaloriesRepository.save("food", item("b", "包子", "227", "100"));
        // Same id and flag as 粥, so it replaces that entry in place: 小米粥 stays first, ahead of 包子,
        // rather than being appended.
        CaloriesRepository.save("food", item("a", "小米粥", "46", "100"));
        // The same id under motion is a separate entry, which the food query below does not
        // include.
        CaloriesRepository.save("motion", item("a", "划船", "210", "30"));
        assertEquals(List.of("小米粥", "包子"), names(CaloriesRepository.getFoodsByCategory(CaloriesRepository.OWN)));

        // Removes id a from the food list only. The motion item with the same id survives, as the
        // next assertions show.
        CaloriesRepository.deleteFood("a");
        assertEquals(List.of("包子"), names(CaloriesRepository.getFoodsByCategory(CaloriesRepository.OWN)));
        assertEquals(List.of("划船"), names(CaloriesRepository.getMotionsByCategory(CaloriesRepository.OWN)));
        assertEquals(List.of("包子"), names(CaloriesRepository.search("food", "包子")));
        // A blank query returns nothing rather than every item.
        assertTrue(CaloriesRepository.search("food", " ").isEmpty());
    }
}
