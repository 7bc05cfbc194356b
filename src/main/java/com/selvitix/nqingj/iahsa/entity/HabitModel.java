/*
 * Stores one dated habit record through LitePal: an id, a title, content, a date, and four habit
 * groups, each an int plus detail fields. Only plain getters and setters exist, so no field is
 * checked or kept in step with another.
 */
package com.selvitix.nqingj.iahsa.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class HabitModel extends LitePalSupport implements Serializable {
    //设置主键
    private long id;
    private String title;
    private String content;
    /**
     * The date string and the separate year, month and day ints are set independently. Nothing
     * here keeps them matching.
     */
    private String date;
    private int year;
    private int month;
    private int day;

    /**
     * The water group: drink plus waterCount and waterTime, all ints that are 0 until set.
     */
    private int drink;
    private int waterCount;
    private int waterTime;

    /**
     * earlyTime is a String while waterTime and pooTime are ints, so reads must use the matching
     * getter type. Unset strings are null.
     */
    private int early;
    private String earlyTime;

    /**
     * Same shape as the early group: an int and a String time that stays null until set.
     */
    private int sleep;
    private String sleepTime;

    /**
     * Both are ints, like the water group, and are 0 until set.
     */
    private int poo;
    private int pooTime;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public int getDrink() {
        return drink;
    }

    public int getEarly() {
        return early;
    }

    public String getEarlyTime() {
        return earlyTime;
    }

    public long getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public int getPoo() {
        return poo;
    }

    public int getPooTime() {
        return pooTime;
    }

    public int getSleep() {
        return sleep;
    }

    public String getSleepTime() {
        return sleepTime;
    }

    public String getTitle() {
        return title;
    }

    public int getWaterCount() {
        return waterCount;
    }

    public int getWaterTime() {
        return waterTime;
    }

    public int getYear() {
        return year;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDrink(int drink) {
        this.drink = drink;
    }

    public void setEarly(int early) {
        this.early = early;
    }

    public void setEarlyTime(String earlyTime) {
        this.earlyTime = earlyTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPoo(int poo) {
        this.poo = poo;
    }

    public void setPooTime(int pooTime) {
        this.pooTime = pooTime;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWaterCount(int waterCount) {
        this.waterCount = waterCount;
    }

    public void setWaterTime(int waterTime) {
        this.waterTime = waterTime;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
