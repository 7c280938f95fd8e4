package com.studio.movies.debug.network;

import static megicia.hd.movie.ApiRule.run;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.ads.model.ContentPlayer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.studio.movies.debug.network.model.App;
import com.studio.movies.debug.network.model.Detail;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.network.model.Trailer;
import com.studio.movies.debug.network.request.*;
import com.studio.movies.debug.network.task.*;
import com.tv.series.network.model.TvSeriesHome;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

import brameno.library.utils.MyBase64Utils;
import megicia.hd.movie.ApiRule;
import megicia.hd.movie.R;
import okhttp3.ResponseBody;
import stubapi.StubApi;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * Only the id is set. Every other field keeps Gson's default.
     */
    static Movix movix(String id) {
        return new Gson().fromJson("{\"id\":\"" + id + "\"}", Movix.class);
    }

    @Test
    public void configAndRegisterGiveTheConfigWithItsApp() {
        for (App app : List.of(run(new TaskConfig()).body.getResult().getApp(), run(new TaskRegisterToken()).body.getResult().getApp())) {
            assertEquals("movies_2.db", app.getDbName());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "files/movies_2.db", app.getDb());
            assertTrue(app.getAboutApp().contains("HD Movies"));
        }
    }

    @Test
    public void detailGivesImdbAndTrailersAndUnknownIdFails() {
        Detail detail = run(new TaskDetail(new RequestDetail(movix("m1")))).body.getResult();
        assertEquals("tt0000001", detail.getImdb());
        assertEquals("Teaser", detail.getTrailers().get(1).getName());
        // An unknown id is answered with 404, not with an empty result.
        assertFalse(run(new TaskDetail(new RequestDetail(movix("m9")))).response.isSuccessful());
    }

    @Test
    public void playAndDownloadGiveThePlayersOfTheMovie() {
        ContentPlayer play = run(new TaskPlay("m1")).body.getResult();
        assertEquals("720p", play.getPlayers().get(0).getResolution());
        ContentPlayer download = run(new TaskDownloadMovie(new RequestDownloadMovie(movix("m2")))).body.getResult();
        assertEquals("Web Two", download.getWebPlayers().get(1).getName());
        // The assertion needs a non-null list even when the movie has no downloads.
        assertTrue(download.getDownloads().isEmpty());
    }

    @Test
    public void moviesByIdsAndFavouritesAreExactlyTheRequested() {
        List<String> ids = new ArrayList<>();
        run(new TaskMovixByIds(new RequestMovixByIds(List.of("m2", "m9")))).body.getResult().forEach(m -> ids.add(m.getId()));
        run(new TaskMovixFavorite(new RequestMovixFavorite(List.of("m1", "m2")))).body.getResult().forEach(m -> ids.add(m.getId()));
        // Results follow the order of the requested ids, and unknown ids are dropped. So
        // ["m2","m9"] gives ["m2"], then ["m1","m2"] is appended.
        assertEquals(List.of("m2", "m1", "m2"), ids);
    }

    @Test
    public void reportPurchasedAndTrailers() {
        assertTrue(run(new TaskReportMovix(new RequestReportMovix(movix("m1")))).response.isSuccessful());
        assertEquals(404, run(new TaskReportMovix(new RequestReportMovix(movix("m9")))).response.code());
        assertTrue(run(new TaskPurchased(new RequestPurchased())).response.isSuccessful());
        List<Trailer> trailers = run(new TaskTrailer(new RequestTrailer("m1"))).body.getResult();
        assertEquals("t1", trailers.get(0).getId());
        assertEquals(2, trailers.size());
    }

    @Test
    public void fileDownloadGivesTheBytesOfTheFile() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "files/movies_2.db";
        // This endpoint returns the raw body, so body is read from the response and not from the
        // parsed result. bytes() can be read only once.
        ResponseBody body = (ResponseBody) run(new TaskFileDownload(new RequestFileDownload(url))).response.body();
        assertArrayEquals(StubApi.class.getResourceAsStream("files/movies_2.db").readAllBytes(), body.bytes());
    }

    @Test
    public void tvSeriesHomeGivesItsGroups() {
        // Two TaskTvSeriesHome classes from different packages must both parse the same home
        // payload. Each is passed a null argument.
        TvSeriesHome home = run(new com.tv.series.network.task.TaskTvSeriesHome(null)).body.getResult();
        assertEquals("Harbor Lights", home.getOngoing().getData().get(0).getTitle());
        assertEquals(2, home.getNewest().getNext().getPage());
        assertEquals("Harbor Lights", run(new com.facebook.internal.app.tv.network.task.TaskTvSeriesHome(null)).body.getResult().getOngoing().getData().get(0).getTitle());
    }

    /**
     * A request whose body lacks the injected key.
     */
    static class UnkeyedConfigPage extends RequestConfigPage {
        /**
         * Sends the plain Base64 without the key, so the server must refuse it with 403.
         */
        @Override
        public String toBase64WithInject() {
            return MyBase64Utils.encode(toJson());
        }
    }

    @Test
    public void requestBodyCarriesBillingUserAndDeviceWithTheKeyInjected() {
        JsonObject json = JsonParser.parseString(new RequestConfigPage().toJson()).getAsJsonObject();
        assertFalse(json.getAsJsonObject("billingUser").get("purchased").getAsBoolean());
        assertEquals("local", json.getAsJsonObject("device").get("store").getAsString());
        assertTrue(json.getAsJsonObject("device").has("installedApps"));

        // An emulator-style fingerprint makes the request leave out installedApps.
        ShadowBuild.setFingerprint("generic/sdk_phone/generic:15");
        RequestConfigPage request = new RequestConfigPage();
        assertFalse(JsonParser.parseString(request.toJson()).getAsJsonObject().getAsJsonObject("device").has("installedApps"));
        String plain = MyBase64Utils.encode(request.toJson());
        // The key goes after the first 21 Base64 characters: characters 0 to 20 stay, the key
        // follows, then character 21 onward. The encoded body must be at least 21 characters long,
        // or substring throws.
        assertEquals(plain.substring(0, 21) + "LocalKey" + plain.substring(21), request.toBase64WithInject());

        TaskConfig task = new TaskConfig();
        task.setData(new UnkeyedConfigPage());
        // setData replaces the request the task sends.
        assertEquals(403, run(task).response.code());
    }
}
