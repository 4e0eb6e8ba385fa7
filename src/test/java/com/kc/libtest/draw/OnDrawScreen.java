package com.kc.libtest.draw;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Tests on the drawing screen at a landscape tablet's size; the screens a test opens are closed after it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class OnDrawScreen {
    protected DrawScreen s;

    @After
    public void close() {
        DrawScreen.closeAll();
    }
}
