// Stand-in for the app's backend: accounts, the profile area (community, rewards, posters,
// uploads, feedback, business requests) and the real-name check.
package com.caldevo.backend;

import com.caldevo.backend.Store.Feedback;
import com.caldevo.backend.Store.Reward;
import com.caldevo.backend.Store.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.caldevo.backend.Store.fail;
import static com.caldevo.backend.Store.obj;
import static com.caldevo.backend.Store.ok;

final class AccountApi {
    /** Legume recorded for the inviter when a direct member registers. */
    static final int INVITE_REWARD = 5;
    /** The real-name check's fee, in yuan. */
    static final String AUTH_FEE = "1.00";

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.route("api/sms/send", r -> {
            if (!r.get("sign").equals(Store.md5(r.get("time") + "caldevo"))) {
                return fail("签名错误");
            }
            if (!r.get("mobile").matches("1\\d{10}") || r.get("event").isEmpty()) {
                return fail("手机号格式错误");
            }
            store.sendSms(r.get("mobile"), r.get("event"));
            return ok("验证码已发送", null);
        });
        s.route("api/user/register", r -> {
            String mobile = r.get("mobile");
            if (mobile.isEmpty() || !r.get("captcha").equals(store.sms(mobile, "register"))) {
                return fail("验证码错误");
            }
            if (store.byMobile(mobile) != null) {
                return fail("该手机号已注册");
            }
            if (r.get("password").isEmpty() || !r.get("password").equals(r.get("repassword"))) {
                return fail("两次密码不一致");
            }
            User u = new User();
            u.id = store.nextId++;
            u.mobile = mobile;
            u.password = r.get("password");
            u.token = store.newToken();
            u.myCode = store.newCode();
            u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
            u.inviter = r.get("invite_code").isEmpty() ? null : store.byCode(r.get("invite_code"));
            store.users.add(u);
            if (u.inviter != null) {
                Reward w = new Reward();
                w.user = u.inviter;
                w.createtime = Store.now();
                w.reward = INVITE_REWARD;
                store.rewards.add(w);
            }
            return ok("注册成功", obj("userinfo", userinfo(u)));
        });
        s.route("api/user/login", r -> {
            User u = store.byMobile(r.get("account"));
            if (u == null || !u.password.equals(r.get("password"))) {
                return fail("账号或密码错误");
            }
            return ok("登录成功", obj("userinfo", userinfo(u)));
        });
        s.routeUser("api/user/setpwd", (r, u) -> {
            if (r.get("newpassword").isEmpty() || !r.get("newpassword").equals(r.get("renewpassword"))) {
                return fail("两次密码不一致");
            }
            u.password = r.get("newpassword");
            return ok("密码设置成功", null);
        });
        s.route("api/user/resetpwd", r -> {
            User u = store.byMobile(r.get("mobile"));
            if (u == null) {
                return fail("该手机号未注册");
            }
            if (!r.get("captcha").equals(store.sms(u.mobile, "resetpwd"))) {
                return fail("验证码错误");
            }
            if (r.get("newpassword").isEmpty()) {
                return fail("请输入新密码");
            }
            u.password = r.get("newpassword");
            return ok("密码重置成功", null);
        });
        s.routeUser("api/user/changepwd", (r, u) -> {
            if (!u.password.equals(r.get("oldpassword"))) {
                return fail("原密码错误");
            }
            if (r.get("newpassword").isEmpty() || !r.get("newpassword").equals(r.get("renewpassword"))) {
                return fail("两次密码不一致");
            }
            u.password = r.get("newpassword");
            return ok("密码修改成功", null);
        });
        s.routeUser("api/user/getUser", (r, u) -> ok("获取成功", obj(
                "user", obj("nickname", u.nickname, "avatar", u.avatar, "legume", String.valueOf(u.legume),
                        "level", String.valueOf(u.level()), "is_auth", u.isAuth),
                "ledou_level", String.valueOf(u.level()),
                "ledou_experience", String.valueOf(u.experience % Store.LEVEL_EXPERIENCE),
                "max_ledou_experience", String.valueOf(Store.LEVEL_EXPERIENCE))));
        s.routeUser("api/user/profile", (r, u) -> {
            User other = store.byMobile(r.get("mobile"));
            if (other != null && other != u) {
                return fail("该手机号已被使用");
            }
            if (!r.get("nickname").isEmpty()) {
                u.nickname = r.get("nickname");
            }
            if (r.num("gender") >= 0) {
                u.gender = r.num("gender");
            }
            if (!r.get("mobile").isEmpty()) {
                u.mobile = r.get("mobile");
            }
            if (!r.get("avatar").isEmpty()) {
                u.avatar = r.get("avatar");
            }
            return ok("保存成功", null);
        });
        s.routeUser("api/user/Unbundling", (r, u) -> {
            if (u.inviter == null) {
                return fail("当前没有绑定邀请人");
            }
            String who = u.inviter.nickname;
            u.inviter = null;
            return ok("已解除与" + who + "的绑定", null);
        });
        s.routeUser("api/Inter/notice", (r, u) -> ok("获取成功", obj("title", store.noticeTitle, "content", store.noticeContent)));

