package com.kc.libtest.draw.kjl;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Declares no members besides the list type token below, which nothing uses yet.
 */
public class KJLUtil {

    /**
     * Subclassing TypeToken keeps List<XuanRanMapEntity> at runtime, which Gson needs to build typed
     * list elements.
     */
    static final class XuanRanMapListType extends TypeToken<List<XuanRanMapEntity>> {
    }
}
