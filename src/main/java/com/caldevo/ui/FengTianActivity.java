/*
 * Shows one scenic spot's planting screen and lets the user plant, fertilize, water, collect from
 * and remove a plant there through PlantOperatePresenter. initView reads the spot from the
 * launching intent and requests its state. onSuccessViewShow then stores the response code,
 * message and ViewShowBean, redraws the ten plant images and ten bean images, and requests the
 * user's devices, whose list is built into a bottom dialog for choosing a plant. Every button
 * first checks the shared fields code, viewBean, hadPlant and msg, or the visibility of ivDou1,
 * before calling the presenter. Most success callbacks either update the views directly or request
 * the spot state again.
 */
package com.caldevo.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldevo.R;
import com.caldevo.dialog.IntroduceDialog2;
import com.caldevo.event.PlantIdEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 封田
 */
public class FengTianActivity extends BaseMvpActivity<PlantOperatePresenter> implements PlantOperateContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.progressBar)
    RoundCornerProgressBar progressBar;
    @BindView(R.id.tv_dou_number)
    TextView tvDouNumber;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.imageView10)
    ImageView imageView10;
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
    @BindView(R.id.iv_dou_10)
    ImageView ivDou10;


    /**
     * Spot passed in through action; its id is sent with every presenter request and its fields
     * fill the introduction dialog.
     */
    JingDianBean.DataBean.ListBean dataBean;
    PlantOperatePresenter plantOperatePresenter;
    String token;
    MMKV kv;
    /**
     * Latest spot state whose code was 1; null until then, and a later code 200 response does not
     * reset it.
     */
    ViewShowBean viewBean = null;
    /**
     * Same list instance handed to MyAdapter; onSuccessDevice clears and refills it rather than
     * replacing it.
     */
    List<ZhuangBeiBean.DataBean.ListBean> beiBean = new ArrayList<>();
    /**
     * Message of the latest code 1 or code 200 spot response, shown again by the buttons when code
     * is 200.
     */
    String msg;
    /**
     * True after a code 1 spot response, false after code 200 or a successful removal; blocks
     * planting while set.
     */
    private boolean hadPlant;
    Context mContext;
    AlertDialog.Builder builder;
    @BindView(R.id.iv_zhongshu)
    ImageView ivZhongshu;
    @BindView(R.id.iv_huafei)
    ImageView ivHuafei;
    @BindView(R.id.iv_jiaoshui)
    ImageView ivJiaoshui;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @BindView(R.id.iv_shou)
    ImageView ivShou;
    /**
     * Bottom plant-picker dialog, null until the first non-empty device list arrives; it is built
     * there and only shown by the plant button.
     */
    private Dialog dialog;
    private long lastClickTime = 0;
    /**
     * Starts at 1 so that, before any response, the buttons fall through to the viewBean null
     * check; 200 means the spot currently has no plant.
     */
    int code = 1;

    private static final int FAST_CLICK_DELAY_TIME = 1000;


    /**
     * The bean travels as a Serializable extra under the key "bean", which initView reads back
     * with getSerializableExtra.
     */
    public static void action(Context context, JingDianBean.DataBean.ListBean bean) {
        Intent intent = new Intent(context, FengTianActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fengtian;
    }

    @Override
    public void initView() {
        BarUtils.transparentStatusBar(FengTianActivity.this);
        EventBus.getDefault().register(this);
        dataBean = (JingDianBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        LogUtils.e(dataBean);
        // Plant and bean images stay hidden until onSuccessViewShow decides what to draw.
        setViewGone(View.GONE);
        douViewGone(View.GONE);
        kv = MMKV.defaultMMKV();
        token = kv.getString("token", "");
        LogUtils.e(token);
        plantOperatePresenter = new PlantOperatePresenter();
        plantOperatePresenter.attachView(this);
        // This request starts the chain: its response sets code and viewBean and in turn requests
        // the device list that builds the plant dialog.
        plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        mContext = FengTianActivity.this;
        // The spot's content is passed through RichTextConvert.documentBody and wrapped in an html
        // element before it goes to the dialog.
        content = "<html>" + RichTextConvert.documentBody(dataBean.getContent()) + "</html>";
        // course_time is parsed as an integer and multiplied by 1000, so "30" becomes 30000; a
        // value that is not a plain integer makes parseInt throw here.
        introduceDialog = new IntroduceDialog2.Builder(mContext)
                .setName(dataBean.getName())
                .setContent(content)
                .setVideoFile(dataBean.getVediofile())
                .setCourseTime(Integer.parseInt(dataBean.getCourse_time()) * 1000)
                .create();
    }


    IntroduceDialog2 introduceDialog;
    String content;


    /**
     * Each action first rejects the code 200 state with the stored message, then rejects a missing
     * viewBean, and only then looks at the plant status.
     */
    @OnClick({R.id.imageView10, R.id.iv_back, R.id.iv_zhongshu, R.id.iv_huafei, R.id.iv_jiaoshui, R.id.iv_remove, R.id.iv_shou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView10://介绍
                introduceDialog.show();
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_zhongshu://种树
                // A spot that already holds a plant must be cleared with the remove button before
                // another can be planted.
                if (hadPlant) {
                    ToastUtils.showShort("请移除当前植物");
                    return;
                }
                // A stored spot message containing 开放 is shown instead of the picker, whichever
                // response code it came with.
                if (msg != null && msg.contains("开放")) {
                    ToastUtils.showShort(msg);
                    return;
                }
                // The dialog opens when the spot reports no plant (code 200) or once a view
                // response has been loaded.
                if (dialog != null) {
                    if (code == 200) {
                        dialog.show();
                        return;
                    }
                    if (viewBean != null) {
                        dialog.show();
                        return;
                    }
                    ToastUtils.showShort("当前景点未开放");
                } else {
                    ToastUtils.showShort("无可用种植植物");
                }
                break;
            case R.id.iv_huafei://化肥
                // With code 200 there is no plant, so msg holds that response's message and is
                // shown instead of fertilizing.
                if (code == 200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点未开放");
                    return;
                }

                // Status "3" is the only state that sends a fertilize request; "4" is handled as a
                // dead plant.
                if (viewBean.getData().getStatus().equals("3")) {
                    plantOperatePresenter.addTreesActive(String.valueOf(dataBean.getId()), token);
                } else if (viewBean.getData().getStatus().equals("4")) {
                    ToastUtils.showShort("当前植物已死亡");
                } else {
                    ToastUtils.showShort("当前植物不用施肥");
                }
                break;
            case R.id.iv_jiaoshui://浇水
                if (code == 200) {
                    ToastUtils.showShort(msg);
                    return;
                }

                if (viewBean == null) {
                    ToastUtils.showShort("当前景点暂未开放");
                    return;
                }
                // ivDou1 being visible stands for uncollected beans, which must be collected
                // before the next watering.
                if (ivDou1.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请先收取,再浇水");
                    return;
                }
                // Only status "1" waters; a successful fertilize sets the local status to "1" so
                // watering works without reloading.
                if (viewBean.getData().getStatus().equals("1")) {
                    plantOperatePresenter.addTreesWater(String.valueOf(dataBean.getId()), token);
                } else if (viewBean.getData().getStatus().equals("3")) {
                    ToastUtils.showShort("请先施肥");
                } else if (viewBean.getData().getStatus().equals("4")) {
                    ToastUtils.showShort("您的植物已死亡");
                }
                break;
            case R.id.iv_remove://移除
                if (code == 200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点未开放");
                    return;
                }
                // Removal goes through a confirmation dialog; only the positive button sends
                // addTreesChange, and the result arrives in onSuccessTreesChange.
                builder = new AlertDialog.Builder(mContext);
                builder.setTitle("警告");
                builder.setMessage("确定要移除当前植物吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        plantOperatePresenter.addTreesChange(String.valueOf(dataBean.getId()), token);
                    }
                });

                builder.setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;

            case R.id.iv_shou://收取
                if (code == 200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点未开放");
                    return;
                }
                // Collecting is allowed only while the bean images are shown, which happens after
                // watering or when the spot reports beans produced.
                if (ivDou1.getVisibility() == View.VISIBLE) {
                    plantOperatePresenter.addTreesCollect(String.valueOf(dataBean.getId()), token);
                } else {
                    ToastUtils.showShort("请先浇水");
                }

                break;

        }
    }

    /**
     * Planting can also be started by a PlantIdEvent posted elsewhere; MAIN delivers it on the UI
     * thread, and it uses the same addTrees call as the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleZhongShu(PlantIdEvent event) {
        plantOperatePresenter.addTrees(event.getPlantId(), dataBean.getId(), token);
    }

    @Override
    public void onSuccessAddTree(CommonBean bean) {//种植
        ToastUtils.showShort(bean.getMsg());
        // On success the whole spot state is requested again, so onSuccessViewShow redraws the new
        // plant and sets hadPlant.
        if (bean.getCode() == 1) {
            plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        }
    }

    @Override
    public void onSuccessAddTreesWater(AddTreesWaterBean bean) {//浇水
        ToastUtils.showShort(bean.getMsg());
        // A successful watering shows the bean images, which blocks further watering until they
        // are collected.
        if (bean.getCode() == 1) {
            douViewGone(View.VISIBLE);
            // Both the progress bar and tvNumber show the water count returned by this call.
            progressBar.setProgress(bean.getData().getWaternum());
            tvNumber.setText(String.valueOf(bean.getData().getWaternum()));
        }
    }

    /**
     * The presenter's show result needs no handling on this screen.
     */
    @Override
    public void onSuccessAddTreesShow(CommonBean bean) {

    }

    @Override
    public void onSuccessAddTreesActive(CommonBean bean) {//施肥
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 1) {
            // The cached status is updated locally to "1" so the water button accepts the plant
            // without another spot request.
            viewBean.getData().setStatus("1");
            // pid 4 to 9 switch to the selected drawable; any other pid leaves the images as they
            // were.
            switch (viewBean.getData().getPid()) {
                case 4://雪松
                    setPlant(R.drawable.ic_xuesong_selected);
                    break;
                case 5://滴白
                    setPlant(R.drawable.ic_dibai_selected);
                    break;
                case 6://竹柳
                    setPlant(R.drawable.ic_zhuliu_selected);
                    break;
                case 7://胡杨
                    setPlant(R.drawable.ic_huyang_selected);
                    break;
                case 8://果槐
                    setPlant(R.drawable.ic_guohuai_selected);
                    break;
                case 9://蓝莹
                    setPlant(R.drawable.ic_lanying_selected);
                    break;
            }
        } else {
            // Any failed fertilize is reported as missing fertilizer and closes the screen.
            ToastUtils.showShort("请先前往植物园合成化肥");
            finish();
        }

    }

    @Override
    public void onSuccessTreesChange(CommonBean bean) {//移除
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 1) {
            setViewGone(View.GONE);
            douViewGone(View.GONE);
            hadPlant = false;
            // The spot is loaded again, so the other buttons learn that nothing grows here now.
            plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        }
    }

    @Override
    public void onSuccessAddTreesCollect(AddTreesCollectBean bean) {//收取
        // The collected total replaces the bean count on screen and is stored under the same MMKV
        // "legume" key that onSuccessViewShow writes.
        if (bean.getCode() == 1) {
            ToastUtils.showShort(bean.getMsg());
            tvDouNumber.setText(bean.getData().getUserleg());
            douViewGone(View.GONE);
            kv.putString("legume", bean.getData().getUserleg());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onSuccessDevice(ZhuangBeiBean bean) {//装备
        LogUtils.e(bean);
        // An empty device list leaves beiBean and any previously built dialog unchanged.
        if (bean.getData().getList().size() > 0) {
            List<ZhuangBeiBean.DataBean.ListBean> data = new ArrayList<>();
            // 化肥不能种植，不放进列表
            for (ZhuangBeiBean.DataBean.ListBean item : bean.getData().getList()) {
                if (!item.getPlant_name().contains("化肥")) {
                    data.add(item);
                }
            }
            // Items whose name contains 化肥 are dropped; if only such items arrive, the dialog is
            // still built with an empty list.
            beiBean.clear();
            beiBean.addAll(data);
            // The old dialog reference is dropped so showBottomDialog can build a fresh one bound
            // to the refilled list.
            if (dialog != null) {
                dialog = null;
            }
            showBottomDialog(beiBean);
        }
    }

    /**
     * Builds the dialog but does not show it; the plant button shows it later. Each new dialog
     * gets its own adapter over the shared list.
     */
    private void showBottomDialog(List<ZhuangBeiBean.DataBean.ListBean> beiBean) {
        MyAdapter myAdapter = new MyAdapter(beiBean);
        //1.创建dialog
        dialog = new Dialog(this, R.style.DialogTheme);
        //2.填充布局
        View view = View.inflate(this, R.layout.dialog_bottom_device, null);
        //3.设置布局
        dialog.setContentView(view);
        // The window is anchored to the bottom at full width and content height, with a custom
        // animation style.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        // 4、设置窗口宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RecyclerView rvList = dialog.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(FengTianActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(myAdapter);
        // Clicks on an item's iv_zhong child, registered in MyAdapter.convert, are routed to
        // onItemChildClick on this activity.
        myAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onSuccessViewShow(ViewShowBean bean) {

        // code is stored before branching, so a response other than 1 or 200 changes code but
        // leaves viewBean, msg and hadPlant as they were.
        code = bean.getCode();
        LogUtils.e(bean);
        if (bean.getCode() == 1) {
            viewBean = bean;
            // Each code 1 or 200 response requests the device list again, which rebuilds the
            // bottom dialog.
            plantOperatePresenter.myDevice(token);
            // Empty energy and legume strings show as "0"; a non-empty water count is parsed with
            // Integer.valueOf and must be numeric.
            tvNumber.setText(TextUtils.isEmpty(bean.getData().getEnergy()) ? "0" : bean.getData().getEnergy());
            tvDouNumber.setText(TextUtils.isEmpty(bean.getData().getLegume()) ? "0" : bean.getData().getLegume());
            progressBar.setProgress(TextUtils.isEmpty(bean.getData().getWaternum()) ? 0 : Integer.valueOf(bean.getData().getWaternum()));
            kv.putString("legume", bean.getData().getLegume());
            // Bean images are shown only when chan_ledou parses to more than zero, e.g. "3" shows
            // them and "" or "0" hides them.
            int douNumber = TextUtils.isEmpty(bean.getData().getChan_ledou()) ? 0 : Integer.valueOf(bean.getData().getChan_ledou());
            if (douNumber > 0) {
                douViewGone(View.VISIBLE);
            } else {
                douViewGone(View.GONE);
            }

            // For each pid from 4 to 9, status "4" picks the normal drawable, "3" the unable one
            // and any other status the selected one; other pids draw nothing.
            switch (bean.getData().getPid()) {
                case 4://雪松
                    if (bean.getData().getStatus().equals("4")) {//死亡
                        setPlant(R.drawable.ic_xuesong_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_xuesong_unable);
                    } else {
                        setPlant(R.drawable.ic_xuesong_selected);
                    }

                    break;
                case 5://滴白
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_dibai_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_dibai_unable);
                    } else {
                        setPlant(R.drawable.ic_dibai_selected);
                    }
                    break;
                case 6://竹柳
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_zhuliu_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_zhuliu_unable);
                    } else {
                        setPlant(R.drawable.ic_zhuliu_selected);
                    }

                    break;
                case 7://胡杨
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_huyang_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_huyang_unable);
                    } else {
                        setPlant(R.drawable.ic_huyang_selected);
                    }

                    break;
                case 8://果槐
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_guohuai_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_guohuai_unable);
                    } else {
                        setPlant(R.drawable.ic_guohuai_selected);
                    }

                    break;
                case 9://蓝莹
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_lanying_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_lanying_unable);
                    } else {
                        setPlant(R.drawable.ic_lanying_selected);
                    }
                    break;
            }

            msg = bean.getMsg();
            hadPlant = true;
        } else if (bean.getCode() == 200) {
            // Code 200 means the spot is empty: the picker list is fetched, the message is kept
            // for the buttons, and planting is unblocked.
            code = 200;
            plantOperatePresenter.myDevice(token);
            msg = bean.getMsg();
            ToastUtils.showShort(bean.getMsg());
            hadPlant = false;
        }

    }

    /**
     * Applies the same drawable to all ten plant images and then makes them visible, so a plant
     * always appears in full.
     */
    public void setPlant(int plant) {
        ivPlantOne.setImageResource(plant);
        ivPlantTwo.setImageResource(plant);
        ivPlantThree.setImageResource(plant);
        ivPlantFour.setImageResource(plant);
        ivFive.setImageResource(plant);
        ivPlantSix.setImageResource(plant);
        ivPlantSeven.setImageResource(plant);
        ivPlantEight.setImageResource(plant);
        ivPlantNine.setImageResource(plant);
        ivPlantTen.setImageResource(plant);
        setViewGone(View.VISIBLE);
    }

    /**
     * Takes any visibility value despite the method name. It is passed GONE and VISIBLE.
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
     * Shows or hides the ten bean images together; the water and collect buttons read only ivDou1
     * as the state of the whole group.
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

    /**
     * Any request failure is shown as a toast of the throwable's message; no field state is
     * changed.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * Binds one device item per row of the horizontal picker; static, so mContext in convert is
     * the adapter's own context field from BaseQuickAdapter.
     */
    static class MyAdapter extends BaseQuickAdapter<ZhuangBeiBean.DataBean.ListBean, BaseViewHolder> {

        public MyAdapter(List<ZhuangBeiBean.DataBean.ListBean> data) {
            super(R.layout.item_bottom_plant, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhuangBeiBean.DataBean.ListBean item) {
            // The item image is loaded from its URL with Glide, and the count is shown with the 棵
            // suffix, e.g. num 12 shows "12棵".
            Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_plant));
            helper.setText(R.id.tv_plant, item.getPlant_name())
                    .setText(R.id.tv_num, item.getNum() + "棵")
                    .addOnClickListener(R.id.iv_zhong);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ZhuangBeiBean.DataBean.ListBean item = (ZhuangBeiBean.DataBean.ListBean) adapter.getData().get(position);
        // At least 10 of a plant are required: num 9 is rejected with a toast, while num 10 sends
        // addTrees and closes the picker.
        if (item.getNum() < 10) {
            ToastUtils.showShort("植物必须大于10棵才可以种树");
        } else {
            plantOperatePresenter.addTrees(item.getPid(), dataBean.getId(), token);
            dialog.dismiss();
        }
    }

    /**
     * Unregisters the subscriber that initView registered, so handleZhongShu is not called after
     * the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
