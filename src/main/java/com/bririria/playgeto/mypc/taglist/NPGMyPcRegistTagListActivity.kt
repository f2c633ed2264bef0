/*
 * Shows the tags for one shop and lets the user toggle them, then sends only the changed tags to
 * the server and closes. The shop sequence comes from the launching intent. The activity owns
 * tagInfos and hands that same list to RegistTagListAdapter, so the list is filled in place when
 * the fetch returns and the adapter is then told to redraw. initView must run before setTagList,
 * because the fetch callback uses the lateinit adapter. Saving reads the adapter's set of changed
 * tags, and both the success and error paths end the screen.
 */
package com.bririria.playgeto.mypc.taglist

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bririria.playgeto.R
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityMyPcRegistTagBinding
import com.bririria.playgeto.mypc.register.NPGBaseRegUserActivity
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGShopTagGetReq
import com.bririria.playgeto.network.request.ShopTagSetRequest
import com.bririria.playgeto.network.request.TagSetOfNone
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGShopTag
import com.bririria.playgeto.network.response.NPGShopTagsRes
import com.bririria.playgeto.util.ui.SpaceDecoCase
import com.bririria.playgeto.util.ui.SpaceDecoration
import app.tracking.AnalyticsLogger

class NPGMyPcRegistTagListActivity :
    NPGBaseRegUserActivity<ActivityMyPcRegistTagBinding>(ActivityMyPcRegistTagBinding::inflate) {

    //다른엑티비티에서 넘어오는 값 KEY 모음
    companion object {
        /**
         * The caller puts the shop sequence under this key; if it is missing, shopSeq stays 0 and
         * that 0 is sent in both requests.
         */
        const val KEY_EXTRA_SHOP_SEQ_TAG = "KEY_EXTRA_SHOP_SEQ_TAG"
    }

    /**
     * Assigned in initView; the getShopTag callback uses it, so any path that fetches before
     * initView would throw.
     */
    private lateinit var adapter: RegistTagListAdapter
    private var shopSeq: Int = 0
    /**
     * This is the same instance the adapter reads from, so addAll followed by notifyDataSetChanged
     * is enough to show new rows.
     */
    private val tagInfos = mutableListOf<NPGShopTag>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            lifecycleOwner = this@NPGMyPcRegistTagListActivity
        }

        shopSeq = intent.getIntExtra(KEY_EXTRA_SHOP_SEQ_TAG, 0)

        initView()
        setTagList()
        AnalyticsLogger.create().logScreenView("mypc_tag_detail")
    }

    /**
     * The confirmation toast appears only on success, and the screen closes in either case.
     */
    private fun finishAction(isSuccess: Boolean) {
        if (isSuccess) {
            CustomToast.makeText(this, resources.getString(R.string.npg_main_tag_regist_ok_msg), Toast.LENGTH_SHORT).show()
        }
        finish()
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")

            finish()
        }

        binding.tagList.let {
            adapter = RegistTagListAdapter(tagInfos)
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter

            it.addItemDecoration(SpaceDecoration(it.resources.getDimensionPixelSize(R.dimen.margin_left), SpaceDecoCase.Top))
        }

        binding.saveTag.setOnClickListener {
            requestSetTag()
        }
    }

    private fun requestSetTag() {
        AnalyticsLogger.create().logScreenView("mypc_tag_detail_action")
        // Only tags toggled an odd number of times are still in the changed set. For example,
        // turning one tag on and another on then off sends one TagSetOfNone entry.
        val setItem = adapter.changedTagItemHashSet.toList().map {
            TagSetOfNone(shopSeq, it.tagSeq)
        }.toList()

        // If nothing changed, the screen reports success and closes without calling the server.
        if (setItem.isEmpty()) {
            finishAction(true)
        } else {
            ApiFactory
                .createEncApi()
                .setShopTag(ShopTagSetRequest(setItem))
                .enqueue(object : ApiCallback2<NPGAPIResult>(this) {
                    override fun onFinishWithSuccess(result: NPGAPIResult) {
                        finishAction(true)
                    }

                    override fun onFinishWithError(message: String, code: Int) {
                        // The base callback's error handling runs first, then the screen closes
                        // without the success toast.
                        super.onFinishWithError(message, code)
                        finishAction(false)
                    }
                })
        }
    }

    private fun setTagList() {
        ApiFactory
            .createEncApi()
            .getShopTag(NPGShopTagGetReq(shopSeq))
            .enqueue(object : ApiCallback2<NPGShopTagsRes>(this) {
                override fun onFinishWithSuccess(result: NPGShopTagsRes) {
                    result as NPGShopTagsRes

                    // addAll appends, and this fetch runs once from onCreate, so the list starts
                    // empty here.
                    tagInfos.addAll(result.tags)
                    // The selection set is rebuilt from the server's isSelected flags. This
                    // replaces the set the adapter built at construction, when tagInfos was still
                    // empty.
                    adapter.selectedItemHashSet = tagInfos
                        .filter { info ->
                            info.isSelected
                        }
                        .toHashSet()
                    adapter.notifyDataSetChanged()
                }
            })
    }
}
