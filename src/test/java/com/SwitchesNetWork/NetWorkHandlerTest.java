/*
 * Runs NetWorkHandler against a local HTTP server on the configured net service port, which
 * answers every request with the current reply. One test checks that a served object lands in
 * SettingSp and that the next banner uses the served position id. The other checks that a JSON
 * array stores nothing and logs one error.
 */
package com.SwitchesNetWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ky.yffssc.UnityPlayerActivity;
import com.sdk.maneger.AdsManager;
import com.sun.net.httpserver.HttpServer;
import com.util.FileUtil;
import com.util.SettingSp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class NetWorkHandlerTest {

    private UnityPlayerActivity activity;
    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads it after the test thread sets it.
     */
    private volatile String reply;

    @Before
    public void serve() throws Exception {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Only the port is taken from the URL and the server binds localhost, so the configured
        // host must reach this machine.
        int port = URI.create(FileUtil.from().getNetServiceUrl()).getPort();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void servedValuesAreStoredAndTheNextBannerUsesThem() throws Exception {
        reply = "{\"banner_position_id\":\"SERVED_BANNER\",\"level\":7}";
        AdsManager.getGameDataFromNetService();
        // The values arrive asynchronously, so this polls every 50 ms, up to 100 times (about 5
        // s), until level appears; if it never does, the asserts below fail.
        for (int i = 0; i < 100 && SettingSp.getInstance().getStringValue("level", null) == null; i++) {
            Thread.sleep(50);
        }
        assertEquals("SERVED_BANNER", SettingSp.getInstance().getStringValue("banner_position_id", null));
        // The number 7 comes back as the string "7" because NetWorkHandler reads every value with
        // getString.
        assertEquals("7", SettingSp.getInstance().getStringValue("level", null));

        activity.playAD(AdsManager.ADS_OPEN_BANNER);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("vivo banner SERVED_BANNER", ((TextView) content.getChildAt(1)).getText().toString());
    }

    @Test
    public void replyThatIsNotJsonStoresNothing() throws Exception {
        // A JSON array makes the JSONObject constructor throw a JSONException, which run catches
        // and logs once.
        reply = "[\"banner_position_id\"]";
        NetWorkHandler handler = new NetWorkHandler();
        handler.start();
        // join waits for run to finish, so unlike the first test no polling is needed.
        handler.join();
        assertNull(SettingSp.getInstance().getStringValue("banner_position_id", null));
        assertEquals(1, ShadowLog.getLogsForTag("NetWorkHandler").size());
    }
}
