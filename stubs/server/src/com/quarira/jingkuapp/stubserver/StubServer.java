// A plain stand-in for the shop's HTTP backend, which can't be had here.
package com.quarira.jingkuapp.stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class StubServer {

    interface Handler {
        JsonElement handle(Req req);
    }

    static final class Route {
        final Handler handler;
        final boolean needsToken;

        Route(Handler handler, boolean needsToken) {
            this.handler = handler;
            this.needsToken = needsToken;
        }
    }

    /** Path → handler table; paths are matched case-insensitively, as the app mixes "Flow/" and "flow/". */
    static final class Routes {
        final Map<String, Route> map = new HashMap<>();

        void open(String path, Handler h) {
            map.put(path.toLowerCase(Locale.ROOT), new Route(h, false));
        }

        void auth(String path, Handler h) {
            map.put(path.toLowerCase(Locale.ROOT), new Route(h, true));
        }
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final HttpServer server;
    private final Store store;
    private final Routes routes = new Routes();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store();
        new AccountApi(store).register(routes);
        new ShopApi(store).register(routes);
        new CartApi(store).register(routes);
        new OrderApi(store).register(routes);
        new MoreApi(store).register(routes);
        server.createContext("/", this::serve);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) path = path.substring(1);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            path = URLDecoder.decode(path, "UTF-8");
            byte[] body = readAll(ex.getRequestBody());
            // Every path under img/ gets the same fixed PNG bytes in this stub, whatever image the
            // path names, rather than that image.
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", PNG);
                return;
            }
            if (path.startsWith("page/")) {
                send(ex, 200, "text/html;charset=utf-8", page(path.substring(5)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.map.get(path.toLowerCase(Locale.ROOT));
            if (route == null) {
                send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), body);
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) token = req.s("token");
            req.session = store.session(token);
            if (route.needsToken && req.session == null) {
                send(ex, 401, "application/json;charset=utf-8",
                        "{\"status\":401,\"info\":\"Unauthorized\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement out;
            synchronized (store) {
                out = route.handler.handle(req);
            }
            String text = out.toString().replace("{base}", baseUrl());
            send(ex, 200, "application/json;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Plain pages the app opens in a WebView: the captcha image page and contract/sign pages. */
    private String page(String name) {
        String text = name.startsWith("captcha") ? Store.CAPTCHA : name;
        return "<html><body style=\"margin:0\"><div style=\"font-size:28px;letter-spacing:6px\">"
                + text + "</div></body></html>";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
