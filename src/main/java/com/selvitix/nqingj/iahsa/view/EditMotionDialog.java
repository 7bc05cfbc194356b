package com.selvitix.nqingj.iahsa.view;

import android.content.Context;

import com.selvitix.nqingj.iahsa.entity.CaloriesModel;

/**
 * EditFoodDialog for the user's own exercises: calories burned per a time in minutes.
 */
public class EditMotionDialog extends EditFoodDialog {
    public EditMotionDialog(Context context, CaloriesCallback callback) {
        super(context, null, callback, "motion");
    }

    public EditMotionDialog(Context context, CaloriesModel model, CaloriesCallback callback) {
        super(context, model, callback, "motion");
    }
}
