// Stand-in for LoadSir's Callback: a load state whose view is inflated from onCreateView()'s layout;
// a click on that view goes to onReloadEvent.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    protected abstract int onCreateView();

    // Returning false leaves the reload to LoadSir.
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public View getRootView(Context context) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), null);
        view.setOnClickListener(v -> onReloadEvent(context, v));
        return view;
    }
}
