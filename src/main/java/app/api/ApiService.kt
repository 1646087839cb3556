package app.api

import Ld.B_2
import Ld.N_2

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

import ie.a_2
import ie.f_2
import ie.i_2
import ie.k_2
import ie.l_2
import ie.o_2
import ie.q_2
import ie.s_2

/**
 * Each method binds one endpoint path to its request and result types. Most paths are relative and
 * start without a slash. The full URL and the few paths that begin with "/" are noted where they
 * occur.
 */
interface ApiService {
    /**
     * This is the only full URL here. Under standard URL resolution it reaches the same host
     * whatever base the relative paths are resolved against, so changing that base does not move
     * this call.
     */
    @f_2("https://meta.backend.example/env/v1/list.json")
    suspend fun getEnvironmentList(): p_2<EnvironmentListResult>

    /**
     * This call and sendAnonymousTrackingEvents are the only two that carry the
     * "withoutAuthorization: true" string. Keep the literal identical on both so whatever reads it
     * treats them alike.
     */
    @o_2("api/app/v1/app_settings")
    @k_2("withoutAuthorization: true")
    suspend fun getAppSettings(): p_2<AppSettings>

    @o_2("api/app/v1/savePushToken")
    suspend fun savePushToken(
        @a_2
        pushToken: PushToken
    ): p_2<N_2>

    @o_2("api/app/v1/myStoreOnboardingSettings")
    suspend fun getMyStoreOnboardingSettings(): p_2<MyStoreOnboardingSettingsResponse>

    @o_2("api/app/v1/onStartup")
    suspend fun onStartup(): p_2<StartupResponse>

    @o_2("api/app/v1/user_settings")
    suspend fun getUserSettings(): p_2<UserSettings>

    @o_2("api/user/v2/mePage")
    suspend fun getMePage(): p_2<MePageResponse>

    @o_2("api/user/v2/profileDetails")
    suspend fun getProfilePage(): p_2<ProfilePageResponse>

    @o_2("api/user/v2/getEmailStatus")
    suspend fun getEmailStatus(): p_2<EmailStatusResponse>

    @o_2("api/user/v2/resendWelcomeEmail")
    suspend fun resendWelcomeEmail(): p_2<N_2>

    @o_2("api/user/v2/emailChangeRequest")
    suspend fun requestEmailChange(
        @a_2
        newEmail: EmailChangeRequest
    ): p_2<N_2>

    @o_2("api/user/v2/confirmEmail/{token}")
    suspend fun confirmEmail(
        @s_2("token", encoded = true)
        token: String
    ): p_2<N_2>

    @o_2("api/user/v2/updatePushNotificationSettings")
    suspend fun updatePushNotificationSettings(
        @a_2
        data: PushNotificationSettingsRequest
    ): p_2<PushNotificationSettingsResponse>

    @o_2("api/user/v2/getPushNotificationSettings")
    suspend fun getPushNotificationSettings(): p_2<PushNotificationSettingsResponse>

    @o_2("api/user/v2/updateAddress")
    suspend fun updateAddress(
        @a_2
        updateAddressRequest: UpdateAddressRequest
    ): p_2<UpdateAddressResponse>

    /**
     * Despite its name, countryId holds a whole GetAddressesRequest, not a bare id.
     */
    @o_2("api/user/v2/getAddresses")
    suspend fun getAddresses(
        @a_2
        countryId: GetAddressesRequest
    ): p_2<GetAddressesResponse>

    /**
     * The id is nullable here, while getOrder and similar calls take a non-null String.
     */
    @o_2("api/user/v2/deleteAddress/{userAddressId}")
    suspend fun deleteAddress(
        @s_2("userAddressId", encoded = true)
        userAddressId: String?
    ): p_2<N_2>

    @o_2("api/user/v2/update")
    suspend fun updateUser(
        @a_2
        data: UserData
    ): p_2<UserData>

    /**
     * itemId holds a whole DeliveryInfoRequest.
     */
    @o_2("api/user/v2/getDeliveryInfo")
    suspend fun getDeliveryInfo(
        @a_2
        itemId: DeliveryInfoRequest
    ): p_2<DeliveryInfoResponse>

