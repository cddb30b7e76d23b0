/*
 * Shows the signed-in user's community screen: a header of summary figures and a paged member
 * list. initView reads the stored token, wires pull-to-refresh and load-more, builds the adapter
 * with its header, then attaches a SheQuPresenter and asks for page 1. The presenter answers
 * through onSuccessMyCommunity or onError. The shared page field decides whether a response
 * refills the header and replaces the list (page 1) or appends rows, and onRefresh, onLoadMore and
 * onError keep it in step with each request.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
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

public class SheQuActivity extends BaseMvpActivity<SheQuPresenter> implements SheQuContract.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    /**
     * Header views, looked up from the inflated header in initView rather than bound by
     * annotation, so they stay null until initView has run.
     */
    TextView tvJibie, tvJiebieXiaoqing, tvDaqu, tvXiaoqu, tvZhitui, tvTdjl, tvZtjl, tvTdrs, tvZtrz;
    private RelativeLayout rv_linyuan;

    /**
     * Created and attached in initView before the first request, so the refresh and load-more
     * callbacks can rely on it.
     */
    SheQuPresenter presenter;
    MMKV kv;
    String token;
    Context mContext;

    MySheQuAdapter sheQuAdapter;
    /**
     * Page number of the next or current request. It starts at 1, is reset to 1 on refresh, and is
     * pre-incremented on load-more.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shequ;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        mContext = this;

        kv = MMKV.defaultMMKV();
        // With no stored token the empty default is sent as-is with every request.
        token = kv.getString("token", "");

        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);

        // Starts with no rows; the first successful response supplies them through setNewData.
        sheQuAdapter = new MySheQuAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //添加Android自带的分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        rvList.addItemDecoration(divider);
        rvList.setAdapter(sheQuAdapter);
        //添加头部
        View headView = LayoutInflater.from(mContext).inflate(R.layout.header_shequ, rvList, false);
        tvJibie = headView.findViewById(R.id.tv_jibie);
        rv_linyuan = headView.findViewById(R.id.rv_linyuan);
        rv_linyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping this header row opens JiangLiActivity.
                JiangLiActivity.action(mContext);
            }
        });
        tvJiebieXiaoqing = headView.findViewById(R.id.tv_jiebie_xiaoqing);
        tvDaqu = headView.findViewById(R.id.tv_daqu);
        tvXiaoqu = headView.findViewById(R.id.tv_xiaoqu);
        tvZhitui = headView.findViewById(R.id.tv_zhitui);
        tvTdjl = headView.findViewById(R.id.tv_tdjl);
        tvZtjl = headView.findViewById(R.id.tv_ztjl);
        tvTdrs = headView.findViewById(R.id.tv_tdrs);
        tvZtrz = headView.findViewById(R.id.tv_ztrz);
        // With the header at adapter position 0, data rows start at position 1, which is the
        // number convert shows.
        sheQuAdapter.addHeaderView(headView);
//加载数据
        presenter = new SheQuPresenter();
        presenter.attachView(this);
        // The first load is not started by a pull, so onSuccessMyCommunity has to cope with no
        // refresh animation running.
        presenter.myCommunity(token, page);
    }

    /**
     * Opens this screen with no extras, since everything it needs comes from stored state.
     */
    public static void action(Context context) {
        context.startActivity(new Intent(context, SheQuActivity.class));
    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (smartRefresh.isLoading()) {
            page--;
        }
        // Both indicators are stopped with a failure flag whichever one was running.
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore(false);
        ToastUtils.showShort(e.getMessage());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The team reward callback of the shared contract does nothing on this screen.
     */
    @Override
    public void onSuccessTeamreward(JiangLiBean bean) {

    }

    @Override
    public void onSuccessMyCommunity(SheQuBean bean) {
        // Checked because the first load runs without the refresh indicator.
        if (smartRefresh.isRefreshing()) {
            smartRefresh.finishRefresh();
        }
        if (page == 1) {//刷新
            // Header figures are written only for page 1, so load-more responses never overwrite
            // them.
            tvJiebieXiaoqing.setText(bean.getData().getTdjb());
            // The larger of the two values goes to tvDaqu and the smaller to tvXiaoqu. For
            // example, dqhy 5 and xqhy 8 take the else branch and show 8 and 5; equal values show
            // the same number in both.
            if (bean.getData().getDqhy() > bean.getData().getXqhy()) {
                tvDaqu.setText(bean.getData().getDqhy() + "");
                tvXiaoqu.setText(bean.getData().getXqhy() + "");
            } else {
                tvXiaoqu.setText(bean.getData().getDqhy() + "");
                tvDaqu.setText(bean.getData().getXqhy() + "");
            }

            tvZhitui.setText(bean.getData().getZthy() + "");
            tvTdjl.setText(bean.getData().getTdjl() + "");
            tvZtjl.setText(bean.getData().getZtjl() + "");
            tvTdrs.setText(bean.getData().getTdrs() + "");
            tvZtrz.setText(bean.getData().getZtrs() + "");
            // An empty first page leaves whatever rows the adapter already holds.
            if (bean.getData().getList().size() > 0) {
                sheQuAdapter.setNewData(bean.getData().getList());
            }
        } else {//加载更多
            // A non-empty page is appended and load-more ends normally. An empty page marks the
            // list as having no more data, which stops further load-more requests.
            if (bean.getData().getList().size() > 0) {
                sheQuAdapter.addData(bean.getData().getList());
                smartRefresh.finishLoadMore();
            } else {
                smartRefresh.setNoMoreData(true);
            }

        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response take the header-and-replace branch.
        page = 1;
        presenter.myCommunity(token, page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment means the first load-more asks for page 2; onError rolls the number back
        // if that request fails.
        presenter.myCommunity(token, ++page);
    }

    /**
     * Binds each member entry to an item_shequ row.
     */
    static class MySheQuAdapter extends BaseQuickAdapter<SheQuBean.DataBean.ListBean, BaseViewHolder> {

        public MySheQuAdapter(@Nullable List<SheQuBean.DataBean.ListBean> data) {
            super(R.layout.item_shequ, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SheQuBean.DataBean.ListBean item) {
            // The row number is the adapter position, which counts the header, so the first member
            // shows 1. The iv_water icon is hidden only when day_water equals 2.
            helper.setText(R.id.tv_no, helper.getAdapterPosition() + "")
                    .setText(R.id.tv_nick, item.getUsername())
                    .setText(R.id.tv_phone, "手机号:  " + item.getMobile())
                    .setText(R.id.tv_level, "等级:  " + item.getLevel())
                    .setVisible(R.id.iv_water, item.getDay_water() != 2);
            SimpleDraweeView sdw_item = helper.getView(R.id.sdw_item);
            // The avatar string is parsed as a URI and handed to the drawee view to load.
            sdw_item.setImageURI(Uri.parse(item.getAvatar()));
            // All four text views share one color rule: is_auth equal to 1 picks the first color,
            // and any other value picks the second.
            helper.setTextColor(R.id.tv_no, item.getIs_auth() == 1 ? Color.parseColor("#F37703") : Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_nick, item.getIs_auth() == 1 ? Color.parseColor("#F37703") : Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_phone, item.getIs_auth() == 1 ? Color.parseColor("#F37703") : Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_level, item.getIs_auth() == 1 ? Color.parseColor("#F37703") : Color.parseColor("#999999"));
        }
    }

}
