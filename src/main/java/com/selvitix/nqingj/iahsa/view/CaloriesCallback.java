package com.selvitix.nqingj.iahsa.view;

import com.selvitix.nqingj.iahsa.entity.CaloriesModel;

/**
 * Gets an own food or exercise once its edit dialog has saved it.
 */
public interface CaloriesCallback {
    void onSave(CaloriesModel model);
}
