package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用API服务器的替身（stand-in），不是真正的API服务器。
 * A stand-in for the app's API server, not the real one: the real server can't be had here.
 * <p>
 * It listens on 127.0.0.1 at a free port. Runs point the JVM's http.proxyHost/http.proxyPort at it,
 * so every request arrives with the app's absolute URI and is answered by its {@code m=} method:
 * get_astro_luck (type 1-5, astro 1-12), get_xinlitest_list, get_xinliceshi_info (id = a test tid),
 * get_product_list2 and get_astro_pair_new (the two parameters after app_id are the two signs 1-12).
 * <p>
 * The token must be the lowercase hex MD5 (UTF-8) of the query's parameters other than c, m and
 * token, joined in their order as {@code k=v&k=v}, with {@code &key=<api key>} appended.
 * A good request gets {@code {"errcode":0,"errmsg":"","result":"<json text>"}}, the result text
 * having every non-ASCII character written as a backslash-u escape. A bad token, unknown method, sign,
 * type or test gets a non-zero errcode, an errmsg and no result.
 * <p>
 * Every value is computed from the request (sign, period, today's date, test id) by a
 * deterministic mix; nothing is read from answer files.
 */
public class ApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final String[] SIGNS = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    /** The short codes utils/StringToStar reads, in the same 1 to 12 order. */
    private static final String[] CODES = {"by", "jn", "sz", "jx", "siz", "cn", "tc", "tx", "ss", "mj", "sp", "sy"};
    /** The eight names utils/PositionToImageID knows. */
    private static final String[] DIRECTIONS = {"正东方向", "正西方向", "正南方向", "正北方向",
            "东北方向", "西北方向", "西南方向", "东南方向"};
    /** Names utils/StringToColor knows. */
    private static final String[] COLORS = {"羊毛白", "朝霞红", "玉米黄", "海洋蓝", "香槟金", "翡翠绿",
            "宝石蓝", "水晶紫", "松石绿", "玫瑰红", "柠檬黄", "珍珠白", "珊瑚橙", "葡萄紫", "苹果绿",
            "象牙白", "丁香紫", "月光蓝"};
    private static final String[] PERIODS = {"", "今日", "明日", "本周", "本月", "今年"};
    private static final String[] LEVELS = {"", "低迷，宜静不宜动", "略有波折，凡事多留余地",
            "平稳顺遂，按部就班即可", "颇为顺利，机会不少", "十分旺盛，可以大胆出手"};
    private static final String[] ADVICE = {"遇事先听听身边人的意见", "把精力放在眼前最要紧的事上",
            "适当放慢脚步，给自己留些休息的时间", "主动沟通能化解不少误会", "保持耐心，好消息会在后半段出现",
            "理财上量入为出，不宜冲动消费", "多出门走走，会有意外的收获", "整理好计划再行动会事半功倍"};
    private static final String[] ITEMS = {"水晶手链", "红绳", "银戒指", "檀木香囊", "玉坠", "幸运硬币"};
    private static final String[] NEEDS = {"防晒霜", "雨伞", "相机", "保温杯", "充电宝", "舒适的鞋子"};
    private static final String[] DRESS = {"休闲运动装", "浅色连衣裙", "牛仔外套", "格子衬衫", "针织开衫", "简约白T恤"};
    private static final String[] LEISURE = {"看一场电影", "去郊外爬山", "泡温泉", "读一本小说", "练习瑜伽", "听一场音乐会"};
    private static final String[] LOVE_BOOK = {"多一点耐心", "制造小惊喜", "真诚表达心意", "给彼此留空间", "一起散步聊天", "记住对方的喜好"};
    private static final String[] SORTS = {"稳中求进", "厚积薄发", "顺风顺水", "先抑后扬", "破旧立新", "步步为营"};
    private static final String[] STATES = {"热情型", "理智型", "浪漫型", "务实型", "独立型", "温和型"};
    private static final String[] THEMES = {"爱情观", "财运", "事业心", "人缘", "真实性格", "桃花运", "潜在天赋"};
    private static final String[] SCENES = {"选一杯饮料", "挑一把钥匙", "推开一扇门", "看一幅画", "摘一朵花", "抽一张塔罗牌", "挑一颗宝石"};
    private static final String[] QUESTIONS = {"口渴的时候，你最想喝哪一种饮料？", "面前有几把钥匙，你会先拿起哪一把？",
            "走进古堡，你会推开哪一扇门？", "画展上，哪一幅画最吸引你？", "花园里，你会摘下哪一朵花？",
            "凭直觉抽一张牌，你抽到的是？", "宝石店里，你第一眼看中的是？"};
    private static final String[][] CHOICES = {
            {"柠檬水", "热咖啡", "奶茶", "果汁", "绿茶", "可乐"},
            {"金色的钥匙", "铜色的钥匙", "银色的钥匙", "木头钥匙", "水晶钥匙", "生锈的钥匙"},
            {"红色的门", "蓝色的门", "白色的门", "黑色的门", "绿色的门", "金色的门"},
            {"星空", "海边日落", "森林小屋", "城市夜景", "雪山", "花田"},
            {"玫瑰", "百合", "向日葵", "郁金香", "雏菊", "薰衣草"},
            {"愚者", "魔术师", "女祭司", "恋人", "星星", "太阳"},
            {"红宝石", "蓝宝石", "祖母绿", "紫水晶", "珍珠", "钻石"}};
    /** 49 tests; test k (0..48) has tid TID_BASE + k * TID_STEP. */
    private static final int TESTS = 49, TID_BASE = 1001, TID_STEP = 13;

    private final HttpServer server;
    private final String apiKey;

    private ApiServer(HttpServer server, String apiKey) {
        this.server = server;
        this.apiKey = apiKey;
    }

    /** Starts the stand-in on 127.0.0.1 at a free port, checking tokens against apiKey. */
    public static ApiServer start(String apiKey) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        ApiServer api = new ApiServer(http, apiKey);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            answer = answer(exchange.getRequestURI().getRawQuery());
        } catch (RuntimeException e) {
            answer = error(50000, "stand-in failure: " + e);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String rawQuery) {
        // Raw "k=v" pieces in request order; the signed ones are all but c, m and token.
        Map<String, String> params = new LinkedHashMap<>();
        List<String> signed = new ArrayList<>();
        for (String piece : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (piece.isEmpty()) continue;
            int eq = piece.indexOf('=');
            String name = eq < 0 ? piece : piece.substring(0, eq);
            params.put(name, eq < 0 ? "" : piece.substring(eq + 1));
            if (!name.equals("c") && !name.equals("m") && !name.equals("token")) signed.add(piece);
        }
        if (!md5(String.join("&", signed) + "&key=" + apiKey).equals(params.get("token"))) {
            return error(40001, "invalid token");
        }
        String method = String.valueOf(params.get("m"));
        JsonElement result;
        switch (method) {
            case "get_astro_luck": {
                int type = number(params.get("type")), astro = number(params.get("astro"));
                if (type < 1 || type > 5 || astro < 1 || astro > 12) return error(40003, "unknown type or astro");
                result = luck(type, astro, LocalDate.now());
                break;
            }
            case "get_xinlitest_list":
                result = testList();
                break;
            case "get_xinliceshi_info": {
                int tid = number(params.get("id")), k = (tid - TID_BASE) / TID_STEP;
                if (tid < TID_BASE || (tid - TID_BASE) % TID_STEP != 0 || k >= TESTS) return error(40004, "unknown test id");
                result = question(k);
                break;
            }
            case "get_product_list2":
                result = products(LocalDate.now());
                break;
            case "get_astro_pair_new": {
                // The two sign numbers are the two parameters that follow app_id, whatever their names.
                List<Integer> signs = new ArrayList<>();
                for (String piece : signed) {
                    if (!piece.startsWith("app_id=")) signs.add(number(piece.substring(piece.indexOf('=') + 1)));
                }
                if (signs.size() < 2 || signs.get(0) < 1 || signs.get(0) > 12 || signs.get(1) < 1 || signs.get(1) > 12) {
                    return error(40003, "unknown sign");
                }
                result = pair(signs.get(0), signs.get(1));
                break;
            }
            default:
                return error(40002, "unknown method " + method);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("errcode", 0);
        answer.addProperty("errmsg", "");
        answer.addProperty("result", escape(GSON.toJson(result)));
        return answer;
    }

    private static JsonObject error(int errcode, String errmsg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errcode", errcode);
        answer.addProperty("errmsg", errmsg);
        return answer;
    }

    // ---- get_astro_luck: the Fate parts each period fills (type 1 and 2 both fill "day") ----

    private static JsonObject luck(int type, int astro, LocalDate today) {
        String sign = SIGNS[astro - 1], who = PERIODS[type] + sign;
        if (type == 1 || type == 2) {
            LocalDate date = today.plusDays(type - 1);
            Mix r = new Mix("day|" + astro + "|" + date);
            JsonObject points = obj("all", pt(r), "love", pt(r), "career", pt(r), "fortune", pt(r), "health", pt(r));
            String color = pick(r, COLORS), direction = pick(r, DIRECTIONS);
            int hour = 1 + 2 * r.next(11);
            JsonObject career = obj("shunxin", index(r, "顺心"), "yali", index(r, "压力"),
                    "yingbian", index(r, "应变"), "fucong", index(r, "服从"), "jiji", index(r, "积极"));
            JsonObject love = obj("gudan", index(r, "孤单"), "langm", index(r, "浪漫"), "meili", index(r, "魅力"),
                    "night", index(r, "夜生活"), "xieho", index(r, "邂逅"));
            JsonObject fortune = obj("rich_god", PERIODS[type] + "财神位于" + pick(r, DIRECTIONS) + "，求财宜往此方向走动。",
                    "bless_doc", "向财神方位默念心愿，佩戴" + pick(r, ITEMS) + "可得财神庇佑，" + pick(r, ADVICE) + "。");
            JsonObject day = obj("points", points,
                    "contents", obj("all", text(who, "整体运势", points, "all", r), "love", text(who, "爱情运", points, "love", r),
                            "career", text(who, "事业运", points, "career", r), "fortune", text(who, "财运", points, "fortune", r)),
                    "numbers", String.valueOf(1 + r.next(9)), "luckly_color", color, "friends", pick(r, SIGNS),
                    "direction", direction, "luckly_time", String.format("%02d:00-%02d:00", hour, hour + 2),
                    "ext_doc", obj("fortune", fortune, "career", career, "love", love));
            return obj("day", day);
        }
        if (type == 3) {
            LocalDate sunday = today.minusDays(today.getDayOfWeek().getValue() % 7);
            Mix r = new Mix("week|" + astro + "|" + sunday);
            JsonObject points = obj("all", pt(r), "love", pt(r), "happy", pt(r), "career", pt(r), "fortune", pt(r));
            int friend = r.next(12), enemy = (friend + 1 + r.next(11)) % 12;
            LocalDate good = sunday.plusDays(r.next(7));
            JsonObject contents = obj("all", text(who, "整体运势", points, "all", r),
                    "love", obj("desc", text(who, "爱情运", points, "love", r), "love_book", pick(r, LOVE_BOOK), "horo_match", pick(r, SIGNS)),
                    "happy", text(who, "欢爱运", points, "happy", r), "career", text(who, "事业运", points, "career", r),
                    "fortune", text(who, "财运", points, "fortune", r), "health", text(who, "健康运", points, "all", r),
                    "travel", obj("desc", text(who, "旅游运", points, "all", r), "needs", pick(r, NEEDS),
                            "luck_item", pick(r, ITEMS), "dress", pick(r, DRESS)));
            return obj("week", obj("points", points, "contents", contents, "numbers", String.valueOf(1 + r.next(9)),
                    "colors", pick(r, COLORS), "goodday", good.getMonthValue() + "/" + good.getDayOfMonth(),
                    "friends", SIGNS[friend], "enemies", SIGNS[enemy], "direction", pick(r, DIRECTIONS)));
        }
        if (type == 4) {
            Mix r = new Mix("month|" + astro + "|" + today.getYear() + "-" + today.getMonthValue());
            JsonObject points = obj("all", pt(r), "love", pt(r), "career", pt(r), "fortune", pt(r));
            JsonObject contents = obj("all", text(who, "整体运势", points, "all", r),
                    "love", obj("no_lover", text(who + "单身者", "桃花运", points, "love", r),
                            "has_lover", text(who + "有伴者", "感情运", points, "love", r)),
                    "career", obj("employee", text(who + "上班族", "事业运", points, "career", r),
                            "student", text(who + "学生", "学业运", points, "career", r)),
                    "fortune", text(who, "财运", points, "fortune", r));
            return obj("month", obj("points", points, "contents", contents, "direction", pick(r, DIRECTIONS),
                    "leisure", pick(r, LEISURE), "luck_item", pick(r, ITEMS), "frstar", pick(r, SIGNS),
                    "txstar", pick(r, SIGNS), "csstar", pick(r, SIGNS)));
        }
        Mix r = new Mix("year|" + astro + "|" + today.getYear());
        JsonObject index = obj("all", score(r), "love", score(r), "work", score(r), "money", score(r));
        JsonObject content = obj("all", yearText(who, "整体运势", index, "all", r), "health", yearText(who, "健康运", null, null, r),
                "love", yearText(who, "爱情运", index, "love", r), "money", yearText(who, "财运", index, "money", r),
                "person", yearText(who, "人际运", null, null, r), "trval", yearText(who, "旅游运", null, null, r),
                "work", yearText(who, "事业运", index, "work", r));
        String sort = pick(r, SORTS);
        JsonObject luck = obj("sort", sort, "sort_desc", sign + "今年" + sort + "，" + pick(r, ADVICE) + "。",
                "all", index.get("all").getAsString(), "content", content,
                "love", yearBranch(r, who, "恋爱"), "work", yearBranch(r, who, "事业"), "money", yearBranch(r, who, "财富"));
        JsonObject event = obj("A3", obj("content", "多穿" + pick(r, COLORS) + "的衣物，常往" + pick(r, DIRECTIONS)
                + "走动，随身带上" + pick(r, ITEMS) + "，" + pick(r, ADVICE) + "。"));
        return obj("index", index, "luck", luck, "event", event);
    }

    /** A love/work/money branch of the year: A1.A1.doc is the text, A1.A2.doc the lucky months. */
    private static JsonObject yearBranch(Mix r, String who, String aspect) {
        int first = 1 + r.next(12), second = 1 + (first + r.next(11)) % 12;
        String months = Math.min(first, second) + "月、" + Math.max(first, second) + "月";
        String doc = who + "的" + aspect + "运在" + months + "最为突出，" + pick(r, ADVICE) + "。";
        return obj("A1", obj("A1", obj("doc", doc), "A2", obj("doc", months)));
    }

    private static String pt(Mix r) {
        return String.valueOf(1 + r.next(5));
    }

    private static String score(Mix r) {
        return String.valueOf(50 + r.next(50));
    }

    /** A percentage item {num, doc} of the day's ext_doc. */
    private static JsonObject index(Mix r, String name) {
        int num = r.next(101);
        return obj("num", String.valueOf(num), "doc", name + "指数" + num + "%，"
                + (num >= 60 ? "状态不错" : num >= 30 ? "表现平平" : "有待提升") + "，" + pick(r, ADVICE) + "。");
    }

    private static String text(String who, String aspect, JsonObject points, String key, Mix r) {
        int level = Integer.parseInt(points.get(key).getAsString());
        return who + "的" + aspect + LEVELS[level] + "，" + pick(r, ADVICE) + "。";
    }

    private static String yearText(String who, String aspect, JsonObject index, String key, Mix r) {
        int level = index == null ? 1 + r.next(5) : 1 + (Integer.parseInt(index.get(key).getAsString()) - 50) / 10;
        return who + "的" + aspect + LEVELS[level] + "，" + pick(r, ADVICE) + "。";
    }

    // ---- psychological tests ----

    private static int tid(int k) {
        return TID_BASE + k * TID_STEP;
    }

    private static String title(int k) {
        return "从" + SCENES[k % 7] + "看你的" + THEMES[k / 7];
    }

    /** The Test JSON: psychtests A1..A49 {tid, title} and one picture name per test in pic. */
    private static JsonObject testList() {
        JsonObject tests = new JsonObject();
        JsonArray pic = new JsonArray();
        for (int k = 0; k < TESTS; k++) {
            tests.add("A" + (k + 1), obj("tid", String.valueOf(tid(k)), "title", title(k)));
            pic.add("xlcs_" + tid(k) + ".jpg");
        }
        return obj("pic", pic, "psychtests", tests);
    }

    /** One test: content, question and options keyed from "3", one field per key, five keys an option. */
    private static JsonObject question(int k) {
        Mix r = new Mix("test|" + tid(k));
        int count = 2 + k % 5, start = r.next(6);
        String[] fields = {"option_name", "desc", "state", "serial_num", "image_addres"};
        JsonObject options = new JsonObject();
        for (int i = 0; i < count; i++) {
            String choice = CHOICES[k % 7][(start + i) % 6], state = pick(r, STATES);
            String[] values = {choice, "选择" + choice + "的你，" + THEMES[k / 7] + "属于" + state + "。" + pick(r, ADVICE) + "。",
                    state, String.valueOf(i + 1), tid(k) + "_" + (i + 1)};
            for (int f = 0; f < 5; f++) {
                options.add(String.valueOf(3 + i * 5 + f), obj(fields[f], values[f]));
            }
        }
        return obj("content", title(k), "question", QUESTIONS[k % 7], "options", options);
    }

    // ---- featured products ----

    private static JsonObject products(LocalDate today) {
        JsonArray pic = new JsonArray();
        for (int i = 0; i < 5; i++) {
            pic.add("http://image.starapp.example/product/astro_" + ((today.getDayOfYear() + i * 7) % 30 + 1) + ".jpg");
        }
        return obj("pic", pic);
    }

    // ---- pairing ----

    private static JsonObject pair(int y, int t) {
        Mix r = new Mix("pair|" + Math.min(y, t) + "|" + Math.max(y, t));
        // Signs of one element (fire, earth, air, water by (n-1)%4) match best, fire/air and earth/water next.
        int ey = (y - 1) % 4, et = (t - 1) % 4;
        int base = ey == et ? 75 : (ey + et == 2 || ey + et == 4) ? 65 : 45;
        JsonObject exponent = obj("auo", pc(r, base), "love", pc(r, base), "wed", pc(r, base),
                "kinship", pc(r, base), "leading", pc(r, base));
        String doc = SIGNS[y - 1] + "与" + SIGNS[t - 1] + "的配对指数为" + exponent.get("auo").getAsString() + "分，"
                + (base >= 75 ? "两人性情相投，一拍即合" : base >= 65 ? "两人互补性强，相处融洽" : "两人步调不同，需要多些包容")
                + "，" + pick(r, ADVICE) + "。";
        JsonObject secret = obj("dress", "约会时穿" + pick(r, COLORS) + "的" + pick(r, DRESS) + "更添魅力。",
                "honey", pick(r, LOVE_BOOK) + "，感情会越来越甜蜜。", "fashion", "一起去" + pick(r, LEISURE) + "，能拉近彼此距离。");
        return obj("Y_astro", CODES[y - 1], "T_astro", CODES[t - 1], "exponent", exponent,
                "pair_doc", obj("content", doc), "secret_way", secret);
    }

    private static String pc(Mix r, int base) {
        return String.valueOf(Math.min(100, base + r.next(26)));
    }

    // ---- helpers ----

    /** A JsonObject from alternating names and values (String or JsonElement). */
    private static JsonObject obj(Object... namesAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object v = namesAndValues[i + 1];
            if (v instanceof JsonElement) o.add((String) namesAndValues[i], (JsonElement) v);
            else o.addProperty((String) namesAndValues[i], (String) v);
        }
        return o;
    }

    private static String pick(Mix r, String[] from) {
        return from[r.next(from.length)];
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Writes every character above ASCII as a backslash-u sequence (what Unicode.decodeUnicode undoes). */
    private static String escape(String json) {
        StringBuilder out = new StringBuilder(json.length() * 2);
        for (char c : json.toCharArray()) {
            if (c < 0x80) out.append(c);
            else out.append(String.format("\\u%04x", (int) c));
        }
        return out.toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A deterministic mixer seeded from the MD5 of a key (sign, period, date, test or pair). */
    private static final class Mix {
        private long state;

        Mix(String key) {
            state = Long.parseUnsignedLong(md5(key).substring(0, 15), 16) | 1L;
        }

        int next(int bound) {
            state ^= state << 13;
            state ^= state >>> 7;
            state ^= state << 17;
            return (int) Math.floorMod(state, (long) bound);
        }
    }
}