    /**
     * The same pair of nullable header strings, "X-TimezoneOffset" and "X-24HourFormat", also
     * appears on discoverAllBuckets, discoverSingleBucket, listItems, getItem and
     * listRecommendedItems. Renaming one header means changing all six.
     */
    @o_2("api/itemmap/v1/clusters")
    suspend fun getMapClusters(
        @a_2
        mapClustersRequest: MapClustersRequest,
        @i_2("X-TimezoneOffset") timezoneOffset: String?,
        @i_2("X-24HourFormat") timeFormat: String?,
    ): p_2<MapClustersResponse>

    @o_2("api/location/v1/search")
    suspend fun searchLocation(
        @a_2 locationRequest: LocationRequest
    ): p_2<SearchLocationResponse>

    @o_2("api/location/v1/lookup")
    suspend fun reverseLookup(
        @a_2 location: GeoLocation
    ): p_2<ReverseLookupResponse>

    @o_2("api/user/demographics/update")
    suspend fun updateDemographics(
        @a_2
        data: UserDemographicsUpdate
    ): p_2<N_2>

    /**
     * This has no declared result type, so it resolves to Unit. Unlike every other call here,
     * callers get no wrapper to inspect.
     */
    @o_2("api/auth/v5/logout")
    suspend fun logout()

    @o_2("api/auth/v5/loginByThirdParty")
    suspend fun loginByThirdParty(@a_2 data: LoginByThirdPartyRequest): p_2<LoginResponse>

    @o_2("api/auth/v5/authByRequestPollingId")
    suspend fun loginByRequestPollingId(
        @a_2
        data: AuthByRequestPollingIdRequest
    ): p_2<LoginResponse>

    @o_2("api/auth/v5/authByRequestPin")
    suspend fun loginByRequestPin(
        @a_2
        data: AuthByRequestPinRequest
    ): p_2<LoginResponse>

    @o_2("api/auth/v5/authByRequestToken")
    suspend fun loginByRequestToken(
        @a_2
        data: AuthByRequestTokenRequest
    ): p_2<LoginResponse>

    @o_2("api/auth/v5/authByEmail")
    suspend fun authenticateByEmail(
        @a_2
        data: EmailAuthenticateRequest
    ): p_2<EmailAuthenticateResponse>

    @o_2("api/auth/v5/loginByDirectWebToAppLoginToken")
    suspend fun loginByWebToAppToken(
        @a_2
        data: DirectWebToAppLoginRequest
    ): p_2<LoginResponse>

    @o_2("api/auth/v5/signUpByEmail")
    suspend fun signUpByEmail(
        @a_2 data: SignUpByEmailRequest
    ): p_2<EmailSignupResponse>

    /**
     * The parameter is named date but carries the SignUpByThirdPartyRequest body.
     */
    @o_2("api/auth/v5/signUpByThirdParty")
    suspend fun signUpByThirdParty(
        @a_2 date: SignUpByThirdPartyRequest
    ): p_2<LoginResponse>

    /**
     * The trailing slash is part of the path. "api/discover/v1/" and "api/discover/v1" are
     * different URLs.
     */
    @o_2("api/discover/v1/")
    suspend fun discoverAllBuckets(
        @a_2
        data: DiscoverAllBucketsRequest,
        @i_2("X-TimezoneOffset") timezoneOffset: String?,
        @i_2("X-24HourFormat") timeFormat: String?,
    ): p_2<DiscoverAllBucketsResponse>

    @o_2("api/discover/v1/bucket")
    suspend fun discoverSingleBucket(
        @a_2
        data: DiscoverSingleBucketRequest,
        @i_2("X-TimezoneOffset") timezoneOffset: String?,
        @i_2("X-24HourFormat") timeFormat: String?,
    ): p_2<DiscoverSingleBucketResponse>

    /**
     * The trailing slash is kept, as on countItems' "api/item/v8/count/".
     */
    @o_2("api/item/v8/")
    suspend fun listItems(
        @a_2
        request: ListItemRequest,
        @i_2("X-TimezoneOffset") timezoneOffset: String?,
        @i_2("X-24HourFormat") timeFormat: String?,
    ): p_2<ListItemResponse>

    /**
     * This takes the same ListItemRequest as listItems but none of the timezone or hour-format
     * headers. Its result type parameter is a bare Int.
     */
    @o_2("api/item/v8/count/")
    suspend fun countItems(@a_2 request: ListItemRequest): p_2<Int>

