package com.selvitix.nqingj.iahsa.c;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvitix.nqingj.iahsa.R;

import java.util.List;

/**
 * Category names of the picker, one selected. New data selects the first built-in category
 * (index 1, after the own list at 0) when there is one, so the own list and its add header come
 * in only when that category is picked.
 */
public class CategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedIndex;

    public CategoryAdapter() {
        super(R.layout.item_category);
        addChildClickViewIds(R.id.tv_category);
    }

    @Override
    public void setNewData(List<String> data) {
        selectedIndex = data != null && data.size() > 1 ? 1 : 0;
        super.setNewData(data);
    }

    /** Selects the category at index; false when it was selected already. */
    public boolean select(int index) {
        if (index == selectedIndex) {
            return false;
        }
        int old = selectedIndex;
        selectedIndex = index;
        notifyItemChanged(old);
        notifyItemChanged(index);
        return true;
    }

    public String getSelectedCategory() {
        return getData().isEmpty() ? "" : getItem(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        boolean selected = item.equals(getSelectedCategory());
        TextView tv = holder.getView(R.id.tv_category);
        tv.setText(item);
        tv.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        tv.setBackgroundColor(Color.parseColor(selected ? "#4CAF50" : "#E8E8E8"));
    }
}
