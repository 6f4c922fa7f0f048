/*
 * Holds typed references to the views of the fragment_messages_c layout, whose root is a
 * DrawerLayout. inflate builds the view tree and passes its root to bind. bind resolves each
 * required child id in a fixed order and constructs the binding only when all are present;
 * otherwise it throws with the name of the first absent id. The root is stored twice, as rootView
 * and as drawerLayout, so both fields refer to one object.
 */
package com.zaldevan.yeyu.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class FragmentMessagesCBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageButton btnContacts;

  /**
   * Same object as rootView; bind derives both from the one root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fgContainer;

  @NonNull
  public final FragmentContainerView fgContainer2;

  @NonNull
  public final FrameLayout layoutAnnouce;

  @NonNull
  public final LinearLayoutCompat leftLayout;

  @NonNull
  public final FrameLayout llToolbar;

  @NonNull
  public final AppCompatTextView tvAnnounce;

  /**
   * tvSearch is typed as an ImageView, as is btnAdd, so TextView methods are not available on it
   * despite its prefix.
   */
  @NonNull
  public final ImageView tvSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentMessagesCBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnAdd,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageButton btnContacts,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fgContainer,
      @NonNull FragmentContainerView fgContainer2, @NonNull FrameLayout layoutAnnouce,
      @NonNull LinearLayoutCompat leftLayout, @NonNull FrameLayout llToolbar,
      @NonNull AppCompatTextView tvAnnounce, @NonNull ImageView tvSearch,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnContacts = btnContacts;
    this.drawerLayout = drawerLayout;
    this.fgContainer = fgContainer;
    this.fgContainer2 = fgContainer2;
    this.layoutAnnouce = layoutAnnouce;
    this.leftLayout = leftLayout;
    this.llToolbar = llToolbar;
    this.tvAnnounce = tvAnnounce;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Expects the root of an inflated fragment_messages_c hierarchy. Each id is assigned before its
   * search, so the labelled break exits with id naming the view that came back null. Only the
   * first missing id in lookup order is ever reported.
   */
  @NonNull
  public static FragmentMessagesCBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_contacts;
      AppCompatImageButton btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups. A root that is not a DrawerLayout
      // therefore throws ClassCastException at this line once btn_add, btn_close and btn_contacts
      // are found, before any later id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fg_container;
      FragmentContainerView fgContainer = ViewBindings.findChildViewById(rootView, id);
      if (fgContainer == null) {
        break missingId;
      }

      id = R.id.fg_container2;
      FragmentContainerView fgContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (fgContainer2 == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_annouce;
      FrameLayout layoutAnnouce = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouce == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayoutCompat leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      FrameLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      AppCompatTextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ImageView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast repeats the one made for drawerLayout, so rootView and drawerLayout hold the
      // same reference.
      return new FragmentMessagesCBinding((DrawerLayout) rootView, btnAdd, btnClose, btnContacts,
          drawerLayout, fgContainer, fgContainer2, layoutAnnouce, leftLayout, llToolbar, tvAnnounce,
          tvSearch, tvTitle);
    }
    // getResourceName turns the saved id into a package:type/entry string for the message. An id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // parent. When attachToParent is true, addView then adds the root, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_messages_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }
}
