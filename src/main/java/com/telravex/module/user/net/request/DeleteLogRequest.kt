/*
 * Carries a mutable set of integer ids, so each id appears once.
 */
package com.telravex.module.user.net.request

import java.io.Serializable

data class DeleteLogRequest(
    var idList: Set<Int>
) : Serializable {
}
