package com.kc.libtest.draw.obj;

import static com.kc.libtest.draw.obj.FurnitureType.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FurnitureEntityTest {
    // Built at heading 0 from a 1.5 x 0.8 request (only UniversalIcon keeps it).
    private static FurnitureEntity build(FurnitureType type) {
        FurnitureEntity f = new FurnitureEntity(type, new LFPoint(0, 0, 0), 0);
        f.setFurnitureLengthWidht(1.5f, 0.8f);
        f.initData();
        return f;
    }

    // {minX, maxX, minY, maxY} of every outline point.
    private static float[] box(FurnitureEntity f) {
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (List<LFPoint> run : f.points)
            for (LFPoint p : run) {
                b[0] = Math.min(b[0], p.x); b[1] = Math.max(b[1], p.x);
                b[2] = Math.min(b[2], p.y); b[3] = Math.max(b[3], p.y);
            }
        return b;
    }

    @Test
    public void eachKindIsBuiltAtTheSizeItsCaseSets() {
        // Outlines that fill the case's length along the heading and its width across it.
        for (FurnitureType t : new FurnitureType[]{UniversalIcon, WS_BigWardrobe, WS_Bed_1M, WS_Bed_1_2M,
                WS_Bed_1_5M, WS_Bed_1_8M, WS_NightTable, WS_Bookcase, WS_Television, WS_BucketCabinet,
                WS_BigBookcase, KCT_BigTelevision, KCT_ShoeCabinet, KCT_Sideboard, KCT_TeaTable,
                CW_KitchenL, CW_KitchenU, CW_Showers}) {
            FurnitureEntity f = build(t);
            float[] b = box(f);
            assertEquals(t.name(), f.furnitureLength, b[1] - b[0], 1e-3);
            assertEquals(t.name(), f.furnitureWidth, b[3] - b[2], 1e-3);
        }
        // Corner wardrobes: the 2.0 body plus a 0.2 step at the named end.
        float[] left = box(build(WS_BigcCircleWardrobeLeft)), right = box(build(WS_BigcCircleWardrobeRight));
        assertEquals(-1.2f, left[0], 1e-3);
        assertEquals(1f, left[1], 1e-3);
        assertEquals(-1f, right[0], 1e-3);
        assertEquals(1.2f, right[1], 1e-3);
        // Sofas: each further seat adds one 0.55 seat length.
        float[] one = box(build(WS_OneSofa)), two = box(build(KCT_TwoSofa)), three = box(build(KCT_ThreeSofa));
        assertEquals(0.55f, (two[1] - two[0]) - (one[1] - one[0]), 1e-3);
        assertEquals(0.55f, (three[1] - three[0]) - (two[1] - two[0]), 1e-3);
    }
}
