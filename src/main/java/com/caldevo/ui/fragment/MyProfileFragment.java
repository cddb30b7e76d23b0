/*
 * Shows the signed-in user's profile screen and sends each tapped row to its screen. It reads the
 * name, auth flag, avatar, level, token and "failed" flag from the default MMKV store. initView
 * fills the views from that store, registers for EventBus and attaches a JingDIanPresenter. When a
 * FourData or ORCingEvent arrives, the views are redrawn and presenter.getUser is called. The
 * reply comes back in onSuccessGetUser, which writes is_auth and level back into the store and the
 * views. Most rows need a non-empty "token" and otherwise send the user to LoginActvity.
 */
package com.caldevo.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.caldevo.R;
import com.caldevo.cllc_sdk_android_demo.activity.ShiMingActivity;
import com.caldevo.event.FourData;
import com.caldevo.event.ORCingEvent;
import com.caldevo.mybase.BaseMvpFragment;
import com.caldevo.ui.AboutUsActivity;
import com.caldevo.ui.AddressActivity;
import com.caldevo.ui.ChangeProfileActivity;
import com.caldevo.ui.LoginActvity;
import com.caldevo.ui.MyOrderActivity;
import com.caldevo.ui.ShangWuHeZuoActivity;
import com.caldevo.ui.SheQuActivity;
import com.caldevo.ui.SysSetttingActivity;
import com.caldevo.ui.UploadShiMingActivity;
import com.caldevo.ui.YaoqingActivity;
import com.caldevo.ui.YiJiFanKuiActivity;
import com.caldevo.ui.ZhuangBeiActivity;
import com.caldevo.ui.bean.FeedBackReadBean;
import com.caldevo.ui.bean.FeedBackReadedBean;
import com.caldevo.ui.bean.JingDianBean;
import com.caldevo.ui.bean.NoticeBean;
import com.caldevo.ui.bean.UserBeanEntity;
import com.caldevo.ui.contract.JingDIanContract;
import com.caldevo.ui.presenter.JingDIanPresenter;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the JingDIanContract.View callbacks, only onSuccessGetUser does any work; the others are left
 * empty, so their results are dropped.
 */
public class MyProfileFragment extends BaseMvpFragment<JingDIanPresenter> implements JingDIanContract.View {
    /**
     * Returns a new fragment with no arguments each time; all state comes from MMKV once the views
     * are bound.
     */
    public static Fragment instance() {
        return new MyProfileFragment();
    }

