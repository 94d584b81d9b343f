/*
 * Serializable menu entry holding a name and two icon values.
 */
package com.telravex.module.user.bean

import java.io.Serializable

data class HealthFileMenuBean constructor(
    var name: String,
    var selectIcon: Int,
    var unselectIcon: Int
): Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected = false
}
