/*
 * Shows a mortgage result passed in through the shared pendingResult, and finishes the activity
 * when none is set. onFragmentCreated copies it into currentResult, wires the two repayment-method
 * buttons and calls showResult, which fills the summary texts and rebuilds the schedule rows.
 * Tapping the other method rebuilds the result with MortgageCalculatorFragment.buildMortgageResult
 * from the same loan inputs and redraws it. Both currentResult and pendingResult then hold the new
 * result.
 */
package com.calleto.guguliulanqicc.fragment.tool

import android.view.View

import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.databinding.FragmentMortgageResultBinding
import com.calleto.guguliulanqicc.databinding.ItemMortgageScheduleBinding
import com.calleto.guguliulanqicc.fragment.WebBaseFragment
import com.ybkj.uibase.utils.IntentStarter

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 房贷结果页（Fragment）。
 * 使用前需将结果数据写入 [pendingResult]。
 */
class MortgageResultFragment : WebBaseFragment<FragmentMortgageResultBinding>() {

    /** 当前展示的计算结果（切换还款方式后更新） */
    private var currentResult: MortgageCalculatorFragment.MortgageResult? = null

    companion object {
        /**
         * Groups thousands and always prints two decimals, so 1234567.5 becomes "1,234,567.50"
         * where the default locale uses comma grouping.
         */
        private val amountFormat = DecimalFormat("#,##0.00")
        /** 上一页写入，本页读取 */
        var pendingResult: MortgageCalculatorFragment.MortgageResult? = null

        /**
         * Set pendingResult before calling this, or onFragmentCreated finishes the activity at
         * once.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(MortgageResultFragment::class.java)
        }
    }

    override fun onFragmentCreated() {
        mViewBinding.titleView.setTitle("贷款结果")
        mViewBinding.titleView.setBackClick {
            requireActivity().finish()
        }

        // 没有待展示的数据时直接关闭页面
        val result = pendingResult ?: run {
            requireActivity().finish()
            // Returning here skips listener binding and rendering, because there is nothing to
            // show.
            return
        }

        currentResult = result
        bindClickListeners()
        showResult(result)
    }

    private fun bindClickListeners() {
        mViewBinding.methodEqualPayment.setOnClickListener { onEqualPaymentClick(it) }
        mViewBinding.methodEqualPrincipal.setOnClickListener { onEqualPrincipalClick(it) }
    }

    /**
     * Both buttons route to switchRepaymentMethod, which ignores a tap on the method already
     * shown.
     */
    private fun onEqualPaymentClick(view: View) = switchRepaymentMethod(MortgageCalculatorFragment.RepaymentMethod.EQUAL_PAYMENT)
    private fun onEqualPrincipalClick(view: View) = switchRepaymentMethod(MortgageCalculatorFragment.RepaymentMethod.EQUAL_PRINCIPAL)

    /**
     * 从"YYYY年MM月"格式中提取年份部分，如"2026年02月" → "2026年"
     */
    private fun formatYear(firstRepayMonth: String): String {
        // Any parse exception or null date makes the method return "--" instead of throwing.
        return runCatching {
            val date = SimpleDateFormat("yyyy年MM月", Locale.CHINA).parse(firstRepayMonth)
            date?.let { SimpleDateFormat("yyyy年", Locale.CHINA).format(it) }
        }.getOrNull() ?: "--"
    }

    private fun showResult(result: MortgageCalculatorFragment.MortgageResult) {
        // Compared by label string, because the result stores its repayment method as that label.
        val isEqPay = result.repaymentMethod == MortgageCalculatorFragment.RepaymentMethod.EQUAL_PAYMENT.label
        mViewBinding.methodEqualPayment.isSelected = isEqPay
        mViewBinding.methodEqualPrincipal.isSelected = !isEqPay
        // Selection is shown only by background; resource id 0 removes the background from the
        // unselected button.
        mViewBinding.methodEqualPayment.setBackgroundResource(
            if (isEqPay) R.drawable.drawable_compressedquery else 0
        )
        mViewBinding.methodEqualPrincipal.setBackgroundResource(
            if (isEqPay) 0 else R.drawable.drawable_compressedquery
        )
        // 选中/未选中文字颜色统一，只通过背景区分
        mViewBinding.methodEqualPayment.setTextColor(0xFF2563EB.toInt())
        mViewBinding.methodEqualPrincipal.setTextColor(0xFF2563EB.toInt())
        mViewBinding.totalPaymentValue.text = amountFormat.format(result.totalPayment)
        mViewBinding.totalMonthsValue.text = "共${result.totalMonths}期"
        mViewBinding.firstMonthValue.text = "${amountFormat.format(result.firstMonthPayment)}元"
        mViewBinding.totalInterestValue.text = "${amountFormat.format(result.totalInterest)}元"
        mViewBinding.loanAmountHint.text = "贷款${result.amountWan}万元"
        mViewBinding.yearValue.text = formatYear(result.firstRepayMonth)

        // Clearing first stops rows from piling up when showResult runs again after a method
        // switch.
        mViewBinding.scheduleContainer.removeAllViews()
        result.schedule.forEach { item ->
            val itemBinding = ItemMortgageScheduleBinding.inflate(layoutInflater, mViewBinding.scheduleContainer, false)
            itemBinding.monthText.text = item.monthLabel
            itemBinding.periodText.text = "${item.period}期"
            itemBinding.principalValue.text = amountFormat.format(item.principal)
            itemBinding.interestValue.text = amountFormat.format(item.interest)
            itemBinding.paymentValue.text = amountFormat.format(item.payment)
            mViewBinding.scheduleContainer.addView(itemBinding.root)
        }
    }

    private fun switchRepaymentMethod(method: MortgageCalculatorFragment.RepaymentMethod) {
        val result = currentResult ?: return
        // The same method returns early, so no recomputation or redraw happens.
        if (result.repaymentMethod == method.label) return
        // A null result from the builder returns early, leaving the shown result and button
        // selection unchanged.
        val newResult = MortgageCalculatorFragment.buildMortgageResult(
            loanType = result.loanTypeEnum,
            repaymentMethod = method,
            loanYears = result.years,
            amountWan = result.amountWan,
            annualRate = result.annualRate,
            firstMonth = result.firstRepayMonth,
        ) ?: return
        currentResult = newResult
        // Keeping pendingResult in step means a fragment created later opens on the switched
        // method.
        pendingResult = newResult
        showResult(newResult)
    }
}
