// Small stand-in for BaseRecyclerViewAdapterHelper, written for this project from its callers.
package com.chad.library.adapter.base.entity;

/** A data item that tells which row layout it is shown with. */
public interface MultiItemEntity {
    int getItemType();
}
