/*
 * A serializable article entry with public title, image, description and link fields, filled by
 * one of two constructors.
 */
package com.selvitix.nqingj.iahsa.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    /**
     * Leaves des null; the four-argument form is the one that sets a description.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }

    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }

    public String title;
    public String img1;
    public String des;
    public String url;
}
