/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets the user add, edit, delete
 * or, when opened for selection, pick one. initView reads the user id and token from MMKV,
 * attaches a ProfilePresenter and asks it for the list. Results come back through the
 * ProfileContract.View callbacks: onSuccessaddressList replaces the adapter data and
 * onSuccessAddressDel removes the row stored in delIndex. The list reloads on pull and on a
 * RefreshAddressEvent from the default EventBus, which the activity registers in initView and
 * unregisters in onDestroy.
 */
package com.caldevo.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldevo.R;
import com.caldevo.event.AddressEvent;
import com.caldevo.event.RefreshAddressEvent;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.AddressBean;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.contract.ProfileContract;
import com.caldevo.ui.presenter.ProfilePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as presenter view, refresh listener and the adapter's child-click, click and long-click
 * listener, so all list interaction lands in this one class.
 */
public class AddressActivity extends BaseMvpActivity<ProfilePresenter> implements ProfileContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    ProfilePresenter profilePresenter;
    Context context;
    @BindView(R.id.swipe_load)
    SmartRefreshLayout swipeLoad;
    int uid;
    String token;
    MMKV kv;
    AddressAdapter addressAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    /**
     * Caller tag from the intent extra; only the value "create" turns a row tap into a selection.
     */
    String fromWhere;
    private AlertDialog.Builder builder;
    /**
     * Adapter position of the row awaiting deletion, set when the user confirms and read when the
     * delete result arrives; -1 until the first confirmation.
     */
    private int delIndex = -1;

    /**
     * Starts the screen with fromWhere as an intent extra; initView reads it back under the same
     * key.
     */
    public static void action(Context context,String fromWhere) {
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("fromWhere", fromWhere));
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        EventBus.getDefault().register(this);
        fromWhere = getIntent().getStringExtra("fromWhere");
        context = this;
        kv = MMKV.defaultMMKV();
        // Id 0 and an empty token are the fallbacks when nothing is stored.
        uid = kv.getInt("id", 0);
        token = kv.getString("token", "");
        profilePresenter = new ProfilePresenter();
        profilePresenter.attachView(this);
        swipeLoad.setOnRefreshLoadMoreListener(this);
        // Load-more is off and onLoadMore is empty, so pull-to-refresh is the only gesture that
        // reloads.
        swipeLoad.setEnableLoadMore(false);
        swipeLoad.setOnLoadMoreListener(this);
        profilePresenter.addressList(token, "false");
        // Starts empty; rows arrive through setNewData when the list request succeeds.
        addressAdapter = new AddressAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(addressAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        rvList.addItemDecoration(dividerItemDecoration);
        addressAdapter.setOnItemChildClickListener(this);
        addressAdapter.setOnItemClickListener(this);
        addressAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void onError(Throwable e) {
        // Any presenter error ends a running refresh as failed, whichever request caused it, and
        // shows the error message as a toast.
        swipeLoad.finishRefresh(false);
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onSuccessaddEditAddress(CommonBean bean) {

    }

    @Override
    public void onSuccessaddressList(AddressBean bean) {
        // Replaces rather than appends, so a reload after an add or edit shows the latest full
        // list.
        addressAdapter.setNewData(bean.getData());
        // finishRefresh is only needed when the load came from a pull; initial and event-driven
        // loads leave the layout idle.
        if (swipeLoad.isRefreshing()) {
            swipeLoad.finishRefresh();
        }
    }

    @Override
    public void onSuccessEdit(CommonBean bean) {

    }

    @Override
    public void onSuccessAddressDel(CommonBean bean) {
        ToastUtils.showShort(bean.getMsg());
        // The toast shows whatever message came back; the row is removed only when code is 1,
        // using the position captured at confirmation.
        if (bean.getCode() == 1) {
            addressAdapter.remove(delIndex);

        }
    }

    @Override
    public void onSuccessProfile(CommonBean bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @OnClick({R.id.iv_back, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_address:
                // null means a new address; the edit path passes the row's entity instead.
                AddAddressActivity.action(context, null);
                break;
        }
    }

    /**
     * MAIN thread mode makes the reload start on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefresh(RefreshAddressEvent refreshAdressEvent) {
        profilePresenter.addressList(token, "false");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        profilePresenter.addressList(token, "false");

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // The edit icon is the only child view registered, through addOnClickListener in
            // convert.
            case R.id.iv_edit:
                AddressBean.DataBean entity = (AddressBean.DataBean) adapter.getData().get(position);
                AddAddressActivity.action(context, entity);
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With any other fromWhere value a plain tap does nothing.
        if (fromWhere.equals("create")) {
            AddressBean.DataBean entity = (AddressBean.DataBean) adapter.getData().get(position);
            AddressEvent addressEvent = new AddressEvent(entity);
            // The chosen address goes back over EventBus rather than an activity result, so the
            // caller must be subscribed to AddressEvent to receive it.
            EventBus.getDefault().post(addressEvent);
            finish();
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Captured now and used inside the dialog callback; the row's id and default flag are sent
        // with the delete request.
        AddressBean.DataBean dataBean = (AddressBean.DataBean) adapter.getData().get(position);
        builder = new AlertDialog.Builder(context);
        builder.setTitle("警告");    //设置对话框的标题
        builder.setMessage("确定要删除当前地址吗?");   //设置对话框的内容
        //设置对话框的按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Set only on confirm, so cancelling leaves the previous index untouched.
                delIndex = position;
                profilePresenter.addressDel(dataBean.getAddress_id(), token, dataBean.getAddress_is_default());
                dialog.dismiss();   //关闭dialog
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();//在按键响应事件中显示此对话框
        // Returning true consumes the long press so the plain item click does not also fire.
        return true;
    }

    static class AddressAdapter extends BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> {
        public AddressAdapter(List<AddressBean.DataBean> data) {
            super(R.layout.item_address, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean.DataBean item) {
            // Binds one row: name, phone and detail text, plus the default badge shown only when
            // the flag equals "1"; "0" or any other value hides it.
            helper.setText(R.id.tv_title, item.getAddress_realname())
                    .setText(R.id.tv_phone, item.getAddress_tel_phone())
                    .setText(R.id.tv_xiangxi, item.getAddress_detail())
                    .setVisible(R.id.tv_moren, item.getAddress_is_default().equals("1"))
                    .addOnClickListener(R.id.iv_edit);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; without it the default bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
