// Stand-in for the project's customised Tencent TUIChat (not served): the registry of custom
// message types; each type code names the bean that reads the message and the holder that shows
// it. Plain text has a built-in bean and holder; the chat's own medicine-advice card (303001) and
// picture (IMG) are registered here too.
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomerImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MedicineMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomerImageMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MedicineSuggestedMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TUIChatService {

    private static final TUIChatService INSTANCE = new TUIChatService();

    private final Map<String, Class<? extends TUIMessageBean>> beanClasses = new HashMap<>();
    private final Map<Class<? extends TUIMessageBean>, Class<? extends MessageBaseHolder>> holderClasses = new HashMap<>();
    /** Holder classes in the order they were first seen; the index is the list's view type. */
    private final List<Class<? extends MessageBaseHolder>> viewTypes = new ArrayList<>();

    private TUIChatService() {
        holderClasses.put(TextMessageBean.class, TextMessageHolder.class);
        viewTypes.add(TextMessageHolder.class);
        addCustomMessageType(MessageCustom.medicineInfo, MedicineMessageBean.class, MedicineSuggestedMessageHolder.class);
        addCustomMessageType(MessageCustom.IMAGE, CustomerImageMessageBean.class, CustomerImageMessageHolder.class);
    }

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public synchronized void addCustomMessageType(String businessId, Class<? extends TUIMessageBean> beanClass,
                                                  Class<? extends MessageBaseHolder> holderClass) {
        beanClasses.put(businessId, beanClass);
        holderClasses.put(beanClass, holderClass);
        if (!viewTypes.contains(holderClass)) {
            viewTypes.add(holderClass);
        }
    }

    /** The bean registered for a custom type code, or null. */
    public synchronized Class<? extends TUIMessageBean> getMessageBeanClass(String businessId) {
        return businessId == null ? null : beanClasses.get(businessId);
    }

    /** The view type of the holder registered for the bean's class; the text holder otherwise. */
    public synchronized int getViewType(Class<? extends TUIMessageBean> beanClass) {
        Class<? extends MessageBaseHolder> holder = holderClasses.get(beanClass);
        return holder == null ? 0 : viewTypes.indexOf(holder);
    }

    public synchronized Class<? extends MessageBaseHolder> getViewHolderClass(int viewType) {
        return viewTypes.get(viewType);
    }
}
