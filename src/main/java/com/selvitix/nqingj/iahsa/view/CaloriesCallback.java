package com.selvitix.nqingj.iahsa.view;

import com.selvitix.nqingj.iahsa.entity.CaloriesModel;

// PLACEHOLDER
public interface CaloriesCallback {
    void onSave(CaloriesModel model);
}
