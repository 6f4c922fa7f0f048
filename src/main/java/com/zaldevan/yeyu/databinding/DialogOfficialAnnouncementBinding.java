/*
 * Binds R.layout.dialog_official_announcement: a LinearLayoutCompat root with the text view
 * tv_content and the buttons btn_close and btn_quit. inflate creates the tree detached, optionally
 * attaches it and passes the root to bind. bind resolves the three ids in that order and builds
 * the binding only when all are present.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds dialog_official_announcement.
 */
public final class DialogOfficialAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnQuit;

  /**
   * Stores the views without checks, in the order root, content text, close button, quit button.
   */
  public DialogOfficialAnnouncementBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvContent, @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnQuit) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.btnClose = btnClose;
    this.btnQuit = btnQuit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfficialAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfficialAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the root of this layout, not parent, is returned to bind for the
    // cast.
    View root = inflater.inflate(R.layout.dialog_official_announcement, parent, false);
    // parent is used only here, so it may be null only while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfficialAnnouncementBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the exception below names exactly the first view that was
    // not found.
    int id;
    missingId: {
      // Checked first, so a layout lacking tv_content reports that id even if the buttons are
      // missing as well.
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      AppCompatButton btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root of another type throws ClassCastException
      // at this cast.
      return new DialogOfficialAnnouncementBinding((LinearLayoutCompat) rootView, tvContent, btnClose, btnQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
