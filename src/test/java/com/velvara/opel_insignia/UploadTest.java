package com.velvara.opel_insignia;

import static com.velvara.opel_insignia.Pages.await;
import static com.velvara.opel_insignia.Pages.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.URL;
import java.util.Map;

import server.UserDataServer;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    private UserDataServer server;

    private MainActivity startWithToken(String token) {
        // The values are stored before the activity is built, because its start reads them to
        // post.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("fcm_token", token).putString("longitude", "37.62").apply();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void startServer() throws Exception {
        // The server listens on the port of the app's own server_url, so the app's post reaches
        // it.
        server = new UserDataServer(new URL(string(R.string.server_url)).getPort());
    }

    @After
    public void tearDown() {
        // serverDownFailsThePostOnly starts no server.
        if (server != null)
            server.stop();
    }

    @Test
    public void startPostsTheStoredToken() throws Exception {
        startServer();
        startWithToken("token-1");
        // This waits up to five seconds. The size check then shows that only one post came.
        await(() -> !server.records.isEmpty());
        assertEquals(1, server.records.size());
        Map<String, String> record = server.records.get(0);
        assertEquals("token-1", record.get(string(R.string.db_field_token)));
        assertEquals("37.62", record.get(string(R.string.db_field_longitude)));
        assertEquals("null", record.get(string(R.string.db_field_appversion)));
    }

    @Test
    public void noTokenPostsNothing() throws Exception {
        startServer();
        startWithToken(null);
        // Nothing signals that no post will come, so the test waits a fixed half second.
        Thread.sleep(500);
        assertTrue(server.records.isEmpty());
    }

    @Test
    public void serverDownFailsThePostOnly() throws Exception {
        MainActivity main = startWithToken("token-1");
        // With nothing listening on the port, the post fails and is logged under PostDataTask,
        // while the activity keeps running.
        await(() -> !ShadowLog.getLogsForTag("PostDataTask").isEmpty());
        assertFalse(main.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("PostDataTask").get(0).msg.contains("failed"));
    }
}