    @o_2("api/item/v8/{itemId}/getExtendedPriceSpecifications")
    suspend fun getExtendedPriceSpecifications(
        @s_2("itemId", encoded = true)
        itemId: String?,
        @a_2
        request: ExtendedPriceSpecificationsRequest
    ): p_2<ExtendedPriceSpecification>

    /**
     * The itemId fills the last path segment. An itemId of "recommendations" expands to
     * "api/item/v8/recommendations", the same path as listRecommendedItems.
     */
    @o_2("api/item/v8/{itemId}")
    suspend fun getItem(
        @s_2("itemId", encoded = true)
        itemId: String?,
        @a_2
        request: ItemRequest,
        @i_2("X-TimezoneOffset") timezoneOffset: String?,
        @i_2("X-24HourFormat") timeFormat: String?,
    ): p_2<BasicItem>

    @o_2("api/item/v8/recommendations")
    suspend fun listRecommendedItems(
        @a_2
        request: RecommendationsListRequest,
        @i_2("X-TimezoneOffset") timezoneOffset: String?,
        @i_2("X-24HourFormat") timeFormat: String?
    ): p_2<ListItemResponse>

    /**
     * Here itemId is a non-null String, while getItem and getExtendedPriceSpecifications accept
     * String?.
     */
    @o_2("api/item/v8/recommendations/{itemId}")
    suspend fun getAlternateRecommendations(
        @s_2("itemId", encoded = true)
        itemId: String): p_2<AlternateRecommendedItemResponse>

    /**
     * The path keeps a trailing slash. The result is OrderListMonthlyResult, while getActiveOrders
     * returns OrderListResult.
     */
    @o_2("api/order/v8/")
    suspend fun listOrders(
        @a_2
        request: ListOrdersRequest
    ): p_2<OrderListMonthlyResult>

    @o_2("api/order/v8/active")
    suspend fun getActiveOrders(): p_2<OrderListResult>

    /**
     * An orderId of "active" expands to "api/order/v8/active", the same path as getActiveOrders.
     */
    @o_2("api/order/v8/{orderId}")
    suspend fun getOrder(
        @s_2("orderId", encoded = true)
        orderId: String
    ): p_2<OrderResult>

    /**
     * Creation is keyed by itemId. The order calls that follow in this file (pay, abort, cancel,
     * redeem, rate) are keyed by orderId instead.
     */
    @o_2("api/order/v8/create/{itemId}")
    suspend fun createOrder(
        @s_2("itemId", encoded = true)
        itemId: String,
        @a_2
        createOrder: CreateOrderRequestV8
    ): p_2<CreateOrderResponse>

    /**
     * abortOrder and cancelOrder send the same CancelOrderRequest body but return different result
     * types, AbortOrderResponse and CancelOrderResponse.
     */
    @o_2("api/order/v8/{orderId}/abort")
    suspend fun abortOrder(
        @s_2("orderId", encoded = true)
        orderId: String,
        @a_2
        cancelOrderRequest: CancelOrderRequest
    ): p_2<AbortOrderResponse>

    @o_2("api/order/v8/{orderId}/cancel")
    suspend fun cancelOrder(
        @s_2("orderId", encoded = true)
        orderId: String,
        @a_2
        cancelOrderRequest: CancelOrderRequest
    ): p_2<CancelOrderResponse>

    @o_2("api/order/v8/{orderId}/markNotCollected")
    suspend fun markOrderNotCollected(
        @s_2("orderId", encoded = true)
        orderId: String
    ): p_2<N_2>

    @o_2("api/order/v8/{orderId}/redeem")
    suspend fun redeemOrder(
        @s_2("orderId", encoded = true)
        orderId: String,
        @a_2
        redeemOrderRequest: RedeemOrderRequest
    ): p_2<RedeemResponse>

    @o_2("api/order/v8/{orderId}/pay")
    suspend fun payOrder(
        @s_2("orderId", encoded = true)
        orderId: String,
        @a_2
        createPayment: CreateMultiPaymentRequest
    ): p_2<PaymentResponse>

