/*
 * Holds typed references to the fragment_match layout under a LinearLayoutCompat root: a title, a
 * search frame and image, an announcement frame with text and close image, four text views with
 * btn names, a TabLayout and a ViewPager2. The inflate methods inflate detached, optionally add
 * the root to a parent, and pass it to bind. bind resolves twelve children in the fixed order of
 * the fields. It returns a binding only when every one is present, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cdzanni.xyhw.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_match.
 */
public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final FrameLayout layoutAnnouce;

  @NonNull
  public final AppCompatTextView tvAnnounce;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The four btnMatch fields are declared as AppCompatTextView, so the layout must use text views
   * for these IDs or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnMatchCity;

  @NonNull
  public final AppCompatTextView btnMatchRank;

  @NonNull
  public final AppCompatTextView btnMatchCp;

  @NonNull
  public final AppCompatTextView btnMatchGame;

  /**
   * tab and pager are separate fields; this class does not link the TabLayout to the ViewPager2.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 pager;

  public FragmentMatchBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvTitle, @NonNull FrameLayout frameSearch, @NonNull AppCompatImageView btnSearch, @NonNull FrameLayout layoutAnnouce, @NonNull AppCompatTextView tvAnnounce, @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnMatchCity, @NonNull AppCompatTextView btnMatchRank, @NonNull AppCompatTextView btnMatchCp, @NonNull AppCompatTextView btnMatchGame, @NonNull TabLayout tab, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.frameSearch = frameSearch;
    this.btnSearch = btnSearch;
    this.layoutAnnouce = layoutAnnouce;
    this.tvAnnounce = tvAnnounce;
    this.btnClose = btnClose;
    this.btnMatchCity = btnMatchCity;
    this.btnMatchRank = btnMatchRank;
    this.btnMatchCp = btnMatchCp;
    this.btnMatchGame = btnMatchGame;
    this.tab = tab;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached returns the layout root rather than parent, and parent still supplies
    // layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup and breaks out on null, skipping construction. For
    // example, if btn_close is missing after the first five succeed, id stays R.id.btn_close and
    // the exception names that resource.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.frame_search;
      FrameLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.layout_annouce;
      FrameLayout layoutAnnouce = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouce == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      AppCompatTextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_match_city;
      AppCompatTextView btnMatchCity = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchCity == null) {
        break missingId;
      }

      id = R.id.btn_match_rank;
      AppCompatTextView btnMatchRank = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchRank == null) {
        break missingId;
      }

      id = R.id.btn_match_cp;
      AppCompatTextView btnMatchCp = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchCp == null) {
        break missingId;
      }

      id = R.id.btn_match_game;
      AppCompatTextView btnMatchGame = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchGame == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only with all twelve children non-null. The root must be a LinearLayoutCompat for
      // the cast to succeed.
      return new FragmentMatchBinding((LinearLayoutCompat) rootView, tvTitle, frameSearch, btnSearch, layoutAnnouce, tvAnnounce, btnClose, btnMatchCity, btnMatchRank, btnMatchCp, btnMatchGame, tab, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
