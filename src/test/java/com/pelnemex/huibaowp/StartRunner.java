package com.pelnemex.huibaowp;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): the stand-in service in process, the app launched from its manifest's
 * launcher entry, run past the splash; prints the screen reached and saves a screenshot. Not a
 * test: run it with -Dtest=StartRunner.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void start() throws Exception {
        System.out.println("stand-in service listening at " + host.service.serviceUrl());
        host.launch();
        host.run(4000);
        Activity screen = host.current();
        System.out.println("screen reached: " + screen.getClass().getName());
        for (String text : host.texts()) {
            System.out.println("  " + text);
        }
        File png = new File("target/start.png");
        host.screenshot(png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
