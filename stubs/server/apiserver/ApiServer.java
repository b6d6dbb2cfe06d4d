/*
 * Stands in for the app's web API server, which can't be had here (JDK only).
 * Run: java stubs/server/apiserver/ApiServer.java [data file] [port]   (defaults: stubs/server/data.tsv, 8089)
 * It answers the calls of the app's API service (ir.jalnomex.darookhone.api.API) from the data file,
 * and keeps the drugs and offers sent to it in memory.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ApiServer {
    public static final int PAGE_SIZE = 10;
    static final String[] KINDS = {"bimari", "daroo", "masmomiyat"};
    /** The field that names an item of each kind, and the fields its list rows show. */
    static final Map<String, String[]> LIST_FIELDS = Map.of(
            "bimari", new String[]{"id", "mozo"},
            "daroo", new String[]{"id", "daroo", "goroh_daroyi"},
            "masmomiyat", new String[]{"id", "mozo"});

    private final Map<String, List<Map<String, String>>> items = new LinkedHashMap<>();
    private final List<String> offers = new ArrayList<>();
    private Map<String, String> latestVersion;
    private HttpServer server;

    public ApiServer(Path dataFile) throws IOException {
        for (String kind : KINDS) items.put(kind, new ArrayList<>());
        List<String> header = null;
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isBlank()) continue;
            String[] cells = line.split("\t", -1);
            if (line.startsWith("#")) {
                header = List.of(cells);
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 1; i < cells.length; i++) row.put(header.get(i), cells[i]);
            if (cells[0].equals("version")) latestVersion = row;
            else items.get(cells[0]).add(row);
        }
    }

    public ApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, handle(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), params(exchange)));
            } catch (RuntimeException e) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    synchronized String handle(String method, String path, Map<String, String> params) {
        String[] parts = path.replaceAll("^/|/$", "").split("/");
        String kind = parts[0];
        if (method.equals("POST") && path.equals("/offer")) return addOffer(params.getOrDefault("text", ""));
        if (method.equals("POST") && path.equals("/daroo/add")) return addDaroo(params);
        if (path.equals("/update")) return update(params.getOrDefault("version", ""));
        if (kind.equals("search")) return search(parts.length > 1 ? parts[1] : null, params.getOrDefault("name", ""));
        if (!items.containsKey(kind)) return null;
        if (parts.length > 1 && parts[1].equals("single")) return single(kind, params.getOrDefault("id", ""));
        return page(kind, Integer.parseInt(params.getOrDefault("page", "0")));
    }

    private String page(String kind, int page) {
        List<Map<String, String>> all = items.get(kind);
        int from = Math.min(page * PAGE_SIZE, all.size());
        List<String> rows = new ArrayList<>();
        for (Map<String, String> item : all.subList(from, Math.min(from + PAGE_SIZE, all.size()))) {
            Map<String, String> row = new LinkedHashMap<>();
            for (String field : LIST_FIELDS.get(kind)) row.put(field, item.get(field));
            rows.add(object(row));
        }
        return "{\"data\":" + array(rows) + ",\"meta\":[],\"status\":[]}";
    }

    private String single(String kind, String id) {
        for (Map<String, String> item : items.get(kind)) {
            if (item.get("id").equals(id)) return "{\"data\":" + object(item) + ",\"meta\":[],\"status\":[]}";
        }
        return "{\"meta\":[],\"status\":[]}";
    }

    private String search(String onlyKind, String name) {
        List<String> rows = new ArrayList<>();
        for (String kind : KINDS) {
            if (onlyKind != null && !onlyKind.equals(kind)) continue;
            String nameField = LIST_FIELDS.get(kind)[1];
            Predicate<Map<String, String>> matches = item -> !name.isEmpty() && item.get(nameField).contains(name);
            for (Map<String, String> item : items.get(kind)) {
                if (!matches.test(item)) continue;
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", item.get("id"));
                row.put("name", item.get(nameField));
                row.put("type", kind.toUpperCase());
                rows.add(object(row));
            }
        }
        return "{\"data\":" + array(rows) + ",\"meta\":[],\"status\":[]}";
    }

    private String addDaroo(Map<String, String> params) {
        if (params.getOrDefault("daroo", "").isEmpty()) return status("no", "نام دارو فرستاده نشده است");
        List<Map<String, String>> drugs = items.get("daroo");
        Map<String, String> drug = new LinkedHashMap<>();
        drug.put("id", String.valueOf(drugs.stream().mapToInt(d -> Integer.parseInt(d.get("id"))).max().orElse(0) + 1));
        for (String field : new String[]{"daroo", "goroh_daroyi", "mechanism", "mavared_mored_masraf", "mizan_masraf", "tozihat_daro"}) {
            drug.put(field, params.getOrDefault(field, ""));
        }
        drugs.add(drug);
        return status("yes", "دارو ثبت شد و پس از بررسی نمایش داده می\u200cشود");
    }

    private String addOffer(String text) {
        offers.add(text);
        return status("yes", "پیشنهاد شما ثبت شد، سپاسگزاریم");
    }

    private String update(String version) {
        boolean older = compareVersions(version, latestVersion.get("version")) < 0;
        return "{\"data\":" + array(older ? List.of(object(latestVersion)) : List.of()) + ",\"meta\":[],\"status\":[]}";
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static String status(String status, String message) {
        return "{\"meta\":[],\"status\":{\"status\":\"" + status + "\",\"message\":" + quote(message) + "}}";
    }

    private static String object(Map<String, String> fields) {
        List<String> parts = new ArrayList<>();
        fields.forEach((key, value) -> parts.add(quote(key) + ":"
                + (key.equals("id") || key.equals("force_update") ? value : quote(value))));
        return "{" + String.join(",", parts) + "}";
    }

    private static String array(List<String> values) {
        return "[" + String.join(",", values) + "]";
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new LinkedHashMap<>();
        for (String source : new String[]{query, body}) {
            if (source == null || source.isEmpty()) continue;
            for (String pair : source.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        Path data = Path.of(args.length > 0 ? args[0] : "stubs/server/data.tsv");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        new ApiServer(data).start(port);
        System.out.println("API server on http://localhost:" + port + "/ from " + data);
    }
}
