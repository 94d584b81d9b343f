/*
 * Runs an identity-verification screen. It shows the phone number passed in the intent and,
 * depending on that record's inspection status, either an editable form or a locked view of the
 * submitted name, ID number and card photos. On submit, the fields are validated and userAuth is
 * called. Its authResult then starts an upload of any picked card photos through PicViewModel,
 * after which saveInfo builds a parameter map and calls assistInfo. The click handlers and the
 * upload step share the picked photos through the view model's idCardFrontPicPath and
 * idCardBackPicPath.
 */
package com.telravex.module.user.view.activity

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.telravex.common.helper.GlideEngine
import com.telravex.common.widget.TextWatcher
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.event.EventBusHelper
import com.telravex.kernel.image.ImageHelper
import com.telravex.kernel.utils.L
import com.telravex.kernel.utils.Utils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityUserAuthBinding
import com.telravex.module.user.net.response.UserAuthResponseBean
import com.telravex.module.user.net.response.UserInfoResponse
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.viewmodel.UserAuthViewModel
import com.telravex.sdkbiz.view.widget.PicViewModel
import java.io.File

/**
 * 实名认证
 */
@Route(path = "/user/UserAuthActivity")
class UserAuthActivity : BaseActionBarActivity<UserAuthViewModel, ActivityUserAuthBinding>() {
	/**
	 * A new dialog is created each time a photo upload starts, and it is dismissed when the upload
	 * result arrives.
	 */
	private var loadingDialog: LoadingDialog? = null
	private val mPicViewModel = PicViewModel()

	override fun getLayoutId(): Int {
		return R.layout.activity_user_auth
	}

	override fun initView() {
		setCenterText("实名认证")
		// The extra may be absent, which leaves userInfo null: the form then keeps its layout
		// defaults, and the photo click handlers return early.
		viewModel.userInfo = intent.getSerializableExtra(UserAuthViewModel.USER_INFO_KEY) as UserInfoResponse?
		val userInfo = viewModel.userInfo
		if (userInfo != null) {
			binding.etPhone.setText(userInfo.phone)
			// Any status other than VERIFIED or TO_BE_REVIEWED allows editing, so the submit
			// button is shown and the inputs are enabled.
			if (userInfo.umsInspectionStatus != UserAuthViewModel.InspectionStatus.VERIFIED.status &&
				userInfo.umsInspectionStatus != UserAuthViewModel.InspectionStatus.TO_BE_REVIEWED.status) {
				binding.btAddMember.visibility = View.VISIBLE
				binding.etName.isEnabled = true
				binding.etIdCard.isEnabled = true
				binding.ivIdCardFront.isEnabled = true
				binding.ivIdCardBack.isEnabled = true
			} else {
				// For a verified or pending record, the inputs are locked and filled from the
				// stored record, and card images load from the stored values with an error
				// placeholder.
				binding.btAddMember.visibility = View.GONE
				binding.etName.isEnabled = false
				binding.etIdCard.isEnabled = false
				binding.ivIdCardFront.isEnabled = false
				binding.ivIdCardBack.isEnabled = false
				binding.etName.setText(userInfo.name)
				binding.etIdCard.setText(userInfo.idNum)
				binding.tvBirthday.setText(userInfo.birthday)
				// Age comes from the "age" entry that Utils.getBirAgeSex derives from the stored
				// ID number; an empty ID number leaves age blank.
				if (!TextUtils.isEmpty(userInfo.idNum)) {
					val birAgeSex = Utils.getBirAgeSex(userInfo.idNum)
					binding.tvAge.text = birAgeSex["age"]
				} else {
					binding.tvAge.text = ""
				}
				// A sex of 0 shows 男; any other value shows 女.
				binding.tvSex.setText(if (userInfo.sex == 0) "男" else "女")
				if (!TextUtils.isEmpty(userInfo.idNoFront)) {
					ImageHelper.loadImage(
						binding.ivIdCardFront,
						userInfo.idNoFront,
						R.mipmap.icon_load_image_error
					)
				}
				if (!TextUtils.isEmpty(userInfo.idNoBack)) {
					ImageHelper.loadImage(
						binding.ivIdCardBack,
						userInfo.idNoBack,
						R.mipmap.icon_load_image_error
					)
				}
			}
		}
		initListener()
		initData()
	}

