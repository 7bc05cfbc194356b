/*
 * Drives the calculator tab inside MainActivity by clicking its buttons and reading the display
 * after each press sequence; the display carries over between press calls in one test, so each
 * assertion starts from the text the previous one checked.
 */
package com.selvitix.nqingj.iahsa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The calculator tab as the launcher hosts it. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTabTest {
    private MainActivity activity;

    @Before
    public void openTab() {
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.rb_calc).performClick();
        // Idling the main looper runs work posted by the tab switch before any button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
        return ((TextView) activity.findViewById(R.id.tvCalc)).getText().toString();
    }

    @Test
    public void sumsEvaluate() {
        // 12 ÷ 4 evaluates to 3.0; results keep a decimal part even when whole.
        assertEquals("3.0", press(R.id.btnNum1, R.id.btnNum2, R.id.btnDivide, R.id.btnNum4, R.id.btnEquals));
        // An operator first collapses the pending sum: 3.0×2 then -1.
        assertEquals("6.0-", press(R.id.btnMultiply, R.id.btnNum2, R.id.btnMinus));
        assertEquals("5.0", press(R.id.btnNum1, R.id.btnEquals));
        // A trailing operator is dropped on =.
        assertEquals("5.0", press(R.id.btnPlus, R.id.btnEquals));
        assertEquals("", press(R.id.btnClear));
        // The expected 1.0 is the pending 50 + 50 taken as a percent: 100 / 100.
        assertEquals("1.0", press(R.id.btnNum5, R.id.btnNum0, R.id.btnPlus, R.id.btnNum5, R.id.btnNum0,
                R.id.btnPercent));
    }

    @Test
    public void dotAndDeleteRules() {
        assertEquals("0.", press(R.id.btnDot));
        assertEquals("0.5", press(R.id.btnDot, R.id.btnNum5));
        // A dot straight after an operator is ignored, unlike on an empty display where it becomes
        // 0.
        assertEquals("0.5+", press(R.id.btnPlus, R.id.btnDot));
        assertEquals("0.5+2.", press(R.id.btnNum2, R.id.btnDot, R.id.btnDot));
        assertEquals("0.5+2", press(R.id.btnDelete));
        // Five deletes remove the five characters of 0.5+2, one each.
        assertEquals("", press(R.id.btnDelete, R.id.btnDelete, R.id.btnDelete, R.id.btnDelete, R.id.btnDelete));
        // Operators need a number first.
        assertEquals("", press(R.id.btnPlus, R.id.btnPercent));
    }

    @Test
    public void negativeResultIsNextOperand() {
        assertEquals("-2.0", press(R.id.btnNum3, R.id.btnMinus, R.id.btnNum5, R.id.btnEquals));
        // The result's leading minus counts as its sign, not as an operator, so +1 appends after
        // it.
        assertEquals("-2.0+1.", press(R.id.btnPlus, R.id.btnNum1, R.id.btnDot));
        assertEquals("-1.0-", press(R.id.btnEquals, R.id.btnMinus));
        // The dropped trailing minus keeps the number's own sign.
        assertEquals("-1.0", press(R.id.btnEquals));
        assertEquals("-3.0", press(R.id.btnMinus, R.id.btnNum2, R.id.btnEquals));
    }
}
