/*
 * Request body for a text message: msgtype defaults to "text", and text wraps msgContent in a
 * TextEntity unless one is passed.
 */
package com.telravex.common.bean

import com.telravex.common.base.bean.BaseBean

/**
 * @Description dingding发送消息实体类
 */
class DingDingTextMessageEntity @JvmOverloads constructor(
    msgType: String = "text",
    msgContent: String,
    text: TextEntity = TextEntity(msgContent)
) : BaseBean() {
    var msgtype: String = msgType

    var text: TextEntity = text

    class TextEntity(
        var content: String //发送的消息体
    )
}
