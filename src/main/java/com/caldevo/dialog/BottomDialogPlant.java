/*
 * Bottom sheet that lists plant items in a horizontal RecyclerView, one card per ListBean with its
 * image, name, count and a plant button. A tap on that button checks the item's count. Below 10, a
 * toast refuses. Otherwise the item's id goes out in a PlantIdEvent on the default EventBus and
 * the sheet closes. The list passed to the constructor becomes the adapter's data as given.
 */
package com.caldevo.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldevo.R;
import com.caldevo.event.PlantIdEvent;
import com.caldevo.ui.bean.ZhuangBeiBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BottomDialogPlant extends BottomDialogBase implements BaseQuickAdapter.OnItemChildClickListener {

    Context context;
    /**
     * The empty list is only a default; the constructor replaces it with the caller's list.
     */
    List<ZhuangBeiBean.DataBean.ListBean> beiBean = new ArrayList<>();
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    public BottomDialogPlant(Context context, List<ZhuangBeiBean.DataBean.ListBean> beiBean) {
        super(context);
        this.context = context;
        this.beiBean = beiBean;
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_bottom_device);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        LogUtils.e(beiBean);
        rvList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        MyAdapter adapter = new MyAdapter(beiBean);
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, which is the constructor's list, and only iv_zhong
        // is registered for child clicks, so this runs for the plant button alone.
        ZhuangBeiBean.DataBean.ListBean bean = (ZhuangBeiBean.DataBean.ListBean) adapter.getData().get(position);
        // Worked example: num 9 shows the toast and keeps the sheet open; num 10 posts the id and
        // dismisses.
        if (bean.getNum()<10){
            ToastUtils.showShort("植物必须大于10棵才可以种树");
        }else {
            EventBus.getDefault().post(new PlantIdEvent(bean.getId()));
            dismiss();
        }

    }


    /**
     * Static, so it holds no reference to the dialog; mContext comes from BaseQuickAdapter.
     */
    static class MyAdapter extends BaseQuickAdapter<ZhuangBeiBean.DataBean.ListBean, BaseViewHolder> {
        public MyAdapter(List<ZhuangBeiBean.DataBean.ListBean> data) {
            super(R.layout.item_bottom_plant, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ZhuangBeiBean.DataBean.ListBean bean) {
            Glide.with(mContext).load(bean.getImg()).into((ImageView) holder.getView(R.id.iv_plant));
            // addOnClickListener on iv_zhong is what routes that button's taps to
            // onItemChildClick; the count is shown with the 棵 suffix.
            holder.setText(R.id.tv_plant, bean.getPlant_name()).setText(R.id.tv_num, bean.getNum()+"棵").addOnClickListener(R.id.iv_zhong);
        }
    }
}
