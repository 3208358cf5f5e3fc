// Stand-in for the app's backend (server replacement): a small HTTP server on 127.0.0.1 that loads a
// catalogue data file, keeps accounts, tokens and orders in memory and answers the app's endpoints
// in its envelope {"result":"ok","data":...}. Payments are never granted.
package apiserver;

import static apiserver.Catalog.i;
import static apiserver.Catalog.ints;
import static apiserver.Catalog.l;
import static apiserver.Catalog.m;
import static apiserver.Json.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Every request runs through handle. Image, playlist, promo and card paths are answered there
 * directly, and all other paths go to api or event under the server's own lock. All changes to the
 * maps below happen under that lock, although the executor runs many threads. State lives only in
 * memory and ends with the process.
 */
public final class ApiServer {

    /** An answer other than "ok": HTTP status, envelope code, message and optional field errors. */
    static final class ApiError extends RuntimeException {
        /**
         * http is the status line's code and code the envelope's. The fail-style helpers pair HTTP
         * 200 with envelope code 400, so only the code field tells the client it failed.
         */
        final int http, code;
        /**
         * Copied into the envelope's errors field: a message string, a field/message map, or null.
         */
        final Object errors;

        ApiError(int http, int code, String message, Object errors) {
            super(message);
            this.http = http;
            this.code = code;
            this.errors = errors;
        }
    }

    /** One sign-in: tokens and the analytics key, all bound to a user. */
    static final class Session {
        /**
         * A refresh replaces access while remember and key stay. The older access strings keep
         * pointing at this same object in byAccess.
         */
        User user;
        String access, remember, key;
        /**
         * Expiry times on the Catalog.now() scale: access lasts ttl, remember lasts 365 × 86400.
         */
        long accessExp, rememberExp;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Catalog cat;
    private final String base;
    /**
     * Source of every token and device code.
     */
    private final SecureRandom rnd = new SecureRandom();
    /**
     * Lifetime of an access token: the catalogue's token_ttl, or 86400 when it has none.
     */
    private final long ttl;
    /**
     * Both maps point at shared Session objects. A refresh adds a new access entry without
     * dropping the old one, which is why logout removes by value.
     */
    private final Map<String, Session> byAccess = new HashMap<>(), byRemember = new HashMap<>();
    /** Analytics keys: user id, or 0 for an anonymous device. */
    private final Map<String, Integer> keys = new HashMap<>();
    /**
     * Device id to its anonymous analytics key, so repeated calls for one did give back the same
     * key.
     */
    private final Map<String, String> anonKeys = new HashMap<>();
    /** Device code to {did, device name, bound user id or null}. */
    private final Map<String, Object[]> codes = new LinkedHashMap<>();
    /**
     * Order id to its record. The record holds the User object itself, and the payment calls
     * compare it by identity.
     */
    private final Map<Integer, Map<String, Object>> orders = new LinkedHashMap<>();
    /**
     * Device id to the ids of gifts applied on that device. A gift is limited per device, not per
     * user.
     */
    private final Map<String, List<Integer>> giftsByDid = new HashMap<>();
    /**
     * User id to the promo codes that user has already redeemed, stored in upper case.
     */
    private final Map<Integer, List<String>> usedCodes = new HashMap<>();
    private final Map<String, String> deviceInfo = new HashMap<>();
    /**
     * Rendered PNG bytes by the exact requested name, kept for the server's lifetime.
     */
    private final Map<String, byte[]> images = new HashMap<>();
    /**
     * Users created at run time get 100, 101, …; orders are numbered from 1.
     */
    private int nextUserId = 100, nextOrderId = 1;
    /**
     * Set only by main: it prints each request's status line and the stack trace of unexpected
     * errors.
     */
    private boolean verbose;

    /**
     * Builds everything but does not accept requests; start() does that.
     */
    private ApiServer(String dataFile, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Binding first resolves port 0 to the real port, and base needs that port before the data
        // file is read.
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        // Each JSON string starting with "@/ gets base in place of "@/, so "@/img/a" becomes base
        // followed by img/a. The data file can therefore name this server's own URLs without
        // knowing its port.
        cat = new Catalog(m(Json.parse(text.replace("\"@/", "\"" + base))));
        cat.base = base;
        ttl = cat.d.containsKey("token_ttl") ? i(cat.d.get("token_ttl")) : 86400;
        // Daemon worker threads never keep the JVM alive on their own.
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        // A single context for every path; handle does the routing itself.
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free port) and returns it running. */
    public static ApiServer start(String dataFile, int port) throws IOException {
        ApiServer s = new ApiServer(dataFile, port);
        s.http.start();
        return s;
    }

