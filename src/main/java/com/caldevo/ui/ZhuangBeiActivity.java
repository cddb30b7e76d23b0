/*
 * Shows the user's items in a two-column grid, with the legume balance cached in MMKV and the
 * plant count, and lets the user decompose or transfer an item. The presenter loads the list with
 * the stored token, and the result comes back through onSuccessDevice. Tapping an item's iv_fenjie
 * opens FenJieDialog and remembers its pid, and a later FenJieEvent uses that pid to decompose it.
 * Long-pressing an item opens ZhuanYiDialog and remembers its pid for PostNumEvent, while
 * PostCodeEvent requests an SMS code first. A successful decomposition or transfer reloads the
 * list. The EventBus registration in initView is paired with the unregister in onDestroy.
 */
package com.caldevo.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.caldevo.R;
import com.caldevo.dialog.FenJieDialog;
import com.caldevo.dialog.ZhuanYiDialog;
import com.caldevo.event.FenJieEvent;
import com.caldevo.event.PostCodeEvent;
import com.caldevo.event.PostNumEvent;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.DecomposeBean;
import com.caldevo.ui.bean.SendSmsBean;
import com.caldevo.ui.bean.ZhuanChuBean;
import com.caldevo.ui.bean.ZhuangBeiBean;
import com.caldevo.ui.contract.ZhuangBeiContract;
import com.caldevo.ui.presenter.ZhuangBeiPresenter;
import com.caldevo.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class ZhuangBeiActivity extends BaseMvpActivity<ZhuangBeiPresenter> implements ZhuangBeiContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {


    /**
     * Starts the screen with no extras, because initView reads everything it needs from MMKV and
     * the presenter.
     */
    public static void action(Context context) {
        Intent intent = new Intent(context, ZhuangBeiActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_keyong)
    TextView tvKeyong;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_load)
    SmartRefreshLayout swipeLoad;
    @BindView(R.id.tv_zhiwu)
    TextView tvZhiwu;


    MyDeviceAdapter myDeviceAdapter;

    Context mContext;
    ZhuangBeiPresenter presenter;
    MMKV kv;
    /**
     * Read once in initView and then passed to every presenter call on this screen.
     */
    String token;
    String legume;


    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Registered here so the @Subscribe handlers below run while the screen is alive.
        EventBus.getDefault().register(this);
        mContext = this;
        kv = MMKV.defaultMMKV();

        token = kv.getString("token", "");
        // Shows the cached balance at once, with "0" if nothing was stored yet; onSuccessDevice
        // replaces it with the server value.
        legume = kv.getString("legume", "0");
        tvKeyong.setText("可用乐豆：" + legume + "豆");
        // Both gestures are off, so the list reloads only through getMyDevice calls after a
        // successful decomposition or transfer.
        swipeLoad.setEnableRefresh(false);
        swipeLoad.setEnableLoadMore(false);

        // Starts with no rows until onSuccessDevice calls setNewData.
        myDeviceAdapter = new MyDeviceAdapter(null);
        myDeviceAdapter.setOnItemChildClickListener(this);

        presenter = new ZhuangBeiPresenter();
        presenter.attachView(this);
        presenter.getMyDevice(token);


        rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Sizes are converted for screen density, for example 10dp becomes 30px at 3x density.
            int space = ConvertUtils.dp2px(10);
            int spaceSub = ConvertUtils.dp2px(5);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull
                    RecyclerView parent, @NonNull RecyclerView.State state) {

                outRect.bottom = space;

                // With two spans and one cell per item, odd positions sit in the right column.
                // Position 3 gets left 5dp and right 10dp, and its neighbour gets left 10dp and
                // right 5dp, so the middle gap is 10dp, the same as each outer edge.
                int pos = parent.getChildLayoutPosition(view);
                if (pos % 2 == 1) {
                    outRect.right = space;
                    outRect.left = spaceSub;
                } else {
                    outRect.left = space;
                    outRect.right = spaceSub;
                }

            }
        });
        rvList.setAdapter(myDeviceAdapter);
        myDeviceAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuangbei;
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onSuccessDevice(ZhuangBeiBean zhuangBeiBean) {
        // Replaces the whole list. The balance is written to MMKV so the next launch shows it
        // before the request returns.
        myDeviceAdapter.setNewData(zhuangBeiBean.getData().getList());
        tvZhiwu.setText("可用植物:" + zhuangBeiBean.getData().getNum() + "棵");

        kv.putString("legume", zhuangBeiBean.getData().getLegume());
        legume = kv.getString("legume", "0");
        tvKeyong.setText("可用乐豆：" + legume + "豆");
    }

    FenJieDialog fenJieDialog;

    @Override
    public void onSuccessDecomposePlant(DecomposeBean decomposeBean) {
        ToastUtils.showShort(decomposeBean.getMsg());
        // The server message is toasted whatever the outcome, and only code 1 triggers a reload.
        if (decomposeBean.getCode() == 1) {
            presenter.getMyDevice(token);
        }
    }

    @Override
    public void onSuccessMyapptotrade(ZhuanChuBean zhuanChuBean) {
        if (zhuanChuBean.getCode() == 1) {
            // On success a fixed text is shown instead of the server message.
            ToastUtils.showShort("转移成功");
            presenter.getMyDevice(token);
        } else {
            ToastUtils.showShort(zhuanChuBean.getMsg());
        }
    }

    @Override
    public void onSuccessTradwsms(SendSmsBean sendSmsBean) {
        LogUtils.e(sendSmsBean);
        if (sendSmsBean.getCode() == 1) {
            ToastUtils.showShort("发送成功");
        } else {
            ToastUtils.showShort(sendSmsBean.getMsg());
        }
    }

    /**
     * Set when iv_fenjie is tapped and read by handleFenJieEvent, so decomposition applies to the
     * item tapped most recently.
     */
    int currentPLantID;

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // iv_fenjie is the only child view registered in convert, so no other child clicks arrive
        // here.
        if (view.getId() == R.id.iv_fenjie) {
            ZhuangBeiBean.DataBean.ListBean item = (ZhuangBeiBean.DataBean.ListBean) adapter.getData().get(position);
            currentPLantID = item.getPid();
            fenJieDialog = null;
            fenJieDialog = new FenJieDialog(mContext, item);
            fenJieDialog.show();
        }
    }

    /**
     * The main thread mode means the presenter is called on the UI thread, whatever thread posts
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFenJieEvent(FenJieEvent fenJieEvent) {
        presenter.decomposePlant(currentPLantID, fenJieEvent.getFenJie(), token);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePostNumEvent(PostNumEvent postNumEvent) {
        // Uses the pid stored by onItemLongClick, so the transfer targets the item long-pressed
        // most recently.
        presenter.myapptotrade(token, postNumEvent.getSmsCode(), pid, postNumEvent.getNum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePostCodeEvent(PostCodeEvent postCodeEvent) {
        // Unix time in whole seconds as a string, for example 12345678 ms becomes "12345". The
        // sign is the MD5 of that string plus a fixed suffix, so ts and sign must be sent
        // together.
        String ts = System.currentTimeMillis() / 1000 + "";
        String sign = Util.md5(ts + "caldevo");
        presenter.tradwsms(token, "apptotrade", ts, sign);
    }

    private ZhuanYiDialog dialog;
    /**
     * The pid of the long-pressed item, kept as a string for myapptotrade.
     */
    String pid;

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ZhuangBeiBean.DataBean.ListBean item = (ZhuangBeiBean.DataBean.ListBean) adapter.getData().get(position);
        // Items whose names contain "化肥" or "雪松" get no transfer dialog.
        if (item.getPlant_name().contains("化肥")) {
            return false;
        } else if (item.getPlant_name().contains("雪松")) {
            return false;
        }

        pid = item.getPid() + "";
        dialog = new ZhuanYiDialog(mContext, item.getPlant_name(), item.getNum());
        dialog.show();
        // Returns false on every path, so the long press is never reported as consumed.
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A static nested class, so it keeps no reference to the activity; each row uses the
     * item_device layout.
     */
    static class MyDeviceAdapter extends BaseQuickAdapter<ZhuangBeiBean.DataBean.ListBean, BaseViewHolder> {
        public MyDeviceAdapter(@Nullable List<ZhuangBeiBean.DataBean.ListBean> data) {
            super(R.layout.item_device, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(@NotNull BaseViewHolder helper, @Nullable ZhuangBeiBean.DataBean.ListBean item) {
            // The unit depends on the name. For example, a name containing "化肥" with num 3 shows
            // "…:3袋", and any other name ends in "棵".
            String danwei = "";
            if (item.getPlant_name().contains("化肥")) {
                danwei = "袋";
            } else {
                danwei = "棵";
            }
            helper.setText(R.id.tv_plant_name, item.getPlant_name() + ":" + item.getNum() + danwei)
                    .addOnClickListener(R.id.iv_fenjie);
            SimpleDraweeView sdw = helper.getView(R.id.sdw_one);
            sdw.setImageURI(Uri.parse(item.getImg()));
        }
    }


}
