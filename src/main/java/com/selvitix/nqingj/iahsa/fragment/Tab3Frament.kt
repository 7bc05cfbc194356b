/*
 * Implements a four-function calculator screen that builds an expression as text in one TextView
 * and evaluates it one binary operation at a time. Every key press arrives in onClick, which
 * matches the pressed view by identity and then appends to the text, trims it, or calls
 * computeResult. Operator keys evaluate whatever is pending before appending their own symbol, so
 * 2+3×4 is computed left to right as (2+3)×4. Operands are parsed with toFloat and results are
 * written back with Float.toString, so "2+3" becomes "5.0". Every view is fetched through
 * requireView, so these handlers only work while the fragment's view exists.
 */
package com.selvitix.nqingj.iahsa.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.selvitix.nqingj.iahsa.R
import com.selvitix.nqingj.iahsa.ViewIds
import com.selvitix.nqingj.iahsa.ad.AdFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/** The calculator reads its display's text length as a property. */
private val TextView.length: Int get() = length()

/**
 * Acts as the single click listener for every calculator key. It also holds a selected index that
 * is reset to -1 from initData and exposed through plain accessors.
 */
class Tab3Frament : AdFragment(), View.OnClickListener {
    /**
     * 当前选中的位置
     */
    private var selectedIndex = -1
    // Returns the layout resource for this screen; every ViewIds lookup below is made inside that
    // view.
    override fun getLayoutId(): Int {
        return R.layout.fragment_tab3_1
    }

