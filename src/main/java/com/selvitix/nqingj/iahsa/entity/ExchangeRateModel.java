/*
 * Holds one currency row: an icon resource id, an amount text in jine, a display title and a code
 * in miaoshu. A static builder supplies the default list.
 */
package com.selvitix.nqingj.iahsa.entity;

import com.selvitix.nqingj.iahsa.R;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRateModel {
    public ExchangeRateModel(Integer img, String jine, String title, String miaoshu) {
        this.img = img;
        this.jine = jine;
        this.title = title;
        this.miaoshu = miaoshu;
    }

    /**
     * img and miaoshu have no setters, so besides direct writes to the public fields they stay as
     * built; only jine and title have setters.
     */
    public Integer img;
    public String jine;
    public String title;
    public String miaoshu;

    public Integer getImg() {
        return img;
    }

    public String getJine() {
        return jine;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public String getTitle() {
        return title;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a new four-item list on each call. Every amount starts at "0.0" until setJine
     * replaces it.
     */
    public static List<ExchangeRateModel> getui() {
        List<ExchangeRateModel> list = new ArrayList<>();
        list.add(new ExchangeRateModel(R.mipmap.ic_usd,"0.0","美元（USD)","USD"));
        list.add(new ExchangeRateModel(R.mipmap.ic_aud,"0.0","澳大利亚元（AUD)","AUD"));
        list.add(new ExchangeRateModel(R.mipmap.ic_jpy,"0.0","日元（JPY)","JPY"));
        list.add(new ExchangeRateModel(R.mipmap.ic_gbp,"0.0","英镑（GBP)","GBP"));
        return list;
    }
}
