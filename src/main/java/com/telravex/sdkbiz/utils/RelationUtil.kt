/*
 * Converts family-relation labels in Chinese, plus sex, into upper-case codes, and converts codes
 * back into labels.
 */
package com.telravex.sdkbiz.utils

open class RelationUtil {
    companion object{
        /**
         * Only "男" selects the male code; any other sex, including an empty one, gives the female
         * code. An unknown relation yields "".
         */
        fun convertRelationAndSex(relation: String, sex: String): String {
            return when (relation) {
                "自己" -> "MYSELF"
                "配偶" -> "SPOUSE"
                "父母" -> if (sex == "男") "FATHER" else "MOTHER"
                "子女" -> if (sex == "男") "SON" else "DAUGHTER"
                "其他" -> "OTHER"
                else -> ""
            }
        }
        /**
         * The reverse loses sex, and "MYSELF" becomes "本人", not "自己", so a round trip does not
         * return the input. Unknown codes, including "", map to "其他".
         */
        fun convertValue(relation: String):String{
            return when(relation){
                "MYSELF"->"本人"
                "SPOUSE"->"配偶"
                "FATHER", "MOTHER"->"父母"
                "SON", "DAUGHTER"->"子女"
                else->"其他"
            }
        }
    }

}
