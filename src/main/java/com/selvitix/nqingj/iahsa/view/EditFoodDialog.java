package com.selvitix.nqingj.iahsa.view;

import android.content.Context;

import com.selvitix.nqingj.iahsa.entity.CaloriesModel;

// PLACEHOLDER
public class EditFoodDialog {
    public EditFoodDialog(Context context, CaloriesCallback callback) { }
    public EditFoodDialog(Context context, CaloriesModel model, CaloriesCallback callback) { }
    public void show() { }
}
