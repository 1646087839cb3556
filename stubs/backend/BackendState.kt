// The backend stand-in's in-memory data and the work of each endpoint (see BackendServer.kt): users and their
// tokens, the email-code sign-in, stores and items with stock, orders, favourites, vouchers, rewards,
// badges, referrals, charity data and the tracking events the app sends.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class BackendState(seed: JsonObject) {
    class User(val id: String, var email: String, var countryId: String, var newsletter: Boolean) {
        var name: String = email.substringBefore('@')
        var phone: String? = null
        var birthDate: String? = null
        var gender: String? = null
        var diet: String? = null
        /** The address an email change waits to be confirmed for. */
        var pendingEmail: String? = null
        /** The hidden stores this user unlocked with a code. */
        val unlockedStores = LinkedHashSet<String>()
        /** The addresses a copy of the user's data was asked to be sent to. */
        val dataRequests = ArrayList<String>()
        var pushOptIn = false
        /** Set by a test: the app asks this user the demographics questions not answered yet. */
        var askDemographics = false
        /** Set by a test: the feature experiments this user takes part in, by name, with the variant they got. */
        val experiments = LinkedHashMap<String, String>()
        /** The device push token the app saved last (api/app/v1/savePushToken). */
        var pushToken: String? = null
        var pushSettings: JsonObject = buildJsonObject {
            put("calendar_alerts", false); put("announcements", true); put("transactional", true); put("supply_alerts", true)
            put("daily_reminder", buildJsonObject { listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday").forEach { put(it, false) } })
        }
        val favourites = LinkedHashSet<String>()
        val vouchers = ArrayList<JsonObject>()
        var referralCode = "REF" + id
        /** In a referral campaign (test/userReferral): the answer to its welcome (AWAITING_RESPONSE until given) and until when its coupon can be shared. */
        var referralState: String? = null
        var referralShareBy = ""
        /** Loyalty stamps from before the bags collected here; null outside the loyalty programme (test/loyaltyCard). */
        var loyaltyStamps: Int? = null
        /** In the incentivised invite-friends campaign (test/c2cReferral), with the popup type the app is to show until acknowledged. */
        var c2cCampaign = false
        var c2cPopup: String? = null
        /** The user's answer to the invite-friends popup (api/user/c2c-referral/v1/update), null until given. */
        var c2cOptedIn: Boolean? = null
        /** Special rewards the user redeemed at the store, by reward id, with the time. */
        val redeemedRewards = HashMap<String, String>()
        /** Rewards whose survey (redeemed, or expired unused) the user answered: not asked about again. */
        val surveyedRewards = HashSet<String>()
        /** Cards the payment stand-in stored for the user (test/saveCard), as saved payment methods. */
        val savedCards = ArrayList<JsonObject>()
        /** The one-tap secrets handed out for saved cards (a payment's biometrics), by card identifier. */
        val cardSecrets = HashMap<String, String>()
        /** Delivery addresses by user_address_id. */
        val addresses = LinkedHashMap<String, JsonObject>()
    }

    class Invitation(val id: String, val externalId: String, val orderId: String, val senderId: String) {
        var state = "PENDING"
        var recipientId: String? = null
    }

    class Login(val email: String, val pollingId: String, val pin: String, var confirmed: Boolean = false)

    class Item(val json: JsonObject) {
        val id = json.str("item_id")!!
        val storeId = json.str("store_id")!!
        var stock = json["stock"]!!.jsonPrimitive.int
        /** MAGICBAG for a store's bag; MANUFACTURER for a parcel, which the bag lists leave out. */
        val orderType = json.str("order_type") ?: "MAGICBAG"
        /** The item's kind as the app reads it (MAGIC_BAG, MANUFACTURER, FLASH_SALES or CHARITY). */
        val itemType get() = if (orderType == "MAGICBAG") "MAGIC_BAG" else orderType
    }

    class Order(val id: String, val userId: String, val itemId: String, val quantity: Int, var state: String, val created: ZonedDateTime) {
        /** Bought through Discover's donation row: the bags go to charity, so the donor has nothing to collect. */
        var isDonation = false
        var overallRating: Int? = null
        var wouldBuyAgain: Boolean? = null
        /** The whole rating as the app sent it (stars, answers, reasons). */
        var rating: JsonObject? = null
        /** The addresses the order's confirmation e-mail was asked for, in order. */
        val confirmationEmails = ArrayList<String>()
        /** The invitation that lets another user collect this order (shared reservation), once made. */
        var invitation: Invitation? = null
        /** Set when the order is made: the start of its pickup window, after which it can't be cancelled. */
        var cancelUntil: java.time.Instant? = null
        /** The user's vouchers it used up when made (active again if it is cancelled), and what they took off its total, in minor units. */
        var voucherIds = emptyList<String?>()
        var discount = 0
    }

    private val ids = AtomicLong(5000)
    val users = LinkedHashMap<String, User>()
    val accessTokens = HashMap<String, String>()
    val refreshTokens = HashMap<String, String>()
    val logins = HashMap<String, Login>()
    /** "PROVIDER:token" of a Google or Facebook account to the id of the user it signed up. */
    val thirdPartyAccounts = HashMap<String, String>()
    val stores = LinkedHashMap<String, JsonObject>()
    val items = LinkedHashMap<String, Item>()
    val orders = LinkedHashMap<String, Order>()
    /** Support requests the users sent (contact us), by id. */
    val supportRequests = LinkedHashMap<String, JsonObject>()
    /** Files (photos) uploaded for support requests, by file id: name, type, size and checksum. */
    val supportFiles = LinkedHashMap<String, JsonObject>()
    val events = ArrayList<JsonElement>()
    /** The body of the last request to each path, as the app sent it. */
    val lastBodies = HashMap<String, JsonObject>()
    /** Payment id to state; the payment stand-in leaves payments unpaid (no state) until a test marks them. */
    val payments = LinkedHashMap<String, String?>()
    private val seedVouchers = seed["vouchers"]?.jsonArray.orEmpty().map { it.jsonObject }
    private val badges = seed["badges"]?.jsonArray.orEmpty().map { it.jsonObject }
    private val rewards = seed["rewards"]?.jsonArray.orEmpty().map { it.jsonObject }
    private val charity = seed["charity"]?.jsonObject ?: JsonObject(emptyMap())
    /** What inviting friends earns: the reward per friend and how many friends at most. */
    private val c2cReward = seed["c2c_referral"]?.jsonObject ?: JsonObject(emptyMap())
    /** Unlock code to the hidden store it unlocks. */
    private val hiddenStoreCodes = seed["hidden_stores"]?.jsonArray.orEmpty().associate { it.jsonObject.str("code")!! to it.jsonObject.str("store_id")!! }
    private val places = seed["places"]?.jsonArray.orEmpty().map { it.jsonObject }
    private var charitySchedule: JsonElement = charity["schedule"] ?: JsonObject(emptyMap())
    /** Emails of the charity partners' users (user_type CHARITY_USER); set by the test hook test/charityPartner. */
    val charityPartners = HashSet<String>()
    /** Set by a test: this app version is too old, so the app settings carry a blocking update message. */
    var updateRequired = false
    /** The server messages' pages by name (the seed's title and text); the app settings point at them. */
    private val serverMessages = seed["server_messages"]?.jsonObject ?: JsonObject(emptyMap())
    /** The web pages (terms, privacy, blog...) by path (the seed's title and text); the settings link to them on this server. */
    private val webPages = seed["web_pages"]?.jsonObject ?: JsonObject(emptyMap())
    /** This server's own URL, for the links it hands out. */
    var baseUrl = "http://127.0.0.1/"
    /** Donations (items of order_type CHARITY) the charity passed on; they are no longer offered to it. */
    val passedOnDonations = HashSet<String>()
    /** Messages the charity partners sent to support. */
    val charitySupportMessages = ArrayList<JsonObject>()

    /** The charity's usual weekdays and custom days, as the app reads them; the seed's weekday map gives the usual days. */
    fun generalSchedule(): JsonObject {
        val current = charitySchedule as? JsonObject ?: JsonObject(emptyMap())
        if ("usual_schedule" in current) return current
        return buildJsonObject {
            put("usual_schedule", JsonArray(current.filter { it.value.jsonPrimitive.booleanOrNull == true }.keys.map { JsonPrimitive(it) }))
            put("divergence_days", JsonArray(emptyList()))
        }
    }
    var accessTokenTtlSeconds = 3600L

    init {
        seed["stores"]?.jsonArray?.forEach { stores[it.jsonObject.str("store_id")!!] = it.jsonObject }
        seed["items"]?.jsonArray?.forEach { items[it.jsonObject.str("item_id")!!] = Item(it.jsonObject) }
    }

    private fun newId() = ids.incrementAndGet().toString()

    @Synchronized
    fun route(method: String, path: String, query: Map<String, String>, body: JsonElement, token: String?): Answer {
        val b = body as? JsonObject ?: JsonObject(emptyMap())
        val seg = path.split('/')
        lastBodies[path] = b
        // Open endpoints: sign-up, sign-in, token refresh, settings before sign-in, and the test hooks.
        when {
            path == "api/auth/v5/signUpByEmail" -> return signUpByEmail(b)
            path == "api/auth/v5/authByEmail" -> return authByEmail(b)
            path == "api/auth/v5/authByRequestPin" -> return authByPin(b)
            path == "api/auth/v5/authByRequestPollingId" -> return authByPolling(b)
            path == "api/auth/v5/loginByThirdParty" -> return loginByThirdParty(b)
            path == "api/auth/v5/signUpByThirdParty" -> return signUpByThirdParty(b)
            path == "api/token/v1/refresh" -> return refresh(b)
            path == "api/app/v1/app_settings" -> return Answer.ok(appSettings())
            path == "api/tracking/v1/anonymousEvents" -> { events.add(body); return Answer.ok(JsonObject(emptyMap())) }
            path == "test/pin" -> return logins.values.lastOrNull { it.email == query["email"] }
                ?.let { Answer.ok(buildJsonObject { put("pin", it.pin); put("polling_id", it.pollingId) }) }
                ?: Answer.error(404, "NOT_FOUND")
            path == "test/confirm" -> return logins[query["polling_id"]]?.let { it.confirmed = true; Answer.noContent() }
                ?: Answer.error(404, "NOT_FOUND")
            path == "test/events" -> return Answer.ok(JsonArray(events.toList()))
            path == "test/expireTokens" -> { accessTokens.clear(); return Answer.noContent() }
            path == "test/revokeSessions" -> { accessTokens.clear(); refreshTokens.clear(); return Answer.noContent() }
            path == "test/pay" -> return query["payment_id"]?.takeIf { it in payments }?.let { payments[it] = query["state"] ?: "AUTHORIZED"; Answer.noContent() }
                ?: Answer.error(404, "NOT_FOUND")
            path == "test/saveCard" -> return users.values.firstOrNull { it.email == query["email"] }?.let { u ->
                u.savedCards.add(buildJsonObject {
                    put("payment_provider", "ADYEN"); put("payment_type", "CREDITCARD"); put("display_name", "Card " + query["last4"])
                    put("identifier", "card-" + newId()); put("card_status", "ACTIVE")
                }); Answer.noContent()
            } ?: Answer.error(404, "ENTITY_NOT_FOUND")
            path == "test/askDemographics" -> return users.values.firstOrNull { it.email == query["email"] }?.let { it.askDemographics = true; Answer.noContent() }
                ?: Answer.error(404, "NOT_FOUND")
            path == "test/loyaltyCard" -> return users.values.firstOrNull { it.email == query["email"] }?.let { it.loyaltyStamps = query["stamps"]?.toIntOrNull() ?: 0; Answer.noContent() }
                ?: Answer.error(404, "NOT_FOUND")
            path == "test/c2cReferral" -> return users.values.firstOrNull { it.email == query["email"] }?.let { it.c2cCampaign = true; it.c2cPopup = query["popup"]; Answer.noContent() }
                ?: Answer.error(404, "NOT_FOUND")
            path == "test/userReferral" -> return users.values.firstOrNull { it.email == query["email"] }?.let {
                it.referralState = query["state"] ?: "AWAITING_RESPONSE"; it.referralShareBy = LocalDate.now(ZoneOffset.UTC).plusDays(14).toString() + "T00:00:00Z"; Answer.noContent()
            } ?: Answer.error(404, "NOT_FOUND")
            path == "test/requireUpdate" -> { updateRequired = true; return Answer.noContent() }
            seg.size == 2 && seg[0] == "messages" -> return serverMessages[seg[1]]?.jsonObject?.let { m ->
                Answer.page("<html><body><h1>${m.str("title")}</h1><p>${m.str("body")}</p></body></html>")
            } ?: Answer.error(404, "ENTITY_NOT_FOUND")
            path in webPages -> return webPages[path]!!.jsonObject.let { m ->
                Answer.page("<html><body><h1>${m.str("title")}</h1><p>${m.str("body")}</p></body></html>")
            }
            path == "store-signup" -> return Answer.page("<html><body><h1>Sign up your store</h1><p>${query["email"].orEmpty()}</p></body></html>")
            path == "test/charityPartner" -> return query["email"]?.let { charityPartners.add(it.trim().lowercase()); Answer.noContent() }
                ?: Answer.error(400, "MISSING_EMAIL")
            path == "test/stock" -> return Answer.ok(buildJsonObject { items.values.forEach { put(it.id, it.stock) } })
        }
        val user = token?.let { accessTokens[it] }?.let { users[it] } ?: return Answer.error(401, "UNAUTHORIZED")
        return when {
            path == "api/auth/v5/logout" -> { accessTokens.values.removeAll { it == user.id }; refreshTokens.values.removeAll { it == user.id }; Answer.noContent() }
            path == "api/app/v1/onStartup" -> Answer.ok(startup(user))
            path == "api/app/v1/user_settings" -> Answer.ok(userSettings(user))
            path == "api/app/v1/myStoreOnboardingSettings" -> Answer.ok(buildJsonObject { put("my_store_onboarding_url", baseUrl + "store-signup?email=" + java.net.URLEncoder.encode(user.email, "UTF-8")) })
            path == "api/app/v1/savePushToken" -> b.str("push_token")?.let { user.pushToken = it; Answer.noContent() } ?: Answer.error(400, "MISSING_PUSH_TOKEN")
            path == "api/user/v2/update" -> {
                b.str("name")?.let { user.name = it }
                b.str("email")?.let { user.email = it }
                b.str("phone_number")?.let { user.phone = it.ifEmpty { null } }
                b.str("country_id")?.let { user.countryId = it }
                b.str("birth_date")?.let { user.birthDate = it.ifEmpty { null } }
                b.str("gender")?.let { user.gender = it }
                b.str("dietary_preferences")?.let { user.diet = it }
                b["newsletter_opt_in"]?.jsonPrimitive?.booleanOrNull?.let { user.newsletter = it }
                b["push_notifications_opt_in"]?.jsonPrimitive?.booleanOrNull?.let { user.pushOptIn = it }
                if (b["clear_date_of_birth"]?.jsonPrimitive?.booleanOrNull == true) user.birthDate = null
                if (b["clear_gender"]?.jsonPrimitive?.booleanOrNull == true) user.gender = null
                if (b["clear_dietary_preferences"]?.jsonPrimitive?.booleanOrNull == true) user.diet = null
                b["newsletter_opt_in"]?.jsonPrimitive?.booleanOrNull?.let { user.newsletter = it }
                b["push_notifications_opt_in"]?.jsonPrimitive?.booleanOrNull?.let { user.pushOptIn = it }
                Answer.ok(userData(user))
            }
            path == "api/user/demographics/update" -> {
                b.str("gender")?.let { user.gender = it }
                b.str("birth_date")?.let { user.birthDate = it }
                b.str("dietary_preferences")?.let { user.diet = it }
                if (b["delete_gender"]?.jsonPrimitive?.booleanOrNull == true) user.gender = null
                if (b["delete_birth_date"]?.jsonPrimitive?.booleanOrNull == true) user.birthDate = null
                if (b["delete_dietary_preferences"]?.jsonPrimitive?.booleanOrNull == true) user.diet = null
                Answer.ok(JsonObject(emptyMap()))
            }
            path == "api/user/v2/getEmailStatus" -> Answer.ok(buildJsonObject {
                put("status", if (user.pendingEmail != null) "VERIFY_EMAIL_CHANGE" else "EMAIL_VERIFIED")
                put("current_email", user.email); user.pendingEmail?.let { put("pending_email", it) }
            })
            path == "api/user/v2/emailChangeRequest" -> {
                val email = b.str("new_email")?.trim()?.lowercase()
                when {
                    email == user.email -> { user.pendingEmail = null; Answer.noContent() }
                    email == null || !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) || users.values.any { it.email == email } ->
                        Answer.error(400, "INVALID_EMAIL_CHANGE_REQUEST")
                    else -> { user.pendingEmail = email; Answer.noContent() }
                }
            }
            path == "api/user/v2/mePage" || path == "api/user/v2/profileDetails" -> Answer.ok(profile(user))
            path == "api/user/v2/getPushNotificationSettings" -> Answer.ok(buildJsonObject { put("push_notification_settings", user.pushSettings) })
            path == "api/user/v2/updatePushNotificationSettings" -> {
                b.obj("push_notification_settings")?.let { user.pushSettings = it }
                Answer.ok(buildJsonObject { put("push_notification_settings", user.pushSettings) })
            }
            path == "api/discover/v1" -> Answer.ok(discover(user, b))
            path == "api/discover/v1/bucket" -> singleBucket(user, b)
            path == "api/hiddenstore/v2/unlock" -> hiddenStoreCodes[b.str("unlock_code")?.trim()?.uppercase()]
                ?.let { user.unlockedStores.add(it); Answer.ok(JsonObject(emptyMap())) } ?: Answer.error(400, "INVALID_UNLOCK_CODE")
            path == "api/hiddenstore/v2/remove" -> if (user.unlockedStores.remove(b.str("store_id"))) Answer.ok(JsonObject(emptyMap()))
                else Answer.error(404, "ENTITY_NOT_FOUND")
            path == "api/location/v1/search" -> searchPlaces(b)
            path == "api/location/v1/lookup" -> nearestPlace(b)
            path == "api/itemmap/v1/clusters" -> Answer.ok(mapClusters(user, b))
            path == "api/item/v8" -> Answer.ok(buildJsonObject { put("items", listItems(user, b)) })
            path == "api/manufactureritem/v2" -> Answer.ok(parcelFeed(b))
            path == "api/item/v8/count" -> Answer.ok(JsonPrimitive(listItems(user, b).size))
            path == "api/item/v8/recommendations" -> Answer.ok(buildJsonObject { put("items", listItems(user, b)) })
            seg.size == 5 && path.startsWith("api/item/v8/") && seg[4] == "getExtendedPriceSpecifications" -> priceSpecification(user, seg[3], b)
            seg.size == 4 && path.startsWith("api/item/v8/") -> items[seg[3]]?.let { Answer.ok(itemJson(user, it, origin(b))) }
                ?: Answer.error(404, "ENTITY_NOT_FOUND")
            seg.size == 6 && path.startsWith("api/user/favorite/v1/") && seg[5] == "update" -> setFavourite(user, seg[4], b)
            path == "api/widget/v1/getfavorites" -> Answer.ok(buildJsonObject {
                put("title", "Favourites"); put("items", JsonArray(user.favourites.mapNotNull { items[it] }.map { item -> buildJsonObject {
                    put("item_id", item.id); put("store_name", stores[item.storeId]?.str("store_name")); put("items_available", item.stock)
                    stores[item.storeId]?.obj("logo_picture")?.get("current_url")?.let { put("store_logo_url", it) }
                    pickup(item).let { p -> put("pickup_start", p.str("start")); put("pickup_end", p.str("end")) }
                } }))
            })
            seg.size == 4 && path.startsWith("api/store/v4/") -> stores[seg[3]]?.let { Answer.ok(storeJson(user, it, origin(b))) } ?: Answer.error(404, "ENTITY_NOT_FOUND")
            // An order passed on to a friend stays among the buyer's active ones until it is collected.
            path == "api/order/v8/active" -> Answer.ok(buildJsonObject { put("orders", JsonArray(orders.values.filter { it.userId == user.id && !it.isDonation && it.state in setOf("ACTIVE", "COLLECTION_DELEGATED") }.map { orderJson(it) } +
                // The orders this user took over by accepting an invitation, opened through that invitation.
                orders.values.filter { it.state == "COLLECTION_DELEGATED" && it.invitation?.recipientId == user.id }.map { JsonObject(orderJson(it) + ("invitation_id" to JsonPrimitive(it.invitation!!.id))) })) })
            path == "api/order/v8" -> Answer.ok(buildJsonObject {
                put("orders_per_month", JsonArray(orders.values.filter { it.userId == user.id }.groupBy { it.created.year to it.created.monthValue }.map { (ym, list) ->
                    buildJsonObject {
                        put("year", ym.first); put("month", ym.second); put("magic_bag_count", list.filter { it.state != "CANCELLED" }.sumOf { it.quantity })
                        put("orders", JsonArray(list.map { orderJson(it) }))
                    }
                }))
            })
            path == "api/support/v2/consumer" -> supportRequest(user, b)
            path == "api/support/v2/uploading/files" -> {
                val files = b["files"]?.jsonArray.orEmpty().map { it.jsonObject }
                if (files.isEmpty()) return Answer.error(400, "NO_FILES")
                val ids = files.map { file -> newId().also { supportFiles[it] = JsonObject(file + ("user_id" to JsonPrimitive(user.id))) } }
                Answer.ok(buildJsonObject { put("file_ids", JsonArray(ids.map(::JsonPrimitive))) })
            }
            seg.size == 6 && path.startsWith("api/invitation/v1/order/") && seg[5] == "createOrEnable" -> ownOrder(user, seg[4])?.let { o ->
                val invitation = o.invitation ?: Invitation(newId(), "inv-" + UUID.randomUUID(), o.id, user.id).also { o.invitation = it }
                Answer.ok(invitationJson(invitation))
            } ?: Answer.error(404, "ENTITY_NOT_FOUND")
            seg.size == 6 && path.startsWith("api/invitation/v1/order/fromLink/") -> invitationBy { it.externalId == seg[5] }?.let { (o, i) ->
                Answer.ok(buildJsonObject { put("invitation", invitationJson(i)); put("order_data", JsonObject(briefOrderJson(o) + ("quantity" to JsonPrimitive(o.quantity)))) })
            } ?: Answer.error(404, "ENTITY_NOT_FOUND")
            seg.size == 6 && path.startsWith("api/invitation/v1/order/getOrder/") -> invitationBy { it.id == seg[5] }
                ?.takeIf { (_, i) -> user.id == i.senderId || user.id == i.recipientId }
                ?.let { (o, i) -> Answer.ok(buildJsonObject { put("order", JsonObject(orderJson(o) + ("invitation_id" to JsonPrimitive(i.id)))) }) }
                ?: Answer.error(404, "ENTITY_NOT_FOUND")
            seg.size == 5 && path.startsWith("api/invitation/v1/") && seg[4] == "accept" -> acceptInvitation(user, seg[3])
            seg.size == 5 && path.startsWith("api/invitation/v1/") && seg[4] == "fulfill" -> fulfillInvitation(user, seg[3])
            seg.size == 5 && path.startsWith("api/order/v8/create/") -> createOrder(user, seg[4], b)
            seg.size == 4 && path.startsWith("api/order/v8/") -> ownOrder(user, seg[3])?.let { Answer.ok(buildJsonObject { put("order", orderJson(it)) }) }
                ?: Answer.error(404, "ENTITY_NOT_FOUND")
            seg.size == 5 && path.startsWith("api/order/v8/") -> orderAction(user, seg[3], seg[4], b)
            seg.size == 5 && path.startsWith("api/payment/v4/order/") -> Answer.ok(buildJsonObject {
                put("has_multiple_payments", false)
                put("payments", JsonArray(payments.keys.filter { it == "pay-" + seg[4] }.map { paymentJson(it) }))
            })
            seg.size == 4 && path.startsWith("api/payment/v4/") -> if (seg[3] in payments) Answer.ok(paymentJson(seg[3])) else Answer.error(404, "ENTITY_NOT_FOUND")
            // The saved card a paid payment was made with, and the secret kept for paying with it in one tap. The pay
            // request names no card, so the card is known only while the user has a single saved one.
            seg.size == 5 && path.startsWith("api/payment/v4/") && seg[4] == "biometrics" -> Answer.ok(buildJsonObject {
                user.savedCards.singleOrNull()?.str("identifier")?.takeIf { payments[seg[3]] == "AUTHORIZED" }?.let { card ->
                    put("saved_payment_method_identifier", card); put("auth_data", user.cardSecrets.getOrPut(card) { "secret-" + newId() })
                }
            })
            path.startsWith("api/paymentMethod/v2/item/") -> Answer.ok(buildJsonObject { put("state", "SUCCESS"); put("payment_methods", if (isDonationFor(user, seg.getOrNull(4))) charityMethods() else paymentMethods(user)) })
            path == "api/paymentMethod/v2/savedpaymentmethod/delete" ->
                if (user.savedCards.removeIf { it.str("identifier") == b.str("provider_token") }) Answer.ok(buildJsonObject { put("result", "SUCCESS") })
                else Answer.error(404, "ENTITY_NOT_FOUND")
            path == "api/paymentMethod/v2" -> Answer.ok(buildJsonObject { put("consumer_saved_psp_payment_methods", JsonArray(user.savedCards.toList())) })
            path == "api/user/v2/getDeliveryInfo" -> Answer.ok(buildJsonObject {
                user.addresses.values.firstOrNull { it.str("user_address_type") == "DELIVERY" }?.let { put("default_delivery_address", it) }
            })
            path == "api/user/v2/getAddresses" -> Answer.ok(buildJsonObject { put("addresses", JsonArray(user.addresses.values.toList())) })
            path == "api/user/v2/updateAddress" -> updateAddress(user, b.obj("address") ?: JsonObject(emptyMap()), b["dry_run"]?.jsonPrimitive?.booleanOrNull == true)
            seg.size == 5 && path.startsWith("api/user/v2/deleteAddress/") ->
                if (user.addresses.remove(seg[4]) != null) Answer.noContent() else Answer.error(404, "ENTITY_NOT_FOUND")
            path == "api/voucher/v4/active" -> Answer.ok(buildJsonObject { put("vouchers", JsonArray(user.vouchers.filter { it.str("state") == "ACTIVE" })) })
            path == "api/voucher/v4/used" -> Answer.ok(buildJsonObject { put("vouchers", JsonArray(user.vouchers.filter { it.str("state") != "ACTIVE" })) })
            path == "api/voucher/v4/add" -> addVoucher(user, b)
            seg.size == 5 && path.startsWith("api/voucher/v4/") && seg[4] == "storeFilterList" -> Answer.ok(buildJsonObject { put("whitelist", JsonArray(stores.values.map { s -> buildJsonObject { put("store_id", s.str("store_id") ?: ""); put("name", s.str("store_name") ?: "") } })); put("blacklist", JsonArray(emptyList())) })
            seg.size == 4 && path.startsWith("api/voucher/v4/") -> user.vouchers.firstOrNull { it.str("id") == seg[3] }?.let { Answer.ok(buildJsonObject { put("voucher", it) }) }
                ?: Answer.error(404, "ENTITY_NOT_FOUND")
            path == "api/user/badge" -> Answer.ok(badgesJson(user))
            path == "api/user/badge/getBadge" -> badges.firstOrNull { it.str("badge_id") == b.str("badge_id") }?.let { Answer.ok(badgeDetailsJson(user, it)) }
                ?: Answer.error(404, "ENTITY_NOT_FOUND")
            path == "api/user/impact/v2/moneySaved" -> Answer.ok(buildJsonObject { put("money_saved", price(savedMinor(user), "DKK")) })
            path == "api/user/impact/v2/co2eSaved" -> Answer.ok(co2eSaved(user))
            path == "api/user/rewards/v1" || path == "api/user/rewards/v2" -> Answer.ok(buildJsonObject { put("rewards", rewardsJson(user)) })
            seg.size == 6 && path.startsWith("api/user/rewards/v2/") && seg[5] == "redeem" -> redeemReward(user, seg[4])
            seg.size == 6 && path.startsWith("api/user/rewards/v2/order/") -> orderReward(user, seg[5])
            seg.size == 5 && path.startsWith("api/user/rewards/v2/") && seg[4] != "order" -> rewardsJson(user).firstOrNull { it.jsonObject.str("reward_id") == seg[4] }
                ?.let { Answer.ok(it) } ?: Answer.error(404, "ENTITY_NOT_FOUND")
            path.startsWith("api/user/rewards/v2/") -> Answer.ok(buildJsonObject { put("rewards", rewardsJson(user)) })
            path == "api/user/c2c-referral/v1/link" -> Answer.ok(referralJson(user))
            path == "api/user/c2c-referral/v1/update" -> { user.c2cOptedIn = b["opted_in"]?.jsonPrimitive?.booleanOrNull; Answer.ok(c2cReferralJson(user)) }
            path == "api/user/v2/updateUserReferralAcceptanceState" -> if (user.referralState == null) Answer.error(404, "ENTITY_NOT_FOUND") else {
                user.referralState = b.str("user_referral_acceptance_state"); Answer.ok(referralJson(user))
            }
            path == "api/user/c2c-referral/v1/acknowledgeNotification" -> { user.c2cPopup = null; Answer.noContent() }
            path == "api/charity/v2/home" -> Answer.ok(charityHome(user))
            path == "api/charity/v1/orders/bulk/cancel" -> Answer.ok(buildJsonObject {
                val results = b["order_ids"]?.jsonArray.orEmpty().mapNotNull { cancelCharityOrder(user, it.jsonPrimitive.content) }
                put("state", results.firstOrNull { it != "SUCCESS" } ?: "SUCCESS")
            })
            seg.size == 6 && path.startsWith("api/charity/v1/orders/") && seg[5] == "cancel" -> cancelCharityOrder(user, seg[4])
                ?.let { Answer.ok(buildJsonObject { put("state", it) }) } ?: Answer.error(404, "ENTITY_NOT_FOUND")
            seg.size == 5 && path.startsWith("api/charity/v1/orders/") -> charityOrders(user).firstOrNull { it.id == seg[4] }
                ?.let { Answer.ok(buildJsonObject { put("order", orderJson(it)); put("changes", JsonArray(emptyList())) }) } ?: Answer.error(404, "ENTITY_NOT_FOUND")
            seg.size == 5 && path.startsWith("api/charity/v1/products/") -> items[seg[4]]?.takeIf { it.orderType == "CHARITY" }?.let { d ->
                Answer.ok(buildJsonObject {
                    put("products", d.json["products"] ?: JsonArray(emptyList()))
                    put("categories", JsonArray(listOfNotNull(d.json.str("category")).mapIndexed { i, c -> buildJsonObject { put("code", i + 1); put("key", c); put("label", c.lowercase().replace('_', ' ')) } }))
                })
            } ?: Answer.error(404, "ENTITY_NOT_FOUND")
            seg.size == 5 && path.startsWith("api/charity/v1/") && seg[4] == "passOn" -> items[seg[3]]?.takeIf { it.orderType == "CHARITY" }
                ?.let { passedOnDonations.add(it.id); Answer.noContent() } ?: Answer.error(404, "ENTITY_NOT_FOUND")
            path == "api/charity/v1/support" -> {
                if (b.str("message").isNullOrBlank()) return Answer.error(400, "MISSING_MESSAGE")
                charitySupportMessages.add(JsonObject(b + mapOf("user_id" to JsonPrimitive(user.id))))
                Answer.noContent()
            }
            path.startsWith("api/charityschedule/v1/general/update") -> {
                charitySchedule = b
                Answer.ok(buildJsonObject { put("conflicts", JsonArray(scheduleConflicts(user))) })
            }
            path == "api/charityschedule/v1/general" -> Answer.ok(generalSchedule())
            path == "api/charityschedule/v1" -> Answer.ok(buildJsonObject { put("days", weekPlan(user, LocalDate.parse(b.str("start_date")), LocalDate.parse(b.str("end_date")))) })
            path == "api/tracking/v1/events" -> {
                events.add(body)
                // An answered reward survey is done: the reward leaves the user's reward_survey_info.
                val answered = (b["events"] as? JsonArray).orEmpty().any { (it.jsonObject.obj("event_data")?.str("event") ?: "").startsWith("Action_Answer_Rewards_") }
                if (answered) surveyReward(user)?.str("reward_id")?.let { user.surveyedRewards += it }
                Answer.ok(JsonObject(emptyMap()))
            }
            seg.size == 5 && path.startsWith("api/gdpr/v1/") && seg[3] != user.id -> Answer.error(403, "FORBIDDEN")
            seg.size == 5 && path.startsWith("api/gdpr/v1/") && seg[4] == "exportUserData" ->
                b.str("email")?.let { user.dataRequests.add(it); Answer.noContent() } ?: Answer.error(400, "MISSING_EMAIL")
            seg.size == 5 && path.startsWith("api/gdpr/v1/") && seg[4] == "deleteUser" -> {
                users.remove(user.id); accessTokens.values.removeAll { it == user.id }; refreshTokens.values.removeAll { it == user.id }
                Answer.noContent()
            }
            else -> Answer.error(404, "NOT_FOUND", "No stand-in for $method /$path")
        }
    }

    // --- sign-up and sign-in (email code flow) ---

    private fun startLogin(email: String): Login {
        val login = Login(email, UUID.randomUUID().toString(), (100000 + (Math.random() * 899999).toInt()).toString())
        logins[login.pollingId] = login
        println("backend: sign-in code for $email is ${login.pin}")
        return login
    }

    private fun signUpByEmail(b: JsonObject): Answer {
        val email = b.str("email")?.trim()?.lowercase() ?: return Answer.error(400, "MISSING_EMAIL")
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return Answer.error(400, "INVALID_EMAIL")
        if (b["terms_accepted"]?.jsonPrimitive?.booleanOrNull != true) return Answer.error(400, "TERMS_NOT_ACCEPTED")
        if (users.values.any { it.email == email }) return Answer.error(409, "EMAIL_ALREADY_IN_USE")
        val user = User(newId(), email, b.str("country_id") ?: "DK", b["newsletter_opt_in"]?.jsonPrimitive?.booleanOrNull ?: false)
        users[user.id] = user
        val login = startLogin(email)
        return Answer.ok(buildJsonObject { put("state", "WAIT"); put("polling_id", login.pollingId) })
    }

    /** A known Google or Facebook account logs in; an unknown one answers 204, so the app signs it up. */
    private fun loginByThirdParty(b: JsonObject): Answer {
        val token = b.str("access_token") ?: return Answer.error(400, "MISSING_ACCESS_TOKEN")
        val user = thirdPartyAccounts[b.str("provider") + ":" + token]?.let { users[it] } ?: return Answer(204, null)
        return loginResponse(user)
    }

    private fun signUpByThirdParty(b: JsonObject): Answer {
        val token = b.str("access_token") ?: return Answer.error(400, "MISSING_ACCESS_TOKEN")
        if (b["terms_accepted"]?.jsonPrimitive?.booleanOrNull != true) return Answer.error(400, "TERMS_NOT_ACCEPTED")
        val key = b.str("provider") + ":" + token
        if (key in thirdPartyAccounts) return Answer.error(409, "ALREADY_SIGNED_UP")
        // A Facebook account shares no e-mail address here (the stand-in can't ask Facebook): the user has none.
        val email = if (b.str("provider") == "FACEBOOK") "" else token + "@" + b.str("provider")?.lowercase() + ".example"
        val user = User(newId(), email, b.str("country_id") ?: "DK", b["newsletter_opt_in"]?.jsonPrimitive?.booleanOrNull ?: false)
        users[user.id] = user
        thirdPartyAccounts[key] = user.id
        return loginResponse(user)
    }

    private fun authByEmail(b: JsonObject): Answer {
        val email = b.str("email")?.trim()?.lowercase() ?: return Answer.error(400, "MISSING_EMAIL")
        if (users.values.none { it.email == email }) return Answer.ok(buildJsonObject { put("state", "TERMS") })
        return Answer.ok(buildJsonObject { put("state", "WAIT"); put("polling_id", startLogin(email).pollingId) })
    }

    private fun authByPin(b: JsonObject): Answer {
        val login = logins[b.str("request_polling_id")] ?: return Answer.error(400, "INVALID_POLLING_ID")
        if (login.email != b.str("email")?.trim()?.lowercase() || login.pin != b.str("request_pin")?.trim()) {
            return Answer.error(400, "INVALID_PIN")
        }
        logins.remove(login.pollingId)
        return loginResponse(users.values.first { it.email == login.email })
    }

    private fun authByPolling(b: JsonObject): Answer {
        val login = logins[b.str("request_polling_id")] ?: return Answer.error(400, "INVALID_POLLING_ID")
        if (!login.confirmed) return Answer(202, null)
        logins.remove(login.pollingId)
        return loginResponse(users.values.first { it.email == login.email })
    }

    private fun tokensFor(user: User): Pair<String, String> {
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        accessTokens[access] = user.id
        refreshTokens[refresh] = user.id
        return access to refresh
    }

    private fun loginResponse(user: User): Answer {
        val (access, refresh) = tokensFor(user)
        return Answer.ok(buildJsonObject {
            put("access_token", access); put("refresh_token", refresh); put("access_token_ttl_seconds", accessTokenTtlSeconds)
            put("startup_data", startup(user))
        })
    }

    private fun refresh(b: JsonObject): Answer {
        val userId = refreshTokens.remove(b.str("refresh_token")) ?: return Answer.error(401, "UNAUTHORIZED")
        val user = users[userId] ?: return Answer.error(401, "UNAUTHORIZED")
        val (access, refresh) = tokensFor(user)
        return Answer.ok(buildJsonObject { put("access_token", access); put("refresh_token", refresh); put("access_token_ttl_seconds", accessTokenTtlSeconds) })
    }

    // --- users and settings ---

    private fun appSettings(u: User? = null) = buildJsonObject {
        u?.referralState?.let { put("mobile_user_referral", referralJson(u)) }
        u?.let { put("user_badge_details", badgeBannerJson(it)) }
        put("privacy_url", baseUrl + "privacy"); put("terms_url", baseUrl + "terms-and-conditions"); put("manufacturer_terms_url", baseUrl + "terms"); put("user_referral_terms_url", baseUrl + "referral-terms")
        if (updateRequired) put("server_message", buildJsonObject { put("url", baseUrl + "messages/update"); put("is_blocking", true); put("needs_update", true) })
    }

    private fun userData(u: User) = buildJsonObject {
        put("user_id", u.id); put("name", u.name); put("email", u.email); put("country_id", u.countryId)
        u.phone?.let { put("phone_number", it) }; u.birthDate?.let { put("birth_date", it) }
        u.gender?.let { put("gender", it) }; u.diet?.let { put("dietary_preferences", it) }
        put("user_addresses", JsonArray(u.addresses.values.toList()))
        put("has_active_email_change_request", u.pendingEmail != null)
        put("newsletter_opt_in", u.newsletter); put("push_notifications_opt_in", u.pushOptIn)
        put("user_type", userType(u)); put("should_verify_email", false); put("has_active_orders", orders.values.any { it.userId == u.id && it.state == "ACTIVE" })
        u.referralState?.let { put("mobile_user_referral", referralJson(u)) }
        u.loyaltyStamps?.let { put("mobile_user_loyalty_card", buildJsonObject { put("loyalty_stamps", it + collected(u).size); put("voucher_reward_amount", "50 kr") }) }
        put("terms_url", baseUrl + "terms-and-conditions"); put("blog_url", baseUrl + "blog"); put("manufacturer_terms_url", baseUrl + "terms")
        put("feature_experiments", JsonArray(u.experiments.map { (name, variant) -> buildJsonObject { put("name", name); put("variant", variant) } }))
        surveyReward(u)?.let { r -> put("reward_survey_info", buildJsonObject { put("reward_id", r.str("reward_id")); put("store_name", r.str("store_name")) }) }
    }

    private fun userType(u: User) = if (u.email in charityPartners) "CHARITY_USER" else "CONSUMER"

    /** Whether [itemId] is a donation (a CHARITY item) and [u] a charity partner, who takes it for free. */
    private fun isDonationFor(u: User, itemId: String?) = u.email in charityPartners && items[itemId]?.orderType == "CHARITY"

    private fun charityMethods() = JsonArray(listOf(buildJsonObject { put("payment_provider", "CHARITY"); put("display_name", "Charity") }))

    private fun userSettings(u: User) = buildJsonObject {
        put("user_type", userType(u)); put("show_manufacturer_items", items.values.any { it.orderType == "MANUFACTURER" }); put("push_notifications_opt_in", u.pushOptIn); put("newsletter_opt_in", u.newsletter)
        put("has_special_rewards", rewardsJson(u).isNotEmpty())
        put("user_badge_details", badgeBannerJson(u))
        u.referralState?.let { put("mobile_user_referral", referralJson(u)) }
        put("mobile_c2c_referral", c2cReferralJson(u))
        if (u.askDemographics) put("demographic_screens", JsonArray(listOfNotNull(
            "GENDER".takeIf { u.gender == null }, "BIRTHDAY".takeIf { u.birthDate == null }, "DIETARY_PREFERENCES".takeIf { u.diet == null },
        ).map { JsonPrimitive(it) }))
    }

    /** The user's invite-friends campaign, with their answer to its popup. */
    private fun c2cReferralJson(u: User) = buildJsonObject {
        u.c2cOptedIn?.let { put("has_user_opted_in", it) }
        put("type", if (u.c2cCampaign) "PERSON_A_INCENTIVIZED" else "ALWAYS_ON"); put("referral_code", u.referralCode); put("country_iso_code", "DK")
        put("onelink_campaign_name", if (u.c2cCampaign) "c2c_incentivized" else "c2c_always_on")
        c2cReward["reward_minor_units"]?.jsonPrimitive?.intOrNull?.let { minor -> put("reward_details", buildJsonObject {
            val max = c2cReward["max_rewards"]?.jsonPrimitive?.intOrNull ?: 1
            put("reward_price", price(minor, c2cReward.str("currency") ?: "DKK")); put("max_rewards", max)
            put("earned_rewards", minOf(max, users.values.count { other -> other !== u && other.vouchers.any { it.str("code") == u.referralCode } }))
        }) }
        u.c2cPopup?.let { type -> put("popup_details", buildJsonObject { put("should_show", true); put("type", type); put("notification_id", 1) }) }
    }

    private fun startup(u: User) = buildJsonObject {
        put("app_settings", appSettings(u)); put("user", userData(u)); put("user_settings", userSettings(u))
        put("orders", buildJsonObject { put("current_time", ZonedDateTime.now(ZoneOffset.UTC).toString()); put("has_more", false); put("orders", JsonArray(orders.values.filter { it.userId == u.id && !it.isDonation && it.state == "ACTIVE" }.map { orderJson(it) })) })
        put("brief_orders", JsonArray(orders.values.filter { it.userId == u.id && !it.isDonation && it.state == "ACTIVE" }.map { briefOrderJson(it) }))
        put("received_orders", JsonArray(emptyList()))
        put("user_push_notification_settings", buildJsonObject { put("push_notifications_opt_in", u.pushOptIn) })
    }

    private fun profile(u: User) = buildJsonObject {
        put("money_saved", price(savedMinor(u), "DKK"))
        put("co2e_saved", co2eSaved(u).let { JsonObject(it + ("co2e_value" to it["co2e_saved"]!!)) })
        collected(u).lastOrNull()?.let { put("latest_completed_order", orderJson(it)) }
        put("show_special_reward_card", rewardsJson(u).isNotEmpty())
    }

    /** The user's referral campaign; its coupon (the user's code) comes with the acceptance, and is CLAIMED once a friend added it. */
    private fun referralJson(u: User) = buildJsonObject {
        put("user_referral_acceptance_state", u.referralState)
        val claimed = users.values.any { other -> other !== u && other.vouchers.any { it.str("code") == u.referralCode } }
        val accepted = u.referralState == "ACCEPTED"
        put("user_referral_coupons", JsonArray(listOfNotNull(buildJsonObject {
            put("code", u.referralCode); put("coupon_code", u.referralCode); put("state", if (claimed) "CLAIMED" else "GENERATED")
        }.takeIf { accepted })))
        put("user_referral_share_by_date_utc", u.referralShareBy)
        put("user_referral_unused_coupons", if (accepted && !claimed) 1 else 0)
    }

    // --- stores, items, stock and favourites ---

    private fun origin(b: JsonObject): Pair<Double, Double>? = b.obj("origin")?.let { o ->
        val lat = o["latitude"]?.jsonPrimitive?.doubleOrNull ?: return null
        val lng = o["longitude"]?.jsonPrimitive?.doubleOrNull ?: return null
        lat to lng
    }

    private fun storeLatLng(storeId: String): Pair<Double, Double>? = stores[storeId]?.obj("store_location")?.obj("location")?.let {
        it["latitude"]!!.jsonPrimitive.double to it["longitude"]!!.jsonPrimitive.double
    }

    private fun distanceKm(a: Pair<Double, Double>?, b: Pair<Double, Double>?): Double {
        if (a == null || b == null) return 0.0
        val r = 6371.0
        val dLat = Math.toRadians(b.first - a.first)
        val dLng = Math.toRadians(b.second - a.second)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(a.first)) * cos(Math.toRadians(b.first)) * sin(dLng / 2) * sin(dLng / 2)
        return r * 2 * atan2(sqrt(h), sqrt(1 - h))
    }

    fun price(minor: Int, currency: String) = buildJsonObject { put("code", currency); put("decimals", 2); put("minor_units", minor) }

    /** Today's pickup window, or tomorrow's once today's has started. */
    private fun pickup(it: Item): JsonObject {
        val today = LocalDate.now(ZoneOffset.UTC)
        val startsToday = today.atTime(it.json["pickup_start_hour"]!!.jsonPrimitive.int, 0).atZone(ZoneOffset.UTC)
        val day = if (startsToday.isAfter(ZonedDateTime.now(ZoneOffset.UTC))) today else today.plusDays(1)
        return buildJsonObject {
            put("start", day.atTime(it.json["pickup_start_hour"]!!.jsonPrimitive.int, 0).atZone(ZoneOffset.UTC).toInstant().toString())
            put("end", day.atTime(it.json["pickup_end_hour"]!!.jsonPrimitive.int, 0).atZone(ZoneOffset.UTC).toInstant().toString())
        }
    }

    /** A store with its distance from [from] (the request's origin), in km. */
    private fun storeAt(store: JsonObject, from: Pair<Double, Double>?) =
        JsonObject(store + ("distance" to JsonPrimitive(distanceKm(from, storeLatLng(store.str("store_id")!!)))))

    private fun storeJson(u: User?, store: JsonObject, from: Pair<Double, Double>?) = JsonObject(storeAt(store, from) + mapOf(
        "items" to JsonArray(items.values.filter { it.storeId == store.str("store_id") && it.orderType != "CHARITY" && it.orderType != "MANUFACTURER" }.map { itemJson(u, it, from, withStore = false) }),
    ))

    fun itemJson(u: User?, it: Item, from: Pair<Double, Double>?, withStore: Boolean = true, id: String = it.id): JsonObject = buildJsonObject {
        val j = it.json
        val currency = j.str("currency") ?: "DKK"
        val store = stores[it.storeId]
        put("type", it.itemType)
        put("item", buildJsonObject {
            put("item_id", id); put("name", j.str("name") ?: ""); put("description", j.str("description") ?: "")
            put("item_price", price(j["price_minor_units"]!!.jsonPrimitive.int, currency))
            put("item_value", price(j["value_minor_units"]!!.jsonPrimitive.int, currency))
            j.str("category")?.let { c -> put("item_category", c) }
            j["average_overall_rating"]?.let { r -> put("average_overall_rating", r) }
            if (it.orderType == "MANUFACTURER") put("manufacturer_information", buildJsonObject { j.str("estimated_delivery")?.let { d -> put("estimated_delivery", d) } })
            if (it.orderType == "CHARITY") { put("products", j["products"] ?: JsonArray(emptyList())); put("categories", JsonArray(listOfNotNull(j.str("category")).map { c -> buildJsonObject { put("name", c) } })); j.str("collection_info")?.let { c -> put("collection_info", c) } }
            store?.get("cover_picture")?.let { p -> put("cover_picture", p) }
            store?.get("logo_picture")?.let { p -> put("logo_picture", p) }
        })
        put("display_name", listOfNotNull(store?.str("store_name"), store?.str("branch")).joinToString(" - ") + " (" + (j.str("name") ?: "") + ")")
        put("items_available", it.stock)
        // None left today: the cards' tag that tells it sold out (not that it comes back later).
        if (it.stock == 0) put("item_tags", JsonArray(listOf(buildJsonObject { put("id", "SOLD_OUT"); put("short_text", "Sold out") })))
        put("distance", distanceKm(from, storeLatLng(it.storeId)))
        put("favorite", u?.favourites?.contains(it.id) == true)
        put("pickup_interval", pickup(it))
        store?.obj("store_location")?.let { put("pickup_location", it) }
        put("item_type", it.itemType)
        if (it.orderType == "FLASH_SALES") put("purchase_end", pickup(it).str("end"))
        if (withStore && store != null) put("store", storeAt(store, from))
    }

    private fun listItems(u: User, b: JsonObject): JsonArray {
        val from = origin(b)
        val radiusKm = b["radius"]?.jsonPrimitive?.doubleOrNull
        val phrase = b.str("search_phrase")?.lowercase()?.takeIf { it.isNotBlank() }
        val stockOnly = b["with_stock_only"]?.jsonPrimitive?.booleanOrNull ?: (b.str("stock_option") == "STOCK_ONLY")
        val alike = b.str("item_id")
        val favouritesOnly = b["favorites_only"]?.jsonPrimitive?.booleanOrNull ?: false
        val categories = (b["item_categories"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
        val diets = (b["diet_categories"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
        val days = (b["collection_days"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
        // The pickup window in hours of the day (8.5 is 08:30): a bag's window must lie inside it.
        val earliest = b["pickup_earliest"]?.jsonPrimitive?.doubleOrNull ?: 0.0
        val latest = b["pickup_latest"]?.jsonPrimitive?.doubleOrNull ?: 24.0
        val page = (b["page"]?.jsonPrimitive?.intOrNull ?: 1).coerceAtLeast(1)
        val size = b["page_size"]?.jsonPrimitive?.intOrNull ?: 50
        return JsonArray(items.values
            .filter { it.orderType == "MAGICBAG" }
            .filter { radiusKm == null || from == null || distanceKm(from, storeLatLng(it.storeId)) <= radiusKm }
            .filter { phrase == null || (it.json.str("name")!! + " " + stores[it.storeId]?.str("store_name")).lowercase().contains(phrase) }
            .filter { !stockOnly || it.stock > 0 }
            .filter { !favouritesOnly || it.id in u.favourites }
            .filter { it.id != alike }
            .filter { item -> categories.isEmpty() || item.json.str("category") in categories }
            .filter { item -> diets.isEmpty() || (item.json["diet_categories"] as? JsonArray)?.any { it.jsonPrimitive.content in diets } == true }
            .filter { item -> days.isEmpty() || collectionDay(item) in days }
            .filter { item -> item.json["pickup_start_hour"]!!.jsonPrimitive.int >= earliest && item.json["pickup_end_hour"]!!.jsonPrimitive.int <= latest }
            .sortedBy { distanceKm(from, storeLatLng(it.storeId)) }
            // Nearest first (RELEVANCE, DISTANCE), else cheapest first (PRICE) or best rated first (RATING, by the seed's ratings).
            .let { list -> when (b.str("sort_by")) {
                "PRICE" -> list.sortedBy { it.json["price_minor_units"]!!.jsonPrimitive.int }
                "RATING" -> list.sortedByDescending { it.json.obj("average_overall_rating")?.get("average_overall_rating")?.jsonPrimitive?.doubleOrNull ?: 0.0 }
                else -> list
            } }
            .drop((page - 1) * size).take(size)
            .map { itemJson(u, it, from) })
    }

    /** TODAY or TOMORROW: the day of the bag's next pickup window. */
    private fun collectionDay(it: Item) = if (LocalDate.parse(pickup(it).str("start")!!.take(10)) == LocalDate.now(ZoneOffset.UTC)) "TODAY" else "TOMORROW"

    private fun discoverBuckets(u: User, b: JsonObject): List<JsonElement> {
        val from = origin(b)
        val radiusKm = b["radius"]?.jsonPrimitive?.doubleOrNull?.takeIf { it > 0 }
        fun near(it: Item) = radiusKm == null || from == null || distanceKm(from, storeLatLng(it.storeId)) <= radiusKm
        // Quick filters are the bags' food types; the chosen ones narrow the feed and come back enabled.
        val quick = (b["quick_filters"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
        val bags = items.values.filter { it.orderType == "MAGICBAG" }
        val nearby = bags.filter { quick.isEmpty() || it.json.str("category") in quick }.filter(::near).sortedBy { distanceKm(from, storeLatLng(it.storeId)) }
        val filters = (listOf("ALL") + bags.mapNotNull { it.json.str("category") }.distinct().sorted()).map { id -> buildJsonObject {
            put("id", id); put("text", id.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }); put("enabled", if (id == "ALL") quick.isEmpty() else id in quick)
        } }
        val filterRow = buildJsonObject { put("bucket_type", "FILTER"); put("display_type", "QUICK_FILTERS"); put("quick_filters", JsonArray(filters)) }
            .takeIf { (b["supported_buckets"] as? JsonArray)?.any { it.jsonObject.str("bucket_type") == "FILTER" } == true }
        fun bucket(filler: String, title: String, list: List<Item>) = buildJsonObject {
            put("bucket_type", "ITEM"); put("display_type", "CLASSIC"); put("filler_type", filler); put("title", title); put("bucket_title", title)
            put("button", "See all")
            put("items", JsonArray(list.map { itemJson(u, it, from) }))
        }
        return listOfNotNull(
            filterRow,
            bucket("Favorites", "Your favourites", u.favourites.mapNotNull { items[it] }).takeIf { u.favourites.isNotEmpty() },
            // With no bag in the radius at all, the feed says so instead of an empty Nearby row.
            bucket("NearBy", "Nearby", nearby).takeIf { bags.any(::near) },
            buildJsonObject { put("bucket_type", "HEADER"); put("display_type", "NOTHING_NEARBY") }.takeIf { bags.none(::near) },
            bucket("SoldOut", "Sold out", nearby.filter { it.stock == 0 }).takeIf { nearby.any { it.stock == 0 } },
            bucket("FlashSales", "Flash sales", items.values.filter { it.orderType == "FLASH_SALES" && it.stock > 0 && near(it) })
                .let { JsonObject(it + ("display_type" to JsonPrimitive("FLASH_SALES"))) }.takeIf { items.values.any { it.orderType == "FLASH_SALES" && it.stock > 0 && near(it) } },
            // A bag the seed offers for donating, while it is in stock and in the radius, under its donation id (the app orders it by that id).
            items.values.firstOrNull { it.json["donatable"]?.jsonPrimitive?.booleanOrNull == true && it.stock > 0 && near(it) }?.let { d ->
                buildJsonObject { put("bucket_type", "ACTION"); put("display_type", "DONATION"); put("title", "Donate a bag"); put("donation", itemJson(u, d, from, id = DONATION + d.id)) }
            },
            // The stores with bags in the radius, nearest first with their distance (a tap opens the store's preview), while
            // there are any; and the row that leads to the parcels.
            stores.values.filter { s -> bags.any { it.storeId == s.str("store_id") && near(it) } }.takeIf { it.isNotEmpty() }?.let { near ->
                buildJsonObject {
                    put("bucket_type", "STORE"); put("display_type", "CLASSIC"); put("filler_type", "Stores"); put("title", "Stores near you")
                    put("stores", JsonArray(near.map { storeAt(it, from) }.sortedBy { it["distance"]!!.jsonPrimitive.double }))
                }
            },
            buildJsonObject { put("bucket_type", "ACTION"); put("display_type", "DELIVERY_TAB"); put("title", "Parcels delivered to your door"); put("button", "See all parcels") }
                .takeIf { items.values.any { it.orderType == "MANUFACTURER" } },
        )
    }

    // --- places (location search) and the map's clusters ---

    private fun placeJson(p: JsonObject) = buildJsonObject {
        put("name", p.str("name")); put("address", p.str("address"))
        put("location", buildJsonObject { put("latitude", p["latitude"]!!); put("longitude", p["longitude"]!!) })
    }

    private fun placeLatLng(p: JsonObject) = p["latitude"]!!.jsonPrimitive.double to p["longitude"]!!.jsonPrimitive.double

    /** The places whose name or address holds the query, nearest to the given location first. */
    private fun searchPlaces(b: JsonObject): Answer {
        val query = b.str("query")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: return Answer.error(400, "MISSING_QUERY")
        val near = (b["location"] as? JsonObject)?.let { o -> o["latitude"]?.jsonPrimitive?.doubleOrNull?.let { it to o["longitude"]!!.jsonPrimitive.double } }
        val found = places.filter { (it.str("name") + " " + it.str("address")).lowercase().contains(query) }
            .sortedBy { distanceKm(near, placeLatLng(it)) }
        return Answer.ok(buildJsonObject { put("locations", JsonArray(found.map { placeJson(it) })) })
    }

    /** The name of the place nearest to a point. */
    private fun nearestPlace(b: JsonObject): Answer {
        val at = (b["latitude"]?.jsonPrimitive?.doubleOrNull ?: return Answer.error(400, "MISSING_LOCATION")) to b["longitude"]!!.jsonPrimitive.double
        return Answer.ok(buildJsonObject { places.minByOrNull { distanceKm(at, placeLatLng(it)) }?.let { put("name", it.str("name")) } })
    }

    /** The bags (as the Browse list has them) inside the viewport that match the filters, one cluster per store location; FULL adds the bags. */
    private fun mapClusters(u: User, b: JsonObject): JsonObject {
        val box = b.obj("viewport")
        fun corner(key: String) = box?.obj(key)?.let { it["latitude"]!!.jsonPrimitive.double to it["longitude"]!!.jsonPrimitive.double }
        val c1 = corner("top_left"); val c2 = corner("bottom_right")
        val filter = b.obj("filtered_by")
        val categories = filter?.get("item_categories")?.let { it as? JsonArray }?.map { it.jsonPrimitive.content }?.takeIf { it.isNotEmpty() }
        val phrase = filter?.str("search_phrase")?.lowercase()?.takeIf { it.isNotBlank() }
        val stockOnly = filter?.get("with_stock_only")?.jsonPrimitive?.booleanOrNull ?: false
        val inside = items.values.filter { item ->
            val at = storeLatLng(item.storeId) ?: return@filter false
            item.orderType == "MAGICBAG" && (c1 == null || c2 == null || (at.first in minOf(c1.first, c2.first)..maxOf(c1.first, c2.first) &&
                at.second in minOf(c1.second, c2.second)..maxOf(c1.second, c2.second))) &&
                (categories == null || item.json.str("category") in categories) &&
                (phrase == null || (item.json.str("name")!! + " " + stores[item.storeId]?.str("store_name")).lowercase().contains(phrase)) &&
                (!stockOnly || item.stock > 0)
        }
        val full = b.str("item_detail_level") == "FULL"
        return buildJsonObject {
            put("clusters", JsonArray(inside.groupBy { storeLatLng(it.storeId)!! }.map { (at, list) ->
                buildJsonObject { put("location", buildJsonObject { put("latitude", at.first); put("longitude", at.second) }); put("count", list.size) }
            }))
            put("item_detail_level", if (full) "FULL" else "NONE")
            if (full) {
                put("full_detail_items", JsonArray(inside.map { itemJson(u, it, origin(b)) }))
                put("location_detail_items", JsonArray(inside.map { item ->
                    val at = storeLatLng(item.storeId)!!
                    buildJsonObject { put("item_id", item.id); put("store_id", item.storeId); put("location", buildJsonObject { put("latitude", at.first); put("longitude", at.second) }) }
                }))
            }
        }
    }

    /** One bucket ("see all") by its filler type, one page of its items (page from 0). */
    private fun singleBucket(u: User, b: JsonObject): Answer {
        val filler = b.obj("bucket")?.str("filler_type") ?: return Answer.error(400, "MISSING_FILLER_TYPE")
        if (filler == "HiddenStores") return Answer.ok(buildJsonObject { put("mobile_bucket", buildJsonObject {
            put("bucket_type", "ITEM"); put("display_type", "CLASSIC"); put("filler_type", filler)
            put("items", JsonArray(items.values.filter { it.storeId in u.unlockedStores && it.orderType != "CHARITY" && it.orderType != "MANUFACTURER" }.map { itemJson(u, it, origin(b)) }))
        }) })
        val flashSales = filler == "FavoritesSeltaRia"
        val bucket = if (filler.startsWith("Favorites")) buildJsonObject {
            put("bucket_type", "ITEM"); put("display_type", "CLASSIC"); put("filler_type", filler); put("title", "Your favourites"); put("bucket_title", "Your favourites")
            put("items", JsonArray(u.favourites.mapNotNull { items[it] }.filter { (it.orderType == "FLASH_SALES") == flashSales }.map { itemJson(u, it, origin(b)) }))
        } else discoverBuckets(u, b).map { it.jsonObject }.firstOrNull { it.str("filler_type") == filler }
            ?: return Answer.error(404, "ENTITY_NOT_FOUND")
        val page = b.obj("paging")?.get("page")?.jsonPrimitive?.intOrNull ?: 0
        val size = b.obj("paging")?.get("size")?.jsonPrimitive?.intOrNull ?: 50
        val pageItems = bucket["items"]!!.jsonArray.drop(page * size).take(size)
        return Answer.ok(buildJsonObject { put("mobile_bucket", JsonObject(bucket + ("items" to JsonArray(pageItems)))) })
    }

    /** The parcel feed: one group of the parcels on sale (of one manufacturer, when named), narrowed by the search. */
    private fun parcelFeed(b: JsonObject): JsonObject {
        val phrase = b.str("search_query")?.lowercase()?.takeIf { it.isNotBlank() }
        val parcels = items.values.filter { it.orderType == "MANUFACTURER" }
            .filter { b.str("manufacturer_id").isNullOrEmpty() || it.storeId == b.str("manufacturer_id") }
            .filter { phrase == null || it.json.str("name")!!.lowercase().contains(phrase) }
        val elements = parcels.map { p ->
            val j = p.json
            val currency = j.str("currency") ?: "DKK"
            buildJsonObject {
                put("type", "ITEM")
                put("item", buildJsonObject {
                    put("item_id", p.id); put("item_type", "MANUFACTURER"); put("name", j.str("name")); put("subtitle", j.str("description"))
                    put("item_price", price(j["price_minor_units"]!!.jsonPrimitive.int, currency)); put("item_value", price(j["value_minor_units"]!!.jsonPrimitive.int, currency))
                    put("available_stock", p.stock); put("cover_picture", stores[p.storeId]?.get("cover_picture") ?: JsonNull)
                    put("manufacturer_properties", buildJsonObject { put("brand", buildJsonObject { put("brand_name", stores[p.storeId]?.str("store_name")) }); put("free_delivery", true) })
                })
            }
        }
        // The feed of all parcels opens with the card that tells their story (the about pages).
        val story = listOf(buildJsonObject { put("type", "MANUFACTURER_STORY_CARD") }).takeIf { b.str("manufacturer_id").isNullOrEmpty() && phrase == null }.orEmpty()
        return buildJsonObject {
            put("navigation_header", JsonNull)
            put("groups", JsonArray(listOf(buildJsonObject { put("type", "GROUP"); put("elements", JsonArray(story + elements)) })))
            put("event_data", buildJsonObject { put("available_item_count", parcels.count { it.stock > 0 }); put("sold_out_item_count", parcels.count { it.stock == 0 }) })
        }
    }

    private fun discover(u: User, b: JsonObject) = buildJsonObject {
        put("item_availability_status", if (items.values.any { it.stock > 0 }) "AVAILABLE" else "SOLD_OUT")
        put("buckets", JsonArray(discoverBuckets(u, b)))
    }

    private fun setFavourite(u: User, itemId: String, b: JsonObject): Answer {
        if (itemId !in items) return Answer.error(404, "ENTITY_NOT_FOUND")
        if (b["is_favorite"]?.jsonPrimitive?.boolean == true) u.favourites.add(itemId) else u.favourites.remove(itemId)
        return Answer.ok(JsonObject(emptyMap()))
    }

    private fun priceSpecification(u: User, itemId: String, b: JsonObject): Answer {
        val item = items[itemId] ?: return Answer.error(404, "ENTITY_NOT_FOUND")
        val wanted = b["quantity_items_in_cart"]?.jsonPrimitive?.intOrNull ?: 1
        if (item.stock < wanted) return Answer.error(400, "SOLD_OUT")
        val currency = item.json.str("currency") ?: "DKK"
        val unit = item.json["price_minor_units"]!!.jsonPrimitive.int
        val voucherMinor = u.vouchers.filter { it.str("state") == "ACTIVE" }.sumOf { it["discount_minor_units"]?.jsonPrimitive?.intOrNull ?: 0 }
        val max = minOf(item.stock, b["max_quantity"]?.jsonPrimitive?.intOrNull ?: item.stock)
        fun spec(q: Int, voucher: Int) = buildJsonObject {
            put("quantity", q)
            put("price_lines", JsonArray(List(q) { price(unit, currency) }))
            if (voucher > 0) put("voucher_amount", price(minOf(voucher, unit * q), currency))
            put("total", price((unit * q - voucher).coerceAtLeast(0), currency))
        }
        return Answer.ok(buildJsonObject {
            put("price_specifications_no_voucher", JsonArray((1..max).map { spec(it, 0) }))
            put("price_specifications_voucher", JsonArray((1..max).map { spec(it, voucherMinor) }))
            put("total_voucher_amount_available", price(voucherMinor, currency))
        })
    }

    // --- charity partners: donations offered, their collections (orders of CHARITY items), collection days ---

    private fun charityOrders(u: User) = orders.values.filter { it.userId == u.id && items[it.itemId]?.orderType == "CHARITY" }

    private fun charityHome(u: User) = buildJsonObject {
        val offered = items.values.filter { it.orderType == "CHARITY" && it.stock > 0 && it.id !in passedOnDonations }
        put("charity_name", charity.str("organisation") ?: "")
        put("charity_items", JsonArray(offered.map { itemJson(u, it, null) }))
        put("stores_logos", JsonArray(offered.mapNotNull { stores[it.storeId]?.obj("logo_picture")?.get("current_url") }.distinct()))
        val (active, past) = charityOrders(u).partition { it.state == "ACTIVE" }
        put("active_orders", buildJsonObject { put("orders", JsonArray(active.map { buildJsonObject { put("order", orderJson(it)); put("changes", JsonArray(emptyList())) } })) })
        put("order_history", buildJsonObject { put("orders", JsonArray(past.map { buildJsonObject { put("order", orderJson(it)); put("changes", JsonArray(emptyList())) } })) })
    }

    /** Cancels the charity's own order; null when it has no such order. The donation goes back into stock. */
    private fun cancelCharityOrder(u: User, orderId: String): String? {
        val order = charityOrders(u).firstOrNull { it.id == orderId } ?: return null
        if (order.state != "ACTIVE") return "ALREADY_CANCELLED"
        order.state = "CANCELLED"
        items[order.itemId]?.let { it.stock += order.quantity }
        return "SUCCESS"
    }

    private fun pickupDate(o: Order): LocalDate = (o.cancelUntil ?: java.time.Instant.parse(pickup(items[o.itemId]!!).str("start"))).atZone(ZoneOffset.UTC).toLocalDate()

    /** A collection day: a usual weekday unless a custom day says otherwise. */
    private fun isCollectionDay(date: LocalDate): Boolean {
        val schedule = generalSchedule()
        schedule["divergence_days"]?.jsonArray?.map { it.jsonObject }?.firstOrNull { it.str("date") == date.toString() }
            ?.let { return it["is_available"]?.jsonPrimitive?.booleanOrNull == true }
        return schedule["usual_schedule"]?.jsonArray.orEmpty().any { it.jsonPrimitive.content == date.dayOfWeek.name }
    }

    private fun collectionStore(o: Order) = buildJsonObject {
        val item = items[o.itemId]!!
        val store = stores[item.storeId]
        put("name", store?.str("store_name") ?: "")
        store?.obj("store_location")?.obj("address")?.str("address_line")?.let { put("address", it) }
        store?.obj("logo_picture")?.get("current_url")?.let { put("logo_url", it) }
        val window = pickup(item)
        put("start_time", window.str("start")); put("end_time", window.str("end")); put("collector_type", "PRIMARY")
        store?.obj("store_location")?.obj("location")?.let { put("latitude", it["latitude"]!!); put("longitude", it["longitude"]!!) }
    }

    /** The charity's active collections that fall on a day that is no longer a collection day. */
    private fun scheduleConflicts(u: User) = charityOrders(u).filter { it.state == "ACTIVE" && !isCollectionDay(pickupDate(it)) }.map {
        buildJsonObject { put("order_id", it.id); put("store", collectionStore(it)); put("date", pickupDate(it).toString()) }
    }

    /** Each day from [from] to [to]: unavailable, available without collections, or with the stores to collect from (booked ones stand on a day off too). */
    private fun weekPlan(u: User, from: LocalDate, to: LocalDate) = JsonArray(generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { day ->
        val collections = charityOrders(u).filter { it.state == "ACTIVE" && pickupDate(it) == day }
        buildJsonObject {
            put("type", if (collections.isNotEmpty()) "AVAILABLE" else if (!isCollectionDay(day)) "UNAVAILABLE" else "NO_PICKUPS")
            put("date", day.toString())
            if (collections.isNotEmpty()) put("stores", JsonArray(collections.map { collectionStore(it) }))
        }
    }.toList())

    // --- orders: creating reserves stock, cancelling returns it ---

    private fun ownOrder(u: User, id: String) = orders[id]?.takeIf { it.userId == u.id }

    /** Marks the user's vouchers [ids] used (no longer active: the used list holds them) or active again. */
    private fun useVouchers(u: User, ids: List<String?>, used: Boolean) = u.vouchers.replaceAll { v ->
        if (v.str("id") !in ids) v else JsonObject(if (used) v - "state" else v + ("state" to JsonPrimitive("ACTIVE")))
    }

    private fun createOrder(u: User, itemId: String, b: JsonObject): Answer {
        val item = items[itemId.removePrefix(DONATION)] ?: return Answer.error(404, "ENTITY_NOT_FOUND")
        val quantity = b["item_count"]?.jsonPrimitive?.intOrNull ?: 1
        if (quantity < 1) return Answer.error(400, "INVALID_QUANTITY")
        if (item.stock < quantity) return Answer.ok(buildJsonObject { put("state", "SOLD_OUT") })
        item.stock -= quantity
        val order = Order(newId(), u.id, item.id, quantity, "ACTIVE", ZonedDateTime.now(ZoneOffset.UTC))
        order.isDonation = itemId.startsWith(DONATION)
        order.cancelUntil = java.time.Instant.parse(pickup(item).str("start"))
        // The active vouchers pay part of it, as the checkout's price specification showed.
        val vouchers = u.vouchers.filter { it.str("state") == "ACTIVE" }
        order.discount = minOf(vouchers.sumOf { it["discount_minor_units"]?.jsonPrimitive?.intOrNull ?: 0 }, item.json["price_minor_units"]!!.jsonPrimitive.int * quantity)
        order.voucherIds = vouchers.map { it.str("id") }
        useVouchers(u, order.voucherIds, used = true)
        orders[order.id] = order
        return Answer.ok(buildJsonObject { put("state", "SUCCESS"); put("order", buildJsonObject { put("id", order.id) }) })
    }

    private fun orderAction(u: User, orderId: String, action: String, b: JsonObject): Answer {
        val order = ownOrder(u, orderId) ?: return Answer.error(404, "ENTITY_NOT_FOUND")
        return when (action) {
            "cancel", "abort" -> {
                if (order.state != "ACTIVE") return Answer.ok(buildJsonObject { put("state", "ALREADY_CANCELLED") })
                if (action == "cancel" && java.time.Instant.now() > (order.cancelUntil ?: java.time.Instant.parse(pickup(items[order.itemId]!!).str("start")))) {
                    return Answer.ok(buildJsonObject { put("state", "CANCEL_DEADLINE_EXCEEDED") })
                }
                order.state = "CANCELLED"
                items[order.itemId]?.let { it.stock += order.quantity }
                useVouchers(u, order.voucherIds, used = false)
                Answer.ok(buildJsonObject { put("state", "SUCCESS") })
            }
            "redeem" -> {
                if (order.state != "ACTIVE") return Answer.error(400, "ORDER_NOT_ACTIVE")
                order.state = "REDEEMED"
                Answer.ok(buildJsonObject { put("state", "SUCCESS") })
            }
            "markNotCollected" -> { order.state = "NOT_COLLECTED"; Answer.noContent() }
            // Payment stand-in: orders are never paid here; the answer says so.
            "pay" -> {
                val paymentId = "pay-" + order.id
                if (paymentId !in payments) payments[paymentId] = null
                // A charity takes a donation offered to it without paying: its charity "payment" is authorized at once.
                if (isDonationFor(u, order.itemId)) payments[paymentId] = "AUTHORIZED"
                Answer.ok(buildJsonObject { put("has_multiple_payments", false); put("payments", JsonArray(listOf(paymentJson(paymentId)))) })
            }
            "rate", "rateOrder" -> {
                val rating = (b.obj("user_rating") ?: b.obj("overall"))?.get("rating")?.jsonPrimitive?.intOrNull
                    ?: return Answer.error(400, "MISSING_RATING")
                if (rating !in 1..5) return Answer.error(400, "INVALID_RATING")
                order.overallRating = rating
                order.rating = b
                Answer.noContent()
            }
            "wouldBuyAgain" -> { order.wouldBuyAgain = b["would_buy_again"]?.jsonPrimitive?.booleanOrNull; Answer.noContent() }
            "sendOrderConfirmedEmail" -> {
                val email = b.str("email")?.takeIf { it.contains('@') } ?: return Answer.error(400, "INVALID_EMAIL")
                order.confirmationEmails += email
                Answer.noContent()
            }
            else -> Answer.error(404, "NOT_FOUND")
        }
    }

    private fun invitationBy(match: (Invitation) -> Boolean): Pair<Order, Invitation>? =
        orders.values.firstNotNullOfOrNull { o -> o.invitation?.takeIf(match)?.let { o to it } }

    /** Someone other than the buyer takes over collecting an active order; an invitation is accepted once. */
    private fun acceptInvitation(u: User, externalId: String): Answer {
        val (order, invitation) = invitationBy { it.externalId == externalId || it.id == externalId } ?: return Answer.error(404, "ENTITY_NOT_FOUND")
        if (invitation.senderId == u.id) return Answer.error(400, "CANNOT_ACCEPT_OWN_INVITATION")
        if (invitation.state != "PENDING" || order.state != "ACTIVE") return Answer.error(400, "INVITATION_NOT_PENDING")
        invitation.state = "ACCEPTED"; invitation.recipientId = u.id
        order.state = "COLLECTION_DELEGATED"
        return Answer.ok(invitationJson(invitation))
    }

    /** The invited user collects the order they accepted: the invitation is fulfilled, the order redeemed. */
    private fun fulfillInvitation(u: User, invitationId: String): Answer {
        val (order, invitation) = invitationBy { it.id == invitationId } ?: return Answer.error(404, "ENTITY_NOT_FOUND")
        if (invitation.recipientId != u.id) return Answer.error(403, "UNAUTHORIZED")
        if (invitation.state != "ACCEPTED" || order.state != "COLLECTION_DELEGATED") return Answer.error(400, "ORDER_NOT_REDEEMABLE")
        invitation.state = "FULFILLED"; order.state = "REDEEMED"
        return Answer.ok(invitationJson(invitation))
    }

    private fun invitationJson(i: Invitation) = buildJsonObject {
        put("id", i.id); put("external_id", i.externalId); put("state", i.state); put("related_entity_id", i.orderId)
        put("sender", i.senderId); i.recipientId?.let { put("recipient", it) }
    }

    /** A contact-us request; one about an order must name one of the user's own orders. */
    private fun supportRequest(u: User, b: JsonObject): Answer {
        if (b.str("message").isNullOrBlank()) return Answer.error(400, "MISSING_MESSAGE")
        b.str("order_id")?.let { if (ownOrder(u, it) == null) return Answer.error(404, "ENTITY_NOT_FOUND") }
        val id = newId()
        supportRequests[id] = JsonObject(b + mapOf("user_id" to JsonPrimitive(u.id)))
        return Answer.ok(buildJsonObject { put("support_request_state", "CREATED"); put("support_request_id", id) })
    }

    /** Saves a delivery address; a postal code that doesn't fit the country's format comes back as a violation. */
    private fun updateAddress(u: User, address: JsonObject, dryRun: Boolean): Answer {
        val postal = address.str("postal_code").orEmpty()
        val format = mapOf("DK" to Regex("\\d{4}"), "IT" to Regex("\\d{5}"), "ES" to Regex("\\d{5}"), "NL" to Regex("\\d{4} ?[A-Z]{2}"))[address.str("country")]
        val violations = buildList {
            if (address.str("address1").isNullOrBlank()) add(buildJsonObject { put("field", "ADDRESS_LINE1"); put("severity", "INVALID"); put("reason", "MISSING") })
            if (format != null && !format.matches(postal)) add(buildJsonObject { put("field", "POSTAL_CODE"); put("severity", "INVALID"); put("reason", "FORMAT") })
        }
        if (violations.isNotEmpty()) return Answer.ok(buildJsonObject { put("violations", JsonArray(violations)) })
        val id = address.str("user_address_id") ?: ("addr-" + newId())
        if (!dryRun) u.addresses[id] = JsonObject(address + ("user_address_id" to JsonPrimitive(id)))
        return Answer.ok(buildJsonObject { put("address_id", id); put("violations", JsonArray(emptyList())) })
    }

    /** The ways to pay an item: the user's stored cards, then a card form and a redirect method (PayPal). */
    private fun paymentMethods(u: User) = JsonArray(u.savedCards.map { card ->
        JsonObject(card + mapOf("provider_type" to JsonPrimitive("ADYEN_SAVED_PAYMENT"),
            "adyen_api_payload" to JsonPrimitive("{\"type\":\"scheme\",\"id\":\"" + card.str("identifier") + "\",\"brand\":\"visa\",\"lastFour\":\"" + card.str("display_name")!!.takeLast(4) + "\"}")))
    } + listOf(
        buildJsonObject {
            put("payment_provider", "ADYEN"); put("payment_type", "CREDITCARD"); put("provider_type", "ADYEN_PAYMENT_METHOD"); put("display_name", "Card")
            put("adyen_api_payload", "{\"type\":\"scheme\",\"name\":\"Cards\",\"brands\":[\"visa\",\"mc\"]}")
        },
        buildJsonObject {
            put("payment_provider", "ADYEN"); put("provider_type", "ADYEN_PAYMENT_METHOD"); put("display_name", "PayPal")
            put("adyen_api_payload", "{\"type\":\"paypal\",\"name\":\"PayPal\"}")
        },
    ))

    private fun paymentJson(paymentId: String) = buildJsonObject {
        put("payment_id", paymentId)
        payments[paymentId]?.let { put("state", it) }
    }

    private fun orderJson(o: Order): JsonObject {
        val item = items[o.itemId]!!
        val store = stores[item.storeId]
        val unit = item.json["price_minor_units"]!!.jsonPrimitive.int
        val currency = item.json.str("currency") ?: "DKK"
        return buildJsonObject {
            put("order_id", o.id); put("state", o.state); put("quantity", o.quantity); if (o.isDonation) put("is_donation", true)
            put("is_rated", o.overallRating != null); o.overallRating?.let { put("overall_rating", it) }
            put("item_id", o.itemId); put("item_name", item.json.str("name") ?: "")
            put("store_id", item.storeId); put("store_name", store?.str("store_name") ?: ""); put("store_branch", store?.str("branch") ?: "")
            put("price", price(unit, currency)); put("total_price", price(unit * o.quantity - o.discount, currency))
            put("pickup_interval", pickup(item))
            store?.obj("store_location")?.let { put("pickup_location", it) }
            put("order_type", item.orderType); put("time_of_purchase", o.created.toInstant().toString())
            put("cancel_until", o.cancelUntil?.toString() ?: pickup(item).str("start"))
        }
    }

    private fun briefOrderJson(o: Order): JsonObject {
        val item = items[o.itemId]!!
        return buildJsonObject {
            put("order_id", o.id); put("order_type", item.orderType); put("state", o.state); put("user_id", o.userId)
            put("pickup_interval", pickup(item))
            put("store_info", buildJsonObject { put("store_id", item.storeId); put("store_display_name", stores[item.storeId]?.str("store_name") ?: "") })
            put("item_info", buildJsonObject { put("item_id", item.id); put("item_name", item.json.str("name") ?: "") })
        }
    }

    private fun collected(u: User) = orders.values.filter { it.userId == u.id && it.state == "REDEEMED" }

    /** The CO2e the user's collected bags saved (2.7 kg a bag), in kg, with everyday equivalents. */
    private fun co2eSaved(u: User) = buildJsonObject {
        val kg = Math.round(collected(u).sumOf { it.quantity } * 2.7).toInt()
        put("co2e_saved", kg)
        put("saved_electricity", buildJsonObject { put("value", kg * 4) })
        put("saved_smart_phone_charges", buildJsonObject { put("value", kg * 120) })
        put("saved_cups_of_coffee", buildJsonObject { put("value", kg * 5) })
        put("saved_hot_shower", buildJsonObject { put("value_minute", kg * 10 % 60); put("value_hour", kg * 10 / 60) })
    }

    private fun savedMinor(u: User) = collected(u).sumOf { o ->
        val j = items[o.itemId]!!.json
        (j["value_minor_units"]!!.jsonPrimitive.int - j["price_minor_units"]!!.jsonPrimitive.int) * o.quantity
    }

    // --- vouchers, badges, rewards ---

    private fun addVoucher(u: User, b: JsonObject): Answer {
        val code = (b.str("voucher_code") ?: b.str("code"))?.trim()?.uppercase() ?: return Answer.error(400, "MISSING_CODE")
        val inviter = users.values.firstOrNull { it.referralCode == code && it !== u }
        val seedVoucher = seedVouchers.firstOrNull { it.str("code") == code }
            ?: inviter?.let { buildJsonObject { put("name", "Referral voucher"); put("discount_minor_units", 2500); put("voucher_type", "USER_REFERRAL") } }
            ?: return Answer.error(400, "VOUCHER_NOT_FOUND")
        if (u.vouchers.any { it.str("code") == code }) return Answer.error(400, "VOUCHER_ALREADY_ADDED", "You have already added this voucher.")
        val amount = price(seedVoucher["discount_minor_units"]!!.jsonPrimitive.int, seedVoucher.str("currency") ?: "DKK")
        val voucher = buildJsonObject {
            put("type", "EASY"); put("id", newId()); put("code", code); put("name", seedVoucher.str("name") ?: code); put("state", "ACTIVE")
            put("discount_minor_units", seedVoucher["discount_minor_units"]!!); put("original_amount", amount); put("current_amount", amount)
            seedVoucher.str("voucher_type")?.let { put("voucher_type", it) }
        }
        u.vouchers.add(voucher)
        return Answer.ok(buildJsonObject { put("state", "OK"); put("voucher", voucher) })
    }

    private fun badgesJson(u: User): JsonObject {
        val earned = badges.map { badgeJson(u, it) }
        return buildJsonObject {
            put("badge_collections", JsonArray(listOf(buildJsonObject { put("title", "Saved meals"); put("badges", JsonArray(earned)) })))
            earned.lastOrNull { it.str("badge_user_status") == "ACCOMPLISHED" }?.let { put("latest_badge", it) }
        }
    }

    /** A badge as the user has come with it: accomplished once their collected orders reach its threshold, on the day of the order that reached it. */
    private fun badgeJson(u: User, badge: JsonObject): JsonObject {
        val count = collected(u).size
        val threshold = badge["threshold"]!!.jsonPrimitive.int
        return buildJsonObject {
            put("badge_id", badge.str("badge_id")); put("name", badge.str("name"))
            put("badge_user_status", if (count >= threshold) "ACCOMPLISHED" else "IN_PROGRESS")
            put("progress", buildJsonObject { put("current_progress", minOf(count, threshold)); put("max_progress", threshold) })
            collected(u).map { it.created }.sorted().getOrNull(threshold - 1)?.let { put("achieved_at", it.toInstant().toString()) }
        }
    }

    /** The banner's badges: the latest one earned (with how many are earned) and the next one in progress, once the user has begun on it. */
    private fun badgeBannerJson(u: User) = buildJsonObject {
        val all = badges.map { JsonObject(badgeJson(u, it) - "name") }
        val earned = all.filter { it.str("badge_user_status") == "ACCOMPLISHED" }
        earned.lastOrNull()?.let { put("latest_achieved_badge", JsonObject(it + ("total_badges" to JsonPrimitive(earned.size)))) }
        all.firstOrNull { it.str("badge_user_status") == "IN_PROGRESS" }?.takeIf { collected(u).isNotEmpty() }?.let { put("latest_in_progress_badge", it) }
    }

    private fun badgeDetailsJson(u: User, badge: JsonObject) = JsonObject(badgeJson(u, badge) + buildJsonObject {
        put("description", badge.str("description"))
        put("call_to_action", buildJsonObject { put("button", buildJsonObject { put("title", badge.str("cta")); put("destination", badge.str("destination")) }) })
    })

    /** The bag that earned a reward: its store's `orders_needed`-th bought (not cancelled); null while not earned. */
    private fun earningOrder(u: User, r: JsonObject) = orders.values.filter { it.userId == u.id && it.state != "CANCELLED" && items[it.itemId]?.storeId == r.str("store_id") }
        .sortedBy { it.created }.getOrNull(r["orders_needed"]!!.jsonPrimitive.int - 1)

    /** When a reward runs out: 30 days after the bag that earned it; null while not earned. */
    private fun rewardExpiry(u: User, r: JsonObject) = earningOrder(u, r)?.created?.plusDays(30)

    /** The reward the app is to ask the user about: one they redeemed or let expire, until they answer its survey. */
    private fun surveyReward(u: User) = rewardsJson(u).map { it.jsonObject }
        .firstOrNull { it.str("status") in listOf("REDEEMED", "EXPIRED") && it.str("reward_id") !in u.surveyedRewards }

    /** The rewards the user has earned (enough bought bags at the reward's store): CLAIMED until redeemed or expired. */
    private fun rewardsJson(u: User) = JsonArray(rewards.mapNotNull { r -> rewardExpiry(u, r)?.let { r to it } }.map { (r, expiry) ->
        val id = r.str("reward_id")!!
        val expired = expiry.isBefore(ZonedDateTime.now(ZoneOffset.UTC))
        val store = stores[r.str("store_id")]
        val title = r.str("title") ?: ""
        buildJsonObject {
            put("reward_id", id); put("store_id", r.str("store_id")); put("status", if (id in u.redeemedRewards) "REDEEMED" else if (expired) "EXPIRED" else "CLAIMED")
            put("reward_name", title); put("reward_text_first_part", title); put("reward_text_second_part", "with your next bag"); put("reward_full_text", "$title with your next bag")
            put("store_name", store?.str("store_name") ?: ""); put("store_address", store?.obj("store_location")?.obj("address")?.str("address_line") ?: "")
            put("expiration_date_utc", expiry.toLocalDate().toString() + "T00:00:00Z"); put("terms_url", baseUrl + "reward-terms")
            u.redeemedRewards[id]?.let { put("redeemed_at_utc", it) }
        }
    })

    /** The reward an order of the user earned: the one whose earning bag it is. */
    private fun orderReward(u: User, orderId: String): Answer {
        val rewardId = rewards.firstOrNull { earningOrder(u, it)?.id == orderId }?.str("reward_id")
        return rewardsJson(u).firstOrNull { rewardId != null && it.jsonObject.str("reward_id") == rewardId }?.let { Answer.ok(it) } ?: Answer.error(404, "ENTITY_NOT_FOUND")
    }

    private fun redeemReward(u: User, rewardId: String): Answer {
        val reward = rewardsJson(u).firstOrNull { it.jsonObject.str("reward_id") == rewardId } ?: return Answer.error(404, "ENTITY_NOT_FOUND")
        if (rewardId in u.redeemedRewards) return Answer.error(400, "REWARD_ALREADY_REDEEMED")
        if (reward.jsonObject.str("status") == "EXPIRED") return Answer.error(400, "REWARD_EXPIRED")
        u.redeemedRewards[rewardId] = ZonedDateTime.now(ZoneOffset.UTC).toString()
        return Answer.ok(rewardsJson(u).first { it.jsonObject.str("reward_id") == rewardId })
    }
}

private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
private fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject
/** The donation row's id for a donatable bag is this prefix and the bag's id: an order made by that id donates the bag. */
private const val DONATION = "donation-"
