/*
 * Turns an `Order` into the bound parameters of one of two prepared statements on the `orders`
 * table. Room calls `createQuery` to get the SQL it compiles, then calls `bind` for each entity.
 * The `Any` overload casts to `Order` and hands off to the typed `bind`. In update mode, each
 * field goes to a fixed 1-based placeholder index. Embedded objects are flattened into prefixed
 * columns, and a null embedded object sets all of its columns to NULL. The indexes in `bind` must
 * follow the column order in the UPDATE text exactly, so any column added, removed or reordered
 * has to change both places together.
 */
package app.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.app.tgtg.gateway.local.LocalDatabase_Impl
import com.app.tgtg.model.remote.order.Order
import app.local.converters.Converters

// Shared adapter for the `orders` table: mode 0 deletes an order by its id, any other mode updates the whole row.
class OrderDeleteUpdateAdapter(
    database: LocalDatabase_Impl,
    val dao: OrderDaoImpl,
    val mode: Int,
) : EntityDeletionOrUpdateAdapter<Any>(database) {
    /**
     * The mode picks the statement once, when Room prepares it. The delete text has one
     * placeholder. The update text has 100 SET placeholders plus the `orderId` in WHERE, 101 in
     * all, matching the highest index `bind` uses.
     */
    override fun createQuery(): String = when (mode) {
        // The only placeholder here is the order id, which `bind` fills at index 1 before
        // returning early.
        0 -> "DELETE FROM `orders` WHERE `orderId` = ?"
        else -> "UPDATE OR ABORT `orders` SET `cancelUntil` = ?,`confirmationEmail` = ?,`foodHandlingInstruction` = ?,`buffetHandlingInstruction` = ?,`canUserSupplyPackaging` = ?,`packagingOption` = ?,`isRated` = ?,`canBeRated` = ?,`itemCollectionInfo` = ?,`itemId` = ?,`itemName` = ?,`storeTimeZone` = ?,`quantity` = ?,`overallRating` = ?,`orderId` = ?,`state` = ?,`storeBranch` = ?,`storeId` = ?,`storeName` = ?,`timeOfPurchase` = ?,`isBuffet` = ?,`canShowBestBeforeExplainer` = ?,`orderType` = ?,`pickupWindowChanged` = ?,`paymentMethodDisplayName` = ?,`cancelledOrRefundedAtUtc` = ?,`redeemedAtUtc` = ?,`supportReqCreatedAtUtc` = ?,`expectedBankDays` = ?,`paymentState` = ?,`cancellingEntity` = ?,`isSupportAvailable` = ?,`isExcludedFromExpenseRating` = ?,`needsSync` = ?,`hasCollectionTimeChanged` = ?,`hasCollectionStateChanged` = ?,`calendarEventId` = ?,`hasDynamicPrice` = ?,`invitationId` = ?,`redeemingUserId` = ?,`isDonation` = ?,`isEligibleForReward` = ?,`hasMultiplePayments` = ?,`itemCategory` = ?,`cover_currentUrl` = ?,`cover_pictureId` = ?,`logo_currentUrl` = ?,`logo_pictureId` = ?,`pickup_intervalStart` = ?,`pickup_intervalEnd` = ?,`information` = ?,`streetAddress` = ?,`city` = ?,`county` = ?,`postalCode` = ?,`stateOrProvince` = ?,`isoCode` = ?,`countryName` = ?,`latitude` = ?,`longitude` = ?,`currency` = ?,`decimals` = ?,`minorUnits` = ?,`total_price_currency` = ?,`total_price_decimals` = ?,`total_price_minorUnits` = ?,`redeem_intervalStart` = ?,`redeem_intervalEnd` = ?,`store_logo_currentUrl` = ?,`store_logo_pictureId` = ?,`additional_order_details_charityItemDescription` = ?,`additional_order_details_manifestUrl` = ?,`additional_order_details_nameOfRedeemer` = ?,`additional_order_details_pickupDocumentHasBeenGenerated` = ?,`additional_order_details_redeemedAt` = ?,`additional_order_details_trackAndTraceUrls` = ?,`additional_order_details_estimatedDelivery` = ?,`additional_order_details_deliveryMethod` = ?,`additional_order_details_hasProducts` = ?,`additional_order_details__user_address_name` = ?,`additional_order_details__user_address_email` = ?,`additional_order_details__user_address_phoneCountryCode` = ?,`additional_order_details__user_address_phone` = ?,`additional_order_details__user_address_address1` = ?,`additional_order_details__user_address_address2` = ?,`additional_order_details__user_address_city` = ?,`additional_order_details__user_address_state` = ?,`additional_order_details__user_address_postalCode` = ?,`additional_order_details__user_address_country` = ?,`additional_order_details__user_address_streetName` = ?,`additional_order_details__user_address_houseNumber` = ?,`additional_order_details__user_address_houseNumberAddition` = ?,`additional_order_details__user_address_userAddressType` = ?,`additional_order_details__user_address_userAddressId` = ?,`external_total_price_currency` = ?,`external_total_price_decimals` = ?,`external_total_price_minorUnits` = ?,`voucher_total_price_currency` = ?,`voucher_total_price_decimals` = ?,`voucher_total_price_minorUnits` = ? WHERE `orderId` = ?"
    }
    /**
     * The base adapter is typed on `Any`, so this cast is the only type check. Passing anything
     * but an `Order` throws a `ClassCastException` here.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any): Unit = bind(statement, entity as Order)

    internal fun bind(statement: SupportSQLiteStatement, entity: Order) {
        // The delete statement has a single placeholder, so after binding the id the method must
        // stop before the update bindings, which use indexes up to 101.
        if (mode == 0) {
            statement.bindString(1, entity.orderId)
            return
        }
        // Every nullable text column uses this pattern: `bindNull` when the field is null,
        // `bindString` otherwise. A null field therefore overwrites a stored value with NULL
        // rather than keeping it.
        if (entity.cancelUntil == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.cancelUntil)
        }
        if (entity.confirmationEmail == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.confirmationEmail)
        }
        if (entity.foodHandlingInstruction == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.foodHandlingInstruction)
        }
        if (entity.buffetHandlingInstruction == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.buffetHandlingInstruction)
        }
        // SQLite has no boolean type, so non-null flags are stored as 1 or 0. For example,
        // `canUserSupplyPackaging = true` binds 1 at index 5.
        val tmp = if (entity.canUserSupplyPackaging) 1L else 0L
        statement.bindLong(5, tmp)
        // The enum is stored by its constant name, so renaming a constant changes the text written
        // to this column.
        statement.bindString(6, entity.packagingOption.name)
        val tmp_1 = if (entity.isRated) 1L else 0L
        statement.bindLong(7, tmp_1)
        val tmp_2 = if (entity.canBeRated) 1L else 0L
        statement.bindLong(8, tmp_2)
        if (entity.itemCollectionInfo == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, entity.itemCollectionInfo)
        }
        if (entity.itemId == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, entity.itemId)
        }
        if (entity.itemName == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, entity.itemName)
        }
        if (entity.storeTimeZone == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, entity.storeTimeZone)
        }
        // `quantity` is widened to a Long, because SQLite integer binding takes only Long.
        statement.bindLong(13, entity.quantity.toLong())
        if (entity.overallRating == null) {
            statement.bindNull(14)
        } else {
            // `overallRating` is nullable but numeric. It binds NULL or its value as a Long at
            // index 14.
            statement.bindLong(14, entity.overallRating!!.toLong())
        }
        // The order id is written as a SET column here. It is bound again at 101 as the WHERE key,
        // so the same id appears twice in every update.
        statement.bindString(15, entity.orderId)
        statement.bindString(16, entity.state.name)
        if (entity.storeBranch == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, entity.storeBranch)
        }
        // `storeId` is a wrapper type, and the text stored is its `value`.
        statement.bindString(18, entity.storeId.value)
        if (entity.storeName == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, entity.storeName)
        }
        statement.bindString(20, entity.timeOfPurchase)
        val tmp_3 = if (entity.isBuffet) 1L else 0L
        statement.bindLong(21, tmp_3)
        val tmp_4 = if (entity.canShowBestBeforeExplainer) 1L else 0L
        statement.bindLong(22, tmp_4)
        // The column holds whatever the DAO's `orderTypeToString` returns for this order type.
        statement.bindString(23, dao.orderTypeToString(entity.orderType))
        val tmp_5 = if (entity.pickupWindowChanged) 1L else 0L
        statement.bindLong(24, tmp_5)
        if (entity.paymentMethodDisplayName == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25, entity.paymentMethodDisplayName)
        }
        if (entity.cancelledOrRefundedAtUtc == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26, entity.cancelledOrRefundedAtUtc)
        }
        if (entity.redeemedAtUtc == null) {
            statement.bindNull(27)
        } else {
            statement.bindString(27, entity.redeemedAtUtc)
        }
        if (entity.supportReqCreatedAtUtc == null) {
            statement.bindNull(28)
        } else {
            statement.bindString(28, entity.supportReqCreatedAtUtc)
        }
        statement.bindLong(29, entity.expectedBankDays.toLong())
        // `paymentState` is a nullable enum. It is stored by name, or as NULL when absent.
        val _tmp = entity.paymentState
        if (_tmp == null) {
            statement.bindNull(30)
        } else {
            statement.bindString(30, _tmp.name)
        }
        val _tmp_1 = entity.cancellingEntity
        if (_tmp_1 == null) {
            statement.bindNull(31)
        } else {
            statement.bindString(31, _tmp_1.name)
        }
        val tmp_6 = if (entity.isSupportAvailable) 1L else 0L
        statement.bindLong(32, tmp_6)
        val tmp_7 = if (entity.isExcludedFromExpenseRating) 1L else 0L
        statement.bindLong(33, tmp_7)
        // `needsSync` is a nullable Boolean, so it has three states: null binds NULL, true binds
        // 1, false binds 0. It is mapped to an Int first and then widened to a Long.
        val _tmp_2 = entity.needsSync
        val _tmp_3 = _tmp_2?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
            statement.bindNull(34)
        } else {
            statement.bindLong(34, _tmp_3.toLong())
        }
        val tmp_8 = if (entity.hasCollectionTimeChanged) 1L else 0L
        statement.bindLong(35, tmp_8)
        val tmp_9 = if (entity.hasCollectionStateChanged) 1L else 0L
        statement.bindLong(36, tmp_9)
        // `calendarEventId` is numeric and always bound, so it never writes NULL.
        statement.bindLong(37, entity.calendarEventId.toLong())
        val _tmp_4 = entity.hasDynamicPrice
        val _tmp_5 = _tmp_4?.let { if (it) 1 else 0 }
        if (_tmp_5 == null) {
            statement.bindNull(38)
        } else {
            statement.bindLong(38, _tmp_5.toLong())
        }
        if (entity.invitationId == null) {
            statement.bindNull(39)
        } else {
            statement.bindString(39, entity.invitationId)
        }
        if (entity.redeemingUserId == null) {
            statement.bindNull(40)
        } else {
            // `redeemingUserId` is a wrapper, and only its `value` string is stored.
            statement.bindString(40, entity.redeemingUserId.value)
        }
        val tmp_10 = if (entity.isDonation) 1L else 0L
        statement.bindLong(41, tmp_10)
        val tmp_11 = if (entity.isEligibleForReward) 1L else 0L
        statement.bindLong(42, tmp_11)
        val tmp_12 = if (entity.hasMultiplePayments) 1L else 0L
        statement.bindLong(43, tmp_12)
        if (entity.itemCategory == null) {
            statement.bindNull(44)
        } else {
            // `itemCategory` goes through the DAO's converter, and only when it is non-null.
            statement.bindString(44, dao.itemCategoryToString(entity.itemCategory))
        }
        // The cover image is flattened into `cover_currentUrl` (45) and `cover_pictureId` (46).
        // When the image object is null, both columns become NULL, so an update clears a
        // previously stored cover.
        val _tmp_6 = entity.itemCoverImage
        if (_tmp_6 != null) {
            if (_tmp_6.currentUrl == null) {
                statement.bindNull(45)
            } else {
                statement.bindString(45, _tmp_6.currentUrl)
            }
            if (_tmp_6.pictureId == null) {
                statement.bindNull(46)
            } else {
                statement.bindString(46, _tmp_6.pictureId)
            }
        } else {
            statement.bindNull(45)
            statement.bindNull(46)
        }
        // The item logo follows the same pattern as the cover, using columns 47 and 48
        // (`logo_currentUrl`, `logo_pictureId`).
        val _tmp_7 = entity.itemLogo
        if (_tmp_7 != null) {
            if (_tmp_7.currentUrl == null) {
                statement.bindNull(47)
            } else {
                statement.bindString(47, _tmp_7.currentUrl)
            }
            if (_tmp_7.pictureId == null) {
                statement.bindNull(48)
            } else {
                statement.bindString(48, _tmp_7.pictureId)
            }
        } else {
            statement.bindNull(47)
            statement.bindNull(48)
        }
        // The pickup interval fills `pickup_intervalStart` (49) and `pickup_intervalEnd` (50). A
        // null interval clears both.
        val _tmp_8 = entity.pickupInterval
        if (_tmp_8 != null) {
            if (_tmp_8.intervalStart == null) {
                statement.bindNull(49)
            } else {
                statement.bindString(49, _tmp_8.intervalStart)
            }
            if (_tmp_8.intervalEnd == null) {
                statement.bindNull(50)
            } else {
                statement.bindString(50, _tmp_8.intervalEnd)
            }
        } else {
            statement.bindNull(49)
            statement.bindNull(50)
        }
        // The pickup location spans ten columns. `information` is at 51, the address fields at 52
        // to 56, the nested country at 57 and 58, and the coordinates at 59 and 60.
        val _tmp_9 = entity.pickupLocation
        if (_tmp_9 != null) {
            if (_tmp_9.information == null) {
                statement.bindNull(51)
            } else {
                statement.bindString(51, _tmp_9.information)
            }
            // The address is read without a null check, so once `pickupLocation` is present its
            // address is treated as present too.
            val _tmp_10_1 = _tmp_9.address
            if (_tmp_10_1.streetAddress == null) {
                statement.bindNull(52)
            } else {
                statement.bindString(52, _tmp_10_1.streetAddress)
            }
            if (_tmp_10_1.city == null) {
                statement.bindNull(53)
            } else {
                statement.bindString(53, _tmp_10_1.city)
            }
            if (_tmp_10_1.county == null) {
                statement.bindNull(54)
            } else {
                statement.bindString(54, _tmp_10_1.county)
            }
            if (_tmp_10_1.postalCode == null) {
                statement.bindNull(55)
            } else {
                statement.bindString(55, _tmp_10_1.postalCode)
            }
            if (_tmp_10_1.stateOrProvince == null) {
                statement.bindNull(56)
            } else {
                statement.bindString(56, _tmp_10_1.stateOrProvince)
            }
            // The country sits one level deeper. A null country leaves only 57 and 58 NULL, while
            // the address columns 52 to 56 keep their bound values.
            val _tmp_11_1 = _tmp_10_1.pickupCountry
            if (_tmp_11_1 != null) {
                if (_tmp_11_1.isoCode == null) {
                    statement.bindNull(57)
                } else {
                    statement.bindString(57, _tmp_11_1.isoCode)
                }
                if (_tmp_11_1.countryName == null) {
                    statement.bindNull(58)
                } else {
                    statement.bindString(58, _tmp_11_1.countryName)
                }
            } else {
                statement.bindNull(57)
                statement.bindNull(58)
            }
            val _tmp_12_1 = _tmp_9.latLngInfo
            if (_tmp_12_1 != null) {
                // Latitude and longitude are bound as REAL values. A null `latLngInfo` sets both
                // to NULL.
                statement.bindDouble(59, _tmp_12_1.latitude)
                statement.bindDouble(60, _tmp_12_1.longitude)
            } else {
                statement.bindNull(59)
                statement.bindNull(60)
            }
        } else {
            // With no pickup location, all ten columns are bound NULL, including the nested
            // country and coordinate columns. This keeps every index from 51 to 60 bound.
            statement.bindNull(51)
            statement.bindNull(52)
            statement.bindNull(53)
            statement.bindNull(54)
            statement.bindNull(55)
            statement.bindNull(56)
            statement.bindNull(57)
            statement.bindNull(58)
            statement.bindNull(59)
            statement.bindNull(60)
        }
        // The price is spread over the unprefixed `currency`, `decimals` and `minorUnits` columns
        // (61 to 63). A null price binds all three as NULL.
        val _tmp_13 = entity.price
        if (_tmp_13 != null) {
            statement.bindString(61, _tmp_13.currency)
            statement.bindLong(62, _tmp_13.decimals.toLong())
            statement.bindLong(63, _tmp_13.minorUnits.toLong())
        } else {
            statement.bindNull(61)
            statement.bindNull(62)
            statement.bindNull(63)
        }
        // `totalPrice` is not null-checked, so indexes 64 to 66 always receive real values.
        val _tmp_14 = entity.totalPrice
        statement.bindString(64, _tmp_14.currency)
        statement.bindLong(65, _tmp_14.decimals.toLong())
        statement.bindLong(66, _tmp_14.minorUnits.toLong())
        // The redeem interval uses columns 67 and 68 in the same start/end pattern as the pickup
        // interval.
        val _tmp_15 = entity.redeemInterval
        if (_tmp_15 != null) {
            if (_tmp_15.intervalStart == null) {
                statement.bindNull(67)
            } else {
                statement.bindString(67, _tmp_15.intervalStart)
            }
            if (_tmp_15.intervalEnd == null) {
                statement.bindNull(68)
            } else {
                statement.bindString(68, _tmp_15.intervalEnd)
            }
        } else {
            statement.bindNull(67)
            statement.bindNull(68)
        }
        // The store logo uses columns 69 and 70, which are separate from the item logo at 47 and
        // 48.
        val _tmp_16 = entity.storeLogo
        if (_tmp_16 != null) {
            if (_tmp_16.currentUrl == null) {
                statement.bindNull(69)
            } else {
                statement.bindString(69, _tmp_16.currentUrl)
            }
            if (_tmp_16.pictureId == null) {
                statement.bindNull(70)
            } else {
                statement.bindString(70, _tmp_16.pictureId)
            }
        } else {
            statement.bindNull(69)
            statement.bindNull(70)
        }
        // The additional order details cover indexes 71 to 94. This includes the nested user
        // address at 80 to 94, so a null here must clear all 24 columns.
        val _tmp_17 = entity.additionalOrderInformation
        if (_tmp_17 != null) {
            if (_tmp_17.charityItemDescription == null) {
                statement.bindNull(71)
            } else {
                statement.bindString(71, _tmp_17.charityItemDescription)
            }
            if (_tmp_17.manifestUrl == null) {
                statement.bindNull(72)
            } else {
                statement.bindString(72, _tmp_17.manifestUrl)
            }
            if (_tmp_17.nameOfRedeemer == null) {
                statement.bindNull(73)
            } else {
                statement.bindString(73, _tmp_17.nameOfRedeemer)
            }
            // `pickupDocumentHasBeenGenerated` is a nullable Boolean, stored with the same
            // null/1/0 mapping as `needsSync`.
            val _tmp_18 = _tmp_17.pickupDocumentHasBeenGenerated
            val _tmp_19 = _tmp_18?.let { if (it) 1 else 0 }
            if (_tmp_19 == null) {
                statement.bindNull(74)
            } else {
                statement.bindLong(74, _tmp_19.toLong())
            }
            if (_tmp_17.redeemedAt == null) {
                statement.bindNull(75)
            } else {
                statement.bindString(75, _tmp_17.redeemedAt)
            }
            // The track-and-trace URLs are turned into a single string by `Converters`. When the
            // converter returns null, the column is NULL.
            val _tmp_20 = Converters.trackAndTraceUrlsToString(_tmp_17.trackAndTraceUrls)
            if (_tmp_20 == null) {
                statement.bindNull(76)
            } else {
                statement.bindString(76, _tmp_20)
            }
            if (_tmp_17.estimatedDelivery == null) {
                statement.bindNull(77)
            } else {
                statement.bindString(77, _tmp_17.estimatedDelivery)
            }
            if (_tmp_17.deliveryMethod == null) {
                statement.bindNull(78)
            } else {
                // The delivery method is stored as the text the DAO's converter gives, and only
                // when it is non-null.
                statement.bindString(78, dao.deliveryMethodToString(_tmp_17.deliveryMethod))
            }
            // `hasProducts` is a plain Boolean, so index 79 is always 0 or 1 while the details
            // object exists.
            val tmp_13 = if (_tmp_17.hasProducts) 1L else 0L
            statement.bindLong(79, tmp_13)
            // The user address fills fifteen columns, from 80 to 94. A null address sets only
            // those to NULL and keeps the detail columns from 71 to 79.
            val _tmp_21 = _tmp_17.userAddress
            if (_tmp_21 != null) {
                if (_tmp_21.name == null) {
                    statement.bindNull(80)
                } else {
                    statement.bindString(80, _tmp_21.name)
                }
                if (_tmp_21.email == null) {
                    statement.bindNull(81)
                } else {
                    statement.bindString(81, _tmp_21.email)
                }
                if (_tmp_21.phoneCountryCode == null) {
                    statement.bindNull(82)
                } else {
                    statement.bindString(82, _tmp_21.phoneCountryCode)
                }
                if (_tmp_21.phone == null) {
                    statement.bindNull(83)
                } else {
                    statement.bindString(83, _tmp_21.phone)
                }
                if (_tmp_21.address1 == null) {
                    statement.bindNull(84)
                } else {
                    statement.bindString(84, _tmp_21.address1)
                }
                if (_tmp_21.address2 == null) {
                    statement.bindNull(85)
                } else {
                    statement.bindString(85, _tmp_21.address2)
                }
                if (_tmp_21.city == null) {
                    statement.bindNull(86)
                } else {
                    statement.bindString(86, _tmp_21.city)
                }
                if (_tmp_21.state == null) {
                    statement.bindNull(87)
                } else {
                    statement.bindString(87, _tmp_21.state)
                }
                if (_tmp_21.postalCode == null) {
                    statement.bindNull(88)
                } else {
                    statement.bindString(88, _tmp_21.postalCode)
                }
                if (_tmp_21.country == null) {
                    statement.bindNull(89)
                } else {
                    statement.bindString(89, _tmp_21.country)
                }
                if (_tmp_21.streetName == null) {
                    statement.bindNull(90)
                } else {
                    statement.bindString(90, _tmp_21.streetName)
                }
                if (_tmp_21.houseNumber == null) {
                    statement.bindNull(91)
                } else {
                    statement.bindString(91, _tmp_21.houseNumber)
                }
                if (_tmp_21.houseNumberAddition == null) {
                    statement.bindNull(92)
                } else {
                    statement.bindString(92, _tmp_21.houseNumberAddition)
                }
                if (_tmp_21.userAddressType == null) {
                    statement.bindNull(93)
                } else {
                    // The address type is written through the DAO's converter, like the other
                    // type-valued columns.
                    statement.bindString(93, dao.addressTypeToString(_tmp_21.userAddressType))
                }
                if (_tmp_21.userAddressId == null) {
                    statement.bindNull(94)
                } else {
                    statement.bindString(94, _tmp_21.userAddressId)
                }
            } else {
                // Each of the fifteen address indexes must still be bound, or the statement would
                // keep whatever an earlier bind left at that index.
                statement.bindNull(80)
                statement.bindNull(81)
                statement.bindNull(82)
                statement.bindNull(83)
                statement.bindNull(84)
                statement.bindNull(85)
                statement.bindNull(86)
                statement.bindNull(87)
                statement.bindNull(88)
                statement.bindNull(89)
                statement.bindNull(90)
                statement.bindNull(91)
                statement.bindNull(92)
                statement.bindNull(93)
                statement.bindNull(94)
            }
        } else {
            // With no details object, all 24 columns from 71 to 94 are NULL, including the user
            // address columns nested inside it.
            statement.bindNull(71)
            statement.bindNull(72)
            statement.bindNull(73)
            statement.bindNull(74)
            statement.bindNull(75)
            statement.bindNull(76)
            statement.bindNull(77)
            statement.bindNull(78)
            statement.bindNull(79)
            statement.bindNull(80)
            statement.bindNull(81)
            statement.bindNull(82)
            statement.bindNull(83)
            statement.bindNull(84)
            statement.bindNull(85)
            statement.bindNull(86)
            statement.bindNull(87)
            statement.bindNull(88)
            statement.bindNull(89)
            statement.bindNull(90)
            statement.bindNull(91)
            statement.bindNull(92)
            statement.bindNull(93)
            statement.bindNull(94)
        }
        // The part of the total paid through an external provider fills 95 to 97. A null value
        // clears all three.
        val _tmp_22 = entity.totalPricePaidWithExternalProvider
        if (_tmp_22 != null) {
            statement.bindString(95, _tmp_22.currency)
            statement.bindLong(96, _tmp_22.decimals.toLong())
            statement.bindLong(97, _tmp_22.minorUnits.toLong())
        } else {
            statement.bindNull(95)
            statement.bindNull(96)
            statement.bindNull(97)
        }
        // The part of the total paid with a voucher fills 98 to 100, the last SET columns.
        val _tmp_23 = entity.totalPricePaidWithVoucher
        if (_tmp_23 != null) {
            statement.bindString(98, _tmp_23.currency)
            statement.bindLong(99, _tmp_23.decimals.toLong())
            statement.bindLong(100, _tmp_23.minorUnits.toLong())
        } else {
            statement.bindNull(98)
            statement.bindNull(99)
            statement.bindNull(100)
        }
        // The WHERE key is bound here. If no row has this `orderId`, the UPDATE changes nothing,
        // and `OR ABORT` makes a constraint violation abort the statement.
        statement.bindString(101, entity.orderId)
    }

}