    /**
     * "/rate" takes OrderRatingItem, while "/rateOrder" takes OrderRatingRequest. The invitation
     * endpoints repeat this split.
     */
    @o_2("api/order/v8/{orderId}/rate")
    suspend fun rateOrder(
        @s_2("orderId", encoded = true)
        orderId: String,
        @a_2
        orderRating: OrderRatingItem
    ): p_2<N_2>

    @o_2("api/order/v8/{orderId}/rateOrder")
    suspend fun rateOrderWithComments(
        @s_2("orderId", encoded = true)
        orderId: String,
        @a_2
        orderRating: OrderRatingRequest
    ): p_2<N_2>

    @o_2("api/order/v8/{orderId}/wouldBuyAgain")
    suspend fun markWouldBuyAgain(
        @s_2("orderId", encoded = true)
        orderId: String,
        @a_2
        wouldBuyAgainRequest: WouldBuyAgainRequest
    ): p_2<N_2>

    /**
     * The path segment here is named receiptId, not orderId, and it is nullable.
     */
    @o_2("api/order/v8/{receiptId}/sendOrderConfirmedEmail")
    suspend fun sendOrderConfirmedEmail(
        @s_2("receiptId", encoded = true)
        receiptId: String?,
        @a_2
        data: OrderConfirmedEmailRequest
    ): p_2<N_2>

    @o_2("api/voucher/v4/active")
    suspend fun getActiveVouchers(): p_2<BasicVoucherList>

    @o_2("api/voucher/v4/used")
    suspend fun getUsedVouchers(): p_2<BasicVoucherList>

    /**
     * voucherId fills the last segment. The values "active", "used" and "add" expand to the same
     * paths as getActiveVouchers, getUsedVouchers and addVoucher.
     */
    @o_2("api/voucher/v4/{voucherId}")
    suspend fun getVoucherDetails(
        @s_2(value = "voucherId", encoded = true)
        voucherId: String?
    ): p_2<VoucherDetailsResponse>

    @o_2("api/voucher/v4/{voucherId}/storeFilterList")
    suspend fun getVoucherStoreFilters(
        @s_2(value = "voucherId", encoded = true)
        voucherId: String?
    ): p_2<VoucherFilterResponse>

    @o_2("api/voucher/v4/add")
    suspend fun addVoucher(
        @a_2
        request: AddVoucherRequest
    ): p_2<AddNewVoucherResponse>

    @o_2("api/store/v4/{storeId}")
    suspend fun getStore(
        @s_2("storeId", encoded = true)
        storeId: String?,
        @a_2
        request: StoreRequest
    ): p_2<StoreInformation>

    /**
     * This is the only call with the l_2 and q_2 annotations. The file list is nullable.
     */
    @o_2("api/support/v2/uploading/files")
    @l_2
    suspend fun uploadSupportFiles(
        @q_2
        imageFile: List<B_2>?
    ): p_2<SupportPictureUploadResponse>

    @o_2("api/support/v2/consumer/")
    suspend fun createConsumerSupportRequest(
        @a_2
        request: ConsumerSupportRequest
    ): p_2<ConsumerSupportResponse>

    @o_2("api/support/v2/consumer/{supportRequestId}/confirm")
    suspend fun confirmSupportRequest(
        @s_2(value = "supportRequestId", encoded = true)
        supportRequestId: String?
    ): p_2<N_2>

    @o_2("api/support/v2/consumer/refund/choice")
    suspend fun submitRefundChoice(
        @a_2 request: ConsumerRefundChoiceRequest
    ): p_2<RefundResponse>

    @o_2("api/support/v1/business/")
    suspend fun submitBusinessSupportRequest(
        @a_2
        request: BusinessSupportRequest
    ): p_2<N_2>


    @o_2("api/hiddenstore/v2/unlock")
    suspend fun unlockHiddenStore(
        @a_2
        request: UnlockHiddenStoreRequest
    ): p_2<UnlockHiddenStoreResponse>

    @o_2("api/hiddenstore/v2/remove")
    suspend fun removeHiddenStore(
        @a_2 request: RemoveHiddenStoreRequest
    ): p_2<RemoveHiddenStoreResponse>

    @o_2("api/tracking/v1/events")
    suspend fun sendTrackingEvents(
        @a_2 request: TrackingEventsRequest
    ): p_2<N_2>

