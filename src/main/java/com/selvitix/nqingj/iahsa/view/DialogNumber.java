package com.selvitix.nqingj.iahsa.view;

import android.content.Context;

// PLACEHOLDER
public class DialogNumber {
    public DialogNumber(Context context) { }
    public void setOnConfirmListener(OnConfirmListener listener) { }
    public void show() { }

    public interface OnConfirmListener {
        void onConfirm(int value);
    }
}
