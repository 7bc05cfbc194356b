package com.selvitix.nqingj.iahsa.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Base of the app's screens: sets the layout, then runs initViews once.
 */
public abstract class BaseAdActivity extends AppCompatActivity {
    /**
     * The activity itself, for the views, dialogs and intents it builds.
     */
    protected Activity mContext;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        initViews();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a done message under the top bar's title for a while.
     */
    public void showTopBarNotice(QMUITopBarLayout topBar, String msg) {
        showTopBarText(topBar, msg, Color.parseColor("#2E7D32"));
    }

    /**
     * Shows a hint under the top bar's title for a while.
     */
    public void showTopBarHint(QMUITopBarLayout topBar, String msg) {
        showTopBarText(topBar, msg, Color.parseColor("#E65100"));
    }

    static void showTopBarText(QMUITopBarLayout topBar, String msg, int color) {
        topBar.setSubTitle(msg).setTextColor(color);
        topBar.postDelayed(() -> topBar.setSubTitle(null), 2500);
    }

    public void showAd() {
        AdStandIn.show(() -> adClose(new AdInfo()));
    }

    public void adClose(AdInfo adInfo) {
    }
}
