/*
 * Flyco BaseDialog for composing a plant. onCreateView inflates dialog_xuerong at 85% width and
 * keeps its views; setUiBeforShow then fills them from the plant and wires the buttons. Confirming
 * with a non-empty amount sends the plant id, the typed amount and the image to EventBus
 * subscribers and closes the dialog; close and cancel only dismiss it.
 */
package com.caldevo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.caldevo.R;
import com.caldevo.event.HeChengBean;
import com.caldevo.ui.bean.PlantListBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog for entering how many of a plant to compose. The amount is posted as a HeChengBean.
 */
public class XueRongDialog extends BaseDialog<XueRongDialog> {
    ImageView ivClose;
    TextView tvTitle;
    ImageView ivPlant;
    TextView tvCost;
    EditText etNumber;
    TextView tvDanWei;
    ImageView ivMerge;
    ImageView ivCancel;
    PlantListBean.DataBeanX.DataBean plant;

    public XueRongDialog(Context context, PlantListBean.DataBeanX.DataBean plant) {
        super(context);
        this.plant = plant;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_xuerong, null);
        ivClose = inflate.findViewById(R.id.iv_close);
        tvTitle = inflate.findViewById(R.id.tv_title);
        ivPlant = inflate.findViewById(R.id.iv_plant);
        tvCost = inflate.findViewById(R.id.tv_cost);
        etNumber = inflate.findViewById(R.id.et_number);
        tvDanWei = inflate.findViewById(R.id.tv_danwei);
        ivMerge = inflate.findViewById(R.id.iv_merge);
        ivCancel = inflate.findViewById(R.id.iv_cancel);
        // White background with 5 dp rounded corners, converted to pixels by the dialog's dp2px.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#FFFFFF"), dp2px(5)));
        return inflate;
    }

    /**
     * The dialog calls this before showing, after onCreateView has found the views, so every field
     * used here is already set.
     */
    @Override
    public void setUiBeforShow() {
        Glide.with(mContext).load(plant.getImage()).into(ivPlant);
        tvTitle.setText("合成" + plant.getName());
        // Same unit rule as the plant list: 袋 for 化肥, otherwise 棵.
        String danwei = "化肥".equals(plant.getName()) ? "袋" : "棵";
        tvDanWei.setText(danwei);
        // Cost reads as legume per unit: a legume_add of 20 for 化肥 shows 合成原料：20乐豆/袋.
        tvCost.setText("合成原料：" + plant.getLegume_add() + "乐豆/" + danwei);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ivMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount stays as text: only emptiness is checked here, and the string goes
                // into the event unchanged.
                String number = etNumber.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showShort("请输入合成数量");
                } else {
                    // Posting hands the request to subscribers; this dialog does not contact the
                    // server itself.
                    EventBus.getDefault().post(new HeChengBean(plant.getId(), number, plant.getImage()));
                    dismiss();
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
