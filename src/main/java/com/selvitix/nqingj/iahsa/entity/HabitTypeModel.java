package com.selvitix.nqingj.iahsa.entity;

import org.litepal.crud.LitePalSupport;

/**
 * Stored through LitePal: one row per habit shown in the calorie screen's grid, with its icon,
 * title and count text such as "累计2天" or "暂无记录".
 */
public class HabitTypeModel extends LitePalSupport {
    private long id;
    private int img;
    private String title;
    private String count;

    public long getId() {
        return id;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
