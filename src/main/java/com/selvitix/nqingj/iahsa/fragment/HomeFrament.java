/*
 * Shows an article list and a body-measurement form, and sends every tap through an ad first: a
 * tap only records what to do and calls showAd, and the real work runs in onAdClosed. A list tap
 * stores the chosen DataModel, while a button tap stores the button id and a pendingAction code.
 * When the ad closes, the stored article opens first, and then the pending action runs: it either
 * validates the form and shows a result dialog, or opens one of two other activities.
 */
package com.selvitix.nqingj.iahsa.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.activty.ArticleDetailActivity;
import com.selvitix.nqingj.iahsa.activty.JiSKLLActivity;
import com.selvitix.nqingj.iahsa.activty.KaluDaQuanActivity;
import com.selvitix.nqingj.iahsa.ad.AdFragment;
import com.selvitix.nqingj.iahsa.adapter.DataModelAdapter;
import com.selvitix.nqingj.iahsa.entity.DataModel;
import com.selvitix.nqingj.iahsa.util.NutritionCalculator;
import com.selvitix.nqingj.iahsa.view.ResultDialog;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private DataModelAdapter adapter;
    /**
     * Set by a list tap and cleared in onAdClosed after use, so each tap opens its article at most
     * once.
     */
    private DataModel selectedItem;

    @BindView(R.id.kaishi_btn)
    QMUIAlphaImageButton kaishi_btn;
    @BindView(R.id.et_height)
    EditText et_height;
    @BindView(R.id.et_age)
    EditText et_age;
    @BindView(R.id.et_weight)
    EditText et_weight;

    @BindView(R.id.img1)
    QMUIAlphaImageButton img1;

    /**
     * -1 means no button tap is waiting; onAdClosed acts on pendingAction only while this holds a
     * view id.
     */
    private int clickedId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void init() {
        topbar.setTitle("首页").setTextColor(Color.parseColor("#000000"));

        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new DataModelAdapter(DataModel.getData());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The model for the tapped row is cast from the adapter item at that position and
                // kept until the ad closes.
                selectedItem = (DataModel) HomeFrament.this.adapter.getItem(position);
                showAd();
            }
        });
    }

    @OnClick({R.id.kaishi_btn, R.id.img1, R.id.img2})
    public void OnClick(View v) {
        clickedId = v.getId();
        // Maps each bound button to an action code: 1 for the form button and 2 and 3 for the two
        // launcher images; the code stays in pendingAction after it has run.
        switch (v.getId()) {
            case R.id.img1:
                pendingAction = 2;
                break;
            case R.id.img2:
                pendingAction = 3;
                break;
            case R.id.kaishi_btn:
                pendingAction = 1;
                break;
        }

        showAd();
    }

    @Override
    protected void onAdClosed() {
        // The work is posted to the top bar so that it runs later on the main thread, which the
        // Toasts, the dialog and the activity starts here require.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    ArticleDetailActivity.start(mActivity, selectedItem);
                }
                selectedItem = null;
                if (clickedId != -1) {
                    // Reset before the checks below, so that the next ad close without a button tap
                    // does nothing here even if a check returns early.
                    clickedId = -1;
                    if (pendingAction == 1) {
                        // A bound is accepted when the value equals it: a height of 20 or 250
                        // passes, while 19.9 or 250.1 fails; text that does not parse becomes 0
                        // and so fails here with the height message.
                        if (parseInput(et_height) > 250 || parseInput(et_height) < 20) {
                            Toast.makeText(mContext, "请填写正确的身高", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Age must lie between 1 and 150 inclusive, so 0.5 fails; weight below
                        // must lie between 2 and 250 inclusive.
                        if (parseInput(et_age) > 150 || parseInput(et_age) < 1) {
                            Toast.makeText(mContext, "请填写正确的年龄", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (parseInput(et_weight) > 250 || parseInput(et_weight) < 2) {
                            Toast.makeText(mContext, "请填写正确的体重", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (TextUtils.isEmpty(et_height.getText().toString())) {
                            Toast.makeText(mContext, "请填写身高", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(et_age.getText().toString())) {
                            Toast.makeText(mContext, "请填写年龄", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(et_weight.getText().toString())) {
                            Toast.makeText(mContext, "请填写体重", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The raw field text is passed on, not the parsed numbers.
                        ResultDialog.show(mContext,
                                NutritionCalculator.calcBmi(et_weight.getText().toString(), et_height.getText().toString()) + "",
                                NutritionCalculator.calcStandardWeight(et_height.getText().toString()), NutritionCalculator.calcWeightStatus(et_weight.getText().toString(), et_height.getText().toString()));
                    } else if (pendingAction == 2) {
                        Intent intent = new Intent(mActivity, JiSKLLActivity.class);
                        startActivity(intent);
                    } else if (pendingAction == 3) {
                        Intent intent = new Intent(mActivity, KaluDaQuanActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Parses the field text as a double and returns 0 when parsing throws; for example, "abc",
     * "1.2.3" or empty text all give 0, which every range check above rejects.
     */
    private double parseInput(EditText editText) {
        String input = editText.getText().toString();
        try {
            return Double.parseDouble(input);
        } catch (NumberFormatException ignore) {
        }
        return 0;
    }

    /**
     * Action chosen by the last button tap: 1 submits the form, and 2 and 3 open the two other
     * activities; it stays 0 until the first tap.
     */
    private int pendingAction;

}
