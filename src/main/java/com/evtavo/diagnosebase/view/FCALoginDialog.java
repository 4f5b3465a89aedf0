/*
 * Builds a login dialog body that switches between three region layouts (0, 1 and 2) and reports
 * the chosen region and the typed account and password. The constructor reads the configured
 * region and, only when it is 0, shows a spinner whose selection calls initUSA, initEurope or
 * initOther. Each of these rewrites the shared region, link and help-file fields and toggles
 * views. setFCARegistrationUrl and setInputMessage only store values, and setInputMessage
 * re-applies the current region through initSpecView. Callers check ischeckInputInfoSuccess before
 * reading getAccount, getPassword and getRegion.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties;
import com.evtavo.tt.diagnosebases.R;

import java.util.ArrayList;
import java.util.List;

public class FCALoginDialog extends BaseDialog {
    private Context mContext;
    private View contentView;
    private ClearEditText edit_fca_account, edit_fca_password;
    private TextView tv_fca_regist, tv_fca_password, tv_fca_message_tip, btn_fca_help;

    private String fca_registration_url;
    private String fca_registration_reset_password_url;
    private String fca_registration_europe_url;
    private String fca_registration_europe_resetpassword_url;
    /**
     * Copied from the region-specific URL fields only when an init method runs, so it stays null
     * if the link is clicked before setFCARegistrationUrl is followed by setInputMessage or a
     * spinner choice.
     */
    private String currentUrl;
    private String currentResetPasswordUrl;
    private String currentPDF;
    private final String helpUSA_PDF = "AutoAuth_Guide_WebPortal.pdf";
    private final String helpEurope_PDF = "europe-fca.pdf";

    private String userNameUSA;
    private String userNameEuropean;
    private String passwordUSA;
    private String passwordEuropean;
    private String sn = "";
    private String fcaEuropMailTo;

    /**
     * Nothing shown ever changes this flag, so the spinner list always holds three entries. The
     * else branches in the listener only matter if the flag is false.
     */
    private boolean isNorthAmericaCountry = true;

    private Spinner edit_select_region;
    private List<String> list;
    /**
     * 0 means no specific region (spinner mode), 1 the US layout and 2 the European layout. The
     * init methods overwrite it, so after a spinner choice it holds that choice rather than the
     * configured value.
     */
    private int region;

    public FCALoginDialog(Context context) {
        super(context);
        LogUtils.dTag("FCALoginDialog", "构造");
        mContext = context;
        region = ProjectConfigProperties.getInstance().fcaRegion;
        contentView = LayoutInflater.from(context).inflate(R.layout.diag_dialog_layout_fca_login,null);
        // Hides the base dialog's own help button and title bar, leaving the inflated layout as
        // the visible content.
        vb.help.setVisibility(View.GONE);
        vb.diagTitle.setVisibility(View.GONE);
        vb.titleLayout.setVisibility(View.GONE);
        edit_fca_account = contentView.findViewById(R.id.edit_fca_account);
        edit_fca_password = contentView.findViewById(R.id.edit_fca_password);
        tv_fca_regist = contentView.findViewById(R.id.tv_fca_regist);
        tv_fca_password = contentView.findViewById(R.id.tv_fca_password);
        tv_fca_message_tip = contentView.findViewById(R.id.tv_fca_message_tip);
        btn_fca_help = contentView.findViewById(R.id.btn_fca_help);
        setTitle(R.string.diag_fca_login_title);
        setCanceledOnTouchOutside(false);
        // With cancelling disabled, neither back nor an outside touch closes the dialog, so the
        // caller's code must dismiss it.
        setCancelable(false);

        tv_fca_regist.setOnClickListener(view -> gotoWeb(currentUrl));
        tv_fca_password.setOnClickListener(view -> gotoWeb(currentResetPasswordUrl));

        // setFlags replaces every paint flag with the underline flag, which is why anti-aliasing
        // is switched back on right after each call.
        tv_fca_regist.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_fca_regist.getPaint().setAntiAlias(true);
        tv_fca_password.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_fca_password.getPaint().setAntiAlias(true);
        btn_fca_help.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btn_fca_help.getPaint().setAntiAlias(true);

        edit_select_region = contentView.findViewById(R.id.edit_select_region);
        // The spinner is shown only for region 0. For a preset region 1 or 2 the layout is fixed
        // by initSpecView alone.
        if (region == 0) {
            list = new ArrayList<>();
            if (isNorthAmericaCountry) {
                list.add(context.getString(R.string.diag_region_america));
            }
            list.add(context.getString(R.string.diag_region_ecur));
            list.add(context.getString(R.string.diag_region_other));
            edit_select_region.setVisibility(View.VISIBLE);
            edit_select_region.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_dropdown_item, list));
            edit_select_region.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // With the flag true, positions 0, 1 and 2 map to USA, Europe and Other. If
                    // the flag were false, the first entry would be dropped, so position 0 would
                    // mean Europe and position 1 Other, and the switch mirrors that shift.
                    switch (position) {
                        case 0:
                            if (isNorthAmericaCountry) {
                                initUSA();
                            } else {
                                initEurope();
                            }
                            break;
                        case 1:
                            if (isNorthAmericaCountry) {
                                initEurope();
                            } else {
                                initOther();
                            }
                            break;
                        case 2:
                            initOther();
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        // Runs before any setter, so the credential and URL fields are still null here. The layout
        // is only filled in once setInputMessage calls this again.
        initSpecView();
    }

    private void initSpecView() {
        // Any value other than 0, 1 or 2 matches no case, and the layout is left as inflated.
        switch (region) {
            case 0:
                initOther();
                break;
            case 1:
                initUSA();
                break;
            case 2:
                initEurope();
                break;
        }
    }

    private void initUSA() {
        currentPDF = helpUSA_PDF;
        // Sets region as a side effect, so a later initSpecView call re-applies the US layout.
        region = 1;
        currentUrl = fca_registration_url;
        currentResetPasswordUrl = fca_registration_reset_password_url;
        edit_fca_account.setText(userNameUSA);
        edit_fca_password.setText(passwordUSA);
        setTitleLyoutVisiable(false);
        tv_fca_message_tip.setVisibility(View.GONE);
        tv_fca_message_tip.setText("SN:" + sn);
        contentView.findViewById(R.id.view_sub_title).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.image_autoauth_icon).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.view_registration).setVisibility(View.VISIBLE);
        edit_fca_account.setVisibility(View.VISIBLE);
        edit_fca_password.setVisibility(View.VISIBLE);
    }

    private void initEurope() {
        currentPDF = helpEurope_PDF;
        region = 2;
        currentUrl = fca_registration_europe_url;
        currentResetPasswordUrl = fca_registration_europe_resetpassword_url;
        vb.help.setVisibility(View.GONE);
        edit_fca_account.setText(userNameEuropean);
        edit_fca_password.setText(passwordEuropean);
        // Unlike the US layout, this shows the base title bar and a fixed hint text, and hides the
        // subtitle, icon and registration views.
        setTitleLyoutVisiable(true);
        tv_fca_message_tip.setVisibility(View.VISIBLE);
        tv_fca_message_tip.setText(R.string.diag_fca_login_message_tip);
        contentView.findViewById(R.id.view_sub_title).setVisibility(View.GONE);
        contentView.findViewById(R.id.image_autoauth_icon).setVisibility(View.GONE);
        contentView.findViewById(R.id.view_registration).setVisibility(View.GONE);
        edit_fca_account.setVisibility(View.VISIBLE);
        edit_fca_password.setVisibility(View.VISIBLE);
    }

    private void initOther() {
        region = 0;
        // Leaves currentUrl and currentResetPasswordUrl as the previous region set them. The
        // account field uses INVISIBLE, so it keeps its space, while the password field uses GONE
        // and collapses.
        currentPDF = "";
        vb.help.setVisibility(View.GONE);
        setTitleLyoutVisiable(true);
        tv_fca_message_tip.setVisibility(View.GONE);
        contentView.findViewById(R.id.view_sub_title).setVisibility(View.GONE);
        contentView.findViewById(R.id.image_autoauth_icon).setVisibility(View.GONE);
        contentView.findViewById(R.id.view_registration).setVisibility(View.GONE);
        edit_fca_account.setVisibility(View.INVISIBLE);
        edit_fca_password.setVisibility(View.GONE);
    }

    private void gotoWeb(String url){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mContext.startActivity(intent);
    }

    private boolean isInputRegion() {
        // Fails only in spinner mode with no item selected. The toast fills diag_not_empty with
        // the region label after removing its colons.
        if (region == 0 && edit_select_region.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
            ToastUtils.showShort(mContext.getString(R.string.diag_not_empty, mContext.getString(R.string.diag_region).replace(":", "")));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Each array needs at least two entries, with index 0 the registration link and index 1 the
     * reset-password link. Stored values reach currentUrl only on the next init call.
     */
    public void setFCARegistrationUrl(String[] urlUsa, String[] urlEuro) {
        fca_registration_url = urlUsa[0];
        fca_registration_reset_password_url = urlUsa[1];
        fca_registration_europe_url = urlEuro[0];
        fca_registration_europe_resetpassword_url = urlEuro[1];
    }

    public void setInputMessage(String userNameUSA, String passwordUSA, String serialNumber, String userNameEuropean, String passwordEuropean, String mailToEurop) {
        this.userNameUSA = userNameUSA;
        this.passwordUSA = passwordUSA;
        this.userNameEuropean = userNameEuropean;
        this.passwordEuropean = passwordEuropean;
        this.sn = serialNumber;
        this.fcaEuropMailTo = mailToEurop;
        // Re-applies the layout for the current region so the stored names and passwords appear in
        // the fields immediately.
        initSpecView();
    }

    public boolean ischeckInputInfoSuccess() {
        // Checks run in order and stop at the first failure, each showing its own toast. For
        // example, region 2 with account "abc" and an empty password shows the password prompt and
        // returns false.
        if (!isInputRegion()) return false;

        // Region 0 needs no credentials, because its layout hides both input fields.
        if (getRegion() == 0) return true;

        if (TextUtils.isEmpty(edit_fca_account.getText().toString())) {
            ToastUtils.showShort(R.string.diag_login_input_username);
            return false;
        }

        if (TextUtils.isEmpty(edit_fca_password.getText().toString())) {
            ToastUtils.showShort(R.string.diag_login_input_password);
            return false;
        }
        return true;
    }

    public String getAccount() {
        // Reads the field live, so this returns whatever the user typed, or the value preloaded by
        // the last init call.
        return edit_fca_account.getText().toString();
    }

    public String getPassword() {
        return edit_fca_password.getText().toString();
    }

    public int getRegion() {
        return region;
    }

    @Override
    public View createContentView() {
        // Returns the view inflated once in the constructor, so every region switch changes this
        // same view tree.
        return contentView;
    }
}
