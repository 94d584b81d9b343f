/*
 * Shows a payment code as a QR image and a barcode, fetched again on a timer. The timer asks the
 * view model for a code and the view model publishes it through its LiveData. The observer then
 * renders both images off the main thread. A manual refresh fetches at once and restarts the
 * schedule, and the timer is cancelled when the activity is destroyed.
 */
package com.telravex.module.user.view.activity

import android.graphics.Bitmap
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.image.ImageHelper
import com.telravex.kernel.utils.FastDoubleClick
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityPayCodeBinding
import com.telravex.module.user.viewmodel.PayCodeViewModel
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import java.util.Objects
import java.util.Timer
import java.util.TimerTask

@Route(path = "/user/PayCodeActivity")
class PayCodeActivity : BaseActionBarActivity<PayCodeViewModel, ActivityPayCodeBinding>() {

    var timer: Timer? = null
    /**
     * Refresh interval in milliseconds: 60 * 1000 = 60000, one minute; also the first delay after
     * a manual refresh.
     */
    var period: Long = 60 * 1000

    override fun getLayoutId(): Int = R.layout.activity_pay_code


    override fun initView() {
        // FLAG_SECURE keeps the code out of screenshots and the recent-apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)

        setCenterText("付款码")
        initListener()
        initData()
    }

    private fun initListener() {

        viewModel.qrCodeLiveData.observe(this, Observer {
            // Only a non-null code is encoded, so a null value leaves the previous images in
            // place.
            if (!Objects.isNull(it)) {

                //生成二维码
                ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Bitmap>() {
                    // executeBySingle uses a single-thread pool, so both encodes run one after the
                    // other: a 200 px square QR image, then an 800 by 200 barcode.
                    override fun doInBackground(): Bitmap {
                        return QRCodeEncoder.syncEncodeQRCode(it, 200)
                    }

                    override fun onSuccess(result: Bitmap) {
                        ImageHelper.loadImage(binding.ivQrCode, result, 0)
                    }
                })

                //生成条形码
                ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Bitmap>() {
                    override fun doInBackground(): Bitmap {
                        return QRCodeEncoder.syncEncodeBarcode(it, 800, 200, 0)
                    }

                    override fun onSuccess(result: Bitmap) {
                        ImageHelper.loadImage(binding.ivBarCode, result, 0)
                    }
                })

            }
        })

    }

    private fun initData() {

        //立即获取二维码，1min后开始每分钟获取二维码
        startTimer(0)
    }

    private fun startTimer(delay: Long) {
        if (Objects.isNull(timer)) {
            timer = Timer()
        }
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the request is moved to the UI
                // thread first.
                runOnUiThread {
                    viewModel.getQrCode(this@PayCodeActivity)
                }
            }
        }, delay, period)
    }

    fun onViewClick(view: View) {

        if (FastDoubleClick.isViewFastDoubleClick(view)) {
            return
        }

        when (view.id) {
            R.id.llRefresh -> {
                viewModel.getQrCode(this@PayCodeActivity)
                // A cancelled Timer cannot schedule again, so it is dropped and startTimer creates
                // a new one; waiting a full period avoids a second fetch right after this one.
                timer?.cancel()
                timer = null
                startTimer(period)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!Objects.isNull(timer)) {
            // Cancelling here stops further fetches once the activity is gone.
            timer?.cancel()
            timer = null
        }
    }

}
