/*
 * Starts MainActivity under Robolectric after checking that the application object is App. It then
 * clicks each bottom tab and checks the top bar title of the fragment that is not hidden.
 */
package com.selvitix.nqingj.iahsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsEachTab() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] tabs = {R.id.rb_home, R.id.rb_calc, R.id.rb_setting};
        String[] titles = {"首页", "科学计算器", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            Fragment shown = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (!f.isHidden()) {
                    shown = f;
                }
            }
            // The calculator tab (i is 1) names its bar topBar; the other tabs use topbar.
            QMUITopBarLayout topBar = shown.getView().findViewById(i == 1 ? R.id.topBar : R.id.topbar);
            assertEquals(titles[i], topBar.getTitleView().getText().toString());
        }
    }
}