    // Registers this fragment as the listener for every key, including the clear, delete and
    // equals image buttons, so all input flows through onClick.
    override fun init() {
        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("科学计算器").setTextColor(Color.parseColor("#000000"))

        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.btnClear).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.btnDelete).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum0).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum1).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum2).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum3).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum4).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum5).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum6).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum7).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum8).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum9).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDot).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnPercent).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDivide).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnMultiply).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnMinus).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnPlus).setOnClickListener(this)
        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.btnEquals).setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        // Posting defers the reset until the top bar's queued work runs, rather than doing it
        // during this initialisation call.
        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar).post {
            setSelectedIndex(-1)
        }
    }

    // Compares the source by reference against fresh lookups rather than by id, and a view
    // matching no branch is ignored. The early returns in the operator branches leave the whole
    // handler.
    override fun onClick(v: View?) {
        when {
            v === requireView().findViewById<QMUIAlphaImageButton>(ViewIds.btnClear) -> {
                //删除运算符、数字
                requireView().findViewById<TextView>(ViewIds.tvCalc).text = ""
            }
            // Removes the last character, or clears the text when one character or fewer remains:
            // "12+" becomes "12", and a lone "7" becomes empty.
            v === requireView().findViewById<QMUIAlphaImageButton>(ViewIds.btnDelete) -> {
                //删除运算符、数字
                requireView().findViewById<TextView>(ViewIds.tvCalc).text = if(requireView().findViewById<TextView>(ViewIds.tvCalc).length>1) requireView().findViewById<TextView>(ViewIds.tvCalc).text.subSequence(0, requireView().findViewById<TextView>(ViewIds.tvCalc).length - 1) else ""
                // Scrolling is posted so it runs after the text change has been laid out, keeping
                // the end of the expression in view.
                requireView().findViewById<ScrollView>(ViewIds.scrollView).post {
                    requireView().findViewById<ScrollView>(ViewIds.scrollView).fullScroll(View.FOCUS_DOWN)
                }
            }
            // Appends the pressed key's own label, so the digit comes from the button text rather
            // than from which id matched.
            v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum0) ||
                    v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum1) ||
                    v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum2) ||
                    v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum3) ||
                    v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum4) ||
                    v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum5) ||
                    v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum6) ||
                    v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum7) ||
                    v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum8) ||
                    v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnNum9) -> {
                //键入数字
                requireView().findViewById<TextView>(ViewIds.tvCalc).append((v as QMUIAlphaTextView).text.toString())
                requireView().findViewById<ScrollView>(ViewIds.scrollView).post {
                    requireView().findViewById<ScrollView>(ViewIds.scrollView).fullScroll(View.FOCUS_DOWN)
                }
            }
            v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDot) -> {
                //点击小数点
                appendDecimalPoint()
            }
            v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnPercent) -> {
                //百分比：先计算，再除以100
                if (requireView().findViewById<TextView>(ViewIds.tvCalc).length > 0) {
                    // Evaluates any pending operation first so only a plain number is divided:
                    // "50+20" becomes "70.0" and then "0.7". If the text is still not a plain
                    // number, toFloat throws NumberFormatException, the tip is shown and the text
                    // is kept.
                    computeResult()
                    try {
                        requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                            (requireView().findViewById<TextView>(
                                ViewIds.tvCalc
                            ).text.toString().toFloat() / 100)
                                .toString()
                    } catch (e: NumberFormatException) {
                        showTip(requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar), "操作异常")
                    }
                }
            }
            // Ignored on empty text, so an expression never starts with an operator. Evaluating
            // first collapses a pending expression, so "6×2" becomes "12.0÷". It also swaps a
            // trailing operator, so "5×" becomes "5÷".
            v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDivide) -> {
                //追加除号
                if (requireView().findViewById<TextView>(ViewIds.tvCalc).length <= 0) return
                computeResult()
                requireView().findViewById<TextView>(ViewIds.tvCalc).append("÷")
            }
            // Same evaluate-then-append pattern as division.
            v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnMultiply) -> {
                //追加乘号
                if (requireView().findViewById<TextView>(ViewIds.tvCalc).length <= 0) return
                computeResult()
                requireView().findViewById<TextView>(ViewIds.tvCalc).append("×")
            }
            // The text is never empty here, so this minus is always an operator; a leading minus
            // only comes from a negative computed result.
            v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnMinus) -> {
                //追加减号
                if (requireView().findViewById<TextView>(ViewIds.tvCalc).length <= 0) return
                computeResult()
                requireView().findViewById<TextView>(ViewIds.tvCalc).append("-")
            }
            // Same evaluate-then-append pattern as division.
            v === requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnPlus) -> {
                //追加加号
                if (requireView().findViewById<TextView>(ViewIds.tvCalc).length <= 0) return
                computeResult()
                requireView().findViewById<TextView>(ViewIds.tvCalc).append("+")
            }
            // Equals only evaluates. The result stays as the start of the next input, so pressing
            // 3 after "5.0" gives "5.03".
            v === requireView().findViewById<QMUIAlphaImageButton>(ViewIds.btnEquals) -> {
                //点击等号按钮
                computeResult()
            }
        }
    }

    /**
     * 计算结果
     */
    @SuppressLint("SetTextI18n")
    private fun computeResult() {
        // Operator buttons call this before appending, so the text holds at most one operator and
        // split() yields exactly two operands. A leading minus is the sign of a negative first
        // operand, not the operator. The branch order (÷, ×, -, +) decides which symbol is treated
        // as the operator.
        if (requireView().findViewById<TextView>(ViewIds.tvCalc).length == 0) return
        // Any parse or indexing failure is caught as a generic Exception and reported with a tip.
        // The text is assigned only after the arithmetic succeeds, so on failure it is unchanged.
        try {
            val input = requireView().findViewById<TextView>(ViewIds.tvCalc).text.toString()
            when {
                input.contains("÷") -> {
                    // A trailing operator has no right operand, so it is removed instead of
                    // evaluated: "5÷" becomes "5".
                    if (input.endsWith("÷")) {
                        requireView().findViewById<TextView>(
                            ViewIds.tvCalc
                        ).text = input.replace("÷", "")
                        return
                    }
                    // "8÷2" splits into "8" and "2" and gives "4.0". "8÷0" gives Infinity under
                    // float rules instead of throwing, and "Infinity" is written to the display.
                    val split = input.split("÷")
                    requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                        (split[0].toFloat() / split[1].toFloat())
                            .toString()
                }
                input.contains("×") -> {
                    if (input.endsWith("×")) {
                        requireView().findViewById<TextView>(
                            ViewIds.tvCalc
                        ).text = input.replace("×", "")
                        return
                    }
                    val split = input.split("×")
                    requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                        (split[0].toFloat() * split[1].toFloat())
                            .toString()
                }
                // Index 0 is excluded so a negative result such as "-3.0" is not read as a
                // subtraction with an empty left operand.
                input.lastIndexOf("-") > 0 -> {
                    // dropLast removes only the final minus and keeps a leading sign: "-3.0-"
                    // becomes "-3.0".
                    if (input.endsWith("-")) {
                        requireView().findViewById<TextView>(
                            ViewIds.tvCalc
                        ).text = input.dropLast(1)
                        return
                    }
                    // Splitting at the last minus keeps a leading sign with the left operand:
                    // "-3.0-2" gives "-3.0" and "2", hence "-5.0".
                    val split = listOf(input.substringBeforeLast("-"), input.substringAfterLast("-"))
                    requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                        (split[0].toFloat() - split[1].toFloat())
                            .toString()
                }
                input.contains("+") -> {
                    if (input.endsWith("+")) {
                        requireView().findViewById<TextView>(
                            ViewIds.tvCalc
                        ).text = input.replace("+", "")
                        return
                    }
                    // "2.5+1" splits into "2.5" and "1" and gives "3.5".
                    val split = input.split("+")
                    requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                        (split[0].toFloat() + split[1].toFloat())
                            .toString()
                }
            }
        } catch (e: Exception) {
            showTip(requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar), "操作异常")
        }
    }

    /**
     * 添加小数点
     */
    private fun appendDecimalPoint() {
        // An empty display starts a new number as "0.", so an operand never begins with a bare
        // dot.
        if (requireView().findViewById<TextView>(ViewIds.tvCalc).length == 0) {
            requireView().findViewById<TextView>(ViewIds.tvCalc).text = "0."
            return
        }
        val input = requireView().findViewById<TextView>(ViewIds.tvCalc).text.toString()
        try {
            when {
                // Only the operand after the operator is checked, so "1.5÷2" still accepts a dot
                // and becomes "1.5÷2.". Directly after the operator, no dot is added.
                input.contains("÷") -> {
                    if (input.endsWith("÷")) return
                    val split = input.split("÷")
                    if (split[1].contains(".")) return
                    requireView().findViewById<TextView>(ViewIds.tvCalc).append(".")
                }
                input.contains("×") -> {
                    if (input.endsWith("×")) return
                    val split = input.split("×")
                    if (split[1].contains(".")) return
                    requireView().findViewById<TextView>(ViewIds.tvCalc).append(".")
                }
                // The leading-sign case is excluded as in computeResult. split("-").last() picks
                // the right operand even when a leading minus makes three parts: "-3.0-2" gives
                // "", "3.0" and "2".
                input.lastIndexOf("-") > 0 -> {
                    if (input.endsWith("-")) return
                    val split = input.split("-")
                    if (split.last().contains(".")) return
                    requireView().findViewById<TextView>(ViewIds.tvCalc).append(".")
                }
                input.contains("+") -> {
                    if (input.endsWith("+")) return
                    val split = input.split("+")
                    if (split[1].contains(".")) return
                    requireView().findViewById<TextView>(ViewIds.tvCalc).append(".")
                }
                else -> {
                    // A single number accepts at most one dot: "3" becomes "3.", while "3.5" or a
                    // negative result such as "-3.0" is left as it is.
                    if (input.contains(".")) return
                    requireView().findViewById<TextView>(ViewIds.tvCalc).append(".")
                }
            }
        } catch (e: Exception) {
            showTip(requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar), "操作异常")
        }
    }

    // Adds nothing beyond the superclass teardown. Once the view is gone, the requireView calls in
    // the handlers would throw.
    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Plain accessor; within this file the index is only ever set to -1, from initData.
    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    // Overwrites the index without range checks, so any value, including -1, is accepted.
    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }
}
