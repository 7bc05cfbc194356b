/*
 * LitePal-persisted record of nine public text fields with no accessors; values are read and
 * written directly on the fields.
 */
package com.selvitix.nqingj.iahsa.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String title;
    public String sysId;
    public String type;
    public String biaoqian;
    public String score;
    public String renqi;
    public String huamian;
    public String image;
    public String yunyingshang;

}
