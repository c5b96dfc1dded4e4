// Stand-in for the maker's SDK (com.ybkj.uibase): only what this app calls.
package com.ybkj.uibase.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application)
