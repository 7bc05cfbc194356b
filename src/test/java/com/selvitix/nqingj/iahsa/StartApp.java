/*
 * Renders each bottom tab of MainActivity off-screen and dumps it. start clicks a tab, sizes the
 * window's decor view by hand, has collect walk the visible view tree depth first to gather texts,
 * then draws the same tree into a bitmap saved as PNG.
 */
package com.selvitix.nqingj.iahsa;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: starts App and the launcher activity from the manifest in Robolectric,
 * shows each tab in turn, prints its visible texts and writes a screenshot to target/tab-N.png.
 * Not part of the test run (its name matches none of surefire's patterns).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] tabs = {R.id.rb_home, R.id.rb_calc, R.id.rb_setting};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            View root = activity.getWindow().getDecorView();
            // Exact measure specs give the decor view the same 1080 by 1920 size as the bitmap it
            // is drawn into. Without measure and layout, draw would work on unsized views.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            StringBuilder texts = new StringBuilder();
            collect(root, texts);
            System.out.println("== tab " + (i + 1) + ":" + texts);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            // The path is relative to the working directory; if target does not exist,
            // FileOutputStream throws and the run stops.
            File png = new File("target/tab-" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + png.getAbsolutePath());
        }
    }

    /**
     * A view that is not visible is skipped together with its whole subtree. A TextView with empty
     * text falls back to its hint, so empty inputs still show their prompt. A null or empty result
     * adds nothing. QMUIQQFaceView has its own branch because it is only reached when the view is
     * not a TextView.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence text = null;
        if (view instanceof TextView) {
            text = ((TextView) view).getText();
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
        } else if (view instanceof QMUIQQFaceView) {
            text = ((QMUIQQFaceView) view).getText();
        }
        if (text != null && text.length() > 0) {
            texts.append(" [").append(text).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
