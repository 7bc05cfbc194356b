/*
 * Checks MainActivity's home tab under Robolectric: the BMI check built from the height, age and
 * weight fields, and the article lists that open ArticleDetailActivity through KaluDaQuanActivity
 * or directly. Helpers fill and submit the form, flatten a view tree into newline-separated text,
 * tap list rows and open the started detail screen, returning its title and body joined by a bar.
 * The last test reads each article's asset directly, tying DataModel's content paths to the text
 * the detail screen shows.
 */
package com.selvitix.nqingj.iahsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.selvitix.nqingj.iahsa.activty.ArticleDetailActivity;
import com.selvitix.nqingj.iahsa.activty.JiSKLLActivity;
import com.selvitix.nqingj.iahsa.activty.KaluDaQuanActivity;
import com.selvitix.nqingj.iahsa.entity.DataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // Each test gets a freshly created, started, resumed and visible MainActivity.
        main = Robolectric.setupActivity(MainActivity.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void check(String height, String age, String weight) {
        ((EditText) main.findViewById(R.id.et_height)).setText(height);
        ((EditText) main.findViewById(R.id.et_age)).setText(age);
        ((EditText) main.findViewById(R.id.et_weight)).setText(weight);
        // The click runs the check on the three texts: a bad field ends in a toast, and good input
        // opens the result dialog.
        main.findViewById(R.id.kaishi_btn).performClick();
        idle();
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            // A TextView adds its text and a newline without looking inside it. Other groups join
            // their children in order, so a list row reads title, newline, date, newline.
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Taps a row of the list in the activity and returns the activity it starts. */
    private static Intent tapRow(Activity activity, int row) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Relies on the list already being laid out by setup. A position without a holder would
        // throw here.
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the detail screen of an intent and returns the title and text it shows. */
    private static String detail(Intent intent) {
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        QMUITopBarLayout topbar = detail.findViewById(R.id.topbar);
        // Joins title and body with | so one string assertion covers both.
        return topbar.getTitleView().getText() + "|" + ((TextView) detail.findViewById(R.id.tv_content)).getText();
    }

    @Test
    public void bmiCheckShowsResult() {
        check("170", "30", "65");
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // 65 kg over 1.7 m squared is 65 / 2.89 = 22.49, shown as 22.5. The standard weight and
        // the status are checked as displayed.
        assertTrue(shown, shown.contains("BMI：22.5") && shown.contains("标准体重：63.0 kg")
                && shown.contains("体重状态：正常"));
    }

    @Test
    public void bmiCheckRejectsOutOfRangeInput() {
        // Each call breaks one field: a height of 300, an empty age and a weight of 1 each get
        // their own toast, and none of them opens the result dialog.
        check("300", "30", "65");
        assertEquals("请填写正确的身高", ShadowToast.getTextOfLatestToast());
        check("170", "", "65");
        assertEquals("请填写正确的年龄", ShadowToast.getTextOfLatestToast());
        check("170", "30", "1");
        assertEquals("请填写正确的体重", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rejectedCheckDoesNotRunAgainOnArticleTap() {
        check("300", "30", "65");
        // Tapping an article must open it without running the refused check again, so the toast
        // count stays the same and no dialog appears.
        int toasts = ShadowToast.shownToastCount();
        assertEquals(ArticleDetailActivity.class.getName(), tapRow(main, 0).getComponent().getClassName());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void planArticleOpensItsText() {
        RecyclerView rv = main.findViewById(R.id.rv);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 reads the title and then the date, each ended by a newline from texts().
        assertEquals("减肥计划书_减肥计划\n2023-06-01\n", texts(row));
        String shown = detail(tapRow(main, 0));
        // The body starts with the title, a blank line and then the text, the same layout
        // everyArticleHasItsText requires of the asset.
        assertTrue(shown, shown.startsWith("减肥计划书_减肥计划|减肥计划书_减肥计划\n\n先定一个合理的目标"));
    }

    @Test
    public void calorieArticlesOpenTheirText() {
        main.findViewById(R.id.img2).performClick();
        idle();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(KaluDaQuanActivity.class.getName(), list.getComponent().getClassName());
        Activity kalu = Robolectric.buildActivity(KaluDaQuanActivity.class, list).setup().get();
        // The calorie list holds nine articles, and row 1 opens the food table.
        assertEquals(9, ((RecyclerView) kalu.findViewById(R.id.rv)).getAdapter().getItemCount());
        String shown = detail(tapRow(kalu, 1));
        assertTrue(shown, shown.startsWith("55种常见食物热量表") && shown.contains("|55种常见食物热量表")
                && shown.contains("西兰花"));
    }

    @Test
    public void img1OpensCalorieCalculator() {
        main.findViewById(R.id.img1).performClick();
        idle();
        assertEquals(JiSKLLActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyArticleHasItsText() throws Exception {
        // Both article lists are checked together.
        List<DataModel> all = new ArrayList<>(DataModel.getData());
        all.addAll(DataModel.getData1());
        for (DataModel m : all) {
            try (InputStream in = main.getAssets().open(m.content)) {
                // The \A delimiter makes next() return the whole stream as one token.
                String text = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
                // Each asset must start with its trimmed title and a blank line. The asset path
                // serves as the failure message.
                assertTrue(m.content, text.startsWith(m.title.trim() + "\n\n"));
            }
        }
    }
}
