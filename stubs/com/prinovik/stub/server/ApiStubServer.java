// Stand-in for the app's HTTP API server: serves the app's endpoints on this machine from in-memory state and catalogue.json.
package com.prinovik.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import app.base.common.api.ApiConfig;

public class ApiStubServer {

    static class User {
        long id;
        String token, imSign, phone, wechat, qq;
        JsonObject vo = new JsonObject();
        List<JsonObject> addresses = new ArrayList<>();
    }

    static class Order {
        long id, userId;
        boolean vip, paid;
        int payType, num;
        JsonObject item, norm, address;
        BigDecimal price, total;
        String remark;
    }

    static class Message {
        long seq, time;
        String from, to, data;
    }

    /** A failure answer: its code and message go to the app as they are. */
    static class Answer extends RuntimeException {
        final int code;

        Answer(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;
    private static ExecutorService executor;
    private static JsonObject catalogue;
    private static Map<Long, User> users;
    private static Map<String, String> smsCodes;
    private static Map<Long, Order> orders;
    private static Map<String, byte[]> files;
    private static List<JsonObject> topics, records;
    private static long clockOffset;
    private static List<Message> messages;
    private static long nextId;
    private static List<JsonObject> posts;

    /** Serves on the port of api.base.url; the state made at the first start stays through stop and start again. */
    public static synchronized void start() {
        if (server != null) return;
        if (catalogue == null) load();
        try {
            URI uri = URI.create(ApiConfig.BASE_URL);
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort() < 0 ? 80 : uri.getPort()), 0);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-stub-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.createContext("/", ApiStubServer::handle);
            server.start();
        } catch (IOException e) {
            server = null;
            throw new UncheckedIOException(e);
        }
        System.out.println("API stand-in server on " + ApiConfig.BASE_URL);
    }

    /**
     * All state lives in these static fields, built fresh from catalogue.json and kept only in
     * memory, so none of it outlasts this JVM.
     */
    private static void load() {
        try (Reader in = new InputStreamReader(ApiStubServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(in).getAsJsonObject();
            users = new LinkedHashMap<>();
            smsCodes = new HashMap<>();
            orders = new LinkedHashMap<>();
            files = new HashMap<>();
            topics = new ArrayList<>();
            records = new ArrayList<>();
            messages = new ArrayList<>();
            nextId = 10000;
            // The users a fresh start already has (catalogue "users"), an hour apart in their last login; nobody logs in as them.
            for (JsonElement e : catalogue.getAsJsonArray("users")) {
                User u = new User();
                u.id = ++nextId;
                u.token = randomHex(16);
                u.imSign = randomHex(16);
                u.vo = withUrls(e).getAsJsonObject();
                u.vo.addProperty("userId", u.id);
                u.vo.addProperty("imId", "u" + u.id);
                u.vo.addProperty("loginTime", System.currentTimeMillis() - (u.id - 10000) * 3600000);
                users.put(u.id, u);
            }
            clockOffset = 0;
            // The topics a fresh start already has (catalogue "topics"), each by the catalogue user at its index.
            List<Long> ids = new ArrayList<>(users.keySet());
            for (JsonElement e : catalogue.getAsJsonArray("topics")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("userId", ids.get(t.remove("user").getAsInt()));
                topics.add(t);
            }
            // The square's posts a fresh start already has (catalogue "posts"), each by the catalogue user at its index, an hour apart.
            posts = new ArrayList<>();
            for (JsonElement e : catalogue.getAsJsonArray("posts")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("userId", ids.get(p.remove("user").getAsInt()));
                p.addProperty("id", ++nextId);
                p.addProperty("createTime", System.currentTimeMillis() - (posts.size() + 1) * 3600000L);
                posts.add(p);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdown();
        server = null;
    }

    /** The tester's view of the phone: the last SMS code sent to it. */
    public static synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The tester's wait: the stand-in's clock goes on by the given seconds. */
    public static synchronized void later(long seconds) {
        clockOffset += seconds;
    }

    /** The tester's view of what was recorded (reports, behaviours, feedback) of one kind. */
    public static synchronized List<JsonObject> records(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) {
            if (kind.equals(o.get("kind").getAsString())) out.add(o);
        }
        return out;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (ApiStubServer.class) {
                if (path.startsWith("/files/") || path.startsWith("/img/")) {
                    serveFile(ex, path);
                } else if (path.equals("/api/file/upload")) {
                    reply(ex, 1000, "上传成功", upload(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), body));
                } else {
                    Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
                    form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
                    JsonObject req = form.containsKey("req") ? JsonParser.parseString(form.get("req")).getAsJsonObject() : new JsonObject();
                    reply(ex, 0, "成功", route(path, form, req));
                }
            }
        } catch (Answer a) {
            reply(ex, a.code, a.getMessage(), JsonNull.INSTANCE);
        } catch (NumberFormatException | JsonParseException | IllegalStateException e) {
            reply(ex, 10000, "参数错误", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 10500, "服务器错误", JsonNull.INSTANCE);
        }
    }

