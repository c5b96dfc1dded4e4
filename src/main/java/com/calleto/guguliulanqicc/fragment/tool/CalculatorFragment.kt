/*
 * Collects the expression for a button calculator in one shared string and evaluates it on demand.
 * Button presses go through handleInput or the delete listener, which change the expression and
 * then call refreshDisplay. The equals button sends the text to calculateResult. That method turns
 * the display symbols and percentages into plain arithmetic, then evaluates the text with a number
 * stack and an operator stack, using precedence and applyOperator. The result then replaces the
 * whole expression, so the next key press edits the result.
 */
package com.calleto.guguliulanqicc.fragment.tool

import com.calleto.guguliulanqicc.databinding.FragmentCalculatorBinding
import com.calleto.guguliulanqicc.fragment.WebBaseFragment
import com.ybkj.uibase.utils.IntentStarter
import java.math.BigDecimal
import java.util.Locale
import java.util.Stack

/**
 * 传统计算器页面。
 *
 * 使用按钮实现基础四则运算。
 */
class CalculatorFragment : WebBaseFragment<FragmentCalculatorBinding>() {

    /**
     * Holds the raw text as typed, including × and ÷. It is only turned into arithmetic at
     * evaluation time, so deleting always removes the last typed character.
     */
    private val expression = StringBuilder()

