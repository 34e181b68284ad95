/**
 * Stands in for the app's backend servers (the Api_2y0y0 api, the upload server, the STS and video-on-demand
 * services): an in-memory HTTP server on 127.0.0.1, seeded from /standin/seed.json, that HttpUtils sends every
 * request to once start() has set the "yuemai.server" property. Nothing here pays: orders stay unpaid until a
 * test calls markPaid.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StandInServer {
    private static final int PAGE = 10;
    private static final long CHAT_SECONDS = 24 * 3600;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static String base;
    private static final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private static final List<JsonObject> dynamics = new ArrayList<>();
    private static final Set<String> follows = new HashSet<>();
    private static final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private static final Map<String, JsonObject> videos = new HashMap<>();
    private static final Map<String, byte[]> files = new LinkedHashMap<>();
    private static final Set<String> stsTokens = new HashSet<>();
    private static JsonObject albums, items, appData;
    private static JsonArray envelopes;
    private static int seq;
    private static String lastOrder;

    private StandInServer() {
    }

    /** Starts the server once (any free port) and points the app at it; returns the base url. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", StandInServer::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            reset();
        }
        System.setProperty("yuemai.server", base);
        return base;
    }

    public static synchronized String url() {
        return base;
    }

    /** Puts the store back to the seed. */
    public static synchronized void reset() {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                StandInServer.class.getResourceAsStream("/standin/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        users.clear();
        dynamics.clear();
        follows.clear();
        orders.clear();
        videos.clear();
        files.clear();
        stsTokens.clear();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("id").getAsInt(), u.getAsJsonObject());
        }
        for (JsonElement d : seed.getAsJsonArray("dynamics")) {
            dynamics.add(d.getAsJsonObject());
        }
        for (JsonElement f : seed.getAsJsonArray("follows")) {
            follows.add(f.getAsJsonArray().get(0).getAsInt() + ">" + f.getAsJsonArray().get(1).getAsInt());
        }
        albums = seed.getAsJsonObject("albums");
        items = seed.getAsJsonObject("items");
        appData = seed.getAsJsonObject("app_data");
        envelopes = seed.getAsJsonArray("red_envelopes");
        seq = 100;
        lastOrder = null;
    }

    // ---- test hooks ----

    /** Marks an order paid; a paid chat order opens chat between its buyer and host for CHAT_SECONDS. */
    public static synchronized void markPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        o.addProperty("paid", true);
        if (o.get("kind").getAsString().equals("chat")) {
            o.addProperty("expiry_time", now() + CHAT_SECONDS);
        }
    }

    public static synchronized String lastOrderId() {
        return lastOrder;
    }

    /** The order as stored (id, kind chat/item/hongbao, userid, uid, paid, ...). */
    public static synchronized JsonObject order(String orderId) {
        return orders.containsKey(orderId) ? abs(orders.get(orderId)).getAsJsonObject() : null;
    }

    /** The seeded or stored user (id, ym_id, token, nick, headimgurl, role_id, is_xiaozhu, ...). */
    public static synchronized JsonObject user(int id) {
        return users.containsKey(id) ? abs(users.get(id)).getAsJsonObject() : null;
    }

    /** Topic ids of a user's dynamics, newest first. */
    public static synchronized List<Integer> dynamicIds(int userId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject d : userDynamics(userId)) {
            ids.add(d.get("topic_id").getAsInt());
        }
        return ids;
    }

    /** A copy of a stored dynamic (with its "likes" user ids and "comments"). */
    public static synchronized JsonObject dynamic(int topicId) {
        JsonObject d = byTopic(topicId);
        return d == null ? null : abs(d).getAsJsonObject();
    }

    public static synchronized int likeCount(int topicId) {
        return byTopic(topicId).getAsJsonArray("likes").size();
    }

    public static synchronized boolean follows(int fromUser, int toUser) {
        return follows.contains(fromUser + ">" + toUser);
    }

    /** Urls of the files uploaded so far, in order. */
    public static synchronized List<String> uploads() {
        List<String> list = new ArrayList<>();
        for (String path : files.keySet()) {
            list.add(base + path);
        }
        return list;
    }

    // ---- http ----

    private static class Req {
        Map<String, String> p = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> names = new HashMap<>();
        int viewer = -1;
        String sts;

        String s(String key) {
            return p.containsKey(key) ? p.get(key) : "";
        }

        int i(String key) {
            return toInt(p.get(key));
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/media/")) {
                out = media(path);
                type = mime(path);
            } else if (path.startsWith("/files/")) {
                synchronized (StandInServer.class) {
                    out = files.get(path);
                }
                type = mime(path);
            } else {
                Req r = new Req();
                parse(r, ex.getRequestURI().getRawQuery());
                String ctype = ex.getRequestHeaders().getFirst("Content-Type");
                if (ctype != null && ctype.startsWith("multipart/")) {
                    multipart(r, body, ctype);
                } else {
                    parse(r, new String(body, StandardCharsets.UTF_8));
                }
                r.viewer = toInt(ex.getRequestHeaders().getFirst("userid"));
                r.sts = ex.getRequestHeaders().getFirst("x-oss-security-token");
                String key = path.equals("/") ? r.s("c") + "." + r.s("a") : path;
                JsonObject answer;
                synchronized (StandInServer.class) {
                    answer = route(key, r);
                    if (answer != null) {
                        answer = abs(answer).getAsJsonObject();
                    }
                }
                out = answer == null ? null : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
            if (out == null) {
                code = 404;
                out = "{\"state\":1,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
        } catch (Exception e) {
            code = 500;
            type = "text/plain; charset=utf-8";
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (out.length > 0) {
                os.write(out);
            }
        }
    }

    private static void parse(Req r, String text) throws IOException {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            r.p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void multipart(Req r, byte[] body, String ctype) {
        String b = "--" + ctype.substring(ctype.indexOf("boundary=") + 9).replace("\"", "");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int i = s.indexOf(b);
        while (i >= 0 && !s.startsWith("--", i + b.length())) {
            int head = s.indexOf("\r\n\r\n", i);
            int next = s.indexOf("\r\n" + b, head);
            if (head < 0 || next < 0) {
                break;
            }
            String h = s.substring(i + b.length(), head);
            byte[] data = s.substring(head + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(h, "name"), file = attr(h, "filename");
            if (file == null) {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            } else {
                r.files.put(name, data);
                r.names.put(name, file);
            }
            i = next + 2;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- api ----

    private static JsonObject route(String key, Req r) {
        switch (key) {
            case "users.simple":
                return simple(r);
            case "users.items": {
                JsonObject u = users.get(r.i("userid"));
                if (u == null) {
                    return fail("用户不存在");
                }
                JsonObject its = new JsonObject();
                its.addProperty("1", str(u, "coins"));
                JsonObject d = new JsonObject();
                d.add("items", its);
                return ok(d);
            }
            case "users.chatTime": {
                long expiry = chatExpiry(r.viewer > 0 ? r.viewer : r.i("userid"), r.i("uid"));
                if (expiry <= now()) {
                    return ok(null);
                }
                JsonObject d = new JsonObject();
                d.addProperty("expiry_time", expiry);
                return ok(d);
            }
            case "users.followAdd":
            case "users.followDel": {
                int from = r.viewer > 0 ? r.viewer : r.i("userid");
                int to = r.i("uid");
                if (!users.containsKey(from) || !users.containsKey(to)) {
                    return fail("用户不存在");
                }
                if (key.endsWith("Add")) {
                    follows.add(from + ">" + to);
                } else {
                    follows.remove(from + ">" + to);
                }
                return ok(null);
            }
            case "users.giveRedEnvelopes": {
                JsonObject o = newOrder("hongbao", r);
                o.addProperty("red_envelopes_id", r.s("red_envelopes_id"));
                JsonObject d = prepay(o);
                d.addProperty("red_envelopes_order_id", o.get("id").getAsString());
                return ok(d);
            }
            case "order.CreateOrder": {
                JsonObject o = newOrder(r.s("chat").equals("1") ? "chat" : "item", r);
                o.addProperty("select_id", r.s("select_id"));
                return ok(prepay(o));
            }
            case "order.OrderList": {
                JsonArray list = items.getAsJsonArray(r.s("userid"));
                return ok(list == null ? new JsonArray() : list);
            }
            case "file.fileSelect":
                return album(r.s("uid"));
            case "file.upFile": {
                byte[] data = r.files.get("file");
                if (data == null) {
                    return fail("没有文件");
                }
                JsonObject d = new JsonObject();
                d.addProperty("file_url", save(data, r.names.get("file")));
                return ok(d);
            }
            case "file.upVideo": {
                JsonObject v = videos.get(r.s("video_id"));
                if (v == null) {
                    return fail("视频不存在");
                }
                v.addProperty("userid", r.viewer > 0 ? r.viewer : r.i("userid"));
                v.addProperty("pic_url", r.s("pic_url"));
                JsonObject d = new JsonObject();
                d.addProperty("video_id", r.s("video_id"));
                return ok(d);
            }
            case "Article.userlist": {
                int viewer = r.viewer > 0 ? r.viewer : r.i("uid");
                List<JsonObject> all = userDynamics(r.i("userid"));
                int from = Math.max(0, r.i("range")) * PAGE;
                JsonArray list = new JsonArray();
                for (int i = from; i < Math.min(all.size(), from + PAGE); i++) {
                    list.add(dyn(all.get(i), viewer));
                }
                JsonObject d = new JsonObject();
                d.add("dynamic_list", list);
                return ok(d);
            }
            case "Article.info": {
                JsonObject dy = byTopic(r.i("topic_id"));
                if (dy == null) {
                    return fail("动态不存在");
                }
                JsonObject d = new JsonObject();
                d.add("dynamic_list", dyn(dy, r.viewer));
                return ok(d);
            }
            case "Article.pub":
                return pub(r);
            case "article.praise": {
                JsonObject dy = byTime(r.i("uid"), r.s("create_time"));
                int viewer = r.viewer > 0 ? r.viewer : r.i("userid");
                if (dy == null || !users.containsKey(viewer)) {
                    return fail("动态不存在");
                }
                if (dy.getAsJsonArray("likes").contains(new JsonPrimitive(viewer))) {
                    return fail("已经赞过了");
                }
                dy.getAsJsonArray("likes").add(viewer);
                return ok(null);
            }
            case "article.comment":
                return comment(r);
            case "article.commentlist": {
                JsonObject dy = byTime(r.i("uid"), r.s("create_time"));
                if (dy == null) {
                    return fail("动态不存在");
                }
                JsonArray cs = dy.getAsJsonArray("comments");
                JsonArray list = new JsonArray();
                int from = Math.max(0, r.i("range")) * PAGE;
                for (int i = cs.size() - 1 - from; i >= 0 && i > cs.size() - 1 - from - PAGE; i--) {
                    list.add(commentJson(cs.get(i).getAsJsonObject(), dy));
                }
                JsonObject d = new JsonObject();
                d.add("comment_list", list);
                return ok(d);
            }
            case "article.commentdel": {
                JsonObject dy = byTopic(r.i("article_id"));
                JsonArray cs = dy == null ? new JsonArray() : dy.getAsJsonArray("comments");
                for (int i = 0; i < cs.size(); i++) {
                    JsonObject c = cs.get(i).getAsJsonObject();
                    if (c.get("message_id").getAsInt() == r.i("message_id")) {
                        if (r.viewer != c.get("userid").getAsInt() && r.viewer != dy.get("userid").getAsInt()) {
                            return fail("只能删除自己的评论");
                        }
                        cs.remove(i);
                        return ok(null, "删除成功");
                    }
                }
                return fail("评论不存在");
            }
            case "init.getAppData": {
                if (!appData.has(r.s("id"))) {
                    return fail("没有该配置");
                }
                JsonObject d = new JsonObject();
                d.addProperty("val", appData.get(r.s("id")).getAsString());
                return ok(d);
            }
            case "init.redEnvelopesSelect":
                return ok(envelopes);
            case "small.getSharePage": {
                JsonObject o = ok(null);
                o.addProperty("path", "pages/personal/personal?uid=" + r.s("userid"));
                return o;
            }
            case "Wxapp.pic": {
                if (!users.containsKey(r.i("userid"))) {
                    return fail("用户不存在");
                }
                JsonObject d = new JsonObject();
                d.addProperty("url", "/media/share" + r.i("userid") + ".png");
                return ok(d);
            }
            // AccessKeyId and AccessKeySecret are the same on every call, unlike Alibaba Cloud
            // STS, which issues a new key pair with each token. Here only the SecurityToken
            // changes, and /vod/upload accepts only tokens listed in stsTokens.
            case "/sts/getsts": {
                JsonObject o = new JsonObject();
                o.addProperty("AccessKeyId", "STS.standin");
                o.addProperty("AccessKeySecret", "standin-secret");
                String token = "standin-token-" + (++seq);
                stsTokens.add(token);
                o.addProperty("SecurityToken", token);
                o.addProperty("Expiration", Instant.now().plusSeconds(3600).toString());
                return o;
            }
            case "/vod/upload": {
                if (!stsTokens.contains(r.sts)) {
                    return fail("STS 凭证无效");
                }
                if (r.files.get("video") == null || r.files.get("image") == null) {
                    return fail("缺少视频或封面");
                }
                String id = "vod" + (++seq);
                JsonObject v = new JsonObject();
                v.addProperty("url", save(r.files.get("video"), r.names.get("video")));
                v.addProperty("image", save(r.files.get("image"), r.names.get("image")));
                videos.put(id, v);
                JsonObject o = new JsonObject();
                o.addProperty("videoId", id);
                o.addProperty("imageUrl", v.get("image").getAsString());
                return o;
            }
            default:
                return null;
        }
    }

    private static JsonObject simple(Req r) {
        int id = r.i("userid");
        JsonObject u = users.get(id);
        if (u == null) {
            return fail("用户不存在");
        }
        JsonObject d = new JsonObject();
        for (String k : new String[]{"role_id", "ym_id", "nick", "headimgurl", "sex", "age", "city", "signature"}) {
            d.addProperty(k, str(u, k));
        }
        for (String k : new String[]{"voice_url", "voice_time", "acqierement", "book", "music", "film", "place"}) {
            if (u.has(k)) {
                d.add(k, u.get(k));
            }
        }
        d.addProperty("follow", follows.contains(r.viewer + ">" + id) ? "1" : "0");
        d.addProperty("is_chat", chatExpiry(r.viewer, id) > now() ? "1" : "0");
        if (albums.has("" + id)) {
            d.add("pics", albums.getAsJsonObject("" + id).get("pics"));
        }
        return ok(d);
    }

    private static JsonObject album(String uid) {
        JsonArray list = new JsonArray();
        JsonObject al = albums.getAsJsonObject(uid);
        if (al != null) {
            if (al.has("video")) {
                JsonObject url = new JsonObject();
                url.addProperty("PlayURL_mp4", al.get("video").getAsString());
                url.addProperty("Pic_url", al.get("video_pic").getAsString());
                JsonObject v = new JsonObject();
                v.addProperty("sort", "9");
                v.addProperty("uid", uid);
                v.add("url", url);
                list.add(v);
            }
            JsonArray pics = al.getAsJsonArray("pics");
            for (int i = 0; i < pics.size(); i++) {
                JsonObject p = new JsonObject();
                p.addProperty("fileid", uid + "0" + i);
                p.addProperty("url", pics.get(i).getAsString());
                p.addProperty("uid", uid);
                p.addProperty("sort", "" + i);
                list.add(p);
            }
        }
        return ok(list);
    }

    private static JsonObject pub(Req r) {
        int author = r.viewer > 0 ? r.viewer : r.i("userid");
        if (!users.containsKey(author)) {
            return fail("用户不存在");
        }
        long time = now();
        while (byTime(author, "" + time) != null) {
            time++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("topic_id", ++seq);
        d.addProperty("userid", author);
        d.addProperty("type", r.s("type"));
        d.addProperty("content", r.s("content"));
        d.addProperty("create_time", "" + time);
        d.addProperty("isbuy", r.s("isbuy").equals("1") ? "1" : "0");
        d.addProperty("listen_count", "0");
        if (!r.s("address").isEmpty()) {
            d.addProperty("address", r.s("address"));
        }
        if (r.p.containsKey("cover")) {
            d.addProperty("cover", r.s("cover"));
        }
        if (r.s("pics").startsWith("[")) {
            d.add("pics", JsonParser.parseString(r.s("pics")));
        }
        if (r.s("type").equals("3")) {
            JsonObject v = videos.get(r.s("video_id"));
            if (v == null) {
                return fail("视频不存在");
            }
            d.addProperty("video_url_mp4", v.get("url").getAsString());
            d.addProperty("video_time", "0");
        }
        d.add("likes", new JsonArray());
        d.add("comments", new JsonArray());
        dynamics.add(0, d);
        return ok(null, "发布成功");
    }

    private static JsonObject comment(Req r) {
        JsonObject dy = byTime(r.i("commented_uid"), r.s("create_time"));
        int viewer = r.viewer > 0 ? r.viewer : r.i("userid");
        if (dy == null || !users.containsKey(viewer)) {
            return fail("动态不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("message_id", ++seq);
        c.addProperty("userid", viewer);
        c.addProperty("comment_type", r.s("comment_type").isEmpty() ? "0" : r.s("comment_type"));
        c.addProperty("content", r.s("comment_content"));
        c.addProperty("mp3_time", r.p.containsKey("comment_mp3_time") ? r.s("comment_mp3_time") : "0");
        c.addProperty("time", "" + now());
        c.addProperty("reply_uid", r.i("reply_uid"));
        dy.getAsJsonArray("comments").add(c);
        return ok(null, "评论成功");
    }

    /** One dynamic as the lists and the detail page read it. */
    private static JsonObject dyn(JsonObject d, int viewer) {
        int author = d.get("userid").getAsInt();
        JsonObject u = users.get(author);
        JsonObject o = new JsonObject();
        o.addProperty("isbuy", "0");
        o.addProperty("listen_count", "0");
        for (String k : new String[]{"type", "topic_id", "userid", "content", "create_time", "isbuy", "listen_count",
                "address", "pics", "cover", "video_time", "video_url_mp4"}) {
            if (d.has(k)) {
                o.add(k, d.get(k));
            }
        }
        o.addProperty("role_id", str(u, "role_id"));
        o.addProperty("nick", str(u, "nick"));
        o.addProperty("photo_url", str(u, "headimgurl"));
        o.addProperty("buyed", viewer == author ? "1" : "0");
        o.addProperty("follow", follows.contains(viewer + ">" + author) ? "1" : "0");
        JsonArray likes = d.getAsJsonArray("likes");
        o.addProperty("praise_count", "" + likes.size());
        o.addProperty("praised", likes.contains(new JsonPrimitive(viewer)) ? "1" : "0");
        JsonArray praiseList = new JsonArray();
        for (int i = likes.size() - 1; i >= 0; i--) {
            JsonObject p = new JsonObject();
            p.addProperty("headimgurl", str(users.get(likes.get(i).getAsInt()), "headimgurl"));
            praiseList.add(p);
        }
        o.add("praiseList", praiseList);
        JsonArray cs = d.getAsJsonArray("comments");
        o.addProperty("comment_count", "" + cs.size());
        JsonArray message = new JsonArray();
        for (int i = cs.size() - 1; i >= 0 && i >= cs.size() - 3; i--) {
            message.add(commentJson(cs.get(i).getAsJsonObject(), d));
        }
        o.add("message", message);
        return o;
    }

    private static JsonObject commentJson(JsonObject c, JsonObject dy) {
        JsonObject o = new JsonObject();
        JsonObject u = users.get(c.get("userid").getAsInt());
        o.addProperty("id", c.get("userid").getAsInt());
        o.addProperty("message_id", c.get("message_id").getAsInt());
        o.addProperty("article_id", dy.get("topic_id").getAsInt());
        o.addProperty("comment_type", c.get("comment_type").getAsInt());
        o.addProperty(c.get("comment_type").getAsString().equals("0") ? "comment_content" : "comment_mp3",
                c.get("content").getAsString());
        o.addProperty("comment_mp3_time", c.get("mp3_time").getAsString());
        o.addProperty("comment_time", c.get("time").getAsString());
        JsonObject reply = users.get(c.get("reply_uid").getAsInt());
        if (reply != null) {
            JsonObject ru = new JsonObject();
            ru.addProperty("nick", str(reply, "nick"));
            o.add("reply_user", ru);
        }
        JsonObject cu = new JsonObject();
        cu.addProperty("nick", str(u, "nick"));
        cu.addProperty("photo_url", str(u, "headimgurl"));
        cu.addProperty("role_id", str(u, "role_id"));
        o.add("comment_user", cu);
        return o;
    }

    private static JsonObject newOrder(String kind, Req r) {
        String id = "wx" + (++seq);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("kind", kind);
        o.addProperty("userid", r.viewer > 0 ? r.viewer : r.i("userid"));
        o.addProperty("uid", r.i("uid"));
        o.addProperty("paid", false);
        orders.put(id, o);
        lastOrder = id;
        return o;
    }

    /** WeChat prepay fields for an unpaid order; prepay_id is the order id. */
    private static JsonObject prepay(JsonObject order) {
        // nonce_str and sign are hex String.hashCode values of the order id and the time. They are
        // not the MD5 or HMAC-SHA256 signature over the sorted fields and merchant key that WeChat
        // Pay uses. The prepay_id is also made here, while WeChat Pay issues its own.
        String id = order.get("id").getAsString();
        String time = "" + now();
        JsonObject d = new JsonObject();
        d.addProperty("mch_id", "1900000109");
        d.addProperty("prepay_id", id);
        d.addProperty("nonce_str", Integer.toHexString((id + time).hashCode()));
        d.addProperty("timestamp", time);
        d.addProperty("sign", Integer.toHexString(("sign" + id + time).hashCode()).toUpperCase());
        return d;
    }

    private static long chatExpiry(int viewer, int host) {
        long expiry = 0;
        for (JsonObject o : orders.values()) {
            if (o.get("kind").getAsString().equals("chat") && o.get("paid").getAsBoolean() && o.has("expiry_time")
                    && o.get("userid").getAsInt() == viewer && o.get("uid").getAsInt() == host) {
                expiry = Math.max(expiry, o.get("expiry_time").getAsLong());
            }
        }
        return expiry;
    }

    // ---- store helpers ----

    private static List<JsonObject> userDynamics(int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : dynamics) {
            if (d.get("userid").getAsInt() == userId) {
                list.add(d);
            }
        }
        list.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        return list;
    }

    private static JsonObject byTopic(int topicId) {
        for (JsonObject d : dynamics) {
            if (d.get("topic_id").getAsInt() == topicId) {
                return d;
            }
        }
        return null;
    }

    private static JsonObject byTime(int userId, String createTime) {
        for (JsonObject d : dynamics) {
            if (d.get("userid").getAsInt() == userId && d.get("create_time").getAsString().equals(createTime)) {
                return d;
            }
        }
        return null;
    }

    private static String save(byte[] data, String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String path = "/files/" + (++seq) + (dot < 0 ? "" : name.substring(dot).toLowerCase());
        files.put(path, data);
        return path;
    }

    private static JsonObject ok(JsonElement data) {
        return ok(data, "ok");
    }

    private static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("state", 0);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("state", 1);
        o.addProperty("msg", msg);
        return o;
    }

    /** A copy with every url of this server ("/media/..", "/files/..") made absolute. */
    private static JsonElement abs(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                o.add(x.getKey(), abs(x.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(abs(x));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                && (e.getAsString().startsWith("/media/") || e.getAsString().startsWith("/files/"))) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) ? o.get(key).getAsString() : "";
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- generated media ----

    private static String mime(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg"
                : p.endsWith(".wav") ? "audio/wav" : p.endsWith(".mp3") ? "audio/mpeg"
                : p.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    /** /media/NAME.png: a 64x64 picture coloured by its name; NAMEn.wav: an n-second tone; NAME.mp4: a bare mp4 header. */
    private static byte[] media(String path) throws IOException {
        String name = path.substring(7);
        if (name.endsWith(".png")) {
            return png(0x808080 | (name.hashCode() & 0x7f7f7f));
        }
        if (name.endsWith(".wav")) {
            String digits = name.replaceAll("\\D", "");
            return wav(digits.isEmpty() ? 1 : Math.min(60, Integer.parseInt(digits)));
        }
        if (name.endsWith(".mp4")) {
            return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                    'i', 's', 'o', 'm', 'm', 'p', '4', '2'};
        }
        return null;
    }

    private static byte[] png(int rgb) throws IOException {
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static byte[] wav(int seconds) {
        int rate = 8000, n = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1)
                .putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) {
            b.put((byte) (128 + 40 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return b.array();
    }
}
