/*
 * Holds typed references to the views of the fragment_messages layout, whose root is a
 * LinearLayoutCompat. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each child id it requires in a fixed order and constructs the binding only when
 * all are found; otherwise it throws, naming the first absent id. Every field is final and set
 * once by the constructor, and getRoot returns the same root the binding was built from.
 */
package com.zaldevan.yeyu.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnAdd;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageButton btnContacts;

  @NonNull
  public final FragmentContainerView fgContainer;

  @NonNull
  public final FrameLayout layoutAnnouce;

  @NonNull
  public final FrameLayout llToolbar;

  @NonNull
  public final AppCompatTextView tvAnnounce;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentMessagesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnAdd, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageButton btnContacts, @NonNull FragmentContainerView fgContainer,
      @NonNull FrameLayout layoutAnnouce, @NonNull FrameLayout llToolbar,
      @NonNull AppCompatTextView tvAnnounce, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnContacts = btnContacts;
    this.fgContainer = fgContainer;
    this.layoutAnnouce = layoutAnnouce;
    this.llToolbar = llToolbar;
    this.tvAnnounce = tvAnnounce;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Expects the root of an inflated fragment_messages hierarchy. Each id is assigned before its
   * search, so when a search returns null, the labelled break leaves the block with id still
   * holding that view's id. For example, if btn_add and btn_close are both absent, the break after
   * btn_add fires first and the message names btn_add. A root that is not a LinearLayoutCompat
   * fails with ClassCastException at the final cast, even when every id is found.
   */
  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      // The generic result of findChildViewById takes its type from this local, so a view with
      // this id but of another class throws ClassCastException at this assignment instead of
      // yielding null.
      AppCompatImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fg_container;
      FragmentContainerView fgContainer = ViewBindings.findChildViewById(rootView, id);
      if (fgContainer == null) {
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

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMessagesBinding((LinearLayoutCompat) rootView, btnAdd, btnClose,
          btnContacts, fgContainer, layoutAnnouce, llToolbar, tvAnnounce, tvSearch, tvTitle);
    }
    // Turns the saved id into its package:type/entry resource name so the message is readable. An
    // id these resources do not know makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the inflated root itself. Attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }
}
