/*
 * Starts the stub server, launches MainActivity from a launcher intent, waits until its loading
 * view is gone, then prints the first screen's visible texts and draws the window into a PNG. The
 * server is stopped in finally even when a wait times out.
 */
package com.obvator.yjzhaofang;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the stub server, then the Application and MainActivity from the
 * launcher intent under Robolectric; prints what the first screen shows and saves it as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = startServer();
        System.out.println("stub server at " + server.baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup takes the activity through create, start and resume; closing the controller at the
        // end of the try releases the activity before the server stops.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup()) {
            MainActivity activity = controller.get();
            waitFor(() -> activity.findViewById(R.id.ll_main_loading).getVisibility() == View.GONE);
            // A fixed pause lets requests started after loading finish; the empty waitFor then
            // idles the main looper so their callbacks run before the screen is read.
            Thread.sleep(1000);
            waitFor(() -> true);
            View root = activity.getWindow().getDecorView().getRootView();
            System.out.println("first screen shows: " + texts(root));
            // Bitmap.createBitmap rejects a zero width or height, so this needs the root already
            // laid out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The start.png system property overrides the output path; mkdirs creates its folder
            // when missing.
            File png = new File(System.getProperty("start.png", "target/start/home.png"));
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
