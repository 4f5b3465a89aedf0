/*
 * Sends order requests over HTTP and reports each outcome by filling fields on the incoming
 * OrderMessage and passing that same object to sendResult. onHandle routes on requestType to one
 * of three handlers: the order list, order deletion, or a payment QR code. Each handler picks a
 * URL from the constants, runs the call in a scopeNetLife coroutine, parses the JSON reply, and
 * sets isSuccess when "code" reads as "0". Network and parse failures go to catch, which marks
 * failure, stores the exception message and still calls sendResult, so callers get a result either
 * way.
 */
package com.evtavo.baisc.eventmodel

import android.text.TextUtils
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtavo.baisc.api.mine.bean.MyOrderBean
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.utils.AccountUtil
import org.json.JSONObject

class OrderMessenger : MviDispatcher<OrderMessage>() {

    companion object {
        private const val TAG = "OrderMessenger"

        // Region this build targets
        private const val COUNTRY_CODE = "us"
        /**
         * Every endpoint builds on this base except the non-ChangYi WeChat payment, which uses
         * PAY_URL.
         */
        private const val BASE_BUSINESS_URL = "https://api.orders.example/v2/"
        private const val PAY_URL = "https://pay.orders.example/api/v2/"
    }

    /**
     * Request types not matched below fall through to the empty else, and no result is sent for
     * them.
     */
    override fun onHandle(intent: OrderMessage) {
        super.onHandle(intent)
        when (intent.requestType) {
            OrderType.REQUEST_ORDER -> {
                getMyOrder(intent)
            }
            OrderType.REQUEST_DELETE_ORDER -> {
                deleteOrder(intent)
            }
            OrderType.REQUEST_QR_CODE_URL -> {
                getQrCodeUrl(intent)
            }
            else -> {}
        }
    }

    private fun getQrCodeUrl(intent: OrderMessage) {
        // Four routes come from two flags: ChangYi plus WeChat gives user/changYiScanWei, ChangYi
        // plus Alipay gives user/changYiScanAli, other styles plus WeChat give PAY_URL + weipay,
        // and other styles plus Alipay give user/alipayScan.
        val url = if (intent.payAccountStyle == PayAccountStyle.PAY_STYLE_CHANG_YI) {
            if (intent.isWechatPay) {
                BASE_BUSINESS_URL + ("user/changYiScanWei")
            } else {
                BASE_BUSINESS_URL + ("user/changYiScanAli")
            }
        } else {
            if (intent.isWechatPay) {
                PAY_URL + ("weipay")
            } else {
                BASE_BUSINESS_URL + ("user/alipayScan")
            }
        }

        scopeNetLife {


            val response = Post<String>(url) {
                // The two styles use different parameter names. ChangYi sends only thinkOrderNo,
                // while the others send the app name and order_no.
                if (intent.payAccountStyle == PayAccountStyle.PAY_STYLE_CHANG_YI) {
                    param("thinkOrderNo", intent.orderNo)
                } else {
                    param("app_name", AppUtils.getAppName())
                    param("order_no", intent.orderNo)
                }
            }.await()
            LogUtils.e(TAG, "response: $response")
            val jsonObject = JSONObject(response)
            // Using opt()?.toString() lets a numeric 0 and the string "0" both count as success. A
            // missing code becomes "" and counts as failure.
            val code: String = jsonObject.opt("code")?.toString() ?: ""
            intent.isSuccess = (code == "0")

            if (intent.isSuccess) {
                var qrCodeUrl: String = ""
                if (intent.payAccountStyle == PayAccountStyle.PAY_STYLE_CHANG_YI) {
                    // ChangYi nests its payload in resultData as JSON text, which is parsed a
                    // second time. If resultData is empty, qrCodeUrl stays "" while isSuccess
                    // remains true.
                    val data: String = jsonObject.optString("resultData") ?: ""
                    if (!TextUtils.isEmpty(data)) {
                        val dataObject = JSONObject(data)
                        if (intent.isWechatPay) {
                            qrCodeUrl = dataObject.optString("codeUrl")
                        } else {
                            qrCodeUrl = dataObject.optString("qrCode")
                        }
                    }
                } else {
                    // For the other style, the URL is read from the top-level code_url field.
                    qrCodeUrl = jsonObject.opt("code_url")?.toString() ?: ""
                }
                intent.qrCodeUrl = qrCodeUrl
            } else {
                intent.message = jsonObject.opt("msg")?.toString() ?: ""
            }
            sendResult(intent)
        }.catch {
            LogUtils.e(TAG, "request error: ${it.message}")
            intent.isSuccess = false
            intent.message = it.message.toString()
            sendResult(intent)
        }
    }