    /**
     * The view fields below are set by MyProfileFragment_ViewBinding and set back to null by its
     * unbind, so they are only usable between the two.
     */
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.sdw_one)
    SimpleDraweeView sdwOne;
    @BindView(R.id.tv_profile_name)
    TextView tvProfileName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.iv_lijirenzheng)
    ImageView ivLijirenzheng;
    @BindView(R.id.tv_shengqu)
    TextView tvShengqu;
    @BindView(R.id.tv_yaoqing)
    TextView tvYaoqing;
    @BindView(R.id.tv_zhuangbei)
    TextView tvZhuangbei;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;
    @BindView(R.id.tv_daixin)
    TextView tvDaixin;
    @BindView(R.id.tv_yijian)
    TextView tvYijian;
    @BindView(R.id.tv_shangwu)
    TextView tvShangwu;
    @BindView(R.id.tv_guanyu)
    TextView tvGuanyu;
    @BindView(R.id.tv_is_auth)
    TextView tvIsAuth;
    @BindView(R.id.ll_gouwu)
    LinearLayout llGouwu;
    @BindView(R.id.nse_container)
    NestedScrollView nse_container;
    /**
     * Default MMKV store shared by every method here, set in initView; keys read are "username",
     * "is_auth", "avatar", "level", "token" and "failed".
     */
    MMKV kv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_proflie;
    }

    /**
     * Runs after the views are bound; the presenter must be attached here because both event
     * handlers call presenter.getUser.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mContext= getContext();
        kv = MMKV.defaultMMKV();
        // Missing keys give an empty name and is_auth 0, which shows as the text "0".
        tvProfileName.setText(kv.getString("username",""));
        tvIsAuth.setText(String.valueOf(kv.getInt("is_auth",0)));
        // is_auth 0 picks ic_qurenzheng; any other value, for example 1, picks ic_liji.
        ivLijirenzheng.setImageResource(kv.getInt("is_auth",0) == 0 ? R.drawable.ic_qurenzheng:R.drawable.ic_liji);
        sdwOne.setImageURI(Uri.parse(kv.getString("avatar","")));
        // attachView links the presenter back to this fragment so getUser can report through
        // onSuccessGetUser.
        presenter=new JingDIanPresenter();
        presenter.attachView(this);
        tvProfileName.setText(kv.getString("username",""));
        tvIsAuth.setText(String.valueOf(kv.getInt("is_auth",0)));
        ivLijirenzheng.setImageResource(kv.getInt("is_auth",0) == 0 ? R.drawable.ic_qurenzheng:R.drawable.ic_liji);
        sdwOne.setImageURI(Uri.parse(kv.getString("avatar","")));
        // Level is stored as a string, so the default "0" is shown as text, not parsed.
        tvLevel.setText(kv.getString("level","0"));

    }

    /**
     * One handler for all 15 bound click ids, chosen by view id. Ids without a case do nothing.
     */
    @OnClick({R.id.iv_setting, R.id.tv_setting, R.id.sdw_one, R.id.tv_profile_name, R.id.tv_shengqu, R.id.tv_dingdan, R.id.tv_daixin, R.id.tv_shouhuo, R.id.tv_yaoqing, R.id.tv_yijian, R.id.tv_shangwu, R.id.tv_guanyu, R.id.tv_zhuangbei, R.id.iv_lijirenzheng, R.id.ll_gouwu})
    public void onViewClicked(View view) {
        // Copied into a local so the delayed Runnables below can use it.
        Context context = mContext;
        switch (view.getId()) {
            // Settings opens without any login check.
            case R.id.iv_setting:
            case R.id.tv_setting:
                SysSetttingActivity.action(context);
                break;
            case R.id.sdw_one:
            case R.id.tv_profile_name:
                // Login gate used by most cases: an empty or missing "token" shows a toast and,
                // 300 ms later, opens LoginActvity through the clicked view's message queue.
                if (!TextUtils.isEmpty(kv.getString("token",""))){
                    ChangeProfileActivity.action(context);
                }else {
                    ToastUtils.showShort("你还未登录");
                    tvProfileName.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginActvity.action(context);
                        }
                    },300);
                }
                break;
            case R.id.tv_shengqu:
                if (!TextUtils.isEmpty(kv.getString("token",""))){
                    SheQuActivity.action(context);
                }else {
                    ToastUtils.showShort("你还未登录");
                    tvShengqu.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginActvity.action(context);
                        }
                    },300);
                }
                break;
            case R.id.tv_yaoqing:
                if (!TextUtils.isEmpty(kv.getString("token",""))){
                    // The yaoqing row needs both a token and is_auth == 1; a logged-in user with
                    // is_auth 0 gets a toast and is not sent to login.
                    if (kv.getInt("is_auth",0) == 1){
                        YaoqingActivity.action(context);
                    }else {
                        ToastUtils.showShort("请先认证");
                    }
                }else {
                    ToastUtils.showShort("你还未登录");
                    tvYaoqing.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginActvity.action(context);
                        }
                    },300);
                }
                break;
            case R.id.tv_zhuangbei:
                if (!TextUtils.isEmpty(kv.getString("token",""))){
                    ZhuangBeiActivity.action(context);
                }else {
                    ToastUtils.showShort("你还未登录");
                    tvZhuangbei.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginActvity.action(context);
                        }
                    },300);
                }
                break;
            case R.id.tv_dingdan:
                if (!TextUtils.isEmpty(kv.getString("token",""))){
                    MyOrderActivity.action(context);
                }else {
                    ToastUtils.showShort("你还未登录");
                    tvDingdan.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginActvity.action(context);
                        }
                    },300);
                }
                break;
            case R.id.tv_daixin:
                // Only shows a toast; there is no navigation for this row.
                ToastUtils.showShort("活动暂未开始");
                break;
            case R.id.tv_shouhuo:
                if (!TextUtils.isEmpty(kv.getString("token",""))){
                    // Passes the literal string "null", not a null reference.
                    AddressActivity.action(context, "null");
                }else {
                    ToastUtils.showShort("你还未登录");
                    tvShouhuo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginActvity.action(context);
                        }
                    },300);
                }
                break;
            case R.id.tv_yijian:
                if (!TextUtils.isEmpty(kv.getString("token",""))){
                    YiJiFanKuiActivity.action(context);
                }else {
                    ToastUtils.showShort("你还未登录");
                    tvYijian.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginActvity.action(context);
                        }
                    },300);
                }
                break;
            case R.id.tv_shangwu:
                if (!TextUtils.isEmpty(kv.getString("token",""))){
                    ShangWuHeZuoActivity.action(context);
                }else {
                    ToastUtils.showShort("你还未登录");
                    tvShangwu.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginActvity.action(context);
                        }
                    },300);
                }
                break;
            case R.id.tv_guanyu:
                if (!TextUtils.isEmpty(kv.getString("token",""))){
                    AboutUsActivity.action(context);
                }else {
                    ToastUtils.showShort("你还未登录");
                    tvGuanyu.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginActvity.action(context);
                        }
                    },300);
                }
                break;
            // No token check here. is_auth 1 only shows a toast. Otherwise "failed" == 2 opens
            // UploadShiMingActivity, and any other value, including the default 0, opens
            // ShiMingActivity.
            case R.id.iv_lijirenzheng:
                if (kv.getInt("is_auth", 0) == 1) {
                    ToastUtils.showShort("您已实名认证");
                } else {
                    if (kv.getInt("failed",0)==2){
                        UploadShiMingActivity.action(context);
                    }else {
                        ShiMingActivity.action(context);
                    }

                }
                break;
            case R.id.ll_gouwu:
                // The shopping row only shows a toast.
                ToastUtils.showShort("商城升级中,暂未开放");
                break;
        }
    }

    /**
     * Set in initView from getContext() and used as the start context for every screen launched
     * from onViewClicked.
     */
    Context mContext;
    /**
     * Runs on the main thread because it touches views. It first redraws from the cached store
     * values, then asks the server for fresh user data, which arrives in onSuccessGetUser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleFour(FourData event) {
        tvProfileName.setText(kv.getString("username",""));
        tvIsAuth.setText(String.valueOf(kv.getInt("is_auth",0)));
        ivLijirenzheng.setImageResource(kv.getInt("is_auth",0) == 0 ? R.drawable.ic_qurenzheng:R.drawable.ic_liji);
        sdwOne.setImageURI(Uri.parse(kv.getString("avatar","")));
        tvLevel.setText(kv.getString("level","0"));
        presenter.getUser(kv.getString("token",""));
    }
    /**
     * Same redraw and refresh as handleFour, started by a different event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleORCingEvent(ORCingEvent event) {
        tvProfileName.setText(kv.getString("username",""));
        tvIsAuth.setText(String.valueOf(kv.getInt("is_auth",0)));
        ivLijirenzheng.setImageResource(kv.getInt("is_auth",0) == 0 ? R.drawable.ic_qurenzheng:R.drawable.ic_liji);
        sdwOne.setImageURI(Uri.parse(kv.getString("avatar","")));
        tvLevel.setText(kv.getString("level","0"));
        presenter.getUser(kv.getString("token",""));
    }

    /**
     * Created and attached in initView; used by both event handlers.
     */
    JingDIanPresenter presenter;
    /**
     * Left empty, so a failed getUser leaves the stored values and the views unchanged.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccessList(JingDianBean bean) {

    }

    @Override
    public void onSuccessNotice(NoticeBean bean) {

    }

    /**
     * Stores is_auth and level first, so a later initView or event redraw reads the new values.
     * For example, is_auth 1 sets the text "1" and the ic_liji icon. Name and avatar are not
     * changed here.
     */
    @Override
    public void onSuccessGetUser(UserBeanEntity bean) {
        kv.putInt("is_auth",bean.getData().getUser().getIs_auth());
        tvIsAuth.setText(String.valueOf(kv.getInt("is_auth",0)));
        ivLijirenzheng.setImageResource(kv.getInt("is_auth",0) == 0 ? R.drawable.ic_qurenzheng:R.drawable.ic_liji);
        kv.putString("level",bean.getData().getUser().getLevel());
        tvLevel.setText(bean.getData().getUser().getLevel());
    }

    @Override
    public void onSuccessUseread(FeedBackReadedBean bean) {

    }

    @Override
    public void onSuccessFeed(FeedBackReadBean bean) {

    }

    /**
     * Matches the register call in initView, so events stop reaching this fragment once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
