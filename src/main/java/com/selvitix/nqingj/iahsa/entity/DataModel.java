/*
 * Describes a list item that LitePal can store: image, title, time and content fields, plus
 * collect, img, miaoshu and type extras. Two static factories return fresh lists of built-in
 * entries. In those entries, content holds a relative text file path rather than body text.
 * Setters return this, so calls can be chained.
 */
package com.selvitix.nqingj.iahsa.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    /**
     * The id is a boxed Long, so it is null until set. The string fields below are public and also
     * reachable through getters.
     */
    private Long id;
    public String image;
    public String title;
    public String time;
    public String content;

    /**
     * LitePal needs this no-argument form to create instances when it reads rows.
     */
    public DataModel() {
    }

    /**
     * Leaves time null; the third argument is stored as content.
     */
    public DataModel(String image, String title, String content) {
        this.image = image;
        this.title = title;
        this.content = content;
    }

    /**
     * Used by getData; every argument is stored without checks, nulls included.
     */
    public DataModel(String image, String title, String time, String content) {
        this.image = image;
        this.title = title;
        this.time = time;
        this.content = content;
    }

    /**
     * Builds a new list on each call, so changes by one caller don't reach another. All six
     * entries carry a time string and content paths under jihua/.
     */
    public static List<DataModel> getData() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2Ff0b53eb7-cbc8-4c40-bfef-a6c12665d3e1%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1690364891&t=23b5fed10ba9b0e94049c84cae5edf64", "减肥计划书_减肥计划", "2023-06-01", "jihua/1.txt"));
        list.add(new DataModel("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F86beb21a-4a35-4325-b431-4433dc993659%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1690364903&t=14bfdc0713f769b9f0a2046448349713", "制定有效的减肥计划，3个步骤教你如何瘦身，可以参考", "2023-06-02 ", "jihua/2.txt"));
        list.add(new DataModel("https://img1.baidu.com/it/u=1648077812,249613635&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750", "减肥方法大全 最能减肥的25个秘诀", "2023-06-05", "jihua/3.txt"));
        list.add(new DataModel("https://img0.baidu.com/it/u=2876040245,724172747&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=737", "一份8周减肥计划，饮食结合运动，让你的体重下降10斤", "2023-06-06 ", "jihua/4.txt"));
        list.add(new DataModel("https://p5.itc.cn/q_70/images01/20211112/c6420e5929f847ecb5c54330b3db9f72.jpeg", "一个月减肥计划表，28天见效", "2023-06-07", "jihua/5.txt"));
        list.add(new DataModel("https://img30.360buyimg.com/imgzone/jfs/t1/180751/21/3915/109051/609cdb1bE99364fc9/806c1d103d4fa3d3.jpg", "如何制定简单易行的减肥计划？", "2023-06-09", "jihua/6.txt"));
        return list;
    }

    /**
     * All nine entries use the three-argument constructor, so each has a null time. Their content
     * paths fall under kaluli/.
     */
    public static List<DataModel> getData1() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("https://5b0988e595225.cdn.sohucs.com/images/20181112/35ef1d00e0af4a168536b4d6608f4415.jpeg", "减肥卡路里对照表,卡路里对照表", "kaluli/1.txt"));
        list.add(new DataModel("https://pics1.baidu.com/feed/d31b0ef41bd5ad6e1d6731de070509dcb7fd3cb9.jpeg?token=8fcd3b7d0660e27233ee1f24c5dff031", "55种常见食物热量表，有几种卡路里颠覆你的认知！减肥必看！", "kaluli/2.txt"));
        list.add(new DataModel("https://pics1.baidu.com/feed/d31b0ef41bd5ad6e1d6731de070509dcb7fd3cb9.jpeg?token=8fcd3b7d0660e27233ee1f24c5dff031", "800种常用食物热量表！科学吃饭", "kaluli/3.txt"));
        list.add(new DataModel("https://hbimg.b0.upaiyun.com/061242401a828d65b16807385b90c8cdf52c93393de09-ZrICfT_fw658", "常见食物热量表大全减肥必备", "kaluli/4.txt"));
        list.add(new DataModel("https://img0.baidu.com/it/u=3715700313,249530647&fm=253&fmt=auto&app=138&f=JPEG?w=344&h=499", "生活卡路里大全，快来算一算你每天吃了多少斤油 ", "kaluli/5.txt"));
        list.add(new DataModel("https://img0.baidu.com/it/u=3715700313,249530647&fm=253&fmt=auto&app=138&f=JPEG?w=344&h=499", "消耗多少卡路里可以瘦一斤", "kaluli/6.txt"));
        list.add(new DataModel("https://5b0988e595225.cdn.sohucs.com/q_70,c_zoom,w_640/images/20190213/453d58ab2e5b4f7999dd80abb39d68d1.jpeg", "食物热量表高低排行 食物卡路里到底怎么换算", "kaluli/7.txt"));
        list.add(new DataModel("https://img2.baidu.com/it/u=4006750528,822785619&fm=253&fmt=auto&app=120&f=JPEG?w=640&h=960", "超级食物热量大全，只要是能吃的这里都有~~~ ", "kaluli/8.txt"));
        list.add(new DataModel("https://img2.baidu.com/it/u=2596682110,3984813785&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750", "食物热量大全明细", "kaluli/9.txt"));
        return list;
    }

    /**
     * No constructor sets these fields, so collect stays 0 and img, miaoshu and type stay null
     * until their setters run. img is a separate field from image.
     */
    private int collect;
    private String img;
    private String miaoshu;
    private String type;
    public int getCollect() {
        return collect;
    }

    /**
     * For the built-in lists this returns the path string, not the article text.
     */
    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImg() {
        return img;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Like every setter here, this returns this, so several fields can be set in one chained
     * expression.
     */
    public DataModel setCollect(int collect) {
        this.collect = collect;
        return this;
    }

    public DataModel setContent(String content) {
        this.content = content;
        return this;
    }

    public DataModel setId(Long id) {
        this.id = id;
        return this;
    }

    public DataModel setImage(String image) {
        this.image = image;
        return this;
    }

    public DataModel setImg(String img) {
        this.img = img;
        return this;
    }

    public DataModel setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
        return this;
    }

    public DataModel setTime(String time) {
        this.time = time;
        return this;
    }

    public DataModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public DataModel setType(String type) {
        this.type = type;
        return this;
    }
}
