/*
 * Shows the one spot passed in the launching intent, loads its plant state through
 * PlantOperatePresenter and lets the user act on it with taps whose results come back through the
 * contract callbacks. initView reads the serialized bean, attaches the presenter, asks for
 * viewShow and hides both image rows until the answer decides what to show. onSuccessViewShow
 * keeps the response in viewBean, asks for myDevice, fills the counters and picks the plant
 * drawable from pid and status. The click handlers read two pieces of shared state: viewBean, and
 * whether ivDou1 is visible, which stands for the whole dou row because douViewGone always
 * switches all ten together.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldevo.R;
import com.caldevo.dialog.IntroduceDialog2;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.AddTreesCollectBean;
import com.caldevo.ui.bean.AddTreesWaterBean;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.bean.JingDianBean;
import com.caldevo.ui.bean.ViewShowBean;
import com.caldevo.ui.bean.ZhuangBeiBean;
import com.caldevo.ui.contract.PlantOperateContract;
import com.caldevo.ui.presenter.PlantOperatePresenter;
import com.caldevo.util.RichTextConvert;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class BeiLingActivity extends BaseMvpActivity<PlantOperatePresenter> implements PlantOperateContract.View {
    /**
     * Only ever appended to by onSuccessDevice, so repeated myDevice answers pile up, duplicates
     * included.
     */
    List<ZhuangBeiBean.DataBean.ListBean> beiBean = new ArrayList<>();
    @BindView(R.id.progressBar)
    RoundCornerProgressBar progressBar;
    @BindView(R.id.iv_jiaoshui)
    ImageView ivJiaoshui;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_huafei)
    ImageView ivHuafei;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.tv_dou_number)
    TextView tvDouNumber;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.iv_shou)
    ImageView ivShou;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_zhongshu)
    ImageView ivZhongshu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_dou_10)
    ImageView ivDou10;
    @BindView(R.id.iv_dou_1)
    ImageView ivDou1;
    @BindView(R.id.iv_dou_2)
    ImageView ivDou2;
    @BindView(R.id.iv_dou_3)
    ImageView ivDou3;
    @BindView(R.id.iv_dou_4)
    ImageView ivDou4;
    @BindView(R.id.iv_dou_5)
    ImageView ivDou5;
    @BindView(R.id.iv_dou_6)
    ImageView ivDou6;
    @BindView(R.id.iv_dou_7)
    ImageView ivDou7;
    @BindView(R.id.iv_dou_8)
    ImageView ivDou8;
    @BindView(R.id.iv_dou_9)
    ImageView ivDou9;
    @BindView(R.id.iv_plant_one)
    ImageView ivPlantOne;
    @BindView(R.id.iv_plant_two)
    ImageView ivPlantTwo;
    @BindView(R.id.iv_plant_three)
    ImageView ivPlantThree;
    @BindView(R.id.iv_plant_four)
    ImageView ivPlantFour;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.iv_plant_six)
    ImageView ivPlantSix;
    @BindView(R.id.iv_plant_seven)
    ImageView ivPlantSeven;
    @BindView(R.id.iv_plant_eight)
    ImageView ivPlantEight;
    @BindView(R.id.iv_plant_nine)
    ImageView ivPlantNine;
    @BindView(R.id.iv_plant_ten)
    ImageView ivPlantTen;
    /**
     * Opened in initView; the same default store gets the "legume" value from both viewShow and
     * collect results.
     */
    MMKV kv;
    /**
     * Read once in initView as an empty string when no "token" is stored, then passed unchanged to
     * every presenter request.
     */
    String token;
    Context mContext;
    /**
     * Must arrive through the "bean" extra written by action; initView and every request below
     * dereference it without a null check.
     */
    JingDianBean.DataBean.ListBean dataBean;
    PlantOperatePresenter plantOperatePresenter;
    IntroduceDialog2 introduceDialog;
    String content;
    /**
     * This screen's last successful viewShow; the click handlers treat null as no successful
     * viewShow yet.
     */
    ViewShowBean viewBean;

    /**
     * The bean is read back with getSerializableExtra in initView, so whatever is put under "bean"
     * here must be that Serializable ListBean type.
     */
    public static void action(Context context, JingDianBean.DataBean.ListBean listBean) {
        Intent intent = new Intent(context, BeiLingActivity.class);
        intent.putExtra("bean", listBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_beiling;
    }

    @Override
    public void initView() {
        BarUtils.transparentStatusBar(this);
        // With no "bean" extra this is null and the viewShow request two lines down fails, so the
        // screen should only be opened through action.
        dataBean = (JingDianBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        kv = MMKV.defaultMMKV();
        token = kv.getString("token", "");
        plantOperatePresenter = new PlantOperatePresenter();
        plantOperatePresenter.attachView(this);
        // Sent before the rows are hidden below; the answer arrives later in onSuccessViewShow or
        // onError, so this ordering does not show stale images.
        plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        mContext = this;
        // Both rows stay hidden until a viewShow answer picks a drawable, so a failed or unmatched
        // answer leaves an empty scene.
        setViewGone(View.GONE);
        douViewGone(View.GONE);
        // The converted body is wrapped in an html element so the dialog receives a single HTML
        // document.
        content = "<html>" + RichTextConvert.documentBody(dataBean.getContent()) + "</html>";
        // course_time is parsed as whole seconds and scaled to milliseconds, e.g. "30" becomes
        // 30000; a null or non-numeric value throws here and the dialog is never built.
        introduceDialog = new IntroduceDialog2.Builder(mContext).setName(dataBean.getName()).setContent(content).setVideoFile(dataBean.getVediofile()).setCourseTime(Integer.parseInt(dataBean.getCourse_time()) * 1000).create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccessAddTree(CommonBean commonBean) {
        ToastUtils.showShort(commonBean.getMsg());
    }

    /**
     * The server's message is shown whatever the code; only code 1 changes the views.
     */
    @Override
    public void onSuccessAddTreesWater(AddTreesWaterBean addTreesWaterBean) {
        ToastUtils.showShort(addTreesWaterBean.getMsg());
        if (addTreesWaterBean.getCode() == 1) {//成功
            // Showing the dou row makes ivDou1 visible, which blocks the next water tap until a
            // collect hides the row again.
            douViewGone(View.VISIBLE);
            // Both the bar and tvNumber take waternum here, whereas onSuccessViewShow puts energy
            // into tvNumber.
            progressBar.setProgress(addTreesWaterBean.getData().getWaternum());
            tvNumber.setText(String.valueOf(addTreesWaterBean.getData().getWaternum()));
        }
    }

    @Override
    public void onSuccessAddTreesActive(CommonBean commonBean) {
        ToastUtils.showShort(commonBean.getMsg());
        // status is set to "1" locally so the next water tap goes straight to addTreesWater
        // without reloading; viewBean is set because the only tap that sends addTreesActive checks
        // it first.
        if (commonBean.getCode() == 1) {//成功
            viewBean.getData().setStatus("1");
            // A pid outside 4 to 9 leaves the plant images as they were.
            switch (viewBean.getData().getPid()) {
                case 4:
                    setPlant(R.drawable.ic_xuesong_selected);
                    break;
                case 5:
                    setPlant(R.drawable.ic_dibai_selected);
                    break;
                case 6:
                    setPlant(R.drawable.ic_zhuliu_selected);
                    break;
                case 7:
                    setPlant(R.drawable.ic_huyang_selected);
                    break;
                case 8:
                    setPlant(R.drawable.ic_guohuai_selected);
                    break;
                case 9:
                    setPlant(R.drawable.ic_lanying_selected);
                    break;
            }
        } else {
            // Any non-1 code shows this fixed toast after the server message and closes the
            // screen.
            ToastUtils.showShort("请先前往植物园合成化肥");
            finish();
        }
    }

    @Override
    public void onSuccessAddTreesShow(CommonBean commonBean) {

    }

    @Override
    public void onSuccessViewShow(ViewShowBean viewShowBean) {
        LogUtils.e(viewShowBean);
        // Only a code 1 answer is kept, so a failed first load leaves viewBean null and the taps
        // below answer with a toast instead of a request.
        if (viewShowBean.getCode() == 1) {
            viewBean = viewShowBean;

            // The equipment list is requested only after a successful viewShow; its answer goes to
            // onSuccessDevice.
            plantOperatePresenter.myDevice(token);

            // An empty or null string is shown as "0" instead of being left blank.
            tvNumber.setText(TextUtils.isEmpty(viewShowBean.getData().getEnergy()) ? "0" : viewShowBean.getData().getEnergy());
            tvDouNumber.setText(TextUtils.isEmpty(viewShowBean.getData().getLegume()) ? "0" : viewShowBean.getData().getLegume());
            // Integer.valueOf throws on a non-numeric waternum; an empty one gives progress 0.
            progressBar.setProgress(TextUtils.isEmpty(viewShowBean.getData().getWaternum()) ? 0 : Integer.valueOf(viewShowBean.getData().getWaternum()));
            // e.g. chan_ledou "3" gives 3 and shows the dou row, while "" or "0" hides it.
            int douNumber = TextUtils.isEmpty(viewShowBean.getData().getChan_ledou()) ? 0 : Integer.valueOf(viewShowBean.getData().getChan_ledou());
            if (douNumber > 0) {//有果子要收
                douViewGone(View.VISIBLE);
            } else {
                douViewGone(View.GONE);
            }
            // Stores legume as received, which may be empty even though tvDouNumber shows "0" for
            // that case.
            kv.putString("legume", viewShowBean.getData().getLegume());
            // For each pid from 4 to 9, status "4" picks the normal drawable, "3" the unable one
            // and any other value the selected one; getStatus must be non-null, and an unmatched
            // pid keeps the plant row hidden because only setPlant makes it visible.
            switch (viewShowBean.getData().getPid()) {
                case 4:
                    if (viewShowBean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_xuesong_normal);
                    } else if (viewShowBean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_xuesong_unable);
                    } else {
                        setPlant(R.drawable.ic_xuesong_selected);
                    }
                    break;
                case 5:
                    if (viewShowBean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_dibai_normal);
                    } else if (viewShowBean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_dibai_unable);
                    } else {
                        setPlant(R.drawable.ic_dibai_selected);
                    }
                    break;
                case 6:
                    if (viewShowBean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_zhuliu_normal);
                    } else if (viewShowBean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_zhuliu_unable);
                    } else {
                        setPlant(R.drawable.ic_zhuliu_selected);
                    }
                    break;
                case 7:
                    if (viewShowBean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_huyang_normal);
                    } else if (viewShowBean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_huyang_unable);
                    } else {
                        setPlant(R.drawable.ic_huyang_selected);
                    }
                    break;
                case 8:
                    if (viewShowBean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_guohuai_normal);
                    } else if (viewShowBean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_guohuai_unable);
                    } else {
                        setPlant(R.drawable.ic_guohuai_selected);
                    }
                    break;
                case 9:
                    if (viewShowBean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_lanying_normal);
                    } else if (viewShowBean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_lanying_unable);
                    } else {
                        setPlant(R.drawable.ic_lanying_selected);
                    }
                    break;

            }
        } else {
            ToastUtils.showShort(viewShowBean.getMsg());
        }
    }

    @Override
    public void onSuccessTreesChange(CommonBean commonBean) {

    }

    /**
     * Applies one drawable to all ten plant images and then makes them visible, so callers need no
     * separate visibility call.
     */
    public void setPlant(int resId) {
        ivPlantOne.setImageResource(resId);
        ivPlantTwo.setImageResource(resId);
        ivPlantThree.setImageResource(resId);
        ivPlantFour.setImageResource(resId);
        ivFive.setImageResource(resId);
        ivPlantSix.setImageResource(resId);
        ivPlantSeven.setImageResource(resId);
        ivPlantEight.setImageResource(resId);
        ivPlantNine.setImageResource(resId);
        ivPlantTen.setImageResource(resId);
        setViewGone(View.VISIBLE);
    }

    /**
     * Switches visibility of the ten plant images as a group, so they never show partly.
     */
    public void setViewGone(int visibility) {
        ivPlantOne.setVisibility(visibility);
        ivPlantTwo.setVisibility(visibility);
        ivPlantThree.setVisibility(visibility);
        ivPlantFour.setVisibility(visibility);
        ivFive.setVisibility(visibility);
        ivPlantSix.setVisibility(visibility);
        ivPlantSeven.setVisibility(visibility);
        ivPlantEight.setVisibility(visibility);
        ivPlantNine.setVisibility(visibility);
        ivPlantTen.setVisibility(visibility);
    }

    /**
     * Switches the ten dou images as a group; the click handlers rely on this by checking ivDou1
     * alone.
     */
    public void douViewGone(int visibility) {
        ivDou1.setVisibility(visibility);
        ivDou2.setVisibility(visibility);
        ivDou3.setVisibility(visibility);
        ivDou4.setVisibility(visibility);
        ivDou5.setVisibility(visibility);
        ivDou6.setVisibility(visibility);
        ivDou7.setVisibility(visibility);
        ivDou8.setVisibility(visibility);
        ivDou9.setVisibility(visibility);
        ivDou10.setVisibility(visibility);
    }

    @Override
    public void onSuccessAddTreesCollect(AddTreesCollectBean addTreesCollectBean) {
        // On code 1 the dou row is hidden, which reopens the water tap, and userleg replaces both
        // the shown count and the stored "legume" value.
        if (addTreesCollectBean.getCode() == 1) {
            ToastUtils.showShort(addTreesCollectBean.getMsg());
            tvDouNumber.setText(addTreesCollectBean.getData().getUserleg());
            douViewGone(View.GONE);
            kv.putString("legume", addTreesCollectBean.getData().getUserleg());
        } else {
            ToastUtils.showShort(addTreesCollectBean.getMsg());
        }
    }



    @Override
    public void onError(Throwable e) {
        // Only the exception message is shown; no view state is reset, so viewBean keeps its last
        // value.
        ToastUtils.showShort(e.getMessage());
    }

    @OnClick({R.id.iv_jiaoshui, R.id.iv_zhongshu, R.id.iv_huafei, R.id.iv_shou, R.id.iv_remove, R.id.iv_back, R.id.imageView10})
    public void onViewClicked(View view) {
        // Taps that need server state return early while viewBean is null; the remove, plant, back
        // and intro taps work without it.
        switch (view.getId()) {
            case R.id.iv_jiaoshui:
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点暂未开放");
                    return;
                }
                // A visible dou row means something is waiting to be collected, so watering is
                // refused until the collect tap hides it.
                if (ivDou1.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请先收取,再浇水");
                    return;
                }

                // Only status "1" sends a water request; "3" and "4" each show a toast and any
                // other status does nothing.
                if (viewBean.getData().getStatus().equals("1")) {
                    plantOperatePresenter.addTreesWater(String.valueOf(dataBean.getId()), token);
                } else if (viewBean.getData().getStatus().equals("3")) {
                    ToastUtils.showShort("请先施肥");
                } else if (viewBean.getData().getStatus().equals("4")) {
                    ToastUtils.showShort("您的植物已死亡");
                }
                break;
            case R.id.iv_zhongshu://种树
                ToastUtils.showShort("植物未移除");
                break;
            case R.id.iv_huafei:
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点暂未开放");
                    return;
                }
                // Only status "3" sends addTreesActive; on success that callback moves the local
                // status to "1".
                if (viewBean.getData().getStatus().equals("3")) {
                    plantOperatePresenter.addTreesActive(String.valueOf(dataBean.getId()), token);
                } else if (viewBean.getData().getStatus().equals("4")) {
                    ToastUtils.showShort("当前植物已经死亡");
                } else {
                    ToastUtils.showShort("当前植物不用施肥");
                }
                break;
            case R.id.iv_shou://收取种子
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点暂未开放");
                    return;
                }
                // The same ivDou1 check as the water tap, reversed: collecting is only sent while
                // the row is shown.
                if (ivDou1.getVisibility() == View.VISIBLE) {//果子
                    plantOperatePresenter.addTreesCollect(String.valueOf(dataBean.getId()), token);
                } else {
                    ToastUtils.showShort("请先浇水");
                }
                break;
            case R.id.iv_remove:
                ToastUtils.showShort("当前景点不可移除");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.imageView10://简介
                // The dialog built once in initView is shown again on every tap.
                introduceDialog.show();
                break;
        }
    }

    @Override
    public void onSuccessDevice(ZhuangBeiBean zhuangBeiBean) {
        // An empty list is skipped; getData and getList are expected to be non-null.
        if (zhuangBeiBean.getData().getList().size() > 0) {
            beiBean.addAll(zhuangBeiBean.getData().getList());
        }
    }
}
