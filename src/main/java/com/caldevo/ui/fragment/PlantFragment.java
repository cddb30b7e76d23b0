/*
 * Lists plants the user can merge, shows the stored bean balance and runs the merge flow. initView
 * registers with EventBus, reads the token and balance from MMKV and asks PlantPresenter for the
 * list. Pull-to-refresh repeats that request; load-more stays disabled. Tapping a row's merge icon
 * opens XueRongDialog for that row. A HeChengBean event delivered on the main thread records the
 * plant id, amount and image and asks the presenter to merge. onSuccessComposePlant uses those
 * recorded values to fill the success dialog, so the event must come before that callback.
 */
package com.caldevo.ui.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldevo.R;
import com.caldevo.dialog.XueRongDialog;
import com.caldevo.dialog.XueRongFailDialog;
import com.caldevo.dialog.XueRongSuccessDialog;
import com.caldevo.event.HeChengBean;
import com.caldevo.mybase.BaseMvpFragment;
import com.caldevo.ui.bean.MergeBean;
import com.caldevo.ui.bean.MergeSuccessBean;
import com.caldevo.ui.bean.PlantListBean;
import com.caldevo.ui.contract.PlantContract;
import com.caldevo.ui.presenter.PlantPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlantFragment extends BaseMvpFragment<PlantPresenter> implements PlantContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    public static Fragment instance() {
        return new PlantFragment();
    }

    @BindView(R.id.tv_keyong)
    TextView tvKeyong;

    @BindView(R.id.rv_list)
    RecyclerView rvContainer;

    @BindView(R.id.swipe_load)
    SmartRefreshLayout swipeLoad;

    PlantPresenter plantPresenter;
    String token, legume;
    MMKV kv;
    PlantsAdapter adapter;
    XueRongDialog xueRongDialog;
    XueRongSuccessDialog successDialog;
    XueRongFailDialog failDialog;
    /**
     * Set by handleHeCheng and read by onSuccessComposePlant to build the success dialog's data.
     */
    String currentPLantID, currentNumber, img;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant;
    }

    @Override
    public void initView() {
        // Paired with the unregister call in onDestroy; handleHeCheng receives events only while
        // the fragment is registered.
        EventBus.getDefault().register(this);
        kv = MMKV.defaultMMKV();
        token = kv.getString("token", "");
        // The balance is "0" until MMKV holds a value.
        legume = kv.getString("legume", "0");

        tvKeyong.setText("可用乐豆：" + legume + "豆");

        plantPresenter = new PlantPresenter();
        plantPresenter.attachView(this);

        swipeLoad.setOnRefreshLoadMoreListener(this);
        swipeLoad.setEnableRefresh(true);
        // Load-more is off, so the whole list arrives in one request and onLoadMore stays empty.
        swipeLoad.setEnableLoadMore(false);
        rvContainer.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        adapter = new PlantsAdapter(null);
        adapter.setOnItemChildClickListener(this);

        rvContainer.addItemDecoration(new RecyclerView.ItemDecoration() {

            // 10 dp converted to pixels once and left as space below each row.
            int space = ConvertUtils.dp2px(10f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
        rvContainer.setAdapter(adapter);


        plantPresenter.plantList(token);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read again on every resume, so a balance or token changed elsewhere while this fragment
        // was hidden is shown.
        token = kv.getString("token", "");
        legume = kv.getString("legume", "0");


        tvKeyong.setText("可用乐豆：" + legume + "豆");


    }

    @Override
    public void onError(Throwable throwable) {
        // Only the refresh spinner is stopped, since load-more is disabled.
        swipeLoad.finishRefresh(false);
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public void onSuccessPlantList(PlantListBean bean) {
        LogUtils.e(bean);
        adapter.setNewData(bean.getData().getData());
        // The first load from initView is not a pull gesture, so the spinner is finished only
        // while a refresh is active.
        if (swipeLoad.isRefreshing()) {
            swipeLoad.finishRefresh();
        }
    }

    @Override
    public void onSuccessComposePlant(MergeBean bean) {
        // Code 1 marks a successful merge; any other code shows the server message in the fail
        // dialog.
        if (bean.getCode() == 1) {

            // The new balance is saved first and then read back, so MMKV, the field and the label
            // agree, and onResume later shows the same value.
            kv.putString("legume", bean.getData().getUserleg());

            legume = kv.getString("legume", "0");

            tvKeyong.setText("可用乐豆：" + legume + "豆");

            // Combines the values recorded by handleHeCheng (plant id, amount, image) with the
            // response's numbers and plant name; the numeric fields are turned into strings.
            MergeSuccessBean mergeSuccessBean = new MergeSuccessBean(currentPLantID, currentNumber, img, String.valueOf(bean.getData().getLeg()), String.valueOf(bean.getData().getLeg_yuan()), String.valueOf(bean.getData().getLeg_jia()), bean.getData().getPlantname());


            successDialog = new XueRongSuccessDialog(mContext, mergeSuccessBean);
            successDialog.show();
        } else {
            failDialog = new XueRongFailDialog(mContext, bean.getMsg());
            failDialog.show();
        }


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        plantPresenter.plantList(token);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        PlantListBean.DataBeanX.DataBean model = (PlantListBean.DataBeanX.DataBean) adapter.getData().get(position);

        // Both iv_hecheng and iv_fenjie are registered in convert, but only iv_hecheng opens a
        // dialog here; a click on the other does nothing.
        if (view.getId() == R.id.iv_hecheng) {
            xueRongDialog = null;
            xueRongDialog = new XueRongDialog(mContext, model);
            xueRongDialog.show();
        }


    }

    /**
     * Static, so mContext here is the adapter's own inherited field, not the fragment's.
     */
    static class PlantsAdapter extends BaseQuickAdapter<PlantListBean.DataBeanX.DataBean, BaseViewHolder> {
        public PlantsAdapter(@Nullable List<PlantListBean.DataBeanX.DataBean> data) {
            super(R.layout.item_plant_fragment, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PlantListBean.DataBeanX.DataBean item) {
            ImageView view = helper.getView(R.id.iv_plant);
            Glide.with(mContext).load(item.getImage()).into(view);

            String unit = "";

            // Rows named exactly "化肥" use "袋" as the unit; every other name, null included, uses
            // "棵".
            if ("化肥".equals(item.getName())) {
                unit = "袋";
            } else {
                unit = "棵";
            }


            helper.setText(R.id.tv_plant, TextUtils.isEmpty(item.getName()) ? "" : item.getName())
                    .setText(R.id.tv_chanzhi, "产值:" + item.getLegume_day() + "乐豆/天")
                    .setText(R.id.tv_xuyao, "合成原料:" + item.getLegume_add() + "乐豆/" + unit)
                    .addOnClickListener(R.id.iv_hecheng, R.id.iv_fenjie);


        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleHeCheng(HeChengBean bean) {
        // Stored before the request so onSuccessComposePlant can label the result; a second event
        // before the answer overwrites them.
        currentPLantID = String.valueOf(bean.getPlantId());
        currentNumber = bean.getNumber();
        img = bean.getImg();

        plantPresenter.composePlant(String.valueOf(bean.getPlantId()), bean.getNumber(), token);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
