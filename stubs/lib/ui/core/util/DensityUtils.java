package lib.ui.core.util;

import android.content.Context;

/**
 * Small stand-in for the UI helper library's DensityUtils, written for this project.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
