package com.caldevo.mybase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout, binds the views, then calls initView once. Each screen makes and attaches its
 * own presenter in initView.
 */
public abstract class BaseMvpActivity<P> extends AppCompatActivity implements BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    public abstract int getLayoutId();

    public void initView() {
    }
}
