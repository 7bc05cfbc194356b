package com.selvitix.nqingj.iahsa.view;

import com.selvitix.nqingj.iahsa.entity.RecordModel;

// PLACEHOLDER
public interface RecordCallback {
    void onRecord(RecordModel model);
}