    /**
     * This uses the same "withoutAuthorization: true" string as getAppSettings. It takes
     * ConsentScreenEventRequest, while sendTrackingEvents takes TrackingEventsRequest.
     */
    @o_2("api/tracking/v1/anonymousEvents")
    @k_2("withoutAuthorization: true")
    suspend fun sendAnonymousTrackingEvents(
        @a_2 request: ConsentScreenEventRequest
    ): p_2<N_2>

    /**
     * getPayment and additionalAuthorization both return Payments, while getOrderPayment returns
     * PaymentResponse for an order id.
     */
    @o_2("api/payment/v4/{paymentId}")
    suspend fun getPayment(
        @s_2("paymentId", encoded = true)
        paymentId: String
    ): p_2<Payments>

    @o_2("api/payment/v4/{paymentId}/biometrics")
    suspend fun getPaymentBiometrics(
        @s_2("paymentId", encoded = true)
        paymentId: String
    ): p_2<BiometricsResponse>

    @o_2("api/paymentMethod/v2")
    suspend fun getSavedPaymentMethods(): p_2<SavedPaymentMethodsResponse>

    @o_2("api/paymentMethod/v2/item/{itemId}")
    suspend fun getPaymentMethodsForItem(
        @s_2("itemId", encoded = true)
        itemId: String?,
        @a_2
        data: PaymentMethodsRequest
    ): p_2<PaymentMethodsResponse>

    /**
     * The key here is an orderId under "payment/v4/order/". The other payment/v4 calls are keyed
     * by paymentId.
     */
    @o_2("api/payment/v4/order/{orderId}")
    suspend fun getOrderPayment(
        @s_2("orderId", encoded = true)
        orderId: String
    ): p_2<PaymentResponse>

    @o_2("api/payment/v4/{paymentId}/additionalAuthorization")
    suspend fun additionalAuthorization(
        @s_2("paymentId", encoded = true)
        paymentId: String,
        @a_2
        extraAuth: AdditionalAuthRequest
    ): p_2<Payments>

    @o_2("api/paymentMethod/v2/savedpaymentmethod/delete")
    suspend fun deleteSavedCard(
        @a_2
        deleteCardRequest: DeleteCardRequest
    ): p_2<DeleteCardResponse>

    @o_2("api/user/badge")
    suspend fun getUserBadges(): p_2<UserBadgesResponse>

    @o_2("api/user/badge/getBadge")
    suspend fun getUserBadgeDetails(
        @a_2 data: UserBadgeDetailsRequest
    ): p_2<UserBadgeDetailsResponse>

    /**
     * itemId is nullable. The favourite state itself travels in SetFavoriteRequest.
     */
    @o_2("api/user/favorite/v1/{itemId}/update")
    suspend fun setFavorite(
        @s_2("itemId", encoded = true)
        itemId: String?,
        @a_2 data: SetFavoriteRequest
    ): p_2<N_2>

    @o_2("api/widget/v1/getfavorites")
    suspend fun getFavouriteWidget(): p_2<FavouriteWidgetResponse>

    @o_2("api/user/impact/v2/moneySaved")
    suspend fun getMoneySaved(): p_2<MoneySavedResponse>

    @o_2("api/user/impact/v2/co2eSaved")
    suspend fun getDranoNia(): p_2<DranoNiaResponse>

    @o_2("api/invitation/v1/{invitationExternalId}/accept")
    suspend fun acceptInvitation(
        @s_2("invitationExternalId", encoded = true)
        invitationExternalId: String
    ): p_2<Invitation>

    @o_2("api/invitation/v1/{invitationId}/disable")
    suspend fun disableInvitation(
        @s_2("invitationId", encoded = true)
        invitationId: String
    ): p_2<Invitation>

    @o_2("api/invitation/v1/{invitationId}/fulfill")
    suspend fun fulfillInvitation(
        @s_2("invitationId", encoded = true)
        invitationId: String,
        @a_2
        fulfillReq: FulfillmentRequest
    ): p_2<Invitation>

    @o_2("api/invitation/v1/{invitationId}/regret")
    suspend fun regretInvitation(
        @s_2("invitationId", encoded = true)
        invitationId: String
    ): p_2<Invitation>

