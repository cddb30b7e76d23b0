/*
 * Shows a home screen with six tappable place entries and a level progress bar, and wires them to
 * a presenter that fetches a place list, the user profile, feedback replies and a notice. initView
 * reads the token from MMKV, attaches the presenter and sends the first requests. The presenter
 * answers through the onSuccess callbacks, which fill the level label, progress bar and percentage
 * and write profile values back to MMKV. A FirstData event on the main thread fetches feedback and
 * profile again with a freshly read token. Click handling searches the list held in jingDianBean,
 * so taps do nothing until that list has arrived.
 */
package com.caldevo.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.apkfuns.logutils.LogUtils;
import com.caldevo.R;
import com.caldevo.dialog.NoticeDialog;
import com.caldevo.event.FirstData;
import com.caldevo.mybase.BaseMvpFragment;
import com.caldevo.ui.AnniversaryNineActivity;
import com.caldevo.ui.BeiLingActivity;
import com.caldevo.ui.DaShuaiFuActivity;
import com.caldevo.ui.FangYuanActivity;
import com.caldevo.ui.FengTianActivity;
import com.caldevo.ui.ShenYangGGActivity;
import com.caldevo.ui.bean.FeedBackReadBean;
import com.caldevo.ui.bean.FeedBackReadedBean;
import com.caldevo.ui.bean.JingDianBean;
import com.caldevo.ui.bean.NoticeBean;
import com.caldevo.ui.bean.UserBeanEntity;
import com.caldevo.ui.contract.JingDIanContract;
import com.caldevo.ui.presenter.JingDIanPresenter;
import com.mumu.dialog.MMAlertDialog;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMvpFragment<JingDIanPresenter> implements JingDIanContract.View {

    @BindView(R.id.iv_shengyang)
    ImageView ivShengyang;
    @BindView(R.id.tv_shenyang)
    TextView tvShenyang;
    @BindView(R.id.iv_jiuyiba)
    ImageView ivJiuyiba;
    @BindView(R.id.tv_jiuyiba)
    TextView tvJiuyiba;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.tv_fangyuan)
    TextView tvFangyuan;
    @BindView(R.id.iv_zhongjie)
    ImageView ivZhongJie;
    @BindView(R.id.tv_zhongjie)
    TextView tvZhongJie;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.tv_dashuaifu)
    TextView tvDashuaifu;
    @BindView(R.id.tv_fengtian)
    ImageView tvFengtian;
    @BindView(R.id.tv_shuju)
    TextView tvShuju;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_dou)
    TextView tvDou;
    @BindView(R.id.iv_dou_number)
    ImageView ivDouNumber;
    @BindView(R.id.pb_one)
    RoundCornerProgressBar pbOne;
    @BindView(R.id.tv_dou_number)
    TextView tvDouNumber;
    @BindView(R.id.scv_container)
    NestedScrollView scvContainer;
    /**
     * Created and attached in initView; every request goes through it, including the read
     * confirmation sent from the feedback dialog.
     */
    JingDIanPresenter presenter;
    /**
     * Read from MMKV in initView and again on each FirstData event, so later requests use the
     * latest stored value; it is an empty string when nothing is stored.
     */
    String token;
    Context mContext;
    /**
     * Null until onSuccessList runs; onViewClicked checks for null, so taps before the list loads
     * are ignored.
     */
    JingDianBean jingDianBean;
    MMKV  kv;
    /**
     * Returns a new instance with no arguments, so each call gives a separate fragment.
     */
    public static Fragment instance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public void initView() {
        // Kept for launching detail activities and building dialogs in the callbacks.
        mContext = getContext();
        // Registered here and unregistered in onDestroy; handleFirst only receives events while
        // this pairing holds.
        EventBus.getDefault().register(this);
        kv = MMKV.defaultMMKV();
        token = kv.getString("token", "");
        presenter = new JingDIanPresenter();
        // Attached before the first request so the callbacks have a view to reach.
        presenter.attachView(this);
        presenter.getList(token);
        // A missing from_login key reads as 0, so the profile is fetched unless the flag holds a
        // non-zero value; onSuccessGetUser resets it to 0.
        if (kv.getInt("from_login", 0) == 0) {
            presenter.getUser(token);
        }
        // The notice is requested only while the login flag is true; onSuccessNotice clears it, so
        // the notice shows once each time the flag is set.
        if(kv.getBoolean("login",false)){
            presenter.notice(token);
        }
    }

    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFirst(FirstData firstData) {
        // Read again because the stored token may have changed since initView took its copy.
        token = kv.getString("token", "");
        presenter.feedbankread(token);
        presenter.getUser(token);
    }

    // Opens the detail page of the first scenic spot whose name matches the clicked entry
    @OnClick({R.id.iv_shengyang, R.id.tv_shenyang, R.id.iv_jiuyiba, R.id.tv_jiuyiba, R.id.imageView7, R.id.tv_fangyuan, R.id.iv_zhongjie, R.id.tv_zhongjie, R.id.imageView6, R.id.tv_dashuaifu, R.id.tv_fengtian, R.id.tv_shuju})
    public void onViewClicked(View view) {
        // Each case pairs an image id and a label id with one fixed name fragment and one detail
        // activity. The loop takes the first entry whose name contains that fragment; if none
        // does, nothing opens. tv_fengtian and tv_shuju look up the fragment used for
        // BeiLingActivity, while the zhongjie pair opens FengTianActivity.
        switch (view.getId()) {
            case R.id.iv_shengyang:
            case R.id.tv_shenyang:
                if (jingDianBean != null) {
                    for (JingDianBean.DataBean.ListBean listBean : jingDianBean.getData().getList()) {
                        // contains is used rather than equals, so a longer name that includes the
                        // fragment also matches, and list order decides between several matches.
                        if (listBean.getName().contains("沈阳故宫")) {
                            ShenYangGGActivity.action(mContext, listBean);
                            break;
                        }
                    }
                }
                break;
            case R.id.iv_jiuyiba:
            case R.id.tv_jiuyiba:
                if (jingDianBean != null) {
                    for (JingDianBean.DataBean.ListBean listBean : jingDianBean.getData().getList()) {
                        if (listBean.getName().contains("918纪念馆")) {
                            AnniversaryNineActivity.action(mContext, listBean);
                            break;
                        }
                    }
                }
                break;
            case R.id.imageView7:
            case R.id.tv_fangyuan:
                if (jingDianBean != null) {
                    for (JingDianBean.DataBean.ListBean listBean : jingDianBean.getData().getList()) {
                        if (listBean.getName().contains("方圆大厦")) {
                            FangYuanActivity.action(mContext, listBean);
                            break;
                        }
                    }
                }
                break;
            case R.id.iv_zhongjie:
            case R.id.tv_zhongjie:
                if (jingDianBean != null) {
                    for (JingDianBean.DataBean.ListBean listBean : jingDianBean.getData().getList()) {
                        if (listBean.getName().contains("中街")) {
                            FengTianActivity.action(mContext, listBean);
                            break;
                        }
                    }
                }
                break;
            case R.id.imageView6:
            case R.id.tv_dashuaifu:
                if (jingDianBean != null) {
                    for (JingDianBean.DataBean.ListBean listBean : jingDianBean.getData().getList()) {
                        if (listBean.getName().contains("大帅府")) {
                            DaShuaiFuActivity.action(mContext, listBean);
                            break;
                        }
                    }
                }
                break;
            case R.id.tv_fengtian:
            case R.id.tv_shuju:
                if (jingDianBean != null) {
                    for (JingDianBean.DataBean.ListBean listBean : jingDianBean.getData().getList()) {
                        if (listBean.getName().contains("北陵公园")) {
                            BeiLingActivity.action(mContext, listBean);
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccessList(JingDianBean bean) {
        // Stored first, so the click lookups use this list even if parsing below throws.
        jingDianBean = bean;
        // Both values arrive as strings; a non-numeric one throws NumberFormatException before any
        // label is updated.
        int max = Integer.parseInt(bean.getData().getMax_ledou_experience());
        float num = Float.parseFloat(bean.getData().getLedou_experience());
        tvDou.setText("LV:" + bean.getData().getLevel());
        pbOne.setMax(max);
        pbOne.setProgress(num);
        // Float division, then rounding half up to one decimal place: experience 37 of max 120
        // gives 30.833…, shown as 30.8%. A max of 0 makes the quotient infinite or NaN, and the
        // BigDecimal constructor rejects that with NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(num / max * 100).setScale(1, BigDecimal.ROUND_HALF_UP);
        tvDouNumber.setText(bigDecimal.floatValue() + "%");
    }

    @Override
    public void onSuccessGetUser(UserBeanEntity userBeanEntity) {
        // Any code other than 1 leaves both MMKV and the UI untouched.
        if (userBeanEntity.getCode() == 1) {
            // Profile values are cached in MMKV under fixed keys, where other code can read them
            // without a request.
            kv.putString("legume", userBeanEntity.getData().getUser().getLegume());
            kv.putString("avatar", userBeanEntity.getData().getUser().getAvatar());
            kv.putString("username", userBeanEntity.getData().getUser().getNickname());
            kv.putInt("is_auth", userBeanEntity.getData().getUser().getIs_auth());
            kv.putString("level",userBeanEntity.getData().getUser().getLevel());
            // Reset so that the next initView fetches the profile again.
            kv.putInt("from_login", 0);
            //计算等级
            int max = Integer.parseInt(userBeanEntity.getData().getMax_ledou_experience());
            // Gives the same percentage as onSuccessList but uses double math: 30 of 160 gives
            // exactly 18.75, which rounds half up to 18.8%.
            double num = Double.parseDouble(userBeanEntity.getData().getLedou_experience());
            tvDou.setText("Lv:" + userBeanEntity.getData().getLedou_level());
            pbOne.setMax(max);
            pbOne.setProgress((float) num);
            BigDecimal bigDecimal = new BigDecimal(num / max * 100).setScale(1, BigDecimal.ROUND_HALF_UP);
            tvDouNumber.setText(bigDecimal.floatValue() + "%");
        }
    }

    @Override
    public void onSuccessFeed(FeedBackReadBean backReadBean) {
        // No dialog appears when the reply is null or empty, so nothing is marked read in that
        // case.
        if(!TextUtils.isEmpty(backReadBean.getData().getReply())){
            MMAlertDialog.showDialog(mContext, "反馈回复", backReadBean.getData().getReply(), null, "确定", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only this second listener reports the reply as read, using the current token
                    // and the reply's id; the first listener does nothing.
                    presenter.feedbankUserRead(token,backReadBean.getData().getId());
                    dialog.dismiss();
                }
            }).show();
        }
    }

    @Override
    public void onSuccessUseread(FeedBackReadedBean bean) {
        // Only logs; the read confirmation changes no UI.
        LogUtils.e("已阅读");
    }

    @Override
    public void onSuccessNotice(NoticeBean bean) {
        // Cleared before the dialog is shown, so a later initView does not request the notice
        // again.
        kv.putBoolean("login",false);
        NoticeDialog noticeDialog = new NoticeDialog(mContext,bean.getData().getTitle(),bean.getData().getContent());
        noticeDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus stops delivering FirstData to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
