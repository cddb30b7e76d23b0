/*
 * Bottom sheet that offers two gender choices. A tap on tv_nan sets gender to 1 and a tap on tv_nv
 * sets it to 0. Either tap then posts the value in a GenderEvent on the default EventBus, so any
 * subscriber to that event receives the pick, and closes the sheet.
 */
package com.caldevo.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevo.R;
import com.caldevo.event.GenderEvent;

import org.greenrobot.eventbus.EventBus;

public class BottomDialogDemo extends BottomDialogBase {

    @BindView(R.id.tv_nan)
    TextView tvNan;
    @BindView(R.id.tv_nv)
    TextView tvNv;
    int gender;

    public BottomDialogDemo(Context context,int gender) {
        super(context);
        this.gender=gender;
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_gender);
            // Binding has to follow setContentView, because tv_nan and tv_nv only exist once
            // dialog_gender is in the window.
            ButterKnife.bind(this);
            tvNan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gender=1;
                    EventBus.getDefault().post(new GenderEvent(gender));
                    dismiss();
                }
            });
            tvNv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gender=0;
                    EventBus.getDefault().post(new GenderEvent(gender));
                    dismiss();
                }
            });
        setCanceledOnTouchOutside(true);
    }


}
