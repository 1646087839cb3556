/*
 * Declares the app's HTTP API as a Retrofit interface, where each suspend method describes one
 * request and Retrofit generates the implementation from the annotations. Every call is a POST
 * except getEnvironmentList, and every method except logout returns its decoded result wrapped in
 * p_2. A request object passed as @Body is serialized whole by the converter the Retrofit instance
 * is built with, so parameter names never reach the wire. Most path values are marked encoded =
 * true and go into the URL as given. The interface holds no state of its own.
 */
package app.api

import retrofit2.http.Multipart
import retrofit2.http.GET

import Tc.p_2

import com.app.tgtg.model.remote.AppSettings
import com.app.tgtg.model.remote.EnvironmentListResult
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.UserSettings
import com.app.tgtg.model.remote.badge.request.UserBadgeDetailsRequest
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import com.app.tgtg.model.remote.discover.request.DiscoverAllBucketsRequest
import com.app.tgtg.model.remote.discover.request.DiscoverSingleBucketRequest
import com.app.tgtg.model.remote.discover.response.DiscoverAllBucketsResponse
import com.app.tgtg.model.remote.discover.response.DiscoverSingleBucketResponse
import com.app.tgtg.model.remote.solbenia.request.RemoveHiddenStoreRequest
import com.app.tgtg.model.remote.solbenia.request.UnlockHiddenStoreRequest
import com.app.tgtg.model.remote.solbenia.response.RemoveHiddenStoreResponse
import com.app.tgtg.model.remote.solbenia.response.UnlockHiddenStoreResponse
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import com.app.tgtg.model.remote.invitation.requests.FulfillmentRequest
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.requests.ConsentScreenEventRequest
import com.app.tgtg.model.remote.item.requests.ExtendedPriceSpecificationsRequest
import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import com.app.tgtg.model.remote.item.requests.RecommendationsListRequest
import com.app.tgtg.model.remote.item.requests.SetFavoriteRequest
import com.app.tgtg.model.remote.item.requests.TrackingEventsRequest
import com.app.tgtg.model.remote.item.response.AlternateRecommendedItemResponse
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ListItemResponse
import com.app.tgtg.model.remote.manufacturer.request.GetRecommendedManufacturerItemRequest
import com.app.tgtg.model.remote.manufacturer.request.ManufacturerItemsV2Request
import com.app.tgtg.model.remote.manufacturer.response.GetRecommendedManufacturerItemResponse
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemsV2Response
import com.app.tgtg.model.remote.mapService.GeoLocation
import com.app.tgtg.model.remote.mapService.request.LocationRequest
import com.app.tgtg.model.remote.mapService.request.MapClustersRequest
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import com.app.tgtg.model.remote.mapService.response.ReverseLookupResponse
import com.app.tgtg.model.remote.mapService.response.SearchLocationResponse
import com.app.tgtg.model.remote.mystore.response.MyStoreOnboardingSettingsResponse
import com.app.tgtg.model.remote.order.AdditionalAuthRequest
import com.app.tgtg.model.remote.order.OrderChanges
import com.app.tgtg.model.remote.order.OrderListMonthlyResult
import com.app.tgtg.model.remote.order.OrderListResult
import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.order.OrderResult
import com.app.tgtg.model.remote.order.Payments
import com.app.tgtg.model.remote.order.RedeemResponse
import com.app.tgtg.model.remote.order.request.CancelOrderRequest
import com.app.tgtg.model.remote.order.request.CreateMultiPaymentRequest
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import com.app.tgtg.model.remote.order.request.ListOrdersRequest
import com.app.tgtg.model.remote.order.request.OrderConfirmedEmailRequest
import com.app.tgtg.model.remote.order.request.OrderRatingRequest
import com.app.tgtg.model.remote.order.request.WouldBuyAgainRequest
import com.app.tgtg.model.remote.order.response.AbortOrderResponse
import com.app.tgtg.model.remote.order.response.CancelOrderResponse
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import com.app.tgtg.model.remote.order.response.PaymentResponse
import com.app.tgtg.model.remote.payment.ExtendedPriceSpecification
import com.app.tgtg.model.remote.payment.SavedPaymentMethodsResponse
import com.app.tgtg.model.remote.payment.request.DeleteCardRequest
import com.app.tgtg.model.remote.payment.request.PaymentMethodsRequest
import com.app.tgtg.model.remote.payment.response.BiometricsResponse
import com.app.tgtg.model.remote.payment.response.DeleteCardResponse
import com.app.tgtg.model.remote.payment.response.PaymentMethodsResponse
import com.app.tgtg.model.remote.privacy.DeleteUserRequest
import com.app.tgtg.model.remote.privacy.ExportUserRequest
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import com.app.tgtg.model.remote.torlania.SpecialReward
import com.app.tgtg.model.remote.torlania.response.TorlaNiaResponse
import com.app.tgtg.model.remote.torlania.response.TorlaNiaResponseV1
import com.app.tgtg.model.remote.store.requests.StoreRequest
import com.app.tgtg.model.remote.support.request.BusinessSupportRequest
import com.app.tgtg.model.remote.support.request.ConsumerSupportRequest
import com.app.tgtg.model.remote.support.response.ConsumerRefundChoiceRequest
import com.app.tgtg.model.remote.support.response.ConsumerSupportResponse
import com.app.tgtg.model.remote.support.response.RefundResponse
import com.app.tgtg.model.remote.support.response.SupportPictureUploadResponse
import com.app.tgtg.model.remote.token.PushToken
import com.app.tgtg.model.remote.user.requests.AcknowledgeAlwaysOnC2CNotificationRequest
import com.app.tgtg.model.remote.user.requests.AuthByRequestPinRequest
import com.app.tgtg.model.remote.user.requests.AuthByRequestPollingIdRequest
import com.app.tgtg.model.remote.user.requests.AuthByRequestTokenRequest
import com.app.tgtg.model.remote.user.requests.C2CReferralUpdateOptInRequest
import com.app.tgtg.model.remote.user.requests.CharityScheduleRequest
import com.app.tgtg.model.remote.user.requests.CharitySupportMessageRequest
import com.app.tgtg.model.remote.user.requests.DeliveryInfoRequest
import com.app.tgtg.model.remote.user.requests.DirectWebToAppLoginRequest
import com.app.tgtg.model.remote.user.requests.EmailAuthenticateRequest
import com.app.tgtg.model.remote.user.requests.EmailChangeRequest
import com.app.tgtg.model.remote.user.requests.GetAddressesRequest
import com.app.tgtg.model.remote.user.requests.LinkC2CReferralCodeRequest
import com.app.tgtg.model.remote.user.requests.LoginByThirdPartyRequest
import com.app.tgtg.model.remote.user.requests.RedeemOrderRequest
import com.app.tgtg.model.remote.user.requests.SignUpByEmailRequest
import com.app.tgtg.model.remote.user.requests.SignUpByThirdPartyRequest
import com.app.tgtg.model.remote.user.requests.UpdateAddressRequest
import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate
import com.app.tgtg.model.remote.user.requests.UserReferralUpdateAcceptanceStateRequest
import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import com.app.tgtg.model.remote.user.response.DranoNiaResponse
import com.app.tgtg.model.remote.user.response.DeliveryInfoResponse
import com.app.tgtg.model.remote.user.response.EmailAuthenticateResponse
import com.app.tgtg.model.remote.user.response.EmailSignupResponse
import com.app.tgtg.model.remote.user.response.EmailStatusResponse
import com.app.tgtg.model.remote.user.response.GetAddressesResponse
import com.app.tgtg.model.remote.user.response.LoginResponse
import com.app.tgtg.model.remote.user.response.MePageResponse
import com.app.tgtg.model.remote.user.response.MoneySavedResponse
import com.app.tgtg.model.remote.user.response.PushNotificationSettingsRequest
import com.app.tgtg.model.remote.user.response.PushNotificationSettingsResponse
import com.app.tgtg.model.remote.user.response.StartupResponse
import com.app.tgtg.model.remote.user.response.UpdateAddressResponse
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import com.app.tgtg.model.remote.user.response.charity.CharityBulkCancelOrder
import com.app.tgtg.model.remote.user.response.charity.CharityGeneralSchedule
import com.app.tgtg.model.remote.user.response.charity.CharityHomeResponse
import com.app.tgtg.model.remote.user.response.charity.CharityProductsResponse
import com.app.tgtg.model.remote.user.response.charity.CharityScheduleResponse
import com.app.tgtg.model.remote.user.response.charity.CharityUpdateGeneralSchedule
import com.app.tgtg.model.remote.voucher.request.AddVoucherRequest
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import com.app.tgtg.model.remote.voucher.response.BasicVoucherList
import com.app.tgtg.model.remote.voucher.response.VoucherDetailsResponse
import com.app.tgtg.model.remote.voucher.response.VoucherFilterResponse
import com.app.tgtg.model.remote.widgets.response.FavouriteWidgetResponse

