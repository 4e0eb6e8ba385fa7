/*
 * Tests furniture from the picker through to the canvas. It picks the third bedroom item and
 * checks the list against the string array. It checks where the bed lands and that the canvas is
 * in furniture mode. Then it moves the bed by dragging its body and turns it by dragging its
 * corner handle.
 */
package com.kc.libtest.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.obj.FurnitureEntity;
import com.kc.libtest.draw.obj.FurnitureType;
import com.kc.libtest.draw.obj.LFPoint;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Furniture picked from the bedroom list, then dragged and turned by its handle. */
public class FurnitureTest extends OnDrawScreen {
    @Test
    public void addMoveRotate() throws Exception {
        s = DrawScreen.withRoom();
        s.pick(R.id.furniture, R.id.furniture_ws);
        RecyclerView list = s.a.findViewById(R.id.furniture_menulist);
        String[] names = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.furniture_namelist_ws);
        // The list has one row per name in the resource array, and rows keep that order, so
        // position 2 is the 1.5 m bed.
        assertEquals(names.length, list.getAdapter().getItemCount());
        assertEquals("1.5床", ((TextView) list.getChildAt(2).findViewById(R.id.tv_furniturename)).getText().toString());
        s.furniture(2);
        assertEquals(1, s.canvas.house.houseFurniture.size());
        FurnitureEntity bed = s.canvas.house.houseFurniture.get(0);
        assertSame(FurnitureType.WS_Bed_1_5M, bed.furnitureType);
        assertSame(ActionType.Furniture, s.canvas.actionType);
        LFPoint c = bed.centerPoint;
        // The room spans x 1..5 and y 1..4, so its centre is (3, 2.5); that is where a new piece
        // lands.
        assertEquals(3f, c.x, 0.01f);
        assertEquals(2.5f, c.y, 0.01f);
        s.drag(c.x, c.y, c.x + 0.5f, c.y);             // the bed by its body
        // A 0.5 m drag from the centre moves the centre by the same 0.5 m; the looser tolerance
        // absorbs the ten-step drag's rounding through screen pixels.
        assertEquals(3.5f, bed.centerPoint.x, 0.02f);
        assertEquals(2.5f, bed.centerPoint.y, 0.02f);
        LFPoint h = bed.furnitureMatrix.RightBottomPoint;
        // The handle is the matrix's right-bottom corner. Dragging it to a point 1 m along y from
        // the centre turns the bed so it faces that way, exactly 90 degrees.
        s.drag(h.x, h.y, bed.centerPoint.x, bed.centerPoint.y + 1);   // the handle, up above the centre
        assertEquals(90f, bed.referenceORI, 0f);
        s.shot("furniture");
    }
}
