package com.selvitix.nqingj.iahsa.ad;

import android.graphics.Color;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.selvitix.nqingj.iahsa.base.BaseFragment;

/**
 * A tab that shows an ad before some of its work; the work runs in onAdClosed.
 */
public abstract class AdFragment extends BaseFragment {

    public void showAd() {
        AdStandIn.show(this::onAdClosed);
    }

    protected void onAdClosed() {
    }

    /**
     * Shows an error under the top bar's title for a while.
     */
    public void showTip(QMUITopBarLayout topBar, String msg) {
        BaseAdActivity.showTopBarText(topBar, msg, Color.parseColor("#C62828"));
    }
}
