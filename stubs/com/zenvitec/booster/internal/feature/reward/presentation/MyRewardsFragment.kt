// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the user's reward
// counts (points, tickets, gifticons, coupons) on the booster home.
package com.zenvitec.booster.internal.feature.reward.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenvitec.booster.external.BuzzBooster
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MyRewardsFragment : Fragment() {
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadViewState()
    }

    fun loadViewState() {
        val component = BuzzBooster.userComponent ?: return
        val textView = view as? TextView ?: return
        disposables.add(
            component.fetchMyRewards(component.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { textView.text = "포인트 %,d · 티켓 %d · 기프티콘 %d · 쿠폰 %d".format(it.points, it.tickets, it.gifticons, it.coupons) },
                    { textView.text = "-" },
                )
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): MyRewardsFragment = MyRewardsFragment()
    }
}
