/*
 * Stores one logged entry as a LitePal row, with flag, type, name, weight and time text plus an
 * integer calorie count. Saving and querying come from LitePalSupport; this class adds only
 * accessors and a console dump.
 */
package com.selvitix.nqingj.iahsa.entity;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class RecordModel extends LitePalSupport {
    private long id;
    private int calories;
    /**
     * With these defaults, a new record is a food entry of type breakfast with an empty name and
     * weight and zero calories until setters run, and time also starts as a fixed string.
     */
    private String flag = "food";
    private String type = "breakfast";
    private String name = "";
    private String weight = "";
    private String time = "2022-01-01";

    public final int getCalories() {
        return this.calories;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getType() {
        return this.type;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final void printModel() {
        // calories is an int but is printed inside quotes like the text fields, and the output
        // goes to standard output rather than the Android log.
        String str = "RecordModel(id=" + this.id + ", flag='" + this.flag + "', type='" + this.type + "', name='" + this.name + "', calories='" + this.calories + "', weight='" + this.weight + "', time='" + this.time + '\'';
        System.out.println(str);
    }

    public final void setCalories(int calories) {
        this.calories = calories;
    }

    public final void setFlag(String flag) {
        // Each text setter rejects null before assigning, so the fields never hold null through
        // these methods.
        Intrinsics.checkNotNullParameter(flag, "<set-?>");
        this.flag = flag;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setWeight(String weight) {
        Intrinsics.checkNotNullParameter(weight, "<set-?>");
        this.weight = weight;
    }

}