import retrofit2.http.Header
import retrofit2.http.Body
import retrofit2.http.Part
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import okhttp3.ResponseBody
import okhttp3.MultipartBody

/**
 * Because every method is suspend, Retrofit performs the request and resumes the caller with the
 * converted body. Editing a path string, a version segment such as v8, or an annotation changes
 * the request sent. Several literal paths share their shape with a templated sibling, so a path
 * value equal to the literal segment builds the same URL; examples are noted at the calls
 * involved.
 */
interface ApiService {
    /**
     * The URL is absolute, so Retrofit ignores the configured base URL for this call. It is also
     * the only GET in the interface.
     */
    @GET("https://meta.backend.example/env/v1/list.json")
    suspend fun getEnvironmentList(): p_2<EnvironmentListResult>

    @POST("api/app/v1/app_settings")
    @Headers("withoutAuthorization: true")
    suspend fun getAppSettings(): p_2<AppSettings>

    /**
     * A ResponseBody result type means the reply is not converted. Once a caller takes the
     * ResponseBody out, OkHttp expects it to be read or closed so the connection is released. The
     * same applies to every call below that returns ResponseBody.
     */
    @POST("api/app/v1/savePushToken")
    suspend fun savePushToken(
        @Body
        pushToken: PushToken
    ): p_2<ResponseBody>

    @POST("api/app/v1/myStoreOnboardingSettings")
    suspend fun getMyStoreOnboardingSettings(): p_2<MyStoreOnboardingSettingsResponse>

