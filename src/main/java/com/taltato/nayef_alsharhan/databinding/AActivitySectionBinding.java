/*
 * Typed view binding for a_activity_section, whose LinearLayoutCompat root holds one required
 * RecyclerView exposed as assetFilesListView. inflate attaches the root by hand when asked, and
 * bind throws if the list view is absent.
 */
package com.taltato.nayef_alsharhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltato.nayef_alsharhan.R;

public final class AActivitySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView assetFilesListView;

  private AActivitySectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView assetFilesListView) {
    this.rootView = rootView;
    this.assetFilesListView = assetFilesListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root rather than the parent. The parent, when
    // given, supplies layout params and receives the root through addView only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.a_activity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AActivitySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, the error path below can only ever name asset_files_listView.
      id = R.id.asset_files_listView;
      RecyclerView assetFilesListView = ViewBindings.findChildViewById(rootView, id);
      if (assetFilesListView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails on this cast.
      return new AActivitySectionBinding((LinearLayoutCompat) rootView, assetFilesListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
