/*
 * Shows a paged list of team rewards with pull-to-refresh and load-more. initView reads the saved
 * token from MMKV, wires the refresh layout and the presenter, and requests page 1.
 * onSuccessTeamreward replaces the list on page 1 or appends on later pages. onError undoes a
 * failed load-more's page step. page is the shared state: onRefresh resets it to 1, onLoadMore
 * moves it forward, and the success and error callbacks read it to decide how to treat the result.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.JiangLiBean;
import com.caldevo.ui.bean.SheQuBean;
import com.caldevo.ui.contract.SheQuContract;
import com.caldevo.ui.presenter.SheQuPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class JiangLiActivity extends BaseMvpActivity<SheQuPresenter> implements SheQuContract.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Recycler adapter defined in this class. It starts with no data, and onSuccessTeamreward
     * fills it.
     */
    JiangLiAdapter adapter;
    Context mContext;

    /**
     * Login token passed to every teamreward request. It is an empty string if nothing is saved
     * under "token".
     */
    String token;
    MMKV kv;
    SheQuPresenter presenter;

    public static void action(Context context) {
        Intent intent = new Intent(context, JiangLiActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiangli;
    }

    /**
     * Page that the latest request asked for. It starts at 1, and onSuccessTeamreward relies on it
     * to tell a refresh from a load-more.
     */
    int page = 1;

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        mContext = this;
        kv = MMKV.defaultMMKV();
        token = kv.getString("token", "");
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        presenter = new SheQuPresenter();
        presenter.attachView(this);
        // The first page is requested through the same path as a refresh, because page is still 1.
        presenter.teamreward(token, page);
        adapter = new JiangLiAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }


    /**
     * Required by SheQuContract.View. This screen only requests team rewards, so the community
     * result is ignored.
     */
    @Override
    public void onSuccessMyCommunity(SheQuBean bean) {

    }

    @Override
    public void onSuccessTeamreward(JiangLiBean bean) {
        // A non-empty page either replaces or extends the list. An empty page only marks the end,
        // so load-more stops asking for further pages.
        if (bean.getData().getList().size() > 0) {
            if (page == 1) {
                adapter.setNewData(bean.getData().getList());
                smartRefresh.finishRefresh();
            } else {
                adapter.addData(bean.getData().getList());
                smartRefresh.finishLoadMore();
            }
        } else {
            smartRefresh.setNoMoreData(true);
        }

    }

    @Override
    public void onError(Throwable throwable) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (smartRefresh.isLoading()) {
            page--;
        }
        // Both finish calls are made with false, because the error callback does not know which
        // action failed. Finishing the one that is not running has no visible effect.
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore(false);
        ToastUtils.showShort(throwable.getMessage());
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Restarts from page 1, so the result replaces the list instead of being appended.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.teamreward(token, page);
    }

    /**
     * Moves the page forward before the request. For example, after a refresh two load-mores ask
     * for pages 2 and 3. If page 3 fails, onError brings page back to 2, so the next load-more
     * asks for 3 again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        presenter.teamreward(token, page);
    }

    /**
     * Binds each reward entry to item_jiangli. The time is shown after a "奖励时间:" label, and the
     * reward with a leading "+", so a reward of 5 shows as "+5".
     */
    class JiangLiAdapter extends BaseQuickAdapter<JiangLiBean.DataBean.ListBean, BaseViewHolder> {

        public JiangLiAdapter(List<JiangLiBean.DataBean.ListBean> data) {
            super(R.layout.item_jiangli, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, JiangLiBean.DataBean.ListBean bean) {
            holder.setText(R.id.tv_time, "奖励时间:" + bean.getCreatetime())
                    .setText(R.id.tv_number, "+" + bean.getReward());
        }
    }
}
