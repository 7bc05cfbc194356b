/*
 * Binds the views of the home layout to HomeFrament's fields and routes three clickable views to
 * its OnClick method, following ButterKnife's binding pattern, and unbind releases the fields. It
 * must be built after the layout exists, because each lookup searches source.
 */
package com.selvitix.nqingj.iahsa.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitix.nqingj.iahsa.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
    private HomeFrament target;

    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        this.target = target;
        // findRequiredView and its typed variant throw when the id is missing from source and use
        // the quoted description in the message, so a layout that lacks any of these views fails
        // at bind time.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.kaishi_btn, "field 'kaishi_btn' and method 'OnClick'");
        target.kaishi_btn = Utils.castView(view, R.id.kaishi_btn, "field 'kaishi_btn'", QMUIAlphaImageButton.class);
        // ButterKnife's debouncing listener drops a click that arrives before the previous click's
        // re-enable post has run, so a rapid double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.et_height = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'et_height'", EditText.class);
        target.et_age = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'et_age'", EditText.class);
        target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'OnClick'");
        target.img1 = Utils.castView(view2, R.id.img1, "field 'img1'", QMUIAlphaImageButton.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // img2 has no field, so only its listener is attached and unbind has nothing to clear for
        // it.
        Utils.findRequiredView(source, R.id.img2, "method 'OnClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFrament target = this.target;
        // A second unbind throws because the first one cleared target; the views keep their click
        // listeners after unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topbar = null;
        target.rv = null;
        target.kaishi_btn = null;
        target.et_height = null;
        target.et_age = null;
        target.et_weight = null;
        target.img1 = null;
    }
}
