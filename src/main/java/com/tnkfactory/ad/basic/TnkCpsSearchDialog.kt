/*
 * Runs a full-screen search over CPS offerwall ads inside one dialog, switching between a list of
 * recent keywords and a result grid. Pressing Enter, tapping the search icon or tapping a saved
 * keyword all go through searchItem. searchItem filters the ads held by TnkCore.offRepository,
 * rebuilds the result adapter and saves the keyword to Settings. inputMode toggles which
 * RecyclerView is visible and reloads the keyword list each time it opens it. The dialog is its
 * own LifecycleOwner, so it can launch coroutines and observe the repository's dataChanged
 * LiveData. It registers that observer in onCreate and onStart and removes it in onStop.
 */
package com.tnkfactory.ad.basic

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdAnalytics
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.TnkOffNavi
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.DpUtil
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The context must be a FragmentActivity, or the cast behind the activity field throws during
 * construction.
 */
internal class TnkCpsSearchDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog),
    LifecycleOwner {

    /**
     * Backs lifecycle, which ties lifecycleScope and LiveData observation to the start and stop
     * events this dialog reports by hand.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Kept in a field so that onStop can remove the same instance it registered.
     */
    private val dataChangedObserver = Observer<Boolean> { changed -> onDataChanged(changed) }

    val adapter = GroupieAdapter()
    val keywordAdapter = GroupieAdapter()
    /**
     * One shared header instance, updated with the keyword and match count on every search that
     * finds results.
     */
    val resultHeader = TnkCpsSearchResultHeader(::onFilterSelected)
    val bottomMargin = TnkAdListEmptyItem(DpUtil.dpToPx(20f))
    val arrKeywordHolder = ArrayList<KeywordHolder>()
    val activity = context as FragmentActivity

    val mTnkContext = TnkContext(activity)

    /**
     * Marks the lifecycle started at construction, so the observer registered in onCreate is
     * already active. SOFT_INPUT_ADJUST_RESIZE lets the window shrink above the keyboard.
     */
    init {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            hideSoftInputFromWindow(comTnkOffCpsSearchInput.windowToken, 0)
        }
    }

    private fun showKeywordMode() {
        inputMode(true)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onInputClick(view: View) {
        inputMode(true)
    }

    private fun onClearClick(view: View) {
        comTnkOffCpsSearchInput.setText("")
        inputMode(true)
    }

    private fun showKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            showSoftInput(comTnkOffCpsSearchInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * A true value from dataChanged redraws the whole result list; false is ignored.
     */
    private fun onDataChanged(changed: Boolean) {
        if (changed) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Only the release of Enter starts a search and consumes the event. The press and every other
     * key return false, so the EditText still handles them.
     */
    private fun onKeyEvent(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            searchItem(comTnkOffCpsSearchInput.text.toString())
            return true
        }
        return false
    }

    /**
     * Logs the typed text as item_name before searching. The Enter-key path does not send this
     * event.
     */
    private fun onSearchClick(it: View) {
        TnkAdAnalytics.logEvent("tnk_ev_search_cps", HashMap<String, String>().apply {
            put("item_id", "cps_search")
            put("item_name", "${comTnkOffCpsSearchInput.text}")
        })
        searchItem(comTnkOffCpsSearchInput.text.toString())
    }

    /**
     * Empty input shows an alert and leaves the current results as they are. Otherwise the adapter
     * is refilled in this order: a header or no-result notice, the ad items, then the bottom
     * spacer. The keyword is saved, and the dialog switches to the result view.
     */
    private fun searchItem(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            TnkOffNavi(activity).showDialog(context, "검색어를 입력하세요") {}
            return
        }

        // Runs on a background dispatcher and is not awaited, so the list below is built from ad
        // data the repository already holds.
        lifecycleScope.launch(Dispatchers.Default) {
            TnkCore.cpsSearch(keyword)
        }

        adapter.clear()

        // 검색결과 찾기
        var searchRes: List<AdListVo>
        // A numeric keyword such as "12345" is matched against appId only. A keyword like "shoes"
        // makes toLong throw inside the filter, which drops to the text search. With an empty ad
        // list the lambda never runs, so nothing is thrown and the result stays empty.
        try {
            // 키워드가 숫자이면 앱 ID 로 검색
            val keywordAsAppid = TnkCore.offRepository.getAdList().filter { it.appId == keyword.toLong() }
            searchRes = keywordAsAppid.toList()
        } catch (e: Exception) {
            // 숫자가 아니면 CPS 광고의 제목과 설명에서 검색
            searchRes = TnkCore.offRepository.getAdList().filter {
                // Text search covers only adType 4 ads and is case-sensitive, because contains is
                // called without ignoreCase.
                it.adType == 4 && (it.title.contains(keyword) || it.corp_desc.contains(keyword))
            }
        }
        if (searchRes.isEmpty()) {
            adapter.add(TnkCpsSearchNotExist(keyword))

            // 검색결과가 없는 경우 cps 인터레스트 id 설정값을 사용하여 아이템 표시
            val curitionId =
                TnkCore.offRepository.getCuriation().firstOrNull { it.crt_type == 4 }
            // With no curation entry of crt_type 4, the id list is empty, and so is the fallback
            // list.
            val curitionCpsAppId = curitionId?.app_id_list ?: emptyList<Long>()
            val curitionCpsList = TnkCore.offRepository.getAdList().filter { vo -> curitionCpsAppId.contains(vo.appId) }
            // A list of more than three is cut to four. For example, 7 matches give subList(0, 4),
            // while 2 matches keep both.
            searchRes = curitionCpsList.subList(0, if (curitionCpsList.size > 3) 4 else curitionCpsList.size)
        } else {
            resultHeader.setKeyword(keyword, searchRes.size)
            adapter.add(resultHeader)
        }

        // The keyword is saved even when nothing matched, so failed keywords also appear in the
        // recent list.
        saveCpsSearchResultKeyword(keyword)

        // 검색결과 표시
        val products = searchRes.ifEmpty {
            // If both the search and the curation fallback are empty, every adType 4 ad is shown
            // instead.
            TnkCore.offRepository.getAdList().filter { it.adType == 4 }
        }.map { vo ->
            val layout = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_CPS_NORMAL)
            // Each item is built by reflection from the configured view class. That class needs a
            // public no-argument constructor and must implement ITnkOffAdItem, or the cast fails.
            val item = layout.viewClass.java.newInstance() as ITnkOffAdItem
            item.onItemInit(mTnkContext, vo)
            item
        }
        // Positions count only the ad items and start at 0; the header is not counted.
        products.forEachIndexed { index, item -> item.setPosition(index) }
        adapter.addAll(products)
        adapter.add(bottomMargin)

        // 키워드 표시 화면 감춤
        inputMode(false)
    }

    /**
     * Each access looks the view up again, so these getters only work once onCreate has set the
     * layout.
     */
    val comTnkOffCpsSearchClear: View get() = findViewById(R.id.com_tnk_off_cps_search_clear)
    val comTnkOffCpsSearchClose: View get() = findViewById(R.id.com_tnk_off_header_close)
    val comTnkOffCpsSearchIcon: View get() = findViewById(R.id.com_tnk_off_cps_search_icon)
    val comTnkOffCpsSearchInput: EditText get() = findViewById(R.id.com_tnk_off_cps_search_input)
    val comTnkOffRvSearchKeyword: RecyclerView get() = findViewById(R.id.com_tnk_off_rv_search_keyword)
    val comTnkOffRvSearchResult: RecyclerView get() = findViewById(R.id.com_tnk_off_rv_search_result)

    /**
     * true shows the recent-keyword list, hides the results and reloads the keywords from
     * Settings; false does the reverse. The keyboard call is posted 100 ms later on the input
     * view.
     */
    fun inputMode(isInput: Boolean) {
        if (isInput) {
            comTnkOffRvSearchKeyword.visibility = View.VISIBLE
            comTnkOffRvSearchResult.visibility = View.GONE
            comTnkOffCpsSearchInput.postDelayed({
                showKeyboard()
            }, 100)
            keywordAdapter.clear()
            val keywords = Settings.loadCpsSearchResultKeyword(context)
            // When no keywords are saved, arrKeywordHolder keeps its old entries while the adapter
            // stays empty.
            if (keywords.isNotEmpty()) {
                arrKeywordHolder.clear()
                arrKeywordHolder.addAll(keywords.map { keyword ->
                    KeywordHolder(keyword)
                })
                keywordAdapter.addAll(arrKeywordHolder)
            }
        } else {
            comTnkOffRvSearchKeyword.visibility = View.GONE
            comTnkOffRvSearchResult.visibility = View.VISIBLE
            comTnkOffCpsSearchInput.postDelayed({
                hideKeyboard()
            }, 100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.com_tnk_offerwall_cps_search_dialog)

        comTnkOffRvSearchResult.adapter = adapter
        // The grid has 12 spans, and the adapter's spanSizeLookup lets each item choose its width
        // out of those 12.
        val gridLayoutManager = GridLayoutManager(context, 12, RecyclerView.VERTICAL, false)
        adapter.spanCount = 12
        gridLayoutManager.spanSizeLookup = adapter.spanSizeLookup
        comTnkOffRvSearchResult.layoutManager = gridLayoutManager

        comTnkOffRvSearchKeyword.adapter = keywordAdapter
        comTnkOffRvSearchKeyword.layoutManager = LinearLayoutManager(context)

        comTnkOffCpsSearchInput.setOnKeyListener { v, keyCode, event -> onKeyEvent(v, keyCode, event) }
        comTnkOffCpsSearchClear.setOnClickListener { onClearClick(it) }
        comTnkOffCpsSearchIcon.setOnClickListener { onSearchClick(it) }
        comTnkOffCpsSearchClose.setOnClickListener { onCloseClick(it) }
        comTnkOffCpsSearchInput.isFocusableInTouchMode = true
        comTnkOffCpsSearchInput.setOnClickListener { onInputClick(it) }
        comTnkOffCpsSearchInput.requestFocus()
        // Focus is taken at once, but keyword mode, which also raises the keyboard, is delayed by
        // 500 ms.
        comTnkOffCpsSearchInput.postDelayed({
            showKeywordMode()
        }, 500)

        // onStart registers this again with the same owner and observer, and LiveData ignores that
        // repeat.
        TnkCore.offRepository.dataChanged.observe(this, dataChangedObserver)
    }

    fun onFilterSelected(option: TnkCpsSearchResultHeader.FilterOption) {

    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        TnkCore.offRepository.dataChanged.observe(this, dataChangedObserver)
    }

    /**
     * While the dialog is stopped, repository changes do not redraw the list; onStart adds the
     * observer back.
     */
    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        TnkCore.offRepository.dataChanged.removeObserver(dataChangedObserver)
    }

    /**
     * Removes the keyword from stored history and from the list on screen. If no holder matches,
     * remove(null) changes nothing, and update just re-diffs the same list.
     */
    fun removeKeyword(keyword: String) {
        val keywords = Settings.loadCpsSearchResultKeyword(context).apply {
            remove(keyword)
        }
        Settings.saveCpsSearchResultKeyword(context, keywords)
        val holder = arrKeywordHolder.firstOrNull { it.keyword == keyword }
        arrKeywordHolder.remove(holder)
        keywordAdapter.update(arrKeywordHolder)
    }

    /**
     * Drops any earlier copy of the keyword, keeps at most nine older entries, and puts the new
     * keyword first, so history holds at most ten. For example, saved [a, b] plus a new b gives
     * [b, a]. One fixed keyword is never stored.
     */
    fun saveCpsSearchResultKeyword(keyword: String) {
        // 이 키워드는 최근 검색어에 저장하지 않음
        if (keyword == "147359123258") {
            return
        }
        val keywords = Settings.loadCpsSearchResultKeyword(context)

        // 중복 제거
        var newSet = keywords.filter { it != keyword }

        // 새롭게 추가된 item 을 제일 위로 올리고 count 제한
        newSet = if (newSet.size <= 9) newSet else newSet.subList(0, 9)
        newSet = newSet.toMutableList().apply { add(0, keyword) }

        Settings.saveCpsSearchResultKeyword(context, newSet)
    }

    /**
     * This is an inner class so that a row can call the dialog's removeKeyword and searchItem.
     */
    inner class KeywordHolder(val keyword: String) : Item<GroupieViewHolder>() {
        private fun onRemoveClick(view: View) {
            removeKeyword(keyword)
        }

        private fun onKeywordClick(view: View) {
            comTnkOffCpsSearchInput.setText(keyword)
            searchItem(keyword)
        }

        /**
         * Listeners are set on every bind, replacing any left on a recycled view.
         */
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val comTnkOffCpsSearchRemove = viewHolder.root.findViewById<View>(R.id.com_tnk_off_cps_search_remove)
            val comTnkOffCpsSearchKeyword = viewHolder.root.findViewById<TextView>(R.id.com_tnk_off_cps_search_keyword)
            comTnkOffCpsSearchRemove.setOnClickListener { onRemoveClick(it) }
            comTnkOffCpsSearchKeyword.text = keyword
            viewHolder.root.setOnClickListener { onKeywordClick(it) }
        }

        override fun getLayout(): Int {
            return R.layout.com_tnk_offerwall_cps_search_keyword
        }
    }
}
