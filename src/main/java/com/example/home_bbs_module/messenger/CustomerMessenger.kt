/*
 * Turns incoming intents into network requests for the message pages and sends each outcome back
 * through sendResult. onHandle checks the intent's type and calls one private method for that
 * type. Each method runs a POST in a net scope, builds a JSON body from the intent's fields with
 * the THINK_BBS converter, and awaits the reply. The list queries send the parsed bean itself,
 * while the remove and block actions send a state object with true only after the await returns.
 * Every request ends by sending HideLoading with an empty string, whether it succeeded or threw.
 */
package com.example.home_bbs_module.messenger

import android.text.TextUtils
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.LikesListBean
import com.example.home_bbs_module.bean.MentionBean
import com.example.home_bbs_module.bean.NewFollowersBean
import com.example.home_bbs_module.bean.nBean
import com.example.home_bbs_module.message.BlockFans
import com.example.home_bbs_module.message.BlockFansStates
import com.example.home_bbs_module.message.GetLikes
import com.example.home_bbs_module.message.GetMention
import com.example.home_bbs_module.message.GetNewFollowers
import com.example.home_bbs_module.message.RemoveFansFollowers
import com.example.home_bbs_module.message.RemoveFansFollowersStates
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BLOCK_FANS
import com.evtavo.baisc.http.url.QUERY_MENTION
import com.evtavo.baisc.http.url.QUERY_NEW_FOLLOWERS
import com.evtavo.baisc.http.url.QUERY_USER_LIKE
import com.evtavo.baisc.http.url.REMOVE_USER_FOLLOWS_INFO
import java.util.HashMap

class CustomerMessenger : MviDispatcher<Any>() {
    /**
     * The checks are separate ifs, not else-ifs. super.onHandle runs first for every intent, and
     * an intent that matches none of the five types starts no request.
     */
    override fun onHandle(intent: Any) {
        super.onHandle(intent)

        /* 点赞 */
        if (intent is GetLikes) {
            getLikes(intent)
        }

        /* KOL/@我页面 */
        if (intent is GetMention) {
            getMention(intent)
        }

        /* 新粉丝页面 */
        if (intent is GetNewFollowers) {
            getNewFollowers(intent)
        }

        /* 删除粉丝 or 取关*/
        if (intent is RemoveFansFollowers) {
            getRemoveFansFollowers(intent)
        }

        /* 拉黑 or 解除拉黑*/
        if (intent is BlockFans) {
            getBlockFans(intent)
        }

    }


    /*
       点赞
     */
    private fun getLikes(likes: GetLikes) {
        // The block runs in a scope from scopeNetLife, and finally attaches a block that runs once
        // that scope ends, whether the await returned or threw.
        scopeNetLife {
            val net = Post<LikesListBean>(QUERY_USER_LIKE) {
                // Each request installs its own RetryInterceptor, with a count of 3, on its
                // client.
                setClient { addInterceptor(RetryInterceptor(3)) }
                val map = HashMap<String, Any?>()
                map["pageNum"] = likes.pageNum
                map["pageSize"] = likes.pageSize
                // TextUtils.isEmpty treats null and "" alike, so userId is sent only when it has
                // text; otherwise the key is left out of the body.
                if (!TextUtils.isEmpty(likes.userId)) {
                    map["userId"] = likes.userId
                }
                converter =
                    SerializationConverter1(ConverterEnum.THINK_BBS)
                json(map)
            }
            // await suspends until the reply is parsed into a LikesListBean. If it throws,
            // sendResult is skipped and control goes straight to finally.
            sendResult(net.await())
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    /*
       KOL/@我页面
     */
    private fun getMention(mention: GetMention) {
        scopeNetLife {
            // This has the same shape as getLikes but no optional field, so the body always holds
            // just the two paging values.
            val net = Post<MentionBean>(QUERY_MENTION) {
                setClient { addInterceptor(RetryInterceptor(3)) }
                val map = HashMap<String, Any?>()
                map["pageNum"] = mention.pageNum
                map["pageSize"] = mention.pageSize
                converter =
                    SerializationConverter1(ConverterEnum.THINK_BBS)
                json(map)
            }
            sendResult(net.await())
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    /*
       新粉丝页面
    */
    private fun getNewFollowers(followers: GetNewFollowers) {
        scopeNetLife {
            val net = Post<NewFollowersBean>(QUERY_NEW_FOLLOWERS) {
                setClient { addInterceptor(RetryInterceptor(3)) }
                val map = HashMap<String, Any?>()
                map["pageNum"] = followers.pageNum
                map["pageSize"] = followers.pageSize
                // keyword is sent under the key userName, and only when it is non-empty. For
                // example, keyword "" with userId "7" sends pageNum, pageSize and userId.
                if (!TextUtils.isEmpty(followers.keyword)) {
                    map["userName"] = followers.keyword
                }
                if (!TextUtils.isEmpty(followers.userId)) {
                    map["userId"] = followers.userId
                }
                converter =
                    SerializationConverter1(ConverterEnum.THINK_BBS)
                json(map)
            }
            sendResult(net.await())
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    /*
             删除粉丝 或 取消关注
           */
    private fun getRemoveFansFollowers(removeFansFollowers: RemoveFansFollowers) {
        scopeNetLife {
            val net = Post<nBean>(REMOVE_USER_FOLLOWS_INFO) {
                setClient { addInterceptor(RetryInterceptor(3)) }
                val map = HashMap<String, Any?>()
                map["followerId"] = removeFansFollowers.followerId
                converter =
                    SerializationConverter1(ConverterEnum.THINK_BBS)
                json(map)
            }
            // The parsed nBean is never read. Reaching the next line only shows that the await did
            // not throw, and that is what RemoveFansFollowersStates(true) reports.
            net.await()
            sendResult(RemoveFansFollowersStates(true))
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    /*
            对粉丝 拉黑或解除拉黑
          */
    private fun getBlockFans(blockFans: BlockFans) {
        scopeNetLife {
            val net = Post<nBean>(BLOCK_FANS) {
                setClient { addInterceptor(RetryInterceptor(3)) }
                val map = HashMap<String, Any?>()
                map["followerId"] = blockFans.followerId
                // type is set to 2 only when isUnblock is false. An unblock request leaves type
                // out entirely, so the two actions differ only in whether this key is present.
                if (!blockFans.isUnblock) {
                    map["type"] = 2
                }
                converter =
                    SerializationConverter1(ConverterEnum.THINK_BBS)
                json(map)
            }
            net.await()
            // position is taken from the intent and passed back unchanged next to the success
            // flag.
            sendResult(BlockFansStates(true, blockFans.position))
        }.finally {
            sendResult(HideLoading(""))
        }
    }

}
