/*
 * Persists a pair of counts, a current and a previous one, as a LitePal row; it is also
 * Serializable, so it can be put into an Intent or Bundle. The fields are public, so the accessors
 * are optional.
 */
package com.selvitix.nqingj.iahsa.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class TargetModel extends LitePalSupport implements Serializable {
    public long id;
    public int nowCount;
    public int lastCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLastCount() {
        return lastCount;
    }

    public void setLastCount(int lastCount) {
        this.lastCount = lastCount;
    }

    public int getNowCount() {
        return nowCount;
    }

    public void setNowCount(int nowCount) {
        this.nowCount = nowCount;
    }
}
