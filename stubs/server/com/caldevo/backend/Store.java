// Stand-in for the app's backend: the state it keeps in memory, seeded at start, and the JSON
// envelope {"code", "msg", "data"} every answer uses. Callers hold the Store's lock.
package com.caldevo.backend;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class Store {

    static final int FERTILISER = 10;
    static final int PAGE_SIZE = 6;
    /** Experience per level; each watering gives WATER_EXPERIENCE. */
    static final int LEVEL_EXPERIENCE = 100;
    static final int WATER_EXPERIENCE = 10;

    static final class User {
        int id;
        String mobile, password, token, myCode, nickname, avatar = "";
        int legume, experience, gender, isAuth;
        User inviter;
        String lastWaterDay = "";
        final Map<Integer, Stock> warehouse = new LinkedHashMap<>();
        final Map<Integer, Tree> trees = new HashMap<>();
        final List<Address> addresses = new ArrayList<>();

        int level() {
            return 1 + experience / LEVEL_EXPERIENCE;
        }
    }

    static final class Stock {
        int id, pid, num;
    }

    static final class Tree {
        int pid, waternum, chanLedou;
        String status = "1";
    }

    static final class Spot {
        int id;
        String name, content;
    }

    static final class Plant {
        int id, add, day;
        String name;
    }

    static final class Goods {
        int id;
        String name, price, ledou, content;
    }

    static final class Order {
        int id, num, addressId;
        User user;
        Goods goods;
        String sn, state, payment, remark;
    }

    static final class Address {
        int id, provinceId, cityId, areaId;
        String realname, mobile, areaInfo, detail;
        boolean isDefault;
    }

    static final class Region {
        int id, parent;
        String name;
    }

    static final class Reward {
        User user;
        String createtime;
        int reward;
    }

    static final class Feedback {
        int id;
        User user;
        String content, imgurls, mobile, reply;
        boolean read;
    }

    final String host;
    final String noticeTitle = "系统公告";
    final String noticeContent = "<p>欢迎来到乐豆植树！</p><p>在景点种下植物，按时浇水、施肥，即可收获乐豆。</p>";
    final List<User> users = new ArrayList<>();
    final List<Spot> spots = new ArrayList<>();
    final Map<Integer, Plant> plants = new LinkedHashMap<>();
    final List<Goods> goods = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Region> regions = new ArrayList<>();
    final List<Reward> rewards = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final List<Map<String, Object>> requests = new ArrayList<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> cardChecks = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Random random = new Random();
    int nextId = 1;

    /** host is "127.0.0.1:port", the address the served files are reached at. */
    Store(String host) {
        this.host = host;
        String[] spotNames = {"沈阳故宫", "918纪念馆", "方圆大厦", "中街", "大帅府", "北陵公园"};
        for (int i = 0; i < spotNames.length; i++) {
            Spot s = new Spot();
            s.id = i + 1;
            s.name = spotNames[i];
            s.content = "<p>" + s.name + "是沈阳的著名景点。</p><p>在这里种下一片树林，浇水即可收获乐豆。</p>";
            spots.add(s);
        }
        String[] plantNames = {"雪松", "帝柏", "柱柳", "胡杨", "国槐", "蓝莺"};
        int[] adds = {10, 20, 30, 50, 80, 100};
        for (int i = 0; i < plantNames.length; i++) {
            addPlant(4 + i, plantNames[i], adds[i], adds[i] / 5);
        }
        addPlant(FERTILISER, "化肥", 5, 0);
        for (int i = 1; i <= 12; i++) {
            Goods g = new Goods();
            g.id = i;
            g.name = "沈阳特产礼盒" + i + "号";
            g.price = (10 * i) + ".90";
            g.ledou = String.valueOf(100 * i);
            g.content = "<p>" + g.name + "，精选本地好物。</p><p>售价" + g.price + "元。</p>";
            goods.add(g);
        }
        String[][][] areas = {
                {{"辽宁省"}, {"沈阳市", "和平区", "沈河区", "皇姑区"}, {"大连市", "中山区", "西岗区", "沙河口区"}, {"鞍山市", "铁东区", "铁西区", "立山区"}},
                {{"吉林省"}, {"长春市", "朝阳区", "南关区", "宽城区"}, {"吉林市", "昌邑区", "龙潭区", "船营区"}},
                {{"黑龙江省"}, {"哈尔滨市", "道里区", "南岗区", "道外区"}, {"齐齐哈尔市", "龙沙区", "建华区", "铁锋区"}}};
        for (int p = 0; p < areas.length; p++) {
            int pid = p + 1;
            addRegion(pid, 0, areas[p][0][0]);
            for (int c = 1; c < areas[p].length; c++) {
                int cid = pid * 100 + c;
                addRegion(cid, pid, areas[p][c][0]);
                for (int a = 1; a < areas[p][c].length; a++) {
                    addRegion(cid * 100 + a, cid, areas[p][c][a]);
                }
            }
        }
    }

    private void addPlant(int id, String name, int add, int day) {
        Plant p = new Plant();
        p.id = id;
        p.name = name;
        p.add = add;
        p.day = day;
        plants.put(id, p);
    }

    private void addRegion(int id, int parent, String name) {
        Region r = new Region();
        r.id = id;
        r.parent = parent;
        r.name = name;
        regions.add(r);
    }

    // ---- lookups and changes shared by the endpoints

    User byToken(String token) {
        for (User u : users) {
            if (!token.isEmpty() && u.token.equals(token)) {
                return u;
            }
        }
        return null;
    }

    User byMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    User byCode(String code) {
        for (User u : users) {
            if (u.myCode.equals(code)) {
                return u;
            }
        }
        return null;
    }

    Spot spot(int id) {
        for (Spot s : spots) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    Goods goods(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    int held(User u, int pid) {
        Stock s = u.warehouse.get(pid);
        return s == null ? 0 : s.num;
    }

    /** Adds (or, negative, takes) plants of the warehouse; an emptied row goes away. */
    void stock(User u, int pid, int num) {
        Stock s = u.warehouse.get(pid);
        if (s == null) {
            s = new Stock();
            s.id = nextId++;
            s.pid = pid;
            u.warehouse.put(pid, s);
        }
        s.num += num;
        if (s.num <= 0) {
            u.warehouse.remove(pid);
        }
    }

    List<User> members(User u) {
        List<User> list = new ArrayList<>();
        for (User m : users) {
            if (m.inviter == u) {
                list.add(m);
            }
        }
        return list;
    }

    /** A member and everyone below it. */
    int branchSize(User u) {
        int n = 1;
        for (User m : members(u)) {
            n += branchSize(m);
        }
        return n;
    }

    String newCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                b.append(chars.charAt(random.nextInt(chars.length())));
            }
            if (byCode(b.toString()) == null) {
                return b.toString();
            }
        }
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String plantImage(int pid) {
        return "http://" + host + "/img/plant/" + pid + ".png";
    }

    /** The SMS code sent for (mobile, event), or null. */
    String sms(String mobile, String event) {
        return smsCodes.get(mobile + "|" + event);
    }

    String sendSms(String mobile, String event) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile + "|" + event, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return code;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
                b.append(String.format("%02x", x & 0xff));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size())));
    }

    // ---- the JSON envelope

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = obj("code", 1, "msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    static Map<String, Object> fail(String msg) {
        return obj("code", 0, "msg", msg);
    }
}
