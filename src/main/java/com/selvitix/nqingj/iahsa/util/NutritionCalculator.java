package com.selvitix.nqingj.iahsa.util;

import java.util.Locale;

/**
 * The home tab's BMI check. Inputs are the raw field texts (weight in kg, height in cm); results
 * are shown with one decimal.
 */
public final class NutritionCalculator {

    private NutritionCalculator() {
    }

    /**
     * BMI = weight / height² (metres), rounded to one decimal so the shown value and the status
     * band always agree. Worked in centimetres (weight × 100000 / cm² is ten times the BMI), so an
     * exact half such as 31.25 rounds up.
     */
    private static double bmi(String weightKg, String heightCm) {
        double cm = Double.parseDouble(heightCm.trim());
        return Math.round(Double.parseDouble(weightKg.trim()) * 100000 / (cm * cm)) / 10.0;
    }

    public static String calcBmi(String weightKg, String heightCm) {
        return String.format(Locale.US, "%.1f", bmi(weightKg, heightCm));
    }

    /**
     * Standard weight in kg by the modified Broca formula: (height cm - 100) × 0.9.
     */
    public static String calcStandardWeight(String heightCm) {
        return String.format(Locale.US, "%.1f", (Double.parseDouble(heightCm.trim()) - 100) * 0.9);
    }

    /**
     * The Chinese adult BMI bands: under 18.5 偏瘦, 18.5-23.9 正常, 24-27.9 偏胖, 28 and over 肥胖.
     */
    public static String calcWeightStatus(String weightKg, String heightCm) {
        double bmi = bmi(weightKg, heightCm);
        if (bmi < 18.5) {
            return "偏瘦";
        } else if (bmi < 24) {
            return "正常";
        } else if (bmi < 28) {
            return "偏胖";
        }
        return "肥胖";
    }
}
