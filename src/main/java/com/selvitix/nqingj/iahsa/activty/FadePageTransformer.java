/*
 * Fades calendar pages as they slide: a page's alpha is the square root of one minus its distance
 * from the centre.
 */
package com.selvitix.nqingj.iahsa.activty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

final class FadePageTransformer implements ViewPager.PageTransformer {
   public static final FadePageTransformer INSTANCE = new FadePageTransformer();

   @Override
   public final void transformPage(View page, float position) {
      Intrinsics.checkNotNullParameter(page, "page");
      // Position 0 gives alpha 1, position 0.75 gives sqrt(0.25) = 0.5, and position 1 gives 0.
      page.setAlpha((float)Math.sqrt(1 - Math.abs(position)));
   }
}
