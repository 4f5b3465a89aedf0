/*
 * Concrete binding for the registration layout: it resolves 31 views plus the root into an indexed
 * array and hands each one, cast to its widget type, to the SceneRegisterBinding constructor.
 * sViewsWithIds decides which slot each view id lands in, and the private constructor reads those
 * slots in the parent's parameter order. One dirty-flag word tracks pending rebinds. invalidateAll
 * raises it and schedules a pass, and executeBindings clears it, because the binding holds no
 * variables or observable fields.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SceneRegisterBindingImpl extends SceneRegisterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to a slot in the bindings array. Slot 0 is reserved for the root, so these
    // ids use slots 1 to 31. If an id moves to another slot, the index used for it in the private
    // constructor must move too, or a different view is cast and stored.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_back, 1);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_hello, 2);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_bottom_bg, 3);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.rl_psw_register, 4);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_login_title, 5);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_register_tips, 6);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.ll_email, 7);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_email, 8);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.et_email, 9);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_clean, 10);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.ll_nick, 11);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_nick_name, 12);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.et_nick_name, 13);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_nick_name_clean, 14);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.ll_psw, 15);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_psw, 16);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.et_psw, 17);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_see, 18);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_err_msg, 19);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.psw_yzm_et, 20);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.btn_login, 21);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_psw_input_tips, 22);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.btn_get_code, 23);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.btn_register, 24);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.btn_resend, 25);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_cant_receve_code, 26);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_no_account, 27);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_login_now, 28);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.rl_agreement, 29);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.rb_en, 30);
    sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_agreement, 31);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public SceneRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 32 is the array length: the root slot plus 31 mapped ids. It must exceed the highest index
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private SceneRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order. For example, btnGetCode comes
    // from slot 23, btnLogin from slot 21 and btnRegister from slot 24. A slot holding a different
    // widget type fails its cast with ClassCastException. The 0 says no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (com.evtavo.baisc.widget.MNPasswordEditText) bindings[20]
        , (android.widget.CheckBox) bindings[30]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so it can be found
    // from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty at the end of construction, so the first scheduled pass runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the binding's lock so readers on other threads see the new value. requestRebind
    // runs after the lock is released.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first pass, and again after each invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored. Every id and value is reported as accepted, and no rebind is triggered.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so returning false means a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // A pass has no views to update, so it only resets the flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
