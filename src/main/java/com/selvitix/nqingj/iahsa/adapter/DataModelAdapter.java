package com.selvitix.nqingj.iahsa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvitix.nqingj.iahsa.entity.DataModel;

import java.util.List;

// PLACEHOLDER
public class DataModelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public DataModelAdapter(List<DataModel> list) { super(0, list); }
    @Override protected void convert(BaseViewHolder holder, DataModel item) { }
}
