package com.selvitix.nqingj.iahsa.view;

import android.content.Context;

import com.selvitix.nqingj.iahsa.entity.CaloriesModel;

// PLACEHOLDER
public class RecordDialog {
    public RecordDialog(Context context, String flag, String type, CaloriesModel model, RecordCallback callback) { }
    public void show() { }
}
