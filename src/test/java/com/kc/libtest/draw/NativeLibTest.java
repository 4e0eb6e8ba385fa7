/*
 * Exercises DrawController's geometry without opening the drawing screen. The chain helper builds
 * walls from corner coordinates. One test parses the walls into room blocks, and the other gives
 * each wall inner and outer edges. A block comes only from a chain that closes, and an open chain
 * yields none.
 */
package com.kc.libtest.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kc.libtest.draw.bean.NewRoomBean;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.utils.DrawController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // native-lib loads in one sandbox per JVM: the drawing screen's
public class NativeLibTest {
    // Walls through the given corners, each from one to the next.
    private static List<LFWall> chain(float... xy) {
        List<LFWall> walls = new ArrayList<>();
        // Reads the numbers as x,y pairs with a stride of 2, so n corners give n-1 walls. For
        // example, chain(0,0,0,3,4,3) makes (0,0)-(0,3) and (0,3)-(4,3). Each wall is 0.2 thick,
        // and the third point argument is 0, which SmallHouse uses for a corner's bulge.
        for (int i = 0; i + 3 < xy.length; i += 2)
            walls.add(new LFWall(new LFPoint(xy[i], xy[i + 1], 0), new LFPoint(xy[i + 2], xy[i + 3], 0), 0.2f));
        return walls;
    }

    @Test
    public void roomsFromClosedWalls() {
        // parseRoomBean is called here with neither a canvas nor an activity.
        DrawController controller = new DrawController(null, null);
        NewRoomBean rect = controller.parseRoomBean(chain(0, 0, 0, 3, 4, 3, 4, 0, 0, 0));
        assertEquals(1, rect.getBlock().size());
        // The area of the 4 x 3 rectangle is taken from the corner coordinates: 4*3 = 12, and the
        // perimeter is 2*(4+3) = 14.
        assertEquals(12, rect.getBlock().get(0).getArea(), 1e-4);
        assertEquals(14, rect.getBlock().get(0).getPerimeter(), 1e-4);
        assertEquals(4, rect.getBlock().get(0).getWall().size());

        // This is a 4 x 4 square with a 2 x 2 corner cut out: 16 - 4 = 12, bounded by six walls.
        NewRoomBean l = controller.parseRoomBean(chain(0, 0, 4, 0, 4, 2, 2, 2, 2, 4, 0, 4, 0, 0));
        assertEquals(1, l.getBlock().size());
        assertEquals(12, l.getBlock().get(0).getArea(), 1e-4);
        assertEquals(6, l.getBlock().get(0).getWall().size());

        // The three walls (0,0)-(4,0)-(4,2)-(0,2) never return to the start, so the block list may
        // be null or empty.
        List<NewRoomBean.BlockBean> none = controller.parseRoomBean(chain(0, 0, 4, 0, 4, 2, 0, 2)).getBlock();
        assertTrue(none == null || none.isEmpty());
    }

    @Test
    public void wallEdgesMeetAtCorners() {
        KCanvas canvas = new KCanvas(RuntimeEnvironment.getApplication(), null);
        canvas.house = new LFHouse();
        List<LFWall> walls = chain(0, 0, 0, 3, 4, 3, 4, 0, 0, 0);
        // Half of the 0.2 thickness, 0.1, offsets each side. The first wall runs from (0,0) to
        // (0,3); its inner edge moves into the room to x = 0.1 and is cut short at the corners (y
        // 0.1 to 2.9), while its outer edge reaches past them (y -0.1 to 3.1).
        new DrawController(canvas, null).updateWallGeometry(walls);
        LFWall w = walls.get(0);
        assertEquals(0.1f, w.innerStartPoint.x, 1e-4);
        assertEquals(0.1f, w.innerStartPoint.y, 1e-4);
        assertEquals(2.9f, w.innerEndPoint.y, 1e-4);
        assertEquals(-0.1f, w.outStartPoint.y, 1e-4);
        assertEquals(3.1f, w.outEndPoint.y, 1e-4);
    }
}