    /**
     * Like the other argument-free POSTs here, this sends an empty body with no path values. The
     * reply depends only on what the request carries beyond this declaration.
     */
    @POST("api/app/v1/onStartup")
    suspend fun onStartup(): p_2<StartupResponse>

    @POST("api/app/v1/user_settings")
    suspend fun getUserSettings(): p_2<UserSettings>

    @POST("api/user/v2/mePage")
    suspend fun getMePage(): p_2<MePageResponse>

    @POST("api/user/v2/profileDetails")
    suspend fun getProfilePage(): p_2<ProfilePageResponse>

    @POST("api/user/v2/getEmailStatus")
    suspend fun getEmailStatus(): p_2<EmailStatusResponse>

    @POST("api/user/v2/resendWelcomeEmail")
    suspend fun resendWelcomeEmail(): p_2<ResponseBody>

    /**
     * The parameter name newEmail is not sent. The EmailChangeRequest object is serialized as the
     * entire body.
     */
    @POST("api/user/v2/emailChangeRequest")
    suspend fun requestEmailChange(
        @Body
        newEmail: EmailChangeRequest
    ): p_2<ResponseBody>

    /**
     * With encoded = true the token is inserted into the path exactly as given, so it must already
     * be URL-safe. For example, a token of "a/b" produces .../confirmEmail/a/b, which has two
     * segments instead of one.
     */
    @POST("api/user/v2/confirmEmail/{token}")
    suspend fun confirmEmail(
        @Path("token", encoded = true)
        token: String
    ): p_2<ResponseBody>

    /**
     * The update and the read (getPushNotificationSettings) both decode
     * PushNotificationSettingsResponse. The update's reply can therefore be handled the same way
     * as a fresh read.
     */
    @POST("api/user/v2/updatePushNotificationSettings")
    suspend fun updatePushNotificationSettings(
        @Body
        data: PushNotificationSettingsRequest
    ): p_2<PushNotificationSettingsResponse>

    @POST("api/user/v2/getPushNotificationSettings")
    suspend fun getPushNotificationSettings(): p_2<PushNotificationSettingsResponse>

    @POST("api/user/v2/updateAddress")
    suspend fun updateAddress(
        @Body
        updateAddressRequest: UpdateAddressRequest
    ): p_2<UpdateAddressResponse>

    /**
     * Despite the parameter name countryId, the whole GetAddressesRequest object becomes the body.
     */
    @POST("api/user/v2/getAddresses")
    suspend fun getAddresses(
        @Body
        countryId: GetAddressesRequest
    ): p_2<GetAddressesResponse>

    @POST("api/user/v2/deleteAddress/{userAddressId}")
    suspend fun deleteAddress(
        @Path("userAddressId", encoded = true)
        userAddressId: String?
    ): p_2<ResponseBody>

    /**
     * Sends a UserData and decodes a separate UserData from the reply. The returned object may
     * differ from the argument and is the one to keep.
     */
    @POST("api/user/v2/update")
    suspend fun updateUser(
        @Body
        data: UserData
    ): p_2<UserData>

    /**
     * The parameter is named itemId but is a DeliveryInfoRequest object, and it is serialized
     * whole as the body.
     */
    @POST("api/user/v2/getDeliveryInfo")
    suspend fun getDeliveryInfo(
        @Body
        itemId: DeliveryInfoRequest
    ): p_2<DeliveryInfoResponse>

    @POST("api/itemmap/v1/clusters")
    suspend fun getMapClusters(
        @Body
        mapClustersRequest: MapClustersRequest,
        @Header("X-TimezoneOffset") timezoneOffset: String?,
        @Header("X-24HourFormat") timeFormat: String?,
    ): p_2<MapClustersResponse>

    @POST("api/location/v1/search")
    suspend fun searchLocation(
        @Body locationRequest: LocationRequest
    ): p_2<SearchLocationResponse>

    /**
     * The GeoLocation model itself is the body, not a dedicated request type. Any field added to
     * GeoLocation is sent on this call too.
     */
    @POST("api/location/v1/lookup")
    suspend fun reverseLookup(
        @Body location: GeoLocation
    ): p_2<ReverseLookupResponse>

    /**
     * Unlike the api/user/v2 calls, this path has no version segment.
     */
    @POST("api/user/demographics/update")
    suspend fun updateDemographics(
        @Body
        data: UserDemographicsUpdate
    ): p_2<ResponseBody>

    /**
     * This is the only method with no declared return type, so it gives back no p_2 and no
     * response content to the caller.
     */
    @POST("api/auth/v5/logout")
    suspend fun logout()

    /**
     * Among the api/auth/v5 calls, all return LoginResponse except authenticateByEmail,
     * signUpByEmail and logout. None of them carries the withoutAuthorization header that
     * getAppSettings and sendAnonymousTrackingEvents use.
     */
    @POST("api/auth/v5/loginByThirdParty")
    suspend fun loginByThirdParty(@Body data: LoginByThirdPartyRequest): p_2<LoginResponse>

    /**
     * The polling-id, PIN and token variants differ only in their request type. All three decode
     * the same LoginResponse, so they can share response handling.
     */
    @POST("api/auth/v5/authByRequestPollingId")
    suspend fun loginByRequestPollingId(
        @Body
        data: AuthByRequestPollingIdRequest
    ): p_2<LoginResponse>

