/*
 * Stand-in for the app's CMS server (the server behind com.drabetro.client.data.*Request and the
 * other CloudBlobRequest callers, plus the tus upload server of UploadService and
 * UploadAvatarService), which can't be had. It runs on 127.0.0.1 and answers from the JSON files
 * in stubs/cms/data, in the {"code":0,"message":...,"data":...} envelope the app's parsers read.
 * What the app posts (logins, comments, likes, collects, follows, bookings, reports, uploads) is
 * kept in memory and changes later reads; each start begins again from the data files. The paths
 * are listed in Routes. Its port also takes the TLS connections of the live rooms' websocket that
 * APPConfig.getLiveWebSocketUrl names (wss:// on the same domain), and hands them to LiveSocket;
 * plain connections go on to the HTTP server.
 */
package cms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class CmsStandIn {

    /** A response: status, headers and body. */
    static final class Resp {
        int status = 200;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];

        Resp status(int status) {
            this.status = status;
            return this;
        }

        Resp header(String name, Object value) {
            headers.put(name, String.valueOf(value));
            return this;
        }

        Resp body(byte[] body) {
            this.body = body;
            return this;
        }
    }

    /** A request as the handlers see it. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> vars = new HashMap<>();
        JSONObject body = new JSONObject();
        byte[] raw = new byte[0];
        HttpExchange exchange;
        JSONObject user;
        /** How deep references of the data files are being filled in (see Routes.expand). */
        int depth;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            String v = vars.get(name);
            if (v == null) v = query.get(name);
            if (v == null && body.get(name) != null) v = body.getString(name);
            return v;
        }

        int intParam(String name, int dflt) {
            try {
                String v = param(name);
                return v == null || v.isEmpty() ? dflt : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    /** A refusal: its code and message (and data, if any) in the envelope, which the app reads. */
    static final class CmsError extends RuntimeException {
        final int code;
        final Object data;

        CmsError(int code, String message) {
            this(code, message, null);
        }

        CmsError(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.substring(1).split("/");
            this.handler = handler;
        }

        boolean match(Req r) {
            if (!method.equals(r.method)) return false;
            String[] segs = r.path.substring(1).split("/");
            if (segs.length != parts.length) return false;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
                else if (!parts[i].equals(segs[i])) return false;
            }
            r.vars.putAll(vars);
            return true;
        }
    }

    private final HttpServer server;
    /** The port the app is given: TLS connections go to the live websocket, the rest to server. */
    private ServerSocket front;
    private final ExecutorService connections = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cms-stand-in-port");
        t.setDaemon(true);
        return t;
    });
    final LiveSocket live = new LiveSocket(this);
    private final List<Route> routes = new ArrayList<>();
    private final File dataDir;
    /** Each data file (name without .json) as loaded; collections are changed by posts. */
    private final Map<String, Object> data = new HashMap<>();
    /** Marks a user has set: "uid kind id" (likes, collects, follows, bookings, history...). */
    private final Set<String> marks = new HashSet<>();
    /** Counters, such as a user's progress in a task today. */
    private final Map<String, Integer> counts = new HashMap<>();
    /** Visit history, newest first, per user. */
    private final Map<String, List<String>> history = new HashMap<>();
    /** Tus uploads: id -> bytes so far and declared length. */
    private final Map<String, ByteArrayOutputStream> uploads = new HashMap<>();
    private final Map<String, Long> uploadLengths = new HashMap<>();
    /** New ids: numbers that fit an int (some parsers read ids as ints) and differ from run to run. */
    private final AtomicLong ids = new AtomicLong((System.currentTimeMillis() / 1000 % 900_000 + 100_000) * 1000);

    private CmsStandIn(File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null || files.length == 0) throw new IOException("no CMS data files in " + dataDir);
        for (File f : files) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            data.put(f.getName().substring(0, f.getName().length() - 5), JSON.parse(text));
        }
        Routes.register(this);
    }

    /** Starts the stand-in on a free port of 127.0.0.1. */
    public static CmsStandIn start() {
        try {
            CmsStandIn cms = new CmsStandIn(findDataDir());
            cms.server.createContext("/", cms::exchange);
            cms.server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "cms-stand-in");
                t.setDaemon(true);
                return t;
            }));
            cms.server.start();
            cms.front = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            cms.connections.execute(cms::acceptLoop);
            return cms;
        } catch (IOException e) {
            throw new IllegalStateException("CMS stand-in could not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + front.getLocalPort();
    }

    public void stop() {
        server.stop(0);
        try {
            front.close();
            synchronized (this) {
                if (liveServer != null) liveServer.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** The stand-in's certificate and key (for 127.0.0.1), which a device running against it trusts. */
    public static File keyStore() {
        return new File(findDataDir().getParentFile(), "standin.p12");
    }

    public static final String KEY_STORE_PASSWORD = "standin";

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket socket = front.accept();
                connections.execute(() -> connection(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** A TLS handshake (first byte 22) goes to the live websocket, anything else to the HTTP server. */
    private void connection(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            int first = in.read();
            if (first < 0) {
                socket.close();
            } else {
                int port = first == 22 ? liveServer().getLocalPort() : server.getAddress().getPort();
                Socket back = new Socket(InetAddress.getByName("127.0.0.1"), port);
                back.getOutputStream().write(first);
                connections.execute(() -> pump(in, back, back));
                pump(back.getInputStream(), socket, back);
                socket.close();
                back.close();
            }
        } catch (Exception e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Copies in to socket's output until the end, then ends that output (or closes other on errors). */
    private static void pump(InputStream in, Socket to, Socket other) {
        byte[] buf = new byte[16384];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            try {
                other.close();
            } catch (IOException ignored) {
            }
        }
    }

    private ServerSocket liveServer;

    /** The TLS server of the live websocket, on an inner port. */
    private synchronized ServerSocket liveServer() throws Exception {
        if (liveServer == null) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keyStore().toPath())) {
                keys.load(in, KEY_STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, KEY_STORE_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            liveServer = tls.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            connections.execute(() -> {
                while (!liveServer.isClosed()) {
                    try {
                        Socket socket = liveServer.accept();
                        connections.execute(() -> live.serve(socket));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
        }
        return liveServer;
    }

    private static File findDataDir() {
        String prop = System.getProperty("stubs.dir");
        if (prop != null && new File(prop, "cms/data").isDirectory()) return new File(prop, "cms/data");
        if (new File("stubs/cms/data").isDirectory()) return new File("stubs/cms/data");
        return new File("../stubs/cms/data");
    }

    // ---------------------------------------------------------------- routing

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            resp = dispatchRequest(ex);
        } catch (RuntimeException e) {
            resp = envelope(500, "server error: " + e, null).status(500);
        }
        for (Map.Entry<String, String> h : resp.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        boolean empty = resp.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.status, empty ? -1 : resp.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.body);
            }
        }
        ex.close();
    }

    private Resp dispatchRequest(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.exchange = ex;
        r.method = ex.getRequestMethod();
        String override = r.header("X-HTTP-Method-Override");
        if (override != null) r.method = override;
        String target = ex.getRequestURI().getPath() + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
        int q = target.indexOf('?');
        r.path = q < 0 ? target : target.substring(0, q);
        while (r.path.length() > 1 && r.path.endsWith("/")) r.path = r.path.substring(0, r.path.length() - 1);
        if (q >= 0) parseForm(target.substring(q + 1), r.query);
        r.raw = readAll(ex.getRequestBody());
        String type = r.header("Content-Type");
        if (r.raw.length > 0 && type != null && !type.contains("octet-stream")) {
            String text = new String(r.raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                r.body = JSON.parseObject(text);
            } else {
                Map<String, String> form = new HashMap<>();
                parseForm(text, form);
                r.body.putAll(form);
            }
        }
        r.user = userFor(r.header("Authorization"));
        if (r.path.startsWith("/maple/v1/upload") || r.path.startsWith("/cape/v1/upload")) return tus(r);
        for (Route route : routes) {
            if (!route.match(r)) continue;
            try {
                Object result = route.handler.handle(r);
                if (result instanceof Resp) return (Resp) result;
                if (result instanceof JSONObject && ((JSONObject) result).containsKey(Routes.ARRAY)) {
                    result = ((JSONObject) result).get(Routes.ARRAY);
                }
                return envelope(0, "success", result);
            } catch (CmsError e) {
                // Refusals come in a successful reply, as the callers read them: they parse the
                // envelope and check its code.
                return envelope(e.code, e.getMessage(), e.data);
            } catch (Exception e) {
                return envelope(500, "server error: " + e, null).status(500);
            }
        }
        return envelope(404, "not found: " + r.method + " " + r.path, null).status(404);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(k, v);
            } catch (Exception ignored) {
            }
        }
    }

    /** Data files write this machine's address as "{base}"; it is filled in on the way out. */
    private Resp envelope(int code, String message, Object payload) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("message", message);
        o.put("data", payload);
        String text = JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                .replace("{base}", baseUrl());
        return new Resp().header("Content-Type", "application/json; charset=utf-8").body(text.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- data

    synchronized JSONArray coll(String name) {
        Object o = data.get(name);
        if (o instanceof JSONArray) return (JSONArray) o;
        JSONArray a = new JSONArray();
        data.put(name, a);
        return a;
    }

    synchronized JSONObject doc(String name) {
        return (JSONObject) data.get(name);
    }

    synchronized JSONObject find(String collName, String field, String value) {
        if (value == null) return null;
        for (Object o : coll(collName)) {
            JSONObject item = (JSONObject) o;
            if (value.equals(item.getString(field))) return item;
        }
        return null;
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---------------------------------------------------------------- users and marks

    synchronized JSONObject userFor(String token) {
        if (token == null) return null;
        return find("users", "token", token);
    }

    /** Whose marks a request reads and sets: the user, or for an anonymous session its token. */
    static String uid(Req r) {
        if (r.user == null) return "";
        return r.user.getBooleanValue("anonymous") ? "anonymous:" + r.user.getString("token") : r.user.getString("user_id");
    }

    static JSONObject needUser(Req r) {
        if (r.user == null || r.user.getBooleanValue("anonymous")) throw new CmsError(401, "请先登录");
        return r.user;
    }

    synchronized boolean marked(String uid, String kind, String id) {
        return marks.contains(uid + " " + kind + " " + id);
    }

    /** Sets or clears a mark; returns true when that changed anything. */
    synchronized boolean mark(String uid, String kind, String id, boolean on) {
        String key = uid + " " + kind + " " + id;
        return on ? marks.add(key) : marks.remove(key);
    }

    synchronized List<String> markedIds(String uid, String kind) {
        List<String> out = new ArrayList<>();
        String prefix = uid + " " + kind + " ";
        for (String m : marks) if (m.startsWith(prefix)) out.add(m.substring(prefix.length()));
        return out;
    }

    synchronized int count(String key, int delta) {
        return counts.merge(key, delta, Integer::sum);
    }

    /** What a counter holds now (such as the statistics pings counted per action and content). */
    public synchronized int counted(String key) {
        return counts.getOrDefault(key, 0);
    }

    synchronized List<String> history(String uid) {
        return history.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    // ---------------------------------------------------------------- uploads

    /** The tus 1.0.0 protocol: create (POST), offset (HEAD), append (PATCH), and GET of the file. */
    private synchronized Resp tus(Req r) {
        String base = r.path.startsWith("/maple") ? "/maple/v1/upload" : "/cape/v1/upload";
        String id = r.path.length() > base.length() ? r.path.substring(base.length() + 1) : null;
        Resp resp = new Resp().header("Tus-Resumable", "1.0.0");
        ByteArrayOutputStream b = id == null ? null : uploads.get(id);
        // The Tus-Resumable header a client sends is never read here. The tus protocol has a
        // server answer 412 Precondition Failed when it does not support the version a request
        // names; this stub takes every version.
        switch (r.method) {
            case "OPTIONS":
                return resp.status(204).header("Tus-Version", "1.0.0").header("Tus-Extension", "creation");
            case "POST": {
                String len = r.header("Upload-Length");
                if (id != null || len == null) return resp.status(400);
                String newId = newId();
                uploads.put(newId, new ByteArrayOutputStream());
                uploadLengths.put(newId, Long.parseLong(len));
                return resp.status(201).header("Location", baseUrl() + base + "/" + newId);
            }
            case "HEAD":
                if (b == null) return resp.status(404);
                return resp.status(200).header("Upload-Offset", b.size()).header("Upload-Length", uploadLengths.get(id))
                        .header("Cache-Control", "no-store");
            case "PATCH": {
                if (b == null) return resp.status(404);
                // The request's Content-Type is not checked here. The tus protocol has a PATCH
                // carry application/offset+octet-stream, and has a server answer 415 Unsupported
                // Media Type otherwise; this stub appends the body whatever its type.
                long offset = Long.parseLong(r.header("Upload-Offset"));
                if (offset != b.size()) return resp.status(409);
                b.write(r.raw, 0, r.raw.length);
                return resp.status(204).header("Upload-Offset", b.size());
            }
            case "GET":
                if (b == null) return resp.status(404);
                return resp.header("Content-Type", "application/octet-stream").body(b.toByteArray());
            default:
                return resp.status(405);
        }
    }

    /** A file of the data directory's files/ folder as plain bytes, for images and downloads. */
    Resp download(String name) throws IOException {
        File f = new File(dataDir, "files/" + name);
        if (name.contains("..") || !f.isFile()) return new Resp().status(404);
        return new Resp().header("Content-Type", "application/octet-stream").body(Files.readAllBytes(f.toPath()));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
