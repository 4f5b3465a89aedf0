/*
 * TypeToken subclass that captures FollowUserBean as the type the search response converts to.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken
import com.example.home_bbs_module.bean.FollowUserBean

class SearchFollowUserBeanToken : TypeToken<FollowUserBean>()
