/*
 * Binds R.layout.activity_red_envelop_detail: a SwipeRefreshLayout root with eleven required
 * children. They include a second SwipeRefreshLayout, a RecyclerView, two image buttons, a
 * ShapeableImageView and six AppCompatTextViews. inflate builds the tree and bind resolves every
 * child in field order, throwing at the first missing id. Only a complete set reaches the
 * constructor, and getRoot returns the outer SwipeRefreshLayout.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed references to the views of R.layout.activity_red_envelop_detail. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityRedEnvelopDetailBinding implements ViewBinding {
  /**
   * The root SwipeRefreshLayout is a different object from secondSwipeRefreshLayout. Refresh
   * listeners set on one do not reach the other.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnMenu;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * secondSwipeRefreshLayout is found by id below the root, so the layout holds two refresh
   * containers.
   */
  @NonNull
  public final SwipeRefreshLayout secondSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvDetail;

  /**
   * tvMsg, tvTip, tvDetail, tvMoney, tvName and tvMoneyUnit share the AppCompatTextView type and
   * are distinguished only by id.
   */
  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvMoneyUnit;

  /**
   * References are stored as passed. The two SwipeRefreshLayout parameters, and the six
   * AppCompatTextView parameters, share types, so a reordering in bind would compile and bind the
   * wrong view.
   */
  public ActivityRedEnvelopDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnMenu,
      @NonNull ShapeableImageView ivAvatar, @NonNull SwipeRefreshLayout secondSwipeRefreshLayout,
      @NonNull RecyclerView rvDetail, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvMoneyUnit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.ivAvatar = ivAvatar;
    this.secondSwipeRefreshLayout = secondSwipeRefreshLayout;
    this.rvDetail = rvDetail;
    this.tvMsg = tvMsg;
    this.tvTip = tvTip;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvMoneyUnit = tvMoneyUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_red_envelop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityRedEnvelopDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id at that view's id. Example: if btn_back, btn_menu
    // and iv_avatar are found but second_swipe_refresh_layout is not, the exception names
    // second_swipe_refresh_layout.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      AppCompatImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This search looks below the root, so it cannot match the root SwipeRefreshLayout itself;
      // the inner one must carry this id.
      id = R.id.second_swipe_refresh_layout;
      SwipeRefreshLayout secondSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      AppCompatTextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      // The cast to SwipeRefreshLayout runs only after all eleven children are found, and throws
      // ClassCastException for any other root type.
      return new ActivityRedEnvelopDetailBinding((SwipeRefreshLayout) rootView, btnBack, btnMenu, ivAvatar, secondSwipeRefreshLayout, rvDetail, tvMsg, tvTip, tvDetail, tvMoney, tvName, tvMoneyUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