	private fun initListener() {
		// Birthday, age and sex are re-derived on each edit once the text passes the 18- or
		// 15-digit ID check; any other text clears all three, so partial input leaves no stale
		// values.
		binding.etIdCard.addTextChangedListener(TextWatcher {
			if (RegexUtils.isIDCard18(binding.etIdCard.text) || RegexUtils.isIDCard15(binding.etIdCard.text)) {
				val birAgeSex = Utils.getBirAgeSex(binding.etIdCard.text.toString())
				binding.tvBirthday.setText(birAgeSex["birthday"])
				binding.tvAge.setText(birAgeSex["age"])
				binding.tvSex.setText(birAgeSex["sexCode"])
			} else {
				binding.tvBirthday.setText("")
				binding.tvAge.setText("")
				binding.tvSex.setText("")
			}
		})
		// Fires after userAuth reports back, and a null bean is ignored. The params map built here
		// is completed later by saveInfo.
		viewModel.authResult.observe(this) { bean: UserAuthResponseBean? ->
			if (bean == null) return@observe
			val params = HashMap<String, Any>()
			// If no new photo was picked, both image keys are sent as empty strings and the save
			// proceeds at once.
			if (viewModel.idCardFrontPicPath == null && viewModel.idCardBackPicPath == null) {
				params["idNoFront"] = ""
				params["idNoBack"] = ""
				saveInfo(params, bean)
			} else {
				// Front is added before back, which fixes the result order: with both picked,
				// list2[0] is front and list2[1] is back; with only back picked, list2[0] is back.
				val list = ArrayList<LocalMedia>()
				if (viewModel.idCardFrontPicPath != null) list.add(viewModel.idCardFrontPicPath!!)
				if (viewModel.idCardBackPicPath != null) list.add(viewModel.idCardBackPicPath!!)
				loadingDialog = LoadingDialog(this)
				if (loadingDialog != null) loadingDialog?.show()
				mPicViewModel.uploadPics(list, false).observe(context as LifecycleOwner) { list2: List<String> ->
					if (loadingDialog != null) loadingDialog?.dismiss()
					// An empty upload result ends the flow here, so no save happens and the screen
					// stays open.
					if (list2.isEmpty()) return@observe
					if (viewModel.idCardFrontPicPath != null && list2.isNotEmpty()) {
						// viewModel.imageSuffix is appended to each uploaded name before it is
						// sent.
						params["idNoFront"] = list2[0] + viewModel.imageSuffix
						if (viewModel.idCardBackPicPath != null && list2.size > 1) {
							params["idNoBack"] = list2[1] + viewModel.imageSuffix
						} else {
							params["idNoBack"] = ""
						}
					} else if (list2.isNotEmpty()) {
						params["idNoFront"] = ""
						params["idNoBack"] = list2[0] + viewModel.imageSuffix
					}
					saveInfo(params, bean)
				}
			}
		}
		// Only a count above zero counts as success, which shows a toast, posts
		// EVENT_USER_AUTH_SUCCESS and closes the screen.
		viewModel.assistInfoResult.observe(this) { integer: Int? ->
			if (integer!! > 0) {
				ToastUtils.showLong("保存成功")
				EventBusHelper.sendEvent("EVENT_USER_AUTH_SUCCESS")
				this.finish()
			}
		}
	}

	/**
	 * Merges the stored user (auth id, channel, id) and the verification response (birthday, ID
	 * number, name, sex) into params, adding each only when non-null. Phone and age are read from
	 * the screen text, cardType is fixed at 1 and relation is fixed at "MYSELF".
	 */
	internal fun saveInfo(params: HashMap<String, Any>, value: UserAuthResponseBean) {
		val userInfo = UserRepository.i().userInfo
		if (userInfo.authId != null) {
			params["holderAuthId"] = userInfo.authId!!
		}
		if (value.birthday != null) {
			params["birthday"] = value.birthday!!
		}
		params["cardType"] = 1
		if (userInfo.channelcode != null) {
			params["channel"] = userInfo.channelcode!!
		}
		if (value.idNo != null) {
			params["idNum"] = value.idNo!!
		}
		if (value.name != null) {
			params["name"] = value.name!!
		}
		params["phone"] = binding.etPhone.text.toString()
		params["relation"] = "MYSELF"
		params["age"] = binding.tvAge.text.toString()
		// "M" maps to 0, "F" to 1, and anything else, null included, to 0.
		params["sex"] = when (value.sex) {
			"M" -> 0
			"F" -> 1
			else -> 0
		}
		if (userInfo.id != null) {
			params["userId"] = userInfo.id!!
		}
		// The outcome returns through assistInfoResult, which is observed in initListener.
		viewModel.assistInfo(this, params)
	}

