// Stand-in for the app's backend: the REST API declared in src/main/java/app/services/*Api.kt
// (paths under /api/), served on 127.0.0.1 by the JDK's HTTP server, doing the work in memory.
// Not the real service: SMS codes are "sent" to log(), top-ups stay unpaid until a test calls
// markPaid(orderId), nothing is encrypted.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** In-memory backend. Start with {@link #start(int)}; every handler runs under this object's lock. */
public final class BackendServer {

    // ---------------------------------------------------------------- public API

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Everything the server "sent" (SMS codes, captcha answers, IM pushes, payments), in order. */
    public List<String> log() { synchronized (log) { return new ArrayList<>(log); } }

    /** Test-only billing: marks a top-up order paid and credits the balance once. False if unknown or already paid. */
    public synchronized boolean markPaid(String orderId) {
        Recharge r = recharges.get(orderId);
        if (r == null || r.paid) return false;
        r.paid = true;
        r.paidAt = now();
        User u = users.get(r.uid);
        bill(u, 1, r.cents, "充值(" + r.channel + ")", r.orderId, 0, 0, 0, null);
        say("PAY order " + orderId + " paid, " + money(r.cents) + " credited to " + u.uid);
        return true;
    }

    /** Test-only: a mall order for a user (the mall itself is a web page outside this API). Returns its oid. */
    public synchronized int addMallOrder(int uid, String title, double price, int buyNumber, int status) {
        MallOrder o = new MallOrder();
        o.oid = nextOrder++;
        o.uid = uid; o.title = title; o.price = price; o.buyNumber = buyNumber; o.status = status;
        o.orderNo = "M" + o.oid + Math.abs(rnd.nextInt(100000));
        o.addTime = (int) (now() / 1000);
        mallOrders.add(o);
        return o.oid;
    }

    /** Test-only: moves the server clock forward (envelopes and transfers expire after 24 h). */
    public synchronized void advanceClock(long millis) { clockOffset += millis; }

