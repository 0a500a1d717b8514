/*
 * Maps the app's five data-bound layouts to their generated binding classes for the data-binding
 * runtime. getDataBinder turns a layout resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one expected for that layout,
 * and builds the matching binding. getLayoutId runs the reverse lookup from tag to resource id
 * through InnerLayoutIdLookup. Both tables, the constants and the switch must list the same five
 * layouts and tags, so adding a layout means touching all four.
 */
package com.quarira.jingkuapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingkuapp.databinding.IncludePopTitleBindingImpl;
import com.quarira.jingkuapp.databinding.LayoutRvOptionBindingImpl;
import com.quarira.jingkuapp.databinding.LayoutRvOptionsBindingImpl;
import com.quarira.jingkuapp.databinding.LayoutTimepickerBindingImpl;
import com.quarira.jingkuapp.databinding.PopBatchParamBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_INCLUDEPOPTITLE = 1;

    private static final int LAYOUT_LAYOUTRVOPTION = 2;

    private static final int LAYOUT_LAYOUTRVOPTIONS = 3;

    private static final int LAYOUT_LAYOUTTIMEPICKER = 4;

    private static final int LAYOUT_POPBATCHPARAM = 5;

    /**
     * Maps a resource id to a local index. SparseIntArray.get returns 0 for an unknown id, which
     * is why the indexes start at 1.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pop_title, LAYOUT_INCLUDEPOPTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rv_option, LAYOUT_LAYOUTRVOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rv_options, LAYOUT_LAYOUTRVOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timepicker, LAYOUT_LAYOUTTIMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_batch_param, LAYOUT_POPBATCHPARAM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not one of the five, so the method falls through and returns
        // null instead of throwing.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A bound layout's root must carry its layout tag; a missing tag is an error rather
            // than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_INCLUDEPOPTITLE: {
                    // The tag is the layout path plus suffix _0; any other tag value is rejected.
                    // Example: layoutId include_pop_title gives index 1, and the tag
                    // "layout/include_pop_title_0" yields an IncludePopTitleBindingImpl.
                    if ("layout/include_pop_title_0".equals(tag)) {
                        return new IncludePopTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_pop_title is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTRVOPTION: {
                    if ("layout/layout_rv_option_0".equals(tag)) {
                        return new LayoutRvOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_rv_option is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTRVOPTIONS: {
                    if ("layout/layout_rv_options_0".equals(tag)) {
                        return new LayoutRvOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_rv_options is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTTIMEPICKER: {
                    if ("layout/layout_timepicker_0".equals(tag)) {
                        return new LayoutTimepickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_timepicker is invalid. Received: " + tag);
                }
                case LAYOUT_POPBATCHPARAM: {
                    if ("layout/pop_batch_param_0".equals(tag)) {
                        return new PopBatchParamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_batch_param is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root bindings are not mapped; this overload always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both yield 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 ("_all") is registered; any other id gives null from SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Nested holder, so the table is built on the first convertBrIdToString call rather than when
     * the mapper class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Tag to layout resource id, the inverse of INTERNAL_LAYOUT_ID_LOOKUP; also built on first
     * use, by getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/include_pop_title_0", R.layout.include_pop_title);
            sKeys.put("layout/layout_rv_option_0", R.layout.layout_rv_option);
            sKeys.put("layout/layout_rv_options_0", R.layout.layout_rv_options);
            sKeys.put("layout/layout_timepicker_0", R.layout.layout_timepicker);
            sKeys.put("layout/pop_batch_param_0", R.layout.pop_batch_param);
        }
    }
}
