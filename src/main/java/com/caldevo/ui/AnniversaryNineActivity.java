/*
 * Runs one tree-planting spot screen: it loads the spot's state from a presenter, draws ten copies
 * of the planted tree and ten collectable bean icons, and turns taps on the remove, fertilize,
 * collect, water and plant buttons into presenter calls. Every presenter reply arrives through a
 * callback that updates the shared fields code, msg, viewBean and hadPlant, and the buttons
 * consult those fields before acting. Most successful actions end by calling viewShow again, and
 * each view-show reply also requests the user's items with myDevice, whose reply rebuilds the
 * bottom planting dialog.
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

import androidx.annotation.NonNull;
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
 * 周年庆-植树9
 */
public class AnniversaryNineActivity extends BaseMvpActivity<PlantOperatePresenter> implements PlantOperateContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @BindView(R.id.iv_huafei)
    ImageView ivHuafei;
    @BindView(R.id.iv_shou)
    ImageView ivShou;
    @BindView(R.id.iv_jiaoshui)
    ImageView ivJiaoshui;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_dou_number)
    TextView tvDouNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_zhongshu)
    ImageView ivZhongshu;
    @BindView(R.id.progressBar)
    RoundCornerProgressBar progressBar;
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
    @BindView(R.id.iv_plant_one)
    ImageView ivPlantOne;
    @BindView(R.id.iv_plant_two)
    ImageView ivPlantTwo;
    @BindView(R.id.iv_plant_three)
    ImageView ivPlantThree;
    @BindView(R.id.iv_plant_four)
    ImageView ivPlantFour;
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
    @BindView(R.id.iv_five)
    ImageView ivFive;
    /**
     * Holds the planting choices shown in the bottom dialog; onSuccessDevice clears and refills it
     * on each device reply, and the adapter is built over this same list.
     */
    List<ZhuangBeiBean.DataBean.ListBean> beiBean = new ArrayList<>();
    /**
     * Key-value store that supplies the login token at start and receives the user's bean count
     * under "legume" after view-show and collect replies.
     */
    MMKV kv;
    /**
     * This screen's spot. It stays null until a view-show response arrives with code 1, and the
     * action buttons treat null as "spot not open".
     */
    ViewShowBean viewBean;
    /**
     * Created and attached in initView; every request on this screen goes through it and its
     * replies come back to this activity's callbacks.
     */
    PlantOperatePresenter plantOperatePresenter;
    IntroduceDialog2 introduceDialog;
    AlertDialog.Builder builder;
    Context mContext;
    /**
     * Last view-show response code; it starts at 1, so buttons act before the first reply arrives,
     * and 200 makes the action buttons just toast msg, as that reply means no tree is planted.
     */
    int code = 1;
    /**
     * Message from the last view-show reply with code 1 or 200; the plant button checks it for the
     * word 开放 before opening the dialog.
     */
    String msg;
    String content;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    /**
     * Spot passed in by action(); its id is sent with every request, and its name, content, video
     * and course time fill the intro dialog.
     */
    JingDianBean.DataBean.ListBean dataBean;
    /**
     * Bottom planting dialog; null until the first device reply with at least one item, and the
     * plant button treats null as nothing to plant.
     */
    private Dialog dialog;
    /**
     * True after a view-show reply with code 1, false after code 200 or a successful removal;
     * blocks planting a second tree on an occupied spot.
     */
    private boolean hadPlant = false;

    String token;

    /**
     * Starts this screen for one spot; the bean goes into the intent as a Serializable extra under
     * "bean", the key initView reads back.
     */
    public static void action(Context context, JingDianBean.DataBean.ListBean bean) {
        Intent intent = new Intent(context, AnniversaryNineActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anniversary_nine;
    }

    @Override
    public void initView() {
        // Reads the spot and token first because the viewShow request just below needs both, then
        // hides all plant and bean views until the reply says what to draw.
        BarUtils.transparentStatusBar(AnniversaryNineActivity.this);
        dataBean = (JingDianBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        kv = MMKV.defaultMMKV();
        token = kv.getString("token", "");
        plantOperatePresenter = new PlantOperatePresenter();
        plantOperatePresenter.attachView(this);
        plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        mContext = this;
        setViewGone(View.GONE);
        douViewGone(View.GONE);
        // Integer.parseInt throws NumberFormatException if course_time is null or not a number; a
        // value of "30" is passed as 30000.
        content = "<html>" + RichTextConvert.documentBody(dataBean.getContent()) + "</html>";
        introduceDialog = new IntroduceDialog2.Builder(mContext)
                .setName(dataBean.getName())
                .setContent(content)
                .setVideoFile(dataBean.getVediofile())
                .setCourseTime(Integer.parseInt(dataBean.getCourse_time()) * 1000)
                .create();
    }

    /**
     * Routes the seven bound taps; the four tree actions first stop on code 200 with the stored
     * msg, then on a null viewBean with a not-open toast.
     */
    @OnClick({R.id.iv_back, R.id.iv_remove, R.id.iv_huafei, R.id.iv_shou, R.id.iv_jiaoshui, R.id.iv_zhongshu, R.id.imageView10})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView10:
                introduceDialog.show();
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_remove:
                // Code 200 is checked before viewBean, so a leftover viewBean from an earlier
                // code-1 reply cannot let an action through once the spot is empty.
                if (code == 200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点未开放");
                    return;
                }

                builder = new AlertDialog.Builder(mContext);
                builder.setTitle("警告");
                builder.setMessage("确定要移除当前植物吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the confirmed path sends the removal; the result is handled in
                        // onSuccessTreesChange.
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
            case R.id.iv_huafei:
                if (code == 200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                if (viewBean == null) {
                    ToastUtils.showShort("当前景点未开放");
                    return;
                }
                // Only status "3" can be fertilized; every other status gets the no-fertilizer
                // toast and no request.
                if (viewBean.getData().getStatus().equals("3")) {
                    plantOperatePresenter.addTreesActive(String.valueOf(dataBean.getId()), token);
                } else {
                    ToastUtils.showShort("当前植物不用施肥");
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
                // ivDou1 stands for all ten bean icons, since douViewGone always toggles them
                // together; visible beans mean there is something to collect.
                if (ivDou1.getVisibility() == View.VISIBLE) {
                    plantOperatePresenter.addTreesCollect(String.valueOf(dataBean.getId()), token);
                } else {
                    ToastUtils.showShort("请先浇水");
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

                // Watering is refused while beans are still showing, so the user has to collect
                // before watering again.
                if (ivDou1.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请先收取,再浇水");
                    return;
                }

                // Status "1" waters, "3" asks for fertilizer first, "4" reports a dead plant; any
                // other status falls through with no toast and no request.
                if (viewBean.getData().getStatus().equals("1")) {
                    plantOperatePresenter.addTreesWater(String.valueOf(dataBean.getId()), token);
                } else if (viewBean.getData().getStatus().equals("3")) {
                    ToastUtils.showShort("请先施肥");
                } else if (viewBean.getData().getStatus().equals("4")) {
                    ToastUtils.showShort("您的植物已死亡");
                }
                break;
            case R.id.iv_zhongshu:
                if (hadPlant) {
                    ToastUtils.showShort("请移除当前植物");
                } else {
                    // A message mentioning 开放 comes from a reply about the spot being open or not,
                    // so it is shown instead of the dialog.
                    if (msg != null && msg.contains("开放")) {
                        ToastUtils.showShort(msg);
                        return;
                    }
                    // With a dialog built, it opens directly when the spot loaded with code 1;
                    // otherwise msg is toasted and the dialog still opens for code 200, the
                    // empty-spot case.
                    if (dialog != null) {
                        if (viewBean != null) {
                            dialog.show();
                        } else {
                            ToastUtils.showShort(msg);
                            if (code == 200) {
                                dialog.show();
                            }
                        }
                    } else {
                        ToastUtils.showShort("无可用种植植物");
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccessAddTree(CommonBean bean) {
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 1) {
            plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        }
    }

    @Override
    public void onSuccessAddTreesShow(CommonBean bean) {

    }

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
     * Builds a fresh bottom dialog around a horizontal list of the given items but does not show
     * it; the plant button shows it later. Item button taps go to onItemChildClick on this
     * activity.
     */
    private void showBottomDialog(List<ZhuangBeiBean.DataBean.ListBean> list) {
        MyAdapter adapter = new MyAdapter(list);
        dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_device, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        RecyclerView rv_list = dialog.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }


    /**
     * Static, so mContext in convert resolves to the adapter's inherited context field rather than
     * the activity's field of the same name.
     */
    static class MyAdapter extends BaseQuickAdapter<ZhuangBeiBean.DataBean.ListBean, BaseViewHolder> {
        public MyAdapter(List<ZhuangBeiBean.DataBean.ListBean> data) {
            super(R.layout.item_bottom_plant, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ZhuangBeiBean.DataBean.ListBean item) {
            Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_plant));
            // Registers iv_zhong as a child click target, which is what makes onItemChildClick
            // fire for the plant button on each row.
            helper.setText(R.id.tv_plant, item.getPlant_name()).setText(R.id.tv_num, item.getNum() + "棵").addOnClickListener(R.id.iv_zhong);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ZhuangBeiBean.DataBean.ListBean bean = (ZhuangBeiBean.DataBean.ListBean) adapter.getData().get(position);
        // Planting needs at least ten of the item: num 9 is refused with a toast, num 10 sends the
        // request.
        if (bean.getNum() < 10) {
            ToastUtils.showShort("植物必须大于10棵才可以种树");
        } else {
            LogUtils.e(bean.getPid());
            LogUtils.e(bean.getId());
            LogUtils.e(bean.getPid());
            // Sends the item's pid, not its id, along with the spot id; the dialog is dismissed
            // right away, and the result arrives in onSuccessAddTree.
            plantOperatePresenter.addTrees(bean.getPid(), dataBean.getId(), token);
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccessAddTreesCollect(AddTreesCollectBean bean) {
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
    public void onSuccessDevice(ZhuangBeiBean bean) {
        LogUtils.e(bean);
        // An empty list changes nothing, so an earlier dialog, or null, stays in place.
        if (bean.getData().getList().size() > 0) {
            List<ZhuangBeiBean.DataBean.ListBean> list = new ArrayList<>();
            for (ZhuangBeiBean.DataBean.ListBean item : bean.getData().getList()) {
                // Entries whose plant name contains 化肥 are left out, so only plantable items
                // appear; if every entry is filtered, the dialog is still built, with an empty
                // list.
                if (!item.getPlant_name().contains("化肥")) {
                    list.add(item);
                }
            }
            beiBean.clear();
            beiBean.addAll(list);
            // The old dialog reference is dropped before showBottomDialog assigns a new one, so
            // the plant button always opens the dialog for the latest item list.
            if (dialog != null) {
                dialog = null;
            }
            showBottomDialog(beiBean);
        }

    }

    @Override
    public void onSuccessAddTreesActive(CommonBean bean) {
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 1) {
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
    public void onSuccessViewShow(ViewShowBean bean) {
        LogUtils.e(bean);
        code = bean.getCode();
        if (bean.getCode() == 1) {
            // Each code-1 reply also asks for the user's items, so the planting dialog is rebuilt
            // after every refresh.
            plantOperatePresenter.myDevice(token);
            viewBean = bean;
            // Empty energy, legume and water values display as 0; a non-numeric water count makes
            // Integer.valueOf throw.
            tvNumber.setText(TextUtils.isEmpty(bean.getData().getEnergy()) ? "0" : bean.getData().getEnergy());
            tvDouNumber.setText(!TextUtils.isEmpty(bean.getData().getLegume()) ? bean.getData().getLegume() : "0");
            progressBar.setProgress(TextUtils.isEmpty(bean.getData().getWaternum()) ? 0 : Integer.valueOf(bean.getData().getWaternum()));

            // Beans show only when chan_ledou parses above 0, so "0" and an empty string both hide
            // them.
            if ((TextUtils.isEmpty(bean.getData().getChan_ledou()) ? 0 : Integer.valueOf(bean.getData().getChan_ledou())) > 0) {
                douViewGone(View.VISIBLE);
            } else {
                douViewGone(View.GONE);
            }
            msg = bean.getMsg();
            kv.putString("legume", bean.getData().getLegume());
            // For pids 4 through 9, status "4" draws the normal image, "3" the unable image and
            // any other status the selected one; any other pid leaves the plant views hidden, yet
            // hadPlant still becomes true.
            switch (bean.getData().getPid()) {
                case 4:
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_xuesong_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_xuesong_unable);
                    } else {
                        setPlant(R.drawable.ic_xuesong_selected);
                    }

                    break;

                case 5:
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_dibai_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_dibai_unable);
                    } else {
                        setPlant(R.drawable.ic_dibai_selected);
                    }

                    break;

                case 6:
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_zhuliu_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_zhuliu_unable);
                    } else {
                        setPlant(R.drawable.ic_zhuliu_selected);
                    }

                    break;

                case 7:
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_huyang_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_huyang_unable);
                    } else {
                        setPlant(R.drawable.ic_huyang_selected);
                    }

                    break;

                case 8:
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_guohuai_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_guohuai_unable);
                    } else {
                        setPlant(R.drawable.ic_guohuai_selected);
                    }

                    break;

                case 9:
                    if (bean.getData().getStatus().equals("4")) {
                        setPlant(R.drawable.ic_lanying_normal);
                    } else if (bean.getData().getStatus().equals("3")) {
                        setPlant(R.drawable.ic_lanying_unable);
                    } else {
                        setPlant(R.drawable.ic_lanying_selected);
                    }

                    break;
            }
            hadPlant = true;
        } else if (bean.getCode() == 200) {
            LogUtils.e(bean);
            kv.putString("legume", bean.getData().getLegume());
            tvDouNumber.setText(bean.getData().getLegume());
            code = 200;
            plantOperatePresenter.myDevice(token);
            msg = bean.getMsg();
            ToastUtils.showShort(bean.getMsg());
            hadPlant = false;
        }
    }

    @Override
    public void onSuccessTreesChange(CommonBean bean) {
        //移除成功
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 1) {
            // The plant and bean views are hidden, and the spot is loaded again so code and msg
            // tell the buttons that nothing grows here now.
            setViewGone(View.GONE);
            douViewGone(View.GONE);
            hadPlant = false;
            plantOperatePresenter.viewShow(String.valueOf(dataBean.getId()), token);
        }

    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * Puts one drawable on all ten plant slots and then makes them visible, so callers do not need
     * a separate setViewGone call.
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
     * Applies any visibility value, not only GONE, to all ten plant slots.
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
     * Applies any visibility value to all ten bean icons at once; the collect and water buttons
     * depend on the first icon mirroring the other nine.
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
}
