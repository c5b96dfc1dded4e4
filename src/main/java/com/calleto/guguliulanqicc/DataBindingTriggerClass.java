/*
 * Empty class that only carries the data-binding library's @BindingBuildInfo annotation.
 */
package com.calleto.guguliulanqicc;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
