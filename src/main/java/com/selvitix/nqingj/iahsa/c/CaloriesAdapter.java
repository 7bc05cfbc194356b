package com.selvitix.nqingj.iahsa.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvitix.nqingj.iahsa.entity.CaloriesModel;

// PLACEHOLDER
public class CaloriesAdapter extends BaseQuickAdapter<CaloriesModel, BaseViewHolder> {
    public CaloriesAdapter(int layoutId) { super(layoutId); }
    @Override protected void convert(BaseViewHolder holder, CaloriesModel item) { }
}
