/*
 * Declares the app's REST calls as a Retrofit interface whose implementation Retrofit generates;
 * RetrofitClient builds it with a Gson converter for JSON bodies. Every method is a suspend
 * function returning Response<T>. An HTTP error status therefore arrives as an unsuccessful
 * Response, checked with isSuccessful, rather than as an exception, while network failures still
 * throw. The calls cover login and user data, tasks, Parvande records and their attachments,
 * alarms, batch sync, and pricing and payments.
 */
package com.example.darolvekale1.data.remote

import com.example.darolvekale1.domain.models.Alarm
import com.example.darolvekale1.domain.models.DeleteResponse
import com.example.darolvekale1.domain.models.LoginResponse
import com.example.darolvekale1.domain.models.Parvande
import com.example.darolvekale1.domain.models.ParvandeAttachment
import com.example.darolvekale1.domain.models.PaymentResponse
import com.example.darolvekale1.domain.models.PaymentStartResponse
import com.example.darolvekale1.domain.models.PaymentStatusResponse
import com.example.darolvekale1.domain.models.PricingPlan
import com.example.darolvekale1.domain.models.PricingResponse
import com.example.darolvekale1.domain.models.StartPaymentRequest
import com.example.darolvekale1.domain.models.SyncResponse
import com.example.darolvekale1.domain.models.Task
import com.example.darolvekale1.domain.models.UserResponse
import com.example.darolvekale1.domain.models.UserSubscription
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * Sends email and password as application/x-www-form-urlencoded fields, not as a JSON body.
     */
    @FormUrlEncoded
    @POST("api/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): Response<LoginResponse>

    /**
     * Response<Unit> discards any reply body, so only the status code tells the caller whether
     * logout worked.
     */
    @POST("api/logout")
    suspend fun logout(): Response<Unit>

    @GET("api/user")
    suspend fun getUser(): Response<UserResponse>

    // Tasks
    @GET("api/tasks")
    suspend fun getTasks(): Response<List<Task>>

    /**
     * The id is written into the URL path. A 404 comes back as an unsuccessful Response with a
     * null body, not as an exception.
     */
    @GET("api/tasks/{id}")
    suspend fun getTaskById(@Path("id") id: Long): Response<Task>

    @GET("api/tasks/user/{userId}")
    suspend fun getTasksByUserId(@Path("userId") userId: Long): Response<List<Task>>

    @POST("api/tasks")
    suspend fun createTask(@Body task: Task): Response<Task>

    @PUT("api/tasks/{id}")
    suspend fun updateTask(@Path("id") id: Long, @Body task: Task): Response<Task>

    @DELETE("api/tasks/{id}")
    suspend fun deleteTask(@Path("id") id: Long): Response<DeleteResponse>

    /**
     * The search text goes out as the query parameter named query, URL-encoded by Retrofit.
     * searchParvandes, by contrast, puts its text into the path.
     */
    @GET("api/search/tasks")
    suspend fun searchTasks(@Query("query") query: String): Response<List<Task>>

    // Parvandes
    @GET("api/parvandes")
    suspend fun getParvandes(): Response<List<Parvande>>

    @GET("api/parvandes/{id}")
    suspend fun getParvandeById(@Path("id") id: Long): Response<Parvande>

    @POST("api/parvandes")
    suspend fun createParvande(@Body parvande: Parvande): Response<Parvande>

    @PUT("api/parvandes/{id}")
    suspend fun updateParvande(@Path("id") id: Long, @Body parvande: Parvande): Response<Parvande>

    @DELETE("api/parvandes/{id}")
    suspend fun deleteParvande(@Path("id") id: Long): Response<DeleteResponse>

    @GET("api/parvandes/status/{status}")
    suspend fun getParvandesByStatus(@Path("status") status: String): Response<List<Parvande>>

    /**
     * The Boolean is written into the path as true or false, for example
     * api/parvandes/completed/true.
     */
    @GET("api/parvandes/completed/{completed}")
    suspend fun getParvandesByCompletion(@Path("completed") completed: Boolean): Response<List<Parvande>>

    /**
     * The search text becomes a path segment, which Retrofit percent-encodes, so a space turns
     * into %20 instead of breaking the URL.
     */
    @GET("api/parvandes/search/{query}")
    suspend fun searchParvandes(@Path("query") query: String): Response<List<Parvande>>

    // Parvande Attachments
    @GET("api/parvande-attachments/{parvandeId}")
    suspend fun getParvandeAttachments(@Path("parvandeId") parvandeId: Long): Response<List<ParvandeAttachment>>

    @GET("api/parvande-attachments/single/{id}")
    suspend fun getAttachmentById(@Path("id") id: Long): Response<ParvandeAttachment>

    @Multipart
    @POST("api/parvande-attachments")
    suspend fun uploadAttachment(
        @Part("parvande_id") parvandeId: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part("description") description: RequestBody,
        @Part("category") category: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<ParvandeAttachment>

    @PUT("api/parvande-attachments/{id}")
    suspend fun updateAttachment(
        @Path("id") id: Long,
        @Body attachment: ParvandeAttachment
    ): Response<ParvandeAttachment>

    @DELETE("api/parvande-attachments/{id}")
    suspend fun deleteAttachment(@Path("id") id: Long): Response<DeleteResponse>

    // Alarms
    @GET("api/alarms")
    suspend fun getAllAlarms(): Response<List<Alarm>>

    @GET("api/alarms/{id}")
    suspend fun getAlarm(@Path("id") id: Long): Response<Alarm>

    @POST("api/alarms")
    suspend fun createAlarm(@Body alarm: Alarm): Response<Alarm>

    @PUT("api/alarms/{id}")
    suspend fun updateAlarm(
        @Path("id") id: Long,
        @Body alarm: Alarm
    ): Response<Alarm>

    /**
     * Unlike the task, Parvande and attachment deletes, which parse a DeleteResponse, this call
     * returns Response<Unit> and reports success only through the status code.
     */
    @DELETE("api/alarms/{id}")
    suspend fun deleteAlarm(@Path("id") id: Long): Response<Unit>

    /**
     * Uses the same path as getAllAlarms, with user_id added to the query string, for example
     * api/alarms?user_id=7.
     */
    @GET("api/alarms")
    suspend fun getAlarmsByUserId(
        @Query("user_id") userId: Long
    ): Response<List<Alarm>>

    /**
     * Retrofit leaves any null filter out of the query string. So filterAlarms(7) sends only
     * user_id=7, while filterAlarms(7, importance = 2) sends user_id=7&importance=2.
     */
    @GET("api/alarms/filter")
    suspend fun filterAlarms(
        @Query("user_id") userId: Long,
        @Query("category") category: String? = null,
        @Query("importance") importance: Int? = null,
        @Query("is_completed") isCompleted: Boolean? = null,
        @Query("date") date: String? = null
    ): Response<List<Alarm>>

    /**
     * Only the map's entries are sent, as one JSON object. Their keys go out verbatim as property
     * names, since no model class is involved; for example, mapOf("is_completed" to true) becomes
     * {"is_completed":true}.
     */
    @PATCH("api/alarms/{id}")
    suspend fun updateAlarmPartial(
        @Path("id") id: Long,
        @Body updates: Map<String, Any>
    ): Response<Alarm>

    // Sync endpoints (batch sync)
    @POST("api/sync/tasks")
    suspend fun syncTasks(@Body tasks: List<Task>): Response<SyncResponse>

    @POST("api/sync/parvandes")
    suspend fun syncParvandes(@Body parvandes: List<Parvande>): Response<SyncResponse>

    @POST("api/sync/attachments")
    suspend fun syncAttachments(@Body attachments: List<ParvandeAttachment>): Response<SyncResponse>

    // ========== Pricing Endpoints ==========
    @GET("api/services")
    suspend fun getServices(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1
    ): Response<PricingResponse>

    /**
     * Like the other pricing and payment calls, this takes the Authorization header value from the
     * caller on every call instead of from a stored field.
     */
    @GET("api/services/{serviceId}")
    suspend fun getServiceDetail(
        @Header("Authorization") token: String,
        @Path("serviceId") serviceId: Long
    ): Response<PricingPlan>

    // Payment endpoints
    @POST("api/payment/start")
    suspend fun startPayment(
        @Header("Authorization") token: String,
        @Body request: StartPaymentRequest
    ): Response<PaymentStartResponse>

    /**
     * The header and the path placeholder are both named token, but the Kotlin parameters token
     * and paymentToken keep them apart. The payment token must be passed second.
     */
    @GET("api/payment/status/{token}")
    suspend fun getPaymentStatus(
        @Header("Authorization") token: String,
        @Path("token") paymentToken: String
    ): Response<PaymentStatusResponse>

    /**
     * page defaults to 1 when the caller omits it, so only the first page is fetched unless
     * another page is passed.
     */
    @GET("api/subscriptions")
    suspend fun getUserSubscriptions(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1
    ): Response<List<UserSubscription>>

    @GET("api/payments/history")
    suspend fun getPaymentHistory(
        @Header("Authorization") token: String
    ): Response<List<PaymentResponse>>


    /**
     * Uses the same endpoint as getTasks, but the body stays an unparsed ResponseBody. The caller
     * reads the raw text itself and has to close the body when done.
     */
    @GET("api/tasks")
    suspend fun getTasksRaw(): Response<ResponseBody>
}