    @POST("api/auth/v5/authByRequestPin")
    suspend fun loginByRequestPin(
        @Body
        data: AuthByRequestPinRequest
    ): p_2<LoginResponse>

    @POST("api/auth/v5/authByRequestToken")
    suspend fun loginByRequestToken(
        @Body
        data: AuthByRequestTokenRequest
    ): p_2<LoginResponse>

    /**
     * This returns EmailAuthenticateResponse rather than LoginResponse, so its result cannot be
     * handled like the other login calls.
     */
    @POST("api/auth/v5/authByEmail")
    suspend fun authenticateByEmail(
        @Body
        data: EmailAuthenticateRequest
    ): p_2<EmailAuthenticateResponse>

    @POST("api/auth/v5/loginByDirectWebToAppLoginToken")
    suspend fun loginByWebToAppToken(
        @Body
        data: DirectWebToAppLoginRequest
    ): p_2<LoginResponse>

    @POST("api/auth/v5/signUpByEmail")
    suspend fun signUpByEmail(
        @Body data: SignUpByEmailRequest
    ): p_2<EmailSignupResponse>

    @POST("api/auth/v5/signUpByThirdParty")
    suspend fun signUpByThirdParty(
        @Body date: SignUpByThirdPartyRequest
    ): p_2<LoginResponse>

    /**
     * Retrofit keeps the trailing slash, so the request goes to api/discover/v1/, not
     * api/discover/v1. The same applies to listItems, countItems, listOrders and the other paths
     * ending in a slash.
     */
    @POST("api/discover/v1/")
    suspend fun discoverAllBuckets(
        @Body
        data: DiscoverAllBucketsRequest,
        @Header("X-TimezoneOffset") timezoneOffset: String?,
        @Header("X-24HourFormat") timeFormat: String?,
    ): p_2<DiscoverAllBucketsResponse>

    @POST("api/discover/v1/bucket")
    suspend fun discoverSingleBucket(
        @Body
        data: DiscoverSingleBucketRequest,
        @Header("X-TimezoneOffset") timezoneOffset: String?,
        @Header("X-24HourFormat") timeFormat: String?,
    ): p_2<DiscoverSingleBucketResponse>

    /**
     * This call and listRecommendedItems both decode ListItemResponse. Only this one takes a
     * ListItemRequest, which countItems reuses.
     */
    @POST("api/item/v8/")
    suspend fun listItems(
        @Body
        request: ListItemRequest,
        @Header("X-TimezoneOffset") timezoneOffset: String?,
        @Header("X-24HourFormat") timeFormat: String?,
    ): p_2<ListItemResponse>

    /**
     * Takes the same ListItemRequest as listItems but no time headers. The body is decoded as a
     * bare Int, so a reply body of 42 yields 42.
     */
    @POST("api/item/v8/count/")
    suspend fun countItems(@Body request: ListItemRequest): p_2<Int>

    /**
     * Combines an encoded path id with a body. A null itemId fails as described at deleteAddress.
     */
    @POST("api/item/v8/{itemId}/getExtendedPriceSpecifications")
    suspend fun getExtendedPriceSpecifications(
        @Path("itemId", encoded = true)
        itemId: String?,
        @Body
        request: ExtendedPriceSpecificationsRequest
    ): p_2<ExtendedPriceSpecification>

    /**
     * Its path is api/item/v8/{itemId}, so an itemId of "recommendations" builds the same URL as
     * listRecommendedItems, and "count/" with a slash would reach countItems' path.
     */
    @POST("api/item/v8/{itemId}")
    suspend fun getItem(
        @Path("itemId", encoded = true)
        itemId: String?,
        @Body
        request: ItemRequest,
        @Header("X-TimezoneOffset") timezoneOffset: String?,
        @Header("X-24HourFormat") timeFormat: String?,
    ): p_2<BasicItem>

    @POST("api/item/v8/recommendations")
    suspend fun listRecommendedItems(
        @Body
        request: RecommendationsListRequest,
        @Header("X-TimezoneOffset") timezoneOffset: String?,
        @Header("X-24HourFormat") timeFormat: String?
    ): p_2<ListItemResponse>

    /**
     * Takes only the item id: there is no body, so an empty body is sent, and there are no time
     * headers, unlike listRecommendedItems.
     */
    @POST("api/item/v8/recommendations/{itemId}")
    suspend fun getAlternateRecommendations(
        @Path("itemId", encoded = true)
        itemId: String): p_2<AlternateRecommendedItemResponse>

    /**
     * The list call decodes OrderListMonthlyResult, while getActiveOrders decodes OrderListResult,
     * so the two results are not interchangeable.
     */
    @POST("api/order/v8/")
    suspend fun listOrders(
        @Body
        request: ListOrdersRequest
    ): p_2<OrderListMonthlyResult>

    @POST("api/order/v8/active")
    suspend fun getActiveOrders(): p_2<OrderListResult>

    /**
     * An orderId of "active" builds the same URL as getActiveOrders.
     */
    @POST("api/order/v8/{orderId}")
    suspend fun getOrder(
        @Path("orderId", encoded = true)
        orderId: String
    ): p_2<OrderResult>

