// Stand-in for the maker's SDK (com.ybkj.uibase): only what this app calls.
package com.ybkj.uibase.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Finds the ViewBinding class among the type arguments of [owner]'s superclasses (walking up past
 * generic bases such as WebBaseFragment<VB>) and calls its static inflate(inflater, parent, false).
 * Serves both plain ViewBinding and ViewDataBinding classes.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type: Type? = owner.genericSuperclass
    while (type != null) {
        val raw = if (type is ParameterizedType) {
            val cls = type.actualTypeArguments.firstOrNull {
                it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
            } as Class<*>?
            if (cls != null) {
                val inflate = cls.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                try {
                    return inflate.invoke(null, inflater, parent, false) as VB
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
            type.rawType
        } else {
            type
        }
        type = (raw as? Class<*>)?.genericSuperclass
    }
    throw IllegalStateException("No ViewBinding type argument found for ${owner.name}")
}
