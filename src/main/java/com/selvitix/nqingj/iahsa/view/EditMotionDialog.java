package com.selvitix.nqingj.iahsa.view;

import android.content.Context;

import com.selvitix.nqingj.iahsa.entity.CaloriesModel;

// PLACEHOLDER
public class EditMotionDialog {
    public EditMotionDialog(Context context, CaloriesCallback callback) { }
    public EditMotionDialog(Context context, CaloriesModel model, CaloriesCallback callback) { }
    public void show() { }
}
