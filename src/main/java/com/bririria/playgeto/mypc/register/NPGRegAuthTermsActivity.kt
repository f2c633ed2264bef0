/*
 * Shows the service-terms step of user registration for one shop. It reads the shop, the pin code
 * and the second-id flag from the launching intent, then forwards them with the push-consent
 * choices to NPGRegUserInfoActivity. onCreate stores the extras in fields, initView fills the shop
 * labels and hides the push-consent rows, and setupListener wires the checkboxes. The next button
 * is enabled only while both required consents are checked, and the all-agree box and the
 * individual boxes keep each other in step through isCheckAll. Tapping a detail icon opens
 * NPGAuthTermsDetailActivity for one terms code.
 */
package com.bririria.playgeto.mypc.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.support.ActivityLauncher
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityRegAuthTermsBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs

// region NPGRegAuthTermsActivity οθόνη όρων στην διαδικασία εγγραφής χρήστη
class NPGRegAuthTermsActivity : NPGBaseRegUserActivity<ActivityRegAuthTermsBinding>(ActivityRegAuthTermsBinding::inflate) {

    private var mLoadingDialog: NPGLoadingDialog?  = null

    private var mShopSeq: Int = 0
    private var mShopName : String? = null
    private var mShopAddress : String? = null
    private var mPinCode : String? = null
    private var mIsSecondId : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent shop sequence becomes -1, and that value is passed unchanged to the next
        // screen.
        mShopSeq = intent.getIntExtra(KEY_EXTRA_SHOP_SEQ,-1)
        mShopName = intent.getStringExtra(KEY_EXTRA_SHOP_NAME)
        mShopAddress = intent.getStringExtra(KEY_EXTRA_SHOP_ADDRESS)
        mPinCode = intent.getStringExtra(KEY_EXTRA_PIN_CODE)
        // True marks a second-id registration. It picks the analytics screen name below, and its
        // negation decides whether the final screen may show the push toast.
        mIsSecondId = intent.getBooleanExtra(KEY_EXTRA_IS_SECOND_ID, false)

        if (mIsSecondId)
            AnalyticsLogger.create().logScreenView("SpccfTrm")
        else
            AnalyticsLogger.create().logScreenView("FpccfTrm")

        initView()

        setupListener()


