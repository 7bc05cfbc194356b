package com.selvitix.nqingj.iahsa.util;

// PLACEHOLDER
public final class NutritionCalculator {
    public static String calcBmi(String weightKg, String heightCm) { return ""; }
    public static String calcStandardWeight(String heightCm) { return ""; }
    public static String calcWeightStatus(String weightKg, String heightCm) { return ""; }
}
