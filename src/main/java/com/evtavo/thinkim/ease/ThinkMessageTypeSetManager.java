/*
 * Keeps one process-wide list of the delegate classes the chat adapter needs and turns it into
 * delegate objects when asked. The private constructor fills the list once, and nothing shown
 * changes it afterward. Every adapter passed to registerMessageType therefore receives the same
 * seven types in the same order.
 */
package com.evtavo.thinkim.ease;

import com.evtavo.thinkim.adapter.chat.ThinkMessageAdapter;
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage;
import com.evtavo.thinkim.delegate.ChatFileDelegate;
import com.evtavo.thinkim.delegate.ChatImgDelegate;
import com.evtavo.thinkim.delegate.ChatRecallDelegate;
import com.evtavo.thinkim.delegate.ChatServiceDelegate;
import com.evtavo.thinkim.delegate.ChatTxtDelegate;
import com.evtavo.thinkim.delegate.ChatVideoDelegate;
import com.evtavo.thinkim.delegate.ChatVoiceDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The message types the chat list shows; registerMessageType gives the adapter a fresh delegate of
 * each (text first, so it also shows any type no other delegate takes).
 */
public class ThinkMessageTypeSetManager {

    /**
     * volatile, so a thread that reads a non-null instance outside the lock also sees its filled
     * list.
     */
    private static volatile ThinkMessageTypeSetManager instance;

    private final List<Class<? extends ThinkMessageAdapterDelegate<ThinkRawMessage, ?>>> delegates = new ArrayList<>();

    /**
     * Delegates reach the adapter in the order they are added here.
     */
    private ThinkMessageTypeSetManager() {
        delegates.add(ChatTxtDelegate.class);
        delegates.add(ChatImgDelegate.class);
        delegates.add(ChatFileDelegate.class);
        delegates.add(ChatVoiceDelegate.class);
        delegates.add(ChatVideoDelegate.class);
        delegates.add(ChatRecallDelegate.class);
        delegates.add(ChatServiceDelegate.class);
    }

    public static ThinkMessageTypeSetManager getInstance() {
        // Checked twice: the outer test skips the lock once the instance exists, and the inner one
        // keeps two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (ThinkMessageTypeSetManager.class) {
                if (instance == null) {
                    instance = new ThinkMessageTypeSetManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call creates new delegate objects, so no two adapters share one. Every class needs an
     * accessible no-argument constructor; otherwise the declared exceptions reach the caller and
     * registration stops partway, with the earlier delegates already added.
     */
    public void registerMessageType(ThinkMessageAdapter adapter) throws InstantiationException, IllegalAccessException {
        for (Class<? extends ThinkMessageAdapterDelegate<ThinkRawMessage, ?>> clazz : delegates) {
            adapter.addDelegate(clazz.newInstance());
        }
    }
}
