/*
 * Shows one goods item that is opened by its id. initView reads the "goods_id" extra and asks a
 * GoodsDetailPresenter for the data. The presenter calls back into onSuccessGoodsDetail, which
 * fills the image banner, the name, the price line and an HTML description in a WebView, and keeps
 * the bean for the buy button. A failed request ends in onError, which shows the error message as
 * a toast. The back button closes the screen, and the buy button opens CreateOrderActivity, but
 * only once data has arrived.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.adapter.DataBean;
import com.caldevo.ui.adapter.ImageAdapter;
import com.caldevo.ui.bean.GoodsDetailBean;
import com.caldevo.ui.contract.GoodsDetailContract;
import com.caldevo.ui.presenter.GoodsDetailPresenter;
import com.caldevo.util.RichTextConvert;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.RotateYTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

//商品详情
public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailPresenter> implements GoodsDetailContract.View, OnPageChangeListener {


    @BindView(R.id.conscroll_one)
    ConsecutiveScrollerLayout conscrollOne;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.wv_content)
    WebView wvContent;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    /**
     * HTML document built from the goods content and loaded into wvContent.
     */
    private String content;
    GoodsDetailPresenter goodsDetailPresenter;
    String id;
    Context mContext;
    /**
     * Last successful response. It stays null until the presenter answers, and the buy button
     * checks it.
     */
    GoodsDetailBean bean;

    /**
     * Starts this screen for one goods id. The id goes in the "goods_id" extra, which initView
     * reads back.
     */
    public static void action(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        mContext = this;
        // If the extra is missing, id is null and is passed to goodsShow as it is.
        id = getIntent().getStringExtra("goods_id");
        goodsDetailPresenter = new GoodsDetailPresenter();
        // The view is attached before goodsShow, so the presenter has a view to deliver the result
        // or error to.
        goodsDetailPresenter.attachView(this);
        goodsDetailPresenter.goodsShow(id);

    }

    @Override
    public void onSuccessGoodsDetail(GoodsDetailBean bean) {
        this.bean = bean;
        // Extracts the body part of the rich-text goods content and then wraps it in html tags to
        // form a full document for the WebView.
        String body = RichTextConvert.documentBody(bean.getData().getGoods_content());
        content = "<html>" + body + "</html>";
        List<DataBean> list = new ArrayList<>();
        for (String s : bean.getData().getGoods_images()) {
            DataBean dataBean = new DataBean("http://" + s, "", 1);
            list.add(dataBean);
        }
        ImageAdapter adapter = new ImageAdapter(list);
        // Sets up the banner with rounded corners of 5 dp, a rotate-Y page transition and a circle
        // indicator. The activity is registered as a lifecycle observer and as the page listener.
        // Taps on a banner item are given an empty handler.
        banner.setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .setBannerRound(BannerUtils.dp2px(5))
                .addPageTransformer(new RotateYTransformer())
                .setIndicator(new CircleIndicator(this))
                .addOnPageChangeListener(this)
                .setOnBannerListener((data, position) -> {

                });
        // Shows cash and beans together. For example, a price of 12 and 30 beans displays as
        // "¥12元+30豆".
        tvPrice.setText("¥" + bean.getData().getGoods_price() + "元+" + bean.getData().getGoods_ledou() + "豆");

        tvGoodsName.setText(bean.getData().getGoods_name());
        WebSettings webSettings = wvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // Loads the HTML as a UTF-8 string with no base URL and no history URL. JavaScript is on
        // for this content, and every zoom control is off.
        wvContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }


    /**
     * Both views come through this one handler, so each is told apart by its id.
     */
    @OnClick({R.id.iv_back, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_buy:
                // Tapping buy before the goods data has loaded does nothing.
                if (bean != null) {
                    CreateOrderActivity.action(mContext, bean.getData());
                }

                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
