/*
 * Handles taps on Firebase In-App Messaging actions. It logs the action URL and, when there is
 * one, passes it to SchemeJumpUtils to navigate.
 */
package com.belrelix.dollarfix.df51.empush;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.evtavo.baisc.utils.SchemeJumpUtils;

public class MyFirebaseClickListener implements FirebaseInAppMessagingClickListener {
    @Override
    public void messageClicked(InAppMessage inAppMessage, Action action) {
        String actionUrl = action.getActionUrl();
        Log.e("qdd","messageClicked: url = "+actionUrl);
        // TextUtils.isEmpty is true for both null and "", so an action with no URL is logged and
        // nothing else happens.
        if(!TextUtils.isEmpty(actionUrl)){
            SchemeJumpUtils schemeJumpUtils = new SchemeJumpUtils();
            schemeJumpUtils.schemeJump(actionUrl);
        }
        //来源
        inAppMessage.getCampaignMetadata();
    }
}
