/*
 * Shows a purchase confirmation screen. Its back button closes the screen and its go button opens
 * the order list; views come from activity_buy_success and both clicks arrive through
 * onViewClicked.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;

public class BuySuccessActivity extends BaseMvpActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_go)
    Button btnGo;

    /**
     * Starts this screen from any context without extras.
     */
    public static void action(Context context) {
        Intent intent = new Intent(context, BuySuccessActivity.class);
        context.startActivity(intent);
    }

    Context mContext;

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Kept so the click handler can use it as the context for the next screen.
        mContext = this;
    }

    @OnClick({R.id.iv_back, R.id.btn_go})
    public void onViewClicked(View view) {
        // Both ids share one handler; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_go:
                MyOrderActivity.action(mContext);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_success;
    }


    @Override
    public void onError(Throwable e) {

    }
}
