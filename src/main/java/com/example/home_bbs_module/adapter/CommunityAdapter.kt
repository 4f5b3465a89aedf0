/*
 * Renders community rows with an icon, name, brief, member and post totals, a join button and an
 * optional ranking badge. A full bind goes through the two-argument convert. setData replaces one
 * record and notifies with a payload, and the library routes that to the payload convert so only
 * the join button and totals are redrawn. Clicks are handed to an optional OnItemClickListener
 * with the record's join flag and id; the adapter itself changes no data on click.
 */
package com.example.home_bbs_module.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.Record
import com.example.home_bbs_module.utils.NumberUtils
import com.evtavo.home_bbs.R

class CommunityAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_community) {

    /**
     * Stays null until setOnItemClickListener is called, and while null both click handlers do
     * nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null

    /**
     * Read only while a row binds, so a change shows only on rows bound afterward.
     */
    private var isRanking = false

    fun setOnItemClickListener(l: OnItemClickListener?) {
        mItemClickListener = l
    }

    fun isRanking(isRanking: Boolean) {
        this.isRanking = isRanking
    }

    /**
     * Replaces the row and rebinds only the part that the payload names.
     */
    fun setData(index: Int, data: Record, payload: Any) {
        this.data[index] = data
        // Data indexes leave out header views but notifications use adapter positions, so the
        // header count is added: with one header, index 2 is notified at position 3.
        notifyItemChanged(index + headerLayoutCount, payload)
    }

    /**
     * onJoinClick receives the clicked view, the record's current join flag, its id and its data
     * index.
     */
    interface OnItemClickListener {
        fun onJoinClick(
            v: View, join: Boolean, id: Int, position: Int
        )
        fun onItemClick(position: Int)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Record,
        payloads: List<Any>
    ) {
        // A non-empty payload list means a partial refresh: only JOIN_PAYLOAD is handled, and any
        // other payload leaves the row as it was.
        if (payloads.isNotEmpty()) {
            val tvJoin = holder.getView<TextView>(R.id.tv_join)
            val tvNewsTotal = holder.getView<TextView>(R.id.tv_news_total)
            payloads.forEach {
                when (it) {
                    "JOIN_PAYLOAD" -> {
                        // Same rule as the full bind: the record's creator always sees the joined
                        // state whatever item.join says, since the stored user_id is compared with
                        // createId as text.
                        if (SPUtils.getInstance().getString("user_id") == item.createId.toString()) {
                            tvJoin.text = context.getString(com.evtavo.baseres.R.string.mine_joined)
                            tvJoin.setTextColor(Color.BLACK)
                            tvJoin.background = context.getDrawable(R.drawable.shape_dynamic_is_follow)
                        } else {
                            if (item.join) {
                                tvJoin.text = context.getString(com.evtavo.baseres.R.string.mine_joined)
                                tvJoin.setTextColor(Color.BLACK)
                                tvJoin.background = context.getDrawable(R.drawable.shape_dynamic_is_follow)
                            } else {
                                tvJoin.text = context.getString(com.evtavo.baseres.R.string.mine_join)
                                tvJoin.setTextColor(Color.BLACK)
                                tvJoin.background = context.getDrawable(R.drawable.shape_dynamic_follow)
                            }
                        }
                        // Totals are recomputed from the new record here too, so count changes
                        // show without a full rebind.
                        tvNewsTotal.text = "${NumberUtils.amountConversion(item.userTotal)  
                            }  Member  ·  ${NumberUtils.amountConversion(item.newsTotal)  
                            }  Posts"
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvBrief = holder.getView<TextView>(R.id.tv_brief)
        val tvIsRanking = holder.getView<TextView>(R.id.tv_tag)
        val tvNewsTotal = holder.getView<TextView>(R.id.tv_news_total)
        val tvJoin = holder.getView<TextView>(R.id.tv_join)

        val clItem = holder.getView<RelativeLayout>(R.id.item_community)

        // The creator check comes first; otherwise item.join picks the joined or join text and
        // background, and the text is black in all three cases.
        if (SPUtils.getInstance().getString("user_id") == item.createId.toString()) {
            tvJoin.text = context.getString(com.evtavo.baseres.R.string.mine_joined)
            tvJoin.setTextColor(Color.BLACK)
            tvJoin.background = context.getDrawable(R.drawable.shape_dynamic_is_follow)
        } else {
            if (item.join) {
                tvJoin.text = context.getString(com.evtavo.baseres.R.string.mine_joined)
                tvJoin.setTextColor(Color.BLACK)
                tvJoin.background = context.getDrawable(R.drawable.shape_dynamic_is_follow)
            } else {
                tvJoin.text = context.getString(com.evtavo.baseres.R.string.mine_join)
                tvJoin.setTextColor(Color.BLACK)
                tvJoin.background = context.getDrawable(R.drawable.shape_dynamic_follow)
            }
        }

        // Glide loads the icon with a circle crop, tied to the item view's context.
        Glide.with(holder.itemView.context).load(item.iconUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(ivIcon)

        tvName.text = item.name
        tvBrief.text = item.brief

        tvNewsTotal.text =
                "${NumberUtils.amountConversion(item.userTotal)  
                }  Member  ·  ${NumberUtils.amountConversion(item.newsTotal)  
                }  Posts"

        tvJoin.setOnClickListener {
            // Position is read at click time, not bind time, so it stays correct after rows move;
            // with one header, adapter position 3 gives index 2. A row with no position gives a
            // negative index, which getOrNull turns into null, and the click is dropped.
            val position = holder.adapterPosition - headerLayoutCount
            val current = data.getOrNull(position) ?: return@setOnClickListener
            // The flag passed is the state before the click, since this adapter never toggles it.
            mItemClickListener?.onJoinClick(
                it,
                current.join,
                current.id,
                position
            )
        }

        clItem.setOnClickListener {
            // getItemPosition finds the record in data at click time, so the index follows later
            // inserts or removals.
            mItemClickListener?.onItemClick(getItemPosition(item))
        }

        // The badge is only made visible here. Rank is holder.position plus one, so position 0
        // shows 1 on ic_rankings1, positions 1 and 2 get the second and third styles, and every
        // later row shares ic_rankings4.
        if (isRanking) {
            tvIsRanking.visibility = View.VISIBLE
            when (holder.position + 1) {
                1 -> {
                    tvIsRanking.setBackgroundResource(R.drawable.ic_rankings1)
                    tvIsRanking.setTextColor(holder.itemView.context.resources.getColor(com.evtavo.baseres.R.color.text_color_fffefc))
                    tvIsRanking.text = "${holder.position + 1  
                    }"
                }

                2 -> {
                    tvIsRanking.setBackgroundResource(R.drawable.ic_rankings2)
                    tvIsRanking.setTextColor(holder.itemView.context.resources.getColor(com.evtavo.baseres.R.color.text_color_664414))
                    tvIsRanking.text = "${holder.position + 1  
                    }"
                }

                3 -> {
                    tvIsRanking.setBackgroundResource(R.drawable.ic_rankings3)
                    tvIsRanking.setTextColor(holder.itemView.context.resources.getColor(com.evtavo.baseres.R.color.text_color_664414))
                    tvIsRanking.text = "${holder.position + 1  
                    }"
                }

                else -> {
                    tvIsRanking.setBackgroundResource(R.drawable.ic_rankings4)
                    tvIsRanking.setTextColor(holder.itemView.context.resources.getColor(com.evtavo.baseres.R.color.text_color_fffefc))
                    tvIsRanking.text = "${holder.position + 1  
                    }"
                }
            }
        }

    }
}
