/*
 * Turns an inflated root view and a layout resource id into the matching generated binding object
 * for this module's fifteen layouts. A layout id is first translated through a static table into a
 * small local code. The root view's tag is then compared against the one tag string expected for
 * that layout, and only a match builds the binding. Two nested holder classes serve the reverse
 * lookups: tag string to layout id, and bindable-property id to name. Layouts from other modules
 * are not handled here; collectDependencies returns the three mappers that cover them.
 */
package com.calleto.guguliulanqicc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleto.guguliulanqicc.databinding.ActivityLauchBindingImpl;
import com.calleto.guguliulanqicc.databinding.ActivityMainBindingImpl;
import com.calleto.guguliulanqicc.databinding.FragmentCalculatorBindingImpl;
import com.calleto.guguliulanqicc.databinding.FragmentCompassBindingImpl;
import com.calleto.guguliulanqicc.databinding.FragmentCurrencyConverterBindingImpl;
import com.calleto.guguliulanqicc.databinding.FragmentHomemainBindingImpl;
import com.calleto.guguliulanqicc.databinding.FragmentLevelBindingImpl;
import com.calleto.guguliulanqicc.databinding.FragmentMortgageCalculatorBindingImpl;
import com.calleto.guguliulanqicc.databinding.FragmentMortgageResultBindingImpl;
import com.calleto.guguliulanqicc.databinding.FragmentWebcollectBindingImpl;
import com.calleto.guguliulanqicc.databinding.FragmentWebhistoryBindingImpl;
import com.calleto.guguliulanqicc.databinding.FragmentWeblistBindingImpl;
import com.calleto.guguliulanqicc.databinding.ItemHotRankBindingImpl;
import com.calleto.guguliulanqicc.databinding.ItemMortgageScheduleBindingImpl;
import com.calleto.guguliulanqicc.databinding.ItemRecordEntryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 15 and must stay above zero, because getDataBinder treats a lookup
   * result of 0 as a layout that does not belong here; each code must also appear as a case in
   * that switch.
   */
  private static final int LAYOUT_ACTIVITYLAUCH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTCALCULATOR = 3;

  private static final int LAYOUT_FRAGMENTCOMPASS = 4;

  private static final int LAYOUT_FRAGMENTCURRENCYCONVERTER = 5;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 6;

  private static final int LAYOUT_FRAGMENTLEVEL = 7;

  private static final int LAYOUT_FRAGMENTMORTGAGECALCULATOR = 8;

  private static final int LAYOUT_FRAGMENTMORTGAGERESULT = 9;

  private static final int LAYOUT_FRAGMENTWEBCOLLECT = 10;

  private static final int LAYOUT_FRAGMENTWEBHISTORY = 11;

  private static final int LAYOUT_FRAGMENTWEBLIST = 12;

  private static final int LAYOUT_ITEMHOTRANK = 13;

  private static final int LAYOUT_ITEMMORTGAGESCHEDULE = 14;

  private static final int LAYOUT_ITEMRECORDENTRY = 15;

  /**
   * Maps resource layout ids to the local codes above; the capacity of 15 matches the number of
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once at class initialization, so the table is complete before any getDataBinder call
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lauch, LAYOUT_ACTIVITYLAUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculator, LAYOUT_FRAGMENTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency_converter, LAYOUT_FRAGMENTCURRENCYCONVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homemain, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level, LAYOUT_FRAGMENTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mortgage_calculator, LAYOUT_FRAGMENTMORTGAGECALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mortgage_result, LAYOUT_FRAGMENTMORTGAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webcollect, LAYOUT_FRAGMENTWEBCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webhistory, LAYOUT_FRAGMENTWEBHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weblist, LAYOUT_FRAGMENTWEBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_rank, LAYOUT_ITEMHOTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mortgage_schedule, LAYOUT_ITEMMORTGAGESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_entry, LAYOUT_ITEMRECORDENTRY);
  }

  /**
   * Single-view binding: returns a new binding for a known layout, null for a layout this mapper
   * does not own, and throws when the view's tag is missing or does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id from another module yields 0
    // and falls straight to the null return without its tag being inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, and a null tag is rejected
      // before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared by calling equals on the literal, so a
      // tag that is not a String simply fails to match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUCH: {
          if ("layout/activity_lauch_0".equals(tag)) {
            return new ActivityLauchBindingImpl(component, view);
          }
          // A known layout with a wrong tag is an error rather than a null result, and the message
          // carries the tag that was received.
          throw new IllegalArgumentException("The tag for activity_lauch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATOR: {
          if ("layout/fragment_calculator_0".equals(tag)) {
            return new FragmentCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENCYCONVERTER: {
          if ("layout/fragment_currency_converter_0".equals(tag)) {
            return new FragmentCurrencyConverterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_converter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if ("layout/fragment_homemain_0".equals(tag)) {
            return new FragmentHomemainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homemain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVEL: {
          // Example: R.layout.fragment_level looks up to 7, so the switch lands here; the tag
          // "layout/fragment_level_0" builds a FragmentLevelBindingImpl, while
          // "layout/fragment_level_1" reaches the throw below.
          if ("layout/fragment_level_0".equals(tag)) {
            return new FragmentLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGECALCULATOR: {
          if ("layout/fragment_mortgage_calculator_0".equals(tag)) {
            return new FragmentMortgageCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGERESULT: {
          if ("layout/fragment_mortgage_result_0".equals(tag)) {
            return new FragmentMortgageResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBCOLLECT: {
          if ("layout/fragment_webcollect_0".equals(tag)) {
            return new FragmentWebcollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webcollect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBHISTORY: {
          if ("layout/fragment_webhistory_0".equals(tag)) {
            return new FragmentWebhistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webhistory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBLIST: {
          if ("layout/fragment_weblist_0".equals(tag)) {
            return new FragmentWeblistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weblist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTRANK: {
          if ("layout/item_hot_rank_0".equals(tag)) {
            return new ItemHotRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORTGAGESCHEDULE: {
          if ("layout/item_mortgage_schedule_0".equals(tag)) {
            return new ItemMortgageScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mortgage_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDENTRY: {
          if ("layout/item_record_entry_0".equals(tag)) {
            return new ItemRecordEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_entry is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every
    // matched case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: the tag is read from the first view in the array only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The switch above has no cases, so after the null-tag check every input ends here with null,
    // for known and unknown layouts alike.
    return null;
  }

  /**
   * Reverse of the tag check: returns the layout resource id for a tag string, or 0 when the tag
   * is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_hot_rank_0" gives R.layout.item_hot_rank, while
    // "layout/item_hot_rank_1" is not a key, so get returns null and the method returns 0;
    // unboxing happens only on the non-null branch.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id, so 5 gives "vm"; SparseArray.get returns null for
   * any id outside 0 to 5, and that null is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding the base data-binding adapters mapper and the two
   * library mappers, so layouts and ids from those modules can be resolved by them rather than
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ybkj.uibase.DataBinderMapperImpl());
    result.add(new com.ybkj.uibaseads.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: by Java class initialization its map is built on the first getLayoutId call with
   * a non-null tag, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys must be exactly the tag strings checked in getDataBinder, or the forward and reverse
      // lookups will disagree.
      sKeys.put("layout/activity_lauch_0", R.layout.activity_lauch);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_calculator_0", R.layout.fragment_calculator);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_currency_converter_0", R.layout.fragment_currency_converter);
      sKeys.put("layout/fragment_homemain_0", R.layout.fragment_homemain);
      sKeys.put("layout/fragment_level_0", R.layout.fragment_level);
      sKeys.put("layout/fragment_mortgage_calculator_0", R.layout.fragment_mortgage_calculator);
      sKeys.put("layout/fragment_mortgage_result_0", R.layout.fragment_mortgage_result);
      sKeys.put("layout/fragment_webcollect_0", R.layout.fragment_webcollect);
      sKeys.put("layout/fragment_webhistory_0", R.layout.fragment_webhistory);
      sKeys.put("layout/fragment_weblist_0", R.layout.fragment_weblist);
      sKeys.put("layout/item_hot_rank_0", R.layout.item_hot_rank);
      sKeys.put("layout/item_mortgage_schedule_0", R.layout.item_mortgage_schedule);
      sKeys.put("layout/item_record_entry_0", R.layout.item_record_entry);
    }
  }

  /**
   * Holder for id-to-name pairs, built on first use; ids and names must match the BR constants,
   * which use the same values 0 to 5.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "clickableParts");
      sKeys.put(3, "page");
      sKeys.put(4, "title");
      sKeys.put(5, "vm");
    }
  }

}
