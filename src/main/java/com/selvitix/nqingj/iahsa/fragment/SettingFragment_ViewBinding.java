package com.selvitix.nqingj.iahsa.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.selvitix.nqingj.iahsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Routes taps on the notice toggle and the feedback, policy, privacy and about rows to viewClick.
 */
public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View view = c.b(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        // Only the top bar and the notice toggle are kept as fields; the other rows get a listener
        // alone. These ids must match the cases in viewClick, or the tap does nothing.
        target.qib_user_notice = c.a(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.viewClick(clicked);
            }
        });
        c.b(source, R.id.feedback, "method 'viewClick'").setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.viewClick(clicked);
            }
        });
        c.b(source, R.id.policy, "method 'viewClick'").setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.viewClick(clicked);
            }
        });
        c.b(source, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.viewClick(clicked);
            }
        });
        c.b(source, R.id.layoutAbout, "method 'viewClick'").setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.viewClick(clicked);
            }
        });
    }
}
