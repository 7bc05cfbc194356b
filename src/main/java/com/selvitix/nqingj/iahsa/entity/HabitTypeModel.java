package com.selvitix.nqingj.iahsa.entity;

import org.litepal.crud.LitePalSupport;

// PLACEHOLDER
public class HabitTypeModel extends LitePalSupport {
    private long id;
    private int img;
    private String title;
    private String count;
    public long getId() { return id; }
    public int getImg() { return img; }
    public void setImg(int img) { this.img = img; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
}
