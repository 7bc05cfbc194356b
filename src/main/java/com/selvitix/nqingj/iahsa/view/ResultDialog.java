package com.selvitix.nqingj.iahsa.view;

import android.content.Context;

// PLACEHOLDER
public class ResultDialog {
    public static void show(Context context, String bmi, String standardWeight, String status) { }
}
