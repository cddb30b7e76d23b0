/*
 * Shows a two-column grid of goods under a fixed header, loaded page by page through
 * GoodsPresenter, and opens the detail screen for a tapped item. Refresh resets page to 1, and
 * load-more raises it before asking. successGoods replaces the list for page 1 and appends later
 * pages. An empty later page switches the layout to its no-more-data state. onError takes back the
 * page increase of a failed load-more.
 */
package com.caldevo.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpFragment;
import com.caldevo.ui.GoodsDetailActivity;
import com.caldevo.ui.contract.GoodsContract;
import com.caldevo.ui.model.GoodsBean;
import com.caldevo.ui.presenter.GoodsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ShengHuoGuanFragment extends BaseMvpFragment<GoodsPresenter> implements GoodsContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public static Fragment instance() {
        return new ShengHuoGuanFragment();
    }

    @BindView(R.id.rv_container)
    RecyclerView rvContainer;

    @BindView(R.id.swipe_load)
    SmartRefreshLayout swipeLoad;

    Context mContext;
    GoodsPresenter presenter;
    GoodsAdapter adapter;

    /**
     * Page of the latest request; onLoadMore increments it before asking.
     */
    int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shenghuoguan;
    }

    @Override
    public void initView() {
        mContext = getContext();

        presenter = new GoodsPresenter();

        presenter.attachView(this);

        adapter = new GoodsAdapter(null);
        // Requests page 1 before the adapter is attached to the list; the answer arrives through
        // successGoods and replaces the empty data.
        presenter.goodList(page);

        swipeLoad.setOnRefreshLoadMoreListener(this);


        rvContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvContainer.setAdapter(adapter);

        View headView = LayoutInflater.from(mContext).inflate(R.layout.header_shenghuo, rvContainer, false);

        // The header sits above all goods rows and is not part of adapter.getData().
        adapter.addHeaderView(headView);

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (swipeLoad.isLoading()) {
            page--;
        }
        swipeLoad.finishRefresh(false);
        swipeLoad.finishLoadMore(false);
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public void successGoods(GoodsBean bean) {
        // Both spinners are stopped first, so neither keeps running whichever branch follows.
        if (swipeLoad.isRefreshing()) {
            swipeLoad.finishRefresh(true);
        }
        if (swipeLoad.isLoading()) {
            swipeLoad.finishLoadMore();
        }

        if (page == 1) {
            adapter.setNewData(bean.getData());
            if (swipeLoad.isRefreshing()) {
                swipeLoad.finishRefresh(true);
            }
        } else {
            // An empty later page marks the end. For example, if page 4 returns no items, further
            // load-more stops and page stays at 4.
            if (bean.getData().size() > 0) {
                adapter.addData(bean.getData());
                swipeLoad.finishLoadMore(true);
            } else {
                swipeLoad.setNoMoreData(true);
                ToastUtils.showShort("划到底部啦");
            }

        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.goodList(++page);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.goodList(page);

    }

    static class GoodsAdapter extends BaseQuickAdapter<GoodsBean.DataBean, BaseViewHolder> {
        public GoodsAdapter(@Nullable List<GoodsBean.DataBean> data) {
            super(R.layout.item_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsBean.DataBean item) {
            SimpleDraweeView draweeView = helper.getView(R.id.sdw_one);
            draweeView.setImageURI(Uri.parse("http://" + item.getGoods_image()));
            helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getGoods_name()) ? "" : item.getGoods_name())
                    .setText(R.id.tv_price, "\u00a5 " + item.getGoods_price() + "元")
                    .setText(R.id.tv_dou, item.getGoods_ledou() + "乐豆");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        GoodsBean.DataBean dataBean = (GoodsBean.DataBean) adapter.getData().get(position);

        // Passes the goods id to the detail screen as a string.
        GoodsDetailActivity.action(mContext, String.valueOf(dataBean.getId()));
    }
}