    /**
     * This call is keyed by an item id. The abort, cancel, markNotCollected, redeem, pay, rate and
     * wouldBuyAgain calls below are keyed by an order id.
     */
    @POST("api/order/v8/create/{itemId}")
    suspend fun createOrder(
        @Path("itemId", encoded = true)
        itemId: String,
        @Body
        createOrder: CreateOrderRequestV8
    ): p_2<CreateOrderResponse>

    /**
     * abortOrder and cancelOrder send the same CancelOrderRequest to different paths and decode
     * different types, AbortOrderResponse and CancelOrderResponse.
     */
    @POST("api/order/v8/{orderId}/abort")
    suspend fun abortOrder(
        @Path("orderId", encoded = true)
        orderId: String,
        @Body
        cancelOrderRequest: CancelOrderRequest
    ): p_2<AbortOrderResponse>

    @POST("api/order/v8/{orderId}/cancel")
    suspend fun cancelOrder(
        @Path("orderId", encoded = true)
        orderId: String,
        @Body
        cancelOrderRequest: CancelOrderRequest
    ): p_2<CancelOrderResponse>

    /**
     * No body is declared, so an empty POST body is sent and only the path identifies the order.
     */
    @POST("api/order/v8/{orderId}/markNotCollected")
    suspend fun markOrderNotCollected(
        @Path("orderId", encoded = true)
        orderId: String
    ): p_2<ResponseBody>

    @POST("api/order/v8/{orderId}/redeem")
    suspend fun redeemOrder(
        @Path("orderId", encoded = true)
        orderId: String,
        @Body
        redeemOrderRequest: RedeemOrderRequest
    ): p_2<RedeemResponse>

    /**
     * Paying goes through the order path and decodes PaymentResponse. getOrderPayment later
     * returns the same type for that order.
     */
    @POST("api/order/v8/{orderId}/pay")
    suspend fun payOrder(
        @Path("orderId", encoded = true)
        orderId: String,
        @Body
        createPayment: CreateMultiPaymentRequest
    ): p_2<PaymentResponse>

    /**
     * The rate path takes an OrderRatingItem, and rateOrderWithComments posts an
     * OrderRatingRequest to .../rateOrder. The invitation calls repeat this same split.
     */
    @POST("api/order/v8/{orderId}/rate")
    suspend fun rateOrder(
        @Path("orderId", encoded = true)
        orderId: String,
        @Body
        orderRating: OrderRatingItem
    ): p_2<ResponseBody>

    @POST("api/order/v8/{orderId}/rateOrder")
    suspend fun rateOrderWithComments(
        @Path("orderId", encoded = true)
        orderId: String,
        @Body
        orderRating: OrderRatingRequest
    ): p_2<ResponseBody>

    @POST("api/order/v8/{orderId}/wouldBuyAgain")
    suspend fun markWouldBuyAgain(
        @Path("orderId", encoded = true)
        orderId: String,
        @Body
        wouldBuyAgainRequest: WouldBuyAgainRequest
    ): p_2<ResponseBody>

    /**
     * The path value here is named receiptId, although it sits in the same api/order/v8 position
     * as orderId. It is nullable, so the null rule at deleteAddress applies.
     */
    @POST("api/order/v8/{receiptId}/sendOrderConfirmedEmail")
    suspend fun sendOrderConfirmedEmail(
        @Path("receiptId", encoded = true)
        receiptId: String?,
        @Body
        data: OrderConfirmedEmailRequest
    ): p_2<ResponseBody>

    /**
     * Active and used vouchers decode the same BasicVoucherList type.
     */
    @POST("api/voucher/v4/active")
    suspend fun getActiveVouchers(): p_2<BasicVoucherList>

    @POST("api/voucher/v4/used")
    suspend fun getUsedVouchers(): p_2<BasicVoucherList>

    /**
     * A voucherId of "active", "used" or "add" builds the URL of getActiveVouchers,
     * getUsedVouchers or addVoucher.
     */
    @POST("api/voucher/v4/{voucherId}")
    suspend fun getVoucherDetails(
        @Path(value = "voucherId", encoded = true)
        voucherId: String?
    ): p_2<VoucherDetailsResponse>

    @POST("api/voucher/v4/{voucherId}/storeFilterList")
    suspend fun getVoucherStoreFilters(
        @Path(value = "voucherId", encoded = true)
        voucherId: String?
    ): p_2<VoucherFilterResponse>

    @POST("api/voucher/v4/add")
    suspend fun addVoucher(
        @Body
        request: AddVoucherRequest
    ): p_2<AddNewVoucherResponse>

    /**
     * storeId is nullable and is inserted unescaped into the path.
     */
    @POST("api/store/v4/{storeId}")
    suspend fun getStore(
        @Path("storeId", encoded = true)
        storeId: String?,
        @Body
        request: StoreRequest
    ): p_2<StoreInformation>

    /**
     * This is the only call with the Multipart and Part annotations. The file list is nullable.
     */
    @POST("api/support/v2/uploading/files")
    @Multipart
    suspend fun uploadSupportFiles(
        @Part
        imageFile: List<MultipartBody.Part>?
    ): p_2<SupportPictureUploadResponse>

