/*
 * Runs DownloadImageTask against a local JDK HttpServer that serves one image at /ad.png. It
 * checks that the ImageView gets a drawable for that path and none for a path with no handler.
 * Each test gets a fresh server on a free port and a fresh ImageView.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ImageView;

import com.ss.union.game.sdk.ad.AdTestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadImageTaskTest {
    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    private HttpServer server;
    private ImageView imageView;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; load reads the chosen port back from
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /ad.png has a context; every other path gets the server's 404 response.
        server.createContext("/ad.png", exchange -> {
            exchange.sendResponseHeaders(200, PNG.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(PNG);
            }
        });
        server.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        imageView = new ImageView(activity);
    }

    @After
    public void tearDown() {
        // Delay 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    private void load(String path) throws Exception {
        DownloadImageTask task = new DownloadImageTask(imageView);
        task.execute("http://127.0.0.1:" + server.getAddress().getPort() + path);
        // Waits up to five seconds for the background download and fails with TimeoutException
        // beyond that; idle then runs the result step posted to the main looper, which is where
        // the drawable is set.
        task.get(5, TimeUnit.SECONDS);
        AdTestSupport.idle();
    }

    @Test
    public void loadsTheImageIntoTheView() throws Exception {
        load("/ad.png");
        assertNotNull(imageView.getDrawable());
    }

    @Test
    public void aMissingImageLeavesTheViewEmpty() throws Exception {
        load("/missing.png");
        assertNull(imageView.getDrawable());
    }
}
