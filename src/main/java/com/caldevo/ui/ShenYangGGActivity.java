/*
 * Shows one planting spot handed in by the launcher and lets the user plant, water, fertilize,
 * collect beans from and remove a plant there. initView reads the spot from the intent and asks
 * the presenter for its state. onSuccessViewShow stores that state in viewBean, code, msg and
 * hadPlant, redraws the ten plant images and ten bean images, and then requests the device list
 * that builds the bottom planting dialog. Each button handler checks that shared state before
 * calling the presenter. The success callbacks update the views, and several reload the spot so
 * the state stays current. Planting can also be triggered by a PlantIdEvent posted on the
 * EventBus.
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
 * Serves as the contract's view and as the child-click listener of the device list adapter, so
 * taps on an item's planting button arrive in onItemChildClick.
 */
public class ShenYangGGActivity extends BaseMvpActivity<PlantOperatePresenter> implements PlantOperateContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.progressBar)
    RoundCornerProgressBar progressBar;
    @BindView(R.id.iv_jiaoshui)
    ImageView ivJiaoshui;//  浇水
    @BindView(R.id.iv_shou)
    ImageView ivShou;//  收豆
    @BindView(R.id.iv_huafei)
    ImageView ivHuafei;//  化肥
    @BindView(R.id.iv_zhongshu)
    ImageView ivZhongshu;//种树
    @BindView(R.id.iv_remove)
    ImageView ivRemove;//移除树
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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dou_number)
    TextView tvDouNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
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
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    /**
     * Assigned in initView after the first viewShow call, and later used to build the introduce
     * and removal dialogs.
     */
    Context mContext;

    PlantOperatePresenter plantOperatePresenter;
    /**
     * Holds the device list with every entry whose plant name contains the fertilizer text
     * removed; it is cleared and refilled on each non-empty device response.
     */
    List<ZhuangBeiBean.DataBean.ListBean> beiBean = new ArrayList<>();
    JingDianBean.DataBean.ListBean dataBean;
    /**
     * Set only when a view response has code 1, so it stays null until then, and every handler
     * that needs it treats null as a spot that is not open.
     */
    ViewShowBean viewBean;
    String token;
    MMKV kv;
    /**
     * Message of the latest view response; the planting branch refuses to open the dialog when it
     * contains the text checked there.
     */
    String msg;
    AlertDialog.Builder builder;
    Dialog dialog;
    private long lastClickTime = 0;
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔
    /**
     * Set true by any code 1 view response and false by a code 200 response or a successful
     * removal; while true, the planting button refuses to plant.
     */
    private boolean hadPlant;
    /**
     * Starts at 1 so the handlers do not block before the first response; each view response
     * overwrites it, and 200 makes most buttons show msg instead of acting.
     */
    int code = 1;
    String content;
    IntroduceDialog2 introduceDialog;

    /**
     * initView reads the spot back with getSerializableExtra under the same "bean" key, so both
     * sides must use that key.
     */
    public static void action(Context mContext, JingDianBean.DataBean.ListBean dataBean) {
        Intent intent = new Intent(mContext, ShenYangGGActivity.class);
        intent.putExtra("bean", dataBean);
        mContext.startActivity(intent);
    }

    /**
     * The plant and bean images are hidden before the first request so nothing is drawn until the
     * spot's real state arrives. The presenter is attached before viewShow is called.
     */
    @Override
    public void initView() {
        BarUtils.transparentStatusBar(this);
        // Needed for handleZhongShu to receive PlantIdEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        dataBean = (JingDianBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");

        kv = MMKV.defaultMMKV();
        setViewGone(View.GONE);
        douViewGone(View.GONE);
        token = kv.getString("token", "");
        plantOperatePresenter = new PlantOperatePresenter();
        plantOperatePresenter.attachView(this);
        plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);

        //显示介绍的


        mContext = this;
        // Wraps the converted body in html tags before it is passed to the dialog.
        content = "<html>" + RichTextConvert.documentBody(dataBean.getContent()) + "</html>";
        // course_time is a seconds string turned into milliseconds, for example "30" gives 30000;
        // Integer.parseInt throws NumberFormatException when the text is empty or not a number.
        introduceDialog = new IntroduceDialog2.Builder(mContext)
                .setName(dataBean.getName())
                .setContent(content)
                .setVideoFile(dataBean.getVediofile())
                .setCourseTime(Integer.parseInt(dataBean.getCourse_time()) * 1000)
                .create();
    }


    /**
     * Most actions first check code 200, which shows msg and stops, and then check for a null
     * viewBean before using the spot's status.
     */
    @OnClick({R.id.iv_back, R.id.iv_huafei, R.id.iv_jiaoshui, R.id.iv_zhongshu, R.id.iv_remove, R.id.iv_shou, R.id.imageView10})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_huafei:
                if (code == 200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点未开放");
                    return;
                }
                // Fertilizing is only sent while the status is "3"; any other status just shows a
                // toast.
                if (viewBean.getData().getStatus().equals("3")) {
                    plantOperatePresenter.addTreesActive(String.valueOf(dataBean.getId()), token);
                } else {
                    ToastUtils.showShort("当前植物不用施肥");
                }
                break;
            case R.id.iv_jiaoshui:
                if (code == 200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点暂未开放");
                    return;
                }
                //1是浇水 2是收集3是施肥4死
                if (ivDou1.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请先收取,再浇水");
                    return;
                }
                // Only status "1" sends a watering request; status "2" or any unlisted value falls
                // through without a message.
                if (viewBean.getData().getStatus().equals("1")) {
                    plantOperatePresenter.addTreesWater(String.valueOf(dataBean.getId()), token);
                } else if (viewBean.getData().getStatus().equals("3")) {
                    ToastUtils.showShort("请先施肥");
                } else if (viewBean.getData().getStatus().equals("4")) {
                    ToastUtils.showShort("您的植物已死亡");
                }
                break;
            case R.id.iv_shou:
                if (code == 200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点未开放");
                    return;
                }

                // Collecting is only sent while the bean images are showing.
                if (ivDou1.getVisibility() == View.VISIBLE) {
                    plantOperatePresenter.addTreesCollect(String.valueOf(dataBean.getId()), token);
                } else {
                    ToastUtils.showShort("请先浇水");
                }

                break;
            case R.id.iv_zhongshu:
                // Planting checks in order: an existing plant, then msg, then whether a dialog
                // exists. showBottomDialog creates the dialog only after a non-empty device list
                // has arrived.
                if (hadPlant) {
                    ToastUtils.showShort("请移除当前植物");
                    return;
                }
                if (msg != null && msg.contains("开放")) {
                    ToastUtils.showShort(msg);
                    return;
                }

                // With code 200 the dialog opens even though viewBean may be null; otherwise a
                // loaded spot is required.
                if (dialog != null) {
                    if (code == 200) {
                        dialog.show();
                    } else {
                        if (viewBean != null) {
                            dialog.show();
                        } else {
                            ToastUtils.showShort("当前景点未开放");
                        }
                    }

                } else {
                    ToastUtils.showShort("无可用种植植物");
                }


                break;
            case R.id.iv_remove:
                if (code == 200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点未开放");
                    return;
                }
                // Removal asks for confirmation first; only the positive button sends
                // addTreesChange, and its result arrives in onSuccessTreesChange.
                builder = new AlertDialog.Builder(mContext);
                builder.setTitle("警告");
                builder.setMessage("确定要移除当前植物吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        plantOperatePresenter.addTreesChange(String.valueOf(dataBean.getId()), token);
                    }
                });
                builder.setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });

                builder.show();
                break;
            // Opens the introduction dialog built once in initView.
            case R.id.imageView10:
                introduceDialog.show();
                break;
        }
    }

    /**
     * Runs on the main thread and plants the event's plant id on this spot through the same
     * presenter call as onItemChildClick, but without the count check made there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleZhongShu(PlantIdEvent event) {
        plantOperatePresenter.addTrees(event.getPlantId(), dataBean.getId(), token);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }


    /**
     * A successful plant reloads the spot so the images, hadPlant and viewBean reflect the new
     * plant.
     */
    @Override
    public void onSuccessAddTree(CommonBean bean) {
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 1) {
            plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        }
    }

    /**
     * A successful watering shows all ten bean images. It then sets both the progress bar and
     * tvNumber to the returned waternum, whereas onSuccessViewShow puts energy in tvNumber.
     */
    @Override
    public void onSuccessAddTreesWater(AddTreesWaterBean bean) {
        ToastUtils.showShort(bean.getMsg());
        //浇水
        if (bean.getCode() == 1) {
            douViewGone(View.VISIBLE);
            progressBar.setProgress(bean.getData().getWaternum());
            tvNumber.setText(String.valueOf(bean.getData().getWaternum()));
        }

    }

    /**
     * On success the local status is set to "1" without reloading, and the images switch to the
     * selected drawable for pid 4 to 9. Any other pid leaves the images as they were. On failure
     * the activity shows a toast and closes.
     */
    @Override
    public void onSuccessAddTreesActive(CommonBean bean) {
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 1) {
            viewBean.getData().setStatus("1");
//            1是浇水 2是收集3是施肥
            switch (viewBean.getData().getPid()) {
                case 4:
                    //雪松
                    setPlant(R.drawable.ic_xuesong_selected);
                    break;
                case 5:
                    //帝柏
                    setPlant(R.drawable.ic_dibai_selected);
                    break;
                case 6:
                    //柱柳
                    setPlant(R.drawable.ic_zhuliu_selected);
                    break;
                case 7:
                    //胡杨
                    setPlant(R.drawable.ic_huyang_selected);
                    break;
                case 8:
                    //国槐
                    setPlant(R.drawable.ic_guohuai_selected);
                    break;
                case 9:
                    //蓝莺
                    setPlant(R.drawable.ic_lanying_selected);
                    break;

            }
        } else {
            ToastUtils.showShort("请先前往植物园合成化肥");
            finish();
        }
    }

    @Override
    public void onSuccessTreesChange(CommonBean bean) {
        ToastUtils.showShort(bean.getMsg());
        // On success the plant and bean views are hidden and hadPlant is cleared so a new plant
        // can be chosen; the spot is loaded again so the buttons know nothing grows here now.
        if (bean.getCode() == 1) {
            setViewGone(View.GONE);
            douViewGone(View.GONE);
            hadPlant = false;
            plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        }
    }

    /**
     * A successful collect updates the bean count, hides the bean images and stores the new total
     * under "legume" in MMKV, the same key onSuccessViewShow writes.
     */
    @Override
    public void onSuccessAddTreesCollect(AddTreesCollectBean bean) {
        if (bean.getCode() == 1) {
            //收集
            ToastUtils.showShort(bean.getMsg());
            tvDouNumber.setText(bean.getData().getUserleg());
            douViewGone(View.GONE);
            kv.putString("legume", bean.getData().getUserleg());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    /**
     * An empty list leaves any earlier dialog in place. A non-empty list always rebuilds the
     * dialog, even when filtering leaves no entries.
     */
    @Override
    public void onSuccessDevice(ZhuangBeiBean bean) {
        LogUtils.e(bean);
        //设备列表
        if (bean.getData().getList().size() > 0) {
            List<ZhuangBeiBean.DataBean.ListBean> list = new ArrayList<>();
            for (ZhuangBeiBean.DataBean.ListBean data : bean.getData().getList()) {
                if (!data.getPlant_name().contains("化肥")) {
                    list.add(data);
                }
            }
            beiBean.clear();
            beiBean.addAll(list);
            if (dialog != null) {
                dialog = null;

            }
            showBottomDialog(beiBean);
        }
    }

    /**
     * Builds the bottom dialog but does not show it; the planting button shows it later.
     */
    private void showBottomDialog(List<ZhuangBeiBean.DataBean.ListBean> beiBean) {
        MyAdapter myAdapter = new MyAdapter(beiBean);
        //1.得到dialog
        dialog = new Dialog(this, R.style.DialogTheme);
        //2.填充布局
        View view = View.inflate(this, R.layout.dialog_bottom_device, null);
        dialog.setContentView(view);
        //3。获取到Window，从而来控制大小和位置
        Window dialogWindow = dialog.getWindow();
        //位于底部
        dialogWindow.setGravity(Gravity.BOTTOM);

        //设置动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置尺寸
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The list view can only be found after setContentView has attached the inflated layout.
        RecyclerView rv_list = dialog.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_list.setAdapter(myAdapter);
        myAdapter.setOnItemChildClickListener(this);
    }

    /**
     * The item needs a count of at least 10: a count of 9 only shows a toast, while 10 sends
     * addTrees and closes the dialog.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ZhuangBeiBean.DataBean.ListBean item = (ZhuangBeiBean.DataBean.ListBean) adapter.getData().get(position);
        if (item.getNum() < 10) {
            ToastUtils.showShort("植物必须大于10棵才可以种树");
        } else {
            plantOperatePresenter.addTrees(item.getPid(), dataBean.getId(), token);
            dialog.dismiss();
        }
    }

    /**
     * Both response kinds store the code and msg and request the device list so the planting
     * dialog can be built. Only code 1 also stores the spot and redraws it.
     */
    @Override
    public void onSuccessViewShow(ViewShowBean bean) {
        LogUtils.e(bean);
        code = bean.getCode();
        if (bean.getCode() == 1) {
            viewBean = bean;
            plantOperatePresenter.myDevice(token);
            // Empty strings are shown as 0, and waternum is parsed with Integer.valueOf, so "45"
            // gives progress 45 and "" gives 0.
            tvNumber.setText(TextUtils.isEmpty(bean.getData().getEnergy()) ? "0" : bean.getData().getEnergy());
            tvDouNumber.setText(!TextUtils.isEmpty(bean.getData().getLegume()) ? bean.getData().getLegume() : "0");
            progressBar.setProgress(TextUtils.isEmpty(bean.getData().getWaternum()) ? 0 : Integer.valueOf(bean.getData().getWaternum()));
            //豆子
            kv.putString("legume", bean.getData().getLegume());
            // Any positive chan_ledou count shows all ten bean images; 0 or an empty string hides
            // them.
            int douNumber = TextUtils.isEmpty(bean.getData().getChan_ledou()) ? 0 : Integer.valueOf(bean.getData().getChan_ledou());
            if (douNumber > 0) {
                douViewGone(View.VISIBLE);
            } else {
                douViewGone(View.GONE);
            }
            // pid 4 to 9 choose a plant's drawables: status "4" uses the normal image, "3" the
            // unable image, and anything else the selected one. Another pid leaves the images as
            // they were.
            switch (bean.getData().getPid()) {
                case 4:
                    //雪松
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_xuesong_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_xuesong_unable);
                    } else {
                        setPlant(R.drawable.ic_xuesong_selected);
                    }
                    break;
                case 5:
                    //帝柏
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_dibai_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_dibai_unable);
                    } else {
                        setPlant(R.drawable.ic_dibai_selected);
                    }
                    break;
                case 6:
                    //柱柳
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_zhuliu_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_zhuliu_unable);
                    } else {
                        setPlant(R.drawable.ic_zhuliu_selected);
                    }

                    break;
                case 7:
                    //胡杨
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_huyang_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_huyang_unable);
                    } else {
                        setPlant(R.drawable.ic_huyang_selected);
                    }
                    break;
                case 8:
                    //国槐
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_guohuai_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_guohuai_unable);
                    } else {
                        setPlant(R.drawable.ic_guohuai_selected);
                    }
                    break;
                case 9:
                    //蓝莺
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
            // Set regardless of pid, so the planting button is blocked whenever the spot reports
            // code 1.
            hadPlant = true;
        } else if (bean.getCode() == 200) {
            code = 200;
            plantOperatePresenter.myDevice(token);
            msg = bean.getMsg();
            ToastUtils.showShort(bean.getMsg());
            hadPlant = false;
        }

    }

    @Override
    public void onSuccessAddTreesShow(CommonBean bean) {

    }

    /**
     * Because the class is static, mContext inside convert is the field inherited from
     * BaseQuickAdapter, not the activity's field.
     */
    static class MyAdapter extends BaseQuickAdapter<ZhuangBeiBean.DataBean.ListBean, BaseViewHolder> {

        public MyAdapter(List<ZhuangBeiBean.DataBean.ListBean> beiBean) {
            super(R.layout.item_bottom_plant, beiBean);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhuangBeiBean.DataBean.ListBean item) {
            // Each row shows the item's image, its name and its count followed by the unit suffix.
            Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_plant));
            helper.setText(R.id.tv_plant, item.getPlant_name())
                    .setText(R.id.tv_num, item.getNum() + "棵")
                    .addOnClickListener(R.id.iv_zhong);//每个子view一定要有id
        }
    }

    /**
     * Gives all ten plant images the same drawable and then makes them visible, so callers need
     * not call setViewGone themselves.
     */
    public void setPlant(int drawRes) {
        ivPlantOne.setImageResource(drawRes);
        ivPlantTwo.setImageResource(drawRes);
        ivPlantThree.setImageResource(drawRes);
        ivPlantFour.setImageResource(drawRes);
        ivFive.setImageResource(drawRes);
        ivPlantSix.setImageResource(drawRes);
        ivPlantSeven.setImageResource(drawRes);
        ivPlantEight.setImageResource(drawRes);
        ivPlantNine.setImageResource(drawRes);
        ivPlantTen.setImageResource(drawRes);
        setViewGone(View.VISIBLE);
    }

    /**
     * Sets all ten plant images to the same visibility; the tenth-slot field ivFive is included
     * with the others.
     */
    public void setViewGone(int state) {
        ivPlantOne.setVisibility(state);
        ivPlantTwo.setVisibility(state);
        ivPlantThree.setVisibility(state);
        ivPlantFour.setVisibility(state);
        ivFive.setVisibility(state);
        ivPlantSix.setVisibility(state);
        ivPlantSeven.setVisibility(state);
        ivPlantEight.setVisibility(state);
        ivPlantNine.setVisibility(state);
        ivPlantTen.setVisibility(state);
    }

    /**
     * Sets all ten bean images together, which lets the click handlers test ivDou1 alone.
     */
    public void douViewGone(int state) {
        ivDou1.setVisibility(state);
        ivDou2.setVisibility(state);
        ivDou3.setVisibility(state);
        ivDou4.setVisibility(state);
        ivDou5.setVisibility(state);
        ivDou6.setVisibility(state);
        ivDou7.setVisibility(state);
        ivDou8.setVisibility(state);
        ivDou9.setVisibility(state);
        ivDou10.setVisibility(state);
    }

    /**
     * Unregisters from the EventBus, pairing with the registration in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shengyang_gg;
    }
}