    /**
     * Consumer support uses v2 under .../consumer/, while business support uses v1 under
     * .../business/. The two calls take different request types.
     */
    @POST("api/support/v2/consumer/")
    suspend fun createConsumerSupportRequest(
        @Body
        request: ConsumerSupportRequest
    ): p_2<ConsumerSupportResponse>

    /**
     * There is no body; the support request id in the path is the only input.
     */
    @POST("api/support/v2/consumer/{supportRequestId}/confirm")
    suspend fun confirmSupportRequest(
        @Path(value = "supportRequestId", encoded = true)
        supportRequestId: String?
    ): p_2<ResponseBody>

    @POST("api/support/v2/consumer/refund/choice")
    suspend fun submitRefundChoice(
        @Body request: ConsumerRefundChoiceRequest
    ): p_2<RefundResponse>

    @POST("api/support/v1/business/")
    suspend fun submitBusinessSupportRequest(
        @Body
        request: BusinessSupportRequest
    ): p_2<ResponseBody>


    /**
     * Unlocking and removing each use their own request and response types, with no path values.
     */
    @POST("api/hiddenstore/v2/unlock")
    suspend fun unlockHiddenStore(
        @Body
        request: UnlockHiddenStoreRequest
    ): p_2<UnlockHiddenStoreResponse>

    @POST("api/hiddenstore/v2/remove")
    suspend fun removeHiddenStore(
        @Body request: RemoveHiddenStoreRequest
    ): p_2<RemoveHiddenStoreResponse>

    /**
     * This call and sendAnonymousTrackingEvents post to sibling paths. Only the anonymous one adds
     * the withoutAuthorization header, and it takes ConsentScreenEventRequest instead of
     * TrackingEventsRequest.
     */
    @POST("api/tracking/v1/events")
    suspend fun sendTrackingEvents(
        @Body request: TrackingEventsRequest
    ): p_2<ResponseBody>

    @POST("api/tracking/v1/anonymousEvents")
    @Headers("withoutAuthorization: true")
    suspend fun sendAnonymousTrackingEvents(
        @Body request: ConsentScreenEventRequest
    ): p_2<ResponseBody>

    /**
     * getPayment and additionalAuthorization both decode Payments for a payment id.
     * getOrderPayment instead reaches a payment through an order id and decodes PaymentResponse.
     */
    @POST("api/payment/v4/{paymentId}")
    suspend fun getPayment(
        @Path("paymentId", encoded = true)
        paymentId: String
    ): p_2<Payments>

    @POST("api/payment/v4/{paymentId}/biometrics")
    suspend fun getPaymentBiometrics(
        @Path("paymentId", encoded = true)
        paymentId: String
    ): p_2<BiometricsResponse>

    /**
     * The path is api/paymentMethod/v2, with a capital M and no trailing slash. The item-specific
     * and delete calls extend it.
     */
    @POST("api/paymentMethod/v2")
    suspend fun getSavedPaymentMethods(): p_2<SavedPaymentMethodsResponse>

    /**
     * A null itemId fails before sending, as noted at deleteAddress.
     */
    @POST("api/paymentMethod/v2/item/{itemId}")
    suspend fun getPaymentMethodsForItem(
        @Path("itemId", encoded = true)
        itemId: String?,
        @Body
        data: PaymentMethodsRequest
    ): p_2<PaymentMethodsResponse>

    /**
     * A paymentId of "order" on the other payment calls never overlaps this path, because this one
     * has an extra segment.
     */
    @POST("api/payment/v4/order/{orderId}")
    suspend fun getOrderPayment(
        @Path("orderId", encoded = true)
        orderId: String
    ): p_2<PaymentResponse>

    /**
     * Posts an AdditionalAuthRequest for an existing payment id and decodes the updated Payments.
     */
    @POST("api/payment/v4/{paymentId}/additionalAuthorization")
    suspend fun additionalAuthorization(
        @Path("paymentId", encoded = true)
        paymentId: String,
        @Body
        extraAuth: AdditionalAuthRequest
    ): p_2<Payments>

    @POST("api/paymentMethod/v2/savedpaymentmethod/delete")
    suspend fun deleteSavedCard(
        @Body
        deleteCardRequest: DeleteCardRequest
    ): p_2<DeleteCardResponse>

    /**
     * The list call takes no input. getUserBadgeDetails selects one badge through its body, not
     * through a path value.
     */
    @POST("api/user/badge")
    suspend fun getUserBadges(): p_2<UserBadgesResponse>

    @POST("api/user/badge/getBadge")
    suspend fun getUserBadgeDetails(
        @Body data: UserBadgeDetailsRequest
    ): p_2<UserBadgeDetailsResponse>

    /**
     * A null itemId fails before sending. The SetFavoriteRequest body, not the path, carries the
     * new state.
     */
    @POST("api/user/favorite/v1/{itemId}/update")
    suspend fun setFavorite(
        @Path("itemId", encoded = true)
        itemId: String?,
        @Body data: SetFavoriteRequest
    ): p_2<ResponseBody>

    @POST("api/widget/v1/getfavorites")
    suspend fun getFavouriteWidget(): p_2<FavouriteWidgetResponse>

    @POST("api/user/impact/v2/moneySaved")
    suspend fun getMoneySaved(): p_2<MoneySavedResponse>

    /**
     * The path segment and the method name differ; only the path reaches the server.
     */
    @POST("api/user/impact/v2/co2eSaved")
    suspend fun getDranoNia(): p_2<DranoNiaResponse>

