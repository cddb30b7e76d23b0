/*
 * Shows a paged list of orders for one order state and lets the user pay an order with the Alipay
 * SDK. initView reads the login token from MMKV and the state from the fragment arguments, then
 * asks OrderPresenter for page 1. Pull-to-refresh and load-more call the presenter again, and it
 * answers through onSuccessOrder or onError. Tapping a row's button asks the presenter for payment
 * data; onSuccessPayOrder then runs the blocking payment on a worker thread, and mHandler brings
 * the result back as a toast. The shared page field decides whether results replace or extend the
 * list.
 */
package com.caldevo.ui.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldevo.PayResult;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpFragment;
import com.caldevo.ui.bean.OrderBean;
import com.caldevo.ui.bean.PayResultBean2;
import com.caldevo.ui.contract.OrderContract;
import com.caldevo.ui.presenter.OrderPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseMvpFragment<OrderPresenter> implements OrderContract.View, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Stores the order state under the argument key "id", which initView reads back. Android keeps
     * fragment arguments when the fragment is re-created, so the same filter applies again.
     */
    public static Fragment instance(String order_state) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", order_state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.smart_container)
    SmartRefreshLayout smartContainer;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    FragmentActivity fragmentActivity;
    Context mContext;
    MMKV kv;
    String token;
    OrderPresenter presenter;
    /**
     * Order-state filter taken from the arguments; the adapter also compares it with "10" to
     * decide whether rows show the pay button.
     */
    public String id;
    /**
     * Next page to request. A value of 1 makes onSuccessOrder replace the list, and any larger
     * value makes it append.
     */
    public int page = 1;

    OrderAdpater orderAdpater;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
        fragmentActivity = getActivity();
        mContext = getContext();

        kv = MMKV.defaultMMKV();
        // When no token is stored this is an empty string, and it is still passed to every
        // presenter call.
        token = kv.getString("token", "");

        id = getArguments().getString("id");

        // Starts with no data; rows arrive through onSuccessOrder.
        orderAdpater = new OrderAdpater(null);
        rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvList.setAdapter(orderAdpater);

        presenter = new OrderPresenter();
        presenter.attachView(this);
        // Initial request for page 1; its answer replaces the empty list in onSuccessOrder.
        presenter.getOrder(token, id, page);

        smartContainer.setOnRefreshListener(this);
        smartContainer.setOnLoadMoreListener(this);

        orderAdpater.setOnItemChildClickListener(this);

        // Back press can dismiss this dialog but touching outside cannot; mHandler hides it once a
        // payment result arrives.
        pd = new ProgressDialog(mContext);
        pd.setTitle("");
        pd.setMessage("正在加载...");
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);

    }

    /**
     * An inner rather than static class, so convert can read the fragment's id field.
     */
    class OrderAdpater extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {

        public OrderAdpater(@Nullable List<OrderBean.DataBean> data) {
            super(R.layout.item_order, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderBean.DataBean item) {

            String state = "";
            // parseInt throws on a non-numeric state. Codes other than 10, 20, 30 and 40 leave the
            // label as an empty string.
            switch (Integer.parseInt(item.getOrder_state())) {
                case 10:
                    state = "未支付";
                    break;
                case 20:
                    state = "已支付";
                    break;
                case 30:
                    state = "已发货";
                    break;
                case 40:
                    state = "已完成";
                    break;

            }


            ImageView iv_goods = helper.getView(R.id.iv_goods);
            Glide.with(mContext).load("http://www.mall.example" + item.getGoodsimage()).into(iv_goods);

            // Line total in float. For example, 3 items at "19.90" give about 59.699997; the next
            // step rounds this half-up to three decimals (59.700), and it prints as 59.7.
            float total = item.getGoods_num() * Float.parseFloat(item.getGoods_amount());
            BigDecimal bigDecimal = new BigDecimal(total).setScale(3, BigDecimal.ROUND_HALF_UP);

            helper.setText(R.id.tv_order_no, "订单编号:" + item.getOrder_sn())
                    .setText(R.id.tv_dfh, state)
                    .setText(R.id.tv_goods_name, item.getGoods_name())
                    .setText(R.id.tv_gg, "规格")
                    .setText(R.id.tv_price, "￥" + item.getGoods_amount())
                    .setText(R.id.tv_total, " 共" + item.getGoods_num() + "件，合计：￥" + bigDecimal.floatValue())
                    .addOnClickListener(R.id.btn_see);

            // Every row registers btn_see for clicks. Only in the list created for state "10" does
            // this set the pay text and force the button visible; other lists keep the layout's
            // own settings.
            if (id.equals("10")) {
                helper.setText(R.id.btn_see, "去支付")
                        .setVisible(R.id.btn_see, true);
            }


        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (smartContainer.isLoading()) {
            page--;
        }
        // Both finish calls run whichever gesture was active, so any running spinner stops with a
        // failure mark.
        smartContainer.finishRefresh(false);
        smartContainer.finishLoadMore(false);
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public void onSuccessOrder(OrderBean bean) {
        // Page 1 comes from initView or onRefresh and replaces the list; any later page comes from
        // onLoadMore and is appended.
        if (page == 1) {
            orderAdpater.setNewData(bean.getData());
            smartContainer.finishRefresh();
        } else {
            orderAdpater.addData(bean.getData());
            smartContainer.finishLoadMore();
        }
    }

    @Override
    public void onSuccessPayOrder(PayResultBean2 bean) {

        // Order string from the server response, passed unchanged to PayTask.
        String payInfo = bean.getData().getData();
        LogUtils.e(payInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(fragmentActivity);
                // payV2 blocks until the payment flow ends; true asks the SDK to show its own
                // loading indicator.
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                // The result map is sent in a Message because this runs on the worker thread,
                // while the toasts are shown on the handler's thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    ProgressDialog pd;

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtils.e(resultStatus);
                    // Only the status string "9000" leads to the success toast; any other status
                    // shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付失败");
                    }

                    // Hidden after either outcome.
                    pd.hide();
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page before the request makes onSuccessOrder replace the list instead of
        // appending.
        page = 1;
        presenter.getOrder(token, id, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // page is raised before the call, for example from 1 to 2; onError lowers it again if this
        // request fails.
        presenter.getOrder(token, id, ++page);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Any registered child view reaches this handler, and each starts payment for the tapped
        // row's order id with the "alipay" method and the stored token.
        OrderBean.DataBean dataBean = (OrderBean.DataBean) adapter.getData().get(position);
        presenter.payOrder(String.valueOf(dataBean.getOrder_id()), "alipay", token);
    }
}
