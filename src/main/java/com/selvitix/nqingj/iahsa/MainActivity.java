/*
 * Keeps one instance of each of the three tab fragments and switches them inside R.id.fl_content
 * as the bottom RadioGroup's checked button changes. A tab is added the first time it is picked
 * and afterwards only hidden or shown, so its view and state survive switches.
 */
package com.selvitix.nqingj.iahsa;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selvitix.nqingj.iahsa.fragment.HomeFrament;
import com.selvitix.nqingj.iahsa.fragment.SettingFragment;
import com.selvitix.nqingj.iahsa.fragment.Tab3Frament;

/**
 * The launcher screen: the home, calculator and settings tabs over a bottom tab bar.
 */
public class MainActivity extends AppCompatActivity {
    private final Fragment[] tabs = {new HomeFrament(), new Tab3Frament(), new SettingFragment()};
    private Fragment shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabBar = findViewById(R.id.rg_tabs);
        // rb_calc maps to index 1, rb_setting to 2, and any other id, rb_home included, to 0.
        tabBar.setOnCheckedChangeListener((group, checkedId) ->
                showTab(checkedId == R.id.rb_calc ? 1 : checkedId == R.id.rb_setting ? 2 : 0));
        // Checking home fires the listener above, so the first tab appears at start.
        tabBar.check(R.id.rb_home);
    }

    private void showTab(int index) {
        Fragment tab = tabs[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shown != null) {
            transaction.hide(shown);
        }
        if (tab.isAdded()) {
            transaction.show(tab);
        } else {
            transaction.add(R.id.fl_content, tab);
        }
        // commitNow applies the change before returning, so isAdded is already true when this tab
        // is picked again and it is never added twice.
        transaction.commitNow();
        shown = tab;
    }
}
