/*
 * Binds the analysis title row, whose layout is a single TextView with no children, so bind only
 * wraps the root and checks no ids.
 */
package com.evtavo.vinscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtavo.vinscanner.R;

public final class RvAnalysisTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RvAnalysisTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAnalysisTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAnalysisTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_analysis_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAnalysisTitleBinding bind(@NonNull View rootView) {
    // The only check: a null root fails here, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. VINAdapter relies on the same shape
    // when it casts the item view.
    return new RvAnalysisTitleBinding((TextView) rootView);
  }
}