	/**
	 * A single click handler that dispatches on the clicked view's id.
	 */
	fun onViewClick(view: View) {
		if (view.id == R.id.ivIdCardFront) {
			if (viewModel.userInfo == null) return
			// For a locked record, a tap only previews the stored image by its path. Otherwise the
			// first tap opens the gallery, and later taps preview the pick until it is deleted.
			if (viewModel.userInfo?.umsInspectionStatus == UserAuthViewModel.InspectionStatus.VERIFIED.status ||
				viewModel.userInfo?.umsInspectionStatus == UserAuthViewModel.InspectionStatus.TO_BE_REVIEWED.status) {
				if (viewModel.userInfo?.idNoFront != null) {
					val media = LocalMedia()
					media.path = viewModel.userInfo?.idNoFront
					previewPicture(arrayListOf(media))
				}
			} else if (viewModel.idCardFrontPicPath == null) {
				selectPicture(object : SelectPicListener {
					override fun selectResult(localMedia: LocalMedia) {
						ImageHelper.loadImage(binding.ivIdCardFront, File(localMedia.realPath), 0)
						binding.ivDeleteFront.visibility = View.VISIBLE
						viewModel.idCardFrontPicPath = localMedia
					}
				})
			} else {
				previewPicture(arrayListOf(viewModel.idCardFrontPicPath!!))
			}
		} else if (view.id == R.id.ivDeleteFront) {
			// Deleting restores the placeholder and clears the pick, so the next tap opens the
			// gallery again and the upload skips this side.
			binding.ivIdCardFront.setImageResource(R.mipmap.id_card_front)
			binding.ivDeleteFront.visibility = View.GONE
			viewModel.idCardFrontPicPath = null
		} else if (view.id == R.id.ivIdCardBack) {
			// The back-card branches mirror the front-card ones, using the idNoBack, ivDeleteBack
			// and idCardBackPicPath counterparts.
			if (viewModel.userInfo == null) return
			if (viewModel.userInfo?.umsInspectionStatus == UserAuthViewModel.InspectionStatus.VERIFIED.status ||
				viewModel.userInfo?.umsInspectionStatus == UserAuthViewModel.InspectionStatus.TO_BE_REVIEWED.status) {
				if (viewModel.userInfo?.idNoBack != null) {
					val media = LocalMedia()
					media.path = viewModel.userInfo?.idNoBack
					previewPicture(arrayListOf(media))
				}
			} else if (viewModel.idCardBackPicPath == null) {
				selectPicture(object : SelectPicListener {
					override fun selectResult(localMedia: LocalMedia) {
						ImageHelper.loadImage(binding.ivIdCardBack, File(localMedia.realPath), 0)
						binding.ivDeleteBack.visibility = View.VISIBLE
						viewModel.idCardBackPicPath = localMedia
					}
				})
			} else {
				previewPicture(arrayListOf(viewModel.idCardBackPicPath!!))
			}
		} else if (view.id == R.id.ivDeleteBack) {
			binding.ivIdCardBack.setImageResource(R.mipmap.id_card_back)
			binding.ivDeleteBack.visibility = View.GONE
			viewModel.idCardBackPicPath = null
		} else if (view.id == R.id.bt_add_member) {
			// Checks run in order and stop at the first failure: the name must be non-empty and
			// pass isZh, the phone must be 1 followed by ten digits, and the ID must pass the 18-
			// or 15-digit check.
			if (TextUtils.isEmpty(binding.etName.text.toString())) {
				ToastUtils.showLong("请输入姓名")
				return
			}
			if (!RegexUtils.isZh(binding.etName.text)) {
				ToastUtils.showLong(getString(R.string.member_name_tip))
				return
			}
			if (!RegexUtils.isMatch("^1\\d{10}$", binding.etPhone.text)) {
				ToastUtils.showLong(getString(R.string.member_phone_tip))
				return
			}
			if (!RegexUtils.isIDCard18(binding.etIdCard.text) && !RegexUtils.isIDCard15(binding.etIdCard.text)) {
				ToastUtils.showLong(getString(R.string.member_id_card_tip))
				return
			}
			// Only name and ID number are sent here; the rest of the save waits for authResult.
			viewModel.userAuth(this, binding.etName.text.toString(), binding.etIdCard.text.toString())
		}
	}

	/**
	 * Opens the gallery for still images only, with GIFs excluded and selection mode 1; cancelling
	 * does nothing.
	 */
	private fun selectPicture(listener: SelectPicListener) {
		PictureSelector.create(this)
			.openGallery(SelectMimeType.ofImage())
			.setSelectorUIStyle(PictureSelectorStyle())
			.setImageEngine(GlideEngine.createGlideEngine())
			.setSelectionMode(1)
			.isMaxSelectEnabledMask(true)
			.setRecyclerAnimationMode(1)
			.isGif(false)
			.forResult(object : OnResultCallbackListener<LocalMedia> {
				override fun onResult(photos: ArrayList<LocalMedia>) {
					L.d("photos----%s", photos)
					// Only the first returned item is handed to the listener.
					listener.selectResult(photos[0])
				}

				override fun onCancel() {}
			})
	}

	/**
	 * Receives the single picked item from selectPicture.
	 */
	interface SelectPicListener {
		fun selectResult(path: LocalMedia)
	}

	/**
	 * Opens a full-screen preview at position 0. The delete hook does nothing, and the long-press
	 * download hook returns false.
	 */
	private fun previewPicture(list: ArrayList<LocalMedia>) {
		PictureSelector.create(this)
			.openPreview()
			.setImageEngine(GlideEngine.createGlideEngine())
			.setSelectorUIStyle(PictureSelectorStyle())
			.setLanguage(0)
			.isPreviewFullScreenMode(true)
			.setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
				override fun onPreviewDelete(position: Int) {}
				override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
					return false
				}
			})
			.startActivityPreview(0, false, list)
	}

	/**
	 * This method has an empty body; initView calls it after the listeners are set.
	 */
	private fun initData() {}
}
