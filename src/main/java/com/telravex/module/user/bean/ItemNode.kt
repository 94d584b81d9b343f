/*
 * Leaf list row holding a response body; childNode is always null, so it never expands.
 */
package com.telravex.module.user.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 网络监控页展开后的响应内容
 */
class ItemNode : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
    var body: String? = null
}
