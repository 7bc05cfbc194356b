/*
 * Holds one row of a home list for a multi-type adapter from the BaseQuickAdapter library:
 * getItemType reports the view type fixed at construction, and the other fields are display text
 * plus an icon value. Only name and itemType are set by the constructor, and both are final; every
 * other field starts at a default and changes only through its setter.
 */
package com.selvitix.nqingj.iahsa.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeModel implements MultiItemEntity {
    private long id;
    private final String name;
    private final int itemType;
    private int icon;
    /**
     * type starts as "breakfast" and the three text fields below start empty rather than null, so
     * their getters return non-null text until a setter replaces it.
     */
    private String type = "breakfast";
    private String calories = "";
    private String weight = "";
    private String des = "";
    public HomeModel(int itemType, String name) {
        // A null name is rejected with an exception before any field is assigned; each text setter
        // below applies the same check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.itemType = itemType;
        this.name = name;
    }

    public final String getCalories() {
        return this.calories;
    }

    public final String getDes() {
        return this.des;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final void setCalories(String calories) {
        Intrinsics.checkNotNullParameter(calories, "<set-?>");
        this.calories = calories;
    }

    public final void setDes(String des) {
        Intrinsics.checkNotNullParameter(des, "<set-?>");
        this.des = des;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setId(long id) {
        this.id = id;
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
