/*
 * Binds the item_im_readys layout: a LinearLayout root holding two text views, an image, a nested
 * LinearLayout and a RecyclerView. inflate builds the view tree and hands it to bind. bind
 * resolves every child by id in a fixed order and either returns a fully populated binding or
 * throws, naming the first absent view.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.service.R;

public final class ItemImReadysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView iv;

  /**
   * Unlike rlMyDevice, this is a separate child found through the ll id, not the root.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Same view as rootView and getRoot, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rlMyDevice;

  @NonNull
  public final RecyclerView rv;

  private ItemImReadysBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView desc, @NonNull ImageView iv, @NonNull LinearLayout ll,
      @NonNull LinearLayout rlMyDevice, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.count = count;
    this.desc = desc;
    this.iv = iv;
    this.ll = ll;
    this.rlMyDevice = rlMyDevice;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReadysBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReadysBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and calling addView only on request keeps parent's layout params
    // while leaving attachment to the flag. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_im_readys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReadysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run count, desc, iv, ll, then rv. If desc and rv are both absent, the exception
    // names desc, because id still holds that id when the block is left.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      LinearLayout rlMyDevice = (LinearLayout) rootView;

      id = R.id.rv;
      // rv is the last check, so a missing rv is reported only after the four earlier children and
      // the cast of the root have succeeded.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ItemImReadysBinding((LinearLayout) rootView, count, desc, iv, ll, rlMyDevice, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
