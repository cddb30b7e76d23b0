// Stand-in for the app's backend: scenic spots, the trees planted there, the plant catalogue and
// each user's warehouse (compose, break down, transfer out).
package com.caldevo.backend;

import com.caldevo.backend.Store.Plant;
import com.caldevo.backend.Store.Spot;
import com.caldevo.backend.Store.Stock;
import com.caldevo.backend.Store.Tree;
import com.caldevo.backend.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.caldevo.backend.Store.fail;
import static com.caldevo.backend.Store.obj;
import static com.caldevo.backend.Store.ok;

final class GardenApi {
    /** Plants of one kind a tree takes from the warehouse. */
    static final int PLANT_COST = 10;

    private final Store store;

    GardenApi(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        // A visitor (no or an unknown token) gets the list too, with a new user's figures.
        s.route("api/spot/getList", r -> {
            User u = store.byToken(r.get("token"));
            if (u == null) {
                u = new User();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Spot spot : store.spots) {
                list.add(obj("id", spot.id, "name", spot.name, "content", spot.content,
                        "vediofile", "http://" + store.host + "/video/" + spot.id + ".mp4", "course_time", "30"));
            }
            return ok("获取成功", obj("max_ledou_experience", String.valueOf(Store.LEVEL_EXPERIENCE),
                    "ledou_experience", String.valueOf(u.experience % Store.LEVEL_EXPERIENCE),
                    "level", String.valueOf(u.level()), "list", list));
        });
        s.routeUser("api/spot/plantList", (r, u) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Plant p : store.plants.values()) {
                list.add(obj("id", p.id, "name", p.name, "image", store.plantImage(p.id),
                        "legume_day", String.valueOf(p.day), "legume_add", String.valueOf(p.add)));
            }
            return ok("获取成功", obj("data", list));
        });
        s.routeUser("api/spot/viewShow", (r, u) -> {
            if (store.spot(r.num("viewid")) == null) {
                return fail("当前景点未开放");
            }
            Tree t = u.trees.get(r.num("viewid"));
            if (t == null) {
                return obj("code", 200, "msg", "当前景点还未种植", "data", obj("legume", String.valueOf(u.legume)));
            }
            return ok("获取成功", obj("pid", t.pid, "status", t.status, "energy", String.valueOf(t.waternum),
                    "waternum", String.valueOf(t.waternum), "legume", String.valueOf(u.legume),
                    "chan_ledou", String.valueOf(t.chanLedou)));
        });
        s.routeUser("api/spot/addTrees", (r, u) -> {
            Plant p = store.plants.get(r.num("plantid"));
            if (p == null || p.id == Store.FERTILISER) {
                return fail("该植物不能种植");
            }
            if (store.spot(r.num("viewid")) == null) {
                return fail("当前景点未开放");
            }
            if (u.trees.containsKey(r.num("viewid"))) {
                return fail("请先移除当前植物");
            }
            if (store.held(u, p.id) < PLANT_COST) {
                return fail("仓库中的" + p.name + "不足" + PLANT_COST + "棵");
            }
            store.stock(u, p.id, -PLANT_COST);
            Tree t = new Tree();
            t.pid = p.id;
            u.trees.put(r.num("viewid"), t);
            return ok("种植成功", null);
        });
        s.routeUser("api/spot/addTreesWater", (r, u) -> {
            Tree t = u.trees.get(r.num("viewid"));
            if (t == null) {
                return fail("当前景点还未种植");
            }
            if (t.status.equals("3")) {
                return fail("请先施肥");
            }
            if (t.status.equals("4")) {
                return fail("您的植物已死亡");
            }
            if (t.chanLedou > 0) {
                return fail("请先收取,再浇水");
            }
            t.waternum++;
            t.chanLedou = store.plants.get(t.pid).day;
            u.experience += Store.WATER_EXPERIENCE;
            u.lastWaterDay = Store.today();
            if (t.waternum % 3 == 0) {
                t.status = "3";
            }
            return ok(t.status.equals("3") ? "浇水成功，植物需要施肥了" : "浇水成功", obj("waternum", t.waternum));
        });
        s.routeUser("api/spot/addTreesCollect", (r, u) -> {
            Tree t = u.trees.get(r.num("viewid"));
            if (t == null) {
                return fail("当前景点还未种植");
            }
            if (t.chanLedou <= 0) {
                return fail("暂无可收取的乐豆");
            }
            int got = t.chanLedou;
            u.legume += got;
            t.chanLedou = 0;
            return ok("收取成功，获得" + got + "乐豆", obj("userleg", String.valueOf(u.legume)));
        });
        s.routeUser("api/spot/addTreesActive", (r, u) -> {
            Tree t = u.trees.get(r.num("viewid"));
            if (t == null) {
                return fail("当前景点还未种植");
            }
            if (!t.status.equals("3")) {
                return fail("当前植物不用施肥");
            }
            if (store.held(u, Store.FERTILISER) < 1) {
                return fail("仓库中没有化肥");
            }
            store.stock(u, Store.FERTILISER, -1);
            t.status = "1";
            return ok("施肥成功", null);
        });
        s.routeUser("api/spot/addTreesChange", (r, u) ->
                u.trees.remove(r.num("viewid")) == null ? fail("当前景点还未种植") : ok("移除成功", null));
        s.routeUser("api/user/myDevice", (r, u) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int plants = 0;
            for (Stock st : u.warehouse.values()) {
                list.add(obj("id", st.id, "pid", st.pid, "plant_name", store.plants.get(st.pid).name,
                        "num", st.num, "img", store.plantImage(st.pid)));
                plants += st.pid == Store.FERTILISER ? 0 : st.num;
            }
            return ok("获取成功", obj("num", plants, "legume", String.valueOf(u.legume), "list", list));
        });
        s.routeUser("api/spot/composePlant", (r, u) -> {
            Plant p = store.plants.get(r.num("plantid"));
            int num = r.num("num");
            if (p == null) {
                return fail("植物不存在");
            }
            if (num < 1) {
                return fail("请输入正确数量");
            }
            int cost = num * p.add;
            if (u.legume < cost) {
                return fail("乐豆不足，还差" + (cost - u.legume) + "乐豆");
            }
            int before = u.legume;
            u.legume -= cost;
            store.stock(u, p.id, num);
            return ok("合成成功", obj("userleg", String.valueOf(u.legume), "leg", String.valueOf(cost),
                    "leg_yuan", String.valueOf(before), "leg_jia", String.valueOf(p.add), "plantname", p.name));
        });
        s.routeUser("api/spot/decomposePlant", (r, u) -> {
            Plant p = store.plants.get(r.num("plantid"));
            int num = r.num("num");
            if (p == null) {
                return fail("植物不存在");
            }
            if (num < 1) {
                return fail("请输入正确数量");
            }
            if (store.held(u, p.id) < num) {
                return fail("数量不足，仓库中只有" + store.held(u, p.id) + "个" + p.name);
            }
            store.stock(u, p.id, -num);
            u.legume += num * p.add;
            return ok("分解成功，获得" + (num * p.add) + "乐豆", null);
        });
        s.routeUser("api/sms/tradwsms", (r, u) -> {
            if (!r.get("sign").equals(Store.md5(r.get("time") + "caldevo"))) {
                return fail("签名错误");
            }
            store.sendSms(u.mobile, r.get("event").isEmpty() ? "apptotrade" : r.get("event"));
            return ok("验证码已发送", null);
        });
        s.routeUser("api/user/myapptotrade", (r, u) -> {
            if (!r.get("smscode").equals(store.sms(u.mobile, "apptotrade"))) {
                return fail("验证码错误");
            }
            Plant p = store.plants.get(r.num("pid"));
            int num = r.num("num");
            if (p == null || num < 1) {
                return fail("请输入正确数量");
            }
            if (store.held(u, p.id) < num) {
                return fail("数量不足，仓库中只有" + store.held(u, p.id) + "个" + p.name);
            }
            store.stock(u, p.id, -num);
            return ok("转出成功", null);
        });
    }
}
