/*
 * Keeps one person's body inputs and derived health figures and persists them under fixed keys.
 * Inputs start at defaults: sex 1, age 18, height 160, weight 50, ideal weight 45 and coefficient
 * 1.2. calc fills bmi, body fat ratio and basal metabolism through BodyCalc, and calcDayKcal fills
 * a daily calorie target. load and save cover every field, so stored derived values are only as
 * fresh as the last calculation before saving.
 */
package com.selvitix.nqingj.iahsa.entity;

import com.selvitix.nqingj.iahsa.util.BodyCalc;
import com.selvitix.nqingj.iahsa.util.SharedPrefsUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BodyIndexModel {
    private int sex = 1;
    private int age = 18;
    private float height = 160f;
    private float weight = 50f;
    private float weightIdeal = 45f;
    private float bmi;
    private float bodyFatRatio;
    private int basalMetabolism;
    /**
     * Multiplies the whole daily energy estimate in calcDayKcal.
     */
    private float coefficient = 1.2f;
    private int dayKcal;
    private String display = "维持塑形";

    public final int getAge() {
        return this.age;
    }

    public final int getBasalMetabolism() {
        return this.basalMetabolism;
    }

    public final float getBmi() {
        return this.bmi;
    }

    public final float getBodyFatRatio() {
        return this.bodyFatRatio;
    }

    public final float getCoefficient() {
        return this.coefficient;
    }

    public final int getDayKcal() {
        return this.dayKcal;
    }

    public final String getDisplay() {
        return this.display;
    }

    public final float getHeight() {
        return this.height;
    }

    public final int getSex() {
        return this.sex;
    }

    public final float getWeight() {
        return this.weight;
    }

    public final float getWeightIdeal() {
        return this.weightIdeal;
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final void setBasalMetabolism(int basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    public final void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public final void setBodyFatRatio(float bodyFatRatio) {
        this.bodyFatRatio = bodyFatRatio;
    }

    public final void setCoefficient(float coefficient) {
        this.coefficient = coefficient;
    }

    public final void setDayKcal(int dayKcal) {
        this.dayKcal = dayKcal;
    }

    public final void setDisplay(String display) {
        // The Kotlin intrinsic check throws on null instead of storing it, so display never holds
        // null.
        Intrinsics.checkNotNullParameter(display, "<set-?>");
        this.display = display;
    }

    public final void setHeight(float height) {
        this.height = height;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setWeight(float weight) {
        this.weight = weight;
    }

    public final void setWeightIdeal(float weightIdeal) {
        this.weightIdeal = weightIdeal;
    }

    public final void calc() {
        // Height is divided by 100 before the BMI call, so 160 becomes 1.6, while the basal
        // metabolism call gets the raw height. bmi must be assigned first because the body fat
        // call reads it.
        this.bmi = BodyCalc.calcBmi(this.height / 100.0f, this.weight);
        this.bodyFatRatio = BodyCalc.calcBodyFatRatio(this.bmi, this.age, this.sex);
        this.basalMetabolism = BodyCalc.calcBasalMetabolism(this.height, this.weight, this.age, this.sex);
    }

    public final void calcDayKcal() {
        int base;
        float factor;
        // Any sex value other than 1 takes the second table. Each table picks a base and a
        // per-weight factor by age band: up to 17, 18 to 29, and 30 and over.
        if (this.sex == 1) {
            if (this.age <= 17) {
                base = 651;
                factor = 17.5f;
            } else if (this.age <= 29) {
                base = 679;
                factor = 15.3f;
            } else {
                base = 879;
                factor = 11.6f;
            }
        } else {
            if (this.age <= 17) {
                base = 746;
                factor = 12.2f;
            } else if (this.age <= 29) {
                base = 496;
                factor = 14.7f;
            } else {
                base = 829;
                factor = 8.7f;
            }
        }
        float currentWeight = this.weight;
        // With the defaults, sex 1 and age 18 give base 679 and factor 15.3, so (15.3 × 50 + 679)
        // × 1.2 = 1732.8.
        float kcal = ((factor * currentWeight) + base) * this.coefficient;
        float idealWeight = this.weightIdeal;
        // The total drops by 300 above the ideal weight and rises by 300 below it; equal weights
        // leave it unchanged. With the defaults 50 > 45, so 1732.8 becomes 1432.8.
        if (currentWeight > idealWeight) {
            kcal -= 300;
        } else if (currentWeight < idealWeight) {
            kcal += 300;
        }
        // Adding 0.5 before the int cast rounds positive values half up, so 1432.8 gives 1433.
        this.dayKcal = (int) (kcal + 0.5d);
    }

    public final BodyIndexModel load(SharedPrefsUtils spUtils) {
        Intrinsics.checkNotNullParameter(spUtils, "spUtils");
        // Each key is read with the field's current value as the fallback, so an absent key leaves
        // that field as it was. Keys must stay identical to those in save.
        this.sex = spUtils.getInt("Sex", this.sex);
        this.age = spUtils.getInt("Age", this.age);
        this.height = spUtils.getFloat("Height", this.height);
        this.weight = spUtils.getFloat("Weight", this.weight);
        this.weightIdeal = spUtils.getFloat("WeightIdeal", this.weightIdeal);
        this.bmi = spUtils.getFloat("BMI", this.bmi);
        this.bodyFatRatio = spUtils.getFloat("BodyFatRatio", this.bodyFatRatio);
        this.basalMetabolism = spUtils.getInt("BasalMetabolism", this.basalMetabolism);
        this.coefficient = spUtils.getFloat("Coefficient", this.coefficient);
        this.dayKcal = spUtils.getInt("DayKcal", this.dayKcal);
        String storedDisplay = spUtils.getString("Display", this.display);
        // Throws if the stored or fallback display is null rather than storing null.
        Intrinsics.checkNotNullExpressionValue(storedDisplay, "spUtils.getString(\"Display\", display)");
        this.display = storedDisplay;
        return this;
    }

    public final void save(SharedPrefsUtils spUtils) {
        Intrinsics.checkNotNullParameter(spUtils, "spUtils");
        // Writes the derived values exactly as they stand. Call calc and calcDayKcal first if the
        // inputs changed.
        spUtils.putInt("Sex", this.sex);
        spUtils.putInt("Age", this.age);
        spUtils.putFloat("Height", this.height);
        spUtils.putFloat("Weight", this.weight);
        spUtils.putFloat("WeightIdeal", this.weightIdeal);
        spUtils.putFloat("BMI", this.bmi);
        spUtils.putFloat("BodyFatRatio", this.bodyFatRatio);
        spUtils.putInt("BasalMetabolism", this.basalMetabolism);
        spUtils.putFloat("Coefficient", this.coefficient);
        spUtils.putInt("DayKcal", this.dayKcal);
        spUtils.putString("Display", this.display);
    }
}
