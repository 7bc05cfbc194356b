/*
 * Holds a server reply for ad settings: a status code with a message, two int switches, and a
 * string-to-string map of extra values. Plain accessors read and write each part.
 */
package com.selvitix.nqingj.iahsa.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * These are the values compared against code: 200 means success, 0 an error and 1 that the
     * user already exists. An unset code is 0, which equals ERRORCODE.
     */
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    private int code;
    private String msg;
    private int vacation;
    private int closeAd;
    private Map<String, String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
