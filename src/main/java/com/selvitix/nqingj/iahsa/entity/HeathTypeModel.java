/*
 * Holds a habit tile's icon resource, title and count text, and builds the default four-tile list.
 */
package com.selvitix.nqingj.iahsa.entity;

import com.selvitix.nqingj.iahsa.R;

import java.util.ArrayList;
import java.util.List;

public class HeathTypeModel {
    public HeathTypeModel(int img, String title, String count) {
        this.img = img;
        this.title = title;
        this.count = count;
    }

    public int img;
    public String title;
    public String count;

    /**
     * Builds a new list on each call. All four tiles start with the same count text, in a fixed
     * order.
     */
    public static List<HeathTypeModel> getData() {
        List<HeathTypeModel> list = new ArrayList<>();
        list.add(new HeathTypeModel(R.mipmap.ic_heath01, "喝水", "暂无记录"));
        list.add(new HeathTypeModel(R.mipmap.ic_heath02, "早起", "暂无记录"));
        list.add(new HeathTypeModel(R.mipmap.ic_heath03, "早睡", "暂无记录"));
        list.add(new HeathTypeModel(R.mipmap.ic_heath04, "便便", "暂无记录"));
        return list;
    }
}
