/*
 * Reports a page start or a click as one statistics label through ReportStatisticsApi.reportV2.
 * The report point comes from the serializable "data" extra, and the times from "startTime" and
 * "endTime". The "pageGen" and "extra" extras are copied onto the label.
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
 * 开始或者点击上报
 */
class PageStartOrClickReportReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    try {
      val labels: ArrayList<StatisticsLabelAgentV2> = ArrayList()
      // A missing "data" extra passes a null point. An extra of another type throws
      // ClassCastException, which the catch prints.
      val reportPointV2 = intent.getSerializableExtra("data") as ReportPointV2?
      var startTime = System.currentTimeMillis()
      var endTime = startTime
      // A missing or 0 time extra means "not given", so the value falls back to the moment the
      // broadcast arrives.
      if (intent.getLongExtra("startTime", 0) != 0L) {
        startTime = intent.getLongExtra("startTime", 0)
      }
      if (intent.getLongExtra("endTime", 0) != 0L) {
        endTime = intent.getLongExtra("endTime", 0)
      }
      // Equal start and end mark an instant event, so end time and duration are sent as empty
      // strings. Example: start 1000 and end 4500 give duration "3500".
      val statisticsLabelAgent = StatisticsLabelAgentV2(
        reportPointV2,
        DateUtils.getFormatDate(Date(startTime), "yyyy-MM-dd HH:mm:ss"),
        if (startTime == endTime) "" else DateUtils.getFormatDate(
          Date(endTime),
          "yyyy-MM-dd HH:mm:ss"
        ),
        if (startTime == endTime) "" else (endTime - startTime).toString(), ""
      )
      statisticsLabelAgent.pageGenNo = intent.getStringExtra("pageGen")
      statisticsLabelAgent.extra = intent.getStringExtra("extra")
      labels.add(statisticsLabelAgent)
      ReportStatisticsApi.reportV2(labels)
    } catch (t: Throwable) {
      t.printStackTrace()
    }
  }
}
