/*
 * Feeds a banner with one full-size, center-cropped ImageView per DataBean. Glide loads each
 * page's imageUrl in onBindView, and updateData swaps the whole list in place and refreshes every
 * page.
 */
package com.caldevo.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldevo.BaseApp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, ImageHolder> {
    public ImageAdapter(List<DataBean> datas) {
        super(datas);
    }

    public void updateData(List<DataBean> data) {
        // Replaces the held list's contents instead of the list itself, then redraws every page.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Pages are built in code without a layout, and ImageHolder casts this same view back.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, DataBean data, int position, int size) {
        // Loads the page's URL into the holder's view, using the crop set in onCreateHolder.
        Glide.with(BaseApp.context).load(data.imageUrl).into(holder.imageView);
    }

}
