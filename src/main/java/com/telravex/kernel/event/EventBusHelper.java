/*
 * Static helpers that wrap actions into Event and post them on the default bus.
 */
package com.telravex.kernel.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 通过 EventBus 默认实例发送 Event
 */
public class EventBusHelper {

    //发送只带 action 的普通事件
    public static void sendEvent(String action) {
        EventBus.getDefault().post(new Event<>(action));
    }

    /**
     * 发送粘性事件，之后注册的订阅者也会收到。
     * The parameter is Event<Object> so that Kotlin callers can pass Event("...") without a type argument.
     */
    public static void sendStickyEvent(Event<Object> event) {
        // EventBus keeps one sticky event per class, and every event here is an Event, so a new
        // sticky post replaces the previous one whatever its action; subscribers need sticky =
        // true to get it.
        EventBus.getDefault().postSticky(event);
    }
}
