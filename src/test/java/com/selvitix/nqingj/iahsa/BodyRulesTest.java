/*
 * Checks BodyCalc against hand-worked figures, and BodyIndexModel.calcDayKcal through a helper
 * that fixes the current weight at 50 kg and varies sex, age and ideal weight.
 */
package com.selvitix.nqingj.iahsa;

import static org.junit.Assert.assertEquals;

import com.selvitix.nqingj.iahsa.entity.BodyIndexModel;
import com.selvitix.nqingj.iahsa.util.BodyCalc;

import org.junit.Test;

public class BodyRulesTest {

    @Test
    public void bodyCalcFormulas() {
        assertEquals(19.5f, BodyCalc.calcBmi(1.6f, 50f), 0.001f);
        // Deurenberg: the male term takes 10.8 off.
        assertEquals(11.3f, BodyCalc.calcBodyFatRatio(19.5f, 18, 1), 0.001f);
        // Sex 2 drops the male term: 1.2 × 19.5 + 0.23 × 18 − 5.4 = 22.14, shown as 22.1.
        assertEquals(22.1f, BodyCalc.calcBodyFatRatio(19.5f, 18, 2), 0.001f);
        // Mifflin-St Jeor: +5 for male, -161 for female.
        assertEquals(1415, BodyCalc.calcBasalMetabolism(160f, 50f, 18, 1));
        // 10 × 50 + 6.25 × 160 − 5 × 18 = 1410, then −161 gives 1249, where +5 gave 1415.
        assertEquals(1249, BodyCalc.calcBasalMetabolism(160f, 50f, 18, 2));
    }

    @Test
    public void dayKcalAgeBandsPerSex() {
        int[] ages = {17, 18, 30};
        // Row is sex − 1 and column the index into ages; the ideal weight equals the current 50
        // kg, which the next test takes as the unadjusted base.
        int[][] expected = {{1831, 1733, 1751}, {1627, 1477, 1517}};
        for (int sex = 1; sex <= 2; sex++) {
            for (int i = 0; i < ages.length; i++) {
                assertEquals("sex " + sex + " age " + ages[i], expected[sex - 1][i],
                        dayKcal(sex, ages[i], 50f));
            }
        }
    }

    @Test
    public void dayKcalMovesThreeHundredTowardIdealWeight() {
        assertEquals(1733 - 300, dayKcal(1, 18, 45f));
        assertEquals(1733 + 300, dayKcal(1, 18, 55f));
    }

    private static int dayKcal(int sex, int age, float idealWeight) {
        BodyIndexModel model = new BodyIndexModel();
        model.setSex(sex);
        model.setAge(age);
        model.setWeight(50f);
        model.setWeightIdeal(idealWeight);
        model.calcDayKcal();
        return model.getDayKcal();
    }
}
