package com.selvitix.nqingj.iahsa.activty;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;

/**
 * Does nothing when called; one shared instance is passed to the adapter through
 * setOnCalendarTypeChangedListener.
 */
final class EmptyCalendarTypeListener implements CalendarViewAdapter.OnCalendarTypeChanged {
   public static final EmptyCalendarTypeListener INSTANCE = new EmptyCalendarTypeListener();

   @Override
   public final void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
   }
}
