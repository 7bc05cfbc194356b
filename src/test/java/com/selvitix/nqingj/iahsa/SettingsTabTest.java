/*
 * Checks the settings tab of MainActivity under Robolectric: the personal-ad toggle's icon, toast
 * and saved state, that each settings row starts the expected activity with the right top bar
 * title and opening text, and that the feedback screen rejects blank input and saves submitted
 * text. openTab and tap click a view and then run the main looper, so posted work is done before
 * anything is asserted. icon reads which resource the toggle's drawable was loaded from.
 */
package com.selvitix.nqingj.iahsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.selvitix.nqingj.iahsa.activty.AboutActivity;
import com.selvitix.nqingj.iahsa.activty.FeedbackActivity;
import com.selvitix.nqingj.iahsa.activty.PrivacyActivity;
import com.selvitix.nqingj.iahsa.ad.PersonalAdSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings tab as the launcher hosts it, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    /**
     * Each call builds a new MainActivity, so calling it a second time inside one test stands in
     * for a restart that keeps the same app data.
     */
    private static MainActivity openTab() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.rb_setting).performClick();
        // Running the looper lets the tab switch that the click posts take effect before the
        // caller looks up views of the settings tab.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a view; the bound listeners ignore a second tap until the looper has run. */
    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int icon(MainActivity activity) {
        ImageView toggle = activity.findViewById(R.id.qib_user_notice);
        // Asserting visibility first makes a hidden toggle fail here rather than have its icon
        // read.
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // getCreatedFromResId gives the resource id the drawable was loaded from, so callers
        // compare it with R.mipmap ids.
        return shadowOf(toggle.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void personalAdToggleIsKeptAcrossRestarts() {
        MainActivity activity = openTab();
        // The open icon on the first start assumes personalised ads are on by default.
        assertEquals(R.mipmap.icon_set_notice_open, icon(activity));
        tap(activity, R.id.qib_user_notice);
        assertFalse(PersonalAdSettings.isPersonalized());
        assertEquals(R.mipmap.icon_set_notice_close, icon(activity));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // The second activity starts with the closed icon only if the choice was saved through
        // PersonalAdSettings rather than held by the first activity.
        MainActivity restarted = openTab();
        assertEquals(R.mipmap.icon_set_notice_close, icon(restarted));
        tap(restarted, R.id.qib_user_notice);
        assertTrue(PersonalAdSettings.isPersonalized());
        assertEquals(R.mipmap.icon_set_notice_open, icon(restarted));
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity activity = openTab();
        // rows, screens, titles and texts are parallel arrays indexed by i. The privacy and policy
        // rows open the same PrivacyActivity and are told apart by the intent, which gives
        // different titles and text. A null text skips the text check for the feedback screen.
        int[] rows = {R.id.feedback, R.id.layoutPrivacy, R.id.policy, R.id.layoutAbout};
        Class<?>[] screens = {FeedbackActivity.class, PrivacyActivity.class, PrivacyActivity.class,
                AboutActivity.class};
        String[] titles = {"意见反馈", "隐私政策", "用户协议", "关于我们"};
        String[] texts = {null, "隐私政策\n", "用户协议\n", "健康助手"};
        for (int i = 0; i < rows.length; i++) {
            tap(activity, rows[i]);
            // getNextStartedActivity takes the queued intent off the queue. If a tap starts
            // nothing it returns null, and the next line fails.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The screen is built from the captured intent, so its extras decide what
            // PrivacyActivity shows.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            QMUITopBarLayout topBar = screen.findViewById(R.id.topbar);
            assertEquals(titles[i], topBar.getTitleView().getText().toString());
            if (texts[i] != null) {
                // Only the about screen (i is 3) shows its text in tv_app_name; the others use
                // tv_content.
                TextView text = screen.findViewById(i == 3 ? R.id.tv_app_name : R.id.tv_content);
                assertTrue(text.getText().toString().startsWith(texts[i]));
            }
        }
    }

    @Test
    public void feedbackRefusesEmptyTextAndKeepsASentOne() {
        FeedbackActivity screen = Robolectric.setupActivity(FeedbackActivity.class);
        EditText input = screen.findViewById(R.id.et_feedback);
        // Input made only of spaces must count as empty, so the screen stays open and only the
        // prompt toast shows.
        input.setText("  ");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        input.setText("希望增加体重曲线");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The saved text is found by value because the key it is stored under is not checked.
        assertTrue(screen.getSharedPreferences("feedback", 0).getAll().containsValue("希望增加体重曲线"));
    }
}
