/*
 * Binds the AddressActivity back button, add-address button, list and refresh layout to the
 * activity's fields, and sends clicks on the two buttons to its onViewClicked. The two clickable
 * views are kept so unbind can drop their listeners; unbind clears every field it set and throws
 * if called a second time.
 */
package com.caldevo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View ivBackView;

  private View tvAddAddressView;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // Searches the whole window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list and refresh layout have no click handler, so only their fields are set and no view
    // is kept for unbind.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLoad = Utils.findRequiredViewAsType(source, R.id.swipe_load, "field 'swipeLoad'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A null target means unbind already ran; the guard stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAddAddress = null;
    target.rvList = null;
    target.swipeLoad = null;

    // Listeners capture target, so they are detached before the saved views are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
