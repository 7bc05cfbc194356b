package com.selvitix.nqingj.iahsa.view;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Shows the home tab's BMI check result: the BMI, the standard weight (kg) and the weight status.
 */
public class ResultDialog {

    private ResultDialog() {
    }

    public static void show(Context context, String bmi, String standardWeight, String status) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("测试结果")
                .setMessage("BMI：" + bmi + "\n标准体重：" + standardWeight + " kg\n体重状态：" + status)
                .addAction("确定", (dialog, index) -> dialog.dismiss())
                .show();
    }
}