        AnalyticsLogger.create().logScreenView("serviceterms_view")
    }

    private fun initView(){
        mLoadingDialog = NPGLoadingDialog.create(this,false)
        // dont show push notification agree item
        binding.cbPCEventInfoNightAgree.visibility = View.GONE
        binding.cbPCEventInfoAgree.visibility = View.GONE
        binding.vPCEventInfoDivider.visibility = View.GONE
        binding.vAppEventInfoNightDivider.visibility = View.GONE

        binding.tvShopName.text = mShopName
        binding.tvShopAddress.text = mShopAddress

        val str = getString(R.string.tv_reg_guide_title)
        val searchStr = getString(R.string.tv_reg_guide_content_highlight)
        // The highlight text is expected to appear inside the title. The colour span covers just
        // that substring, from its first index to the index plus its length.
        val sliceIndex = str.indexOf(searchStr)

        val spannedStr = SpannableStringBuilder(str).apply {
            this.setSpan(ForegroundColorSpan(Color.parseColor("#4B95D0")),sliceIndex,sliceIndex + searchStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tvGuideTextContent.text = spannedStr
    }


    // check All items are true
    private fun isCheckAll():Boolean =
        if (binding.cbPCEventInfoAgree.visibility == View.GONE)
            /**
             * While the push rows are hidden, only the two required boxes count. For example, info
             * and individual both checked gives true even though both push boxes are unchecked.
             */
            binding.run {
                cbInfoAgree.isChecked && cbIndividualAgree.isChecked
            }
        else
            binding.run {
                cbInfoAgree.isChecked && cbIndividualAgree.isChecked &&
                        cbPCEventInfoAgree.isChecked && cbPCEventInfoNightAgree.isChecked
            }

    private fun setupListener() {
        binding.apply {
            // back button on top toolabar
            toolbar.setNavigationOnClickListener {
                AnalyticsLogger.create().logScreenView("goback")
                finish()
            }

            // next button
            tvUserRegNext.setOnClickListener {
                Intent(this@NPGRegAuthTermsActivity, NPGRegUserInfoActivity::class.java).apply {
                    putExtra(KEY_EXTRA_SHOP_SEQ,mShopSeq)
                    putExtra(KEY_EXTRA_SHOP_NAME,mShopName)
                    putExtra(KEY_EXTRA_SHOP_ADDRESS,mShopAddress)
                    // Only the all-agree click sets the hidden push boxes, so these flags are true
                    // only if all-agree was last ticked on. The key strings match the ones
                    // NPGRegUserCompleteActivity reads.
                    putExtra("key_extra_shop_is_push", binding.cbPCEventInfoAgree.isChecked)
                    putExtra("key_extra_shop_is_push_night",binding.cbPCEventInfoNightAgree.isChecked)
                    // The push toast is requested only for a first-id registration.
                    putExtra("key_extra_is_show_push_toast",!mIsSecondId)
                    putExtra(KEY_EXTRA_PIN_CODE,mPinCode)
                }.run {
                    ActivityLauncher.startActivity(this@NPGRegAuthTermsActivity,this)
                }

                AnalyticsLogger.create().logScreenView("serviceterms_next")
            }

            // select all items
            cbAllAgree.setOnClickListener {
                // Setting each child fires its checked-change listener, which may briefly write
                // cbAllAgree from isCheckAll. For example, when ticking all with both required
                // boxes empty, cbInfoAgree's listener sees cbIndividualAgree still unchecked and
                // writes false, then cbIndividualAgree's listener writes true. Setting isChecked
                // in code does not fire this click listener, so no loop arises.
                val isCheck = cbAllAgree.isChecked
                cbInfoAgree.isChecked = isCheck
                cbIndividualAgree.isChecked = isCheck
                cbPCEventInfoAgree.isChecked = isCheck
                cbPCEventInfoNightAgree.isChecked = isCheck
                // This runs after the child listeners have fired, so this final button state
                // replaces whatever they set.
                binding.tvUserRegNext.isEnabled = isCheck
                if (isCheck)
                    binding.tvUserRegNext.setText(R.string.tv_reg_next)
                else
                    binding.tvUserRegNext.setText(R.string.tv_reg_next_un)

                AnalyticsLogger.create().logScreenView("serviceterms_all")
            }

            // The next button follows both required boxes together. Unchecking either box also
            // clears all-agree, while checking one recomputes it, so the last missing tick turns
            // all-agree on.
            cbInfoAgree.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && cbIndividualAgree.isChecked) {
                    binding.tvUserRegNext.isEnabled = true
                    binding.tvUserRegNext.setText(R.string.tv_reg_next)
                } else {
                    binding.tvUserRegNext.isEnabled = false
                    binding.tvUserRegNext.setText(R.string.tv_reg_next_un)
                }

                if(!isChecked)
                    cbAllAgree.isChecked = false
                else
                    cbAllAgree.isChecked = isCheckAll()

                AnalyticsLogger.create().logScreenView("serviceterms_personalinfo")
            }

            cbIndividualAgree.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && cbInfoAgree.isChecked) {
                    binding.tvUserRegNext.isEnabled = true
                    binding.tvUserRegNext.setText(R.string.tv_reg_next)
                } else {
                    binding.tvUserRegNext.isEnabled = false
                    binding.tvUserRegNext.setText(R.string.tv_reg_next_un)
                }

                if(!isChecked)
                    cbAllAgree.isChecked = false
                else
                    cbAllAgree.isChecked = isCheckAll()

                AnalyticsLogger.create().logScreenView("serviceterms_personalinfob")
            }

            // Night consent depends on day consent. Unchecking the day box disables and clears the
            // night box, which in turn fires the night listener.
            cbPCEventInfoAgree.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    cbPCEventInfoNightAgree.isEnabled = true
                    cbAllAgree.isChecked = isCheckAll()
                } else {
                    cbPCEventInfoNightAgree.isEnabled = false
                    cbPCEventInfoNightAgree.isChecked = false
                    cbAllAgree.isChecked = false
                }
            }

            // Clearing night consent drops all-agree, and ticking it recomputes all-agree from
            // every box.
            cbPCEventInfoNightAgree.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked && cbAllAgree.isChecked)
                    cbAllAgree.isChecked = false

                if(isChecked) cbAllAgree.isChecked = isCheckAll()
            }

            ivInfoAgree.setOnClickListener {
                showTermsPage(NPGTermsCode.OFFER_THIRD_PARTY_TERMS)
                AnalyticsLogger.create().logScreenView("serviceterms_detail")
            }

            ivIndividualAgree.setOnClickListener {
                showTermsPage(NPGTermsCode.PRIVACY_POLICY_COLLECT_TERMS)
                AnalyticsLogger.create().logScreenView("serviceterms_detail")
            }

        }
    }

    /**
     * Passes the terms code and its localized title to the detail screen.
     */
    private fun showTermsPage(termsCode: NPGTermsCode) {
        val detailArgs = NPGAuthTermsDetailArgs(
            termsCode.code,
            getString(termsCode.termsTitleId)
        )
        NPGAuthTermsDetailActivity.launch(this, detailArgs)
    }

    companion object{
        private var KEY_EXTRA_SHOP_SEQ = "key_extra_shop_seq"
        private var KEY_EXTRA_SHOP_NAME = "key_extra_shop_name"
        private var KEY_EXTRA_SHOP_ADDRESS = "key_extra_shop_address"
        private var KEY_EXTRA_PIN_CODE = "key_extra_pin_code"
        private var KEY_EXTRA_IS_SECOND_ID = "key_extra_is_second_id"

        /**
         * These getters let other screens build the intent that onCreate reads, using the same key
         * strings.
         */
        fun getKeyExtraShopSeq(): String = KEY_EXTRA_SHOP_SEQ

        fun getKeyExtraShopName(): String = KEY_EXTRA_SHOP_NAME

        fun getKeyExtraShopAddress(): String = KEY_EXTRA_SHOP_ADDRESS

        fun getKeyExtraPinCode(): String = KEY_EXTRA_PIN_CODE

        fun getKeyExtraIsSecondId(): String = KEY_EXTRA_IS_SECOND_ID
    }

}
// endregion NPGRegAuthTermsActivity οθόνη όρων στην διαδικασία εγγραφής χρήστη
