package com.kc.libtest.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kc.libtest.R;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.obj.LFWall;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A wall's inside length label typed over on the pad moves the wall and resizes the room. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class LabelTest {
    private DrawScreen s;

    @After
    public void close() {
        if (s != null) s.close();
    }

    @Test
    public void wallLengthLabel() throws Exception {
        s = DrawScreen.withRoom();
        s.tap(1, 2.5f);
        LFWall wall = s.canvas.house.currentWall;
        assertEquals(2.88f, wall.labelNeiRect.data, 1e-3f);
        s.tap(wall.labelNeiRect.labelCenPoint);
        assertTrue(s.a.findViewById(R.id.keybordLayout).isShown());
        s.type(R.id.Et1, "2500");
        s.key("确定");
        assertEquals(ActionType.move, s.canvas.actionType);
        assertEquals(2.62f, Math.abs(wall.centerEndPoint.y - wall.centerStartPoint.y), 1e-3f);
        assertEquals(3.88f * 2.5f, s.canvas.house.houseRooms.get(0).roomArea, 0.01f);
        s.shot("wall-label");
    }
}
