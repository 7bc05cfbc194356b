package com.selvitix.nqingj.iahsa.activty;

import g.c.a.b.a;
import g.c.a.b.c;

/**
 * Does nothing when called; one shared instance is passed to the adapter through k.
 */
final class EmptyCalendarSelectListener implements c.b {
   public static final EmptyCalendarSelectListener INSTANCE = new EmptyCalendarSelectListener();

   @Override
   public final void a(a.a_2 type) {
   }
}
