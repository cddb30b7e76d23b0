/*
 * Confirmation screen opened after feedback is accepted; it only sets a white, light status bar
 * and closes when the back icon is tapped.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;

public class YiJiSuccessActivity extends BaseMvpActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Started from YiJiFanKuiActivity on a code-1 answer; the intent carries no extras.
     */
    public static void action(Context context){
        context.startActivity(new Intent(context,YiJiSuccessActivity.class));
    }
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        context = this;
    }
    Context  context;
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Only closes this screen; the feedback form already finished itself after launching it.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yijian_success;
    }
}
