/*
 * Turns a broadcast about a failed HTTP request into one statistics label and passes it to
 * ReportStatisticsApi.reportV2. The "url", "code", "responseParams" and "requestParams" extras
 * fill the label, and both of its time fields are set to the moment the broadcast arrives.
 */
package com.telravex.module.user.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telravex.kernel.utils.DateUtils
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.common.jsvo.StatisticsLabelAgentV2
import com.telravex.module.user.slave.ReportStatisticsApi
import java.util.Date

/**
 * HTTP请求失败上报
 */
class HttpErrorReportReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    try {
      val labels: ArrayList<StatisticsLabelAgentV2> = ArrayList()
      val statisticsLabelAgentV2 = StatisticsLabelAgentV2(
        ReportPointV2.HTTP_ERROR,
        DateUtils.getFormatDate(Date(), "yyyy-MM-dd HH:mm:ss"),
        DateUtils.getFormatDate(Date(), "yyyy-MM-dd HH:mm:ss"),
        "0", intent.getStringExtra("url")
      )
      // A missing "code" extra reads as 0, so the label then carries "0" rather than null.
      statisticsLabelAgentV2.failCode = intent.getIntExtra("code", 0).toString()
      statisticsLabelAgentV2.failDetail = intent.getStringExtra("responseParams")
      statisticsLabelAgentV2.httpErrorRequest = intent.getStringExtra("requestParams")
      labels.add(statisticsLabelAgentV2)
      ReportStatisticsApi.reportV2(labels)
    } catch (t: Throwable) {
      // Any failure, including one inside reportV2, is only printed, so this receiver never
      // throws.
      t.printStackTrace()
    }
  }
}
