package com.selvitix.nqingj.iahsa.view;

import com.selvitix.nqingj.iahsa.entity.RecordModel;

/**
 * Gets the record that RecordDialog has saved.
 */
public interface RecordCallback {
    void onRecord(RecordModel model);
}
