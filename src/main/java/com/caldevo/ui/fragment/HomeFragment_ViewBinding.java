/*
 * Connects HomeFragment's annotated fields and its click handler to the views under a given root
 * view. The constructor looks up each id in source, casts the view to the field's type and stores
 * it on the fragment. Twelve of the views also get a debouncing click listener that forwards to
 * HomeFragment.onViewClicked, and those views are kept in private fields. unbind reverses this
 * exactly once: it clears the fragment's fields, detaches the stored listeners and forgets the
 * target, so a second call throws.
 */
package com.caldevo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.caldevo.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a repeat
   * call.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the listener set on each clickable view, since those listeners
   * reach the fragment through target.
   */
  private View ivShengyangView;
  private View tvShenyangView;
  private View ivJiuyibaView;
  private View tvJiuyibaView;
  private View imageView7View;
  private View tvFangyuanView;
  private View ivZhongjieView;
  private View tvZhongjieView;
  private View imageView6View;
  private View tvDashuaifuView;
  private View tvFengtianView;
  private View tvShujuView;

  /**
   * source must contain every listed id; findRequiredView throws IllegalStateException naming the
   * field when one is missing, so a layout that drops an id fails at construction.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message; it names both the field and the click
    // method that depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_shengyang, "field 'ivShengyang' and method 'onViewClicked'");
    // castView fails if the view is not an ImageView, so the field type here must match the layout
    // element.
    target.ivShengyang = Utils.castView(view, R.id.iv_shengyang, "field 'ivShengyang'", ImageView.class);
    // Saved so that unbind can detach the listener.
    ivShengyangView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // dispatched, which keeps one fast double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen sequence repeats for each clickable id; both views of
    // a pair reach the same handler and are told apart only by id.
    view = Utils.findRequiredView(source, R.id.tv_shenyang, "field 'tvShenyang' and method 'onViewClicked'");
    target.tvShenyang = Utils.castView(view, R.id.tv_shenyang, "field 'tvShenyang'", TextView.class);
    tvShenyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same sequence for the next image and label pair.
    view = Utils.findRequiredView(source, R.id.iv_jiuyiba, "field 'ivJiuyiba' and method 'onViewClicked'");
    target.ivJiuyiba = Utils.castView(view, R.id.iv_jiuyiba, "field 'ivJiuyiba'", ImageView.class);
    ivJiuyibaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiuyiba, "field 'tvJiuyiba' and method 'onViewClicked'");
    target.tvJiuyiba = Utils.castView(view, R.id.tv_jiuyiba, "field 'tvJiuyiba'", TextView.class);
    tvJiuyibaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView7, "field 'imageView7' and method 'onViewClicked'");
    target.imageView7 = Utils.castView(view, R.id.imageView7, "field 'imageView7'", ImageView.class);
    imageView7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fangyuan, "field 'tvFangyuan' and method 'onViewClicked'");
    target.tvFangyuan = Utils.castView(view, R.id.tv_fangyuan, "field 'tvFangyuan'", TextView.class);
    tvFangyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names ivZhongJie, the field's actual spelling, while the stored view uses
    // ivZhongjieView.
    view = Utils.findRequiredView(source, R.id.iv_zhongjie, "field 'ivZhongJie' and method 'onViewClicked'");
    target.ivZhongJie = Utils.castView(view, R.id.iv_zhongjie, "field 'ivZhongJie'", ImageView.class);
    ivZhongjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhongjie, "field 'tvZhongJie' and method 'onViewClicked'");
    target.tvZhongJie = Utils.castView(view, R.id.tv_zhongjie, "field 'tvZhongJie'", TextView.class);
    tvZhongjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView6, "field 'imageView6' and method 'onViewClicked'");
    target.imageView6 = Utils.castView(view, R.id.imageView6, "field 'imageView6'", ImageView.class);
    imageView6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dashuaifu, "field 'tvDashuaifu' and method 'onViewClicked'");
    target.tvDashuaifu = Utils.castView(view, R.id.tv_dashuaifu, "field 'tvDashuaifu'", TextView.class);
    tvDashuaifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fengtian, "field 'tvFengtian' and method 'onViewClicked'");
    // tv_fengtian is cast to ImageView to match tvFengtian's declared type; a TextView in the
    // layout at this id would fail the cast.
    target.tvFengtian = Utils.castView(view, R.id.tv_fengtian, "field 'tvFengtian'", ImageView.class);
    tvFengtianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the twelve clickable views; after this, every stored view field is set.
    view = Utils.findRequiredView(source, R.id.tv_shuju, "field 'tvShuju' and method 'onViewClicked'");
    target.tvShuju = Utils.castView(view, R.id.tv_shuju, "field 'tvShuju'", TextView.class);
    tvShujuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six views take no clicks, so each is found and cast in one call and needs no
    // stored reference.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvDou = Utils.findRequiredViewAsType(source, R.id.tv_dou, "field 'tvDou'", TextView.class);
    target.ivDouNumber = Utils.findRequiredViewAsType(source, R.id.iv_dou_number, "field 'ivDouNumber'", ImageView.class);
    // pbOne, tvDou and tvDouNumber are the views HomeFragment's callbacks write the level and
    // percentage into.
    target.pbOne = Utils.findRequiredViewAsType(source, R.id.pb_one, "field 'pbOne'", RoundCornerProgressBar.class);
    target.tvDouNumber = Utils.findRequiredViewAsType(source, R.id.tv_dou_number, "field 'tvDouNumber'", TextView.class);
    target.scvContainer = Utils.findRequiredViewAsType(source, R.id.scv_container, "field 'scvContainer'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    HomeFragment target = this.target;
    // A second call finds target null and throws, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eighteen view fields so the fragment no longer holds the old view tree; a later
    // callback that touches tvDou or pbOne would then meet null.
    target.ivShengyang = null;
    target.tvShenyang = null;
    target.ivJiuyiba = null;
    target.tvJiuyiba = null;
    target.imageView7 = null;
    target.tvFangyuan = null;
    target.ivZhongJie = null;
    target.tvZhongJie = null;
    target.imageView6 = null;
    target.tvDashuaifu = null;
    target.tvFengtian = null;
    target.tvShuju = null;
    target.imageView = null;
    target.tvDou = null;
    target.ivDouNumber = null;
    target.pbOne = null;
    target.tvDouNumber = null;
    target.scvContainer = null;

    // Each anonymous listener captured target, so a view left with its listener would keep the
    // fragment reachable and could still call onViewClicked.
    ivShengyangView.setOnClickListener(null);
    ivShengyangView = null;
    tvShenyangView.setOnClickListener(null);
    tvShenyangView = null;
    ivJiuyibaView.setOnClickListener(null);
    ivJiuyibaView = null;
    tvJiuyibaView.setOnClickListener(null);
    tvJiuyibaView = null;
    imageView7View.setOnClickListener(null);
    imageView7View = null;
    tvFangyuanView.setOnClickListener(null);
    tvFangyuanView = null;
    ivZhongjieView.setOnClickListener(null);
    ivZhongjieView = null;
    tvZhongjieView.setOnClickListener(null);
    tvZhongjieView = null;
    imageView6View.setOnClickListener(null);
    imageView6View = null;
    tvDashuaifuView.setOnClickListener(null);
    tvDashuaifuView = null;
    tvFengtianView.setOnClickListener(null);
    tvFengtianView = null;
    // Last clickable view; by here every stored view has been detached and forgotten.
    tvShujuView.setOnClickListener(null);
    tvShujuView = null;
  }
}
