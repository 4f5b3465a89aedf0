/*
 * Stores typed, non-null references to the views of mine_layout_account_settings and supplies
 * factories that either inflate that layout or bind to an existing tree of it. The protected
 * constructor takes the views in the same order as the field declarations and assigns each final
 * field once. Overloads without a component look up DataBindingUtil's default component and
 * forward to the deprecated ones. As a result, every path ends at inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;
import com.evtavo.baisc.widget.FastFlowLayout;

/**
 * Subclasses such as MineLayoutAccountSettingsBindingImpl locate the views and pass them up, while
 * this class holds them and provides the static factories.
 */
public abstract class MineLayoutAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final LinearLayout deleteAccountLl;

  /**
   * Typed as FastFlowLayout from the widget library, so the view with this id in the layout must
   * be that class or a subclass of it for the subclass's cast to hold.
   */
  @NonNull
  public final FastFlowLayout fflBoardTag;

  @NonNull
  public final ImageView ivAboutArrowRight;

  @NonNull
  public final ImageView ivBirthdayArrowRight;

  @NonNull
  public final ImageView ivEmailArrowRight;

  @NonNull
  public final ImageView ivJobArrowRight;

  @NonNull
  public final ImageView ivMineBackground;

  @NonNull
  public final ImageView ivNameArrowRight;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llBloggerAuth;

  @NonNull
  public final LinearLayout llCarAuth;

  @NonNull
  public final LinearLayout llPswChange;

  @NonNull
  public final LinearLayout llTechnicianAuth;

  @NonNull
  public final RelativeLayout rlBirthdayName;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlSelectMineBgPhoto;

  @NonNull
  public final RelativeLayout rlUserAbout;

  @NonNull
  public final RelativeLayout rlUserEmail;

  @NonNull
  public final RelativeLayout rlUserJob;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMineBg;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final TextView tvUserAbout;

  @NonNull
  public final TextView tvUserBirthday;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserJob;

  @NonNull
  public final TextView tvUserName;

  /**
   * Held as a TextView, which is the type the subclass casts slot 33 to before passing it here.
   */
  @NonNull
  public final TextView updateUser;

  /**
   * _localFieldCount is the number of observable fields a subclass watches, and the
   * account-settings subclass passes 0. Views are positional, so reordering parameters here means
   * reordering the subclass's arguments too, or views end up in the wrong fields.
   */
  protected MineLayoutAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottombar, LinearLayout deleteAccountLl,
      FastFlowLayout fflBoardTag, ImageView ivAboutArrowRight, ImageView ivBirthdayArrowRight,
      ImageView ivEmailArrowRight, ImageView ivJobArrowRight, ImageView ivMineBackground,
      ImageView ivNameArrowRight, ImageView ivUserIcon, LinearLayout llBloggerAuth,
      LinearLayout llCarAuth, LinearLayout llPswChange, LinearLayout llTechnicianAuth,
      RelativeLayout rlBirthdayName, RelativeLayout rlIcon, RelativeLayout rlSelectMineBgPhoto,
      RelativeLayout rlUserAbout, RelativeLayout rlUserEmail, RelativeLayout rlUserJob,
      RelativeLayout rlUserName, TextView tvAbout, TextView tvBirthday, TextView tvEmail,
      TextView tvJob, TextView tvMineBg, TextView tvUname, TextView tvUserAbout,
      TextView tvUserBirthday, TextView tvUserEmail, TextView tvUserJob, TextView tvUserName,
      TextView updateUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottombar = bottombar;
    this.deleteAccountLl = deleteAccountLl;
    this.fflBoardTag = fflBoardTag;
    this.ivAboutArrowRight = ivAboutArrowRight;
    this.ivBirthdayArrowRight = ivBirthdayArrowRight;
    this.ivEmailArrowRight = ivEmailArrowRight;
    this.ivJobArrowRight = ivJobArrowRight;
    this.ivMineBackground = ivMineBackground;
    this.ivNameArrowRight = ivNameArrowRight;
    this.ivUserIcon = ivUserIcon;
    this.llBloggerAuth = llBloggerAuth;
    this.llCarAuth = llCarAuth;
    this.llPswChange = llPswChange;
    this.llTechnicianAuth = llTechnicianAuth;
    this.rlBirthdayName = rlBirthdayName;
    this.rlIcon = rlIcon;
    this.rlSelectMineBgPhoto = rlSelectMineBgPhoto;
    this.rlUserAbout = rlUserAbout;
    this.rlUserEmail = rlUserEmail;
    this.rlUserJob = rlUserJob;
    this.rlUserName = rlUserName;
    this.tvAbout = tvAbout;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvJob = tvJob;
    this.tvMineBg = tvMineBg;
    this.tvUname = tvUname;
    this.tvUserAbout = tvUserAbout;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserEmail = tvUserEmail;
    this.tvUserJob = tvUserJob;
    this.tvUserName = tvUserName;
    this.updateUser = updateUser;
  }

  @NonNull
  public static MineLayoutAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is given it supplies layout parameters, and the new
    // tree is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineLayoutAccountSettingsBinding>inflateInternal(inflater, R.layout.mine_layout_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static MineLayoutAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument form, with a null parent and no attaching, but with an explicit
    // component.
    return ViewDataBinding.<MineLayoutAccountSettingsBinding>inflateInternal(inflater, R.layout.mine_layout_account_settings, null, false, component);
  }

  public static MineLayoutAccountSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from mine_layout_account_settings; the layout id travels with
    // it to ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLayoutAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by bind to this type.
    return (MineLayoutAccountSettingsBinding)bind(component, view, R.layout.mine_layout_account_settings);
  }
}