    private static JsonElement route(String path, Map<String, String> f, JsonObject r) {
        switch (path) {
            case "/v1/svc/sms": return smsSend(r);
            case "/v1/svc/sms/verify": checkCode(str(r, "phone"), str(r, "code")); return JsonNull.INSTANCE;
            case "/api/user/login": return login(r);
            case "/api/user/register": return register(r);
            case "/api/user/autoLogin": return autoLogin(me(f), num(r, "userId"));
            case "/api/login/token/verify": return loginAnswer(me(f));
            case "/api/login/token/success": return JsonNull.INSTANCE;
            case "/api/user/get": return userDetail(me(f), user(num(r, "toUserId")));
            case "/api/user/update": return updateUser(me(f), r);
            case "/api/user/list": return userList(meOrNull(f), r);
            case "/api/user/photo/add": return addPhoto(me(f), r);
            case "/api/user/sayHello": me(f).vo.addProperty("greetState", 1); return JsonNull.INSTANCE;
            case "/api/user/cancellation": users.remove(me(f).id); return JsonNull.INSTANCE;
            case "/api/user/bill/phone": return bindPhone(me(f), phone(r));
            case "/api/config/get": return withUrls(catalogue.get("config"));
            case "/api/feedback/add": need(r, "content", "请填写反馈内容"); return record("feedback", meOrNull(f), r, "content", "contact");
            case "/api/report/add": user(num(r, "toUserId")); return record("report", me(f), r, "toUserId", "type", "content");
            case "/api/behavior/add": need(r, "type", "缺少行为类型"); return record("behavior", me(f), r, "type", "opUid", "roomId", "memo");
            case "/api/message/send": return sendMessage(me(f), r);
            case "/api/pay/getVipItem": return vipItems();
            case "/api/pay/order": return vipOrder(me(f), r);
            case "/api/pay/mall/order": return mallOrder(me(f), r);
            case "/api/mall/order/list": return orderList(me(f));
            case "/api/mall/user/address": return lastAddress(me(f));
            case "/api/mall/user/address/add": return saveAddress(me(f), r);
            case "/api/mall/item/detail": return commodityDetail(meOrNull(f), need(r, "extId", "缺少商品"));
            case "/api/v1/svc/banner/get": return banners(num(r, "type"));
            case "/api/match/topic/list": return topicList(meOrNull(f), r);
            case "/api/match/topic/add": return topicAdd(me(f), need(r, "topic", "请输入话题内容"));
            case "/stub/pay/notify": return payNotify(f.containsKey("orderNo") ? f.get("orderNo") : need(r, "orderNo", "缺少订单号"));
            case "/stub/im/login": imUser(f); return JsonNull.INSTANCE;
            case "/stub/im/poll": return imPoll(imUser(f), f);
            case "/stub/im/history": return imHistory(imUser(f), f);
            case "/v1/svc/circle": return circleList(r);
            case "/v1/svc/dy/user/send": return circleSend(me(f), need(r, "content", "请输入内容"));
            default: throw new Answer(404, "接口不存在");
        }
    }