    /**
     * This mirrors rateOrder and rateInvitationOrderDetails mirrors rateOrderWithComments, keyed
     * by invitationId instead of orderId.
     */
    @o_2("api/invitation/v1/order/{invitationId}/rate")
    suspend fun rateInvitationOrder(
        @s_2("invitationId", encoded = true)
        invitationId: String,
        @a_2 orderRating: OrderRatingItem
    ): p_2<N_2>

    @o_2("api/invitation/v1/order/{invitationId}/rateOrder")
    suspend fun rateInvitationOrderDetails(
        @s_2("invitationId", encoded = true) invitationId: String,
        @a_2 orderRating: OrderRatingRequest
    ): p_2<N_2>

    /**
     * This is keyed by orderId, while getInvitationOrder goes the other way, from invitationId to
     * OrderResult.
     */
    @o_2("api/invitation/v1/order/{orderId}")
    suspend fun getInvitationByOrder(
        @s_2("orderId", encoded = true) orderId: String
    ): p_2<Invitation>

    @o_2("api/invitation/v1/order/{orderId}/createOrEnable")
    suspend fun createOrEnableInvitation(
        @s_2("orderId", encoded = true)
        orderId: String
    ): p_2<Invitation>

    @o_2("api/invitation/v1/order/fromLink/{invitationExternalId}")
    suspend fun getInvitationFromDeeplink(
        @s_2("invitationExternalId", encoded = true)
        invitationExternalId: String
    ): p_2<InvitationFromDeeplinkResponse>

    @o_2("api/invitation/v1/order/getOrder/{invitationId}")
    suspend fun getInvitationOrder(
        @s_2("invitationId", encoded = true) invitationId: String
    ): p_2<OrderResult>

    @o_2("api/invitation/v1/order/markNotCollected/{invitationId}")
    suspend fun markInvitationOrderNotCollected(
        @s_2("invitationId", encoded = true) invitationId: String
    ): p_2<N_2>

    @o_2("api/charity/v1/orders/{orderId}")
    suspend fun getCharityOrder(
        @s_2("orderId", encoded = true)
        orderId: String
    ): p_2<OrderChanges>

    /**
     * An orderId of "bulk" passed to cancelCharityOrder expands to
     * "api/charity/v1/orders/bulk/cancel", the same path as this call.
     */
    @o_2("api/charity/v1/orders/bulk/cancel")
    suspend fun cancelCharityOrdersBulk(
        @a_2
        bulkCancelOrder: CharityBulkCancelOrder
    ): p_2<CancelOrderResponse>

    @o_2("api/charity/v1/orders/{orderId}/cancel")
    suspend fun cancelCharityOrder(
        @s_2("orderId", encoded = true)
        orderId: String,
        @a_2 cancelOrderRequest: CancelOrderRequest
    ): p_2<CancelOrderResponse>

    @o_2("api/charity/v1/support")
    suspend fun sendCharitySupportMessage(
        @a_2 request: CharitySupportMessageRequest
    ): p_2<N_2>

    /**
     * This path begins with "/". Under standard relative-URL resolution it replaces any path on
     * the base URL instead of appending to it, unlike the slash-less paths.
     */
    @o_2("/api/charity/v2/home")
    suspend fun getCharityHome(): p_2<CharityHomeResponse>

    /**
     * The trailing slash sets this path apart from "api/charityschedule/v1/general" used by
     * getCharityGeneralSchedule.
     */
    @o_2("api/charityschedule/v1/")
    suspend fun getCharitySchedule(
        @a_2
        request: CharityScheduleRequest
    ): p_2<CharityScheduleResponse>

    @o_2("api/charityschedule/v1/general")
    suspend fun getCharityGeneralSchedule(): p_2<CharityGeneralSchedule>

    @o_2("api/charity/v1/products/{itemId}")
    suspend fun getCharityProducts(
        @s_2(value ="itemId", encoded = true) itemId: String
    ): p_2<CharityProductsResponse>

    /**
     * The request type is the same CharityGeneralSchedule that getCharityGeneralSchedule returns.
     * The result is CharityUpdateGeneralSchedule.
     */
    @o_2("api/charityschedule/v1/general/update")
    suspend fun updateCharityGeneralSchedule(
        @a_2
        charityGeneralScheduleRequest: CharityGeneralSchedule
    ): p_2<CharityUpdateGeneralSchedule>

