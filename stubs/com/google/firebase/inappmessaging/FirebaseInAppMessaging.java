// Replaces firebase-inappmessaging (com.google.firebase.inappmessaging.FirebaseInAppMessaging), a
// plain stand-in: no campaign server is reached, so no message is shown and listeners are only kept.
package com.google.firebase.inappmessaging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners added here are never called in this stub; Firebase calls them when the user taps a
 * message action.
 */
public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final List<FirebaseInAppMessagingClickListener> clickListeners = new CopyOnWriteArrayList<>();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }
}
