/*
 * Gathers seventy-three view ids under plain static fields, so screens can refer to them through
 * one class. The fields are sorted by character code, which puts capitals before lowercase letters
 * and underscores: tvCalc comes before tv_basal_metabolism, and topBar before topbar.
 */
package com.selvitix.nqingj.iahsa;

/**
 * The view ids that the screens look up by name, each equal to R.id of the same name.
 */
public final class ViewIds {
    /**
     * Nineteen btn ids come first: seven named keys, then btnNum0 to btnNum9, then btnPercent and
     * btnPlus.
     */
    public static final int btnClear = R.id.btnClear;
    public static final int btnDelete = R.id.btnDelete;
    public static final int btnDivide = R.id.btnDivide;
    public static final int btnDot = R.id.btnDot;
    public static final int btnEquals = R.id.btnEquals;
    public static final int btnMinus = R.id.btnMinus;
    public static final int btnMultiply = R.id.btnMultiply;
    public static final int btnNum0 = R.id.btnNum0;
    public static final int btnNum1 = R.id.btnNum1;
    public static final int btnNum2 = R.id.btnNum2;
    public static final int btnNum3 = R.id.btnNum3;
    public static final int btnNum4 = R.id.btnNum4;
    public static final int btnNum5 = R.id.btnNum5;
    public static final int btnNum6 = R.id.btnNum6;
    public static final int btnNum7 = R.id.btnNum7;
    public static final int btnNum8 = R.id.btnNum8;
    public static final int btnNum9 = R.id.btnNum9;
    public static final int btnPercent = R.id.btnPercent;
    public static final int btnPlus = R.id.btnPlus;
    public static final int calendar_view = R.id.calendar_view;
    public static final int cl_drink = R.id.cl_drink;
    public static final int cl_early = R.id.cl_early;
    public static final int cl_poo = R.id.cl_poo;
    public static final int cl_sleep = R.id.cl_sleep;
    public static final int cl_type = R.id.cl_type;
    public static final int heat_progress = R.id.heat_progress;
    public static final int iv_next = R.id.iv_next;
    public static final int iv_prev = R.id.iv_prev;
    public static final int layout_root = R.id.layout_root;
    /**
     * The qfl_ and recycler_ ids come in matching pairs for breakfast, dinner, lunch, motion and
     * snacks, five of each.
     */
    public static final int qfl_breakfast = R.id.qfl_breakfast;
    public static final int qfl_dinner = R.id.qfl_dinner;
    public static final int qfl_lunch = R.id.qfl_lunch;
    public static final int qfl_motion = R.id.qfl_motion;
    public static final int qfl_snacks = R.id.qfl_snacks;
    public static final int qib_drink_set = R.id.qib_drink_set;
    public static final int qib_early_card = R.id.qib_early_card;
    public static final int qib_left = R.id.qib_left;
    public static final int qib_right = R.id.qib_right;
    public static final int qib_sleep_card = R.id.qib_sleep_card;
    public static final int qtv_drink_card = R.id.qtv_drink_card;
    public static final int qtv_poo_card = R.id.qtv_poo_card;
    /**
     * The four ids rb_type1 to rb_type4 sit apart from their group id rg_type further down,
     * because of the sort order.
     */
    public static final int rb_type1 = R.id.rb_type1;
    public static final int rb_type2 = R.id.rb_type2;
    public static final int rb_type3 = R.id.rb_type3;
    public static final int rb_type4 = R.id.rb_type4;
    public static final int recycler_breakfast = R.id.recycler_breakfast;
    public static final int recycler_dinner = R.id.recycler_dinner;
    public static final int recycler_lunch = R.id.recycler_lunch;
    public static final int recycler_motion = R.id.recycler_motion;
    public static final int recycler_snacks = R.id.recycler_snacks;
    public static final int rg_type = R.id.rg_type;
    public static final int rv_heath = R.id.rv_heath;
    public static final int scrollView = R.id.scrollView;
    /**
     * topBar and topbar are two separate ids that differ only in case. CaloriesSearchActivity
     * looks up R.id.topBar, while the other shown screens use R.id.topbar, so the two must not be
     * merged or swapped.
     */
    public static final int topBar = R.id.topBar;
    public static final int topbar = R.id.topbar;
    public static final int tvCalc = R.id.tvCalc;
    public static final int tv_basal_metabolism = R.id.tv_basal_metabolism;
    public static final int tv_bmi = R.id.tv_bmi;
    public static final int tv_body_fat_ratio = R.id.tv_body_fat_ratio;
    public static final int tv_display = R.id.tv_display;
    public static final int tv_drink_count = R.id.tv_drink_count;
    public static final int tv_drink_time = R.id.tv_drink_time;
    public static final int tv_early_date = R.id.tv_early_date;
    public static final int tv_early_record = R.id.tv_early_record;
    public static final int tv_estimated_consumption = R.id.tv_estimated_consumption;
    public static final int tv_ideal_weight = R.id.tv_ideal_weight;
    public static final int tv_intake = R.id.tv_intake;
    public static final int tv_poo_time = R.id.tv_poo_time;
    public static final int tv_record_month = R.id.tv_record_month;
    public static final int tv_record_year = R.id.tv_record_year;
    public static final int tv_sleep_date = R.id.tv_sleep_date;
    public static final int tv_sleep_record = R.id.tv_sleep_record;
    public static final int tv_today_ingestion = R.id.tv_today_ingestion;

    /**
     * The private constructor keeps the class from being instantiated; it only holds the static
     * fields.
     */
    private ViewIds() {
    }
}
