/*
 * Shows a shop's popular-sales ranking from data passed in the launching Intent. onCreate reads
 * the shop name into the binding and a parcelable list of PopularFoodRes, then hands the list to
 * initView. initView writes each item's name and formatted price into one of five fixed rows, by
 * position in the list. The toolbar's back arrow closes the screen, and a screen view is logged
 * once on each create.
 */
package com.bririria.playgeto.popularsales

import android.os.Build
import android.os.Bundle
import android.view.View
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityPopularSalesBinding
import com.bririria.playgeto.network.response.PopularFoodRes

class PopularSalesActivity : BaseActivity<ActivityPopularSalesBinding>(ActivityPopularSalesBinding::inflate) {

    /**
     * Rows are chosen by list position, so only the first five items appear. For example, a list
     * of 7 fills all five rows and drops items 6 and 7, while a list of 3 fills rows 1–3 and
     * leaves the fourth and fifth rows as the layout defines them. Only the fourth and fifth
     * layouts get their visibility set, and only to VISIBLE when an item reaches them.
     */
    private fun initView(popularSaleList:ArrayList<PopularFoodRes>){
        var index=0
        popularSaleList.forEach {
            val foodName=it.prdName
            val foodPrice=getString(R.string.order_price, it.salePrice)
            when(index){
                0 -> {
                    binding.menuName1st.text=foodName
                    binding.menuPrice1st.text=foodPrice
                }
                1 -> {
                    binding.menuName2nd.text=foodName
                    binding.menuPrice2nd.text=foodPrice
                }
                2 -> {
                    binding.menuName3rd.text=foodName
                    binding.menuPrice3rd.text=foodPrice
                }
                3 -> {
                    binding.fourthLayout.visibility=View.VISIBLE
                    binding.menuName4th.text=foodName
                    binding.menuPrice4th.text=foodPrice
                }
                4 -> {
                    binding.fifthLayout.visibility=View.VISIBLE
                    binding.menuName5th.text=foodName
                    binding.menuPrice5th.text=foodPrice
                }
            }
            index++
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives an empty shop name rather than null.
        binding.shopName=intent.getStringExtra(ARGS_SHOP_NAME) ?: ""
        // API 33 and up use the typed overload. Older versions fall back to the untyped call,
        // which is the only one they offer.
        val popularList:ArrayList<PopularFoodRes>? = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelableArrayList(ARGS_POPULAR_LIST,PopularFoodRes::class.java)
        }else {
            intent.extras?.getParcelableArrayList(ARGS_POPULAR_LIST)
        }
        // If the extra is absent, initView is skipped and every row keeps its layout content.
        popularList?.let {
            initView(it)
        }

        binding.toolbar.setNavigationOnClickListener{
            finish()
        }
        AnalyticsLogger.create().logScreenView("home_foodrank_detail")
    }

    companion object {
        const val ARGS_POPULAR_LIST="popularList"
        const val ARGS_SHOP_NAME="ShopName"
    }
}
