package com.selvitix.nqingj.iahsa.util;

/**
 * Body formulas for BodyIndexModel. sex 1 is male and any other value female, as in
 * BodyIndexModel.calcDayKcal. BMI and body fat are rounded to one decimal place.
 */
public final class BodyCalc {
    private BodyCalc() {
    }

    /**
     * Weight over height squared: 50 kg at 1.6 m gives 19.5.
     */
    public static float calcBmi(float heightMetres, float weightKg) {
        return round1(weightKg / (heightMetres * heightMetres));
    }

    /**
     * Deurenberg's adult formula: 1.2 × BMI + 0.23 × age − 10.8 × (1 for male, 0 for female) − 5.4.
     */
    public static float calcBodyFatRatio(float bmi, int age, int sex) {
        return round1(1.2f * bmi + 0.23f * age - 10.8f * (sex == 1 ? 1 : 0) - 5.4f);
    }

    /**
     * Mifflin-St Jeor: 10 × kg + 6.25 × cm − 5 × age, plus 5 for male or minus 161 for female,
     * rounded to whole kcal.
     */
    public static int calcBasalMetabolism(float heightCm, float weightKg, int age, int sex) {
        return Math.round(10f * weightKg + 6.25f * heightCm - 5f * age + (sex == 1 ? 5 : -161));
    }

    private static float round1(float value) {
        return Math.round(value * 10f) / 10f;
    }
}
