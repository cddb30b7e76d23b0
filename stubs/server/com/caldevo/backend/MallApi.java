// Stand-in for the app's backend: the mall (goods, orders, payment order strings), the user's
// addresses and the regions of the address picker.
package com.caldevo.backend;

import com.caldevo.backend.Store.Address;
import com.caldevo.backend.Store.Goods;
import com.caldevo.backend.Store.Order;
import com.caldevo.backend.Store.Region;
import com.caldevo.backend.Store.User;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.caldevo.backend.Store.fail;
import static com.caldevo.backend.Store.obj;
import static com.caldevo.backend.Store.ok;

final class MallApi {
    private final Store store;

    MallApi(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.route("api/goods/goodsList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Goods g : Store.page(store.goods, r.num("page"))) {
                list.add(obj("id", g.id, "goods_name", g.name, "goods_image", image(g, 1),
                        "goods_price", g.price, "goods_ledou", g.ledou));
            }
            return ok("获取成功", list);
        });
        s.route("api/goods/goodsShow", r -> {
            Goods g = store.goods(r.num("id"));
            if (g == null) {
                return fail("商品不存在");
            }
            List<String> images = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                images.add(image(g, i));
            }
            return ok("获取成功", obj("id", g.id, "goods_name", g.name, "goods_price", g.price,
                    "goods_ledou", g.ledou, "goods_content", g.content, "goods_images", images));
        });
        s.routeUser("api/goods/addOrder", (r, u) -> {
            Goods g = store.goods(r.num("goodsid"));
            if (g == null) {
                return fail("商品不存在");
            }
            if (r.num("num") < 1) {
                return fail("请输入正确数量");
            }
            Address a = address(u, r.num("address_id"));
            if (a == null) {
                return fail("请选择收货地址");
            }
            Order o = new Order();
            o.id = store.nextId++;
            o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", o.id);
            o.user = u;
            o.goods = g;
            o.num = r.num("num");
            o.addressId = a.id;
            o.payment = r.get("payment_code");
            o.remark = r.get("remark");
            o.state = "10";
            store.orders.add(o);
            return ok("下单成功", obj("order_id", o.id, "order_sn", o.sn));
        });
        s.routeUser("api/goods/payOrder", (r, u) -> {
            Order o = null;
            for (Order each : store.orders) {
                if (each.user == u && each.id == r.num("orderid")) {
                    o = each;
                }
            }
            if (o == null) {
                return fail("订单不存在");
            }
            if (!o.state.equals("10")) {
                return fail("订单已支付");
            }
            BigDecimal amount = new BigDecimal(o.goods.price).multiply(new BigDecimal(o.num));
            return ok("请完成支付", obj("data", "out_trade_no=" + o.sn + "&subject=" + o.goods.name
                    + "&total_amount=" + amount.toPlainString() + "&payment_code=" + r.get("type")));
        });
        s.routeUser("api/user/myOrder", (r, u) -> {
            List<Order> mine = new ArrayList<>();
            for (Order o : store.orders) {
                if (o.user == u && o.state.equals(r.get("order_state"))) {
                    mine.add(0, o);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order o : Store.page(mine, r.num("page"))) {
                list.add(obj("order_id", o.id, "order_sn", o.sn, "order_state", o.state, "goods_name", o.goods.name,
                        "goodsimage", "/img/goods/" + o.goods.id + "_1.png", "goods_num", o.num, "goods_amount", o.goods.price));
            }
            return ok("获取成功", list);
        });

        s.routeUser("api/goods/addressList", (r, u) -> {
            boolean onlyDefault = isTrue(r.get("is_default"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Address a : u.addresses) {
                if (!onlyDefault || a.isDefault) {
                    list.add(obj("address_id", a.id, "address_is_default", a.isDefault ? "1" : "0",
                            "address_realname", a.realname, "address_tel_phone", a.mobile, "address_detail", a.detail,
                            "area_info", a.areaInfo, "province_id", a.provinceId, "city_id", a.cityId, "area_id", a.areaId));
                }
            }
            return ok("获取成功", list);
        });
        s.routeUser("api/goods/addEditAddress", (r, u) -> {
            boolean adding = r.get("editid").isEmpty();
            Address a = adding ? new Address() : address(u, r.num("editid"));
            if (a == null) {
                return fail("地址不存在");
            }
            if (adding && (r.get("address_realname").isEmpty() || r.get("mobile").isEmpty() || r.get("address_detail").isEmpty())) {
                return fail("请填写完整信息");
            }
            // An edit keeps what the request leaves out.
            a.realname = pick(r.get("address_realname"), a.realname);
            a.mobile = pick(r.get("mobile"), a.mobile);
            a.detail = pick(r.get("address_detail"), a.detail);
            a.areaInfo = pick(r.get("area_info"), a.areaInfo);
            a.provinceId = r.num("province_id") >= 0 ? r.num("province_id") : a.provinceId;
            a.cityId = r.num("city_id") >= 0 ? r.num("city_id") : a.cityId;
            a.areaId = r.num("area_id") >= 0 ? r.num("area_id") : a.areaId;
            if (!r.get("is_default").isEmpty()) {
                a.isDefault = isTrue(r.get("is_default"));
            }
            if (a.isDefault) {
                for (Address other : u.addresses) {
                    other.isDefault = other == a;
                }
            }
            if (adding) {
                a.id = store.nextId++;
                u.addresses.add(a);
            }
            return ok(adding ? "添加成功" : "修改成功", null);
        });
        s.routeUser("api/goods/addressDel", (r, u) -> {
            Address a = address(u, r.num("editid"));
            if (a == null) {
                return fail("地址不存在");
            }
            u.addresses.remove(a);
            return ok("删除成功", null);
        });
        s.route("api/goods/arealist", r -> {
            int parent = r.get("id").isEmpty() ? 0 : r.num("id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Region region : store.regions) {
                if (region.parent == parent) {
                    list.add(obj("id", region.id, "name", region.name));
                }
            }
            return ok("获取成功", list);
        });
    }

    /** Host-less, as the app prepends "http://". */
    private String image(Goods g, int n) {
        return store.host + "/img/goods/" + g.id + "_" + n + ".png";
    }

    private static Address address(User u, int id) {
        for (Address a : u.addresses) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    private static boolean isTrue(String v) {
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    private static String pick(String given, String old) {
        return given.isEmpty() && old != null ? old : given;
    }
}