    public static void main(String[] args) {
        String p = System.getProperty("backend.port");
        if (p == null || p.isEmpty()) p = System.getenv("BACKEND_PORT");
        int port = (p == null || p.isEmpty()) ? 8080 : Integer.parseInt(p.trim());
        BackendServer s = start(port);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + s.port() + "/ (Ctrl-C stops)");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        try { Thread.currentThread().join(); } catch (InterruptedException ignored) { s.stop(); }
    }

    // ---------------------------------------------------------------- codes

    /** Code the app sees for a missing, unknown or revoked token (any non-200 makes SplashActivity log out). */
    public static final int CODE_NOT_LOGGED_IN = 401;
    /** Password login from a device the account has not used: confirm with an SMS code (type "login"). */
    public static final int CODE_NEW_DEVICE = 10007;
    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_FAILED = 500;

    // ---------------------------------------------------------------- state

    private static final long DAY = 24L * 3600 * 1000;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<String> log = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private long clockOffset;

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();   // tel|type -> {code, expiresAt}
    private final Map<String, String> captchas = new HashMap<>();     // deviceId -> answer
    private final List<Device> devices = new ArrayList<>();
    private final Map<Integer, Map<Integer, Integer>> friends = new HashMap<>(); // uid -> other -> status
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<Integer, Envelope> envelopes = new LinkedHashMap<>();
    private final Map<Integer, Transfer> transfers = new LinkedHashMap<>();
    private final List<Bill> bills = new ArrayList<>();
    private final List<Card> cards = new ArrayList<>();
    private final Map<String, Recharge> recharges = new LinkedHashMap<>();
    private final List<MallOrder> mallOrders = new ArrayList<>();
    private final List<Post> posts = new ArrayList<>();
    private final List<Map<String, Object>> openServices = new ArrayList<>();
    private final List<Map<String, Object>> reports = new ArrayList<>(), appeals = new ArrayList<>(), opinions = new ArrayList<>();
    private final Map<String, String> faceAuth = new HashMap<>();     // certifyId -> uid|realName|idNu
    private final Map<String, Object[]> files = new HashMap<>();      // id -> {contentType, bytes}
    private int nextUid = 10000001, nextGid = 20000001, nextRid = 1, nextTid = 1, nextBid = 1, nextPost = 1,
            nextComment = 1, nextOrder = 1, nextFile = 1, nextReport = 1, nextCombo = 1;
    private long nextCard = 1, nextDevice = 1;

    static final class User {
        int uid; String tel, pass, payPass, nam, headUrl, autograph = "", birthday = "", region = "";
        int sex; List<String> tags = new ArrayList<>();
        long created, loginAt, money, freeze; int coinLock, frozen, wasLock;
        boolean realAuth; String realName, idNu, userSig;
        // addFriendApprove as the privacy spinner orders it: 0 refuse anyone, 1 allow anyone, 2 ask for verification
        // (the IM profile's default, need-confirm); cardAdd / codeAdd are "On" / "Off" as the privacy switches send them.
        int inGroupApprove = 0, addFriendApprove = 2, addFriendVerify = 1, telSearch = 1, idSearch = 1;
        String cardAdd = "On", codeAdd = "On";
        Set<String> trusted = new HashSet<>();
    }
    static final class Session { int uid; long deviceRecord; }
    static final class Device { long id; int uid; String deviceId, deviceName, ip, pushIdentifier; int count; long time; }
    static final class Member { String role; int inviter; long joined; Member(String r, int i, long j) { role = r; inviter = i; joined = j; } }
    static final class Group {
        String gid, headUrl, openToken, shutUpAllMember = "Off", memberProtection = "Off", allProhibitGrab = "Off", inviteVerify = "Off";
        int owner; Map<Integer, Member> members = new LinkedHashMap<>(); Set<Integer> noGrab = new LinkedHashSet<>();
    }
    static final class Envelope {
        int rid, sender, type, num; String groupId, appointId, describe; long total, created; boolean refunded;
        List<Long> shares = new ArrayList<>(); List<long[]> grabs = new ArrayList<>(); // {uid, cents, time}
    }
    static final class Transfer { int tid, uid, toId, status; long cents, created, accepted, back; String describe; }
    static final class Bill {
        int bid, uid, type, wasRefund; long money, before, after, time, operationUid, rid, tid; String describe, orderId, userName;
    }
    static final class Card { long id; int uid; String cardNo, name, phone, idCard, bankName, bankCode; long created; }
    static final class Recharge { String orderId, channel; int uid; long cents, created, paidAt; boolean paid; }
    static final class MallOrder { int oid, uid, buyNumber, status, addTime, ifHide; double price; String title, orderNo; }
    static final class Post {
        int id, uid, power; String content, location; List<String> imgs = new ArrayList<>(); long time;
        Set<Integer> likes = new LinkedHashSet<>(); List<Object[]> comments = new ArrayList<>(); // {id, uid, content, time}
    }

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg, null, false, false); this.code = code; }
    }
    private static final class Raw {
        final String type; final byte[] bytes;
        Raw(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }
    private final class Ctx {
        HttpExchange ex; String path, host; Map<String, String> query; JsonObject body; byte[] raw; String token; User me;
        String s(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
        String req(String k) { String v = s(k); if (v == null || v.trim().isEmpty()) throw fail(CODE_BAD_REQUEST, "缺少参数 " + k); return v.trim(); }
        int i(String k) { String v = req(k); try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw fail(CODE_BAD_REQUEST, "参数错误 " + k); } }
        int i(String k, int def) { return s(k) == null || s(k).isEmpty() ? def : i(k); }
        long cents(String k) {
            try { return Math.round(Double.parseDouble(req(k)) * 100); } catch (NumberFormatException e) { throw fail(CODE_BAD_REQUEST, "金额错误"); }
        }
        List<String> list(String k) {
            JsonElement e = body.get(k); List<String> out = new ArrayList<>();
            if (e == null || e.isJsonNull()) return out;
            if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString()); return out; }
            for (String p : e.getAsString().split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
            return out;
        }
        String base() { return "http://" + host; }
    }
    private interface Route { Object handle(Ctx c) throws Exception; }

    // ---------------------------------------------------------------- HTTP plumbing

    private BackendServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        routes();
        User service = new User();                       // customer service (IM id 10000000), cannot log in
        service.uid = 10000000; service.nam = "在线客服"; service.created = now(); service.idSearch = 0; service.telSearch = 0;
        users.put(service.uid, service);
        http.start();
        say("backend stand-in started on 127.0.0.1:" + port());
    }

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        String ctype = "text/json; charset=utf-8";  // not application/json: ResponseDecryptInterceptor would try to decrypt it
        try {
            Ctx c = new Ctx();
            c.ex = ex;
            java.net.URI uri = ex.getRequestURI();   // "//api/x" (base URL ending in "/" + "/api/x") parses as authority "api"
            String rawPath = uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            c.path = rawPath.replaceAll("/{2,}", "/");
            c.query = parseQuery(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            c.host = host == null || host.isEmpty() ? "127.0.0.1:" + port() : host;
            c.raw = ex.getRequestBody().readAllBytes();
            c.token = ex.getRequestHeaders().getFirst("token");
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            c.body = new JsonObject();
            if (ct == null || !ct.startsWith("multipart/")) {
                String text = new String(c.raw, StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    try { JsonElement e = JsonParser.parseString(text); if (e.isJsonObject()) c.body = e.getAsJsonObject(); }
                    catch (RuntimeException e) { throw fail(CODE_BAD_REQUEST, "请求体不是JSON"); }
                }
                if (c.body.has("RequestDate")) throw fail(CODE_BAD_REQUEST, "加密请求不受支持");
            }
            Route r = routes.get(c.path);
            if (r == null && c.path.startsWith("/files/")) r = this::fileGet;
            if (r == null && c.path.startsWith("/pages/")) r = this::page;
            if (r == null) { send(ex, 404, ctype, json(err(404, "not found: " + c.path))); return; }
            synchronized (this) {
                expireSweep();
                if (c.token != null) {
                    Session s = sessions.get(c.token);
                    if (s != null) c.me = users.get(s.uid);
                }
                if (c.me == null && !open.contains(c.path) && !c.path.startsWith("/files/") && !c.path.startsWith("/pages/"))
                    throw fail(CODE_NOT_LOGGED_IN, "登录已失效，请重新登录");
                result = r.handle(c);
            }
        } catch (ApiError e) {
            result = err(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            result = err(CODE_FAILED, "服务器错误: " + e);
        }
        if (result instanceof Raw) { Raw raw = (Raw) result; send(ex, 200, raw.type, raw.bytes); }
        else send(ex, 200, ctype, json(result));
    }

    private byte[] json(Object o) { return gson.toJson(o).getBytes(StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static ApiError fail(int code, String msg) { return new ApiError(code, msg); }
    private static ApiError fail(String msg) { return new ApiError(CODE_FAILED, msg); }
    private static Map<String, Object> err(int code, String msg) { return m("code", code, "data", null, "message", msg); }
    private static Map<String, Object> ok(Object data) { return m("code", 200, "data", data, "message", "success"); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private void say(String line) {
        synchronized (log) { log.add(line); }
        System.out.println("[backend] " + line);
    }

    /** Sends message from a user through the IM service's REST API: a text message when it has "text", else custom data. */
    private void imPush(String conversation, String from, Map<String, Object> message) {
        String js = gson.toJson(message);
        say("IM push to " + conversation + ": " + js);
        com.tencent.imsdk.v2.V2TIMMessageManager mm = V2TIMManager.getMessageManager();
        V2TIMManager.serverSendMessage(from, conversation, message.containsKey("text") ? mm.createTextMessage((String) message.get("text"))
                : mm.createCustomMessage(js.getBytes(StandardCharsets.UTF_8)));
    }

    private long now() { return System.currentTimeMillis() + clockOffset; }
    private static String time(long t) { return t <= 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }
    private static double money(long cents) { return cents / 100.0; }
    private static String money2(long cents) { return String.format(Locale.ROOT, "%.2f", cents / 100.0); }
    private String randomDigits(int n) { StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(rnd.nextInt(10)); return b.toString(); }
    private String randomHex(int bytes) { byte[] b = new byte[bytes]; rnd.nextBytes(b); StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x)); return s.toString(); }

    private static Map<String, Object> pageOf(List<?> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
        int pages = (all.size() + size - 1) / size;
        return m("countId", null, "current", page, "maxLimit", null, "optimizeCountSql", true, "orders", new ArrayList<>(),
                "pages", pages, "records", new ArrayList<>(all.subList(from, to)), "searchCount", true, "size", size, "total", all.size());
    }

    // ---------------------------------------------------------------- routing table

    private void route(String path, Route r) { routes.put(path, r); }
    private void openRoute(String path, Route r) { routes.put(path, r); open.add(path); }

    private void routes() {
        // account
        openRoute("/api/user/captcha", this::captcha);
        openRoute("/api/user/sendSms", this::sendSms);
        openRoute("/api/user/register", this::register);
        openRoute("/api/user/login", this::login);
        openRoute("/api/user/resetLoginPass", c -> { User u = byTel(c.req("tel")); checkSms(u.tel, "resetPass", c.req("code")); u.pass = c.req("newPass"); return ok(true); });
        route("/api/user/logout", c -> { sessions.remove(c.token); return ok("已退出登录"); });
        route("/api/user/signOff", this::signOff);
        route("/api/user/if/logout", c -> ok(c.me.frozen == 1 || c.me.wasLock == 1));
        route("/api/user/currentLogin", c -> ok(fullUser(c.me)));
        route("/api/user/currentAuth", c -> ok(authState(c.me)));
        route("/api/user/loginDeviceList", this::deviceList);
        route("/api/user/deleteLoginDevice", this::deleteDevice);
        route("/api/user/coinLock", c -> { checkSms(c.me.tel, "coinLock", c.req("smsCode")); c.me.coinLock = c.me.coinLock == 1 ? 0 : 1; return ok(c.me.coinLock); });
        route("/api/user/resetPayPass", c -> { checkSms(c.me.tel, "resetPass", c.req("code")); String p = c.req("newPass"); if (!p.matches("\\d{6}")) throw fail("支付密码须为6位数字"); c.me.payPass = p; return ok(true); });
        route("/api/user/update", this::updateUser);
        route("/api/user/search", this::searchUser);
        route("/api/user/resource", c -> ok(publicUser(user(c.req("uid")), c.me)));
        route("/api/user/invitation/info", this::inviteInfo);
        route("/api/user/decodingQrcode", this::decodeQr);
        openRoute("/api/user/qrcode", this::qrImage);
        openRoute("/protocol/privacy.html", c -> { c.path = "/pages/privacy"; return page(c); });
        openRoute("/api/user/agreement", c -> ok(m("privacyAgreement", c.base() + "/pages/privacy", "userAgreement", c.base() + "/pages/user",
                "intellectualProperty", c.base() + "/pages/ip", "exoneration", c.base() + "/pages/exoneration", "officialWebsite", c.base() + "/pages/home")));
        route("/api/user/friend/add", this::friendAdd);
        route("/api/user/friend/update", this::friendUpdate);
        route("/api/userAuth/getFaceAuthToken", this::faceToken);
        route("/api/userAuth/getFaceAuthResult", this::faceResult);
        openRoute("/api/accountExplain/add", c -> { appeals.add(m("tel", c.req("tel"), "realName", c.req("realName"), "idNu", c.req("idNu"), "reason", c.req("reason"),
                "email", c.s("email"), "images", List.of(c.req("cardFrontUrl"), c.req("cardObverseUrl"), c.req("cardHandHeldUrl")), "time", time(now())));
                say("APPEAL from " + c.s("tel") + ": " + c.s("reason")); return ok(appeals.size()); });
        route("/api/mall/order/list", this::orderList);
        route("/api/mall/order/delete", c -> { int id = c.i("id"); MallOrder o = mallOrders.stream().filter(x -> x.oid == id && x.uid == c.me.uid).findFirst().orElseThrow(() -> fail("订单不存在")); mallOrders.remove(o); return ok("删除成功"); });
        // groups
        route("/api/group/generate", this::groupGenerate);
        route("/api/group/getInfo", this::groupInfo);
        route("/api/group/update", this::groupUpdate);
        route("/api/group/member/add", this::groupAdd);
        route("/api/group/addGroupMember", this::groupAdd);
        route("/api/group/member/delete", this::groupDelete);
        route("/api/group/setRole", this::groupRole);
        route("/api/group/changeGroupOwner", this::groupOwner);
        route("/api/group/setProhibitGrab", this::groupNoGrab);
        route("/api/group/resetToken", c -> { Group g = manage(c); g.openToken = randomHex(16); return ok(g.openToken); });
        route("/api/push/send", this::pushSend);
        route("/api/report/getStatus", c -> ok(Set.of("user", "group").contains(c.req("target"))));
        route("/api/report/add", c -> { reports.add(m("id", nextReport, "from", c.me.uid, "type", c.s("type"), "target", c.s("target"), "objectId", c.s("objectId"),
                "content", c.s("content"), "images", c.s("images"), "telephone", c.s("telephone"))); say("REPORT " + c.s("target") + " " + c.s("objectId") + ": " + c.s("content")); return ok(nextReport++); });
        // envelopes and transfers
        route("/api/package/send", this::envelopeSend);
        route("/api/package/verify", this::envelopeVerify);
        route("/api/package/grab", this::envelopeGrab);
        route("/api/package/find", this::envelopeFind);
        route("/api/transfer/send", this::transferSend);
        route("/api/transfer/accept", this::transferAccept);
        route("/api/transfer/info", c -> ok(transferJson(transfer(c))));
        // bills
        route("/api/bill/page", this::billPage);
        route("/api/bill/findInfo", c -> { int bid = c.i("bid"); Bill b = bills.stream().filter(x -> x.bid == bid && x.uid == c.me.uid).findFirst().orElseThrow(() -> fail("账单不存在")); return ok(billJson(b)); });
        // wallet
        route("/api/config/withdrawDescribe", c -> ok(List.of(m("key", "minAmount", "sort", 1, "value", "单笔最低提现1.00元"),
                m("key", "fee", "sort", 2, "value", "提现免手续费"), m("key", "arrival", "sort", 3, "value", "预计2小时内到账"))));
        route("/api/hnapay/bindCardList", c -> ok(cardList(c.me)));
        route("/api/sandPay/card/list", c -> ok(cardList(c.me)));
        route("/api/sandPay/auth", this::cardAdd);
        route("/api/sandPay/card/delete", c -> { payPass(c); String id = c.req("id"); Card k = cards.stream().filter(x -> String.valueOf(x.id).equals(id) && x.uid == c.me.uid).findFirst().orElseThrow(() -> fail("银行卡不存在")); cards.remove(k); return ok("解绑成功"); });
        route("/api/sandPay/withdraw", c -> ok(withdraw(c, c.cents("tranAmt"), "银行卡(" + tail(c.req("accNo")) + ")", c.req("accName"))));
        route("/api/pay/alipayToUser", c -> ok(withdraw(c, c.cents("transAmount"), "支付宝(" + c.req("identity") + ")", c.req("name"))));
        route("/api/pay/type", c -> ok(m("type", 1)));
        route("/api/pay/alipay", c -> { Recharge r = recharge(c, c.cents("totalAmount"), "alipay");
                return ok("app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + r.orderId + "&total_amount=" + money2(r.cents)); });
        route("/api/sandPay/check", c -> ok(c.me.realAuth ? "ok" : "未实名认证"));
        route("/api/sandPay/signature", c -> ok(sha256(c.req("args"))));
        route("/api/sandPay/aliPay", c -> { Recharge r = recharge(c, c.cents("totalAmount"), "sandpay-alipay");
                return ok(m("signature", sha256(r.orderId + r.cents), "merNo", "STANDIN001", "orderId", r.orderId, "createTime", time(r.created), "notify", c.base() + "/pages/pay/" + r.orderId)); });
        route("/api/sandPay/h5/pay", c -> { Recharge r = recharge(c, c.cents("totalAmount"), "sandpay-h5"); c.path = "/pages/pay/" + r.orderId;
                return ok(new String(((Raw) page(c)).bytes, StandardCharsets.UTF_8)); });   // the cashier page's HTML, which the app shows
        route("/api/sandPay/cloud/pay", c -> ok(recharge(c, c.cents("totalAmount"), "sandpay-cloud").orderId));
        route("/api/sandPay/inspect", c -> { Recharge r = recharges.get(c.req("orderId")); if (r == null || r.uid != c.me.uid) throw fail("订单不存在"); return ok(r.paid ? "支付成功" : "待支付"); });
        // services, config, help
        route("/api/service/selectComboList", c -> ok(List.of(m("day", 30, "money", 18.0, "type", "月卡", "value", "discover_user_one_month"),
                m("day", 36500, "money", 88.0, "type", "永久", "value", "discover_user_forever"))));
        route("/api/service/open", this::serviceOpen);
        route("/api/service/selectOpenService", c -> ok(activeServices(c.me)));
        route("/api/service/discoverUser", c -> discover(c, false));
        route("/api/service/discoverGroup", c -> discover(c, true));
        route("/api/tcim/customerReply", c -> { imPush("c2c_" + c.me.uid, "10000000", m("text", "您好，客服已收到您的消息，请描述您的问题。")); return ok("ok"); });
        openRoute("/api/config/displayControl", c -> ok(m("app_anti_fraud", 1, "app_show_mall", 1)));
        openRoute("/api/config/streamNotice", c -> ok("谨防诈骗：任何索要验证码或支付密码的都是骗子。"));
        openRoute("/api/notice/resource", c -> ok(m("content", "欢迎使用！请勿向他人透露验证码和支付密码。")));
        openRoute("/api/version/find", c -> ok(m("androidApkUrl", c.base() + "/pages/download", "androidForceUpdate", 0, "androidVersion", 1,
                "createTime", time(started), "id", 1, "iosAppUrl", c.base() + "/pages/download", "iosForceUpdate", 0, "iosVersion", 1)));
        route("/api/opinion/add", c -> { opinions.add(m("uid", c.me.uid, "content", c.req("content"), "images", c.s("images"))); say("FEEDBACK from " + c.me.uid + ": " + c.s("content")); return ok(true); });
        openRoute("/api/help/list", this::helpList);
        // files
        openRoute("/api/file/upload", this::upload);
        // moments and matching
        route("/api/circle-friends/add", this::postAdd);
        route("/api/circle-friends/page/list", this::postList);
        route("/api/circle-friends/user/page/list", c -> { User who = user(c.req("uid")); List<Map<String, Object>> out = new ArrayList<>();
                for (int i = posts.size() - 1; i >= 0; i--) { Post p = posts.get(i); if (p.uid == who.uid && visible(p, c.me)) out.add(postJson(p, c.me)); }
                return ok(pageOf(out, c.i("page", 1), c.i("size", 10))); });
        route("/api/circle-friends/fabulous/update", c -> { Post p = post(c.req("circleId"), c.me); if (c.i("fabulous") > 0) p.likes.add(c.me.uid); else p.likes.remove(c.me.uid); return ok(p.likes.size()); });
        route("/api/circle-friends/comment/add", c -> { Post p = post(c.req("circleId"), c.me); p.comments.add(new Object[]{nextComment++, c.me.uid, c.req("content"), now()}); return ok("评论成功"); });
        route("/api/circle-friends/comment/page/list", this::commentList);
        route("/api/user-friend/page/list", this::matchList);
    }

    private final long started = System.currentTimeMillis();

    // ---------------------------------------------------------------- accounts

    private User newUser(String tel, String pass, String nam) {
        User u = new User();
        u.uid = nextUid++;
        u.tel = tel; u.pass = pass; u.nam = nam;
        u.created = now();
        u.userSig = "sig-" + u.uid + "-" + randomHex(12);
        users.put(u.uid, u);
        return u;
    }

    private User byTel(String tel) {
        for (User u : users.values()) if (tel.equals(u.tel)) return u;
        throw fail("该手机号未注册");
    }

    private User user(String uid) {
        try { User u = users.get(Integer.parseInt(uid.trim())); if (u != null) return u; } catch (NumberFormatException ignored) { }
        throw fail("用户不存在");
    }

    private Object captcha(Ctx c) throws IOException {
        String device = c.query.getOrDefault("deviceId", c.s("deviceId"));
        if (device == null || device.isEmpty()) throw fail(CODE_BAD_REQUEST, "缺少参数 deviceId");
        String answer = randomDigits(4);
        captchas.put(device, answer);
        say("CAPTCHA for device " + device + ": " + answer);
        return new Raw("image/png", Images.captcha(answer, rnd));
    }

    private Object sendSms(Ctx c) {
        String tel = c.req("tel"), type = c.req("type");
        if (!tel.matches("\\d{11}")) throw fail("请输入11位手机号");
        boolean exists = users.values().stream().anyMatch(u -> tel.equals(u.tel));
        if (type.equals("register") && exists) throw fail("该手机号已注册");
        if (!type.equals("register") && !exists) throw fail("该手机号未注册");
        String code = randomDigits(6);
        smsCodes.put(tel + "|" + type, new String[]{code, String.valueOf(now() + 5 * 60 * 1000)});
        say("SMS to " + tel + " [" + type + "]: " + code);
        return ok(true);
    }

    private void checkSms(String tel, String type, String code) {
        String[] s = smsCodes.get(tel + "|" + type);
        if (s == null || Long.parseLong(s[1]) < now()) throw fail("验证码已过期，请重新获取");
        if (!s[0].equals(code == null ? "" : code.trim())) throw fail("验证码错误");
        smsCodes.remove(tel + "|" + type);
    }

    private Object register(Ctx c) {
        String device = c.req("deviceId"), tel = c.req("tel"), captcha = c.req("captcha");
        String expected = captchas.remove(device);
        if (expected == null || !expected.equalsIgnoreCase(captcha)) throw fail("图形验证码错误");
        if (users.values().stream().anyMatch(u -> tel.equals(u.tel))) throw fail("该手机号已注册");
        checkSms(tel, "register", c.req("smsCode"));
        String pass = c.req("pass");
        if (pass.length() < 6) throw fail("密码至少6位");
        User u = newUser(tel, pass, c.req("nam"));
        u.trusted.add(device);
        say("REGISTER " + tel + " -> uid " + u.uid);
        return ok(u.uid);
    }

    private Object login(Ctx c) {
        String type = c.req("type"), account = c.req("account"), device = c.req("deviceId");
        User u = null;
        for (User x : users.values()) if (account.equals(x.tel) || account.equals(String.valueOf(x.uid))) u = x;
        if (u == null || u.pass == null) throw fail("账号不存在");
        if (u.frozen == 1) throw fail("账号已冻结，请提交申诉");
        if ("sms-code".equals(type)) {
            checkSms(u.tel, "login", c.s("smsCode"));
            u.trusted.add(device);
        } else {
            if (!u.pass.equals(c.s("loginPass"))) throw fail("账号或密码错误");
            if (!u.trusted.contains(device)) throw fail(CODE_NEW_DEVICE, "新设备登录，请进行短信验证");
        }
        Device d = null;
        for (Device x : devices) if (x.uid == u.uid && x.deviceId.equals(device)) d = x;
        if (d == null) { d = new Device(); d.id = nextDevice++; d.uid = u.uid; d.deviceId = device; devices.add(d); }
        d.deviceName = c.s("deviceName"); d.count++; d.time = now();
        if (c.s("pushIdentifier") != null) d.pushIdentifier = c.s("pushIdentifier");
        d.ip = c.ex.getRemoteAddress().getAddress().getHostAddress();
        u.loginAt = now();
        String token = randomHex(24);
        Session s = new Session(); s.uid = u.uid; s.deviceRecord = d.id;
        sessions.put(token, s);
        say("LOGIN uid " + u.uid + " (" + type + ") on device " + device);
        return ok(token);
    }

    /** Offline push to the users in uidList, through the push identifiers their devices logged in with. */
    private Object pushSend(Ctx c) {
        List<String> uids = c.list("uidList"), targets = new ArrayList<>();
        for (Device d : devices) if (d.pushIdentifier != null && uids.contains(String.valueOf(d.uid))) targets.add(d.pushIdentifier);
        say("PUSH from " + c.me.uid + " to " + uids + " via " + targets);
        return ok(true);
    }

    private void revokeAll(int uid) { sessions.values().removeIf(s -> s.uid == uid); }

    private Map<String, Object> fullUser(User u) {
        return m("realAuth", u.realAuth, "payAuth", u.payPass != null, "autograph", u.autograph, "coinLock", u.coinLock,
                "createTime", time(u.created), "freezeMoney", money(u.freeze), "frozen", u.frozen, "headUrl", u.headUrl,
                "imNam", String.valueOf(u.uid), "loginTime", time(u.loginAt), "money", money(u.money), "nam", u.nam, "sex", u.sex,
                "tel", u.tel, "uid", u.uid, "userSig", u.userSig, "wasLock", u.wasLock, "birthday", u.birthday,
                "interestTagList", new ArrayList<>(u.tags), "region", u.region);
    }

    private Map<String, Object> publicUser(User u, User viewer) {
        Map<String, Object> m = fullUser(u);
        if (u != viewer) for (String k : List.of("coinLock", "freezeMoney", "frozen", "loginTime", "money", "tel", "userSig", "wasLock", "payAuth")) m.put(k, null);
        return m;
    }

    private Map<String, Object> authState(User u) {
        String id = u.idNu == null ? null : u.idNu.length() > 8 ? u.idNu.substring(0, 4) + "**********" + u.idNu.substring(u.idNu.length() - 4) : u.idNu;
        return m("realName", u.realName, "uid", u.uid, "realAuth", u.realAuth, "payAuth", u.payPass != null, "idNu", id,
                "inGroupApprove", u.inGroupApprove, "addFriendApprove", u.addFriendApprove, "telSearch", u.telSearch, "idSearch", u.idSearch,
                "cardAdd", u.cardAdd, "codeAdd", u.codeAdd, "hasPayPass", u.payPass != null);
    }

    private Object deviceList(Ctx c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Device d : devices) if (d.uid == c.me.uid)
            out.add(m("id", d.id, "deviceId", d.id, "deviceName", d.deviceName, "loginIp", d.ip, "loginNumber", String.valueOf(d.count),
                    "loginTime", time(d.time), "uid", String.valueOf(d.uid)));
        return ok(out);
    }

    /** Deletes the signed-in account for good: the user, every session token, its devices and friendships. */
    private Object signOff(Ctx c) {
        int uid = c.me.uid;
        users.remove(uid);
        revokeAll(uid);
        devices.removeIf(d -> d.uid == uid);
        friends.remove(uid);
        for (Map<Integer, Integer> other : friends.values()) other.remove(uid);
        return ok(true);
    }

    private Object deleteDevice(Ctx c) {
        long id = c.i("id");
        Device d = devices.stream().filter(x -> x.id == id && x.uid == c.me.uid).findFirst().orElseThrow(() -> fail("设备不存在"));
        devices.remove(d);
        c.me.trusted.remove(d.deviceId);
        sessions.values().removeIf(s -> s.deviceRecord == d.id);
        return ok(true);
    }

    private Object updateUser(Ctx c) {
        User u = c.me;
        if (c.s("nam") != null) { if (c.s("nam").trim().isEmpty()) throw fail("昵称不能为空"); u.nam = c.s("nam").trim(); }
        if (c.s("headUrl") != null) u.headUrl = c.s("headUrl");
        if (c.s("sex") != null) u.sex = c.i("sex");
        if (c.s("autograph") != null) u.autograph = c.s("autograph");
        if (c.s("birthday") != null) u.birthday = c.s("birthday");
        if (c.s("region") != null) u.region = c.s("region");
        if (c.body.has("interestTagList") && !c.body.get("interestTagList").isJsonNull()) u.tags = c.list("interestTagList");
        if (c.s("inGroupApprove") != null) u.inGroupApprove = c.i("inGroupApprove");
        if (c.s("addFriendApprove") != null) u.addFriendApprove = c.i("addFriendApprove");
        if (c.s("addFriendVerify") != null) u.addFriendVerify = c.i("addFriendVerify");
        if (c.s("telSearch") != null) u.telSearch = c.i("telSearch");
        if (c.s("idSearch") != null) u.idSearch = c.i("idSearch");
        if (c.s("cardAdd") != null) u.cardAdd = onOff(c.s("cardAdd"));
        if (c.s("codeAdd") != null) u.codeAdd = onOff(c.s("codeAdd"));
        // The IM profile carries what the app reads on another user's device (IM REST portrait_set): the friend-request
        // rule as its AllowType and the card / QR switches as custom fields.
        V2TIMUserFullInfo im = new V2TIMUserFullInfo();
        im.setAllowType(u.addFriendApprove == 0 ? V2TIMUserFullInfo.V2TIM_FRIEND_DENY_ANY
                : u.addFriendApprove == 1 ? V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY : V2TIMUserFullInfo.V2TIM_FRIEND_NEED_CONFIRM);
        im.setCustomInfo(new HashMap<>(Map.of("cardAdd", u.cardAdd.getBytes(StandardCharsets.UTF_8), "codeAdd", u.codeAdd.getBytes(StandardCharsets.UTF_8))));
        V2TIMManager.setPeerProfile(String.valueOf(u.uid), im);
        return ok("修改成功");
    }

    private Object searchUser(Ctx c) {
        String f = c.req("field");
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : users.values()) {
            boolean hit = (f.equals(u.tel) && u.telSearch != 0) || (f.equals(String.valueOf(u.uid)) && u.idSearch != 0);
            if (hit) out.add(m("headUrl", u.headUrl == null ? "" : u.headUrl, "nam", u.nam, "tel", u.tel == null ? "" : u.tel.substring(0, 3) + "****" + u.tel.substring(7), "uid", u.uid));
        }
        if (out.isEmpty()) throw fail("未找到该用户");
        return ok(out);
    }

    private Object faceToken(Ctx c) {
        String a = c.req("idNu"), b = c.req("realName");
        // The app's caller passes (name, id number) positionally; take whichever looks like an ID number.
        boolean swapped = !a.matches("\\d{15}|\\d{17}[\\dXx]") && b.matches("\\d{15}|\\d{17}[\\dXx]");
        String idNu = swapped ? b : a, realName = swapped ? a : b;
        if (!idNu.matches("\\d{15}|\\d{17}[\\dXx]")) throw fail("身份证号格式错误");
        String certifyId = "cert" + randomHex(10);
        faceAuth.put(certifyId, c.me.uid + "|" + realName + "|" + idNu);
        return ok(certifyId);
    }

    private Object faceResult(Ctx c) {
        String v = faceAuth.remove(c.req("certifyId"));
        if (v == null || !v.startsWith(c.me.uid + "|")) throw fail("认证记录不存在");
        String[] p = v.split("\\|");
        c.me.realAuth = true; c.me.realName = p[1]; c.me.idNu = p[2];
        return ok("认证成功");
    }

    private Object inviteInfo(Ctx c) {
        Group g = group(c.req("gid"));
        Member me = g.members.get(c.me.uid);
        User inv = me == null ? null : users.get(me.inviter);
        return ok(m("nam", inv == null ? null : inv.nam, "uid", inv == null ? null : inv.uid));
    }

    private Object decodeQr(Ctx c) {
        String p = c.req("parameter");
        int i = p.indexOf("app://");
        if (i >= 0) {
            String[] parts = p.substring(i + "app://".length()).split("/");
            if (parts.length >= 2 && parts[0].equals("user")) { User u = user(parts[1]); if ("Off".equals(u.codeAdd)) throw fail("对方已关闭二维码添加"); return ok(m("objectId", String.valueOf(u.uid), "type", "user")); }
            if (parts.length >= 2 && parts[0].equals("group")) { Group g = group(parts[1]); return ok(m("objectId", g.gid, "type", "group")); }
        }
        throw fail("无法识别的二维码");
    }

    private Object qrImage(Ctx c) throws IOException {
        String uid = c.query.get("uid"), gid = c.query.get("gid");
        String text;
        if (uid != null) text = "app://user/" + user(uid).uid;
        else if (gid != null) text = "app://group/" + group(gid).gid;
        else throw fail(CODE_BAD_REQUEST, "缺少参数 uid/gid");
        return new Raw("image/png", Images.qr(text));
    }

    private Object friendAdd(Ctx c) {
        User other = user(c.req("uid"));
        if (other == c.me) throw fail("不能添加自己为好友");
        if (other.addFriendApprove == 0) throw fail("对方拒绝添加好友");
        boolean direct = c.i("isAddDirectly", 0) == 1 || other.addFriendApprove == 1;
        setFriend(c.me.uid, other.uid, direct ? 1 : 2);
        if (direct) setFriend(other.uid, c.me.uid, 1);
        say("FRIEND " + c.me.uid + " -> " + other.uid + (direct ? " added" : " requested") + ": " + c.s("friendDescription"));
        return ok(true);
    }

    private Object friendUpdate(Ctx c) {
        User other = user(c.req("uid"));
        int status = c.i("status");
        if (status == 1) { setFriend(c.me.uid, other.uid, 1); setFriend(other.uid, c.me.uid, 1); }
        else if (status == 0) { friends.getOrDefault(c.me.uid, new HashMap<>()).remove(other.uid); friends.getOrDefault(other.uid, new HashMap<>()).remove(c.me.uid); }
        else setFriend(other.uid, c.me.uid, status);
        return ok(true);
    }

    private void setFriend(int a, int b, int status) { friends.computeIfAbsent(a, k -> new HashMap<>()).put(b, status); }
    private boolean isFriend(int a, int b) { return friends.getOrDefault(a, Map.of()).getOrDefault(b, 0) == 1 && friends.getOrDefault(b, Map.of()).getOrDefault(a, 0) == 1; }

    private Object orderList(Ctx c) {
        String st = c.s("status");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = mallOrders.size() - 1; i >= 0; i--) {
            MallOrder o = mallOrders.get(i);
            // The orders screen sends its tab's position: 0 (全部) lists every order.
            if (o.uid != c.me.uid || (st != null && !st.isEmpty() && !st.equals("0") && !st.equals(String.valueOf(o.status)))) continue;
            out.add(m("addTime", o.addTime, "address", "", "buyNumber", o.buyNumber, "cityName", "", "collectTime", 0, "countyName", "",
                    "deliveryTime", 0, "ifHide", o.ifHide, "images", "", "model", "", "name", o.title, "oid", o.oid, "orderNo", o.orderNo,
                    "payStatus", o.status > 0 ? 1 : 0, "payTime", o.status > 0 ? o.addTime : 0, "price", o.price, "provinceName", "", "specWeight", 0.0,
                    "status", o.status, "tel", c.me.tel, "title", o.title, "totalPrice", o.price * o.buyNumber, "updTime", o.addTime, "userId", o.uid));
        }
        Map<String, Object> page = pageOf(out, c.i("page", 1), c.i("size", 10));
        return ok(m("records", page.get("records")));
    }

    // ---------------------------------------------------------------- groups

    private Group group(String gid) {
        Group g = groups.get(gid == null ? "" : gid.trim());
        if (g == null) throw fail("群组不存在");
        return g;
    }

    private Group manage(Ctx c) {
        Group g = group(c.req("gid"));
        Member me = g.members.get(c.me.uid);
        if (me == null || me.role.equals("Member")) throw fail("只有群主或管理员可以操作");
        return g;
    }

    private Object groupGenerate(Ctx c) throws IOException {
        Group g = new Group();
        g.gid = String.valueOf(nextGid++);
        g.owner = c.me.uid;
        g.openToken = randomHex(16);
        g.members.put(c.me.uid, new Member("Owner", c.me.uid, now()));
        for (String s : c.list("uids")) { User u = user(s); if (!g.members.containsKey(u.uid)) g.members.put(u.uid, new Member("Member", c.me.uid, now())); }
        String fid = "f" + nextFile++;
        files.put(fid, new Object[]{"image/png", Images.avatar(g.gid.hashCode())});
        g.headUrl = c.base() + "/files/" + fid + "/group.png";
        groups.put(g.gid, g);
        return ok(m("gid", g.gid, "groupHeadUrl", g.headUrl));
    }

    private Object groupInfo(Ctx c) {
        Group g = group(c.req("gid"));
        Member me = g.members.get(c.me.uid);
        boolean staff = me != null && !me.role.equals("Member");
        return ok(m("openToken", staff ? g.openToken : null, "allProhibitGrab", g.allProhibitGrab, "inviteVerify", g.inviteVerify,
                "memberNumber", g.members.size(), "memberProtection", g.memberProtection, "shutUpAllMember", g.shutUpAllMember));
    }

    /** The switches the app reads from the IM group's custom info are written there too (IM REST modify_group_base_info). */
    private Object groupUpdate(Ctx c) {
        Group g = manage(c);
        if (c.s("shutUpAllMember") != null) {
            V2TIMManager.serverSetGroupCustomInfo(g.gid, "isAllMuted", g.shutUpAllMember = onOff(c.s("shutUpAllMember")));
            // The IM group itself is muted, so the IM server refuses a plain member's message (IM REST ShutUpAllMember).
            V2TIMGroupInfo im = new V2TIMGroupInfo();
            im.setGroupID(g.gid);
            im.setAllMuted("On".equals(g.shutUpAllMember));
            V2TIMManager.serverSetGroupInfo(im);
        }
        if (c.s("memberProtection") != null) V2TIMManager.serverSetGroupCustomInfo(g.gid, "memberProtection", g.memberProtection = onOff(c.s("memberProtection")));
        if (c.s("allProhibitGrab") != null) g.allProhibitGrab = onOff(c.s("allProhibitGrab"));
        if (c.s("inviteVerify") != null) V2TIMManager.serverSetGroupCustomInfo(g.gid, "inviteVerify", g.inviteVerify = onOff(c.s("inviteVerify")));
        return ok(true);
    }

    private static String onOff(String v) { return Set.of("on", "true", "1").contains(v.trim().toLowerCase(Locale.ROOT)) ? "On" : "Off"; }

    private Object groupAdd(Ctx c) {
        Group g = group(c.req("gid"));
        if (!g.members.containsKey(c.me.uid)) throw fail("你不在该群中");
        List<String> added = new ArrayList<>();
        for (String s : c.list("uids")) { User u = user(s); if (!g.members.containsKey(u.uid)) { g.members.put(u.uid, new Member("Member", c.me.uid, now())); added.add(String.valueOf(u.uid)); } }
        // The invitees join the IM group too, and so get its chat (IM REST add_group_member).
        V2TIMManager.serverAddGroupMembers(g.gid, String.valueOf(c.me.uid), added);
        return ok(true);
    }

    private Object groupDelete(Ctx c) {
        Group g = group(c.req("gid"));
        Member me = g.members.get(c.me.uid);
        if (me == null) throw fail("你不在该群中");
        for (String s : c.list("uids")) {
            User u = user(s);
            Member target = g.members.get(u.uid);
            if (target == null) continue;
            if (u != c.me && (me.role.equals("Member") || !target.role.equals("Member") && !me.role.equals("Owner"))) throw fail("无权移除该成员");
            g.members.remove(u.uid);
            g.noGrab.remove(u.uid);
            if (u.uid == g.owner) { groups.remove(g.gid); say("GROUP " + g.gid + " dismissed"); break; }
        }
        return ok(true);
    }

    private Object groupRole(Ctx c) {
        Group g = group(c.req("gid"));
        if (g.owner != c.me.uid) throw fail("只有群主可以设置管理员");
        String role = c.req("role").equalsIgnoreCase("Admin") ? "Admin" : "Member";
        for (String s : c.list("uids")) {
            Member m = g.members.get(user(s).uid);
            if (m == null) throw fail("该用户不在群中");
            if (!m.role.equals("Owner")) {
                m.role = role;
                // The IM group gets the same role (IM REST modify_group_member_info).
                V2TIMManager.serverSetGroupMemberRole(g.gid, String.valueOf(user(s).uid), role.equals("Admin")
                        ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            }
        }
        return ok(true);
    }

    private Object groupOwner(Ctx c) {
        Group g = group(c.req("gid"));
        if (g.owner != c.me.uid) throw fail("只有群主可以转让群");
        User to = user(c.req("newOwnerId"));
        Member m = g.members.get(to.uid);
        if (m == null) throw fail("该用户不在群中");
        g.members.get(c.me.uid).role = "Member";
        m.role = "Owner";
        g.owner = to.uid;
        // The IM group changes hands too (IM REST change_group_owner).
        V2TIMManager.serverSetGroupMemberRole(g.gid, String.valueOf(to.uid), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
        return ok(true);
    }

    private Object groupNoGrab(Ctx c) {
        Group g = manage(c);
        for (String s : c.list("uids")) {
            int uid = user(s).uid;
            boolean barred = !g.noGrab.remove(uid);   // each listed uid toggles
            if (barred) g.noGrab.add(uid);
            // The member's IM custom info carries the mark the app reads (IM REST modify_group_member_info).
            V2TIMManager.serverSetGroupMemberCustomInfo(g.gid, String.valueOf(uid), "prohibitGrab", barred ? "On" : "Off");
        }
        return ok(true);
    }

    // ---------------------------------------------------------------- money

    private void payPass(Ctx c) {
        if (c.me.payPass == null) throw fail("请先设置支付密码");
        if (!c.me.payPass.equals(c.s("payPass"))) throw fail("支付密码错误");
    }

    private void spend(Ctx c, long cents) {
        payPass(c);
        if (cents <= 0) throw fail("金额必须大于0");
        if (c.me.coinLock == 1) throw fail("余额已锁定，请先解锁");
        if (c.me.money < cents) throw fail("余额不足");
    }

    /** Applies a signed balance change and records it (types: 1 top-up, 2 withdrawal, 3/4 envelope in/out, 5 envelope refund, 6 transfer refund, 7/8 transfer out/in, 9 service). */
    private Bill bill(User u, int type, long delta, String describe, String orderId, long other, long rid, long tid, String otherName) {
        Bill b = new Bill();
        b.bid = nextBid++; b.uid = u.uid; b.type = type; b.money = Math.abs(delta);
        b.before = u.money; u.money += delta; b.after = u.money;
        b.describe = describe; b.orderId = orderId; b.operationUid = other; b.rid = rid; b.tid = tid; b.userName = otherName;
        b.time = now();
        bills.add(b);
        return b;
    }

    private Map<String, Object> billJson(Bill b) {
        return m("afterMoney", money(b.after), "beforeMoney", money(b.before), "bid", b.bid, "billDescribe", b.describe, "createTime", time(b.time),
                "money", money(b.money), "operationUid", b.operationUid, "orderId", b.orderId, "rid", b.rid, "tid", b.tid, "type", b.type,
                "uid", b.uid, "wasRefund", b.wasRefund, "userName", b.userName);
    }

    private Object billPage(Ctx c) {
        String date = c.s("date");
        // The app sends the month unpadded ("2025-3").
        if (date != null && date.matches("\\d{4}-\\d")) date = date.substring(0, 5) + "0" + date.substring(5);
        Integer type = c.s("type") == null ? null : c.i("type");
        say("BILLS page " + c.i("page", 1) + " of " + date + " for uid " + c.me.uid);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = bills.size() - 1; i >= 0; i--) {
            Bill b = bills.get(i);
            if (b.uid != c.me.uid || (type != null && b.type != type)) continue;
            if (date != null && !date.isEmpty() && !time(b.time).startsWith(date)) continue;
            out.add(billJson(b));
        }
        return ok(pageOf(out, c.i("page", 1), c.i("size", 20)));
    }

    private Object envelopeSend(Ctx c) {
        long total = c.cents("money");
        int type = c.i("type"), num = Math.max(1, c.i("num", 1));
        String gid = c.s("toGroupId"), appoint = c.s("appointId");
        spend(c, total);
        if (type == 1 || type == 4) num = 1;
        if (total < num) throw fail("单个红包金额不能低于0.01元");
        if (total > 2000000) throw fail("红包金额不能超过20000元");
        Envelope e = new Envelope();
        if (type == 1) { User to = user(appoint == null ? "" : appoint); if (to == c.me) throw fail("不能给自己发红包"); e.appointId = String.valueOf(to.uid); }
        else {
            Group g = group(gid);
            if (!g.members.containsKey(c.me.uid)) throw fail("你不在该群中");
            e.groupId = g.gid;
            if (type == 4) { User to = user(appoint == null ? "" : appoint); if (!g.members.containsKey(to.uid)) throw fail("专属对象不在群中"); e.appointId = String.valueOf(to.uid); }
            else if (type != 2 && type != 3) throw fail("红包类型错误");
        }
        e.rid = nextRid++; e.sender = c.me.uid; e.type = type; e.num = num; e.total = total; e.describe = c.s("describe") == null || c.s("describe").isEmpty() ? "恭喜发财，大吉大利" : c.s("describe");
        e.created = now();
        long left = total;
        for (int i = num; i > 0; i--) {
            long share;
            if (i == 1) share = left;
            else if (type == 2) { long max = left / i * 2; share = Math.max(1, Math.min(left - (i - 1), 1 + (long) (rnd.nextDouble() * (max - 1)))); }
            else share = total / num + (num - i < total % num ? 1 : 0);
            e.shares.add(share); left -= share;
        }
        envelopes.put(e.rid, e);
        bill(c.me, 4, -total, "发出红包", null, 0, e.rid, 0, null);
        Map<String, Object> push = m("rid", e.rid, "messageType", "redPacketSend", "sendId", e.sender, "receiveId", e.appointId == null ? 0 : Integer.parseInt(e.appointId),
                "describe", e.describe, "groupId", e.groupId, "packageType", e.type, "money", money(total));
        if (e.groupId == null) push.remove("groupId");
        imPush(e.groupId != null ? "group_" + e.groupId : "c2c_" + e.appointId, String.valueOf(e.sender),
                m("businessID", "custom_redPacket_message", "pushData", app.chat.AesCipher.transform(true, gson.toJson(push))));
        return ok(m("rid", e.rid));
    }

    private Envelope envelope(Ctx c) {
        Envelope e = envelopes.get(c.i("rid"));
        if (e == null) throw fail("红包不存在");
        return e;
    }

    private int envelopeStatus(Envelope e) { return e.refunded ? 2 : e.grabs.size() >= e.num ? 1 : 0; }

    private String denied(Envelope e, User me) {
        if (e.groupId != null) {
            Group g = groups.get(e.groupId);
            if (g == null || !g.members.containsKey(me.uid)) return "你不在该群中";
            if (e.type == 4 && me.uid != e.sender && !String.valueOf(me.uid).equals(e.appointId)) return "这是专属红包，仅指定成员可领取";
            Member mm = g.members.get(me.uid);
            if (g.noGrab.contains(me.uid) || ("On".equals(g.allProhibitGrab) && mm.role.equals("Member"))) return "你已被禁止领取红包";
        } else if (me.uid != e.sender && !String.valueOf(me.uid).equals(e.appointId)) return "无权查看该红包";
        return null;
    }

    private boolean grabbed(Envelope e, int uid) { for (long[] g : e.grabs) if (g[0] == uid) return true; return false; }

    private Object envelopeVerify(Ctx c) {
        Envelope e = envelope(c);
        String denied = denied(e, c.me);
        int status = envelopeStatus(e);
        boolean mine = c.me.uid == e.sender, canGrab = !mine || e.type == 2 || e.type == 3;
        boolean enter = grabbed(e, c.me.uid) || (mine && !canGrab);
        boolean showGrab = denied == null && !enter && status == 0 && canGrab;
        String msg = denied != null ? denied : status == 1 ? "手慢了，红包派完了" : status == 2 ? "该红包已超过24小时，已过期" : e.describe;
        return ok(m("permission", denied == null, "message", msg, "enterDetail", denied == null && enter, "showDetail", e.groupId != null && e.type != 4,
                "showGrab", showGrab, "showTips", !showGrab, "packageStatus", status));
    }

    private Object envelopeGrab(Ctx c) {
        Envelope e = envelope(c);
        String denied = denied(e, c.me);
        if (denied != null) throw fail(denied);
        if (c.me.uid == e.sender && !(e.type == 2 || e.type == 3)) throw fail("不能领取自己发出的红包");
        if (grabbed(e, c.me.uid)) throw fail("你已领取过该红包");
        int status = envelopeStatus(e);
        if (status == 1) throw fail("手慢了，红包派完了");
        if (status == 2) throw fail("红包已过期");
        long share = e.shares.get(e.grabs.size());
        e.grabs.add(new long[]{c.me.uid, share, now()});
        User sender = users.get(e.sender);
        bill(c.me, 3, share, "收到红包", null, e.sender, e.rid, 0, sender.nam);
        boolean end = e.grabs.size() >= e.num;
        Map<String, Object> push = m("rid", e.rid, "messageType", "redPacketReceive", "receiveId", c.me.uid, "receiveName", c.me.nam,
                "sendId", e.sender, "sendName", sender.nam, "groupId", e.groupId, "packageType", e.type, "isEnd", end);
        if (e.groupId == null) push.remove("groupId");
        return ok(m("money", money(share), "end", end, "pushData", gson.toJson(push)));
    }

    private Object envelopeFind(Ctx c) {
        Envelope e = envelope(c);
        String denied = denied(e, c.me);
        if (denied != null && c.me.uid != e.sender) throw fail(denied);
        int status = envelopeStatus(e);
        long got = 0, best = -1;
        for (long[] g : e.grabs) { got += g[1]; best = Math.max(best, g[1]); }
        List<Map<String, Object>> rec = new ArrayList<>();
        boolean luckShown = false;
        for (long[] g : e.grabs) {
            User u = users.get((int) g[0]);
            boolean luck = e.type == 2 && status == 1 && !luckShown && g[1] == best && e.num > 1;
            luckShown |= luck;
            rec.add(m("uid", String.valueOf(u.uid), "wasLuck", luck ? 1 : 0, "dateTime", time(g[2]), "name", u.nam, "money", money2(g[1]), "headUrl", u.headUrl));
        }
        String desc = status == 1 ? "红包已领完" : status == 2 ? "红包已过期，未领取的金额已退回" : "等待领取";
        return ok(m("rid", e.rid, "uid", e.sender, "money", money2(e.total), "nowMoney", money2(e.total - got), "describe", e.describe,
                "createTime", time(e.created), "num", e.num, "nowNum", e.num - e.grabs.size(), "grabDesc", desc, "packageRecordVo", rec, "status", status));
    }

    private Object transferSend(Ctx c) {
        User to = user(c.req("toId"));
        if (to == c.me) throw fail("不能给自己转账");
        long cents = c.cents("money");
        spend(c, cents);
        Transfer t = new Transfer();
        t.tid = nextTid++; t.uid = c.me.uid; t.toId = to.uid; t.cents = cents; t.describe = c.s("describe"); t.created = now();
        transfers.put(t.tid, t);
        bill(c.me, 7, -cents, "转账给" + to.nam, null, to.uid, 0, t.tid, to.nam);
        return ok(t.tid);
    }

    private Transfer transfer(Ctx c) {
        Transfer t = transfers.get(c.i("tid"));
        if (t == null || (t.uid != c.me.uid && t.toId != c.me.uid)) throw fail("转账不存在");
        return t;
    }

    private Object transferAccept(Ctx c) {
        Transfer t = transfer(c);
        if (t.toId != c.me.uid) throw fail("只有收款人可以确认收款");
        if (t.status == 1) throw fail("已收款");
        if (t.status == 2) throw fail("转账已退回");
        t.status = 1; t.accepted = now();
        User from = users.get(t.uid);
        bill(c.me, 8, t.cents, "收到" + from.nam + "的转账", null, from.uid, 0, t.tid, from.nam);
        return ok(true);
    }

    private Map<String, Object> transferJson(Transfer t) {
        return m("tid", t.tid, "uid", t.uid, "toId", t.toId, "money", money(t.cents), "status", t.status, "describe", t.describe,
                "createTime", time(t.created), "blackTime", time(t.back), "acceptTime", time(t.accepted));
    }

    /** Refunds unfinished envelopes and unaccepted transfers older than 24 hours (run before every request). */
    private void expireSweep() {
        long now = now();
        for (Envelope e : envelopes.values()) {
            if (e.refunded || e.grabs.size() >= e.num || now - e.created < DAY) continue;
            e.refunded = true;
            long left = 0;
            for (int i = e.grabs.size(); i < e.num; i++) left += e.shares.get(i);
            bill(users.get(e.sender), 5, left, "红包退款", null, 0, e.rid, 0, null).wasRefund = 1;
        }
        for (Transfer t : transfers.values()) {
            if (t.status != 0 || now - t.created < DAY) continue;
            t.status = 2; t.back = now;
            bill(users.get(t.uid), 6, t.cents, "转账退回", null, t.toId, 0, t.tid, users.get(t.toId).nam).wasRefund = 1;
        }
    }

    private List<Map<String, Object>> cardList(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Card k : cards) if (k.uid == u.uid)
            out.add(m("bankCode", k.bankCode, "bankName", k.bankName, "bindCardAgrNo", "AGR" + k.id, "cardNo", k.cardNo, "cardType", 1,
                    "createTime", time(k.created), "id", k.id, "idCard", k.idCard, "lastModifyTime", time(k.created), "name", k.name,
                    "phone", k.phone, "showInfo", null, "status", 1, "userId", k.uid));
        return out;
    }

    private Object cardAdd(Ctx c) {
        payPass(c);
        if (!c.me.realAuth) throw fail("请先完成实名认证");
        String no = c.req("bankCard").replace(" ", "");
        if (!no.matches("\\d{12,19}")) throw fail("银行卡号格式错误");
        if (!c.req("name").equals(c.me.realName)) throw fail("持卡人须与实名认证一致");
        if (cards.stream().anyMatch(k -> k.uid == c.me.uid && k.cardNo.equals(no))) throw fail("该卡已绑定");
        Card k = new Card();
        k.id = nextCard++; k.uid = c.me.uid; k.cardNo = no; k.name = c.req("name"); k.phone = c.req("phone"); k.idCard = c.req("idCard");
        String[][] bins = {{"622848", "ABC", "中国农业银行"}, {"621700", "CCB", "中国建设银行"}, {"622700", "CCB", "中国建设银行"},
                {"622202", "ICBC", "中国工商银行"}, {"622588", "CMB", "招商银行"}, {"621661", "BOC", "中国银行"}, {"622262", "COMM", "交通银行"}};
        k.bankCode = "UNKNOWN"; k.bankName = "银行卡";
        for (String[] b : bins) if (no.startsWith(b[0])) { k.bankCode = b[1]; k.bankName = b[2]; }
        k.created = now();
        cards.add(k);
        return ok("绑定成功");
    }

    private static String tail(String s) { return s.length() <= 4 ? s : s.substring(s.length() - 4); }

    private String withdraw(Ctx c, long cents, String to, String name) {
        spend(c, cents);
        if (cents < 100) throw fail("单笔最低提现1.00元");
        if (!c.me.realAuth) throw fail("请先完成实名认证");
        if (!name.equals(c.me.realName)) throw fail("收款人须与实名认证一致");
        String orderId = "W" + now() + randomDigits(4);
        bill(c.me, 2, -cents, "提现到" + to, orderId, 0, 0, 0, null);
        say("WITHDRAW " + money2(cents) + " for uid " + c.me.uid + " to " + to + ", order " + orderId);
        return orderId;
    }

    private Recharge recharge(Ctx c, long cents, String channel) {
        if (cents <= 0) throw fail("金额必须大于0");
        if (c.me.payPass != null && c.s("payPass") != null && !c.s("payPass").isEmpty() && !c.me.payPass.equals(c.s("payPass"))) throw fail("支付密码错误");
        Recharge r = new Recharge();
        r.orderId = "R" + now() + randomDigits(4);
        r.uid = c.me.uid; r.cents = cents; r.channel = channel; r.created = now();
        recharges.put(r.orderId, r);
        say("PAY order " + r.orderId + " created (" + channel + ", " + money2(cents) + ", unpaid)");
        return r;
    }

    private static String sha256(String s) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder(); for (byte x : d) b.append(String.format("%02x", x)); return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private List<Map<String, Object>> activeServices(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : openServices) if (s.get("uid").equals(u.uid) && (long) s.get("_until") > now()) {
            Map<String, Object> copy = new LinkedHashMap<>(s); copy.remove("_until"); out.add(copy);
        }
        return out;
    }

    private Object serviceOpen(Ctx c) {
        String combo = c.req("combo");
        int days; long cents;
        if (combo.equals("discover_user_one_month")) { days = 30; cents = 1800; }
        else if (combo.equals("discover_user_forever")) { days = 36500; cents = 8800; }
        else throw fail("套餐不存在");
        spend(c, cents);
        bill(c.me, 9, -cents, "开通服务", null, 0, 0, 0, null);
        long until = now() + days * DAY;
        Map<String, Object> s = m("blackTime", time(until), "combo", combo, "createTime", time(now()), "id", nextCombo++, "money", money(cents),
                "type", days > 30 ? "永久" : "月卡", "uid", c.me.uid, "_until", until);
        openServices.add(s);
        Map<String, Object> copy = new LinkedHashMap<>(s); copy.remove("_until");
        return ok(copy);
    }

    private Object discover(Ctx c, boolean groupsWanted) {
        List<Map<String, Object>> active = activeServices(c.me);
        if (active.isEmpty()) throw fail("请先开通服务");
        if (groupsWanted && active.stream().allMatch(s -> "discover_user_one_month".equals(s.get("combo")))) throw fail("当前套餐不含群组发现");
        String q = c.s("searchField") == null ? "" : c.s("searchField").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        if (groupsWanted) for (Group g : groups.values()) {
            // The group's name is the one its IM group holds (IM REST get_group_info).
            String name = V2TIMManager.serverGroupName(g.gid);
            if (q.isEmpty() || g.gid.contains(q) || name.contains(q)) out.add(m("uid", Integer.parseInt(g.gid), "name", name, "headUrl", g.headUrl));
        }
        else for (User u : users.values()) if (u != c.me && u.pass != null && (q.isEmpty() || u.nam.contains(q) || String.valueOf(u.uid).equals(q)))
            out.add(m("uid", u.uid, "name", u.nam, "headUrl", u.headUrl));
        return ok(pageOf(out, c.i("page", 1), c.i("size", 10)));
    }

    // ---------------------------------------------------------------- help, files, pages

    private static final String[][] HELP = {
            {"common_problem", "如何修改登录密码？", "在“我的-设置-账号与安全”中通过短信验证码修改登录密码。"},
            {"common_problem", "收不到验证码怎么办？", "请确认手机号正确，60秒后可重新获取。"},
            {"account_problem", "换新手机登录需要验证吗？", "新设备首次登录需要短信验证码确认。"},
            {"account_problem", "账号被冻结怎么办？", "在登录页点击“账号申诉”，提交身份信息后等待审核。"},
            {"friends_management", "如何添加好友？", "通过手机号或ID搜索，或扫描对方二维码添加。"},
            {"chat_function", "如何清空聊天记录？", "在聊天设置中选择“清空聊天记录”。"},
            {"group_chat_function", "如何设置群管理员？", "群主在群设置-群管理中添加管理员。"},
            {"red_package_function", "红包多久过期？", "24小时内未领取的红包金额将退回零钱。"},
            {"wallet_function", "如何提现？", "在钱包中点击提现，选择银行卡或支付宝并输入支付密码。"},
    };

    private Object helpList(Ctx c) {
        String type = c.req("type");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < HELP.length; i++) if (HELP[i][0].equals(type))
            out.add(m("id", i + 1, "content", HELP[i][2], "createTime", time(started), "title", HELP[i][1], "type", type, "sortNum", out.size() + 1, "updateTime", time(started)));
        return ok(out);
    }

    private Object upload(Ctx c) {
        String ct = c.ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || !ct.contains("boundary=")) throw fail(CODE_BAD_REQUEST, "需要 multipart/form-data 上传");
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] data = c.raw, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(data, delim, 0);
        while (start >= 0) {
            int headStart = start + delim.length + 2;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) break;
            String head = new String(data, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int next = indexOf(data, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd + 4);
            if (next < 0) break;
            if (head.contains("filename=") || !head.contains("name=")) {
                String name = "file";
                java.util.regex.Matcher fm = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (fm.find() && !fm.group(1).isEmpty()) name = fm.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                java.util.regex.Matcher tm = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                String type = tm.find() ? tm.group(1).trim() : "application/octet-stream";
                String id = "f" + nextFile++;
                files.put(id, new Object[]{type, Arrays.copyOfRange(data, headEnd + 4, next)});
                say("UPLOAD " + id + " " + name + " (" + (next - headEnd - 4) + " bytes)");
                return ok(c.base() + "/files/" + id + "/" + name);
            }
            start = next + 2;
        }
        throw fail(CODE_BAD_REQUEST, "没有文件");
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Object fileGet(Ctx c) {
        String[] parts = c.path.split("/");
        Object[] f = parts.length > 2 ? files.get(parts[2]) : null;
        if (f == null) throw fail(404, "文件不存在");
        return new Raw((String) f[0], (byte[]) f[1]);
    }

    private Object page(Ctx c) {
        String name = c.path.substring("/pages/".length());
        String title = Map.of("privacy", "隐私政策", "user", "用户协议", "ip", "知识产权声明", "exoneration", "免责声明", "home", "官网", "download", "下载").getOrDefault(name, "页面");
        String body = "<p>（本地替身服务器提供的" + title + "页面）</p>";
        if (name.startsWith("pay/")) {
            Recharge r = recharges.get(name.substring(4));
            if (r == null) throw fail(404, "订单不存在");
            title = "收银台";
            body = "<p>订单 " + r.orderId + "</p><p>金额 " + money2(r.cents) + " 元</p><p>状态：" + (r.paid ? "支付成功" : "待支付") + "</p>";
        }
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- moments and matching

    private boolean visible(Post p, User viewer) {
        if (p.uid == viewer.uid) return true;
        // The draft screen sends its option's position + 1: 1 public, 2 friends only, 3 only me.
        if (p.power == 3) return false;
        return p.power != 2 || isFriend(p.uid, viewer.uid);
    }

    private Post post(String id, User viewer) {
        for (Post p : posts) if (String.valueOf(p.id).equals(id.trim()) && visible(p, viewer)) return p;
        throw fail("动态不存在");
    }

    private Map<String, Object> postJson(Post p, User viewer) {
        User u = users.get(p.uid);
        Integer age = null;
        if (u.birthday != null && u.birthday.matches("\\d{4}.*")) age = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(u.birthday.substring(0, 4));
        return m("circleId", p.id, "uid", u.uid, "imNam", String.valueOf(u.uid), "nam", u.nam, "headUrl", u.headUrl, "sex", u.sex, "age", age,
                "content", p.content, "imgUrlList", new ArrayList<>(p.imgs), "location", p.location, "power", p.power, "createTime", time(p.time),
                "commentCount", p.comments.size(), "fabulousCount", p.likes.size(), "isFabulous", p.likes.contains(viewer.uid) ? 1 : 0);
    }

    private Object postAdd(Ctx c) {
        String content = c.s("content") == null ? "" : c.s("content").trim();
        List<String> imgs = c.list("imgUrl");
        if (content.isEmpty() && imgs.isEmpty()) throw fail("内容不能为空");
        Post p = new Post();
        p.id = nextPost++; p.uid = c.me.uid; p.content = content; p.imgs = imgs; p.power = c.i("power", 0); p.location = c.s("location"); p.time = now();
        posts.add(p);
        return ok("发布成功");
    }

    private Object postList(Ctx c) {
        int label = c.i("label", 0);   // 0 everything I may see, 1 friends and me, 2 mine
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post p = posts.get(i);
            if (!visible(p, c.me)) continue;
            if (label == 1 && p.uid != c.me.uid && !isFriend(p.uid, c.me.uid)) continue;
            if (label == 2 && p.uid != c.me.uid) continue;
            out.add(postJson(p, c.me));
        }
        return ok(pageOf(out, c.i("page", 1), c.i("size", 10)));
    }

    private Object commentList(Ctx c) {
        Post p = post(c.req("circleId"), c.me);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] k : p.comments) {
            User u = users.get((Integer) k[1]);
            out.add(m("circleId", p.id, "content", k[2], "createTime", time((Long) k[3]), "headUrl", u.headUrl, "id", k[0], "nam", u.nam, "status", 1, "uid", u.uid));
        }
        return ok(pageOf(out, c.i("page", 1), c.i("size", 10)));
    }

    private Object matchList(Ctx c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : users.values()) {
            if (u == c.me || u.pass == null || u.frozen == 1 || isFriend(u.uid, c.me.uid)) continue;
            out.add(m("uid", u.uid, "imNam", String.valueOf(u.uid), "nam", u.nam, "headUrl", u.headUrl, "sex", u.sex, "autograph", u.autograph,
                    "region", u.region, "interestTag", String.join(" ", u.tags)));
        }
        Collections.shuffle(out, rnd);
        return ok(pageOf(out, 1, 20));
    }

    // ---------------------------------------------------------------- images (no fonts needed)

    static final class Images {
        private static final String[] DIGITS = {
                "01110100011001110101110011000101110", "00100011000010000100001000010001110", "01110100010000100010001000100011111",
                "11111000100010000010000011000101110", "00010001100101010010111110001000010", "11111100001111000001000011000101110",
                "00110010001000011110100011000101110", "11111000010001000100010000100001000", "01110100011000101110100011000101110",
                "01110100011000101111000010001001100"};

        static byte[] captcha(String text, Random rnd) throws IOException {
            int w = 120, h = 44, scale = 4;
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, 0xF0F0F0 - (rnd.nextInt(3) == 0 ? 0x101010 : 0));
            for (int n = 0; n < text.length(); n++) {
                String g = DIGITS[text.charAt(n) - '0'];
                int ox = 8 + n * 28, oy = 4 + rnd.nextInt(8), color = 0x202080 + rnd.nextInt(0x60) * 0x10000;
                for (int i = 0; i < 35; i++) if (g.charAt(i) == '1')
                    for (int dy = 0; dy < scale; dy++) for (int dx = 0; dx < scale; dx++) {
                        int x = ox + (i % 5) * scale + dx, y = oy + (i / 5) * scale + dy;
                        if (x < w && y < h) img.setRGB(x, y, color);
                    }
            }
            for (int n = 0; n < 40; n++) img.setRGB(rnd.nextInt(w), rnd.nextInt(h), 0x808080);
            return png(img);
        }

        static byte[] avatar(int seed) throws IOException {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int color = 0x406080 + (seed & 0x3F3F3F);
            for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, ((x / 24 + y / 24) % 2 == 0) ? color : 0xFFFFFF);
            return png(img);
        }

        /** Real QR code when zxing (the app's dependency) is on the class path; otherwise a placeholder pattern. */
        static byte[] qr(String text) throws IOException {
            int size = 300;
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
            try {
                Class<?> writer = Class.forName("com.google.zxing.qrcode.QRCodeWriter");
                @SuppressWarnings({"unchecked", "rawtypes"})
                Class<Enum> format = (Class<Enum>) Class.forName("com.google.zxing.BarcodeFormat");
                @SuppressWarnings("unchecked")
                Object qr = Enum.valueOf(format, "QR_CODE");
                Object matrix = writer.getMethod("encode", String.class, format, int.class, int.class)
                        .invoke(writer.getConstructor().newInstance(), text, qr, size, size);
                java.lang.reflect.Method get = matrix.getClass().getMethod("get", int.class, int.class);
                for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) img.setRGB(x, y, (Boolean) get.invoke(matrix, x, y) ? 0 : 0xFFFFFF);
            } catch (ReflectiveOperationException | RuntimeException e) {
                int hash = text.hashCode();
                for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) img.setRGB(x, y, ((hash >>> ((x / 30 + y / 30) % 31)) & 1) == 1 ? 0 : 0xFFFFFF);
            }
            return png(img);
        }

        private static byte[] png(java.awt.image.BufferedImage img) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        }
    }
}
