/*
 * Drives one planting spot screen: the spot passed in the starting intent is loaded through the
 * presenter, and each reply redraws ten plant images, ten produce images, a water progress bar and
 * the counters. The buttons for fertilizing, watering, planting, collecting and removing check the
 * shared fields code, msg, viewBean and hadPlant, plus whether the produce images show, before
 * calling the presenter. Each callback then either patches the screen or reloads the spot. Every
 * code 1 or 200 spot load also fetches the user's plant inventory, which rebuilds the bottom sheet
 * the plant button opens. The token is read once from MMKV and sent with every presenter call.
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
 * Receives both the presenter's view callbacks and item clicks from the bottom sheet's adapter, so
 * the button guards in onViewClicked act on whatever state the last callback left behind.
 */
public class DaShuaiFuActivity extends BaseMvpActivity<PlantOperatePresenter> implements PlantOperateContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The ten plant images always share one drawable and one visibility, set together by setPlant
     * and setViewGone.
     */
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
     * The ten produce images are switched together by douViewGone; the visibility of ivDou1 alone
     * serves as the flag that produce is waiting to be collected, for both the water and collect
     * buttons.
     */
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
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Shows the energy value after a spot load, but the water count after a successful watering.
     */
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_huafei)
    ImageView ivHuafei;
    @BindView(R.id.iv_jiaoshui)
    ImageView ivJiaoshui;
    @BindView(R.id.iv_zhongshu)
    ImageView ivZhongshu;
    @BindView(R.id.iv_shou)
    ImageView ivShou;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    /**
     * Filled from waternum on load and after watering; an empty waternum on load gives 0.
     */
    @BindView(R.id.progressBar)
    RoundCornerProgressBar progressBar;
    @BindView(R.id.tv_dou_number)
    TextView tvDouNumber;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    /**
     * Bottom sheet of plantable items; stays null until a device reply with a non-empty list
     * arrives, and the plant button treats null as having nothing to plant.
     */
    private Dialog dialog;
    /**
     * Inventory without fertilizer entries (names containing 化肥), cleared and refilled on each
     * device reply and handed to the adapter.
     */
    List<ZhuangBeiBean.DataBean.ListBean> beiBean = new ArrayList<>();
    Context mContext;
    AlertDialog.Builder builder;
    /**
     * The spot passed in through action(); its id keys every presenter call, so a start without
     * the extra fails in initView on the null bean.
     */
    JingDianBean.DataBean.ListBean dataBean;
    @BindView(R.id.tv_name)
    TextView tvName;
 @BindView(R.id.imageView8)
    ImageView imageView8;@BindView(R.id.imageView9)
    ImageView imageView9;
    /**
     * Default MMKV store: the token is read from it and the bean count is written back under
     * legume.
     */
    MMKV kv;

    PlantOperatePresenter plantOperatePresenter;
    String token;
    String content;
    /**
     * Built once in initView and shown by the imageView10 button.
     */
    IntroduceDialog2 introduceDialog;
    /**
     * Latest spot reply with code 1; null until one arrives, which the button guards report as the
     * spot not being open. A later reply with another code keeps the old value.
     */
    ViewShowBean viewBean;
    /**
     * Starts this screen for one spot; the bean travels as a Serializable extra under bean, the
     * key initView reads back.
     */
    public static void action(Context context, JingDianBean.DataBean.ListBean bean) {
        Intent intent = new Intent(context, DaShuaiFuActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dashuai;
    }

    @Override
    public void initView() {
        BarUtils.transparentStatusBar(this);
        dataBean = (JingDianBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        // Both image rows start hidden and appear only once a reply says what grows here.
        setViewGone(View.GONE);
        douViewGone(View.GONE);
        kv = MMKV.defaultMMKV();
        // A missing token comes back as the empty string and is still sent with each call.
        token = kv.getString("token", "");
        // This presenter instance, made and attached here, is the one every later call in the
        // screen uses.
        plantOperatePresenter = new PlantOperatePresenter();
        plantOperatePresenter.attachView(this);
        // First spot load; its reply in onSuccessViewShow sets code, viewBean and hadPlant, which
        // every button checks.
        plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()),token);
        mContext = this;
        content = "<html>" + RichTextConvert.documentBody(dataBean.getContent()) + "</html>";
        // Course time is parsed as an integer and scaled by 1000, so "30" becomes 30000; a
        // non-numeric value throws NumberFormatException and stops initView.
        introduceDialog = new IntroduceDialog2.Builder(mContext)
                .setName(dataBean.getName())
                .setContent(content)
                .setVideoFile(dataBean.getVediofile())
                .setCourseTime(Integer.parseInt(dataBean.getCourse_time())*1000)
                .create();
    }

    /**
     * True after a code 1 load, false after a code 200 load or a removal; only the plant button
     * reads it.
     */
    private boolean hadPlant = false;
    /**
     * Response code of the latest spot load, starting at 1; 200 makes the fertilize, water,
     * collect and remove buttons show msg and stop, while the plant button may still open its
     * sheet.
     */
    int code = 1;
    /**
     * Message of the latest code 1 or 200 load; null before the first one.
     */
    String msg;
    /**
     * One handler for all seven buttons; each plant action checks code 200, then a missing
     * viewBean, then the local state, and only then calls the presenter, whose callback updates
     * the screen.
     */
    @OnClick({R.id.iv_back, R.id.iv_huafei, R.id.iv_jiaoshui, R.id.iv_zhongshu, R.id.iv_shou, R.id.iv_remove,R.id.imageView10})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView10:
                introduceDialog.show();
                break;
            case R.id.iv_back:
                finish();
                break;
            // Fertilizing is offered only for status 3; on success onSuccessAddTreesActive sets
            // status 1 locally without reloading the spot.
            case R.id.iv_huafei:
                if (code == 200){
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null){
                    ToastUtils.showShort("当前景点未开放");
                    return;
                }
                if (viewBean.getData().getStatus().equals("3")) {
                    plantOperatePresenter.addTreesActive(String.valueOf(dataBean.getId()), token);
                } else {
                    ToastUtils.showShort("当前植物不用施肥");
                }
                break;
            case R.id.iv_jiaoshui:
                if (code == 200){
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null){
                    ToastUtils.showShort("当前景点暂未开放");
                    return;
                }
                // Visible produce blocks watering until it is collected; otherwise status 1
                // waters, 3 asks for fertilizer first, 4 reports the plant dead, and any other
                // status does nothing.
                if (ivDou1.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请先收取,再浇水");
                } else {
                    if (viewBean.getData().getStatus().equals("1")) {
                        plantOperatePresenter.addTreesWater(String.valueOf(dataBean.getId()), token);
                    } else if (viewBean.getData().getStatus().equals("3")) {
                        ToastUtils.showShort("请先施肥");
                    } else if (viewBean.getData().getStatus().equals("4")) {
                        ToastUtils.showShort("您的植物已死亡");
                    }
                }
                break;
            case R.id.iv_zhongshu:
                // A plant already here blocks planting; next, a msg containing 开放 is shown and
                // stops the action before the sheet checks run.
                if (hadPlant){
                    ToastUtils.showShort("请移除当前植物");
                    return;
                }
                if (msg != null && msg.contains("开放")){
                    ToastUtils.showShort(msg);
                    return;
                }
                // On code 200 the sheet opens even with viewBean null, which is the case when the
                // first load returned 200; under any other code it needs a loaded viewBean.
                if (dialog!=null){
                    if (code == 200){
                        dialog.show();
                    }else {
                        if (viewBean != null) {
                            dialog.show();
                        } else {
                            ToastUtils.showShort("当前景点未开放");
                        }
                    }
                }else {
                    ToastUtils.showShort("无可用种植植物");
                }
                break;
            case R.id.iv_shou:
                if (code == 200){
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null){
                    ToastUtils.showShort("当前景点未开放");
                    return;
                }
                // Collecting works only while the produce images show, that is after a watering or
                // a load with chan_ledou above 0.
                if (ivDou1.getVisibility() == View.VISIBLE) {
                    plantOperatePresenter.addTreesCollect(String.valueOf(dataBean.getId()), token);
                } else {
                    ToastUtils.showShort("请先浇水");
                }

                break;
            case R.id.iv_remove:
                if (code == 200){
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null){
                    ToastUtils.showShort("当前景点未开放");
                    return;
                }
                // Removal asks for confirmation; only the positive button calls addTreesChange,
                // whose reply goes to onSuccessTreesChange.
                builder = new AlertDialog.Builder(mContext);
                builder.setTitle("警告");
                builder.setMessage("确定要移除当前植物吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        plantOperatePresenter.addTreesChange(String.valueOf(dataBean.getId()), token);
                    }
                });
                builder.setNegativeButton("我再想想", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.show();
                break;
        }
    }

    /**
     * Empty: nothing on the screen reacts to this reply.
     */
    @Override
    public void onSuccessAddTreesShow(CommonBean bean) {

    }

    /**
     * Reply to planting from the sheet; the message always shows, and code 1 reloads the spot so
     * the new plant is drawn and hadPlant becomes true.
     */
    @Override
    public void onSuccessAddTree(CommonBean bean) {
        LogUtils.e(bean);
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 1) {
            plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()),token);
        }
    }

    /**
     * Watering success shows the produce row and writes waternum to both the progress bar and
     * tvNumber; a failed code shows only the message.
     */
    @Override
    public void onSuccessAddTreesWater(AddTreesWaterBean bean) {
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 1) {
            douViewGone(View.VISIBLE);
            progressBar.setProgress(bean.getData().getWaternum());
            tvNumber.setText(String.valueOf(bean.getData().getWaternum()));
        }
    }

    /**
     * A failed fertilize shows a second message and closes the screen. Success marks the cached
     * status as 1 and draws the selected drawable for pid 4 to 9; any other pid keeps the current
     * images.
     */
    @Override
    public void onSuccessAddTreesActive(CommonBean bean) {
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() != 1) {
            ToastUtils.showShort("请先前往植物园合成化肥");
            finish();
        }else {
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
        }
    }

    @Override
    public void onSuccessTreesChange(CommonBean bean) {
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 1) {
            // Removal hides the plant and produce images, and loads the spot again so the
            // buttons learn that nothing grows here now.
            setViewGone(View.GONE);
            douViewGone(View.GONE);
            hadPlant = false;
            plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        }
    }

    /**
     * On code 1 the new bean total from userleg goes to the counter and to MMKV under legume, and
     * the produce row hides so watering is allowed again.
     */
    @Override
    public void onSuccessAddTreesCollect(AddTreesCollectBean bean) {
        if (bean.getCode() == 1) {
            ToastUtils.showShort(bean.getMsg());
            tvDouNumber.setText(bean.getData().getUserleg());
            douViewGone(View.GONE);
            kv.putString("legume",bean.getData().getUserleg());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    /**
     * Drops every entry whose name contains 化肥, then rebuilds the sheet from the rest. An empty
     * reply list leaves the previous sheet, or null, in place; a list holding only fertilizer
     * still builds a sheet with no items.
     */
    @Override
    public void onSuccessDevice(ZhuangBeiBean bean) {
        LogUtils.e(bean);
        if (bean.getData().getList().size() > 0) {
            List<ZhuangBeiBean.DataBean.ListBean> list = new ArrayList<>();
            for (ZhuangBeiBean.DataBean.ListBean listBean : bean.getData().getList()) {
                if (!listBean.getPlant_name().contains("化肥")) {
                    list.add(listBean);
                }
            }
            beiBean.clear();
            beiBean.addAll(list);
            if (dialog!=null){
                dialog = null;
            }
            showBottomDialog(beiBean);
        }

    }
  /**
   * Builds but does not show the sheet: full width, wrapped height, anchored to the bottom with
   * the menu animation, holding a horizontal list. The plant button shows it, and a valid pick
   * dismisses it.
   */
  private void showBottomDialog(List<ZhuangBeiBean.DataBean.ListBean> list) {
        MyAdapter adapter = new MyAdapter(list);
        dialog = new Dialog(this, R.style.DialogTheme);
        //填充对话框的布局
        View inflate = View.inflate(this,R.layout.dialog_bottom_device, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取Dialog所在的窗体

        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //宽度充满全屏，高度包裹内容
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //获取列表并设置适配器与子控件点击监听
        RecyclerView rvList = dialog.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Binds one inventory entry per card: the image loaded with Glide, the name, the count
     * followed by 棵, and a click hook on the plant button.
     */
    static class MyAdapter extends BaseQuickAdapter<ZhuangBeiBean.DataBean.ListBean, BaseViewHolder> {

        public MyAdapter(List<ZhuangBeiBean.DataBean.ListBean> data) {
            super(R.layout.item_bottom_plant, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhuangBeiBean.DataBean.ListBean item) {
            // mContext here is the adapter's inherited context field, since a static nested class
            // cannot reach the activity's field of that name.
            Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_plant));
            // addOnClickListener routes taps on iv_zhong to onItemChildClick, the listener set in
            // showBottomDialog.
            helper.setText(R.id.tv_plant, item.getPlant_name())
                    .setText(R.id.tv_num, item.getNum() + "棵")
                    .addOnClickListener(R.id.iv_zhong);

        }
    }

    /**
     * A pick needs a count of at least 10: for example 9 gives the refusal toast, while 10 calls
     * addTrees with the item's pid and this spot's id and then dismisses the sheet. The reply
     * lands in onSuccessAddTree.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ZhuangBeiBean.DataBean.ListBean listBean = (ZhuangBeiBean.DataBean.ListBean) adapter.getData().get(position);
            if (listBean.getNum() < 10) {
                ToastUtils.showShort("植物必须大于10棵才可以种树");
            }else {
                plantOperatePresenter.addTrees(listBean.getPid(), dataBean.getId(),token);
                dialog.dismiss();
            }
    }

    /**
     * Central redraw. code is stored for every reply, but only codes 1 and 200 touch the screen;
     * any other code leaves viewBean, msg and hadPlant as they were.
     */
    @Override
    public void onSuccessViewShow(ViewShowBean viewBean) {
        LogUtils.e(viewBean);
        code = viewBean.getCode();
        if (viewBean.getCode() == 1) {
            this.viewBean = viewBean;
            msg = viewBean.getMsg();
            // Both handled codes refresh the inventory, so the plant sheet is rebuilt after every
            // load.
            plantOperatePresenter.myDevice(token);
            // Empty strings show as 0; non-empty waternum and chan_ledou are parsed with
            // Integer.valueOf, which throws on non-numeric text.
            tvNumber.setText(TextUtils.isEmpty(viewBean.getData().getEnergy())?"0":viewBean.getData().getEnergy());
            tvDouNumber.setText(TextUtils.isEmpty(viewBean.getData().getLegume())?"0":viewBean.getData().getLegume());
            progressBar.setProgress(TextUtils.isEmpty(viewBean.getData().getWaternum())?0:Integer.valueOf(viewBean.getData().getWaternum()));
            kv.putString("legume",viewBean.getData().getLegume());
            int douNumber = TextUtils.isEmpty(viewBean.getData().getChan_ledou()) ? 0 : Integer.valueOf(viewBean.getData().getChan_ledou());
            // Produce shows only when chan_ledou is positive, which the water and collect buttons
            // then read through ivDou1.
            if (douNumber > 0) {
                douViewGone(View.VISIBLE);
            } else {
                douViewGone(View.GONE);
            }
            // Each pid from 4 to 9 has its own drawable set: status 4 gives the normal image, 3
            // the unable image and any other status the selected one. Other pid values draw
            // nothing, yet hadPlant still becomes true.
            switch (viewBean.getData().getPid()) {
                case 4:
                    if (viewBean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_xuesong_normal);
                    } else if (viewBean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_xuesong_unable);
                    } else {
                        setPlant(R.drawable.ic_xuesong_selected);
                    }
                    break;
                case 5:
                    if (viewBean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_dibai_normal);
                    } else if (viewBean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_dibai_unable);
                    } else {
                        setPlant(R.drawable.ic_dibai_selected);
                    }
                    break;
                case 6:
                    if (viewBean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_zhuliu_normal);
                    } else if (viewBean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_zhuliu_unable);
                    } else {
                        setPlant(R.drawable.ic_zhuliu_selected);
                    }
                    break;
                case 7:
                    if (viewBean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_huyang_normal);
                    } else if (viewBean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_huyang_unable);
                    } else {
                        setPlant(R.drawable.ic_huyang_selected);
                    }
                    break;
                case 8:
                    if (viewBean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_guohuai_normal);
                    } else if (viewBean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_guohuai_unable);
                    } else {
                        setPlant(R.drawable.ic_guohuai_selected);
                    }
                    break;
                case 9:
                    if (viewBean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_lanying_normal);
                    } else if (viewBean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_lanying_unable);
                    } else {
                        setPlant(R.drawable.ic_lanying_selected);
                    }

                    break;
            }
           hadPlant = true;
        }else if (viewBean.getCode() == 200){
            // The 200 branch shows the bean count and message, sets hadPlant false and leaves
            // viewBean as it was.
            LogUtils.e(viewBean);
            kv.putString("legume",viewBean.getData().getLegume());
            tvDouNumber.setText(viewBean.getData().getLegume());
            code = 200;
            plantOperatePresenter.myDevice(token);
            msg = viewBean.getMsg();
            ToastUtils.showShort(viewBean.getMsg());
            hadPlant = false;
        } 
    }

    /**
     * A failed request only shows the throwable's message; no field changes, so the buttons keep
     * using the last good state.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * Gives all ten plant images the same drawable and makes them visible, so callers never need a
     * separate show step.
     */
    public void setPlant(int plantResId) {
        ivPlantOne.setImageResource(plantResId);
        ivPlantTwo.setImageResource(plantResId);
        ivPlantThree.setImageResource(plantResId);
        ivPlantFour.setImageResource(plantResId);
        ivFive.setImageResource(plantResId);
        ivPlantSix.setImageResource(plantResId);
        ivPlantSeven.setImageResource(plantResId);
        ivPlantEight.setImageResource(plantResId);
        ivPlantNine.setImageResource(plantResId);
        ivPlantTen.setImageResource(plantResId);
        setViewGone(View.VISIBLE);
    }

    /**
     * Despite the name, applies whatever visibility is passed, VISIBLE included, to the ten plant
     * images.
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
     * Does the same for the ten produce images; ivDou1 among them is read as the collect-pending
     * flag.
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
    protected void onDestroy() {
        super.onDestroy();
    }

}
