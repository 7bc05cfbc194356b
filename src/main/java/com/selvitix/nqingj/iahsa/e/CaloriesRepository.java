package com.selvitix.nqingj.iahsa.e;

import com.selvitix.nqingj.iahsa.entity.CaloriesModel;

import java.util.ArrayList;
import java.util.List;

// PLACEHOLDER
public final class CaloriesRepository {
    public static List<String> getCategories(String flag) { return new ArrayList<>(); }
    public static List<CaloriesModel> getFoodsByCategory(String category) { return new ArrayList<>(); }
    public static List<CaloriesModel> getMotionsByCategory(String category) { return new ArrayList<>(); }
    public static void deleteFood(String id) { }
    public static void deleteMotion(String id) { }
}
