/*
 * Holds typed references to the views of the item_mine_community layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up six child views by id, reuses the
 * root itself as itemCommunity, and returns a binding only when every lookup succeeds. Otherwise
 * it stops at the first absent id and throws a NullPointerException naming it.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.mine.R;

public final class ItemMineCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this id.
   */
  @NonNull
  public final RelativeLayout itemCommunity;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewsTotal;

  @NonNull
  public final TextView tvTag;

  private ItemMineCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemCommunity, @NonNull ImageView ivIcon, @NonNull TextView tvBrief,
      @NonNull TextView tvJoin, @NonNull TextView tvName, @NonNull TextView tvNewsTotal,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.itemCommunity = itemCommunity;
    this.ivIcon = ivIcon;
    this.tvBrief = tvBrief;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvNewsTotal = tvNewsTotal;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns this layout's root rather than the
    // parent, and parent only supplies layout params. Attaching happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast, not searched, so bind needs a RelativeLayout root and throws
      // ClassCastException for any other view type before any child lookup runs.
      RelativeLayout itemCommunity = (RelativeLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_total;
      TextView tvNewsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTotal == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemMineCommunityBinding((RelativeLayout) rootView, itemCommunity, ivIcon, tvBrief,
          tvJoin, tvName, tvNewsTotal, tvTag);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, with
    // iv_icon present but tv_brief absent, id is R.id.tv_brief and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
