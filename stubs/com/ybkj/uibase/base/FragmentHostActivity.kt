// Stand-in for the maker's SDK (com.ybkj.uibase): only what this app calls.
package com.ybkj.uibase.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the fragment named by [EXTRA_FRAGMENT], with the other extras as its arguments.
 */
class FragmentHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the FragmentManager restores the fragment into the same container.
        if (savedInstanceState != null) return
        val args = intent.extras ?: Bundle()
        val name = args.getString(EXTRA_FRAGMENT) ?: return finish()
        args.remove(EXTRA_FRAGMENT)
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = args
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    }

    companion object {
        const val EXTRA_FRAGMENT = "com.ybkj.uibase.fragment"
    }
}