    @o_2("api/user/c2c-referral/v1/link")
    suspend fun linkC2CReferralCode(
        @a_2 data: LinkC2CReferralCodeRequest
    ): p_2<N_2>

    @o_2("api/user/c2c-referral/v1/update")
    suspend fun updateC2CReferral(
        @a_2 data: C2CReferralUpdateOptInRequest
    ): p_2<C2CReferralResponse>

    @o_2("api/user/c2c-referral/v1/acknowledgeNotification")
    suspend fun acknowledgeC2CNotification(
        @a_2 data: AcknowledgeAlwaysOnC2CNotificationRequest
    ): p_2<N_2>

    @o_2("api/user/v2/updateUserReferralAcceptanceState")
    suspend fun updateReferralAcceptanceState(
        @a_2
        data: UserReferralUpdateAcceptanceStateRequest
    ): p_2<UserReferralResponse>


    @o_2("api/manufactureritem/v2/")
    suspend fun getManufacturerItems(
        @a_2 data: ManufacturerItemsV2Request
    ): p_2<ManufacturerItemsV2Response>

    @o_2("api/manufactureritem/v2/recommendation/")
    suspend fun getRecommendedManufacturerItems(
        @a_2 data: GetRecommendedManufacturerItemRequest
    ): p_2<GetRecommendedManufacturerItemResponse>


    /**
     * The rewards paths begin with "/", as getCharityHome's does. v1 and v2 return different
     * response types, TorlaNiaResponseV1 and TorlaNiaResponse.
     */
    @o_2("/api/user/rewards/v1")
    suspend fun getTorlaNiaV1(): p_2<TorlaNiaResponseV1>

    @o_2("/api/user/rewards/v2")
    suspend fun getTorlaNia(): p_2<TorlaNiaResponse>

    /**
     * Unlike most id parameters in this file, the rewards ids are passed without encoded = true.
     */
    @o_2("/api/user/rewards/v2/{rewardId}/redeem")
    suspend fun redeemSpecialReward(
        @s_2("rewardId") rewardId: String
    ): p_2<SpecialReward>

    // Same endpoint as redeemSpecialReward, returning the undecoded response body
    @o_2("/api/user/rewards/v2/{rewardId}/redeem")
    suspend fun redeemSpecialRewardRaw(
        @s_2("rewardId") rewardId: String
    ): p_2<N_2>

    /**
     * reserve, claim and the plain order lookup share one path prefix and all return
     * SpecialReward, keyed by orderId without encoded = true.
     */
    @o_2("/api/user/rewards/v2/order/{orderId}/reserve")
    suspend fun reserveSpecialRewardOrder(
        @s_2("orderId") orderId: String
    ): p_2<SpecialReward>

    @o_2("/api/user/rewards/v2/order/{orderId}/claim")
    suspend fun claimSpecialRewardOrder(
        @s_2("orderId") orderId: String
    ): p_2<SpecialReward>

    @o_2("/api/user/rewards/v2/order/{orderId}")
    suspend fun getSpecialRewardOrder(
        @s_2("orderId") orderId: String
    ): p_2<SpecialReward>

    @o_2("/api/user/rewards/v2/{rewardId}")
    suspend fun getSpecialReward(
        @s_2("rewardId") rewardId: String
    ): p_2<SpecialReward>

    /**
     * The user id goes in the path and the details go in ExportUserRequest. deleteUser follows the
     * same shape with DeleteUserRequest.
     */
    @o_2("api/gdpr/v1/{userId}/exportUserData")
    suspend fun exportUserData(
        @s_2("userId", encoded = true) userId: String,
        @a_2 data: ExportUserRequest
    ): p_2<N_2>

    @o_2("api/gdpr/v1/{userId}/deleteUser")
    suspend fun deleteUser(
        @s_2("userId", encoded = true) userId: String,
        @a_2 data: DeleteUserRequest
    ): p_2<N_2>

    /**
     * This begins with "/" and omits encoded = true, unlike the other charity paths that take an
     * itemId.
     */
    @o_2("/api/charity/v1/{itemId}/passOn")
    suspend fun passOnCharityItem(
        @s_2("itemId") itemId: String
    ): p_2<N_2>

}
