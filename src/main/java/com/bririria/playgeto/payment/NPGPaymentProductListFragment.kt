/*
 * Shows the ticket products held by an activity-scoped NPGPaymentViewModel, lets the user pick one
 * and then opens the payment action. onResume asks the view model to load when it has no products,
 * and the observers set up in subscribeUi feed the adapter and switch between the list and the
 * empty view. The choice lives in viewModel.selectedProductData, so it outlasts this view, and
 * pull-to-refresh clears it once the new list arrives.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.databinding.FragmentPaymentProductListBinding

class NPGPaymentProductListFragment : Fragment() {

    // Binding object instance corresponding to the fragment_payment_product_list.xml layout
    // This property is non-null between the onCreateView and onDestroyView lifecycle callbacks,
    // when the view hierarchy is attached to the fragment.
    private var _binding: FragmentPaymentProductListBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window; the observers below use
     * viewLifecycleOwner, so they stop before _binding is cleared.
     */
    private val binding get() = _binding!!

    private lateinit var productListAdapter: NPGPaymentProductListAdapter
    private val viewModel: NPGPaymentViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentProductListBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")
            refresh(refreshRequest = true)
        }
        // A tap marks the row by its index in the adapter, stores the item in the shared view
        // model and enables purchasing.
        productListAdapter = NPGPaymentProductListAdapter(object : NPGPaymentProductListener {
            override fun onProductData(productData: NPGPaymentProductData) {
                productListAdapter.updateSelectedState(productData.index)
                viewModel.selectedProductData = productData
                binding.purchase.isEnabled = true
            }
        })
        binding.productList.adapter = productListAdapter
        binding.emptyContainer.visibility = View.GONE
        // Enables the button again when the view is rebuilt, for example after returning from the
        // back stack, because the selection is kept in the view model.
        if (viewModel.selectedProductData != null) {binding.purchase.isEnabled = true}
        binding.purchase.setOnClickListener {
            val action = PaymentOnlyActionDirections.action()
            // Navigates only when the current destination defines the action, so a second tap
            // after leaving does not make navigate throw.
            if (findNavController().currentDestination?.getAction(action.actionId) != null) {
                findNavController().navigate(action)
            }
        }

        subscribeUi()
        AnalyticsLogger.create().logScreenView("pay_select_timeproduct")
    }

    override fun onResume() {
        super.onResume()

        // 주문권 정보가 없을때 정보 얻어 옴
        if (viewModel.products.value.isNullOrEmpty()) refresh()
    }

    private fun refresh(refreshRequest: Boolean = false) {
        viewModel.refresh(requireActivity(), refreshRequest)
    }

    private fun subscribeUi() {
        viewModel.products.observe(viewLifecycleOwner, { productDataList ->
            if (binding.refresh.isRefreshing) {
                binding.refresh.isRefreshing = false
                binding.purchase.isEnabled = false
                productListAdapter.clearSelectedState()
                viewModel.selectedProductData = null
            }

            if (productDataList.isNotEmpty()) {
                productListAdapter.submitList(productDataList)
                // Scrolls to the first item flagged selected, or to the top when none is; with
                // only item 3 flagged, the list scrolls to position 3.
                val selectedPosition = productDataList.indexOfFirst { it.selected }
                binding.productList.scrollToPosition(if (selectedPosition != -1) selectedPosition else 0)
            }
        })

        viewModel.hasProducts.observe(viewLifecycleOwner, { hasProducts ->
            if (hasProducts) {
                binding.emptyContainer.visibility = View.GONE
                binding.refresh.visibility = View.VISIBLE
            } else {
                binding.emptyContainer.visibility = View.VISIBLE
                binding.refresh.visibility = View.INVISIBLE
                productListAdapter.submitList(null)
            }
        })
    }
}
