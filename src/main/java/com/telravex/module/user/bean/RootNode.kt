/*
 * Expandable list row for one recorded network call. childNode starts null and holds the rows
 * shown on expansion once callers fill it.
 */
package com.telravex.module.user.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telravex.kernel.net.NetDataMonitor

/**
 * 网络监控页的一条接口记录（可展开），子节点为响应内容
 */
class RootNode : BaseExpandNode() {
    override var childNode: MutableList<BaseNode>? = null
    var netDataMonitor: NetDataMonitor? = null
}