    companion object {

        /** 百分号匹配规则，例如 50% 会转换为 (50/100)。 */
        private val percentPattern = Regex("(\\d+(?:\\.\\d+)?)%")

        /** 从外部页面打开计算器工具页。 */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(CalculatorFragment::class.java)
        }
    }

    /** 初始化标题和按钮点击事件。 */
    override fun onFragmentCreated() {
        mViewBinding.titleView.setTitle("传统计算器")
        mViewBinding.titleView.setBackClick {
            requireActivity().finish()
        }
        bindButtons()
        mViewBinding.displayText.setText("0")
    }

    /** 给所有按钮绑定输入、清空、删除和计算动作。 */
    private fun bindButtons() {
        // The clear and bracket entries map to control tokens that handleInput checks for. All
        // other entries are appended to the expression exactly as written.
        val symbolButtons = mapOf(
            mViewBinding.btnClear to "C",
            mViewBinding.btnBracket to "()",
            mViewBinding.btnPercent to "%",
            mViewBinding.btnDivide to "÷",
            mViewBinding.btnSeven to "7",
            mViewBinding.btnEight to "8",
            mViewBinding.btnNine to "9",
            mViewBinding.btnMultiply to "×",
            mViewBinding.btnFour to "4",
            mViewBinding.btnFive to "5",
            mViewBinding.btnSix to "6",
            mViewBinding.btnMinus to "-",
            mViewBinding.btnOne to "1",
            mViewBinding.btnTwo to "2",
            mViewBinding.btnThree to "3",
            mViewBinding.btnPlus to "+",
            mViewBinding.btnZero to "0",
            mViewBinding.btnDot to "."
        )
        symbolButtons.forEach { (button, value) ->
            button.setOnClickListener {
                handleInput(value)
            }
        }
        mViewBinding.btnDelete.setOnClickListener {
            // Delete does nothing on an empty expression, so deleteCharAt is never called with
            // index -1.
            if (expression.isNotEmpty()) {
                expression.deleteCharAt(expression.length - 1)
                refreshDisplay()
            }
        }
        mViewBinding.btnEqual.setOnClickListener {
            // A failed or empty evaluation comes back as "0", so equals always leaves a parseable
            // number in the expression.
            val result = calculateResult(expression.toString())
            expression.clear()
            expression.append(result)
            refreshDisplay()
        }
    }

    /**
     * 根据按钮内容更新表达式。
     *
     * 括号按钮在左右括号数量相等时输出 "("，否则输出 ")"，
     * 这样用户可以用同一个按钮完成常见括号输入。
     */
    private fun handleInput(value: String) {
        if (value == "C") {
            expression.clear()
        } else if (value == "()") {
            // Example: "(2+3" has one '(' and no ')', so the button appends ")". An empty or
            // balanced expression gets "(" instead.
            val left = expression.count { it == '(' }
            val right = expression.count { it == ')' }
            expression.append(if (left == right) "(" else ")")
        } else {
            expression.append(value)
        }
        refreshDisplay()
    }

    /** 刷新计算器顶部显示区，表达式为空时显示 0。 */
    private fun refreshDisplay() {
        mViewBinding.displayText.setText(if (expression.isEmpty()) "0" else expression.toString())
    }

    /**
     * 计算表达式最终结果。
     *
     * 这里先把界面符号转换成标准四则运算符号，再使用双栈算法处理括号、
     * 乘除优先级和加减优先级。计算异常时统一返回 "0"，避免残缺表达式导致崩溃。
     */
    private fun calculateResult(raw: String): String {
        // Any exception here turns into "0". That covers a bad number string and popping an empty
        // stack, for example when the expression is empty or ends in an operator.
        return runCatching {
            val normalized = raw
                .replace("×", "*")
                .replace("÷", "/")
            // Example: "50%+1" becomes "(50/100)+1". The parenthesised division is then evaluated
            // like any typed group.
            val expressionText = percentPattern.replace(normalized) { match ->
                "(" + match.groupValues[1] + "/100)"
            }
            val values = Stack<Double>()
            val operators = Stack<Char>()
            var index = 0
            while (index < expressionText.length) {
                val current = expressionText[index]
                when {
                    current == ' ' -> {
                        index++
                    }

                    // A '-' counts as a number's sign only at the start or right after an operator
                    // or '('. So "2*-3" reads -3 and gives -6, while in "5-3" the '-' is treated
                    // as subtraction.
                    current.isDigit() || current == '.' || current == '-' && (index == 0 || expressionText[index - 1] in "+-*/(") -> {
                        val start = index
                        index++
                        while (index < expressionText.length && (expressionText[index].isDigit() || expressionText[index] == '.')) {
                            index++
                        }
                        values.push(expressionText.substring(start, index).toDouble())
                    }

                    current == '(' -> {
                        operators.push(current)
                        index++
                    }

                    current == ')' -> {
                        // Operators are popped down to the matching '('. If there is no '(', the
                        // loop empties the stack and the stray ')' is dropped.
                        while (operators.isNotEmpty() && operators.peek() != '(') {
                            applyOperator(values, operators.pop())
                        }
                        if (operators.isNotEmpty()) {
                            operators.pop()
                        }
                        index++
                    }

                    current in "+-*/" -> {
                        // The >= test makes equal-precedence operators run left to right. In
                        // "8-3-2", the second '-' first computes 8-3=5, and the end loop then
                        // gives 5-2=3. '(' has precedence 0, so nothing is popped past it.
                        while (operators.isNotEmpty() && precedence(operators.peek()) >= precedence(current)) {
                            applyOperator(values, operators.pop())
                        }
                        operators.push(current)
                        index++
                    }

                    else -> {
                        index++
                    }
                }
            }

            // Applies whatever operators remain after the input ends, from the top of the stack
            // down, so the result is left on top of the value stack.
            while (operators.isNotEmpty()) {
                applyOperator(values, operators.pop())
            }

            val result = values.pop()
            // Whole results drop the fraction (6.0 shows "6"), past the long range too. Others show
            // two decimals with a '.', which the parser reads, in any locale (1/3 shows "0.33").
            if (result % 1.0 == 0.0) {
                BigDecimal(result).toPlainString()
            } else {
                String.format(Locale.US, "%.2f", result)
            }
        }.getOrElse {
            "0"
        }
    }

    /** 返回运算符优先级，数字越大优先级越高。 */
    private fun precedence(operator: Char): Int {
        return when (operator) {
            '+', '-' -> 1
            '*', '/' -> 2
            else -> 0
        }
    }

    /** 弹出两个操作数并应用一个运算符，计算结果重新压入数字栈。 */
    private fun applyOperator(values: Stack<Double>, operator: Char) {
        // With fewer than two values the operator is dropped and the stack stays unchanged.
        if (values.size < 2) {
            return
        }
        val right = values.pop()
        val left = values.pop()
        val result = when (operator) {
            '+' -> left + right
            '-' -> left - right
            '*' -> left * right
            '/' -> if (right == 0.0) 0.0 else left / right
            else -> 0.0
        }
        values.push(result)
    }
}
