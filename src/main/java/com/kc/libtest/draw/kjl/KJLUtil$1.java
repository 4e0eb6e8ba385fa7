package com.kc.libtest.draw.kjl;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<XuanRanMapEntity> at runtime, which Gson needs to build typed
 * list elements.
 */
final class KJLUtil$1 extends TypeToken<List<XuanRanMapEntity>> {
}
