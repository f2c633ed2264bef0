package com.bririria.playgeto.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.bririria.playgeto.R

/**
 * 태그 목록을 보여주기 위한 Layout
 */
class NPGTagList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FlexboxLayout(context, attrs, defStyle) {

    /**
     * Tags queued by add() and laid out by createTagList(). listClear() empties it.
     */
    var viewList = ArrayList<View>()
    /**
     * -1 means no line limit. 0 means no tag is ever within the limit, so the remaining-count tag
     * is what gets placed.
     */
    private var maxLines = -1
    var currentLine = 1
    private var lineWidth = 0
    private var lineHeight = 0
    var tagStartMargin = 0
    var tagTopMargin = 0
    var tagEndMargin = 0
    var tagBottomMargin = 0
    var horizontalMargin = 0
    var verticalMargin = 0
    private var maxContentHeight = 0 // 내가 지정한 최대 라인수에 대한 전체 높이
    private var tagLayoutId = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NPGTagList, defStyle, 0)
        maxLines = typedArray.getInteger(R.styleable.NPGTagList_maxLines, -1)
        tagStartMargin = typedArray.getDimensionPixelSize(R.styleable.NPGTagList_tagStartMargin, 0)
        tagTopMargin = typedArray.getDimensionPixelSize(R.styleable.NPGTagList_tagTopMargin, 0)
        tagEndMargin = typedArray.getDimensionPixelSize(R.styleable.NPGTagList_tagEndMargin, 0)
        tagBottomMargin = typedArray.getDimensionPixelSize(R.styleable.NPGTagList_tagBottomMargin, 0)
        horizontalMargin = tagStartMargin + tagEndMargin
        verticalMargin = tagTopMargin + tagBottomMargin
    }

    /**
     * Must be called before add() or createTagList(). The layout's root has to be a TextView, or
     * the cast fails.
     */
    fun setView(resId: Int) { // viewList가 아닌 LayoutRes resId를 받기 떄문에 view할당이 이 class에서 일어난다.
        this.tagLayoutId = resId
    }

    /**
     * 태그 view를 만들어 viewList에 쌓아둔다.
     *
     * @param tag view에 사용할 textValue
     */
    fun add(tag: String = "") {
        // Inflated with no parent, so root layout_ attributes in the XML are ignored. Margins come
        // from createTagLayoutParams() instead.
        val tagView = LayoutInflater.from(context).inflate(tagLayoutId, null) as TextView
        tagView.text = tag
        viewList.add(tagView)
    }

    fun createTagList() {
        layoutTags()
    }

    /**
     * 레이아웃 그리기와 viewList clear 표시된 태그 clear
     */
    fun listClear() {
        if (viewList.size > 0) {
            removeAllViews()
        }
        viewList.clear()
        currentLine = 1
        maxContentHeight = 0
        lineWidth = 0
        lineHeight = 0
    }

    /**
     * 태그를 그려주는 함수.
     */
    private fun layoutTags() {
        // Width checks use the view's laid-out width, so this must run after layout. Before
        // layout, width is 0 and every tag counts as a line break.
        measure(0, 0)

        var position = 0
        val params = createTagLayoutParams()

        for (view in viewList) {
            position++

            val tagView = LayoutInflater.from(context).inflate(tagLayoutId, null) as TextView
            // Counts this tag and every later one: with 10 tags, at position 7 it reads +4.
            tagView.text = "+${viewList.size - position + 1}"

            if (isWithinMaxLines(view)) { // 최대 라인 안이거나 최대라인이 -1인 경우

                addView(view, childCount, params) // 최대 라인과 상관 없이 태그가 그려짐.

                // On the last allowed line, check whether the counter would still fit after this
                // tag. If not, the tag just added is replaced by it.
                if (currentLine == maxLines && viewList.size != position) {

                    // 나머지 태그 갯수를 표시해야하고 현재 마지막 태그보다 나머지태그 tagView의 width가 더 클 경우 가능한 모든 태그가 카운트 되어야 함.
                    if (swapLastView(tagView, params)) { // 나머지 태그 표시가 추가되었다면 for문 빠져나감.
                        break
                    }
                }
            } else {

                // 최대라인이 -1이 아닌 경우 0인경우 나머지 태그들을 표시해줘야함.
                if (maxLines != -1) {

                    // The tag is past the limit. The counter replaces the last shown tag if it
                    // would overflow, or is appended if not; the loop ends either way.
                    if (swapLastView(tagView, params)) { // 마지막 태그를 대체했다면 for문 빠져나감.
                        tagView.text = "+${viewList.size - position + 2}"
                        break
                    }

                    // 대체하지 않아도 들어갈 수 있다면 나머지 태그를 뒤에 붙이고 종료.
                    addView(tagView, childCount, params)
                    return

                } else {

                    // 최대라인 -1인경우 나머지 태그 표시를 할 필요가 없으므로 반복문 빠져나감.
                    break
                }
            }
        }
    }

    /**
     * 입력된 뷰가 최대라인 안에 위치해야하는지 아닌지를 판단하기 위한 함수.
     *
     * 기본적으로 전체줄의 width보다 현재까지 차있는 width보다의 크기가 큰 경우 새로운 줄로 판단하고,
     * 이때 현재 lineHeight에 한 줄의 높이를 더함.
     * @param view 비교할 뷰
     * @return true/false
     */
    private fun isWithinMaxLines(view: View): Boolean {
        view.measure(0, 0)

        return when {
            maxLines == -1 -> {
                true
            }
            maxLines == 0 -> {
                false
            }
            else -> {
                if (maxContentHeight == 0) {
                    // Set once from the first measured tag: height 40, margins 8 and maxLines 2
                    // give 96. This assumes every tag is as tall as the first.
                    maxContentHeight = (verticalMargin + view.measuredHeight) * maxLines
                }

                // 이부분이 한줄 단위 높이를 계산하는 부분
                if (exceedsLineWidth(view)) {
                    lineWidth = view.measuredWidth + horizontalMargin
                    lineHeight += view.measuredHeight + verticalMargin
                    // 현재 최대 거리에서 width에 따른 개행이 발생했기 때문에 높이가 추가됨.
                    currentLine += 1
                }

                lineHeight < maxContentHeight
            }
        }
    }

    /**
     * 현재 lineWidth에서 view(예상크기)를 포함 했을 때 전체 라인 width보다 큰지 아닌지를 판단하여 width 값을 변경해줌.
     *
     * @param view 예상되는 view
     * @return 전체 width보다 크다 작다를 판단한 값.
     */
    private fun exceedsLineWidth(view: View): Boolean {
        // Adds the tag to the running width before comparing, so lineWidth already includes it
        // when true is returned. The caller then resets it.
        lineWidth += view.measuredWidth + horizontalMargin
        return width < lineWidth
    }

    /**
     * 서로 다른 view간 width를 비교하기 위한 함수.
     *
     *
     * @param view 대체될 view
     * @return 예상되는 view를 기존 view 뭉치에 포함했을 때 전체 라인 width보다 크다 작다를 판단한 값.
     */
    private fun wouldOverflow(view: View): Boolean {
        view.measure(0, 0)
        // Only tests; lineWidth is left unchanged.
        return width < lineWidth + view.measuredWidth + horizontalMargin
    }

    /**
     * 마지막 자식 view를 대체하는 과정, 전달 된 view를 포함하면 라인 width를 넘는 경우 대체.
     * @param view 대체될 view
     * @param params view를 포함할 때 가질 margin에 대한 정보가 담긴 params
     * @return 대체 완료 유무
     */
    private fun swapLastView(view: View, params: ViewGroup.MarginLayoutParams): Boolean {
        return if (wouldOverflow(view)) {

            // 마지막 아이템을 삭제하고 현재 나머지 태그를 표시해주는 tagView를 넣어줌.
            removeViewAt(childCount - 1)
            addView(view, childCount, params)
            true
        } else {

            // tagView를 포함 했을 때 라인 width보다 크지 않아서 삭제 할 필요가 없으므로 false값 리턴
            false
        }
    }

    /**
     * One instance is shared by every tag added in a pass.
     */
    private fun createTagLayoutParams(): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = tagStartMargin
            topMargin = tagTopMargin
            rightMargin = tagEndMargin
            bottomMargin = tagBottomMargin
        }
    }
}
