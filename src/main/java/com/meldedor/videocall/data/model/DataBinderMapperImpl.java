/*
 * Maps data-binding layout ids and tags to bindings for this module and hands the base adapters
 * mapper back as its only dependency. Both getDataBinder overloads check the layout id against
 * layoutIdMap, which starts empty, and return null unless they throw. getLayoutId resolves tags
 * through the static IdLookup map.
 */
package com.meldedor.videocall.data.model;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ImageCaptureHelper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout ids this module binds; SparseIntArray.get returns 0 for an absent key, so an id not
     * stored here counts as unknown.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        layoutIdMap = new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A known layout on a view with no tag is an error; a known layout with a tag and an
        // unknown layout both fall through to null.
        if (layoutIdMap.get(layoutId) > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // Decode the error message character by character
                char[] chars = new char[20];
                for (int index = 0; index < 20; index++) {
                    // Characters in the range 33 to 127 are shifted and then wrapped back into 0
                    // to 93 before the 33 offset is added again; space and other characters
                    // outside that range are copied unchanged.
                    int ch = "xkgy owuv jcxg c vci".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ImageCaptureHelper.addMod(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                final String errorMessage = new String(chars);
                throw new RuntimeException(errorMessage);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View [] view, int layoutId) {
        // An empty array, an unknown layout or a tagged first view all give null; only an untagged
        // first view of a known layout throws.
        if (view.length == 0 || layoutIdMap.get(layoutId) <= 0 || view[0].getTag() != null) return null;
        // Decode the error message character by character
        char[] chars = new char[20];
        for (int index = 0; index < 20; index++) {
            int ch = "xkgy owuv jcxg c vci".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.addMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[index] = (char) ch;
        }
        final String errorMessage = new String(chars);
        throw new RuntimeException(errorMessage);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or a tag missing from nameToId both map to 0.
        if (tag == null) {
            return 0;
        }
        final Integer layoutId = IdLookup.nameToId.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list lets the binding framework also search the base adapters mapper for layouts
        // this module does not handle.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /** This module generates no BR ids, so none has a name here. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Tag-to-layout-id table read by getLayoutId; it starts empty with capacity 0.
     */
    public static final class IdLookup {
        public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);
    }
}
