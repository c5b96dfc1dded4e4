/*
 * Gives DataBindingUtil a single mapper that hands every layout lookup on to the app package's own
 * mapper, which is added once when this object is built.
 */
package androidx.databinding;

/**
 * Written by hand in place of the one the data binding compiler generates: DataBindingUtil loads
 * this class by name and asks it for every layout; it hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calleto.guguliulanqicc.DataBinderMapperImpl());
  }
}
