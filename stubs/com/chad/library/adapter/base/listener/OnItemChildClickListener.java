// Small stand-in for BaseRecyclerViewAdapterHelper, written for this project from its callers.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Receives the data position (headers not counted) of the clicked row. */
public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
