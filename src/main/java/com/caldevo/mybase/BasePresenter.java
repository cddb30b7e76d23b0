package com.caldevo.mybase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the attached view. Requests run on the io scheduler and their results reach the view on
 * the main thread; a failure goes to the view's onError.
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    protected <T> void request(Observable<T> observable, Consumer<T> onSuccess) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, e -> mView.onError(e));
    }
}
