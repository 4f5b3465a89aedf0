/*
 * Binds the dialog_dtc_submit tree: a LinearLayout root holding an EditText, four TextViews, an
 * ImageView, an inner LinearLayout and a RecyclerView. inflate creates the views from the resource
 * and sends the root to bind. bind resolves all eight children in sequence and returns a holder
 * with final fields. A caller can also bind an existing view built from this layout.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.home.R;

public final class DialogDtcSubmitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText descriptionEt;
    @NonNull
    public final TextView descriptionLengthT;
    @NonNull
    public final ImageView expandImg;
    @NonNull
    public final TextView feedbackT;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final LinearLayout typeLl;
    @NonNull
    public final RecyclerView typeRv;
    @NonNull
    public final TextView typeT;

    /**
     * The constructor is private, so a holder exists only after bind has found all eight views.
     */
    private DialogDtcSubmitBinding(@NonNull LinearLayout rootView, @NonNull EditText descriptionEt,
                                    @NonNull TextView descriptionLengthT, @NonNull ImageView expandImg,
                                    @NonNull TextView feedbackT, @NonNull TextView tvCancel,
                                    @NonNull LinearLayout typeLl, @NonNull RecyclerView typeRv,
                                    @NonNull TextView typeT) {
        this.rootView = rootView;
        this.descriptionEt = descriptionEt;
        this.descriptionLengthT = descriptionLengthT;
        this.expandImg = expandImg;
        this.feedbackT = feedbackT;
        this.tvCancel = tvCancel;
        this.typeLl = typeLl;
        this.typeRv = typeRv;
        this.typeT = typeT;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDtcSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDtcSubmitBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. It is added to only when
        // attachToParent is true, and that path requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_dtc_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDtcSubmitBinding bind(@NonNull View rootView) {
        // Eight lookups run from description_et to type_t in the order shown. If type_rv is
        // absent, the seven views already found are discarded and the message names type_rv.
        int id = R.id.description_et;
        EditText descriptionEt = ViewBindings.findChildViewById(rootView, id);
        if (descriptionEt == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.description_length_t;
        TextView descriptionLengthT = ViewBindings.findChildViewById(rootView, id);
        if (descriptionLengthT == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.expand_img;
        ImageView expandImg = ViewBindings.findChildViewById(rootView, id);
        if (expandImg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.feedback_t;
        TextView feedbackT = ViewBindings.findChildViewById(rootView, id);
        if (feedbackT == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.type_ll;
        LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
        if (typeLl == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // The generic return is cast to RecyclerView on assignment. A view of another class under
        // type_rv fails here with ClassCastException.
        id = R.id.type_rv;
        RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
        if (typeRv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.type_t;
        TextView typeT = ViewBindings.findChildViewById(rootView, id);
        if (typeT == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Arguments follow the constructor order. descriptionLengthT, feedbackT, tvCancel and
        // typeT are all TextViews, so a swap among them compiles but would put fields on the wrong
        // views.
        return new DialogDtcSubmitBinding((LinearLayout) rootView, descriptionEt, descriptionLengthT,
                expandImg, feedbackT, tvCancel, typeLl, typeRv, typeT);
    }
}