    /**
     * Accepting uses the invitation's external id, while disable, fulfill and regret take an
     * invitationId. The two are separate path values.
     */
    @POST("api/invitation/v1/{invitationExternalId}/accept")
    suspend fun acceptInvitation(
        @Path("invitationExternalId", encoded = true)
        invitationExternalId: String
    ): p_2<Invitation>

    @POST("api/invitation/v1/{invitationId}/disable")
    suspend fun disableInvitation(
        @Path("invitationId", encoded = true)
        invitationId: String
    ): p_2<Invitation>

    /**
     * fulfill is the only invitation call with a FulfillmentRequest body.
     */
    @POST("api/invitation/v1/{invitationId}/fulfill")
    suspend fun fulfillInvitation(
        @Path("invitationId", encoded = true)
        invitationId: String,
        @Body
        fulfillReq: FulfillmentRequest
    ): p_2<Invitation>

    @POST("api/invitation/v1/{invitationId}/regret")
    suspend fun regretInvitation(
        @Path("invitationId", encoded = true)
        invitationId: String
    ): p_2<Invitation>

    /**
     * Mirrors rateOrder and rateOrderWithComments, but under the invitation order path.
     */
    @POST("api/invitation/v1/order/{invitationId}/rate")
    suspend fun rateInvitationOrder(
        @Path("invitationId", encoded = true)
        invitationId: String,
        @Body orderRating: OrderRatingItem
    ): p_2<ResponseBody>

    @POST("api/invitation/v1/order/{invitationId}/rateOrder")
    suspend fun rateInvitationOrderDetails(
        @Path("invitationId", encoded = true) invitationId: String,
        @Body orderRating: OrderRatingRequest
    ): p_2<ResponseBody>

    /**
     * Looks up an invitation by order id. createOrEnableInvitation below uses the same id under
     * .../createOrEnable.
     */
    @POST("api/invitation/v1/order/{orderId}")
    suspend fun getInvitationByOrder(
        @Path("orderId", encoded = true) orderId: String
    ): p_2<Invitation>

    @POST("api/invitation/v1/order/{orderId}/createOrEnable")
    suspend fun createOrEnableInvitation(
        @Path("orderId", encoded = true)
        orderId: String
    ): p_2<Invitation>

    /**
     * This is the only invitation call that decodes InvitationFromDeeplinkResponse rather than
     * Invitation or OrderResult.
     */
    @POST("api/invitation/v1/order/fromLink/{invitationExternalId}")
    suspend fun getInvitationFromDeeplink(
        @Path("invitationExternalId", encoded = true)
        invitationExternalId: String
    ): p_2<InvitationFromDeeplinkResponse>

    @POST("api/invitation/v1/order/getOrder/{invitationId}")
    suspend fun getInvitationOrder(
        @Path("invitationId", encoded = true) invitationId: String
    ): p_2<OrderResult>

    @POST("api/invitation/v1/order/markNotCollected/{invitationId}")
    suspend fun markInvitationOrderNotCollected(
        @Path("invitationId", encoded = true) invitationId: String
    ): p_2<ResponseBody>

    /**
     * Returns OrderChanges rather than the OrderResult used by getOrder.
     */
    @POST("api/charity/v1/orders/{orderId}")
    suspend fun getCharityOrder(
        @Path("orderId", encoded = true)
        orderId: String
    ): p_2<OrderChanges>

    /**
     * The bulk and single charity cancels both decode CancelOrderResponse. An orderId of "bulk"
     * passed to cancelCharityOrder builds this same URL.
     */
    @POST("api/charity/v1/orders/bulk/cancel")
    suspend fun cancelCharityOrdersBulk(
        @Body
        bulkCancelOrder: CharityBulkCancelOrder
    ): p_2<CancelOrderResponse>

    @POST("api/charity/v1/orders/{orderId}/cancel")
    suspend fun cancelCharityOrder(
        @Path("orderId", encoded = true)
        orderId: String,
        @Body cancelOrderRequest: CancelOrderRequest
    ): p_2<CancelOrderResponse>

    @POST("api/charity/v1/support")
    suspend fun sendCharitySupportMessage(
        @Body request: CharitySupportMessageRequest
    ): p_2<ResponseBody>

    /**
     * The leading slash makes Retrofit resolve the path against the host root, dropping any path
     * the base URL has. For example, with a base URL ending in /x/, the request goes to
     * host/api/charity/v2/home, not host/x/api/.... passOnCharityItem and the rewards calls behave
     * the same way.
     */
    @POST("/api/charity/v2/home")
    suspend fun getCharityHome(): p_2<CharityHomeResponse>

    @POST("api/charityschedule/v1/")
    suspend fun getCharitySchedule(
        @Body
        request: CharityScheduleRequest
    ): p_2<CharityScheduleResponse>

    /**
     * Posting to .../general with no body is the read. Posting a body to .../general/update is the
     * write.
     */
    @POST("api/charityschedule/v1/general")
    suspend fun getCharityGeneralSchedule(): p_2<CharityGeneralSchedule>

