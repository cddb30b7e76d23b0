/*
 * Wraps one AddressBean.DataBean reference as an event payload, stored as given.
 */
package com.caldevo.event;

import com.caldevo.ui.bean.AddressBean;

public class AddressEvent {
    public AddressBean.DataBean dataBean;

    public AddressEvent(AddressBean.DataBean dataBean) {

        this.dataBean = dataBean;
    }
}
