package com.selvitix.nqingj.iahsa.util;

// PLACEHOLDER
public final class BodyCalc {
    public static float calcBmi(float heightMetres, float weightKg) { return 0f; }
    public static float calcBodyFatRatio(float bmi, int age, int sex) { return 0f; }
    public static int calcBasalMetabolism(float heightCm, float weightKg, int age, int sex) { return 0; }
}
