package com.selvitix.nqingj.iahsa.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.entity.CaloriesModel;

/**
 * Foods or exercises: name and calories per weight (the model's content is the unit). The row's
 * 记录 button records like a tap on the row.
 */
public class CaloriesAdapter extends BaseQuickAdapter<CaloriesModel, BaseViewHolder> {
    public CaloriesAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CaloriesModel item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_calories, item.getCalories() + "千卡/" + item.getWeight() + item.getContent());
        holder.getView(R.id.qib_item).setOnClickListener(v -> holder.itemView.performClick());
    }
}
