/*
 * Dialog action that only dismisses the dialog it belongs to; its single INSTANCE is the cancel
 * action of the poo check-in confirmation in HabitCalendarActivity.
 */
package com.selvitix.nqingj.iahsa.activty;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

final class CancelPooConfirmListener implements QMUIDialogAction.ActionListener {
   public static final CancelPooConfirmListener INSTANCE = new CancelPooConfirmListener();

   @Override
   public final void onClick(QMUIDialog dialog, int index) {
      dialog.dismiss();
   }
}
