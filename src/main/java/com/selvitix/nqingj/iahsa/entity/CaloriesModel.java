/*
 * A plain holder for one food entry's id, name, category, calories, weight and content, all kept
 * as strings.
 */
package com.selvitix.nqingj.iahsa.entity;

import kotlin.jvm.internal.Intrinsics;

public final class CaloriesModel {
    /**
     * Every field starts as an empty string and the setters reject null, so the getters never
     * return null. Calories and weight are text, so numeric use needs parsing first.
     */
    private String id = "";
    private String name = "";
    private String category = "";
    private String calories = "";
    private String weight = "";
    private String content = "";

    public final String getCalories() {
        return this.calories;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final void setCalories(String calories) {
        // Throws on null through the Kotlin intrinsic check instead of storing it; every other
        // setter does the same.
        Intrinsics.checkNotNullParameter(calories, "<set-?>");
        this.calories = calories;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setWeight(String weight) {
        Intrinsics.checkNotNullParameter(weight, "<set-?>");
        this.weight = weight;
    }
}
