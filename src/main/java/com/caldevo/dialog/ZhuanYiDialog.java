/*
 * Bottom sheet, through BottomDialogBase, for moving plants. onCreate sets dialog_zhuanyi, binds
 * the views with ButterKnife and titles the sheet with the plant name and available count. The
 * send-code link and the OK button act only through EventBus events, so a subscriber must request
 * the code and carry out the transfer. OK checks, in order, for an empty amount, a non-positive
 * amount, an amount above num and an empty code.
 */
package com.caldevo.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.caldevo.R;
import com.caldevo.event.PostCodeEvent;
import com.caldevo.event.PostNumEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet for transferring plants. Asking for a code posts a PostCodeEvent; a valid amount
 * and code are posted as a PostNumEvent.
 */
public class ZhuanYiDialog extends BottomDialogBase {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_code)
    EditText etCode;
    String plantName;
    int num;

    public ZhuanYiDialog(Context context, String plantName, int num) {
        super(context);
        this.plantName = plantName;
        this.num = num;
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_zhuanyi);
        // Binding must follow setContentView, because ButterKnife searches the dialog's content.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        tv_title.setText("转移" + plantName + "（可转移：" + num + "棵）");
        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag true is all the event carries; the subscriber decides how the code is
                // sent.
                EventBus.getDefault().post(new PostCodeEvent(true));
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etNum.getText().toString())) {
                    ToastUtils.showShort("请输入转移数量");
                    return;
                }
                int number;
                try {
                    number = Integer.parseInt(etNum.getText().toString());
                } catch (NumberFormatException e) {
                    // Only digits can be typed, so this number is beyond an int, and beyond what
                    // is available.
                    number = Integer.MAX_VALUE;
                }
                String code = etCode.getText().toString();
                // With num 5: input 0 is rejected as not above 0, 8 as over the available amount,
                // 3 without a code asks for the code, and 3 with a code is posted.
                if (number <= 0) {
                    ToastUtils.showShort("请输入大于0的值");
                } else if (number > num) {
                    ToastUtils.showShort("已超出可用数量");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                } else {
                    // The amount is sent as the parsed number's text, so leading zeros disappear:
                    // 007 posts 7.
                    EventBus.getDefault().post(new PostNumEvent(String.valueOf(number), code));
                    dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
