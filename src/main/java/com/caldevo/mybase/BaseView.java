package com.caldevo.mybase;

/**
 * What every screen offers its presenter besides its own callbacks.
 */
public interface BaseView {
    void onError(Throwable e);
}