        s.routeUser("api/user/myCommunity", (r, u) -> {
            List<User> members = store.members(u);
            List<Integer> branches = new ArrayList<>();
            int team = 0;
            int authed = 0;
            for (User m : members) {
                int size = store.branchSize(m);
                branches.add(size);
                team += size;
                authed += m.isAuth == 1 ? 1 : 0;
            }
            Collections.sort(branches, Collections.reverseOrder());
            int rewards = 0;
            for (Reward w : store.rewards) {
                rewards += w.user == u ? w.reward : 0;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (User m : Store.page(members, r.num("page"))) {
                list.add(obj("username", m.nickname, "mobile", m.mobile, "level", String.valueOf(m.level()),
                        "day_water", Store.today().equals(m.lastWaterDay) ? 1 : 2, "avatar", m.avatar, "is_auth", m.isAuth));
            }
            return ok("获取成功", obj(
                    "tdjb", team >= 50 ? "高级社区" : team >= 10 ? "中级社区" : "初级社区",
                    "dqhy", branches.isEmpty() ? 0 : branches.get(0),
                    "xqhy", branches.size() < 2 ? 0 : branches.get(1),
                    "zthy", String.valueOf(authed),
                    "tdjl", String.valueOf(rewards),
                    "ztjl", String.valueOf(rewards),
                    "tdrs", String.valueOf(team),
                    "ztrs", String.valueOf(members.size()),
                    "list", list));
        });
        s.routeUser("api/user/teamreward", (r, u) -> {
            List<Reward> mine = new ArrayList<>();
            for (Reward w : store.rewards) {
                if (w.user == u) {
                    mine.add(0, w);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Reward w : Store.page(mine, r.num("page"))) {
                list.add(obj("createtime", w.createtime, "reward", String.valueOf(w.reward)));
            }
            return ok("获取成功", obj("list", list));
        });
        s.routeUser("api/user/poster", (r, u) -> {
            List<String> posters = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                posters.add(store.host + "/poster/" + u.myCode + "_" + i + ".png");
            }
            return ok("获取成功", posters);
        });
        s.routeUser("api/common/upload", (r, u) -> {
            String name = keep(r);
            return name == null ? fail("请选择文件") : ok("上传成功", obj("url", "/uploads/" + name));
        });
        s.routeUser("api/user/feedbank", (r, u) -> {
            if (r.get("content").isEmpty()) {
                return fail("请填写反馈内容");
            }
            Feedback f = new Feedback();
            f.id = store.nextId++;
            f.user = u;
            f.content = r.get("content");
            f.imgurls = r.get("imgurls");
            f.mobile = r.get("mobile");
            f.reply = "您的反馈“" + f.content + "”已收到，我们会尽快处理。";
            store.feedbacks.add(f);
            return ok("提交成功", null);
        });
        s.routeUser("api/user/feedbankread", (r, u) -> {
            for (Feedback f : store.feedbacks) {
                if (f.user == u && !f.read) {
                    return ok("获取成功", obj("id", f.id, "reply", f.reply));
                }
            }
            return ok("暂无回复", obj("id", 0, "reply", ""));
        });
        s.routeUser("api/user/useread", (r, u) -> {
            for (Feedback f : store.feedbacks) {
                if (f.user == u && f.id == r.num("id")) {
                    f.read = true;
                    return ok("已读", null);
                }
            }
            return fail("回复不存在");
        });
        s.routeUser("api/user/business", (r, u) -> {
            if (r.get("name").isEmpty() || r.get("mobile").isEmpty() || r.get("address").isEmpty()) {
                return fail("请填写完整信息");
            }
            store.requests.add(obj("type", "business", "user", u.id, "name", r.get("name"),
                    "mobile", r.get("mobile"), "address", r.get("address")));
            return ok("提交成功，我们会尽快联系您", null);
        });

        s.route("api/user/card", r -> {
            if (r.get("sfz_name").isEmpty() || r.get("sfz_card").isEmpty()) {
                return fail("请填写姓名和身份证号");
            }
            Integer count = store.cardChecks.get(r.get("sfz_card"));
            count = count == null ? 1 : count + 1;
            store.cardChecks.put(r.get("sfz_card"), count);
            return ok("查询成功", obj("num", count));
        });
        s.routeUser("api/goods/payOrderAuth", (r, u) -> ok("下单成功", obj("data",
                "out_trade_no=AUTH" + u.id + "_" + System.currentTimeMillis()
                        + "&subject=实名认证费&total_amount=" + AUTH_FEE + "&payment_code=" + r.get("payment_code"))));
        s.routeUser("api/Inter/rxzh", (r, u) -> {
            if (!r.get("name").matches("[\\u4e00-\\u9fa5·]{2,20}")) {
                return fail("身份证姓名有误");
            }
            if (!r.get("cardNo").matches("\\d{17}[\\dXx]")) {
                return fail("身份证号格式错误");
            }
            u.isAuth = 1;
            return ok("认证成功", obj("result", "认证成功"));
        });
        s.routeUser("api/Inter/manualAudit", (r, u) -> {
            String name = keep(r);
            if (name == null) {
                return fail("请上传身份证照片");
            }
            store.requests.add(obj("type", "manualAudit", "user", u.id, "sfz_name", r.get("sfz_name"),
                    "sfz_card", r.get("sfz_card"), "file", "/uploads/" + name));
            return ok("已提交人工审核，请耐心等待", null);
        });
    }

    /** Stores the request's "file" under a new name and returns that name, or null without one. */
    private String keep(BackendServer.Req r) {
        byte[] bytes = r.files.get("file");
        if (bytes == null) {
            return null;
        }
        String original = r.fileNames.get("file");
        int dot = original.lastIndexOf('.');
        String ext = dot < 0 ? "" : original.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        String name = "u" + (store.nextId++) + ext;
        store.uploads.put(name, bytes);
        return name;
    }

    private static Map<String, Object> userinfo(User u) {
        return obj("id", u.id, "username", u.nickname, "mobile", u.mobile, "avatar", u.avatar,
                "token", u.token, "my_code", u.myCode, "legume", String.valueOf(u.legume),
                "level", String.valueOf(u.level()), "is_auth", u.isAuth, "gender", u.gender);
    }
}
