package com.selvitix.nqingj.iahsa.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.selvitix.nqingj.iahsa.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Connects the fragment's views to its fields and routes taps on the start button, img1 and img2
 * to OnClick.
 */
public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view = c.b(source, R.id.kaishi_btn, "field 'kaishi_btn' and method 'OnClick'");
        target.kaishi_btn = c.a(view, R.id.kaishi_btn, "field 'kaishi_btn'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.OnClick(clicked);
            }
        });
        // The ids wired here must match the cases in OnClick. An unmatched id still shows the ad
        // but leaves pendingAction unchanged.
        target.et_height = c.c(source, R.id.et_height, "field 'et_height'", EditText.class);
        target.et_age = c.c(source, R.id.et_age, "field 'et_age'", EditText.class);
        target.et_weight = c.c(source, R.id.et_weight, "field 'et_weight'", EditText.class);
        View view2 = c.b(source, R.id.img1, "field 'img1' and method 'OnClick'");
        target.img1 = c.a(view2, R.id.img1, "field 'img1'", QMUIAlphaImageButton.class);
        view2.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.OnClick(clicked);
            }
        });
        // img2 is not kept as a field; it only gets the tap listener.
        c.b(source, R.id.img2, "method 'OnClick'").setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.OnClick(clicked);
            }
        });
    }
}
