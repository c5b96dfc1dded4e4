// Stand-in for the maker's SDK (com.ybkj.uibaseads): only what this app calls.
package com.ybkj.uibaseads

/** Binder mapper of the ads module, which has no data-binding layouts either. */
class DataBinderMapperImpl : com.ybkj.uibase.DataBinderMapperImpl()
