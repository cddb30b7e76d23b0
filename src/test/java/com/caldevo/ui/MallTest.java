/*
 * Drives the mall screens end to end. It covers paging the goods tab of MainActivity, a good's
 * detail and buy button, creating and paying an order with a picked address, the order list's
 * state tabs, and adding, editing and deleting addresses. Data is set up with direct posts to the
 * goods and order API and with server helpers. Results are checked on screen and by querying the
 * API again. Private helpers hold the repeated steps: reading texts, counting adapter items,
 * adding an address, loading a good's bean, picking an address or region, pulling a refresh
 * layout, and finding the visible order tab.
 */
package com.caldevo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevo.AppTest;
import com.caldevo.R;
import com.caldevo.ShadowPaidPayTask;
import com.caldevo.ui.bean.GoodsDetailBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.caldevo.ui.fragment.OrderFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The mall: the goods tab, a good's detail, ordering and paying, my orders, addresses; against the stand-in. */
public class MallTest extends AppTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Row overload: reads a TextView inside one list row rather than in the whole screen.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Counts adapter items rather than attached child views, so items outside the laid-out area
     * still count.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * Adds one address marked default for the token's user. Later tests find it as the first
     * address in the list or in the API.
     */
    private static void addAddress(String token, String name) throws Exception {
        post("api/goods/addEditAddress", "editid", "", "address_realname", name, "province_id", "1",
                "city_id", "101", "area_id", "10101", "token", token, "area_info", "辽宁省 沈阳市 和平区",
                "mobile", "13912345678", "is_default", "1", "address_detail", "中山路1号");
    }

    /**
     * Fetches a good's detail directly and parses its data member into the bean that
     * CreateOrderActivity receives as its goods extra.
     */
    private static GoodsDetailBean.DataBean goods(String id) throws Exception {
        return new Gson().fromJson(post("api/goods/goodsShow", "id", id).get("data"), GoodsDetailBean.DataBean.class);
    }

    /** Opens the address list from the order's address row and taps the first address. */
    private void pickAddress(CreateOrderActivity order) {
        click(order, R.id.tv_address);
        AddressActivity pick = follow(order, AddressActivity.class);
        RecyclerView rows = pick.findViewById(R.id.rv_list);
        waitFor(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        // A touch down, then a touch up with the same down time, with idle between them.
        // Afterwards the list must still be open with an alert showing. That alert is dismissed
        // with its negative button, and only the click that follows picks the address and finishes
        // the list.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        assertFalse(pick.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        row.performClick();
        idle();
        assertTrue(pick.isFinishing());
    }

    /** Waits for the region list that follows `previous` and taps `name` in it. */
    private static AlertDialog pickRegion(AlertDialog previous, String name) {
        // Each region level opens a new alert, so waiting until the latest alert differs from
        // previous skips the dialog just answered; passing null accepts the first one. The item is
        // chosen by the position of name in the dialog's items.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != previous);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(name));
        return dialog;
    }

    /** Pulls once the layout is at rest, as a user does: up to load more, down to refresh. */
    private static boolean pull(SmartRefreshLayout layout, boolean up) {
        // Waits until the layout is idle before pulling. The returned boolean says whether the
        // pull started; it is false after the last page below.
        waitFor(() -> layout.getState() == RefreshState.None);
        return up ? layout.autoLoadMore() : layout.autoRefresh();
    }

    /**
     * Only one OrderFragment tab is visible at a time, and its list is returned. If none is
     * visible, an AssertionError fails the test.
     */
    private static RecyclerView shownOrders(MyOrderActivity orders) {
        for (Fragment tab : orders.getSupportFragmentManager().getFragments()) {
            if (tab instanceof OrderFragment && !tab.isHidden()) {
                return tab.getView().findViewById(R.id.rv_list);
            }
        }
        throw new AssertionError("no order tab shown");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mallTabPagesThroughTheGoods() {
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_shenghuo);
        RecyclerView goods = main.findViewById(R.id.rv_container);
        SmartRefreshLayout layout = main.findViewById(R.id.swipe_load);
        // 7 items are the header row at child 0 plus a first page of six goods, so child 1 is the
        // first good.
        waitFor(() -> count(goods) == 7);
        assertEquals("生活馆", ((TextView) ((ViewGroup) goods.getChildAt(0)).getChildAt(0)).getText().toString());
        View first = goods.getChildAt(1);
        assertEquals("沈阳特产礼盒1号", text(first, R.id.tv_title));
        assertEquals("\u00a5 10.90元", text(first, R.id.tv_price));
        assertEquals("100乐豆", text(first, R.id.tv_dou));
        waitFor(() -> ((SimpleDraweeView) first.findViewById(R.id.sdw_one)).getHierarchy().hasImage());
        // Children 1 and 2 share a top and child 3 sits lower, so goods are laid out two per row.
        assertEquals(first.getTop(), goods.getChildAt(2).getTop());
        assertTrue(goods.getChildAt(3).getTop() > first.getTop());

        // With the network off, the load-more fails and the count stays the same. With the network
        // back, the next six arrive (1 + 12 = 13). The pull after that finds no more goods and
        // toasts, and a further pull does not start at all. A refresh drops back to 7 and lets
        // loading more start again.
        network(false);
        pull(layout, true);
        waitForFailedPull(layout);
        network(true);
        pull(layout, true);
        waitFor(() -> count(goods) == 13);
        pull(layout, true);
        waitForToast("划到底部啦");
        assertFalse(pull(layout, true));
        assertEquals(13, count(goods));
        pull(layout, false);
        waitFor(() -> count(goods) == 7);
        assertTrue(pull(layout, true));
        waitFor(() -> count(goods) == 13);
    }

    @Test
    public void goodsDetailShowsTheGoodAndBuysIt() {
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_shenghuo);
        RecyclerView goods = main.findViewById(R.id.rv_container);
        waitFor(() -> goods.getChildCount() > 2);
        // Child 2 is the second good, because child 0 is the header; the detail therefore shows
        // good 2.
        goods.getChildAt(2).performClick();
        GoodsDetailActivity detail = follow(main, GoodsDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_goods_name).length() > 0);
        assertEquals("沈阳特产礼盒2号", text(detail, R.id.tv_goods_name));
        assertEquals("¥20.90元+200豆", text(detail, R.id.tv_price));
        assertEquals(3, ((Banner) detail.findViewById(R.id.banner)).getRealCount());
        // The description is loaded into the WebView as HTML data wrapped in an html element, not
        // as a URL.
        String html = shadowOf((WebView) detail.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.startsWith("<html>") && html.contains("沈阳特产礼盒2号，精选本地好物。"));
        // A detail screen opened directly with a goods_id extra of 1 also fills its name, without
        // coming from the list.
        GoodsDetailActivity other = open(GoodsDetailActivity.class, new Intent().putExtra("goods_id", "1"));
        waitFor(() -> text(other, R.id.tv_goods_name).length() > 0);

        click(detail, R.id.btn_buy);
        CreateOrderActivity order = follow(detail, CreateOrderActivity.class);
        assertEquals("沈阳特产礼盒2号", text(order, R.id.tv_goods_name));
        assertEquals("¥20.90元+200豆", text(order, R.id.tv_price));
    }

    @Test
    public void orderNeedsAnAddressAndStaysUnpaid() throws Exception {
        String token = registerAndLogin("13700000001");
        addAddress(token, "张三");
        CreateOrderActivity order = open(CreateOrderActivity.class, new Intent().putExtra("goods", goods("2")));
        // Submitting with no address is refused locally, before any order request is made.
        click(order, R.id.tv_submit);
        assertEquals("请选择收货地址", toast());
        pickAddress(order);
        assertEquals("张三", text(order, R.id.tv_address_name));
        assertEquals("中山路1号", text(order, R.id.tv_address_detail));
        click(order, R.id.tv_submit);
        // Without the paid shadow, payment fails. The screen stays open, and the order is still
        // listed on the server in state 10 as unpaid.
        waitForToast("支付失败");
        assertFalse(order.isFinishing());
        JsonObject unpaid = post("api/user/myOrder", "token", token, "order_state", "10", "page", "1")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("沈阳特产礼盒2号", unpaid.get("goods_name").getAsString());
    }

    @Test
    @Config(shadows = ShadowPaidPayTask.class)
    public void paidOrderOpensBuySuccessAndMyOrders() throws Exception {
        addAddress(registerAndLogin("13700000002"), "李四");
        CreateOrderActivity order = open(CreateOrderActivity.class, new Intent().putExtra("goods", goods("1")));
        pickAddress(order);
        click(order, R.id.tv_submit);
        waitForToast("支付成功");
        assertTrue(order.isFinishing());
        BuySuccessActivity bought = follow(order, BuySuccessActivity.class);
        click(bought, R.id.btn_go);
        follow(bought, MyOrderActivity.class);
    }

    @Test
    public void myOrdersListEachStateAndPage() throws Exception {
        String token = registerAndLogin("13700000003");
        addAddress(token, "王五");
        String addressId = post("api/goods/addressList", "token", token, "is_default", "false")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("address_id").getAsString();
        // Seven unpaid orders of good 1 with num 1 fill two pages of the unpaid tab (6, then 7).
        // One order each in states 20, 30 and 40, of good 3 with num 3, fills each of the other
        // tabs.
        String[] states = {"10", "10", "10", "10", "10", "10", "10", "20", "30", "40"};
        for (String state : states) {
            boolean unpaid = state.equals("10");
            int id = post("api/goods/addOrder", "goodsid", unpaid ? "1" : "3", "num", unpaid ? "1" : "3",
                    "payment_code", "alipay", "address_id", addressId, "remark", "", "token", token)
                    .getAsJsonObject("data").get("order_id").getAsInt();
            server.setOrderState(id, state);
        }
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_my);
        click(main, R.id.tv_dingdan);
        MyOrderActivity orders = follow(main, MyOrderActivity.class);
        RecyclerView list = shownOrders(orders);
        waitFor(() -> count(list) == 6);
        View row = list.getChildAt(0);
        assertEquals("未支付", text(row, R.id.tv_dfh));
        assertEquals("沈阳特产礼盒1号", text(row, R.id.tv_goods_name));
        assertEquals("￥10.90", text(row, R.id.tv_price));
        // The total is count times unit price: 1 x 10.90 here, and 3 x 30.90 = 92.7 on the other
        // tabs.
        assertEquals(" 共1件，合计：￥10.9", text(row, R.id.tv_total));
        assertEquals("去支付", text(row, R.id.btn_see));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_see).getVisibility());
        // The visible btn_see on an unpaid row pays again, and that payment fails without the paid
        // shadow.
        row.findViewById(R.id.btn_see).performClick();
        waitForToast("支付失败");
        // The order list's direct parent is the SmartRefreshLayout that pages it; a failed
        // load-more, a second page and a refresh follow the same pattern as the goods tab.
        SmartRefreshLayout pages = (SmartRefreshLayout) list.getParent();
        network(false);
        pull(pages, true);
        waitForFailedPull(pages);
        network(true);
        pull(pages, true);
        waitFor(() -> count(list) == 7);
        pull(pages, false);
        waitFor(() -> count(list) == 6);

        int[] tabs = {R.id.tv_tab_paid, R.id.tv_tab_shipped, R.id.tv_tab_done};
        String[] labels = {"已支付", "已发货", "已完成"};
        for (int i = 0; i < tabs.length; i++) {
            click(orders, tabs[i]);
            RecyclerView tab = shownOrders(orders);
            // The tab's own adapter and its laid-out rows must both hold exactly the one order of
            // that state.
            waitFor(() -> count(tab) == 1 && tab.getChildCount() == 1);
            View only = tab.getChildAt(0);
            assertEquals(labels[i], text(only, R.id.tv_dfh));
            assertEquals("沈阳特产礼盒3号", text(only, R.id.tv_goods_name));
            assertEquals(" 共3件，合计：￥92.7", text(only, R.id.tv_total));
            // On orders that are no longer unpaid, btn_see is INVISIBLE rather than GONE, so the
            // row keeps the button's space.
            assertEquals(View.INVISIBLE, only.findViewById(R.id.btn_see).getVisibility());
        }
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() throws Exception {
        String token = registerAndLogin("13700000004");
        addAddress(token, "王五");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_my);
        click(main, R.id.tv_shouhuo);
        AddressActivity list = follow(main, AddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        waitFor(() -> rows.getChildCount() == 1);
        // The only address was added as default and shows the tv_moren mark; the address added
        // through the form below does not.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_moren).getVisibility());
        // A refresh of the address list with the network off must also end as a failed pull.
        network(false);
        SmartRefreshLayout refresh = list.findViewById(R.id.swipe_load);
        pull(refresh, false);
        waitForFailedPull(refresh);
        network(true);

        click(list, R.id.tv_add_address);
        AddAddressActivity add = follow(list, AddAddressActivity.class);
        // Validation runs field by field with one toast per tap: name, then phone (a 7-digit
        // number is refused), then region, then the detailed address.
        click(add, R.id.tv_save);
        assertEquals("请输入收货人", toast());
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_phone, "1391234");
        click(add, R.id.tv_save);
        assertEquals("请输入手机号", toast());
        type(add, R.id.et_phone, "13912345679");
        click(add, R.id.tv_save);
        assertEquals("请选择所在地区", toast());
        click(add, R.id.tv_address_pick);
        // Province, city and district dialogs open one after another, and each call waits for the
        // dialog that follows the one returned by the call before it.
        pickRegion(pickRegion(pickRegion(null, "辽宁省"), "大连市"), "西岗区");
        assertEquals("辽宁省 大连市 西岗区", text(add, R.id.tv_address_pick));
        click(add, R.id.tv_save);
        assertEquals("请输入详细地址", toast());
        type(add, R.id.et_info, "人民路2号");
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("赵六", text(rows.getChildAt(1), R.id.tv_title));
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(R.id.tv_moren).getVisibility());

        // The edit icon opens the form filled with the row's values. Saving a changed name updates
        // the same row at index 1.
        rows.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        AddAddressActivity edit = follow(list, AddAddressActivity.class);
        assertEquals("赵六", text(edit, R.id.et_name));
        assertEquals("13912345679", text(edit, R.id.et_phone));
        assertEquals("辽宁省 大连市 西岗区", text(edit, R.id.tv_address_pick));
        assertEquals("人民路2号", text(edit, R.id.et_info));
        type(edit, R.id.et_name, "赵七");
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        waitFor(() -> text(rows.getChildAt(1), R.id.tv_title).equals("赵七"));

        // A long click asks for confirmation. After deleting, both the adapter and the server hold
        // a single address.
        rows.getChildAt(1).performLongClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要删除当前地址吗?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        assertEquals(1, count(rows));
        assertEquals(1, post("api/goods/addressList", "token", token, "is_default", "false").getAsJsonArray("data").size());
    }
}
