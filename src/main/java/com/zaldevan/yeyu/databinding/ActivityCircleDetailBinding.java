/*
 * Binds R.layout.activity_circle_detail: a LinearLayoutCompat root with an image view under
 * btn_back, four text views, a ShapeableImageView under btn_avatar, a comments title and two
 * RecyclerViews. inflate produces the layout unattached and attaches it on request, then bind
 * resolves all nine ids in declaration order and creates the binding only when every one resolves.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed references to the views of R.layout.activity_circle_detail. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityCircleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatImageView; the view under btn_back must be that type or a subclass.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * A ShapeableImageView under btn_avatar; a plain ImageView there would throw ClassCastException
   * in bind.
   */
  @NonNull
  public final ShapeableImageView btnAvatar;

  @NonNull
  public final AppCompatTextView tvTitleComments;

  /**
   * rvImages and rvComments are separate RecyclerViews from their own ids; the binding sets up an
   * adapter for neither.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvComments;

  public ActivityCircleDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvContent, @NonNull ShapeableImageView btnAvatar,
      @NonNull AppCompatTextView tvTitleComments, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvComments) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.tvSex = tvSex;
    this.tvContent = tvContent;
    this.btnAvatar = btnAvatar;
    this.tvTitleComments = tvTitleComments;
    this.rvImages = rvImages;
    this.rvComments = rvComments;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs LayoutParams only; attaching happens below, so the layout root is what
    // bind receives.
    View root = inflater.inflate(R.layout.activity_circle_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View rootView) {
    // Updated before each of the nine lookups; a break leaves the failed id here.
    int id;
    missingId: {
      // Lookup order decides the report: if btn_back and rv_comments are both absent, btn_back is
      // named.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_sex is bound as a text view, not an image view, so it must be an AppCompatTextView or
      // subclass.
      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_avatar;
      ShapeableImageView btnAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title_comments;
      AppCompatTextView tvTitleComments = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleComments == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayoutCompat.
      return new ActivityCircleDetailBinding((LinearLayoutCompat) rootView, btnBack, tvName, tvDate, tvSex, tvContent, btnAvatar, tvTitleComments, rvImages, rvComments);
    }
    // Only a break gets here; getResourceName turns the id into package:id/entry, such as
    // package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
