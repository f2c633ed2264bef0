/*
 * Lists auto-pay approvals for a chosen shop and opens the detail screen for a tapped approval.
 * After the view is created, the fragment sets up the list, starts observing shopList and
 * approvals, and then requests the shop list. A non-empty shop list shows the name for
 * currentShopSeq and fetches that shop's approvals. Picking a shop in the activity's bottom sheet
 * changes currentShopSeq and fetches again. Tapping a row stores its sequence and loads its detail
 * into the shared view model, then navigates to the detail fragment, which reads that detail.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.support.setOnClickCallback
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.databinding.FragmentKakaoAutoPayHistoryBinding
import com.bririria.playgeto.network.response.ShopAutoPayApproveInfo

class NPGKakaoAutoPayHistoryFragment : Fragment() {
    // Shared with the hosting activity and the detail fragment
    private val viewModel: NPGKakaoAutoPayHistoryViewModel by activityViewModels()
    private var _binding: FragmentKakaoAutoPayHistoryBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in initView. The approvals observer calls submitList on it, so initView must run
     * before subscribeUi.
     */
    private lateinit var autoPayListAdapter: NPGKakaoAutoPayHistoryListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentKakaoAutoPayHistoryBinding.inflate(inflater, container, false)
        _binding!!.lifecycleOwner = viewLifecycleOwner
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observers are registered before the fetch starts, so the result is seen whichever way it
        // arrives.
        subscribeUi()
        viewModel.fetchShopList(requireActivity() as AppCompatActivity)
    }

    private fun initView() {
        binding.shopList.setOnClickCallback { showShopListBottomSheet() }

        autoPayListAdapter = NPGKakaoAutoPayHistoryListAdapter(object : ShopAutoPayApproveListener {
            override fun onApprove(info: ShopAutoPayApproveInfo) {
                // The chosen sequence is stored on the shared view model before the detail request
                // is made.
                viewModel.selectedApprovalSeq = info.approvalSeq
                viewModel.getSelectedApprovalDetail(requireActivity() as AppCompatActivity) {
                    // Navigates only when the callback receives a non-null detail; otherwise the
                    // list stays on screen.
                    if (it != null) {
                        navigateToDetail()
                    }
                }
            }
        })
        binding.approvalList.adapter = autoPayListAdapter
        // Hidden at first; the observers choose between the list and the empty view once data
        // arrives.
        binding.emptyContainer.isVisible = false
    }

    private fun navigateToDetail() {
        val directions = PaymentSimpleActionDirections.toDetail()
        // Only navigate when the action is reachable from the current destination
        findNavController().currentDestination?.getAction(directions.actionId)?.run {
            // The screen view is logged only when navigation actually happens.
            AnalyticsLogger.create().logScreenView("autopayment_history_detail")
            findNavController().navigate(directions)
        }
    }

    private fun showShopListBottomSheet() {
        AnalyticsLogger.create().logScreenView("autopayment_history_select")

        (activity as? NPGKakaoAutoPayHistoryActivity)?.showShopListBottomSheet {
            // The callback gives a shop sequence. If the shop list is null or has no shop with
            // that sequence, nothing changes.
            viewModel.shopList.value?.find { info -> info.shopSeq == it }?.run {
                binding.shopName.text = shopName
                viewModel.currentShopSeq = shopSeq
                viewModel.fetchApprovalList(requireActivity() as AppCompatActivity)
            }
        }
    }

    private fun subscribeUi() {
        viewModel.shopList.observe(viewLifecycleOwner) { arr ->
            if (!arr.isNullOrEmpty()) {
                binding.shopList.isVisible = true
                binding.approvalList.isVisible = true
                binding.emptyContainer.isVisible = false
                // Falls back to an empty label when no shop matches currentShopSeq.
                binding.shopName.text = arr.find { info -> info.shopSeq == viewModel.currentShopSeq }?.shopName ?: ""
                // Every emission of a non-empty shop list starts a new approval fetch.
                viewModel.fetchApprovalList(requireActivity() as AppCompatActivity)
            } else {
                binding.shopList.isVisible = false
                binding.approvalList.isVisible = false
                binding.emptyContainer.isVisible = true
            }
        }

        viewModel.approvals.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.approvalList.isVisible = true
                binding.emptyContainer.isVisible = false
                autoPayListAdapter.submitList(it)
            } else {
                binding.approvalList.isVisible = false
                binding.emptyContainer.isVisible = true
                // Passing null clears the adapter, so old rows do not stay hidden behind the empty
                // view.
                autoPayListAdapter.submitList(null)
            }
        }
    }
}
