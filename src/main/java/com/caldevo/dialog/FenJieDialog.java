/*
 * Dialog for choosing how many units of one item to split up. setUiBeforShow fills the image,
 * title, unit and available count from the ListBean and wires three image buttons. The confirm
 * button parses the typed number and checks it against the available count. Too many, or fewer
 * than 1, shows a toast. A valid number is posted in a FenJieEvent on the default EventBus and the
 * dialog closes. Close and cancel simply dismiss.
 */
package com.caldevo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.caldevo.R;
import com.caldevo.event.FenJieEvent;
import com.caldevo.ui.bean.ZhuangBeiBean;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

public class FenJieDialog extends BaseDialog<FenJieDialog> {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_planet)
    ImageView ivPlanet;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_keyong)
    TextView tvKeyong;
    @BindView(R.id.tv_danwei)
    TextView tvDanWei;
    @BindView(R.id.iv_merge)
    ImageView ivMerge;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    Context mContext;
    ZhuangBeiBean.DataBean.ListBean dataBean;
    MMKV kv;

    public FenJieDialog(Context context,ZhuangBeiBean.DataBean.ListBean dataBean) {
        super(context);
        this.mContext=context;
        this.dataBean=dataBean;
         kv = MMKV.defaultMMKV();
    }

    @Override
    public View onCreateView() {
        // Takes 85% of the screen width; onCreateView must bind the views before setUiBeforShow
        // uses them.
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_fenjie, null);
        ButterKnife.bind(this, inflate);
        // Fully transparent background with 5dp rounded corners, so the layout's own drawables
        // show through.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        Glide.with(mContext).load(dataBean.getImg()).into(ivPlanet);
        tvTitle.setText("分解"+dataBean.getPlant_name());
        // Unit rule: a name containing 化肥 counts in 袋, any other in 棵; the same unit is reused in
        // the available-count line.
        String danwei=dataBean.getPlant_name().contains("化肥")?"袋":"棵";
        tvDanWei.setText(danwei);
        tvKeyong.setText("当前可分解："+dataBean.getNum()+danwei);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ivMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field is caught before parsing, so parseInt never sees "".
                if (TextUtils.isEmpty(etNumber.getText().toString())){
                    ToastUtils.showShort("请输入分解数量");
                }else {
                    int number;
                    try {
                        number = Integer.parseInt(etNumber.getText().toString());
                    } catch (NumberFormatException e) {
                        // Only digits can be typed, so this number is beyond an int, and beyond
                        // what is available.
                        number = Integer.MAX_VALUE;
                    }
                    // Worked example with num 5: input 6 hits this toast, 0 falls through to the
                    // last branch, and 3 is posted and closes the dialog.
                    if (number>dataBean.getNum()){
                        ToastUtils.showShort("已超出可用数量");
                    }else if (number>0){
                        EventBus.getDefault().post(new FenJieEvent(number));
                        dismiss();
                    }else {
                        ToastUtils.showShort("请输入大于0的值");
                    }
                }
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