    /**
     * The real bound port, even when 0 was asked for.
     */
    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * Stops with no grace period, then interrupts handlers still running in the pool.
     */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: apiserver.ApiServer <data.json> <port>");
            System.exit(2);
        }
        // Headless mode lets image() render with AWT without a display.
        System.setProperty("java.awt.headless", "true");
        ApiServer s = start(args[0], Integer.parseInt(args[1]));
        s.verbose = true;
        System.out.println("api-server listening on " + s.base);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        // Answers one exchange. The path is normalized, the query and any form body are merged
        // into p, and the path's prefix picks the responder. An ApiError becomes its own status
        // and error envelope; any other RuntimeException becomes a 500 envelope.
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        // Runs of slashes collapse and the outer slashes go, so "//video/info/" becomes
        // "video/info".
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        try {
            Map<String, String> p = new LinkedHashMap<>();
            // The query is read first and the form body second, so a body field replaces a query
            // field of the same name.
            form(ex.getRequestURI().getRawQuery(), p);
            // The body is read on every request, because event posts use it as raw JSON rather
            // than as a form.
            String raw = read(ex.getRequestBody());
            // String.valueOf turns a missing header into "null", so contains() never meets null.
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.contains("x-www-form-urlencoded")) form(raw, p);
            if (path.startsWith("img/")) {
                type = "image/png";
                // Drops "img/"; the rest is the image name.
                body = image(path.substring(4));
            } else if (path.startsWith("media/")) {
                type = "application/vnd.apple.mpegurl";
                // "media/vod/7.m3u8" splits into ["vod", "7.m3u8"], and "media/vod/7/480p.m3u8"
                // into three parts.
                body = playlist(path.substring(6).split("/")).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("promo/") && path.endsWith(".html")) {
                type = "text/html; charset=utf-8";
                // Strips the 6 characters of "promo/" and the 5 of ".html", so "promo/abc.html"
                // gives id "abc". If several entries match, the last one wins.
                String id = path.substring(6, path.length() - 5);
                Object html = null;
                for (Object o : l(cat.d.get("startscreen"))) if (id.equals(m(o).get("id"))) html = m(o).get("html");
                if (html == null) throw new ApiError(404, 404, "Not found", null);
                body = html.toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("pay/cards/")) {
                type = "text/html; charset=utf-8";
                body = cardPage(path, p).getBytes(StandardCharsets.UTF_8);
            } else {
                Object data;
                // Only the JSON API and event calls lock here. image and cardPage lock themselves,
                // while the promo and playlist branches read the catalogue without the lock.
                synchronized (this) {
                    data = path.startsWith("events/") ? event(path, raw) : api(path, p);
                }
                // Every successful API answer uses this same envelope, whatever api or event
                // returned as data.
                body = Json.write(obj("result", "ok", "code", 200, "message", null, "errors", null, "data", data))
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.http;
            body = Json.write(obj("result", "error", "code", e.code, "message", e.getMessage(), "errors", e.errors, "data", null))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body = Json.write(obj("result", "error", "code", 500, "message", String.valueOf(e), "errors", null, "data", null))
                    .getBytes(StandardCharsets.UTF_8);
            if (verbose) e.printStackTrace();
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " /" + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        // no kept-alive connections: an app of one test run may still hold them when the next run's server takes the port
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /**
     * Collects the whole stream and decodes it as UTF-8; an empty body gives "".
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Parses "a=1&b&c=x%20y" into a→"1", b→"" and c→"x y". URLDecoder also turns + into a space, a
     * later duplicate key replaces an earlier one, and null or empty input adds nothing.
     */
    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    /** A solid rectangle, its color taken from the name, its size from a "_WxH" suffix. */
    private synchronized byte[] image(String name) throws IOException {
        // The cache key is the full name. "hero_640x360" and "hero_640x360.png" therefore give the
        // same picture but are rendered and cached separately.
        byte[] b = images.get(name);
        if (b != null) return b;
        // The greedy first group stops before the last _WxH. "poster_300x450.png" gives key
        // "poster" and 300×450, while "logo" does not match and keeps 320×180 with key "logo".
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("(.*)_(\\d+)x(\\d+)(\\.png)?$").matcher(name);
        int w = 320, h = 180;
        String key = name;
        if (mt.matches()) {
            key = mt.group(1);
            // Clamped to 1..1920, so "x_0x5000" gives 1×1920. Digits too long for an int throw
            // NumberFormatException, which handle answers with a 500.
            w = Math.max(1, Math.min(1920, Integer.parseInt(mt.group(2))));
            h = Math.max(1, Math.min(1920, Integer.parseInt(mt.group(3))));
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // The hue comes from the low 16 bits of the key's hash, so a key always gets the same
        // color; a low half of 0x8000 gives hue 0.5. Saturation and brightness are fixed.
        int rgb = Color.HSBtoRGB((key.hashCode() & 0xffff) / 65536f, 0.55f, 0.75f);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        images.put(name, o.toByteArray());
        // The array just cached is not handed out; each call gets fresh bytes from the stream.
        return o.toByteArray();
    }

    // ---- errors, users and tokens ----

    private static ApiError fail(String message) {
        // The message doubles as the errors value.
        return new ApiError(200, 400, message, message);
    }

    private static ApiError fieldError(String field, String message) {
        // errors names the field, so the client can show the message next to that input.
        return new ApiError(200, 400, message, obj("field", field, "message", message));
    }

    /**
     * For example, notFound("Video") gives "Video not found" as both message and errors.
     */
    private static ApiError notFound(String what) {
        return new ApiError(200, 400, what + " not found", what + " not found");
    }

    private static ApiError forbidden() {
        // The only helper here that also sets a non-200 HTTP status.
        return new ApiError(403, 403, "unauthorized", null);
    }

    /** The signed-in user, null when anonymous; an unknown or expired token answers 403. */
    private User user(Map<String, String> p) {
        // No token, or an empty one, means anonymous. A token that is sent must be live, though:
        // an unknown or expired one answers 403 instead of falling back to anonymous.
        String t = p.get("access_token");
        if (t == null || t.isEmpty()) return null;
        Session s = byAccess.get(t);
        if (s == null || s.accessExp < Catalog.now()) throw forbidden();
        return s.user;
    }

    /**
     * For calls that require sign-in: an anonymous caller gets 403 just like a bad token.
     */
    private User need(Map<String, String> p) {
        User u = user(p);
        if (u == null) throw forbidden();
        return u;
    }

    /**
     * Two random longs in hex follow the prefix. Long.toHexString drops leading zeros, so a token
     * is between 2 and 32 characters longer than its prefix.
     */
    private String token(String prefix) {
        return prefix + Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
    }

    /**
     * Each sign-in makes a new session with three new tokens. Earlier sessions of the same user
     * are left valid.
     */
    private Session issue(User u) {
        Session s = new Session();
        s.user = u;
        s.access = token("at");
        s.remember = token("rt");
        s.key = token("ak");
        s.accessExp = Catalog.now() + ttl;
        s.rememberExp = Catalog.now() + 365L * 86400;
        byAccess.put(s.access, s);
        byRemember.put(s.remember, s);
        // The analytics key maps to the user id, so event() can tell whose watch progress to
        // record.
        keys.put(s.key, u.id);
        return s;
    }

    private static Map<String, Object> tokens(Session s) {
        return obj("access_token", s.access, "access_token_expires_at", s.accessExp,
                "remember_me_token", s.remember, "remember_me_token_expires_at", s.rememberExp);
    }

    /**
     * Without a session, tokens and extra are null; sex, birthday and avatar are null in every
     * case.
     */
    private static Map<String, Object> rawUser(User u, Session s) {
        return obj("user_id", u.id, "nickname", u.nickname, "email", u.email, "phone", u.phone, "sex", null,
                "birthday", null, "avatar", null, "newsletter_subscription", u.newsletter,
                "tokens", s == null ? null : tokens(s), "extra", s == null ? null : obj("access_key", s.key));
    }

    /**
     * A null user means the flow needs another step, named by proceedTo. phone_number then echoes
     * the digits being verified instead of a stored phone.
     */
    private static Map<String, Object> authResult(User u, Session s, String proceedTo, String message, String phone) {
        return obj("user", u == null ? null : rawUser(u, s),
                "status", obj("completion", u == null ? "incomplete" : "complete", "proceed_to", proceedTo, "message", message),
                "message", message, "email", u == null ? null : u.email, "phone_number", u == null ? phone : u.phone);
    }

    /**
     * E-mail matches ignoring case. A phone matches on digits alone, and only when the login has
     * digits and no @: "+7 (900) 123-45-67" finds the stored phone "79001234567". The first match
     * in cat.users order wins.
     */
    private User findLogin(String login) {
        String digits = login.replaceAll("[^0-9]", "");
        for (User u : cat.users.values()) {
            if (login.equalsIgnoreCase(u.email)) return u;
            if (u.phone != null && !digits.isEmpty() && !login.contains("@") && digits.equals(u.phone.replaceAll("[^0-9]", ""))) return u;
        }
        return null;
    }

    // ---- paging ----

    private static Map<String, Object> page(List<Object> items, Map<String, String> p, String key) {
        // A limit of zero or below becomes 20.
        int limit = i(p.get("limit"));
        if (limit <= 0) limit = 20;
        // page and skip_items are both item offsets, not page numbers, and next_page and prev_page
        // are offsets as strings. With 45 items, limit 20 and page 40, items 40..44 are returned,
        // next_page is null and prev_page is "20".
        int off = Math.max(0, i(p.get("page"))) + Math.max(0, i(p.get("skip_items")));
        int end = Math.min(items.size(), off + limit);
        // An offset past the end gives an empty slice: 10 items and page 50 give items 10..10,
        // with prev_page "30".
        off = Math.min(off, end);
        return obj("total", items.size(), "limit", limit, "title", null,
                "next_page", end < items.size() ? String.valueOf(end) : null,
                "prev_page", off > 0 ? String.valueOf(Math.max(0, off - limit)) : null,
                key, new ArrayList<>(items.subList(off, end)));
    }

    private Map<String, Object> videoPage(List<Integer> ids, Map<String, String> p, User u) {
        // Every id is expanded by cat.compacts before paging, not only the ones on the page.
        return page(cat.compacts(ids, u), p, "video_list");
    }

    private List<Integer> allVideoIds() {
        // A copy, so callers may filter or reorder it without touching the catalogue.
        return new ArrayList<>(cat.videos.keySet());
    }

    private Map<String, Object> video(Map<String, String> p, String key) {
        // Looks up the video whose id is in parameter key, or answers "Video not found".
        Map<String, Object> v = cat.videos.get(i(p.get(key)));
        if (v == null) throw notFound("Video");
        return v;
    }

    // ---- the API ----

    private Object api(String path, Map<String, String> p) {
        User u;
        Session s;
        switch (path) {
            case "configuration":
                return cat.d.get("configuration");
            case "configuration/menu":
                return obj("menu_items", cat.d.get("menu"));
            case "configuration/payment/systems":
                return obj("payment_systems", l(cat.d.get("payment_systems")));
            case "startscreen": {
                List<Object> list = new ArrayList<>();
                // first_start counts only as "true" or "1". Otherwise entries flagged
                // first_start_only are left out.
                boolean first = "true".equals(p.get("first_start")) || "1".equals(p.get("first_start"));
                for (Object o : l(cat.d.get("startscreen"))) {
                    Map<String, Object> pr = m(o);
                    if (first || !Boolean.TRUE.equals(pr.get("first_start_only"))) {
                        // The url points at this server's promo page, which handle renders from
                        // the html of the same startscreen entry.
                        list.add(obj("id", pr.get("id"), "type", pr.get("type"), "url", base + "promo/" + pr.get("id") + ".html",
                                "tracking_data", pr.get("tracking_data") == null ? obj() : pr.get("tracking_data")));
                    }
                }
                return obj("list", list);
            }
            case "device/info":
                // String.valueOf stores missing values as the text "null" rather than skipping
                // them.
                deviceInfo.put(String.valueOf(p.get("device_id")), String.valueOf(p.get("device_info")));
                return obj();
            case "static/content": {
                // An unknown id gives an empty list, not an error.
                Object text = m(cat.d.get("static_content")).get(p.get("id"));
                List<Object> values = new ArrayList<>();
                if (text != null) values.add(obj("identity", p.get("id"), "value", text));
                return obj("static", values);
            }

            // -- accounts --
            case "anon/user_token": {
                // A missing did becomes the string "null", so every such call shares one key.
                String did = String.valueOf(p.get("did"));
                String k = anonKeys.get(did);
                if (k == null) {
                    anonKeys.put(did, k = token("ak"));
                    // The key is stored as user id 0 so that event() accepts it. event() records
                    // progress only for an id that cat.users holds.
                    keys.put(k, 0);
                }
                return obj("tokens", null, "extra", obj("access_key", k));
            }
            case "auth/refresh":
                // The session keeps its remember token and analytics key; only the access token
                // and its expiry change. The old access token stays in byAccess and shares the new
                // expiry.
                s = byRemember.get(p.get("rememberme_token"));
                // Unlike most failures, this one is also a 401 at the HTTP level.
                if (s == null || s.rememberExp < Catalog.now()) throw new ApiError(401, 401, "Invalid remember me token", null);
                s.access = token("at");
                s.accessExp = Catalog.now() + ttl;
                byAccess.put(s.access, s);
                return obj("tokens", tokens(s), "extra", obj("access_key", s.key));
            case "auth/login/any": {
                String login = p.get("login") == null ? "" : p.get("login").trim();
                if (login.isEmpty()) throw fieldError("login", "Enter your e-mail or phone number");
                u = findLogin(login);
                // A user without a password, such as one created by auth/login/token, reads as not
                // found here.
                if (u == null || u.password == null) throw fieldError("login", "User not found");
                if (!u.password.equals(p.get("password"))) throw fieldError("password", "Wrong password");
                return authResult(u, issue(u), null, null, null);
            }
            case "auth/register/any": {
                String login = p.get("login") == null ? "" : p.get("login").trim(), pw = p.get("password");
                boolean phone = login.matches("\\+?[0-9 ()-]{10,20}");
                if (!phone && !login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fieldError("login", "Enter a valid e-mail or phone number");
                // Checked through findLogin, so an e-mail differing only in case, or a phone
                // written differently, counts as the same account.
                if (findLogin(login) != null) throw fieldError("login", "This account already exists");
                if (pw == null || pw.length() < 6) throw fieldError("password", "The password needs at least 6 characters");
                String code = p.get("verification_code");
                // A phone sign-up takes two calls. The first, without verification_code, gets
                // proceed_to "phone_verification" and no user; the second must carry the
                // catalogue's verification_code.
                if (phone && (code == null || code.isEmpty())) {
                    return authResult(null, null, "phone_verification", "A code was sent to " + login, login.replaceAll("[^0-9]", ""));
                }
                if (phone && !code.equals(cat.d.get("verification_code"))) throw fail("Wrong verification code");
                u = new User();
                u.id = nextUserId++;
                if (phone) u.phone = login.replaceAll("[^0-9]", "");
                else u.email = login;
                u.password = pw;
                // The nickname defaults to the login as typed.
                u.nickname = p.get("nickname") != null && !p.get("nickname").isEmpty() ? p.get("nickname") : login;
                cat.users.put(u.id, u);
                return authResult(u, issue(u), null, null, null);
            }
            case "auth/login/token": {
                String t = p.get("token");
                if (t == null || t.isEmpty()) throw new ApiError(200, 401, "Invalid token", "Invalid token");
                u = null;
                // The last user with that token wins. An unknown token creates a user with no
                // e-mail, phone or password, so only this route can sign that user in.
                for (User x : cat.users.values()) if (t.equals(x.googleToken)) u = x;
                if (u == null) {
                    u = new User();
                    u.id = nextUserId++;
                    u.googleToken = t;
                    u.nickname = "Google user " + u.id;
                    cat.users.put(u.id, u);
                }
                // Answers with the bare user object, not authResult's wrapper.
                return rawUser(u, issue(u));
            }
            case "auth/logout":
                // An unknown or missing token still answers ok.
                s = byAccess.get(String.valueOf(p.get("access_token")));
                if (s != null) {
                    final Session gone = s;
                    // Removes every access token of the session, including those that refreshes
                    // left behind.
                    byAccess.values().removeIf(x -> x == gone);
                    byRemember.remove(s.remember);
                    keys.remove(s.key);
                }
                return obj();
            case "user":
                u = need(p);
                // Echoes the current session's tokens back with the user.
                return rawUser(u, byAccess.get(p.get("access_token")));
            case "device/code": {
                String did = String.valueOf(p.get("did"));
                // A device asking again drops its own unbound codes, so only its newest code can
                // be entered. Bound codes stay until auth/user collects them.
                codes.values().removeIf(c -> did.equals(c[0]) && c[2] == null);
                String code;
                // Six digits, 100000..999999, drawn again while the code is taken.
                do code = String.valueOf(100000 + rnd.nextInt(900000)); while (codes.containsKey(code));
                codes.put(code, new Object[] {did, p.get("device_name"), null});
                return obj("device", did, "device_name", p.get("device_name"), "code", code);
            }
            case "user/device/add": {
                u = need(p);
                // Binding stores the user id in the code's third slot; the device then picks up a
                // session through auth/user.
                Object[] c = codes.get(p.get("device_code"));
                // A code that is already bound is refused like an unknown one.
                if (c == null || c[2] != null) throw fail("Unknown device code");
                c[2] = u.id;
                u.devices.add(obj("date", Catalog.now(), "device_id", c[0], "device_name", c[1]));
                return obj("user_devices", u.devices);
            }
            case "auth/user":
                // The device polls this call. The first code bound for its did is consumed and
                // turned into a new session; until then the answer is user null. Removing inside
                // the loop works only because the method returns straight after.
                for (Map.Entry<String, Object[]> e : codes.entrySet()) {
                    Object[] c = e.getValue();
                    if (c[0].equals(String.valueOf(p.get("did"))) && c[2] != null) {
                        codes.remove(e.getKey());
                        u = cat.users.get((Integer) c[2]);
                        return obj("user", rawUser(u, issue(u)));
                    }
                }
                return obj("user", null);
            case "interactive_token":
                // A new random token on each call; it is not stored.
                return obj("interactive_token", token("it"));

            // -- catalogue --
            case "slider": {
                List<Object> list = new ArrayList<>();
                // Sliders for another category_id are skipped, as are video sliders whose video
                // fails the vod filter. object_id is looked up as both a video and a channel, so
                // an id present in both fills both fields.
                for (Object o : l(cat.d.get("sliders"))) {
                    Map<String, Object> sl = m(o);
                    if (i(sl.get("category_id")) != i(p.get("category_id"))) continue;
                    int oid = i(sl.get("object_id"));
                    Map<String, Object> v = cat.videos.get(oid), c = cat.channels.get(oid);
                    if (v != null && !cat.vodMatches(v, p.get("vod"))) continue;
                    u = user(p);
                    list.add(obj("id", sl.get("id"), "slider_type", sl.get("slider_type"), "title", sl.get("title"),
                            "description", sl.get("description"), "image_1600x520", sl.get("image"), "object_id", oid,
                            "video", v == null ? null : cat.compact(v, u), "tv_channel", c == null ? null : cat.channel(c, u),
                            "link", sl.get("link"), "zeropixel", null, "promo", null));
                }
                return obj("sliders", list);
            }
            case "featured/group/extended": {
                // The group's children become rows, paged like items. The group itself is built
                // apart and the page's rows move into it as sub_featured, so the answer is the
                // paging fields plus group. Children missing from cat.groups are skipped.
                Map<String, Object> g = cat.groups.get(i(p.get("group_id")));
                if (g == null) throw notFound("Group");
                u = user(p);
                // A video_limit that is sent is used as given, 0 included; only a missing one
                // defaults to 20.
                int videoLimit = p.containsKey("video_limit") ? i(p.get("video_limit")) : 20;
                List<Object> rows = new ArrayList<>();
                for (int id : ints(g.get("children"))) {
                    if (cat.groups.containsKey(id)) rows.add(cat.group(cat.groups.get(id), p.get("vod"), 0, videoLimit, u));
                }
                Map<String, Object> pg = page(rows, p, "sub");
                Map<String, Object> root = cat.group(g, p.get("vod"), 0, videoLimit, u);
                root.put("sub_featured", pg.remove("sub"));
                pg.remove("title");
                pg.put("group", root);
                return pg;
            }
            case "featured/content": {
                Map<String, Object> g = cat.groups.get(i(p.get("id")));
                if (g == null) throw notFound("Group");
                // A limit of zero or below, or no limit, becomes 20.
                int limit = i(p.get("limit")) > 0 ? i(p.get("limit")) : 20;
                return cat.group(g, p.get("vod"), Math.max(0, i(p.get("page"))), limit, user(p));
            }
            case "collections": {
                List<Object> list = new ArrayList<>();
                for (int id : ints(cat.d.get("collections"))) list.add(cat.collection(cat.groups.get(id)));
                return page(list, p, "collections");
            }
            case "video":
                return videoPage(cat.query(allVideoIds(), p), p, user(p));
            case "video/filters":
                // Filter choices are computed over videos matching only category_id, so other
                // filters in the request do not narrow the choices offered.
                return cat.filters(cat.query(allVideoIds(), only(p, "category_id")));
            case "premieres":
                return videoPage(cat.query(ints(cat.d.get("premieres")), p), p, user(p));
            case "premieres/filters":
                // Premiere filters likewise look only at the vod parameter.
                return cat.filters(cat.query(ints(cat.d.get("premieres")), only(p, "vod")));
            case "video/recommended": {
                u = user(p);
                // With video_id, the answer is 20 related videos requested from the catalogue,
                // then paged; without it, all videos sorted by popularity.
                if (p.containsKey("video_id")) return page(cat.related(video(p, "video_id"), 20, u), p, "video_list");
                return videoPage(cat.query(allVideoIds(), params("sort", "popular")), p, u);
            }
            case "video/info": {
                u = user(p);
                int id = i(p.get("id"));
                // rootOf maps an episode or trailer id to its video. For such an id the video's
                // info comes back with the part's id, title and duration, no seasons and is_series
                // false, unless root_object=1 asks for the whole video.
                Integer root = cat.rootOf.get(id);
                if (root == null) return cat.videoInfo(video(p, "id"), u);
                Map<String, Object> info = cat.videoInfo(cat.videos.get(root), u);
                if ("1".equals(p.get("root_object"))) return info;
                Map<String, Object> part = cat.episodes.containsKey(id) ? cat.episodes.get(id) : cat.trailers.get(id);
                info.put("id", id);
                info.put("title", part.get("title"));
                info.put("duration", part.get("duration"));
                info.put("season_list", new ArrayList<>());
                info.put("is_series", false);
                return info;
            }
            case "video/seasons":
                return cat.seasonList(video(p, "id"), false, user(p));
            case "video/episodes": {
                Map<String, Object> season = cat.seasons.get(i(p.get("id")));
                if (season == null) throw notFound("Season");
                u = user(p);
                List<Object> list = new ArrayList<>();
                for (Object e : l(season.get("episodes"))) list.add(cat.episode(m(e), u));
                return list;
            }
            case "people": {
                Map<String, Object> person = cat.people.get(i(p.get("id")));
                if (person == null) throw notFound("Person");
                return cat.member(person, true, user(p));
            }
            case "comment/list": {
                List<Object> list = new ArrayList<>();
                // Top-level comments come newest first, since the list is walked from its end.
                // Each carries its replies nested by comment(), and only top-level ones are paged.
                List<Map<String, Object>> all = cat.comments.get(i(video(p, "video_id").get("id")));
                for (int k = all.size() - 1; k >= 0; k--) {
                    Map<String, Object> c = all.get(k);
                    if (i(c.get("parent_id")) == 0) list.add(comment(c, all));
                }
                return page(list, p, "comments");
            }
            case "comment/add": {
                u = need(p);
                List<Map<String, Object>> all = cat.comments.get(i(video(p, "video_id").get("id")));
                String text = p.get("text") == null ? "" : p.get("text").trim();
                // Blank or whitespace-only text is refused after trimming.
                if (text.isEmpty()) throw fail("The comment is empty");
                // parent_id 0, or none, makes a top-level comment. A reply shows in comment/list
                // only under a parent reachable from a top-level comment.
                Map<String, Object> c = obj("id", cat.nextCommentId++, "user_name", u.nickname, "text", text,
                        "date", Catalog.iso(Catalog.now()), "parent_id", i(p.get("parent_id")));
                all.add(c);
                return comment(c, all);
            }
            case "vote/add": {
                u = need(p);
                int id = i(video(p, "video_id").get("id")), like = i(p.get("like"));
                // A like of 1 or -1 sets the vote; any other value clears it. The counts returned
                // are recomputed with the new vote.
                if (like == 1 || like == -1) u.votes.put(id, like);
                else u.votes.remove(id);
                Map<String, Object> info = cat.videoInfo(cat.videos.get(id), u);
                return obj("like", info.get("like"), "dislike", info.get("dislike"), "vote", info.get("vote"));
            }
            case "search/extended": {
                u = user(p);
                // A missing text becomes "null" and is searched as that word.
                String q = String.valueOf(p.get("text")).trim().toLowerCase(java.util.Locale.ROOT);
                Map<String, Object> groups = new LinkedHashMap<>();
                List<Object> order = new ArrayList<>();
                // Groups follow the configuration's search_groups order. group_id restricts the
                // answer to one group, and an empty query or result leaves a group out. Each group
                // is paged on its own with the same paging parameters.
                for (Object o : l(m(cat.d.get("configuration")).get("search_groups"))) {
                    String t = String.valueOf(m(o).get("type"));
                    if (p.containsKey("group_id") && i(p.get("group_id")) != i(m(o).get("id"))) continue;
                    List<Object> items = q.isEmpty() ? new ArrayList<>() : cat.searchItems(t, q, u);
                    if (items.isEmpty()) continue;
                    Map<String, Object> g = page(items, p, "items");
                    g.remove("title");
                    groups.put(t, g);
                    order.add(t);
                }
                return obj("groups", groups, "group_order", order);
            }

            // -- personal lists --
            case "user/favorites":
                u = user(p);
                // Anonymous callers get an empty page. The stored order is reversed, so the latest
                // favorite comes first.
                List<Integer> fav = u == null ? new ArrayList<Integer>() : new ArrayList<>(u.favorites);
                Collections.reverse(fav);
                return videoPage(fav, p, u);
            case "user/history":
                u = user(p);
                return videoPage(u == null ? new ArrayList<Integer>() : new ArrayList<>(u.history), p, u);
            case "user/tvod":
                u = user(p);
                return videoPage(u == null ? new ArrayList<Integer>() : new ArrayList<>(u.purchases), p, u);
            case "user/recommended":
                u = user(p);
                return videoPage(u == null ? cat.query(allVideoIds(), params("sort", "popular")) : cat.recommendedFor(u), p, u);
            case "user/history/delete": {
                u = need(p);
                // The Integer cast makes a list remove the value itself, not the element at that
                // index.
                boolean removed = u.history.remove((Integer) i(p.get("id")));
                // Progress goes too, so the next play starts from the beginning.
                u.progress.remove(i(p.get("id")));
                return obj("delete", removed);
            }
            case "user/favorite/add":
                // Adding checks that the video exists; deleting does not.
                need(p).favorites.add(i(video(p, "video_id").get("id")));
                return obj();
            case "user/favorite/delete":
                need(p).favorites.remove(i(p.get("video_id")));
                return obj();
            case "user/favorites/tv": {
                u = user(p);
                // Channels missing from the catalogue are skipped. epg holds each listed channel's
                // programmes for the current second (now to now+1), in channel order and not
                // paged.
                List<Object> list = new ArrayList<>(), epg = new ArrayList<>();
                long now = Catalog.now();
                if (u != null) {
                    for (int id : u.tvFavorites) {
                        if (!cat.channels.containsKey(id)) continue;
                        list.add(cat.channel(cat.channels.get(id), u));
                        epg.add(cat.epgChannel(cat.channels.get(id), now, now + 1));
                    }
                }
                Map<String, Object> pg = page(list, p, "channels");
                pg.put("epg_programs", epg);
                return pg;
            }
            case "user/favorite/tv/add":
                u = need(p);
                // Adding checks that the channel exists; deleting does not.
                if (!cat.channels.containsKey(i(p.get("video_id")))) throw notFound("Channel");
                u.tvFavorites.add(i(p.get("video_id")));
                return obj();
            case "user/favorite/tv/delete":
                need(p).tvFavorites.remove(i(p.get("video_id")));
                return obj();

            // -- TV and playback --
            case "tv/channels/grouped":
                return obj("channel_groups", cat.channelGroups(null, user(p)));
            case "epg": {
                long now = Catalog.now();
                // The window defaults to three hours back through twelve ahead. from and to are
                // parsed as longs, so a non-number answers 500.
                long from = p.containsKey("from") ? Long.parseLong(p.get("from")) : now - 3 * 3600;
                long to = p.containsKey("to") ? Long.parseLong(p.get("to")) : now + 12 * 3600;
                List<Object> list = new ArrayList<>();
                // Unknown channel ids are skipped silently.
                for (int id : ints(p.get("channel_id"))) if (cat.channels.containsKey(id)) list.add(cat.epgChannel(cat.channels.get(id), from, to));
                return list;
            }
            case "stream":
                return stream(p);
            case "stream/virtual":
                return virtualStream(p);

            // -- subscriptions, payments, promo --
            case "subscription/info": {
                u = user(p);
                List<Object> list = new ArrayList<>();
                // Subscriptions of kind tvod are left out.
                for (Map<String, Object> sub : cat.subs.values()) if (!"tvod".equals(sub.get("kind"))) list.add(cat.sub(sub, u));
                return list;
            }
            case "subscription/info/extended":
                return obj("subscriptions", extended(p, user(p)));
            case "subscription/renew/add":
            // Only an active subscription can have auto-renew changed; the path's last word
            // chooses add or remove.
            case "subscription/renew/cancel": {
                u = need(p);
                int id = i(p.get("subscription_id"));
                if (!u.hasSub(id)) throw fail("The subscription is not active");
                if (path.endsWith("add")) u.renew.add(id);
                else u.renew.remove(id);
                return obj("status", true);
            }
            case "user/payment_tokens":
                return obj("tokens", need(p).paymentTokens);
            case "payments/order/create": {
                u = need(p);
                // Needs a known tariff and a known payment system. The order starts open, and only
                // cancel, mobile/check, verify or the card page change that.
                if (tariff(p.get("service_id")) == null) throw fail("Unknown tariff");
                boolean known = false;
                // Scans every payment system, so known ends true if any id matches.
                for (Object o : l(cat.d.get("payment_systems"))) known |= i(m(o).get("id")) == i(p.get("payment_system_id"));
                if (!known) throw fail("Unknown payment system");
                return order(u, p.get("service_id"), p.get("object_id"), null);
            }
            case "payments/mobile/create": {
                u = need(p);
                String phone = String.valueOf(p.get("phonenumber")).replaceAll("[^0-9]", "");
                // After stripping non-digits 10 to 15 remain, for example 11 for "+7 900
                // 123-45-67".
                if (phone.length() < 10 || phone.length() > 15) throw fieldError("phone_number", "Wrong phone number");
                if (tariff(p.get("tariff_id")) == null) throw fail("Unknown tariff");
                return order(u, p.get("tariff_id"), p.get("video_id"), "Confirm the payment on your phone");
            }
            case "payments/order/check":
            case "payments/mobile/check":
            case "payments/order/cancel":
            case "payments/android/verify": {
                u = need(p);
                Map<String, Object> o = orders.get(i(p.get("order_id")));
                // Another user's order answers "Order not found", just like an unknown one.
                if (o == null || o.get("user") != u) throw notFound("Order");
                // Changes happen only from open: cancel and verify give rejected, and mobile/check
                // gives error. order/check only reports, and a closed order stays as it is.
                if (path.endsWith("cancel") && "open".equals(o.get("status"))) {
                    o.put("status", "rejected");
                    o.put("message", "The order was cancelled");
                } else if (path.endsWith("mobile/check") && "open".equals(o.get("status"))) {
                    // the operator never confirms: the app's poll ends on "error"
                    o.put("status", "error");
                    o.put("message", "The operator did not confirm the payment");
                } else if (path.endsWith("verify") && "open".equals(o.get("status"))) {
                    o.put("status", "rejected");
                    o.put("message", "The purchase could not be verified");
                }
                return obj("order_id", o.get("id"), "status", o.get("status"), "message", o.get("message"), "result", null,
                        "order", obj("id", o.get("id"), "status", o.get("status")));
            }
            case "cards/encrypt":
                // The result is Base64 of the data's UTF-8 bytes, which cardPage decodes back.
                // Missing data encodes the text "null".
                return obj("cyphertext", Base64.getEncoder().encodeToString(String.valueOf(p.get("data")).getBytes(StandardCharsets.UTF_8)));
            case "payments/code/subscription": {
                u = need(p);
                // The first catalogue code equal to the input, ignoring case, decides. Each user
                // can redeem it once, tracked by its upper-case form.
                String code = String.valueOf(p.get("code")).trim();
                for (Object o : l(cat.d.get("promo_codes"))) {
                    Map<String, Object> pc = m(o);
                    if (!code.equalsIgnoreCase(String.valueOf(pc.get("code")))) continue;
                    List<String> used = usedCodes.computeIfAbsent(u.id, k -> new ArrayList<>());
                    // a rejected code is an answer with its status and message, as the app reads it (PromoResult)
                    if (used.contains(code.toUpperCase())) return obj("status", "error", "status_code", "used", "message", "This promo code was already used");
                    used.add(code.toUpperCase());
                    // Redeeming extends the subscription through grant, adding to any time already
                    // left.
                    Map<String, Object> sub = grant(u, i(pc.get("subscription_id")), i(pc.get("days")));
                    return obj("status", "ok", "status_code", "activated", "message", sub.get("title") + " is active", "subscription", sub);
                }
                return obj("status", "error", "status_code", "not_found", "message", "Promo code not found");
            }
            case "user/loyalty/balance":
                return obj("balance", need(p).loyalty);
            case "promo/gifts/check": {
                List<Object> list = new ArrayList<>();
                // Lists catalogue gifts not yet applied on this did; no sign-in is needed.
                List<Integer> applied = giftsByDid.getOrDefault(String.valueOf(p.get("did")), new ArrayList<Integer>());
                for (Object o : l(cat.d.get("gifts"))) {
                    if (!applied.contains(i(m(o).get("id")))) list.add(obj("id", m(o).get("id"), "title", m(o).get("title"), "description", m(o).get("description")));
                }
                return obj("gifts", list);
            }
            case "promo/gift/apply": {
                u = need(p);
                // A gift counts once per device, so another user on the same did cannot apply it
                // again.
                List<Integer> applied = giftsByDid.computeIfAbsent(String.valueOf(p.get("did")), k -> new ArrayList<>());
                for (Object o : l(cat.d.get("gifts"))) {
                    Map<String, Object> g = m(o);
                    if (i(g.get("id")) != i(p.get("gift_id"))) continue;
                    if (applied.contains(i(g.get("id")))) throw fail("This gift was already activated on this device");
                    applied.add(i(g.get("id")));
                    Map<String, Object> sub = grant(u, i(g.get("subscription_id")), i(g.get("days")));
                    return obj("message", sub.get("title") + " is active until " + sub.get("expiration_date"));
                }
                throw notFound("Gift");
            }

            // -- parental controls --
            case "user/parental_controls":
                u = need(p);
                // status is true exactly when a PIN is set.
                return obj("status", u.pin != null, "code", u.pin, "age_limit_id", u.ageLimitId);
            case "user/parental_controls/edit": {
                u = need(p);
                String code = p.get("code");
                // Only four digits are accepted, such as "0420".
                if (code == null || !code.matches("\\d{4}")) throw fail("The PIN must have 4 digits");
                boolean known = false;
                // The age limit id must appear in the configuration's age_limits.
                for (Object o : l(m(cat.d.get("configuration")).get("age_limits"))) known |= i(m(o).get("id")) == i(p.get("age_limit_id"));
                if (!known) throw fail("Unknown age limit");
                u.pin = code;
                u.ageLimitId = i(p.get("age_limit_id"));
                return obj("status", true, "message", null);
            }
            case "user/parental_controls/remove":
                u = need(p);
                u.pin = null;
                u.ageLimitId = null;
                return obj("status", true, "message", null);
            default:
                // Any other path answers 404 at both the HTTP and envelope level.
                throw new ApiError(404, 404, "Unknown method " + path, null);
        }
    }

    /**
     * A map holding at most the one key, so a filter call sees no other request parameter.
     */
    private static Map<String, String> only(Map<String, String> p, String key) {
        Map<String, String> r = new HashMap<>();
        if (p.get(key) != null) r.put(key, p.get(key));
        return r;
    }

    /**
     * A one-entry parameter map for internal queries.
     */
    private static Map<String, String> params(String key, String value) {
        Map<String, String> r = new HashMap<>();
        r.put(key, value);
        return r;
    }

    /**
     * Nests replies recursively: every comment whose parent_id is c's id, at any depth, in stored
     * order. sub_comments_count counts only direct replies.
     */
    private static Map<String, Object> comment(Map<String, Object> c, List<Map<String, Object>> all) {
        List<Object> subs = new ArrayList<>();
        for (Map<String, Object> x : all) if (i(x.get("parent_id")) == i(c.get("id"))) subs.add(comment(x, all));
        return obj("id", c.get("id"), "date", c.get("date"), "text", c.get("text"), "user_name", c.get("user_name"),
                "user_avatar", null, "parent_id", i(c.get("parent_id")), "sub_comments_count", subs.size(), "sub_comments", subs);
    }

    /**
     * Scans every subscription's tariffs, comparing String.valueOf(tariff_id) with the requested
     * id. The first hit wins, and null means unknown.
     */
    private Map<String, Object> tariff(String id) {
        for (Map<String, Object> s : cat.subs.values()) {
            for (Object t : l(s.get("tariffs"))) if (String.valueOf(m(t).get("tariff_id")).equals(id)) return m(t);
        }
        return null;
    }

    /**
     * The stored record keeps the User object and both ids; the answer gives only the order's
     * public fields.
     */
    private Map<String, Object> order(User u, String tariff, String object, String message) {
        Map<String, Object> o = obj("id", nextOrderId++, "status", "open", "message", message, "user", u,
                "tariff_id", tariff, "object_id", object);
        orders.put(i(o.get("id")), o);
        return obj("order_id", o.get("id"), "status", "open", "message", message, "result", null);
    }

    /**
     * The card payment page, which the app posts its encrypted purchase data to: a form for the order the data names;
     * paying declines the card (a payment is never granted) and the page's Close link returns to the app.
     */
    private synchronized String cardPage(String path, Map<String, String> p) {
        // This is the second step: the form posts order_id here, and the order is marked rejected
        // whatever its status was.
        if (path.endsWith("/pay")) {
            Map<String, Object> o = orders.get(i(p.get("order_id")));
            if (o == null) throw notFound("Order");
            o.put("status", "rejected");
            o.put("message", "The bank declined the card");
            return "<html><body><p>The bank declined the card. Nothing was charged.</p><a href='mggapp://close'>Close</a></body></html>";
        }
        // First step: data is Base64 of JSON naming user_id and service_id, optionally object_id,
        // as cards/encrypt produces, and a new order is opened for it. Data that is not valid
        // Base64 throws IllegalArgumentException and answers 500.
        Map<String, Object> d = m(Json.parse(new String(Base64.getDecoder().decode(String.valueOf(p.get("data"))), StandardCharsets.UTF_8)));
        User u = cat.users.get(i(d.get("user_id")));
        String tariff = String.valueOf(d.get("service_id"));
        if (u == null || tariff(tariff) == null) throw notFound("Order");
        Object id = order(u, tariff, d.containsKey("object_id") ? String.valueOf(d.get("object_id")) : null, null).get("order_id");
        // The form posts to pay/cards/pay, which handle routes back here and endsWith("/pay")
        // picks up.
        return "<html><body><form method='post' action='" + base + "pay/cards/pay'><input type='hidden' name='order_id' value='" + id
                + "'><input name='card' placeholder='Card number'><button>Pay</button></form><a href='mggapp://close'>Cancel</a></body></html>";
    }

    /**
     * Time stacks on any remaining time. The new expiry counts from the later of now and the
     * current expiry, so granting 30 days with 10 left gives 40 days from now.
     */
    private Map<String, Object> grant(User u, int subId, int days) {
        Map<String, Object> s = cat.subs.get(subId);
        if (s == null) throw notFound("Subscription");
        long from = Math.max(Catalog.now(), u.subs.containsKey(subId) ? u.subs.get(subId) : 0);
        // The long multiplier keeps days × 86400 from overflowing an int.
        u.subs.put(subId, from + days * 86400L);
        return cat.sub(s, u);
    }

    /**
     * Builds one entry per non-tvod subscription. Each entry holds its videos grouped by category,
     * its channels and its counts; subscription_id and product narrow the list.
     */
    private List<Object> extended(Map<String, String> p, User u) {
        List<Object> r = new ArrayList<>();
        int limit = p.containsKey("video_limit") ? i(p.get("video_limit")) : 20;
        for (Map<String, Object> s : cat.subs.values()) {
            int id = i(s.get("subscription_id"));
            if ("tvod".equals(s.get("kind"))) continue;
            if (p.containsKey("subscription_id") && i(p.get("subscription_id")) != id) continue;
            // the app sends its subscription's products joined by commas: empty for a link that names only the id
            String product = p.get("product");
            // For example, product "a,b" keeps a subscription whose products include a or b; an
            // empty product filters nothing.
            if (product != null && !product.isEmpty() && Collections.disjoint(Arrays.asList(product.split(",")), l(s.get("products")))) continue;
            List<Integer> vids = new ArrayList<>(), chans = new ArrayList<>();
            for (Map<String, Object> v : cat.videos.values()) if (ints(v.get("subscriptions")).contains(id)) vids.add(i(v.get("id")));
            for (Map<String, Object> c : cat.channels.values()) if (ints(c.get("subscriptions")).contains(id)) chans.add(i(c.get("id")));
            List<Object> videoGroups = new ArrayList<>();
            for (Object co : l(m(cat.d.get("configuration")).get("categories"))) {
                // Videos are grouped per configured category and each group is cut to video_limit
                // (20 by default). Categories with no videos are left out.
                List<Integer> in = cat.query(vids, params("category_id", String.valueOf(m(co).get("id"))));
                if (!in.isEmpty()) {
                    videoGroups.add(obj("type", m(co).get("title"), "type_id", m(co).get("id"),
                            "objects", cat.compacts(in.subList(0, Math.min(limit, in.size())), u)));
                }
            }
            Map<String, Object> e = cat.sub(s, u);
            // objects_count adds videos and channels; audio is always empty.
            e.putAll(obj("token_id", 0, "movies_count", vids.size(), "audio_count", 0, "objects_count", vids.size() + chans.size(),
                    "video_groups", videoGroups, "audio_groups", new ArrayList<>(),
                    "channel_groups", chans.isEmpty() ? new ArrayList<>() : cat.channelGroups(chans, u)));
            r.add(e);
        }
        return r;
    }

    // ---- playback ----

    private Map<String, Object> streamBase(int id, int root, String title, String contentType, String src) {
        return obj("video_id", id, "root_video_id", root, "title", title, "content_type", contentType, "stream_type", "hls",
                "src", src, "drm_type", null, "license_server", null, "play_start_time", 0, "is_live", false,
                "is_embed", false, "is_favorite", false, "live_start", 0, "live_stop", 0,
                "hierarchy_titles", obj("video", title), "bitrates", new ArrayList<>(), "subtitles", new ArrayList<>(),
                "audio_tracks", new ArrayList<>(), "next", 0, "prev", 0);
    }

    /**
     * The id is tried first as a channel, then, after show_trailer=1 swaps in a trailer, as a
     * trailer, then as a video or episode.
     */
    private Map<String, Object> stream(Map<String, String> p) {
        User u = user(p);
        int id = i(p.get("video_id"));
        Map<String, Object> c = cat.channels.get(id);
        if (c != null) {
            Map<String, Object> ch = cat.channel(c, u);
            if (!Boolean.TRUE.equals(ch.get("is_available"))) throw fail("A subscription is needed for this channel");
            Map<String, Object> r = streamBase(id, id, String.valueOf(c.get("title")),
                    Boolean.TRUE.equals(c.get("is_dvr")) ? "live_dvr" : "live", base + "media/live/" + id + ".m3u8");
            // A programme airing now sets live_start and live_stop; with none, both stay 0.
            List<Object> now = cat.programs(c, Catalog.now(), Catalog.now() + 1);
            r.putAll(obj("is_live", true, "is_favorite", ch.get("is_favorite"), "hierarchy_titles", obj("tv", c.get("title"))));
            if (!now.isEmpty()) r.putAll(obj("live_start", m(now.get(0)).get("start_timestamp"), "live_stop", m(now.get(0)).get("end_timestamp")));
            return r;
        }
        // show_trailer applies only to a video id, replacing it with that video's trailer_id.
        if ("1".equals(p.get("show_trailer")) && cat.videos.containsKey(id)) id = i(cat.videos.get(id).get("trailer_id"));
        Map<String, Object> t = cat.trailers.get(id);
        if (t != null) {
            return streamBase(id, i(t.get("video_id")), String.valueOf(t.get("title")), "trailer", base + "media/trailer/" + id + ".m3u8");
        }
        // An episode id resolves to its series through rootOf, and availability is checked on the
        // series.
        Integer rootId = cat.rootOf.get(id);
        Map<String, Object> v = cat.videos.get(rootId != null ? rootId : id);
        if (v == null) throw notFound("Video");
        int root = i(v.get("id"));
        if (!cat.available(v, u)) throw fail("This video has to be bought first");
        // Playing a series itself starts the user's last episode, or else the first episode of the
        // first season.
        if (rootId == null && v.get("seasons") != null) {
            Integer last = u == null ? null : u.lastEpisode.get(root);
            id = last != null ? last : i(m(l(m(l(v.get("seasons")).get(0)).get("episodes")).get(0)).get("id"));
        }
        Map<String, Object> e = cat.episodes.get(id);
        Map<String, Object> r = streamBase(id, root, String.valueOf(e == null ? v.get("title") : e.get("title")),
                p.containsKey("channel_id") && i(p.get("channel_id")) > 0 ? "m_ch_vod" : "vod", base + "media/vod/" + id + ".m3u8");
        r.put("is_favorite", u != null && u.favorites.contains(root));
        // the qualities of its master playlist (the "bitrate" key holds the resolution)
        r.put("bitrates", Arrays.asList(obj("index", 0, "bitrate", 480, "name", "SD", "size", 0, "src", base + "media/vod/" + id + "/480p.m3u8"),
                obj("index", 1, "bitrate", 720, "name", "HD", "size", 0, "src", base + "media/vod/" + id + "/720p.m3u8")));
        if (e != null) {
            Map<String, Object> season = cat.seasons.get(cat.seasonOf.get(id));
            r.put("hierarchy_titles", obj("series", v.get("title"), "season", season.get("title"), "episode", e.get("title")));
            // Episode order is cat.episodes' key order narrowed to this series, so next and prev
            // cross season ends. keysWithRoot can include trailers, but retainAll on episode ids
            // drops them.
            List<Integer> order = new ArrayList<>(cat.episodes.keySet());
            order.retainAll(keysWithRoot(root));
            int k = order.indexOf(id);
            Map<String, Object> sib = new LinkedHashMap<>();
            sib.put("next", null);
            sib.put("prev", null);
            if (k + 1 < order.size()) {
                r.put("next", order.get(k + 1));
                sib.put("next", sibling(order.get(k + 1), v));
            }
            if (k > 0) {
                r.put("prev", order.get(k - 1));
                sib.put("prev", sibling(order.get(k - 1), v));
            }
            r.put("siblings", sib);
        }
        // The resume position applies only to a film or to the episode watched last. The play is
        // then recorded at that position, or at 0 for a different episode.
        if (u != null) {
            Integer last = u.lastEpisode.get(root);
            boolean same = e == null || Integer.valueOf(id).equals(last);
            if (same && u.progress.containsKey(root)) r.put("play_start_time", u.progress.get(root));
            u.watched(root, e == null ? null : id, same && u.progress.containsKey(root) ? u.progress.get(root) : 0);
        }
        return r;
    }

    /**
     * Collects every part id whose rootOf value is root.
     */
    private List<Integer> keysWithRoot(int root) {
        List<Integer> r = new ArrayList<>();
        // The comparison unboxes the value, so == compares numbers, not Integer identity.
        for (Map.Entry<Integer, Integer> e : cat.rootOf.entrySet()) if (e.getValue() == root) r.add(e.getKey());
        return r;
    }

    private Map<String, Object> sibling(int episodeId, Map<String, Object> v) {
        Map<String, Object> e = cat.episodes.get(episodeId);
        // Episode images are derived from the series image name plus "_e" and the episode id.
        return obj("id", episodeId, "titles", obj("season", cat.seasons.get(cat.seasonOf.get(episodeId)).get("title"),
                "series", v.get("title"), "original", e.get("title")), "images", Catalog.image(v.get("image") + "_e" + episodeId));
    }

    /**
     * virtual_id has the form <channel id>_<start>, for example 12_3600 for channel 12. The
     * programme must start exactly at start and carry a virtual_object_id. It is searched within
     * 12 hours either side, and next and prev are its neighbours in that window.
     */
    private Map<String, Object> virtualStream(Map<String, String> p) {
        User u = user(p);
        Map<String, Object> c = cat.channels.get(i(p.get("video_id")));
        String vid = String.valueOf(p.get("virtual_id"));
        if (c == null || !vid.startsWith(c.get("id") + "_")) throw notFound("Program");
        if (!Boolean.TRUE.equals(cat.channel(c, u).get("is_available"))) throw fail("A subscription is needed for this channel");
        // The startsWith check ensures the first '_' follows the channel id. A non-numeric start
        // answers 500.
        long start = Long.parseLong(vid.substring(vid.indexOf('_') + 1));
        List<Object> around = cat.programs(c, start - 12 * 3600, start + 12 * 3600);
        for (int k = 0; k < around.size(); k++) {
            Map<String, Object> pr = m(around.get(k));
            if (((Number) pr.get("start_timestamp")).longValue() != start || pr.get("virtual_object_id") == null) continue;
            Map<String, Object> r = streamBase(i(c.get("id")), i(c.get("id")), String.valueOf(pr.get("title")), "tv_dvr_catchup",
                    base + "media/dvr/" + vid + ".m3u8");
            // Air time is shown as UTC HH:mm, and start is multiplied by 1000 because Date takes
            // milliseconds: start 3600 shows "01:00".
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.US);
            f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            r.putAll(obj("virtual_id", vid, "hierarchy_titles", obj("tv", c.get("title")),
                    "next", k + 1 < around.size() ? m(around.get(k + 1)).get("virtual_object_id") : null,
                    "prev", k > 0 ? m(around.get(k - 1)).get("virtual_object_id") : null,
                    "air_time_description", f.format(new java.util.Date(start * 1000)) + " - "
                            + f.format(new java.util.Date(((Number) pr.get("end_timestamp")).longValue() * 1000)),
                    "start_timestamp", start, "end_timestamp", pr.get("end_timestamp")));
            return r;
        }
        throw notFound("Program");
    }

    // ---- media: media/<kind>/<id>.m3u8 is a master playlist of two variants, media/<kind>/<id>/<variant>.m3u8 their
    // playlist: a video's or trailer's segments (ten minutes at most) add up to its duration; a channel's is a live window ----

    private String playlist(String[] path) {
        // path[1] is "7.m3u8" for a master and "7" for a variant. Only the id is read, so the 480p
        // and 720p variants are identical.
        int id = i(path[1].replace(".m3u8", ""));
        if (path.length == 2) {
            // The relative URIs resolve against media/<kind>/, so "7/480p.m3u8" is requested as
            // media/<kind>/7/480p.m3u8.
            return "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1200000,RESOLUTION=854x480,NAME=\"480p\"\n" + id + "/480p.m3u8\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=3500000,RESOLUTION=1280x720,NAME=\"720p\"\n" + id + "/720p.m3u8\n";
        }
        // Kinds other than trailer and vod, and unknown trailer or vod ids, are served as live.
        Map<String, Object> item = path[0].equals("trailer") ? cat.trailers.get(id)
                : path[0].equals("vod") ? (cat.episodes.containsKey(id) ? cat.episodes : cat.videos).get(id) : null;
        boolean live = item == null;
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (live ? 10 : 600) + "\n");
        // The sequence number moves up by one every ten seconds, in step with the 10-second live
        // segments, so a polling player sees the window advance.
        if (live) b.append("#EXT-X-MEDIA-SEQUENCE:").append(Catalog.now() / 10).append('\n');
        int seconds = live ? 30 : i(item.get("duration")), step = live ? 10 : 600;
        // A duration of 1500 gives segments of 600, 600 and 300; live gives three 10-second
        // segments; a duration of 0 gives none.
        for (int k = 0; k * step < seconds; k++) {
            b.append("#EXTINF:").append(Math.min(step, seconds - k * step)).append(".0,\nsegment").append(k).append(".ts\n");
        }
        // Only fixed items end with ENDLIST, which marks them as complete for the player.
        return live ? b.toString() : b.append("#EXT-X-ENDLIST\n").toString();
    }

    // ---- event tracker: <event_tracker_url>/<path>/<access_key> ----

    private Object event(String path, String body) {
        // The last path segment is the access key, and at least three segments are required, for
        // example events/view/<key>. Otherwise, or for an unknown key, the answer is 401.
        String key = path.substring(path.lastIndexOf('/') + 1);
        Integer uid = keys.get(key);
        if (uid == null || path.split("/").length < 3) throw new ApiError(401, 401, "Unknown access key", null);
        User u = cat.users.get(uid);
        Object parsed = null;
        try {
            parsed = Json.parse(body);
        } catch (RuntimeException ignored) {
            // Not JSON: the event is accepted but carries no position.
        }
        if (u != null && parsed instanceof Map) {
            Map<String, Object> ev = m(parsed);
            Map<String, Object> target = m(ev.get("target")), player = m(ev.get("player"));
            int id = i(target.get("object_id"));
            // An episode id records against its series along with the episode, and a video id
            // against itself. Any other id records nothing.
            Integer root = cat.rootOf.containsKey(id) && cat.episodes.containsKey(id) ? cat.rootOf.get(id) : (cat.videos.containsKey(id) ? id : null);
            // Only vod events that carry a timeline position move the user's progress.
            if (root != null && player.get("timeline_position") != null && "vod".equals(player.get("content_type"))) {
                u.watched(root, cat.episodes.containsKey(id) ? id : null, i(player.get("timeline_position")));
            }
        }
        // Accepted events answer an empty object whether or not anything was recorded.
        return obj();
    }
}
