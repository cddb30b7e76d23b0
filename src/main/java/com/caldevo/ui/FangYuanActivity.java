/*
 * Shows and operates the plant growing at one spot, which arrives through action as an intent
 * extra. initView loads the spot through the presenter, and the presenter's callbacks fill in the
 * counters, the ten plant images, the ten bean icons and a bottom dialog of plants the user may
 * plant. Each button click checks the state left by earlier callbacks (code, msg, viewBean,
 * hadPlant, the status string and whether the first bean icon is visible) before it calls a
 * presenter operation. Each operation's callback then updates the views directly or reloads the
 * spot with viewShow.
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

/**
 * The activity also listens for item-child clicks, so the plant list in the bottom dialog reports
 * its plant-button taps back to onItemChildClick.
 */
public class FangYuanActivity extends BaseMvpActivity<PlantOperatePresenter> implements PlantOperateContract.View, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Created and attached in initView rather than taken from the base class, so every request and
     * callback on this screen goes through this instance.
     */
    PlantOperatePresenter plantOperatePresenter;

    @BindView(R.id.iv_zhongshu)
    ImageView ivZhongshu;
    @BindView(R.id.iv_shou)
    ImageView ivShou;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @BindView(R.id.iv_huafei)
    ImageView ivHuafei;
    @BindView(R.id.iv_jiaoshui)
    ImageView ivJiaoshui;

    /**
     * Holds the plant list behind the bottom dialog, after fertilizer entries are filtered out; it
     * is cleared and refilled on each device response.
     */
    List<ZhuangBeiBean.DataBean.ListBean> beiBean = new ArrayList<>();

    @BindView(R.id.iv_back)
    ImageView ivBack;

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


    /**
     * Bottom plant-picking dialog, built only by onSuccessDevice when the device list is
     * non-empty; while it is null, the plant button reports that no plant is available.
     */
    private Dialog dialog;
    /**
     * The list bean is read back in initView with getSerializableExtra and a cast, so it must
     * travel as a Serializable under the key "bean".
     */
    public static void action(Context context, JingDianBean.DataBean.ListBean listBean) {
        Intent intent = new Intent(context, FangYuanActivity.class);
        intent.putExtra("bean", listBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fangyuan;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        BarUtils.transparentStatusBar(this);
        // Everything below depends on dataBean: its id keys every presenter call, and its name,
        // content, video file and course time feed the introduction dialog.
        dataBean = (JingDianBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        // Both image groups start hidden; they become visible only when a load reports a known
        // plant or ready beans.
        setViewGone(View.GONE);
        douViewGone(View.GONE);
        kv = MMKV.defaultMMKV();
        // An empty token is passed to the presenter as is when no token was stored.
        token = kv.getString("token", "");
        plantOperatePresenter = new PlantOperatePresenter();
        plantOperatePresenter.attachView(this);
        // The first load of the spot; onSuccessViewShow then requests the device list, which in
        // turn builds the planting dialog.
        plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        // This must be set before the builder below, which takes mContext.
        mContext = this;
        // The spot's content is converted by RichTextConvert and wrapped in html tags before the
        // introduction dialog receives it.
        content = "<html>" + RichTextConvert.documentBody(dataBean.getContent()) + "</html>";
        // course_time is parsed as whole seconds and multiplied by 1000, so "30" becomes 30000; a
        // non-numeric value makes parseInt throw here.
        introduceDialog = new IntroduceDialog2.Builder(mContext).setName(dataBean.getName()).setContent(content).setVideoFile(dataBean.getVediofile()).setCourseTime(
                Integer.parseInt(dataBean.getCourse_time()) * 1000).create();
    }

    MMKV kv;
    String token;
    /**
     * Response code from the last spot load; it starts at 1, and 200 marks a spot with no plant,
     * which blocks remove, collect, fertilize and water and shows msg instead.
     */
    int code=1;
    /**
     * Message from the last load; the plant button checks it for the word meaning "open" to refuse
     * planting.
     */
    String msg;
    /**
     * Set only by a code 1 load; while it is null the spot counts as not open for every plant
     * action.
     */
    ViewShowBean viewBean;

    JingDianBean.DataBean.ListBean dataBean;
    /**
     * The click handlers never call the presenter without first checking code, viewBean and the
     * plant's state, so the server is only asked for an action the local state allows.
     */
    @OnClick({R.id.iv_zhongshu, R.id.iv_shou, R.id.iv_remove, R.id.iv_huafei, R.id.iv_jiaoshui, R.id.iv_back,R.id.imageView10})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Removal asks for confirmation in an AlertDialog; only the positive button calls
            // addTreesChange, whose result arrives in onSuccessTreesChange.
            case R.id.iv_remove:
                if (code==200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                    if (viewBean == null) {
                        ToastUtils.showShort("当前景点暂未开放");
                    }else {


                        builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("警告");
                        builder.setMessage("确定要移除当前植物吗?");
                        //添加事件监听器;
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            //确定的点击事件
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                plantOperatePresenter.addTreesChange(String.valueOf(dataBean.getId()), token);

                            }
                        });
                        builder.setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }

                break;
            case R.id.iv_zhongshu:
                // A spot that already holds a plant cannot take another until it is removed.
                if (hadPlant) {
                    ToastUtils.showShort("请移除当前植物");
                    return;
                }


                if (msg != null && msg.contains("开放")) {
                    ToastUtils.showShort(msg);
                    return;
                }

                // The dialog exists only after a non-empty device list came back; with code 200 it
                // is shown even though viewBean may still be null.
                if (dialog != null) {
                    if (code==200) {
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
            case R.id.iv_shou:
                if (code==200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点暂未开放");
                }else {
                    // The first bean icon's visibility stands in for "beans are ready": it is
                    // shown when the load reports chan_ledou above zero or after a successful
                    // watering, and hidden after a collect.
                    if (ivDou1.getVisibility() == View.VISIBLE) {
                        plantOperatePresenter.addTreesCollect(String.valueOf(dataBean.getId()), token);
                    } else {
                        ToastUtils.showShort("请先浇水");
                    }
                }
                break;
            case R.id.iv_huafei:
                if (code==200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点暂未开放");
                }else {
                    // Fertilizing is allowed only in status "3"; the same status shows the unable
                    // images in onSuccessViewShow.
                    if (viewBean.getData().getStatus().equals("3")) {
                        plantOperatePresenter.addTreesActive(String.valueOf(dataBean.getId()), token);
                    } else {
                        ToastUtils.showShort("当前植物不用施肥");
                    }
                }
                break;
            case R.id.iv_jiaoshui:
                if (code==200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点暂未开放");
                }else {
                    // Beans must be collected before the next watering, because watering turns the
                    // bean icons on again.
                    if (ivDou1.getVisibility() == View.VISIBLE) {
                        ToastUtils.showShort("请先收取,再浇水");
                    } else {
                        // Only status "1" sends a watering request; "3" and "4" give their own
                        // toasts, and any other status does nothing.
                        if (viewBean.getData().getStatus().equals("1")) {
                            plantOperatePresenter.addTreesWater(String.valueOf(dataBean.getId()), token);
                        } else if (viewBean.getData().getStatus().equals("3")) {
                            ToastUtils.showShort("请先施肥");
                        } else if (viewBean.getData().getStatus().equals("4")) {
                            ToastUtils.showShort("您的植物已死亡");
                        }
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.imageView10:
                // The introduction dialog was built once in initView from the spot's data and is
                // reused on every tap.
                introduceDialog.show();
                break;
        }
    }

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.progressBar)
    RoundCornerProgressBar progressBar;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.imageView10)
    ImageView imageView10;

    /**
     * Applies one visibility to all ten plant images so that they always change together.
     */
    public void setViewGone(int viewVisibility) {
        ivPlantOne.setVisibility(viewVisibility);
        ivPlantTwo.setVisibility(viewVisibility);
        ivPlantThree.setVisibility(viewVisibility);
        ivPlantFour.setVisibility(viewVisibility);
        ivFive.setVisibility(viewVisibility);
        ivPlantSix.setVisibility(viewVisibility);
        ivPlantSeven.setVisibility(viewVisibility);
        ivPlantEight.setVisibility(viewVisibility);
        ivPlantNine.setVisibility(viewVisibility);
        ivPlantTen.setVisibility(viewVisibility);
    }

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

    @BindView(R.id.tv_dou_number)
    TextView tvDouNumber;

    /**
     * Applies one visibility to all ten bean icons; the collect and water buttons read the state
     * of the group from ivDou1 alone.
     */
    public void douViewGone(int viewVisibility) {
        ivDou1.setVisibility(viewVisibility);
        ivDou2.setVisibility(viewVisibility);
        ivDou3.setVisibility(viewVisibility);
        ivDou4.setVisibility(viewVisibility);
        ivDou5.setVisibility(viewVisibility);
        ivDou6.setVisibility(viewVisibility);
        ivDou7.setVisibility(viewVisibility);
        ivDou8.setVisibility(viewVisibility);
        ivDou9.setVisibility(viewVisibility);
        ivDou10.setVisibility(viewVisibility);

    }

    private boolean hadPlant=false;//是否已经种植植物,

    @Override
    public void onSuccessViewShow(ViewShowBean viewShow) {
        LogUtils.e(viewShow);
        code=viewShow.getCode();
        if (viewShow.getCode() == 1) {
            viewBean = viewShow;
            // The device list is requested on every successful load, so the planting dialog is
            // rebuilt with fresh plant counts.
            plantOperatePresenter.myDevice(token);
            // Empty energy, bean and water values show as 0; waternum must parse as an int,
            // otherwise Integer.valueOf throws.
            tvNumber.setText(TextUtils.isEmpty(viewShow.getData().getEnergy()) ? "0" : viewShow.getData().getEnergy());
            tvDouNumber.setText(!TextUtils.isEmpty(viewShow.getData().getLegume()) ? viewShow.getData().getLegume() : "0");
            progressBar.setProgress(TextUtils.isEmpty(viewShow.getData().getWaternum()) ? 0 : Integer.valueOf(viewShow.getData().getWaternum()));
            // The bean count is kept in MMKV under "legume", and collecting updates the same key.
            kv.putString("legume", viewShow.getData().getLegume());
            // A chan_ledou of "3" shows all ten bean icons, while empty or "0" hides them.
            int chan_ledou = TextUtils.isEmpty(viewShow.getData().getChan_ledou()) ? 0 : Integer.valueOf(viewShow.getData().getChan_ledou());
            if (chan_ledou > 0) {
                douViewGone(View.VISIBLE);
            } else {
                douViewGone(View.GONE);
            }
            // pid selects the image set for plant types 4 to 9, and status picks the variant: "4"
            // gives normal, "3" gives unable, anything else gives selected. Any other pid skips
            // setPlant, so the plant images stay hidden.
            switch (viewShow.getData().getPid()) {

                case 4:
                    if (viewShow.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_xuesong_normal);
                    }else if (viewShow.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_xuesong_unable);
                    } else {
                        setPlant(R.drawable.ic_xuesong_selected);
                    }
                    break;
                case 5:
                    if (viewShow.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_dibai_normal);
                    }else if (viewShow.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_dibai_unable);
                    } else {
                        setPlant(R.drawable.ic_dibai_selected);
                    }
                    break;
                case 6:
                    if (viewShow.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_zhuliu_normal);
                    }else if (viewShow.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_zhuliu_unable);
                    } else {
                        setPlant(R.drawable.ic_zhuliu_selected);
                    }
                    break;
                case 7:
                    if (viewShow.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_huyang_normal);
                    }else if (viewShow.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_huyang_unable);
                    } else {
                        setPlant(R.drawable.ic_huyang_selected);
                    }
                    break;
                case 8:
                    if (viewShow.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_guohuai_normal);
                    }else if (viewShow.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_guohuai_unable);
                    } else {
                        setPlant(R.drawable.ic_guohuai_selected);
                    }
                    break;
                case 9:
                    if (viewShow.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_lanying_normal);
                    }else if (viewShow.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_lanying_unable);
                    } else {
                        setPlant(R.drawable.ic_lanying_selected);
                    }
                    break;
            }
            msg = viewShow.getMsg();
           // Marks the spot as occupied; the plant button then refuses to open the dialog.
           hadPlant=  true;
        }
        else if (viewShow.getCode()==200){
            LogUtils.e(viewShow);
            kv.putString("legume", viewShow.getData().getLegume());
            tvDouNumber.setText(viewShow.getData().getLegume());
            code=200;
            plantOperatePresenter.myDevice(token);
            msg = viewShow.getMsg();
            ToastUtils.showShort(viewShow.getMsg());
            hadPlant=false;
        }
    }

    /**
     * Puts the same drawable on all ten plant images and then makes them visible, so any image
     * change also reveals the plant.
     */
    public void setPlant(int drawable) {
        ivPlantOne.setImageResource(drawable);
        ivPlantTwo.setImageResource(drawable);
        ivPlantThree.setImageResource(drawable);
        ivPlantFour.setImageResource(drawable);
        ivFive.setImageResource(drawable);
        ivPlantSix.setImageResource(drawable);
        ivPlantSeven.setImageResource(drawable);
        ivPlantEight.setImageResource(drawable);
        ivPlantNine.setImageResource(drawable);
        ivPlantTen.setImageResource(drawable);

        setViewGone(View.VISIBLE);
    }

    @Override
    public void onSuccessDevice(ZhuangBeiBean device) {
        LogUtils.e(device);
        // With an empty list, nothing changes and the earlier dialog, or null, stays in place.
        if (device.getData().getList().size() > 0) {
            List<ZhuangBeiBean.DataBean.ListBean> list = new ArrayList<>();
            for (ZhuangBeiBean.DataBean.ListBean datum : device.getData().getList()) {
                // Items whose plant name contains the word for fertilizer are left out, so
                // fertilizer never appears as something to plant.
                if (!datum.getPlant_name().contains("化肥"))
                    list.add(datum);
            }
            beiBean.clear();
            beiBean.addAll(list);
            if (dialog != null) {
                // The old dialog is only dropped, not dismissed, before a new one is built.
                dialog = null;
            }
            showBottomDialog(beiBean);
        }
    }

    /**
     * Builds the dialog without showing it; the plant button shows it later. It pops up from the
     * bottom at full width with a horizontal list, and taps on an item's plant button reach
     * onItemChildClick.
     */
    private void showBottomDialog(List<ZhuangBeiBean.DataBean.ListBean> beiBean) {
        MyAdapter myAdapter = new MyAdapter(beiBean);

        dialog = new Dialog(this, R.style.DialogTheme);
        //填充对话框的布局
        View inflate = View.inflate(this, R.layout.dialog_bottom_device, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置在底部弹出
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//添加动画效果
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RecyclerView rvList = dialog.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvList.setAdapter(myAdapter);
        myAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public void onSuccessAddTree(CommonBean addTree) {
        ToastUtils.showShort(addTree.getMsg());
        if (addTree.getCode() == 1) {
            plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ZhuangBeiBean.DataBean.ListBean item = (ZhuangBeiBean.DataBean.ListBean) adapter.getData().get(position);
        // At least 10 of a plant must be owned to plant it: a count of 9 is refused, while 10 goes
        // on to addTrees.
        if (item.getNum() < 10) {
            ToastUtils.showShort("植物必须大于10棵才可以种树");
            return;
        }
        LogUtils.e(item.getPid());
        LogUtils.e(item.getId());
        LogUtils.e(item.getPid());
        // Sends the plant's pid and the spot id; the result arrives in onSuccessAddTree, which
        // reloads the spot on success.
        plantOperatePresenter.addTrees(item.getPid(), dataBean.getId(), token);
        dialog.dismiss();
    }

    /**
     * Assigned in initView; used to build the introduction dialog and the removal confirmation.
     */
    Context mContext;

    @Override
    public void onSuccessAddTreesShow(CommonBean addTreeShow) {
    }

    @Override
    public void onSuccessAddTreesWater(AddTreesWaterBean addTreesWaterBean) {//回馈 浇水
        ToastUtils.showShort(addTreesWaterBean.getMsg());
        if (addTreesWaterBean.getCode() == 1) {
            douViewGone(View.VISIBLE);
            progressBar.setProgress(addTreesWaterBean.getData().getWaternum());
            tvNumber.setText(String.valueOf(addTreesWaterBean.getData().getWaternum()));
        }
    }

    /**
     * Rebuilt on each remove tap, so every confirmation dialog is new.
     */
    AlertDialog.Builder builder;

    @Override
    public void onSuccessAddTreesActive(CommonBean addTreesActive) {//回馈 施肥
        ToastUtils.showShort(addTreesActive.getMsg());
        if (addTreesActive.getCode() == 1) {
            // The local status is set to "1" so that watering is allowed at once without another
            // load, and the plant image switches to the selected variant.
            viewBean.getData().setStatus("1");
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
            ToastUtils.showShort("请先前往植物园合成化肥");
            finish();
        }
    }

    @Override
    public void onSuccessTreesChange(CommonBean treesChange) {//回馈  移除树

        ToastUtils.showShort(treesChange.getMsg());
        if (treesChange.getCode() == 1) {
            // The plant and bean views and hadPlant are reset, and the spot is loaded again so
            // code and msg tell the buttons that nothing grows here now.
            setViewGone(View.GONE);
            douViewGone(View.GONE);
            hadPlant=false;
            plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        }
    }

    @Override
    public void onSuccessAddTreesCollect(AddTreesCollectBean addTreesCollect) {//回馈 收取
        if (addTreesCollect.getCode() == 1) {
            ToastUtils.showShort(addTreesCollect.getMsg());
            tvDouNumber.setText(addTreesCollect.getData().getUserleg());
            douViewGone(View.GONE);
            kv.putString("legume", addTreesCollect.getData().getUserleg());
        } else {
            ToastUtils.showShort(addTreesCollect.getMsg());
        }
    }

    /**
     * Static, so it holds no reference to the activity; Glide uses the adapter's own context,
     * mContext.
     */
    static class MyAdapter extends BaseQuickAdapter<ZhuangBeiBean.DataBean.ListBean, BaseViewHolder> {

        public MyAdapter(List<ZhuangBeiBean.DataBean.ListBean> data) {
            super(R.layout.item_bottom_plant, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhuangBeiBean.DataBean.ListBean item) {
            ImageView imageView = helper.getView(R.id.iv_plant);
            Glide.with(mContext).load(item.getImg()).into(imageView);
            // The plant count is shown with the count-word suffix, and registering iv_zhong as a
            // child click is what routes its taps to the activity's onItemChildClick.
            helper.setText(R.id.tv_plant, item.getPlant_name()).setText(R.id.tv_num, item.getNum() + "棵").addOnClickListener(R.id.iv_zhong);
        }
    }

    /**
     * Built once in initView and shown from the imageView10 click.
     */
    IntroduceDialog2 introduceDialog;
    /**
     * Html-wrapped spot content, kept after it is passed to the introduction dialog.
     */
    String content;
}
