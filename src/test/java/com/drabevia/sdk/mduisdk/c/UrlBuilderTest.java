/*
 * Tests UrlBuilder, which builds URLs and request bodies from settings stored in the "mduisdk"
 * shared preferences. Each test stores an entry URL, cid, cuid and a configured URL at index 3
 * before it runs. The URLs come in plain query form, as one URL-safe Base64 value m, in
 * test-environment form with ad keys, and as a configured non-http URL. SdkFlags.plainQuery and
 * SdkConfig2.testEnv are static, so the @After method returns both to false.
 */
package com.drabevia.sdk.mduisdk.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drabevia.sdk.mduisdk.ParamKeys;
import com.drabevia.sdk.mduisdk.SdkConfig2;
import com.drabevia.sdk.mduisdk.SdkFlags;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UrlBuilderTest {
    /**
     * These are the pairs every init and apply URL carries for the stored cid and cuid; imei and
     * oaid come out empty here. They are compared as sets, so their order in the query does not
     * matter.
     */
    private static final Set<String> COMMON = new HashSet<>(Arrays.asList(
            "cid=c1", "cuid=u1", "imei=", "oaid=", "sdkversion=1.0.0", "isX5Success=0"));
    private Context context;

    @Before
    public void storeSettings() {
        context = RuntimeEnvironment.getApplication();
        // commit writes the values synchronously, so they are stored before the test's builder
        // reads them.
        context.getSharedPreferences("mduisdk", Context.MODE_PRIVATE).edit()
                .putString(ParamKeys.KEY_ENTRY_URL, "https://entry.test/init")
                .putString(ParamKeys.KEY_CID, "c1")
                .putString(ParamKeys.KEY_CUID, "u1")
                .putString(ParamKeys.KEY_URL_PREFIX + 3, "app://open?query=a=1")
                .commit();
    }

    @After
    public void defaults() {
        SdkFlags.plainQuery = false;
        SdkConfig2.testEnv = false;
    }

    private static Set<String> pairs(String query) {
        // The query is split on "&" into a set, so order is ignored and duplicate pairs would
        // collapse into one.
        return new HashSet<>(Arrays.asList(query.split("&")));
    }

    @Test
    public void initUrlCarriesTheStoredSettingsInPlain() {
        SdkFlags.plainQuery = true;

        String url = UrlBuilder.buildInitUrl(context);

        assertTrue(url.startsWith("https://entry.test/init?"));
        // In plain mode the pairs follow the stored entry URL directly after "?".
        assertEquals(COMMON, pairs(url.substring(url.indexOf('?') + 1)));
    }

    @Test
    public void encodedModeSendsTheWholeQueryAsM() {
        String url = UrlBuilder.buildInitUrl(context);

        String prefix = "https://entry.test/init?m=";
        assertTrue(url.startsWith(prefix));
        // Everything after "m=" is decoded with the URL-safe Base64 decoder and must give the same
        // pairs as plain mode.
        String query = new String(Base64.getUrlDecoder().decode(url.substring(prefix.length())), StandardCharsets.UTF_8);
        assertEquals(COMMON, pairs(query));
    }

    @Test
    public void applyUrlInTheTestEnvironmentAddsTheAdKeys() {
        SdkFlags.plainQuery = true;
        SdkConfig2.testEnv = true;

        String url = UrlBuilder.buildApplyUrl(context, "7", "book", "read");

        // With testEnv on, the apply URL uses this test ad host instead of the stored entry URL.
        String base = "https://testad.adplatform.example/api/yyz/apply?";
        assertTrue(url.startsWith(base));
        Set<String> expected = new HashSet<>(COMMON);
        // The apply URL adds three pairs to the common set: the ad id, the ad name and the scene
        // code passed in.
        expected.addAll(Arrays.asList("adid=7", "adname=book", "scene_code=read"));
        assertEquals(expected, pairs(url.substring(base.length())));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void nonHttpUrlGetsTheCommonQueryEncodedAfterQuery() {
        // For the stored non-http URL, the common pairs are added after the existing "a=1" and the
        // whole value of "query=" is URL-encoded; the expected string contains no isX5Success
        // pair.
        assertEquals("app://open?query=" + URLEncoder.encode("a=1&cid=c1&cuid=u1&imei=&oaid=&sdkversion=1.0.0"),
                UrlBuilder.buildConfiguredUrl(context, 3));
    }

    @Test
    public void unsetStoredUrlStaysUnset() {
        // No value is stored under the key this getter reads, so it returns null.
        assertNull(UrlBuilder.getStoredUrl(context));
    }

    @Test
    public void requestBodyNamesTheApiWithAFreshId() throws Exception {
        JSONObject body = UrlBuilder.requestBody("monitor");

        assertEquals("monitor", body.getString("api"));
        assertEquals("YOUR_CALLER_ID", body.getString("caller"));
        // Each body gets a requestId of exactly 16 letters or digits.
        assertTrue(body.getString("requestId").matches("[a-zA-Z0-9]{16}"));
    }
}
