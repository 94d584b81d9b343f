/*
 * Message object carried on EventBus; action never changes, and data stays null when the
 * one-argument constructor is used.
 */
package com.telravex.kernel.event;

/**
 * EventBus 事件：action 区分事件，data 为可选的附带数据
 */
public class Event<T> {

    private final String action;
    private T data;

    public Event(String action) {
        this.action = action;
    }

    public Event(String action, T data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}
