/*
 * Binds each DataModel's title and time into an item_data_model row; the list given to the
 * constructor becomes the adapter's data.
 */
package com.selvitix.nqingj.iahsa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.entity.DataModel;

import java.util.List;

/**
 * Article rows: title and date beside a plain placeholder picture.
 */
public class DataModelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public DataModelAdapter(List<DataModel> list) {
        super(R.layout.item_data_model, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // Only these two texts are set; the picture in the row comes from the layout alone.
        holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.time);
    }
}
