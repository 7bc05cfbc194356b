/*
 * Each show builds a fresh QMUI edit-text dialog for a water amount in ml; the confirm action
 * checks the typed text and, only when it passes, dismisses and hands the value to the listener
 * set beforehand.
 */
package com.selvitix.nqingj.iahsa.view;

import android.content.Context;
import android.text.InputType;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Asks for a whole number in a dialog and hands a positive one to the confirm listener; an empty
 * or other entry keeps the dialog open.
 */
public class DialogNumber {
    private final Context context;
    private OnConfirmListener listener;

    public DialogNumber(Context context) {
        this.context = context;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder.setTitle("喝水打卡");
        builder.setPlaceholder("请输入本次喝水量（ml）");
        builder.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction("确定", (dialog, index) -> {
            int value;
            try {
                // Empty text, non-digits and numbers beyond int range all fall to 0 here, so the
                // single check below refuses them.
                value = Integer.parseInt(builder.getEditText().getText().toString().trim());
            } catch (NumberFormatException e) {
                value = 0;
            }
            if (value <= 0) {
                Toast.makeText(context, "请输入大于0的数字", Toast.LENGTH_SHORT).show();
                // Returning without dismissing keeps the dialog and its text open for correction.
                return;
            }
            dialog.dismiss();
            // With no listener set, a valid entry still closes the dialog and is dropped.
            if (listener != null) {
                listener.onConfirm(value);
            }
        });
        builder.show();
    }

    public interface OnConfirmListener {
        void onConfirm(int value);
    }
}
