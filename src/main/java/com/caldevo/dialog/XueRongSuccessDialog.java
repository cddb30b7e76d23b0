/*
 * Flyco BaseDialog at 85% width that shows a MergeSuccessBean. onCreateView inflates
 * dialog_xuerong_success and finds six views, then setUiBeforShow loads the plant image and fills
 * the texts. The bean is stored at construction and read only when the dialog is shown; the OK
 * button only dismisses.
 */
package com.caldevo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.caldevo.R;
import com.caldevo.ui.bean.MergeSuccessBean;

/**
 * Dialog showing a finished compose: the plant, how many, and the legume it cost.
 */
public class XueRongSuccessDialog extends BaseDialog<XueRongSuccessDialog> {
    ImageView ivPlant;
    TextView tvPlant;
    TextView tvLeg;
    TextView tvLegJia;
    TextView tvLegYuan;
    Button btnOk;
    MergeSuccessBean bean;

    public XueRongSuccessDialog(Context context, MergeSuccessBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_xuerong_success, null);
        ivPlant = inflate.findViewById(R.id.iv_plant);
        tvPlant = inflate.findViewById(R.id.tv_plant);
        tvLeg = inflate.findViewById(R.id.tv_leg);
        tvLegJia = inflate.findViewById(R.id.tv_leg_jia);
        tvLegYuan = inflate.findViewById(R.id.tv_leg_yuan);
        btnOk = inflate.findViewById(R.id.btn_ok);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#FFFFFF"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Glide loads the image asynchronously, tied to the dialog's context.
        Glide.with(mContext).load(bean.getPlantImg()).into(ivPlant);
        // Name and count form one label: a plant named A with count 3 shows "A x3".
        tvPlant.setText(bean.getPlantName() + " x" + bean.getPlantNum());
        // The three legume lines show the total spent, the unit price and the balance before
        // composing, each with its Chinese label in front.
        tvLeg.setText("消耗乐豆 " + bean.getLeg());
        tvLegJia.setText("单价 " + bean.getLeg_jia() + " 乐豆");
        tvLegYuan.setText("合成前乐豆 " + bean.getLeg_yuan());
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
