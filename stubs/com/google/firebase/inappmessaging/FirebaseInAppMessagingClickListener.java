// Replaces firebase-inappmessaging (FirebaseInAppMessagingClickListener): called when the user taps
// an action of an in-app message.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingClickListener {
    void messageClicked(InAppMessage inAppMessage, Action action);
}
