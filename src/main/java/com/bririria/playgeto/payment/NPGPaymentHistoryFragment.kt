/*
 * Shows a paged list of payment records for one of two product types, using a view model shared
 * with the host activity. onViewCreated builds two tabs and preselects the one matching the view
 * model's current product type. Selecting a tab writes the new type into the view model and asks
 * it to refresh. Scrolling to the end of the list asks the view model for more rows, and the
 * payments observer decides whether each delivery replaces the adapter's rows or is appended to
 * them. The hasPayments observer switches between the empty view and the list.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.AnalyticsLogger
import com.google.android.material.tabs.TabLayout
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.FragmentPaymentHistoryBinding
import com.bririria.playgeto.network.response.Approve

class NPGPaymentHistoryFragment : Fragment() {
    /**
     * The view model is scoped to the activity, so the product type and the selected order
     * sequence are kept when the fragment navigates to the detail screen and comes back.
     */
    private val viewModel: NPGPaymentHistoryViewModel by activityViewModels<NPGPaymentHistoryViewModel>()

    private var _binding: FragmentPaymentHistoryBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private lateinit var paymentListAdapter: NPGPaymentHistoryListAdapter

    /**
     * Product type that the adapter's current rows belong to; the payments observer compares it
     * with the view model's type to choose between replacing and appending. It is assigned in
     * onViewCreated before subscribeUi, which reads it.
     */
    private lateinit var prevProductType: NPGPaymentHistoryViewModel.ProductType

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentPaymentHistoryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and recreated in
        // onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only pull-to-refresh resets; the spinner it shows is later read by the payments observer
        // to force a full replacement.
        binding.refresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")
            refresh(true)
        }

        binding.apply {
            val tabLayout =productType
            prevProductType = viewModel.currentProductType

            // Index 0 is always the time-ticket tab and index 1 the food tab; the extra true marks
            // which one starts selected.
            when (viewModel.currentProductType) {
                NPGPaymentHistoryViewModel.ProductType.TIME_TICKET -> {
                    tabLayout.addTab(
                        tabLayout.newTab().setText(getString(R.string.ticket_soldout_btn)),0,true)
                    tabLayout.addTab(
                        tabLayout.newTab().setText(getString(R.string.food_soldout_btn)),1)
                    AnalyticsLogger.create().logScreenView("payedit_history_time")
                }
                NPGPaymentHistoryViewModel.ProductType.FOOD -> {
                    tabLayout.addTab(
                        tabLayout.newTab().setText(getString(R.string.ticket_soldout_btn)),0)
                    tabLayout.addTab(
                        tabLayout.newTab().setText(getString(R.string.food_soldout_btn)),1,true)
                    AnalyticsLogger.create().logScreenView("payedit_history_food")
                }
            }

            // The listener is added after the tabs, so the initial selection above does not fire
            // onTabSelected; the first load comes from refresh() at the end of onViewCreated.
            binding.productType.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Maps the position back to a type using the tab order set above: 0 gives
                        // TIME_TICKET and any other position gives FOOD.
                        val productType = if (tab.position == 0) {
                            AnalyticsLogger.create().logScreenView("payedit_history_time")
                            NPGPaymentHistoryViewModel.ProductType.TIME_TICKET
                        } else {
                            AnalyticsLogger.create().logScreenView("payedit_history_food")
                            NPGPaymentHistoryViewModel.ProductType.FOOD
                        }
                        viewModel.currentProductType = productType
                        // prevProductType is left unchanged here, so when the new rows arrive the
                        // observer sees a different type and replaces the list instead of
                        // appending.
                        viewModel.refresh(requireActivity() as AppCompatActivity, false)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

            paymentListAdapter = NPGPaymentHistoryListAdapter(object : ApproveListener {
                override fun onApprove(data: Approve) {
                    viewModel.selectedPaymentOrderSeq = data.orderSeq
                    // If the current destination does not define this action, the listener returns
                    // without navigating, because navigate would throw for an action it cannot
                    // resolve.
                    PaymentAltActionDirections.actionToPaymentDetail().let { directions ->
                        findNavController().currentDestination?.getAction(directions.actionId)
                            ?: return
                        findNavController().navigate(directions)
                    }
                }
            })
            paymentList.adapter = paymentListAdapter
            paymentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //스크롤이 끝에 도달했는지 확인
                        val listManager = recyclerView.layoutManager as LinearLayoutManager
                        // With 20 rows, a fetch starts once position 19 or higher is fully
                        // visible. With an empty list both sides are -1, so reaching idle also
                        // triggers a fetch.
                        if (listManager.findLastCompletelyVisibleItemPosition() >= paymentListAdapter.itemCount - 1) {
                            viewModel.fetchPaymentList(requireActivity() as AppCompatActivity)
                        }
                    }
                }
            })
            emptyContainer.visibility = View.GONE
        }

        // The observers use paymentListAdapter and prevProductType, so they are subscribed only
        // after both are set above.
        subscribeUi()

        refresh()
    }

    private fun subscribeUi() {
        viewModel.payments.observe(viewLifecycleOwner) { paymentList ->
            val hadList = paymentListAdapter.itemCount > 0
            // An active pull-to-refresh means replace, and the spinner is stopped here. Otherwise
            // rows are appended only if the adapter already had some. For example, 20 shown rows
            // with no spinner give append mode.
            val isAppendMode = when {
                binding.refresh.isRefreshing -> {
                    binding.refresh.isRefreshing = false
                    false
                }
                else -> hadList
            }

            // An empty delivery leaves the adapter as it is; clearing is done by the hasPayments
            // observer. A null list throws here.
            if(paymentList!!.isEmpty().not()) {
                if(prevProductType == viewModel.currentProductType) {
                    if(isAppendMode) {
                        paymentListAdapter.appendList(paymentList)
                    } else {
                        paymentListAdapter.submitList(paymentList)
                    }
                } else {
                    // After a tab change the new type's rows always replace the old ones, whatever
                    // the append mode, and the new type is recorded for later comparisons.
                    paymentListAdapter.submitList(paymentList)
                    prevProductType = viewModel.currentProductType
                }
            }
        }

        viewModel.hasPayments.observe(viewLifecycleOwner) { isHasPayments ->
            if (isHasPayments) {
                binding.emptyContainer.visibility = View.GONE
                binding.refresh.visibility = View.VISIBLE
            } else {
                binding.emptyContainer.visibility = View.VISIBLE
                binding.refresh.visibility = View.GONE
                // Clears the adapter so the old rows do not reappear when the list is shown again.
                paymentListAdapter.submitList(null)
            }
        }
    }

    /**
     * The default false is used for the first load; only pull-to-refresh passes true.
     */
    private fun refresh(isReset: Boolean = false) {
        viewModel.refresh(requireActivity() as AppCompatActivity, isReset)
    }
}
