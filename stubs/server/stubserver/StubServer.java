/*
 * Stand-in for the app's own server (the real one cannot be had): a small working replacement on
 * the JDK's HTTP server and Gson, listening on 127.0.0.1 only. It answers the form-encoded POSTs
 * (and the multipart upload) at ApiService's paths with {"code":200,"msg":...,"data":...}; a
 * refusal carries another code and a Chinese msg. The logged-in user is the one whose token the
 * app sends in the "token" header. All state is kept in memory.
 *
 * Seed content comes from seed.json (class path, else stubs/server/seed.json from the working
 * directory): the launch config ("launch"), the version ("version", versionCode 10: no update),
 * two users ("users", password 123456), one vote activity with its types and entries
 * ("activities"), one answer result ("answers", activity 2), three articles ("articles": 1 video
 * module 4, 2 web page origin 2, 3 photo set origin 1) with their comments ("articleComments") and
 * recommendations, one photo set ("photos") with comments ("photoComments"), the TV channels with
 * their programs ("tv") and the HTML pages ("pages"). "{BASE}" in it stands for this server's
 * address; relative paths are for the app's UrlUtils.
 *
 * Served by GET: PNG captchas at api/common/getCodeImg (telphone) and
 * api/common/getCodeImgPersonObject (objectId = user id + vote id), generated PNGs under img/,
 * placeholder videos under video/ and a placeholder .apk, uploaded files under files/, and the pages
 * (seed "pages", any other page/... as a plain page). Tests running it in-process may read the
 * captchas and change db (e.g. an activity's status).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The form keys of the third-party uids (LoginActivity). */
    private static final String[] THIRD = {"qq", "weibo", "wechart"};
    /** OrganizationInfo's fields, as OrganizationPresenter.apply sends them. */
    private static final String[] GROUP = {"subName", "subSummary", "subLogo", "city", "groupName", "groupCode",
            "legalPerson", "contact", "phone", "idcardImg", "address", "eMail", "businessLicense", "idcardNo"};
    /** 3x5 pixel digits for the captchas, so no font is needed. */
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001001001001",
            "111101111101111", "111101111001111"};

    /** The seed content, changed in place as users act. */
    public final JsonObject db;
    /** Captcha text by phone number or by user id + vote id. */
    public final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** "like:", "collect:", "follow:", "vote:", "joined:", "read:", "share:" + user id + ":" + object id. */
    private final Set<String> marks = new HashSet<>();
    private final Map<String, JsonObject> groups = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer http;
    private int nextId = 5000;

    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        try (InputStream seed = in != null ? in : new FileInputStream("stubs/server/seed.json")) {
            db = new JsonParser().parse(new InputStreamReader(seed, UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        // The raw target: the app's "BASE_URL + /api/..." gives "//api/...", which a URI reads as a host.
        String[] target = ex.getRequestURI().toString().split("\\?", 2);
        String path = target[0].replaceAll("/+", "/").replaceFirst("^/", "");
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = "application/json; charset=utf-8";
        byte[] out;
        int status = 200;
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                Object[] res = get(path, parse(target.length > 1 ? target[1] : ""));
                if (res == null) {
                    status = 404;
                    res = new Object[]{"text/plain", "not found".getBytes(UTF_8)};
                }
                type = (String) res[0];
                out = res[1] instanceof String ? ((String) res[1]).replace("{BASE}", base).getBytes(UTF_8) : (byte[]) res[1];
            } else {
                String token = ex.getRequestHeaders().getFirst("token");
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                JsonObject reply;
                try {
                    reply = contentType != null && contentType.startsWith("multipart/")
                            ? upload(me(token), contentType, body)
                            : api(path, parse(new String(body, UTF_8)), token == null ? "" : token);
                } catch (Refusal r) {
                    reply = envelope(r.code, r.getMessage(), null);
                }
                out = GSON.toJson(reply).replace("{BASE}", base).getBytes(UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = GSON.toJson(envelope(500, "服务器错误：" + e, null)).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject api(String path, Map<String, String> p, String token) {
        switch (path) {
            case "api/common/startImgNew":
                return ok("请求成功", db.get("launch"));
            case "api/common/checkVersion":
                return ok("请求成功", db.get("version"));
            case "api/duiba/selectDuibaHomePageUrl":
                return ok("请求成功", obj("url", str(db, "duibaUrl") + "?redirect=" + URLEncoder.encode(f(p, "url"), UTF_8)));
            case "api/tv/list":
                return ok("请求成功", db.get("tv"));
            case "api/common/getCode": {
                String phone = f(p, "telPhone");
                String captcha = captchas.remove(phone);
                if (captcha == null || !captcha.equalsIgnoreCase(f(p, "sms_code"))) {
                    throw no("图形验证码错误");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                return ok("验证码已发送", code);
            }
            case "api/user/registerNew": {
                String phone = f(p, "telphone");
                if (find("users", "telphone", phone) != null) {
                    throw no("该手机号已注册");
                }
                checkSms(phone, f(p, "code"));
                JsonObject user = newUser(phone, password(phone, f(p, "password")), f(p, "userName"));
                bindThird(user, p);
                return ok("注册成功", null);
            }
            case "api/user/loginNew": {
                JsonObject user = registered(f(p, "telphone"));
                checkPassword(user, f(p, "password"));
                return ok("登录成功", loginInfo(user));
            }
            case "api/user/resetPasswordNew": {
                JsonObject user = registered(f(p, "telphone"));
                checkSms(str(user, "telphone"), f(p, "code"));
                user.addProperty("password", password(str(user, "telphone"), f(p, "password")));
                return ok("密码已重置", null);
            }
            case "api/user/checkThree":
                for (String key : THIRD) {
                    if (p.containsKey(key)) {
                        JsonObject user = find("users", key, p.get(key));
                        return user == null ? ok("该账号未绑定手机号", new JsonObject()) : ok("登录成功", loginInfo(user));
                    }
                }
                throw no("缺少第三方账号");
            case "api/user/bind/alreadyNew": {
                String phone = f(p, "telphone");
                JsonObject user = find("users", "telphone", phone);
                if (user == null) {
                    user = newUser(phone, password(phone, f(p, "password")), "u" + phone);
                } else {
                    checkPassword(user, f(p, "password"));
                }
                bindThird(user, p);
                return ok("绑定成功", loginInfo(user));
            }
            case "api/user/personalCenter":
                return ok("请求成功", pick(me(token), "personId", "nickName", "signature", "integralNum", "vType",
                        "headPath", "readCount", "backGround"));
            case "api/user/group/info": {
                JsonObject group = groups.get(str(me(token), "personId"));
                if (group == null) {
                    group = new JsonObject();
                    for (String key : GROUP) {
                        group.addProperty(key, "");
                    }
                    group.addProperty("isGroup", 0);
                }
                return ok("请求成功", group);
            }
            case "api/user/group/apply": {
                String id = str(me(token), "personId");
                if (groups.containsKey(id)) {
                    throw no("已提交过入驻申请");
                }
                JsonObject group = new JsonObject();
                for (String key : GROUP) {
                    group.addProperty(key, f(p, key));
                }
                group.addProperty("isGroup", 1);
                groups.put(id, group);
                return ok("申请已提交", null);
            }
            case "api/circle/activity/voteDetailPush": {
                JsonObject activity = activity(f(p, "activityId")).deepCopy();
                activity.remove("entries");
                return ok("请求成功", obj("c", activity));
            }
            case "api/circle/activity/voteList": {
                String user = userId(token);
                JsonArray list = new JsonArray();
                for (JsonElement e : activity(f(p, "activityId")).getAsJsonArray("entries")) {
                    JsonObject entry = e.getAsJsonObject().deepCopy();
                    if (f(p, "typeId").isEmpty() || f(p, "typeId").equals(str(entry, "typeId"))) {
                        entry.addProperty("isVote", marks.contains("vote:" + user + ":" + str(entry, "voteId")) ? 1 : 0);
                        list.add(entry);
                    }
                }
                return ok("请求成功", list);
            }
            case "api/circle/activity/vote":
                return vote(me(token), activity(f(p, "activityId")), f(p, "voteId"), f(p, "voteImgCode"));
            case "api/circle/activity/answerResult": {
                JsonObject user = me(token);
                JsonObject answer = find("answers", "activityId", f(p, "activityId"));
                if (answer == null) {
                    throw no("暂无答题记录");
                }
                answer = answer.deepCopy();
                answer.add("nickName", user.get("nickName"));
                answer.add("headPath", user.get("headPath"));
                return ok("请求成功", answer);
            }
            case "api/photo/commentList":
                return ok("请求成功", page(comments("photoComments", "photoId", f(p, "type"), f(p, "id"), userId(token)), p));
            case "api/photo/comment":
                if (find("photos", "photoId", f(p, "photoId")) == null) {
                    throw no("图集不存在");
                }
                return comment(me(token), "photoComments", "photoId", f(p, "photoId"), f(p, "referenceId"), f(p, "content"));
            case "api/sub/article/detailNew":
                return ok("请求成功", detail(article(f(p, "articleId")), userId(token)));
            case "api/sub/article/commentList":
                return ok("请求成功", page(comments("articleComments", "articleId", f(p, "type"), f(p, "id"), userId(token)), p));
            case "api/sub/article/comment": {
                JsonObject user = me(token);
                if (article(f(p, "articleId")).get("isComment").getAsInt() == 0) {
                    throw no("博主设置不可评论");
                }
                return comment(user, "articleComments", "articleId", f(p, "articleId"), f(p, "referenceId"), f(p, "content"));
            }
            case "api/sub/article/deleteComment": {
                JsonObject user = me(token);
                JsonObject c = find("articleComments", "commentId", f(p, "commentId"));
                if (c == null) {
                    throw no("评论不存在");
                }
                if (!str(c, "personId").equals(str(user, "personId"))) {
                    throw no("只能删除自己的评论");
                }
                db.getAsJsonArray("articleComments").remove(c);
                return ok("删除成功", null);
            }
            case "api/sub/article/like": {
                JsonObject a = article(f(p, "articleId"));
                boolean on = toggle("like:" + str(me(token), "personId") + ":" + str(a, "articleId"));
                a.addProperty("praiseNum", a.get("praiseNum").getAsInt() + (on ? 1 : -1));
                return ok(on ? "点赞成功" : "已取消点赞", null);
            }
            case "api/sub/article/collection": {
                JsonObject a = article(f(p, "articleId"));
                return ok(toggle("collect:" + str(me(token), "personId") + ":" + str(a, "articleId")) ? "收藏成功" : "已取消收藏", null);
            }
            case "api/sub/article/subscription":
                return ok(toggle("follow:" + str(me(token), "personId") + ":" + f(p, "publishId")) ? "关注成功" : "已取消关注", null);
            case "api/sub/article/addScore":
                return score(token, "read:", article(f(p, "articleId")));
            case "api/sub/article/shareScore":
                return score(token, "share:", article(f(p, "articleId")));
            default:
                throw new Refusal(404, "接口不存在：" + path);
        }
    }

    private Object[] get(String path, Map<String, String> q) {
        if (path.equals("api/common/getCodeImg") || path.equals("api/common/getCodeImgPersonObject")) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                code.append(random.nextInt(10));
            }
            captchas.put(f(q, path.endsWith("Img") ? "telphone" : "objectId"), code.toString());
            return new Object[]{"image/png", png(new Color(0xEEF2F7), code.toString())};
        }
        if (files.containsKey(path)) {
            String type = URLConnection.guessContentTypeFromName(path);
            return new Object[]{type != null ? type : "application/octet-stream", files.get(path)};
        }
        if (path.startsWith("img/")) {
            return new Object[]{"image/png", png(new Color(path.hashCode() & 0x7F7F7F | 0x404040), null)};
        }
        if (path.endsWith(".apk")) {
            return new Object[]{"application/vnd.android.package-archive", "placeholder apk".getBytes(UTF_8)};
        }
        if (path.startsWith("video/")) {
            return new Object[]{"video/mp4", "placeholder video".getBytes(UTF_8)};
        }
        JsonElement page = db.getAsJsonObject("pages").get(path);
        if (page != null || path.startsWith("page/")) {
            return new Object[]{"text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + path + "</title></head><body>" + (page != null ? page.getAsString() : "<h1>" + path + "</h1>")
                    + "</body></html>"};
        }
        return null;
    }

    /** The multipart upload: each part with a file name is kept and served back under files/. */
    private JsonObject upload(JsonObject user, String contentType, byte[] body) {
        String boundary = contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        JsonArray urls = new JsonArray();
        for (String part : new String(body, ISO_8859_1).split("--" + boundary)) {
            int end = part.indexOf("\r\n\r\n");
            String headers = end < 0 ? "" : part.substring(0, end);
            int name = headers.indexOf("filename=\"");
            if (name >= 0) {
                String fileName = headers.substring(name + 10, headers.indexOf('"', name + 10));
                String key = "files/" + (nextId++) + fileName.replaceFirst("^[^.]*", "");
                files.put(key, part.substring(end + 4, part.length() - 2).getBytes(ISO_8859_1));
                urls.add("{BASE}" + key);
            }
        }
        return ok("上传成功", urls);
    }

    private JsonObject vote(JsonObject user, JsonObject activity, String voteId, String imgCode) {
        if (find(activity.getAsJsonArray("entries"), "voteId", voteId) == null) {
            throw no("投票对象不存在");
        }
        int status = activity.get("status").getAsInt();
        if (status != 2) {
            throw no(status == 1 ? "投票未开始" : "投票已结束");
        }
        String userId = str(user, "personId");
        if (marks.contains("vote:" + userId + ":" + voteId)) {
            throw no("您已经投过票了");
        }
        if (activity.get("voteModel").getAsInt() == 2) {
            String captcha = captchas.remove(userId + voteId);
            if (captcha == null || !captcha.equalsIgnoreCase(imgCode)) {
                throw no("图形验证码错误");
            }
        }
        marks.add("vote:" + userId + ":" + voteId);
        JsonObject entry = find(activity.getAsJsonArray("entries"), "voteId", voteId);
        entry.addProperty("voteNum", entry.get("voteNum").getAsInt() + 1);
        activity.addProperty("totalNum", activity.get("totalNum").getAsInt() + 1);
        if (marks.add("joined:" + userId + ":" + str(activity, "activityId"))) {
            activity.addProperty("joinNum", activity.get("joinNum").getAsInt() + 1);
        }
        return ok("投票成功", null);
    }

    /** The article for NewsDetailInfo: its stored fields plus this user's state and the first comments. */
    private JsonObject detail(JsonObject article, String userId) {
        JsonObject d = article.deepCopy();
        String id = str(article, "articleId");
        List<JsonObject> comments = comments("articleComments", "articleId", "1", id, userId);
        d.addProperty("isAtt", marks.contains("follow:" + userId + ":" + str(article, "publishId")) ? 1 : 0);
        d.addProperty("isLike", marks.contains("like:" + userId + ":" + id) ? 1 : 0);
        d.addProperty("isCollection", marks.contains("collect:" + userId + ":" + id) ? 1 : 0);
        d.addProperty("commentNum", comments.size());
        d.add("commentList", page(comments, new HashMap<>()));
        return d;
    }

    /** Type 1: the top-level comments of the object id; type 2: the replies to the comment id. Newest first. */
    private List<JsonObject> comments(String list, String parentKey, String type, String id, String userId) {
        String idKey = list.equals("photoComments") ? "componentId" : "commentId";
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(list)) {
            JsonObject c = e.getAsJsonObject();
            if ("2".equals(type) ? id.equals(str(c, "referenceId"))
                    : id.equals(str(c, parentKey)) && "0".equals(str(c, "referenceId"))) {
                JsonObject view = c.deepCopy();
                JsonObject author = find("users", "personId", str(c, "personId"));
                view.add("nickName", author.get("nickName"));
                view.add("headPath", author.get("headPath"));
                view.add("vType", author.get("vType"));
                int replies = 0;
                for (JsonElement r : db.getAsJsonArray(list)) {
                    replies += str(c, idKey).equals(str(r.getAsJsonObject(), "referenceId")) ? 1 : 0;
                }
                view.addProperty("replyNum", replies);
                out.add(0, view);
            }
        }
        return out;
    }

    private JsonObject comment(JsonObject user, String list, String parentKey, String parent, String ref, String content) {
        if (content.trim().isEmpty()) {
            throw no("评论内容不能为空");
        }
        String idKey = list.equals("photoComments") ? "componentId" : "commentId";
        if (!ref.isEmpty() && !ref.equals("0") && find(list, idKey, ref) == null) {
            throw no("评论不存在");
        }
        db.getAsJsonArray(list).add(obj(idKey, String.valueOf(nextId++), parentKey, parent,
                "referenceId", ref.isEmpty() ? "0" : ref, "personId", str(user, "personId"), "content", content,
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        return ok("评论成功", null);
    }

    /** Read-time and share reports: 2 points, once per user, kind and article; none for a reader who is not logged in. */
    private JsonObject score(String token, String kind, JsonObject article) {
        if (!tokens.containsKey(token)) {
            return ok("", null);
        }
        JsonObject user = me(token);
        if (!marks.add(kind + str(user, "personId") + ":" + str(article, "articleId"))) {
            return ok("已获得过该积分", null);
        }
        user.addProperty("integralNum", user.get("integralNum").getAsInt() + 2);
        return ok("积分+2", null);
    }

    /** Keeps the third-party account ids (THIRD) sent with a registration or a bind. */
    private static void bindThird(JsonObject user, Map<String, String> p) {
        for (String key : THIRD) {
            if (p.containsKey(key)) {
                user.addProperty(key, p.get(key));
            }
        }
    }

    private JsonObject newUser(String phone, String password, String name) {
        JsonObject user = obj("personId", String.valueOf(nextId++), "telphone", phone, "password", password,
                "nickName", name.isEmpty() ? "u" + phone : name, "headPath", "{BASE}img/avatar-" + phone + ".png",
                "signature", "", "integralNum", 0, "vType", 0, "readCount", 0, "backGround", "");
        db.getAsJsonArray("users").add(user);
        return user;
    }

    private JsonObject loginInfo(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "personId"));
        JsonObject info = pick(user, "personId", "nickName", "headPath");
        info.addProperty("token", token);
        return info;
    }

    private JsonObject registered(String phone) {
        JsonObject user = find("users", "telphone", phone);
        if (user == null) {
            throw no("该手机号未注册");
        }
        return user;
    }

    private void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw no("短信验证码错误");
        }
        smsCodes.remove(phone);
    }

    private void checkPassword(JsonObject user, String encoded) {
        if (!passwords(str(user, "telphone"), encoded).contains(str(user, "password"))) {
            throw no("密码错误");
        }
    }

    private static String password(String phone, String encoded) {
        List<String> found = passwords(phone, encoded);
        if (found.isEmpty()) {
            throw no("密码格式错误");
        }
        return found.get(0);
    }

    /**
     * Undoes LoginPresenter.encryptPassword: the app puts base64(phone) somewhere inside
     * base64(password). Each place it occurs gives a candidate password.
     */
    private static List<String> passwords(String phone, String encoded) {
        String inner = Base64.getEncoder().encodeToString(phone.getBytes(UTF_8));
        List<String> found = new ArrayList<>();
        for (int i = encoded.indexOf(inner); i >= 0; i = encoded.indexOf(inner, i + 1)) {
            try {
                found.add(new String(Base64.getDecoder().decode(encoded.substring(0, i) + encoded.substring(i + inner.length())), UTF_8));
            } catch (IllegalArgumentException ignored) {
                // not the place it was put
            }
        }
        return found;
    }

    private boolean toggle(String mark) {
        return marks.add(mark) || !marks.remove(mark);
    }

    private JsonObject me(String token) {
        String id = token == null ? null : tokens.get(token);
        if (id == null) {
            throw new Refusal(401, "请先登录");
        }
        return find("users", "personId", id);
    }

    private String userId(String token) {
        return tokens.getOrDefault(token, "");
    }

    private JsonObject activity(String id) {
        JsonObject a = find("activities", "activityId", id);
        if (a == null) {
            throw no("活动不存在");
        }
        return a;
    }

    private JsonObject article(String id) {
        JsonObject a = find("articles", "articleId", id);
        if (a == null) {
            throw no("文章不存在");
        }
        return a;
    }

    private JsonObject find(String list, String key, String value) {
        return find(db.getAsJsonArray(list), key, value);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray page(List<JsonObject> all, Map<String, String> p) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int size = Integer.parseInt(p.getOrDefault("size", "20"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static byte[] png(Color background, String digits) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x33415C));
        for (int i = 0; digits != null && i < digits.length(); i++) {
            String glyph = DIGITS[digits.charAt(i) - '0'];
            for (int cell = 0; cell < 15; cell++) {
                if (glyph.charAt(cell) == '1') {
                    g.fillRect(12 + i * 21 + cell % 3 * 5, 7 + cell / 3 * 5, 5, 5);
                }
            }
        }
        if (digits != null) {
            g.drawLine(4, 30, 96, 12);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> map = new HashMap<>();
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return map;
    }

    private static String f(Map<String, String> p, String key) {
        return p.getOrDefault(key, "");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.add(key, o.get(key));
        }
        return out;
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }

    private static JsonObject ok(String msg, Object data) {
        return envelope(200, msg, data);
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = obj("code", code, "msg", msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    private static Refusal no(String msg) {
        return new Refusal(400, msg);
    }
}
