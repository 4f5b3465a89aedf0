/*
 * Binds the profile page views (name, uid, avatar and a logout entry) from its layout, then calls
 * getUserData whenever the page resumes.
 */
package com.evtavo.thinkim.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evtavo.thinkim.R
import com.evtavo.thinkim.model.viewmodel.MineViewModel

class MineFragment : ThinkIMBaseFragment<MineViewModel>() {
    private lateinit var tvName: TextView
    private lateinit var tvUid: TextView
    private lateinit var ivAvatar: ImageView
    private lateinit var tvLogout: TextView

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_layout
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        tvName = view.findViewById<TextView>(R.id.tv_name)
        tvUid = view.findViewById<TextView>(R.id.tv_uid)
        ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)
        // The logout text view is looked up under the tv_login id in the layout.
        tvLogout = view.findViewById<TextView>(R.id.tv_login)
    }

    override fun setObserve() {

    }

    override fun initListener() {


    }

    override fun initData() {
    }

    override fun onResume() {
        // Runs on every return to the foreground after onViewCreated has bound the views, so
        // getUserData can rely on the lateinit fields.
        super.onResume()
        getUserData()
    }

    private fun getUserData(){

    }
}
