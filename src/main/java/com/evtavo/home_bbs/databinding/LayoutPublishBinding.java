/*
 * Holds typed references to the 27 id-bearing views of layout_publish. These include a
 * MentionEditText, a plain EditText, several image views, linear and relative containers, two
 * RecyclerViews, a NestedScrollView, a FastFlowLayout and a set of text views. Callers get an
 * instance from one of the inflate overloads, which build the tree from R.layout.layout_publish
 * through inflateInternal. They can instead call bind on a tree inflated elsewhere. In both paths
 * the concrete subclass finds the views and calls the constructor, after which the fields never
 * change.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.evtavo.baisc.widget.FastFlowLayout;
import com.wt.mention.edit.MentionEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_publish; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutPublishBinding extends ViewDataBinding {
  /**
   * Typed as MentionEditText rather than EditText, so code reading it can call that class's own
   * methods without a cast.
   */
  @NonNull
  public final MentionEditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivHideKeybord;

  @NonNull
  public final ImageView ivSelectCommunityArrow;

  @NonNull
  public final ImageView ivSelectCommunityIcon;

  @NonNull
  public final ImageView ivVisible;

  /**
   * FastFlowLayout comes from the com.evtavo.baisc.widget package, not from the Android framework.
   */
  @NonNull
  public final FastFlowLayout layoutTag;

  /**
   * The LinearLayout and RelativeLayout field types follow the casts in the subclass. A container
   * changed to another ViewGroup type in the layout needs both places changed.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llViewingRange;

  /**
   * Declared only as View, so callers that need a narrower type must cast it themselves.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final RelativeLayout rlSelectCategory;

  @NonNull
  public final RelativeLayout rlSelectCommunity;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final NestedScrollView sc;

  @NonNull
  public final TextView tvAdUser;

  @NonNull
  public final TextView tvCategortyTips;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSelectCommunity;

  @NonNull
  public final TextView tvSelectCommunityName;

  @NonNull
  public final TextView tvTitleTetxCount;

  @NonNull
  public final TextView tvTopics;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvVisibleText;

  /**
   * Also typed only as View, like placeholderView.
   */
  @NonNull
  public final View vSelectCategory;

  /**
   * Takes all 27 views in field order. Several parameters share a type, such as ten TextViews and
   * four ImageViews, so a reordering in the subclass would compile and bind the wrong views. The
   * local field count sizes the observer slots in the superclass.
   */
  protected LayoutPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, MentionEditText etContent, EditText etTitle, ImageView ivHideKeybord, ImageView ivSelectCommunityArrow, ImageView ivSelectCommunityIcon, ImageView ivVisible, FastFlowLayout layoutTag, LinearLayout ll1, LinearLayout llDraft, LinearLayout llTitle, LinearLayout llViewingRange, View placeholderView, RelativeLayout rlSelectCategory, RelativeLayout rlSelectCommunity, RecyclerView rvImg, RecyclerView rvTopic, NestedScrollView sc, TextView tvAdUser, TextView tvCategortyTips, TextView tvPost, TextView tvSelectCommunity, TextView tvSelectCommunityName, TextView tvTitleTetxCount, TextView tvTopics, TextView tvUser1, TextView tvVisibleText, View vSelectCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivHideKeybord = ivHideKeybord;
    this.ivSelectCommunityArrow = ivSelectCommunityArrow;
    this.ivSelectCommunityIcon = ivSelectCommunityIcon;
    this.ivVisible = ivVisible;
    this.layoutTag = layoutTag;
    this.ll1 = ll1;
    this.llDraft = llDraft;
    this.llTitle = llTitle;
    this.llViewingRange = llViewingRange;
    this.placeholderView = placeholderView;
    this.rlSelectCategory = rlSelectCategory;
    this.rlSelectCommunity = rlSelectCommunity;
    this.rvImg = rvImg;
    this.rvTopic = rvTopic;
    this.sc = sc;
    this.tvAdUser = tvAdUser;
    this.tvCategortyTips = tvCategortyTips;
    this.tvPost = tvPost;
    this.tvSelectCommunity = tvSelectCommunity;
    this.tvSelectCommunityName = tvSelectCommunityName;
    this.tvTitleTetxCount = tvTitleTetxCount;
    this.tvTopics = tvTopics;
    this.tvUser1 = tvUser1;
    this.tvVisibleText = tvVisibleText;
    this.vSelectCategory = vSelectCategory;
  }

  @NonNull
  public static LayoutPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters, and the caller attaches
    // the root later.
    return ViewDataBinding.<LayoutPublishBinding>inflateInternal(inflater, R.layout.layout_publish, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root comes back detached, without layout parameters from a
    // container.
    return ViewDataBinding.<LayoutPublishBinding>inflateInternal(inflater, R.layout.layout_publish, null, false, component);
  }

  public static LayoutPublishBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from layout_publish and reads its views without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for layout_publish is of this type.
    return (LayoutPublishBinding)bind(component, view, R.layout.layout_publish);
  }
}
