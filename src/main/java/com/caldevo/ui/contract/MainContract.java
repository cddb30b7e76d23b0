/*
 * Declares empty Model, View and Presenter roles; the View has only what BaseView defines.
 */
package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;

public interface MainContract {

    interface Model {

    }

    interface View extends BaseView {

    }


    interface Presenter  {

    }

}
