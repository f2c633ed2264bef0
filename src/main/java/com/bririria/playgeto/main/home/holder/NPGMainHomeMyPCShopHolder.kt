/*
 * Fills one home-screen card from an NPGMainHomeMyPCShopItem. With shop info, it shows the shop
 * name, the current user's remaining time, visit and login data, and the hint bubbles. Without
 * shop info, it shows an empty state whose register button takes the click. create inflates the
 * layout detached from the parent, and the adapter then calls bind for each position. Every
 * clickable view gets the one listener passed to bind, so the caller tells taps apart by view, and
 * all data-binding variables are flushed at the end of bind.
 */
package com.bririria.playgeto.main.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.data.NPGPcShopInfo
import com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopBinding
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

class NPGMainHomeMyPCShopHolder(
    private val binding: LayoutMainHomeMyPcShopBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): NPGMainHomeMyPCShopHolder {
            return NPGMainHomeMyPCShopHolder(
                LayoutMainHomeMyPcShopBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Holds the shop info of the last bound item; bind overwrites it, with null when the item has
     * none.
     */
    private var shopInfo: NPGPcShopInfo? = null

    fun bind(item: NPGMainHomeMyPCShopItem?, clickListener: View.OnClickListener?) {
        // A null item returns before any view changes, so a recycled holder keeps whatever its
        // earlier bind showed.
        item ?: return

        shopInfo = item.shopInfo

        shopInfo?.let { shopInfo ->

            if (shopInfo.getoManagerType != "S") {
                // Writes into the item itself, so the buy-ticket bubble stays off for later binds
                // of the same item whenever the manager type is anything but "S".
                item.showBuyTicketBubble = false
            }


            // More than one user counts as having other shops even when the flag is false. The
            // result also decides whether selectPcShop gets a click listener.
            val hasMoreShopInfo = shopInfo.hasMoreShopInfo || shopInfo.users.size > 1
            val isRevalidate = shopInfo.currentUser?.linkedStatus == "SUS300"

            // remainTime is split as minutes: 125 gives 2 hours and 5 minutes, and a missing user
            // gives 0 and 0.
            val remainHours = (shopInfo.currentUser?.remainTime ?: 0) / 60
            val remainMinutes = (shopInfo.currentUser?.remainTime ?: 0) % 60

            binding.revalidate = isRevalidate
            binding.pcShopName = shopInfo.shopName
            binding.hasOtherShop = hasMoreShopInfo
            // A missing user or missing user id shows "-".
            binding.shopUserId = if (shopInfo.currentUser?.userId != null) shopInfo.currentUser?.userId else "-"
            // Login is allowed for every manager type except "G".
            binding.allowLogin = shopInfo.getoManagerType != "G"

            // Without a current user, none of the time, visit, login or seat values below are set.
            shopInfo.currentUser?.let { currentUser ->
                binding.loggedIn = currentUser.isLogin

                // 남은 시간
                if (remainHours > 999) {
                    // Past 999 hours the display saturates at 999:59, so 60000 minutes (1000
                    // hours) shows 999 and 59 rather than the real figure.
                    binding.remainHours = "999"
                    binding.remainMinutes = "59"
                } else {
                    binding.remainHours = String.format("%d", remainHours)
                    // Minutes are zero-padded and hours are not, so 125 minutes shows 2 and 05.
                    binding.remainMinutes = String.format("%02d", remainMinutes)
                }


                // 최근 방문 날짜
                binding.latestVisitDate =
                    if (currentUser.recentVisitDate > 0L) SimpleDateFormat(
                        "yy.MM.dd", Locale.getDefault()
                    ).format(Date(currentUser.recentVisitDate * 1000)) else "-"

                // 로그인 상태이면 로그인 정보와 관련된 값들을 표시한다.
                if (currentUser.isLogin) {


                    // The first bind with no refresh time stamps the current time on the user
                    // object and shows 0 minutes. Later binds measure the whole minutes elapsed
                    // since that stamp.
                    binding.refreshTime = if (currentUser.recentRefreshTime == null) {
                        currentUser.recentRefreshTime = LocalDateTime.now()
                        binding.root.resources.getString(R.string.format_home_refresh_time_min, 0)
                    } else {
                        val diff = currentUser.recentRefreshTime?.until(
                            LocalDateTime.now(),
                            ChronoUnit.MINUTES
                        ) ?: 0L

                        // Elapsed minutes pick the unit: 45 shows 45 minutes, 90 shows 1 hour (90
                        // / 60) and 3000 shows 2 days (3000 / 1440). Integer division drops the
                        // remainder.
                        if (diff in 0..59) {
                            binding.root.resources.getString(
                                R.string.format_home_refresh_time_min,
                                diff
                            )
                        } else if (diff in 60..1439) {
                            binding.root.resources.getString(
                                R.string.format_home_refresh_time_hour,
                                diff / 60
                            )
                        } else {
                            binding.root.resources.getString(
                                R.string.format_home_refresh_time_day,
                                diff / 1440
                            )
                        }
                    }

                    binding.seatNumber =
                        binding.root.resources.getString(
                            R.string.format_home_seat,
                            currentUser.seatNo
                        )

                    // 사용 현황
                    binding.usageFee =
                        DecimalFormat(binding.root.resources.getString(R.string.format_common_price)).format(
                            if (currentUser.usagePrice > 999999) 999999 else currentUser.usagePrice
                        )

                    // usageTime is also in minutes, and only the hours are capped at 999, so 65
                    // renders "01:05". When useUsageTime is false, "-" is shown instead.
                    val usageHours = currentUser.usageTime / 60
                    val usageMinutes = currentUser.usageTime % 60
                    val usageTime = if (usageHours > 999) 999 else usageHours

                    binding.usageTime =
                        if (currentUser.useUsageTime) "%02d:%02d".format(
                            usageTime,
                            usageMinutes
                        ) else "-"
                    binding.hasMinUseTime = currentUser.useMinUseTime
                    // A minimum use time of 0 hides the row even when useMinUseTime is set.
                    if (currentUser.useMinUseTime && currentUser.minUseTime == 0) binding.hasMinUseTime =
                        false

                    val minUseTimeHours = currentUser.minUseTime / 60
                    val minUseTimeMinutes = currentUser.minUseTime % 60

                    // Hours cap at 99 to fit two digits: 150 minutes gives "02:30", while 6000
                    // minutes (100 hours) gives "99:00".
                    binding.minUseTime = String.format(
                        "%02d:%02d",
                        if (minUseTimeHours > 99) 99 else minUseTimeHours,
                        minUseTimeMinutes
                    )


                    binding.loginDate = currentUser.getLatestLoginDateText()
                }
            }

            // 클릭 리스너
            binding.topContainer.run {
                // selectPcShop is clickable only when another shop can be chosen; passing null
                // clears a listener left from an earlier bind.
                selectPcShop.setOnClickListener(if (hasMoreShopInfo) clickListener else null)
                myShopDetail.setOnClickListener(clickListener)
            }

            binding.middleContainer.run {

                // The holder's binding is named explicitly because run changes the receiver to
                // middleContainer.
                val context = this@NPGMainHomeMyPCShopHolder.binding.root.context

                // Both branches set all four time views, so a recycled row never keeps the color
                // of an earlier item.
                if (item.highlightRemainTime)
                {
                    hours.setTextColor(context.getColor(R.color.colorPrimary))
                    hour.setTextColor(context.getColor(R.color.colorPrimary))
                    minutes.setTextColor(context.getColor(R.color.colorPrimary))
                    minute.setTextColor(context.getColor(R.color.colorPrimary))
                }
                else
                {
                    hours.setTextColor(context.getColor(R.color.white))
                    hour.setTextColor(context.getColor(R.color.white))
                    minutes.setTextColor(context.getColor(R.color.white))
                    minute.setTextColor(context.getColor(R.color.white))
                }

                minute.text = context.getString(R.string.format_home_hour_remain)

                remainTimeDescription.setOnClickListener(clickListener)
                refreshRemainTime.setOnClickListener(clickListener)
            }

            binding.bottomContainer.run {
                buyTicket.setOnClickListener(clickListener)
            }

            binding.run {
                revalidateContainer.revalidate.setOnClickListener(clickListener)

                // Cleared here because only the empty state makes the register button clickable.
                registerMyPcShop.setOnClickListener(null)


                // While revalidation is needed, this bind does not change the visibility of the
                // four bubbles.
                if (!isRevalidate) {
                    // 로그인중 처리
                    if (shopInfo.currentUser?.isLogin == true) {
                        // A logged-in user never sees the buy-ticket bubble; the other three
                        // bubbles follow the item's flags.
                        buyTicketBubble.visibility = View.GONE


                        remainTimeBubble.visibility =
                            if (item.showRemainTimeDescBubble) View.VISIBLE else View.GONE


                        remainTimeRefreshFailBubble.visibility =
                            if (item.showRemainTimeRefreshFail) View.VISIBLE else View.GONE

                        cautionLackTimeBubble.visibility =
                            if (item.showCautionLackTime) View.VISIBLE else View.GONE
                    }
                    // 로그인 안됨
                    else {
                        buyTicketBubble.visibility =
                            if (item.showBuyTicketBubble) View.VISIBLE else View.GONE
                        remainTimeBubble.visibility =
                            if (item.showRemainTimeDescBubble) View.VISIBLE else View.GONE
                        // The refresh-fail and lack-of-time bubbles only appear for a logged-in
                        // user.
                        remainTimeRefreshFailBubble.visibility = View.GONE
                        cautionLackTimeBubble.visibility = View.GONE
                    }


                }

                // The filled and empty containers are switched as a pair, the opposite of the
                // branch below.
                containers.visibility = View.VISIBLE
                emptyContainer.visibility = View.GONE
            }

        } ?: let {
            // Runs when the item carries no shop info, since the let above always ends with Unit
            // rather than null. It hides every bubble and routes the shared listener to the
            // register button.
            binding.run {
                registerMyPcShop.setOnClickListener(clickListener)

                buyTicketBubble.visibility = View.GONE
                remainTimeBubble.visibility = View.GONE
                remainTimeRefreshFailBubble.visibility = View.GONE
                cautionLackTimeBubble.visibility = View.GONE

                containers.visibility = View.GONE
                emptyContainer.visibility = View.VISIBLE
            }
        }

        // Applies the binding variables now instead of on the next frame, so the row is measured
        // with this item's values.
        binding.executePendingBindings()
    }
}