    private fun getMyOrder(intent: OrderMessage) {
        scopeNetLife {
            // COUNTRY_CODE is the constant "us", so this takes the getOrderListPad branch and
            // sends device_sn.
            val url = if (COUNTRY_CODE == "cn") {
                BASE_BUSINESS_URL + "user/diagOrderList"
            } else {
                BASE_BUSINESS_URL + "user/getOrderListPad"
            }

            val response =
                Get<String?>(url) {
                    addHeader("Accept", "application/json")
                    param("after", "0")
                    param("limit", "30")
                    param("app_name", "1")
                    if (COUNTRY_CODE != "cn"){
                        param("device_sn", intent.serialNo)
                    }
                }.await()
            val jsonObject = JSONObject(response)
            val code: String = jsonObject.opt("code")?.toString() ?: ""
            // A JSON array's toString() yields JSON text, which Gson then parses into the bean
            // list below.
            val data: String = jsonObject.opt("data")?.toString() ?: ""
            intent.isSuccess = (code == "0")
            // If the call succeeds but data is empty, orderList is left as it was.
            if (intent.isSuccess && !TextUtils.isEmpty(data)) {
                val myOrderType = object : TypeToken<List<MyOrderBean?>?>() {}.type
                val myOrderList: List<MyOrderBean> = Gson().fromJson(
                    data,
                    myOrderType
                )
                intent.orderList = myOrderList
            }
            sendResult(intent)
            LogUtils.e(TAG, "response: $response")
        }.catch {
            LogUtils.e(TAG, "getMyOrder error: ${it.message.toString()}")
            intent.isSuccess = false
            intent.message = it.message.toString()
            // Only the order-list failure path checks whether the error means an invalid token.
            intent.isTokenInvalid = AccountUtil.checkTokenInvalid(it)
            sendResult(intent)
        }
    }

    private fun deleteOrder(intent: OrderMessage) {
        scopeNetLife {
            val url = if (COUNTRY_CODE == "cn") {
                // orderType 1 selects cancelOrder and any other value selects cancelOrderTool.
                // This applies only in the "cn" branch.
                if (intent.orderType == 1) {
                    BASE_BUSINESS_URL + "user/cancelOrder"
                } else {
                    BASE_BUSINESS_URL + "user/cancelOrderTool"
                }
            } else {
                BASE_BUSINESS_URL + "user/delOrderPad"
            }

            val response =
                Post<String>(url) {
                    param("order_no", intent.orderNo)
                    param("cc", AccountUtil.cc)
                    param("token", AccountUtil.token)
                }.await()
            val jsonObject = JSONObject(response)
            // Read with opt()?.toString() so a numeric 0 and a string "0" both count as success,
            // as the other requests accept.
            intent.isSuccess = (jsonObject.opt("code")?.toString() == "0")
            // On success, message is left untouched.
            if (!intent.isSuccess) {
                intent.message = jsonObject.opt("msg")?.toString() ?: ""
            }
            sendResult(intent)
            LogUtils.e(TAG, "response: $response")
        }.catch {
            LogUtils.e(TAG, "delete order failed + : ${it.message}")
            intent.isSuccess = false
            // Here a null exception message becomes "". The other handlers call toString() on it,
            // which turns null into the text "null".
            intent.message = it.message ?: ""
            sendResult(intent)
        }
    }
}
