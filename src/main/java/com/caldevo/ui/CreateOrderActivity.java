/*
 * Shows the goods passed in the start intent and takes a delivery address posted over EventBus. It
 * then places an order and pays it through Alipay. Control runs in this order: onClick submit
 * calls presenter.addOrder, and a response with code 1 leads to presenter.payOrder. The returned
 * pay string goes to PayTask on a worker thread, and mHandler brings the result back to the main
 * thread. EventBus registration in initView is paired with unregistration in onDestroy. That
 * pairing keeps handleAddress receiving events while AddressActivity sits on top.
 */
package com.caldevo.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldevo.PayResult;
import com.caldevo.R;
import com.caldevo.event.AddressEvent;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.AddOrderBean;
import com.caldevo.ui.bean.AddressBean;
import com.caldevo.ui.bean.GoodsDetailBean;
import com.caldevo.ui.bean.PayResultBean2;
import com.caldevo.ui.contract.CreateOrderContract;
import com.caldevo.ui.presenter.CreateOrderPresenter;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * 确认订单: picks an address, places the order for the goods and pays it with Alipay.
 */
public class CreateOrderActivity extends BaseMvpActivity<CreateOrderPresenter> implements CreateOrderContract.View, View.OnClickListener {
    /**
     * This is the message.what value that marks Alipay results posted to mHandler. Other values
     * are ignored there.
     */
    private static final int SDK_PAY_FLAG = 1;
    ImageView ivBack;
    TextView tvGoodsName;
    TextView tvPrice;
    EditText etNum;
    TextView tvAddress;
    TextView tvAddressName;
    TextView tvAddressPhone;
    TextView tvAddressDetail;
    EditText etRemark;
    TextView tvSubmit;
    CreateOrderPresenter presenter;
    /**
     * Read from the intent in initView without a null check, so the activity must be started
     * through action() or initView fails when it reads the name.
     */
    GoodsDetailBean.DataBean goods;
    /**
     * This stays null until an AddressEvent arrives. The submit branch refuses to place an order
     * while it is null.
     */
    AddressBean.DataBean address;
    /**
     * Read once in initView. If no token is saved it is an empty string, and that string is sent
     * as is.
     */
    String token;

    /**
     * The goods travel as a Serializable extra, and initView reads them back with
     * getSerializableExtra.
     */
    public static void action(Context context, GoodsDetailBean.DataBean goods) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putExtra("goods", goods);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // The activity must be registered before AddressActivity is opened, or the selected
        // address would be posted with no subscriber.
        EventBus.getDefault().register(this);
        token = MMKV.defaultMMKV().getString("token", "");
        goods = (GoodsDetailBean.DataBean) getIntent().getSerializableExtra("goods");
        ivBack = findViewById(R.id.iv_back);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvPrice = findViewById(R.id.tv_price);
        etNum = findViewById(R.id.et_num);
        tvAddress = findViewById(R.id.tv_address);
        tvAddressName = findViewById(R.id.tv_address_name);
        tvAddressPhone = findViewById(R.id.tv_address_phone);
        tvAddressDetail = findViewById(R.id.tv_address_detail);
        etRemark = findViewById(R.id.et_remark);
        tvSubmit = findViewById(R.id.tv_submit);
        ivBack.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvGoodsName.setText(goods.getGoods_name());
        // For example, a price of 99 and a ledou of 10 display as "¥99元+10豆".
        tvPrice.setText("¥" + goods.getGoods_price() + "元+" + goods.getGoods_ledou() + "豆");
        presenter = new CreateOrderPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                // In "create" mode the address list posts the tapped address and closes.
                AddressActivity.action(this, "create");
                break;
            case R.id.tv_submit:
                // Only the address is checked before submitting; the quantity and remark are
                // passed as typed.
                if (address == null) {
                    ToastUtils.showShort("请选择收货地址");
                    return;
                }
                // Arguments in APIService.addOrder's field order: goodsid, num, payment_code,
                // address_id, remark, token.
                presenter.addOrder(goods.getId(), etNum.getText().toString().trim(), "alipay",
                        String.valueOf(address.getAddress_id()), etRemark.getText().toString(), token);
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread whatever thread posted, so the text views can be
     * set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAddress(AddressEvent event) {
        // A later event replaces the earlier choice, and submit always uses the most recent
        // address.
        address = event.dataBean;
        tvAddressName.setText(address.getAddress_realname());
        tvAddressPhone.setText(address.getAddress_tel_phone());
        tvAddressDetail.setText(address.getAddress_detail());
    }

    @Override
    public void onSuccessAddOrder(AddOrderBean bean) {
        // Code 1 is the only success case. Any other code shows the server's message, and no
        // payment is started.
        if (bean.getCode() == 1) {
            presenter.payOrder(String.valueOf(bean.getData().getOrder_id()), "alipay", token);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onSuccessPayOrder(PayResultBean2 bean) {
        // The payment string sits two levels deep in the response, and it is passed to the SDK
        // unchanged.
        String payInfo = bean.getData().getData();
        // payV2 blocks until the cashier closes, so it runs on its own thread and its result is
        // handed back to the main thread through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CreateOrderActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Handler.sendMessage may be called from this worker thread, and the message is
                // handled on the handler's own looper.
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only the status string "9000" counts as paid. Every other status, and a missing
                // one, shows the failure toast and leaves the screen open.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtils.showShort("支付成功");
                    BuySuccessActivity.action(CreateOrderActivity.this);
                    // Finishing after opening the success screen means Back does not return to an
                    // order that has already been paid.
                    finish();
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }
    };

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initView, so EventBus stops holding this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
