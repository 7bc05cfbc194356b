package com.selvitix.nqingj.iahsa.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// PLACEHOLDER
public class CategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CategoryAdapter() { super(0); }
    public boolean select(int index) { return false; }
    public String getSelectedCategory() { return ""; }
    public int getSelectedIndex() { return 0; }
    @Override protected void convert(BaseViewHolder holder, String item) { }
}
