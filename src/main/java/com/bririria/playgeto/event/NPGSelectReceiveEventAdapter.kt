/*
 * Supplies a fixed grid of eight identical Lottie animation cells with no backing data. Each bound
 * cell starts its animation after a random delay. A tap first forwards the cell view to the given
 * listener, then plays a short scale pulse on the animation.
 */
package com.bririria.playgeto.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bririria.playgeto.R
import kotlin.random.Random

class NPGSelectReceiveEventAdapter(
    private val clickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The only source of the item count; every position binds the same layout and behaviour.
     */
    private val ITEM_SIZE = 8

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_select_receive_event_point, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int = ITEM_SIZE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ivAni = holder.itemView.findViewById<LottieAnimationView>(R.id.iv_ani)

        // nextLong(300L) returns 0 to 299 ms, so the cells start playing at staggered moments
        // instead of all at once.
        val interpolator = Random.nextLong(300L)
        holder.itemView.rootView.postDelayed({
            ivAni.playAnimation()
        }, interpolator)

        holder.itemView.setOnClickListener {
            // The listener is told before the pulse starts and receives the tapped item view, not
            // the position.
            clickListener.onClick(it)
            
            //애니메이션 샐행
            val animator = ivAni.animate()
            // Grows to 1.5x over 200 ms. The end action reuses the same ViewPropertyAnimator, so
            // the return to 1.0x keeps that 200 ms duration.
            animator.scaleX(1.5f)
                .scaleY(1.5f)
                .setDuration(200)
                .withEndAction {
                    animator.scaleX(1.0f)
                        .scaleY(1.0f)
                        .start()
                }
                .start()
        }
    }

    /**
     * Holds no view references; onBindViewHolder looks up the animation view on each bind.
     */
    private inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
