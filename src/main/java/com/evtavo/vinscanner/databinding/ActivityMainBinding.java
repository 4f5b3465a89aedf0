/*
 * Binds the main screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_main, and bind looks up each required child by id and fails fast if any is
 * absent. Once an instance exists, every field is non-null and refers to a view inside the root
 * ConstraintLayout. These cover the camera preview and mask, the capture and flash controls, the
 * back control, and the result list with its scroll container.
 */
package com.evtavo.vinscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.vinscanner.CameraMaskView;
import com.evtavo.vinscanner.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot so callers can attach or show it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraMaskView cameraMask;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final Guideline guidelineScannerLeft;

  @NonNull
  public final Guideline guidelineScannerRight;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgTakePhoto;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFlashLight;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final View vScannerBottom;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CameraMaskView cameraMask,
      @NonNull PreviewView cameraPreview, @NonNull Guideline guidelineScannerLeft,
      @NonNull Guideline guidelineScannerRight, @NonNull AppCompatImageView imgPreview,
      @NonNull AppCompatImageView imgTakePhoto, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivFlashLight, @NonNull RecyclerView rvResult,
      @NonNull NestedScrollView scrollContent, @NonNull View vScannerBottom) {
    this.rootView = rootView;
    this.cameraMask = cameraMask;
    this.cameraPreview = cameraPreview;
    this.guidelineScannerLeft = guidelineScannerLeft;
    this.guidelineScannerRight = guidelineScannerRight;
    this.imgPreview = imgPreview;
    this.imgTakePhoto = imgTakePhoto;
    this.ivBack = ivBack;
    this.ivFlashLight = ivFlashLight;
    this.rvResult = rvResult;
    this.scrollContent = scrollContent;
    this.vScannerBottom = vScannerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not applied until it is added to
   * a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand when asked, so the same bind path runs either
    // way. Passing attachToParent as true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Labeled block: any missing view breaks out to the error below. Reaching the return means all
    // eleven views were found.
    missingId: {
      id = R.id.camera_mask;
      // findChildViewById searches the root's children. Its result type is inferred from the
      // variable, so a view of another class under this id throws ClassCastException.
      CameraMaskView cameraMask = ViewBindings.findChildViewById(rootView, id);
      if (cameraMask == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.guideline_scanner_left;
      Guideline guidelineScannerLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineScannerLeft == null) {
        break missingId;
      }

      id = R.id.guideline_scanner_right;
      Guideline guidelineScannerRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineScannerRight == null) {
        break missingId;
      }

      id = R.id.img_preview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_take_photo;
      AppCompatImageView imgTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      AppCompatImageView ivFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.v_scanner_bottom;
      View vScannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vScannerBottom == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws.
      return new ActivityMainBinding((ConstraintLayout) rootView, cameraMask, cameraPreview,
          guidelineScannerLeft, guidelineScannerRight, imgPreview, imgTakePhoto, ivBack,
          ivFlashLight, rvResult, scrollContent, vScannerBottom);
    }
    // Turns the numeric id into its resource name for the message. Lookups run in the order above,
    // so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
