package stubapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for the movie API server, which can't be had here: a small HTTP server that answers
 * the app's requests from data.json beside it and serves the files under files/. A request body
 * is the Base64 of the request's JSON with the API key inserted after character 20; a body
 * without the key there is refused (403). Payloads go under "$r"; the TV series home's also under
 * "data", which the older tree's response reads. Started in-process by the tests and by the start
 * run (README).
 */
public class StubApi {
    private final HttpServer server;
    private final String key;
    private final JsonObject data;

    private StubApi(int port, String key) throws IOException {
        this.key = key;
        try (InputStream in = StubApi.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on the port of the app's base URL; the key is the app's API key.
     */
    public static StubApi start(String baseUrl, String key) throws IOException {
        return new StubApi(URI.create(baseUrl).getPort(), key);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (path.startsWith("files/")) {
            try (InputStream in = StubApi.class.getResourceAsStream(path)) {
                if (in == null) {
                    reply(exchange, 404, new byte[0]);
                } else {
                    reply(exchange, 200, in.readAllBytes());
                }
            }
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (body.length() < 21 || !body.startsWith(key, 21)) {
            reply(exchange, 403, new byte[0]);
            return;
        }
        String json = new String(Base64.getDecoder().decode(body.substring(0, 21) + body.substring(21 + key.length())), StandardCharsets.UTF_8);
        JsonElement result = answer(path, JsonParser.parseString(json).getAsJsonObject());
        if (result == null) {
            reply(exchange, 404, new byte[0]);
            return;
        }
        JsonObject payload = new JsonObject();
        payload.add("$r", absolute(result, base));
        if (path.equals("home"))
            payload.add("data", payload.get("$r"));
        reply(exchange, 200, new Gson().toJson(payload).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The payload for one request, or null when what it names is unknown.
     */
    private JsonElement answer(String path, JsonObject request) {
        JsonObject movie = request.has("id") ? movie(request.get("id").getAsString()) : null;
        switch (path) {
            case "config":
            case "register":
                JsonObject config = data.getAsJsonObject("config").deepCopy();
                JsonObject app = config.getAsJsonObject("app");
                app.addProperty("db", "/files/" + app.get("dbName").getAsString());
                return config;
            case "detail":
                return movie == null ? null : pick(movie, "imdb", "trailers");
            case "play":
            case "download":
                return movie == null ? null : pick(movie, "players", "downloads", "webPlayers");
            case "trailer":
                return movie == null ? null : movie.get("trailers");
            case "report":
                return movie == null ? null : new JsonObject();
            case "movix":
            case "favorite":
                JsonArray movies = new JsonArray();
                for (JsonElement id : request.getAsJsonArray("ids")) {
                    JsonObject found = movie(id.getAsString());
                    if (found != null)
                        movies.add(found);
                }
                return movies;
            case "purchased":
                return new JsonObject();
            case "home":
                return data.get("home");
            default:
                return null;
        }
    }

    private JsonObject movie(String id) {
        for (JsonElement movie : data.getAsJsonArray("movies"))
            if (movie.getAsJsonObject().get("id").getAsString().equals(id))
                return movie.getAsJsonObject();
        return null;
    }

    private static JsonObject pick(JsonObject source, String... names) {
        JsonObject picked = new JsonObject();
        for (String name : names)
            if (source.has(name))
                picked.add(name, source.get(name));
        return picked;
    }

    /**
     * A copy in which every "/files/..." path is a URL of this server.
     */
    private static JsonElement absolute(JsonElement element, String base) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), absolute(e.getValue(), base)));
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(absolute(e, base)));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("/files/"))
            return new JsonPrimitive(base + element.getAsString());
        return element;
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
