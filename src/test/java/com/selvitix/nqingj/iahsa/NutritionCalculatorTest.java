package com.selvitix.nqingj.iahsa;

import static org.junit.Assert.assertEquals;

import com.selvitix.nqingj.iahsa.util.NutritionCalculator;

import org.junit.Test;

public class NutritionCalculatorTest {

    @Test
    public void statusFollowsTheBmiBandsOfTheShownValue() {
        // At 100 cm the BMI equals the weight.
        String[][] cases = {{"18.4", "偏瘦"}, {"18.5", "正常"}, {"23.9", "正常"},
                {"24", "偏胖"}, {"27.9", "偏胖"}, {"28", "肥胖"}};
        for (String[] c : cases) {
            assertEquals(c[0], c[1], NutritionCalculator.calcWeightStatus(c[0], "100"));
        }
        // 160 cm and 80 kg give exactly 31.25, shown as 31.3.
        assertEquals("31.3", NutritionCalculator.calcBmi("80", "160"));
        // 23.96 is shown as 24.0, and its band is the one of 24.0.
        assertEquals("偏胖", NutritionCalculator.calcWeightStatus("23.96", "100"));
    }
}
