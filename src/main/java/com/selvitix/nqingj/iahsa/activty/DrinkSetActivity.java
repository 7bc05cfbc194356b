/*
 * Works on the first TargetModel row that LitePal finds and updates it in place when the user
 * saves.
 */
package com.selvitix.nqingj.iahsa.activty;

import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.ad.BaseAdActivity;
import com.selvitix.nqingj.iahsa.entity.TargetModel;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Sets the daily water target: shows the current one, saves the typed amount in ml (the old one
 * kept as lastCount), posts the saved TargetModel on EventBus and closes.
 */
public class DrinkSetActivity extends BaseAdActivity {
    private TargetModel target;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drink_set;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("喝水目标");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // findFirst returns null on an empty table. The new model then shows its default nowCount,
        // and save inserts it as the first row.
        target = LitePal.findFirst(TargetModel.class);
        if (target == null) {
            target = new TargetModel();
        }
        ((TextView) findViewById(R.id.tv_target_now)).setText("当前目标：" + target.nowCount + " ml");
        EditText input = findViewById(R.id.et_target);
        findViewById(R.id.qtv_save).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                showToast("请输入喝水目标");
                return;
            }
            // The old value is copied before it is overwritten: with a target of 1500 and 2000
            // typed, lastCount becomes 1500 and nowCount 2000.
            target.lastCount = target.nowCount;
            target.nowCount = Integer.parseInt(text);
            target.save();
            // The posted object is the same instance that was just saved, so subscribers see both
            // counts.
            EventBus.getDefault().post(target);
            finish();
        });
    }
}
