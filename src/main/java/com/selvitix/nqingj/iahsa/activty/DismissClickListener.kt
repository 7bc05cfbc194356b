/*
 * Dialog action that only dismisses its dialog; the private constructor makes INSTANCE the one
 * shared copy, used as a cancel button.
 */
package com.selvitix.nqingj.iahsa.activty

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

class DismissClickListener private constructor() : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }

    companion object {
        val INSTANCE = DismissClickListener()
    }
}