    private static JsonElement smsSend(JsonObject r) {
        String phone = phone(r);
        String sign = phone + need(r, "randStr", "缺少随机串") + need(r, "time", "缺少时间") + need(r, "ccode", "缺少国家码");
        if (!md5(sign).equalsIgnoreCase(String.valueOf(str(r, "sign")))) throw new Answer(11001, "签名错误");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phone, code);
        // The code is never sent as a text message. It only goes to standard output and to
        // smsCodes, where smsCode() hands it to the test.
        System.out.println("SMS to " + phone + ": " + code);
        return JsonNull.INSTANCE;
    }

    private static void checkCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) throw new Answer(11002, "验证码错误");
    }

    private static JsonElement login(JsonObject r) {
        String wechat = str(r, "wechat"), qq = str(r, "qq"), phone = str(r, "phone"), loginToken = str(r, "loginToken");
        User u;
        if (wechat != null) {
            u = find(x -> wechat.equals(x.wechat));
        } else if (qq != null) {
            u = find(x -> qq.equals(x.qq));
        } else if (phone != null) {
            checkCode(phone, str(r, "code"));
            u = find(x -> phone.equals(x.phone));
            if (u != null) smsCodes.remove(phone);
        } else if (loginToken != null) {
            u = find(x -> loginToken.equals(x.token));
        } else {
            throw new Answer(10000, "参数错误");
        }
        if (u == null) throw new Answer(11004, "账号不存在，请先注册");
        return loginAnswer(u);
    }

    private static JsonElement register(JsonObject r) {
        long sex = num(r, "sex");
        if (sex != 1 && sex != 2) throw new Answer(10000, "请选择性别");
        String wechat = str(r, "wechat"), qq = str(r, "qq"), phone = str(r, "phone");
        User u;
        if (wechat != null) {
            u = find(x -> wechat.equals(x.wechat));
        } else if (qq != null) {
            u = find(x -> qq.equals(x.qq));
        } else if (phone != null) {
            checkCode(phone, str(r, "code"));
            smsCodes.remove(phone);
            u = find(x -> phone.equals(x.phone));
        } else {
            throw new Answer(10000, "参数错误");
        }
        if (u == null) {
            u = new User();
            u.id = ++nextId;
            u.token = randomHex(16);
            u.imSign = randomHex(16);
            u.wechat = wechat;
            u.qq = qq;
            u.phone = phone;
            u.vo.addProperty("userId", u.id);
            u.vo.addProperty("nick", "用户" + u.id);
            u.vo.addProperty("face", base() + "/img/face_" + sex + ".png");
            u.vo.addProperty("sex", sex);
            u.vo.addProperty("height", 0);
            u.vo.addProperty("weight", 0);
            u.vo.addProperty("imId", "u" + u.id);
            u.vo.add("photoList", new JsonArray());
            u.vo.add("hobbyList", new JsonArray());
            u.vo.add("labelList", new JsonArray());
            users.put(u.id, u);
        }
        return loginAnswer(u);
    }

    private static JsonElement autoLogin(User u, long userId) {
        if (u.id != userId) throw new Answer(10001, "登录已失效，请重新登录");
        return loginAnswer(u);
    }

    private static JsonObject loginAnswer(User u) {
        u.vo.addProperty("loginTime", System.currentTimeMillis());
        return userDetail(u, u);
    }

    private static JsonObject userDetail(User me, User u) {
        JsonObject o = new JsonObject();
        o.add("userVo", userVo(u));
        if (me == u) {
            JsonObject token = new JsonObject();
            token.addProperty("token", u.token);
            token.addProperty("imId", "u" + u.id);
            token.addProperty("imSign", u.imSign);
            o.add("userTokenVo", token);
            o.add("switchVo", catalogue.get("switchVo").deepCopy());
            o.add("balanceVo", new JsonObject());
        }
        return o;
    }

    private static JsonObject userVo(User u) {
        JsonObject v = u.vo.deepCopy();
        v.addProperty("vip", isVip(u) ? 1 : 0);
        v.addProperty("loginTimeDesc", ago(v.has("loginTime") ? v.get("loginTime").getAsLong() : System.currentTimeMillis()));
        return v;
    }

    // How long ago the time (ms) was, as the app shows it.
    private static String ago(long time) {
        long ago = (System.currentTimeMillis() - time) / 60000;
        return ago < 1 ? "刚刚" : ago < 60 ? ago + "分钟前" : ago < 1440 ? ago / 60 + "小时前" : ago / 1440 + "天前";
    }

    // The page (from 1) of the list.
    private static <T> List<T> page(List<T> list, long page, long size) {
        return list.subList((int) Math.min(list.size(), (page - 1) * size), (int) Math.min(list.size(), page * size));
    }

    // The items (posts, topics) whose author is still a user.
    private static List<JsonObject> ofUsers(List<JsonObject> items) {
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject o : items) {
            if (users.containsKey(o.get("userId").getAsLong())) live.add(o);
        }
        return live;
    }

    private static boolean isVip(User u) {
        return u.vo.has("vipEndTime") && u.vo.get("vipEndTime").getAsLong() > System.currentTimeMillis();
    }

    private static JsonElement updateUser(User u, JsonObject r) {
        String sex = str(r, "sex");
        if (sex != null && !sex.equals("1") && !sex.equals("2")) throw new Answer(10000, "性别不正确");
        for (String k : new String[]{"nick", "face", "city", "pro", "occupation", "appearance", "character", "motion", "hobbys", "labels"}) {
            if (str(r, k) != null) u.vo.addProperty(k, str(r, k));
        }
        for (String k : new String[]{"hobbys", "labels"}) {
            if (str(r, k) != null) u.vo.add(k.replaceAll("s$", "") + "List", GSON.toJsonTree(str(r, k).split(",")));
        }
        if (str(r, "intro") != null) u.vo.addProperty("sing", str(r, "intro"));
        for (String k : new String[]{"sex", "birth", "height", "weight", "age", "proCode", "cityCode", "appearanceType", "characterType", "motionType"}) {
            if (str(r, k) != null) u.vo.addProperty(k, Long.parseLong(str(r, k)));
        }
        return userVo(u);
    }

    private static JsonElement userList(User me, JsonObject r) {
        long page = Math.max(1, str(r, "page") == null ? 1 : num(r, "page"));
        long size = str(r, "pageSize") == null ? 20 : num(r, "pageSize");
        boolean otherSex = me != null && "1".equals(str(r, "flag"));
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u != me && (!otherSex || !u.vo.get("sex").equals(me.vo.get("sex")))) list.add(u);
        }
        list.sort((a, b) -> Long.compare(b.vo.get("loginTime").getAsLong(), a.vo.get("loginTime").getAsLong()));
        JsonArray out = new JsonArray();
        for (User u : page(list, page, size)) out.add(userVo(u));
        return out;
    }

    private static JsonElement addPhoto(User u, JsonObject r) {
        JsonArray photos = new JsonArray();
        for (String p : String.valueOf(str(r, "imgPath")).split(",")) {
            if (!p.trim().isEmpty() && !p.trim().equals("null")) photos.add(p.trim());
        }
        u.vo.add("photoList", photos);
        return userVo(u);
    }

    private static JsonElement bindPhone(User u, String phone) {
        if (find(x -> phone.equals(x.phone) && x != u) != null) throw new Answer(11007, "该手机号已被其他账号使用");
        u.phone = phone;
        return JsonNull.INSTANCE;
    }

    private static JsonElement record(String kind, User u, JsonObject r, String... keys) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", kind);
        o.addProperty("userId", u == null ? null : u.id);
        for (String k : keys) o.addProperty(k, str(r, k));
        o.addProperty("time", System.currentTimeMillis());
        records.add(o);
        return JsonNull.INSTANCE;
    }

    private static JsonElement sendMessage(User me, JsonObject r) {
        User to = user(num(r, "toUserId"));
        if (to == me) throw new Answer(10000, "不能给自己发消息");
        if (!isVip(me)) throw new Answer(110001, "开通会员后才能发送消息");
        JsonObject m = new JsonObject();
        m.addProperty("messageType", 2);
        long type = num(r, "msgType");
        String content = need(r, "content", "消息内容不能为空");
        m.addProperty("contentType", type);
        // image, voice and text-with-tip content is JSON of its own, kept as an object in the message
        m.add("content", type == 2 || type == 3 || type == 6 ? JsonParser.parseString(content) : new JsonPrimitive(content));
        m.add("chatUser", userVo(me));
        m.add("toUser", userVo(to));
        Message msg = new Message();
        msg.seq = ++nextId;
        // The message time, in seconds, includes the offset that later() adds, so a test can move
        // message times forward without waiting.
        msg.time = System.currentTimeMillis() / 1000 + clockOffset;
        msg.from = "u" + me.id;
        msg.to = "u" + to.id;
        msg.data = GSON.toJson(m);
        messages.add(msg);
        return m;
    }

    private static User imUser(Map<String, String> f) {
        User u = find(x -> ("u" + x.id).equals(f.get("identifier")) && x.imSign.equals(f.get("userSig")));
        if (u == null) throw new Answer(6206, "UserSig 无效");
        return u;
    }

    private static JsonElement imPoll(User u, Map<String, String> f) {
        long after = Long.parseLong(f.getOrDefault("after", "0"));
        String id = "u" + u.id;
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if (m.seq > after && (id.equals(m.from) || id.equals(m.to))) out.add(m);
        }
        return GSON.toJsonTree(out);
    }

    private static JsonElement imHistory(User u, Map<String, String> f) {
        long before = Long.parseLong(f.getOrDefault("before", "0"));
        int count = Integer.parseInt(f.getOrDefault("count", "20"));
        String id = "u" + u.id, peer = f.get("peer");
        List<Message> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && out.size() < count; i--) {
            Message m = messages.get(i);
            boolean between = (id.equals(m.from) && m.to.equals(peer)) || (id.equals(m.to) && m.from.equals(peer));
            if (between && (before == 0 || m.seq < before)) out.add(m);
        }
        return GSON.toJsonTree(out);
    }

    // A page of the square's posts of users still there, newest first, each with its author.
    private static JsonElement circleList(JsonObject r) {
        long page = Math.max(1, str(r, "page") == null ? 1 : num(r, "page"));
        long size = str(r, "pageSize") == null ? 20 : num(r, "pageSize");
        JsonArray out = new JsonArray();
        for (JsonObject p : page(ofUsers(posts), page, size)) {
            JsonObject vo = p.deepCopy(), o = new JsonObject();
            vo.addProperty("commentsStr", vo.get("comments").getAsString());
            vo.addProperty("likesStr", vo.get("likes").getAsString());
            vo.addProperty("timeStr", ago(vo.get("createTime").getAsLong()));
            o.add("circleVo", vo);
            o.add("userVo", userVo(users.get(p.get("userId").getAsLong())));
            out.add(o);
        }
        return out;
    }

    private static JsonElement circleSend(User u, String content) {
        JsonObject p = new JsonObject();
        p.addProperty("id", ++nextId);
        p.addProperty("userId", u.id);
        p.addProperty("content", content);
        p.addProperty("comments", 0);
        p.addProperty("likes", 0);
        p.addProperty("createTime", System.currentTimeMillis());
        posts.add(0, p);
        return p;
    }

    private static JsonElement vipItems() {
        JsonObject o = new JsonObject();
        o.add("data", catalogue.get("vipItems").deepCopy());
        return o;
    }

    private static JsonElement vipOrder(User u, JsonObject r) {
        JsonObject item = pick(catalogue.getAsJsonArray("vipItems"), x -> x.get("itemId").getAsLong() == num(r, "itemId"));
        if (item == null) throw new Answer(12001, "会员套餐不存在");
        Order o = newOrder(u, r);
        o.vip = true;
        o.item = item;
        o.num = 1;
        o.price = o.total = item.get("rmb").getAsBigDecimal();
        return payData(o, "会员" + item.get("monthTip").getAsString());
    }

    private static JsonElement mallOrder(User u, JsonObject r) {
        JsonObject c = commodity(need(r, "mallItemId", "缺少商品"));
        JsonObject norm = pick(c.getAsJsonArray("mallNormVos"), x -> x.get("mallNormId").getAsLong() == num(r, "mallNormId"));
        if (norm == null) throw new Answer(12004, "商品规格不存在");
        JsonObject address = pick(u.addresses, x -> x.get("addressId").getAsLong() == num(r, "addressId"));
        if (address == null) throw new Answer(12005, "请选择收货地址");
        int num = (int) num(r, "itemNum");
        if (num < 1) throw new Answer(10000, "购买数量不正确");
        Order o = newOrder(u, r);
        o.item = c.getAsJsonObject("mallItemVo");
        o.norm = norm;
        o.num = num;
        o.address = address.deepCopy();
        o.remark = str(r, "remark");
        o.price = norm.get("price").getAsBigDecimal();
        o.total = o.price.multiply(BigDecimal.valueOf(num));
        return payData(o, o.item.get("title").getAsString());
    }

    private static Order newOrder(User u, JsonObject r) {
        long payType = num(r, "payType");
        boolean offered = false;
        for (JsonElement t : catalogue.getAsJsonObject("config").getAsJsonObject("configVo").getAsJsonArray("payTypes")) {
            offered |= t.getAsLong() == payType;
        }
        if (!offered) throw new Answer(12002, "不支持的支付方式");
        Order o = new Order();
        o.id = ++nextId;
        o.userId = u.id;
        o.payType = (int) payType;
        orders.put(o.id, o);
        return o;
    }

    /** What the pay helpers need: Alipay's order string (payType 0), or WeChat's prepay fields (payType 1). */
    private static JsonElement payData(Order o, String subject) {
        String no = String.valueOf(o.id);
        String amount = o.total.setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (o.payType == 0) {
            // This is a bare query string with app_id=stub and no sign field, while a real Alipay
            // app-pay order string is signed by the merchant's server before the app gets it.
            return new JsonPrimitive("app_id=stub&out_trade_no=" + no + "&total_amount=" + amount + "&subject=" + encode(subject));
        }
        JsonObject w = new JsonObject();
        w.addProperty("appId", "stub");
        w.addProperty("partnerId", "stub");
        w.addProperty("prepayId", no);
        w.addProperty("packageValue", "Sign=WXPay");
        w.addProperty("nonceStr", randomHex(8));
        w.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // This sign is the uppercased MD5 of the fields alone. A real WeChat Pay sign appends the
        // merchant's API key as &key= before hashing.
        w.addProperty("sign", md5("appid=stub&noncestr=" + w.get("nonceStr").getAsString() + "&package=Sign=WXPay&partnerid=stub&prepayid="
                + no + "&timestamp=" + w.get("timeStamp").getAsString()).toUpperCase());
        JsonObject d = new JsonObject();
        d.add("weprepay", w);
        return d;
    }

    /**
     * Any existing order number is taken as paid here, with no signature, amount or provider
     * check, while Alipay and WeChat payment notices carry a signature for the server to verify.
     */
    private static JsonElement payNotify(String orderNo) {
        Order o = orders.get(Long.parseLong(orderNo));
        if (o == null) throw new Answer(12007, "订单不存在");
        User u = users.get(o.userId);
        if (!o.paid && o.vip && u != null) {
            long from = Math.max(System.currentTimeMillis(), u.vo.has("vipEndTime") ? u.vo.get("vipEndTime").getAsLong() : 0);
            u.vo.addProperty("vipEndTime", from + o.item.get("days").getAsLong() * 86400000L);
        }
        o.paid = true;
        JsonObject d = new JsonObject();
        d.addProperty("orderNo", orderNo);
        d.addProperty("paid", true);
        return d;
    }

    private static JsonElement orderList(User u) {
        JsonArray out = new JsonArray();
        for (Order o : orders.values()) {
            if (o.userId != u.id || o.vip || !o.paid) continue;
            JsonObject v = new JsonObject();
            v.addProperty("orderId", o.id);
            v.add("mallItemVo", withUrls(o.item));
            v.add("mallNormVo", o.norm.deepCopy());
            v.addProperty("price", o.price);
            v.addProperty("itemNum", o.num);
            v.addProperty("orderPrice", o.total);
            out.add(v);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) newestFirst.add(out.get(i));
        return newestFirst;
    }

    private static JsonElement lastAddress(User u) {
        return u.addresses.isEmpty() ? JsonNull.INSTANCE : u.addresses.get(u.addresses.size() - 1);
    }

    private static JsonElement saveAddress(User u, JsonObject r) {
        String name = need(r, "name", "请填写收货人"), phone = need(r, "phone", "请填写手机号"), address = need(r, "address", "请填写详细地址");
        JsonObject a;
        if (str(r, "addressId") != null) {
            a = pick(u.addresses, x -> x.get("addressId").getAsLong() == num(r, "addressId"));
            if (a == null) throw new Answer(12006, "地址不存在");
            u.addresses.remove(a);
        } else {
            a = new JsonObject();
            a.addProperty("addressId", ++nextId);
        }
        a.addProperty("name", name);
        a.addProperty("phone", phone);
        a.addProperty("address", address);
        for (String k : new String[]{"pro", "city", "area"}) {
            long code = num(r, k + "Code");
            JsonElement text = catalogue.getAsJsonObject("regions").get(String.valueOf(code));
            a.addProperty(k + "Code", code);
            a.addProperty(k + "Str", text == null ? "" : text.getAsString());
        }
        u.addresses.add(a);
        return a;
    }

    private static JsonObject commodity(String id) {
        JsonObject c = pick(catalogue.getAsJsonArray("commodities"), x -> x.getAsJsonObject("mallItemVo").get("mallItemId").getAsString().equals(id));
        if (c == null) throw new Answer(12003, "商品不存在");
        return c;
    }

    private static JsonElement commodityDetail(User u, String id) {
        JsonObject d = withUrls(commodity(id)).getAsJsonObject();
        boolean bought = false;
        for (Order o : orders.values()) {
            bought |= u != null && o.userId == u.id && o.paid && !o.vip && o.item.get("mallItemId").getAsString().equals(id);
        }
        d.addProperty("hasBuy", bought);
        return d;
    }

    private static JsonElement banners(long type) {
        JsonArray out = new JsonArray();
        for (JsonElement b : catalogue.getAsJsonArray("banners")) {
            if (b.getAsJsonObject().get("type").getAsLong() == type) out.add(withUrls(b));
        }
        return out;
    }

    private static JsonElement topicAdd(User u, String topic) {
        JsonObject t = new JsonObject();
        t.addProperty("userId", u.id);
        t.addProperty("topic", topic);
        topics.add(0, t);
        return topicVo(t);
    }

    // A page of the topics, newest first, then the same page of the other users, last logged in first.
    private static JsonElement topicList(User me, JsonObject r) {
        long page = Math.max(1, str(r, "page") == null ? 1 : num(r, "page"));
        long size = str(r, "size") == null ? 6 : num(r, "size");
        JsonArray out = new JsonArray();
        for (JsonObject t : page(ofUsers(topics), page, size)) {
            JsonObject o = new JsonObject();
            o.addProperty("dataType", 2);
            o.add("matchUserVo", topicVo(t));
            out.add(o);
        }
        r.addProperty("pageSize", size);
        for (JsonElement e : (JsonArray) userList(me, r)) {
            JsonObject v = e.getAsJsonObject(), online = new JsonObject(), o = new JsonObject();
            online.add("userId", v.get("userId"));
            online.add("userName", v.get("nick"));
            online.add("address", v.get("city"));
            online.add("sex", v.get("sex"));
            online.add("loginTimeDesc", v.get("loginTimeDesc"));
            o.addProperty("dataType", 1);
            o.add("onlineUserVo", online);
            out.add(o);
        }
        return out;
    }

    private static JsonObject topicVo(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.add("sex", users.get(t.get("userId").getAsLong()).vo.get("sex"));
        return v;
    }

    /**
     * The first multipart part with a filename is kept only in memory, under a new id with its
     * extension, and served back from /files/.
     */
    private static JsonElement upload(String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (b.find()) {
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
                if (!m.find() || part.length() < h + 6) continue;
                String name = (++nextId) + m.group(1).replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
                files.put(name, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                return new JsonPrimitive(base() + "/files/" + name);
            }
        }
        throw new Answer(10000, "请上传文件");
    }

    private static void serveFile(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/img/")) {
            // Every /img/ path gets a generated 240 by 240 PNG in one flat colour taken from the
            // path's hash, not a stored picture.
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            int color = 0x808080 + (path.hashCode() & 0x7f7f7f);
            for (int i = 0; i < 240 * 240; i++) img.setRGB(i % 240, i / 240, color);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (files.containsKey(path.substring(7))) {
            String type = URLConnection.guessContentTypeFromName(path);
            send(ex, 200, type == null ? "application/octet-stream" : type, files.get(path.substring(7)));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonElement withUrls(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/")) {
            return new JsonPrimitive(base() + e.getAsString());
        }
        JsonElement copy = e.deepCopy();
        if (copy.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : copy.getAsJsonObject().entrySet()) m.setValue(withUrls(m.getValue()));
        } else if (copy.isJsonArray()) {
            JsonArray a = copy.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, withUrls(a.get(i)));
        }
        return copy;
    }

    private static String base() {
        return ApiConfig.BASE_URL;
    }

    private static User me(Map<String, String> f) {
        User u = meOrNull(f);
        if (u == null) throw new Answer(10001, "登录已失效，请重新登录");
        return u;
    }

    private static User meOrNull(Map<String, String> f) {
        String token = f.get("token");
        return token == null ? null : find(x -> token.equals(x.token));
    }

    private static User user(long id) {
        User u = users.get(id);
        if (u == null) throw new Answer(11006, "用户不存在");
        return u;
    }

    private static User find(Predicate<User> p) {
        for (User u : users.values()) {
            if (p.test(u)) return u;
        }
        return null;
    }

    private static JsonObject pick(Iterable<? extends JsonElement> list, Predicate<JsonObject> p) {
        for (JsonElement e : list) {
            if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    private static String phone(JsonObject r) {
        String phone = str(r, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Answer(11003, "手机号格式不正确");
        return phone;
    }

    private static String str(JsonObject r, String key) {
        JsonElement e = r.get(key);
        String s = e == null || e.isJsonNull() ? null : e.getAsString();
        return s == null || s.isEmpty() || s.equals("null") ? null : s;
    }

    private static String need(JsonObject r, String key, String message) {
        String s = str(r, key);
        if (s == null) throw new Answer(10000, message);
        return s;
    }

    private static long num(JsonObject r, String key) {
        return Long.parseLong(need(r, key, "缺少参数 " + key));
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomHex(int bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes; i++) hex.append(String.format("%02x", RANDOM.nextInt(256)));
        return hex.toString();
    }

    private static void reply(HttpExchange ex, int code, String message, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
