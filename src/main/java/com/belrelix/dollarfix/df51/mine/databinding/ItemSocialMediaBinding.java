/*
 * Holds typed references to the views of the item_social_media layout, an EditText, an ImageView,
 * a RelativeLayout and four text views, and supplies static factories to obtain them. inflate
 * creates the tree from R.layout.item_social_media and binds it in one call, and bind wraps a view
 * already inflated from that layout. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated long forms, which call into ViewDataBinding. The fields
 * are final and are set once, in the constructor.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ItemSocialMediaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUnameInput;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvSocialInput;

  @NonNull
  public final TextView tvSocialMediaText;

  @NonNull
  public final TextView tvUnameText;

  /**
   * Subclasses pass the seven views found in the inflated tree in this parameter order. The order
   * is alphabetical by field name and differs from the slot order in which the subclass reads
   * them.
   */
  protected ItemSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etUnameInput, ImageView ivDelete, RelativeLayout rlAccount, TextView tvAccount, TextView tvSocialInput, TextView tvSocialMediaText, TextView tvUnameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUnameInput = etUnameInput;
    this.ivDelete = ivDelete;
    this.rlAccount = rlAccount;
    this.tvAccount = tvAccount;
    this.tvSocialInput = tvSocialInput;
    this.tvSocialMediaText = tvSocialMediaText;
    this.tvUnameText = tvUnameText;
  }

  /**
   * With a parent and attachToRoot false, the row gets layout params from root but is left
   * detached, which is the usual setup for list adapters.
   */
  @NonNull
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialMediaBinding>inflateInternal(inflater, R.layout.item_social_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialMediaBinding>inflateInternal(inflater, R.layout.item_social_media, null, false, component);
  }

  /**
   * The view must come from item_social_media, because the result is cast to this type.
   */
  public static ItemSocialMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSocialMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSocialMediaBinding)bind(component, view, R.layout.item_social_media);
  }
}
