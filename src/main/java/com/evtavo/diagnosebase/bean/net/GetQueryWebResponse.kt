package com.evtavo.diagnosebase.bean.net

/**
 * Response of a website query by key; the queried content comes in the message.
 */
class GetQueryWebResponse : BaseResponse()
