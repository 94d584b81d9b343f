package com.telravex.host;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, which cannot be had: an in-memory store seeded from server-data.json, on
 * 127.0.0.1. Each endpoint computes its answer from the request (query and JSON body merged into one object;
 * a JSON array body comes under "list"; a multipart form gives its fields)
 * and the store, in the envelope that kernel.net.BaseResponse reads: {"code": 200, "message", "data"}.
 */
public class ReplacementServer {

    /** An answer with a code other than success. */
    public static class Failure extends RuntimeException {
        final int code;
        final Object data;

        public Failure(int code, String message) {
            this(code, message, null);
        }

        /** A failing envelope that still carries data (e.g. code 10 with the companies to choose from). */
        public Failure(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** An answer sent as it is, without the envelope (the upload host answers so). */
    public static class Bare {
        final Object body;

        public Bare(Object body) {
            this.body = body;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Function<JsonObject, Object>> endpoints = new HashMap<>();
    public final JsonObject store;
    private HttpServer http;
    /** The device-info header of the request being answered: the app's signed-in caller (userId, mobile). */
    JsonObject deviceInfo = new JsonObject();

    public ReplacementServer() {
        store = JsonParser.parseReader(new InputStreamReader(
                ReplacementServer.class.getResourceAsStream("/server-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        UserEndpoints.register(this);
        TabsEndpoints.register(this);
        WebEndpoints.register(this);
        SdkbizEndpoints.register(this);
        HealthEndpoints.register(this);
        AccountEndpoints.register(this);
        EquityEndpoints.register(this);
        AddressEndpoints.register(this);
    }

    /** Serves path (the URL path, e.g. "/user/v1/login") with an answer computed from the request. */
    public void on(String path, Function<JsonObject, Object> endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The fields of a multipart form: text as it is, a file as {"name", "base64"}. */
    private static JsonObject multipart(String boundary, byte[] raw) {
        JsonObject fields = new JsonObject();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (name.group(3) == null) {
                fields.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
            } else {
                JsonObject file = new JsonObject();
                file.addProperty("name", name.group(3));
                file.addProperty("base64", Base64.getEncoder().encodeToString(content));
                fields.add(name.group(1), file);
            }
        }
        return fields;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject request = new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                request.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String header = exchange.getRequestHeaders().getFirst("device-info");
        deviceInfo = header == null ? new JsonObject() : JsonParser.parseString(header).getAsJsonObject();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonElement body = type != null && type.startsWith("multipart/form-data")
                ? multipart(type.substring(type.indexOf("boundary=") + 9), exchange.getRequestBody().readAllBytes())
                : JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        if (body.isJsonObject()) {
            body.getAsJsonObject().entrySet().forEach(e -> request.add(e.getKey(), e.getValue()));
        } else if (body.isJsonArray()) {
            request.add("list", body);
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        Function<JsonObject, Object> endpoint = endpoints.get(exchange.getRequestURI().getPath());
        // An endpoint registered as "/a/b/*" serves every path under /a/b/; the rest of the path is the request's "path".
        String path = exchange.getRequestURI().getPath();
        for (int i = path.lastIndexOf('/'); endpoint == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
            endpoint = endpoints.get(path.substring(0, i) + "/*");
            if (endpoint != null) {
                request.addProperty("path", path.substring(i + 1));
            }
        }
        if (endpoint == null) {
            status = 404;
            answer.addProperty("code", 404);
            answer.addProperty("message", "接口不存在");
        } else {
            try {
                Object data = endpoint.apply(request);
                if (data instanceof Bare) {
                    answer = gson.toJsonTree(((Bare) data).body).getAsJsonObject();
                } else {
                    answer.add("data", gson.toJsonTree(data));
                    answer.addProperty("code", 200);
                    answer.addProperty("message", "success");
                }
            } catch (Failure f) {
                if (f.data != null) {
                    answer.add("data", gson.toJsonTree(f.data));
                }
                answer.addProperty("code", f.code);
                answer.addProperty("message", f.getMessage());
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
