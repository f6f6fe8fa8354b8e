package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Replacement for the app's backend, which can't be had: a small HTTP server on this machine with
 * in-memory state seeded from the data files in stubs/data. Every call is a POST (or GET) to
 * /api/app/&lt;group&gt;/&lt;name&gt; with form or multipart parameters and the user's "token"; the
 * reply is JSON {"code":0,"msg":"ok","data":...}, a non-zero code with a message on failure.
 * Uploaded files are served back under /files/; an upload of type "0" (file/upload) becomes the
 * photo of the user whose token it carries. Each group of calls is an
 * Api class that registers them here.
 * Run: mvn -q exec:java -Dexec.mainClass=backend.Backend (or start() from a test).
 */
public class Backend {
    public static final int PORT = Integer.getInteger("backend.port", 18080);

    /** A call's handler: returns the reply's data, or throws ApiError. */
    public interface Route {
        Object handle(Call call);
    }

    /** A failure reply: its code and message. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static Backend running;

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    final File dataDir;
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public AccountApi accounts;
    public SettingsApi settings;
    public ProfileApi profile;
    public GoodsApi goods;
    public WalletApi wallet;
    public OrderApi orders;

    public static synchronized Backend start() {
        if (running == null) {
            running = new Backend(PORT, new File(System.getProperty("backend.data", "stubs/data")));
        }
        return running;
    }

    public static void main(String[] args) {
        start();
        System.out.println("backend listening on http://127.0.0.1:" + PORT);
    }

    private Backend(int port, File dataDir) {
        this.dataDir = dataDir;
        server = bind(port);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        new GeocodeApi(this, server);
        seedApis();
        server.start();
    }

    /** Binds the port, waiting while another run of the tests holds it. */
    private static HttpServer bind(int port) {
        long end = System.currentTimeMillis() + 600000;
        while (true) {
            try {
                return HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException("port " + port, e);
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException stop) {
                    throw new IllegalStateException(stop);
                }
            }
        }
    }

    private void seedApis() {
        accounts = new AccountApi(this);
        route("file/upload", this::upload);
        orders = new OrderApi(this);
        new StoresApi(this);
        new ScanApi(this);
        settings = new SettingsApi(this);
        profile = new ProfileApi(this);
        goods = new GoodsApi(this);
        new BrowseApi(this);
        wallet = new WalletApi(this);
        new HomeApi(this);
    }

    public void route(String path, Route route) {
        routes.put("/api/app/" + path, route);
    }

    public Route route(String path) {
        return routes.get("/api/app/" + path);
    }

    /** The seed data of one group of calls, stubs/data/&lt;name&gt;.json. */
    JSONObject seed(String name) {
        try {
            return JSON.parseObject(new String(Files.readAllBytes(new File(dataDir, name + ".json").toPath()),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object upload(Call call) {
        byte[] data = call.files.get("file");
        if (data == null) {
            throw new ApiError(1, "没有文件");
        }
        String name = "f" + (files.size() + 1) + "-" + call.fileNames.get("file");
        files.put(name, data);
        if ("0".equals(call.get("type"))) {
            accounts.user(call).put("imgurl", "/files/" + name);
        }
        return java.util.Collections.singletonList("/files/" + name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] data = files.get(path.substring("/files/".length()));
                send(exchange, data == null ? 404 : 200, "application/octet-stream", data == null ? new byte[0] : data);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "text/plain", ("no such call " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(exchange);
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (this) {
                    data = route.handle(call);
                }
                if (data instanceof Html) {
                    send(exchange, 200, "text/html; charset=utf-8", ((Html) data).text.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                reply.put("code", 0);
                reply.put("msg", "ok");
                reply.put("data", data);
            } catch (ApiError e) {
                reply.put("code", e.code);
                reply.put("msg", e.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8", JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A page that a call answers with instead of JSON. */
    public static class Html {
        final String text;

        public Html(String text) {
            this.text = text;
        }
    }

    /** One request: its parameters (query and body) and uploaded files. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        Call(HttpExchange exchange) throws IOException {
            parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            }
        }

        /** A parameter, "" when absent. */
        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** A parameter that must be given. */
        public String need(String name, String msg) {
            String value = get(name).trim();
            if (value.isEmpty()) {
                throw new ApiError(1, msg);
            }
            return value;
        }

        public int getInt(String name, int absent) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return absent;
            }
        }

        private void parseQuery(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headersStart);
                if (next < 0) {
                    break;
                }
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
        }

        private static String attribute(String headers, String name) {
            int at = headers.indexOf(" " + name + "=\"");
            if (at < 0) {
                at = headers.indexOf(";" + name + "=\"");
            }
            if (at < 0) {
                return null;
            }
            int from = at + name.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] part, int from) {
            outer:
            for (int i = from; i <= data.length - part.length; i++) {
                for (int j = 0; j < part.length; j++) {
                    if (data[i + j] != part[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
