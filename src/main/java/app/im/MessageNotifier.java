/*
 * Singleton that republishes one-to-one chat messages from the IM SDK to java.util.Observable
 * observers. Creating it registers it as an SDK message listener, so getInstance must run before
 * such messages are expected.
 */
package app.im;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/**
 * 实现消息监听
 */
public class MessageNotifier extends Observable implements TIMMessageListener {

    public volatile static MessageNotifier instance;

    public MessageNotifier() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public static MessageNotifier getInstance() {
        if (instance == null) {
            synchronized (MessageNotifier.class) {
                if (instance == null) {
                    instance = new MessageNotifier();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage msg : list) {
            switch (msg.getConversation().getType()) {
                case C2C:  //单聊来了新消息，通知观察者
                    // Observable notifies only while its changed flag is set and clears the flag
                    // afterwards, so setChanged is needed before each message.
                    setChanged();
                    notifyObservers(msg);
                    break;

                default:
                    break;

            }
        }
        // Returning true stops the SDK from passing this batch to listeners registered later.
        return true;
    }
}
