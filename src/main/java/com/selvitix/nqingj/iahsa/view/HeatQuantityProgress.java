package com.selvitix.nqingj.iahsa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// PLACEHOLDER
public class HeatQuantityProgress extends View {
    public HeatQuantityProgress(Context context, AttributeSet attrs) { super(context, attrs); }
    public void updateProgress(int target, int intake) { }
}
