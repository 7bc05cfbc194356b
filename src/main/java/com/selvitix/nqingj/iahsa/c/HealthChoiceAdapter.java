package com.selvitix.nqingj.iahsa.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvitix.nqingj.iahsa.entity.HabitTypeModel;

import java.util.List;

// PLACEHOLDER
public class HealthChoiceAdapter extends BaseQuickAdapter<HabitTypeModel, BaseViewHolder> {
    public HealthChoiceAdapter(List<HabitTypeModel> list) { super(0, list); }
    @Override protected void convert(BaseViewHolder holder, HabitTypeModel item) { }
}
