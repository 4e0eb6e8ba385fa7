package com.prilania.cy.jdlf;

import android.app.Activity;
import android.os.Looper;

import com.kc.libtest.draw.DrawingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.ApiStandIn;
import server.LibraryStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: runs the API and library stand-ins, launches the app from its launcher entry and saves
 * its screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("API stand-in: " + ApiStandIn.startForApp());
        System.out.println("Library stand-in (licence, house upload, model shop): " + LibraryStandIn.startForLibrary());
        Activity activity = LauncherTest.launch();
        shadowOf(Looper.getMainLooper()).idle();
        DrawingUser.save(DrawingUser.look(activity.getWindow().getDecorView()), "start");
        System.out.println("Screen of " + activity.getClass().getName() + " saved to target/start.png");
    }
}