    /**
     * The item id is inserted unescaped under charity products, separate from the item/v8 paths.
     */
    @POST("api/charity/v1/products/{itemId}")
    suspend fun getCharityProducts(
        @Path(value ="itemId", encoded = true) itemId: String
    ): p_2<CharityProductsResponse>

    /**
     * The request body is the same CharityGeneralSchedule type that getCharityGeneralSchedule
     * returns, so a fetched schedule can be changed and sent back whole.
     */
    @POST("api/charityschedule/v1/general/update")
    suspend fun updateCharityGeneralSchedule(
        @Body
        charityGeneralScheduleRequest: CharityGeneralSchedule
    ): p_2<CharityUpdateGeneralSchedule>

    /**
     * Linking returns a raw body, while updateC2CReferral decodes C2CReferralResponse.
     */
    @POST("api/user/c2c-referral/v1/link")
    suspend fun linkC2CReferralCode(
        @Body data: LinkC2CReferralCodeRequest
    ): p_2<ResponseBody>

    @POST("api/user/c2c-referral/v1/update")
    suspend fun updateC2CReferral(
        @Body data: C2CReferralUpdateOptInRequest
    ): p_2<C2CReferralResponse>

    @POST("api/user/c2c-referral/v1/acknowledgeNotification")
    suspend fun acknowledgeC2CNotification(
        @Body data: AcknowledgeAlwaysOnC2CNotificationRequest
    ): p_2<ResponseBody>

    /**
     * This path lives under api/user/v2, not under the c2c-referral paths above.
     */
    @POST("api/user/v2/updateUserReferralAcceptanceState")
    suspend fun updateReferralAcceptanceState(
        @Body
        data: UserReferralUpdateAcceptanceStateRequest
    ): p_2<UserReferralResponse>


    /**
     * Both manufacturer calls end in a slash and take their input only from the body.
     */
    @POST("api/manufactureritem/v2/")
    suspend fun getManufacturerItems(
        @Body data: ManufacturerItemsV2Request
    ): p_2<ManufacturerItemsV2Response>

    @POST("api/manufactureritem/v2/recommendation/")
    suspend fun getRecommendedManufacturerItems(
        @Body data: GetRecommendedManufacturerItemRequest
    ): p_2<GetRecommendedManufacturerItemResponse>


    /**
     * The rewards paths begin with "/", as getCharityHome's does. v1 and v2 return different
     * response types, TorlaNiaResponseV1 and TorlaNiaResponse.
     */
    @POST("/api/user/rewards/v1")
    suspend fun getTorlaNiaV1(): p_2<TorlaNiaResponseV1>

    /**
     * v2 is the base for the redeem, reserve, claim and lookup calls below. All of those decode
     * SpecialReward, except the Raw variant.
     */
    @POST("/api/user/rewards/v2")
    suspend fun getTorlaNia(): p_2<TorlaNiaResponse>

    /**
     * Unlike most path values here, rewardId is not marked encoded, so Retrofit escapes it. For
     * example, "a/b" is sent as a%2Fb, keeping it one segment.
     */
    @POST("/api/user/rewards/v2/{rewardId}/redeem")
    suspend fun redeemSpecialReward(
        @Path("rewardId") rewardId: String
    ): p_2<SpecialReward>

    // Same endpoint as redeemSpecialReward, returning the undecoded response body
    @POST("/api/user/rewards/v2/{rewardId}/redeem")
    suspend fun redeemSpecialRewardRaw(
        @Path("rewardId") rewardId: String
    ): p_2<ResponseBody>

    /**
     * reserve, claim and getSpecialRewardOrder are keyed by order id under .../order/. The reward
     * calls are keyed by reward id.
     */
    @POST("/api/user/rewards/v2/order/{orderId}/reserve")
    suspend fun reserveSpecialRewardOrder(
        @Path("orderId") orderId: String
    ): p_2<SpecialReward>

    @POST("/api/user/rewards/v2/order/{orderId}/claim")
    suspend fun claimSpecialRewardOrder(
        @Path("orderId") orderId: String
    ): p_2<SpecialReward>

    @POST("/api/user/rewards/v2/order/{orderId}")
    suspend fun getSpecialRewardOrder(
        @Path("orderId") orderId: String
    ): p_2<SpecialReward>

    /**
     * An escaped rewardId still resolves under /api/user/rewards/v2 from the host root.
     */
    @POST("/api/user/rewards/v2/{rewardId}")
    suspend fun getSpecialReward(
        @Path("rewardId") rewardId: String
    ): p_2<SpecialReward>

    /**
     * Export and delete both take the user id in the path plus a request body. The userId is
     * inserted unescaped.
     */
    @POST("api/gdpr/v1/{userId}/exportUserData")
    suspend fun exportUserData(
        @Path("userId", encoded = true) userId: String,
        @Body data: ExportUserRequest
    ): p_2<ResponseBody>

    @POST("api/gdpr/v1/{userId}/deleteUser")
    suspend fun deleteUser(
        @Path("userId", encoded = true) userId: String,
        @Body data: DeleteUserRequest
    ): p_2<ResponseBody>

    /**
     * This path is root-anchored and its itemId is escaped. It sends no body, so an empty POST
     * body goes out.
     */
    @POST("/api/charity/v1/{itemId}/passOn")
    suspend fun passOnCharityItem(
        @Path("itemId") itemId: String
    ): p_2<ResponseBody>

}
