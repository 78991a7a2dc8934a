/*
 * Stand-in for the app's backend (the main API under app/... and the payment gateway under v1/, v2/),
 * which can't be had. A small working HTTP/1.1 server on 127.0.0.1, keeping its own small data
 * (Store) and computing every answer from that state and the request. It reads requests off a plain
 * ServerSocket because the app sends query values unencoded ('{', '|', '"' ...), which the JDK's
 * com.sun.net.httpserver refuses as a bad request URI.
 * Contract: shared/maps/backend-api.md. Started in-process by the tests (start() gives the base URL,
 * stop() ends it) or on its own: java -cp target/classes:<gson jar> server.BackendServer [port].
 *
 * Conventions: HTTP 200 always, JSON envelope {error, msg, data}; any method on any path; query
 * values are form-decoded ('+' is a space); the query, a JSON object body and form fields are
 * merged into one parameter map. To add an endpoint, add one on("path", r -> ...) line to the
 * register() of the *Routes class of its area.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    /** Payment gateway credentials: the Application passes them to PayChannelManager.initSdk. */
    public static final String PAY_APP_ID = "vmx-manhua-0001";
    public static final String PAY_IV = "vmx1v2b3n4m5q6w7";
    public static final String PAY_KEY = "Vmx7K3yq9Pz2Lr8Tw4Hs6Dn1Fg5Jc0Ab";

    /** One request's answer: a JSON envelope or payload, or raw bytes (covers, audio, pages). */
    public interface Route {
        Object answer(Req r) throws Exception;
    }

    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Map<String, Route> PREFIXES = new LinkedHashMap<>();
    private static ServerSocket socket;
    private static ExecutorService pool;
    private static String base;
    static Store store;

    private BackendServer() {
    }

    /** Starts the server on a free port with fresh data, or returns the running one's base URL. */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (socket != null) return base;
        try {
            socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        base = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        store = new Store(base);
        if (ROUTES.isEmpty()) {
            AccountRoutes.register();
            CatalogueRoutes.register();
            ReaderRoutes.register();
            LibraryRoutes.register();
            PayRoutes.register();
            AppRoutes.register();
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        ServerSocket listening = socket;
        ExecutorService workers = pool;
        workers.execute(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket c = listening.accept();
                    workers.execute(() -> serve(c));
                } catch (IOException | RuntimeException ignored) {
                }
            }
        });
        return base;
    }

    public static synchronized void stop() {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
        socket = null;
        pool = null;
        base = null;
        store = null;
    }

    /** What the running server has stored from feedback (app/index/feedback, v1/feedback), for tests to check. */
    public static synchronized List<Map<String, Object>> feedback() {
        return store.feedback;
    }

    /** The running server's base URL ("http://127.0.0.1:PORT/"), or null. */
    public static synchronized String baseUrl() {
        return base;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    static void on(String path, Route route) {
        ROUTES.put(path.toLowerCase(Locale.ROOT), route);
    }

    /** A route for every path under a folder, e.g. static files. */
    static void under(String folder, Route route) {
        PREFIXES.put(folder.toLowerCase(Locale.ROOT), route);
    }

    /** One connection, one request: read it, answer it, close. */
    private static void serve(Socket c) {
        try (Socket conn = c) {
            conn.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(conn.getInputStream());
            String[] line = readLine(in).split(" ");
            if (line.length < 2) return;
            Map<String, String> headers = new HashMap<>();
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            byte[] body;
            if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0;
                     n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                    b.write(in.readNBytes(n));
                    readLine(in);
                }
                body = b.toByteArray();
            } else {
                body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            }
            byte[] out;
            String type = "application/json; charset=utf-8";
            try {
                Object answer = answer(new Req(line[0], line[1], headers, new String(body, StandardCharsets.UTF_8)));
                if (answer instanceof Raw) {
                    type = ((Raw) answer).type;
                    out = ((Raw) answer).bytes;
                } else {
                    out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                out = GSON.toJson(fail(1, "server error: " + e)).getBytes(StandardCharsets.UTF_8);
            }
            OutputStream os = conn.getOutputStream();
            os.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + out.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            if (!"HEAD".equals(line[0])) os.write(out);
            os.flush();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch = in.read(); ch != -1 && ch != '\n'; ch = in.read()) if (ch != '\r') b.write(ch);
        return b.toString(StandardCharsets.UTF_8);
    }

    private static Object answer(Req r) throws Exception {
        String path = r.path.toLowerCase(Locale.ROOT);
        Route route = ROUTES.get(path);
        if (route == null) {
            for (Map.Entry<String, Route> e : PREFIXES.entrySet()) if (path.startsWith(e.getKey())) route = e.getValue();
        }
        synchronized (BackendServer.class) {
            try {
                return route == null ? fail(1, "unknown endpoint: " + r.path) : route.answer(r);
            } catch (Store.Halt h) {
                return h.answer;
            }
        }
    }

    // ---- envelope ---------------------------------------------------------------------------

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = obj("error", 0, "msg", "success");
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, Object> okMsg(String msg, Object data) {
        Map<String, Object> m = ok(data);
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> fail(int error, String msg) {
        return obj("error", error, "msg", msg);
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- requests ---------------------------------------------------------------------------

    /** A request: path without the leading '/', the merged parameters, the raw body, the headers. */
    static final class Req {
        final String method, path, body;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers;

        Req(String method, String target, Map<String, String> headers, String body) {
            this.method = method;
            this.headers = headers;
            this.body = body;
            int q = target.indexOf('?');
            String p = q < 0 ? target : target.substring(0, q);
            if (p.startsWith("http://") || p.startsWith("https://")) p = p.replaceFirst("^https?://[^/]*", "");
            path = decode(p).replaceFirst("^/+", "");
            if (q >= 0) parseForm(target.substring(q + 1));
            String t = body.trim();
            if (t.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(t).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonNull() ? "null"
                            : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else if (t.contains("=")) {
                parseForm(t);
            }
        }

        private void parseForm(String s) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(decode(k), decode(v));
            }
        }

        /** Form decoding: '+' is a space, %XX a byte of UTF-8. */
        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        String s(String k) {
            return s(k, "");
        }

        String s(String k, String def) {
            String v = params.get(k);
            return v == null || v.equals("null") ? def : v;
        }

        int i(String k) {
            return (int) l(k);
        }

        long l(String k) {
            try {
                return (long) Double.parseDouble(s(k, "0").trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k, "0").trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** 1-based page number (1 when absent). */
        int page() {
            return Math.max(1, i("page"));
        }

        String header(String name) {
            return headers.getOrDefault(name.toLowerCase(Locale.ROOT), "");
        }
    }

    // ---- encodings --------------------------------------------------------------------------

    static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    static byte[] unhex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** AES/CBC/PKCS5Padding over UTF-8 text, ciphertext as lowercase hex. */
    static String aesEncrypt(String plain, String key, String iv) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return hex(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String aesDecrypt(String hexText, String key, String iv) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(unhex(hexText.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Chapter content: AES/CBC/PKCS5Padding, the key material being md5(sign) of the device's
     * login sign (first 16 characters the key, last 16 the IV), ciphertext as hex. The app's
     * ContentCipherUtil does the same from the sign Sera.setSign stored.
     */
    static String contentEncrypt(String plain, String sign) {
        String k = md5(sign);
        return aesEncrypt(plain, k.substring(0, 16), k.substring(16));
    }

    /** A small PNG: w x h in one colour with a lighter band, drawn by hand (no AWT). */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                boolean band = y > h / 3 && y < h / 2;
                for (int x = 0; x < w; x++) {
                    int c = band ? (rgb | 0x606060) & 0xffffff : rgb;
                    raw.write(c >> 16);
                    raw.write((c >> 8) & 0xff);
                    raw.write(c & 0xff);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(png, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int32(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    /** A small WAV (8 kHz, 8-bit mono): one tone per second, pitch from the seed. */
    static byte[] wav(int seconds, int seed) {
        int rate = 8000, n = rate * seconds;
        byte[] b = new byte[44 + n];
        System.arraycopy("RIFF".getBytes(StandardCharsets.US_ASCII), 0, b, 0, 4);
        le(b, 4, 36 + n);
        System.arraycopy("WAVEfmt ".getBytes(StandardCharsets.US_ASCII), 0, b, 8, 8);
        le(b, 16, 16);
        b[20] = 1;
        b[22] = 1;
        le(b, 24, rate);
        le(b, 28, rate);
        b[32] = 1;
        b[34] = 8;
        System.arraycopy("data".getBytes(StandardCharsets.US_ASCII), 0, b, 36, 4);
        le(b, 40, n);
        for (int i = 0; i < n; i++) {
            double f = 220 + 55 * ((seed + i / rate) % 5);
            b[44 + i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * f * i / rate));
        }
        return b;
    }

    private static void le(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >>> (8 * i));
    }
}
