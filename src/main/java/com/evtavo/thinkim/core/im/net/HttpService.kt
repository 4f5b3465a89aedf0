/*
 * Retrofit endpoints for the IM backend; every call is a suspend function that returns its payload
 * inside a BaseResponse wrapper. The two GET calls fetch chat history, starting from a given log
 * id. uploadFile sends one multipart part with a numeric type that defaults to 3. register and the
 * two Firebase token calls post form-encoded fields. The token paths begin with a slash, so
 * Retrofit resolves them from the host root rather than the base URL's path.
 */
package com.evtavo.thinkim.core.im.net

import com.evtavo.thinkim.core.im.bean.RegisterBean
import com.evtavo.thinkim.core.im.net.bean.BaseResponse
import com.evtavo.thinkim.core.im.net.bean.FileUpload
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface HttpService {

    /**
     * Each log row comes back as a map of strings to strings, so callers must read and convert the
     * fields themselves.
     */
    @GET("Index/index/getChatLog")
    suspend fun getServiceChatLog(@Query("uid") uid: String, @Query("log_id") logId: Long, @Query("is_new_version") newVersion: Int)
            : BaseResponse<MutableList<HashMap<String, String>>>

    @GET("Index/index/getPrivateChatLog")
    suspend fun getPrivateChatLog(@Query("uid") uid: String, @Query("to_id") toId: String, @Query("log_id") logId: Long)
            : BaseResponse<MutableList<HashMap<String, String>>>


    @Multipart
    @POST("api/publicUpload")
    suspend fun uploadFile(@Part file: MultipartBody.Part, @Part("type") type: Int = 3)
            : BaseResponse<FileUpload>

    @FormUrlEncoded
    @POST("index/User/register")
    suspend fun register(@Field("user_name") username: String, @Field("nick_name") nickname: String, @Field("user_type") userType: Int = 1)
            : BaseResponse<RegisterBean>

    @FormUrlEncoded
    @POST("/api/user-firebase-tokens")
    suspend fun uploadFirebaseToken(
            @Field("user_id") userId: Int,
            @Field("token") token: String,
            @Field("os") os: String,
            @Field("channel") appType: Int
    ) : BaseResponse<String>

    @FormUrlEncoded
    @POST("/api/user-firebase-tokens/delete")
    suspend fun clearFirebaseToken(
        @Field("user_id") userId: Int,
        @Field("channel") channel: Int,
        @Field("os") os: String = "android"
    ) : BaseResponse<String>
}
