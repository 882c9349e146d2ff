package com.obvator.yjzhaofang.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend server (https://api.housing.example, network/RetrofitRequestInterface):
 * a JDK HttpServer on 127.0.0.1 answering the app's endpoints with the JSON envelope its beans read
 * ({"success", "mes", "data"}). Answers are computed from the seed data in stubs/server/data and
 * from what users did while it runs (kept in memory). Each area of the API registers its routes
 * from its own class.
 */
public class StubServer {

    /** One endpoint: returns the "data" of a successful answer, or a {@link Reply}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A failed answer (success false) with its message, or a successful one with a message. */
    public static final class Reply {
        final boolean success;
        final String mes;
        final Object data;
        /** The envelope's "ext" and "ext2" (a list's total and its recommendations), and fields laid at its top level. */
        Object ext;
        Object ext2;
        JsonObject top;

        Reply(boolean success, String mes, Object data) {
            this.success = success;
            this.mes = mes;
            this.data = data;
        }
    }

    public static Reply fail(String mes) {
        return new Reply(false, mes, null);
    }

    public static Reply ok(String mes, Object data) {
        return new Reply(true, mes, data);
    }

    /** A successful answer with "ext" and "ext2" beside its data. */
    public static Reply okExt(Object data, Object ext, Object ext2) {
        Reply r = new Reply(true, "成功", data);
        r.ext = ext;
        r.ext2 = ext2;
        return r;
    }

    /** A successful answer whose bean reads {@code fields} at the envelope's top level. */
    public static Reply top(JsonObject fields) {
        Reply r = new Reply(true, "成功", null);
        r.top = fields;
        return r;
    }

    /** A request: its path (without the leading slash), query, and JSON body where it has one. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final byte[] rawBody;
        public final JsonObject body;

        Req(String method, String path, String rawQuery, byte[] rawBody, String contentType) {
            this.method = method;
            this.path = path;
            this.rawBody = rawBody;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    } else if (!pair.isEmpty()) {
                        query.put(decode(pair), "");
                    }
                }
            }
            JsonObject json = new JsonObject();
            if (rawBody.length > 0 && rawBody[0] == '{') {
                JsonElement parsed = JsonParser.parseString(new String(rawBody, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) {
                    json = parsed.getAsJsonObject();
                }
            }
            this.body = json;
        }

        /** A query parameter, or else a body field, as a string ("" when absent). */
        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int intParam(String name, int dflt) {
            String v = param(name);
            try {
                return v.isEmpty() ? dflt : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /** The path segment after the route's prefix, e.g. "3" for "weituo/shanchu/3". */
        public String tail() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    /** Seed data: file name (without .json) to its contents. */
    public final Map<String, JsonElement> data = new LinkedHashMap<>();
    /** What users did while the server runs. */
    public final State state = new State();

    private StubServer(int port, File dataDir) throws IOException {
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            throw new IOException("no seed data in " + dataDir.getAbsolutePath());
        }
        for (File f : files) {
            data.put(f.getName().replace(".json", ""),
                    JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        StartRoutes.register(this);
        AccountRoutes.register(this);
        ListingRoutes.register(this);
        DetailRoutes.register(this);
        CommercialRoutes.register(this);
        MapRoutes.register(this);
        MyRoutes.register(this);
        OwnerRoutes.register(this);
        RequestRoutes.register(this);
        VideoRoutes.register(this);
        FeedbackRoutes.register(this);
        UsageRoutes.register(this);
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port) with the seed data of stubs/server/data. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port, new File(System.getProperty("stub.data", "stubs/server/data")));
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    /** A route whose path ends in a parameter: "POST weituo/shanchu/" answers "weituo/shanchu/3". */
    public void postPrefix(String prefix, Handler handler) {
        prefixRoutes.put("POST " + prefix, handler);
    }

    /** A PUT of any path under {@code prefix} (the object storage's uploads). */
    public void putPrefix(String prefix, Handler handler) {
        prefixRoutes.put("PUT " + prefix, handler);
    }

    public void getPrefix(String prefix, Handler handler) {
        prefixRoutes.put("GET " + prefix, handler);
    }

    /** The seed data file {@code name} (stubs/server/data/name.json). */
    public JsonElement seed(String name) {
        return data.get(name).deepCopy();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String key = ex.getRequestMethod() + " " + path;
        byte[] body = readAll(ex.getRequestBody());
        Handler handler = routes.get(key);
        if (handler == null) {
            int longest = -1;
            for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                if (key.startsWith(e.getKey()) && e.getKey().length() > longest) {
                    handler = e.getValue();
                    longest = e.getKey().length();
                }
            }
        }
        int status = 200;
        String json;
        if (handler == null) {
            status = 404;
            json = "{\"success\":false,\"mes\":\"no such endpoint: " + key + "\"}";
        } else {
            try {
                Object result = handler.handle(new Req(ex.getRequestMethod(), path,
                        ex.getRequestURI().getRawQuery(), body, ex.getRequestHeaders().getFirst("Content-Type")));
                if (result instanceof byte[]) {
                    // a picture (img/...), sent as it is
                    ex.getResponseHeaders().set("Content-Type", "image/png");
                    ex.sendResponseHeaders(200, ((byte[]) result).length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write((byte[]) result);
                    }
                    return;
                }
                Reply reply = result instanceof Reply ? (Reply) result : ok("成功", result);
                JsonObject envelope = new JsonObject();
                envelope.addProperty("success", reply.success);
                envelope.addProperty("mes", reply.mes);
                envelope.add("data", GSON.toJsonTree(reply.data));
                envelope.add("ext", GSON.toJsonTree(reply.ext));
                envelope.add("ext2", GSON.toJsonTree(reply.ext2));
                if (reply.top != null) {
                    for (Map.Entry<String, JsonElement> e : reply.top.entrySet()) {
                        envelope.add(e.getKey(), e.getValue());
                    }
                }
                // picture addresses (http://127.0.0.1/img/...: the seed's, an uploaded avatar's) name this server, which serves img/
                json = GSON.toJson(envelope).replace("http://127.0.0.1/img/", baseUrl() + "img/");
            } catch (Exception e) {
                status = 500;
                json = "{\"success\":false,\"mes\":\"" + e.getClass().getSimpleName() + "\"}";
                e.printStackTrace();
            }
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toByteArray();
    }

    /** Starts the server from the command line: {@code StubServer [port]}. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server at " + server.baseUrl());
    }
}
