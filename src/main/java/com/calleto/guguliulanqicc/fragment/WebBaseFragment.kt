/*
 * Abstract ViewBinding fragment base with an empty creation hook for subclasses.
 */
package com.calleto.guguliulanqicc.fragment

import androidx.viewbinding.ViewBinding
import com.ybkj.uibase.base.BaseFragment

abstract class WebBaseFragment<VB : ViewBinding> : BaseFragment<VB>() {
    override fun onFragmentCreated() {
        // 子类可实现该方法进行初始化
    }
}
