/*
 * Fills each item_health_choice grid cell from a HabitTypeModel, using getImg as a drawable
 * resource id; the list passed to the constructor is the grid's data.
 */
package com.selvitix.nqingj.iahsa.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.entity.HabitTypeModel;

import java.util.List;

/**
 * Habit grid cells: icon, title and count text.
 */
public class HealthChoiceAdapter extends BaseQuickAdapter<HabitTypeModel, BaseViewHolder> {
    public HealthChoiceAdapter(List<HabitTypeModel> list) {
        super(R.layout.item_health_choice, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HabitTypeModel item) {
        holder.setImageResource(R.id.iv_item, item.getImg());
        holder.setText(R.id.tv_item1, item.getTitle());
        holder.setText(R.id.tv_item2, item.getCount());
    }
}
