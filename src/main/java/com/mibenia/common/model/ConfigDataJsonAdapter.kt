/*
 * Converts between JSON objects and ConfigData in both directions using Moshi. Reading walks the
 * object once. It matches each key against a fixed name table by index, decodes the value with a
 * delegate adapter for its type, and records in three bit masks which defaulted constructor
 * parameters appeared. When every defaulted parameter appeared, the primary constructor is called;
 * otherwise a synthetic constructor, found by reflection, gets the masks so Kotlin fills in the
 * missing defaults. The mutable hasGetTwoFactorResult property is assigned after construction on
 * both paths, and writing emits every property in table order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are obtained once from the given Moshi instance and reused on every call. The
 * only state that changes after construction is the cached constructor reference.
 */
public class ConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigData>() {
  /**
   * The position of each name here is the index selectName returns and the branch number in
   * fromJson. Inserting, removing or reordering a name therefore shifts every later branch and
   * every mask bit derived from it. Indices 0 to 90 follow the constructor parameter order used by
   * newInstance below; index 91, hasGetTwoFactorResult, is read but not passed to any constructor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "captchaCloudflareAppId",
      "platformId",
      "chatHost",
      "chatOpen",
      "customerServiceUrl",
      "customerServiceUrl2",
      "enableModifyBank",
      "enableWithdrawEmail",
      "enableWithdrawFullName",
      "enableWithdrawPhone",
      "enableWithdrawQQ",
      "enableWithdrawWechat",
      "imageList",
      "maintainInfo",
      "maintainStatus",
      "sportMaintainStatus",
      "minRechMoney",
      "mobileAppDownUrl",
      "resServerHost",
      "resServerUploadHost",
      "serverTime",
      "thirdOpen",
      "thirdTransferOpen",
      "thirdTransferUnit",
      "sportAnimation",
      "sportStream",
      "liveUrl",
      "enableMinRemainingBalance",
      "minRemainingBalance",
      "presetBetAmount",
      "systemCurrencySign",
      "systemCurrency",
      "realNameRechargeVerified",
      "realNameWithdrawVerified",
      "perBetMaxAmount",
      "perBetMinAmount",
      "selfRestraintVerified",
      "supportLanguage",
      "wsHost",
      "creditSystem",
      "firstRechLessAmountLimit",
      "idUploadNumber",
      "identityTypeList",
      "handicapShow",
      "enableLockBalance",
      "loginGameKyc",
      "minFrozeDay",
      "enableEmailReg",
      "frontEntranceStatus",
      "androidCarouselStatus",
      "carouselInterval",
      "cmsUrl",
      "reviewedVersionUrl",
      "facebookLinkConfig",
      "instagramLinkConfig",
      "youtubeLinkConfig",
      "twitterLinkConfig",
      "tiktokLinkConfig",
      "telegramLinkConfig",
      "viberLinkConfig",
      "whatsappLinkConfig",
      "selectedDepositAmountSettingList",
      "auditFailureRestrictsWithdrawalsSwitch",
      "noLoginWitchVideoOrAnimation",
      "homeGamesList",
      "jackpotSwitch",
      "isNeedOTPBank",
      "customerServiceEmailAddress",
      "firstPhoneGiveMoney",
      "enableRetrieveWithdrawPassword",
      "identityTabTypeList",
      "idScanHost",
      "captchaType",
      "captchaAppId",
      "bkFinalScoreNewGameplaySwitch",
      "registerTermsDefaultCheckedSwitch",
      "kycsupplierSelectionValue",
      "sbSportSwitch",
      "servicePhoneNationNumber",
      "servicePhoneNumber",
      "vipSwitch",
      "ageVerificationChecked",
      "gameUserDepositURL",
      "inviteUserStatus",
      "glifeMemberRechargeAndWithdrawal",
      "mayaMemberRechargeAndWithdrawal",
      "halfVerifiedCharge",
      "questSystemOpen",
      "pointSystemOpen",
      "kycPrompt",
      "christmasActivity",
      "hasGetTwoFactorResult",
  )

  /**
   * One nullable String delegate serves every String? property. The third argument only names a
   * property for Moshi's lookup error messages, so this adapter is not tied to
   * captchaCloudflareAppId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "captchaCloudflareAppId")

  /**
   * Boxed Long type, so a JSON null decodes to null instead of failing; platformId and serverTime
   * both use it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "platformId")

  /**
   * A parameterized List<ImageData> type makes Moshi resolve an element adapter for ImageData;
   * only imageList uses it.
   */
  private val nullableListOfImageDataAdapter: JsonAdapter<List<ImageData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageData::class.java), emptySet(),
      "imageList")

  /**
   * Boxed Double for thirdTransferUnit, the only floating-point property.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "thirdTransferUnit")

  /**
   * Shared by presetBetAmount and selectedDepositAmountSettingList; the elements use the boxed
   * Integer type because a generic List cannot hold primitives.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "presetBetAmount")

  /**
   * Same String type as nullableStringAdapter but typed non-null; fromJson turns a null result
   * from it into an error for supportLanguage and wsHost.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "supportLanguage")

  /**
   * Boxed Int for Int? properties such as creditSystem, loginGameKyc and questSystemOpen, where a
   * JSON null is kept as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "creditSystem")

  /**
   * Serves both identityTypeList and identityTabTypeList, which share the element type
   * IdentityType.
   */
  private val nullableListOfIdentityTypeAdapter: JsonAdapter<List<IdentityType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IdentityType::class.java),
      emptySet(), "identityTypeList")

  /**
   * Decodes homeGamesList through whatever adapter Moshi resolves for HomeGameBean.
   */
  private val nullableListOfHomeGameBeanAdapter: JsonAdapter<List<HomeGameBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeGameBean::class.java),
      emptySet(), "homeGamesList")

  /**
   * Primitive int type for the non-null Int properties from jackpotSwitch onward; each use in
   * fromJson turns a null result into a JsonDataException.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "jackpotSwitch")

  /**
   * Used only for christmasActivity, a non-null Boolean with a default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "christmasActivity")

  /**
   * Boxed Boolean for hasGetTwoFactorResult, whose JSON null is kept rather than rejected.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasGetTwoFactorResult")

  /**
   * Caches the synthetic defaults constructor after the first reflective lookup in fromJson.
   * Volatile makes a stored reference visible to other threads. Two threads racing on the first
   * lookup may each look it up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigData>? = null

  /**
   * 32 is only a starting buffer capacity; the result is always the text
   * GeneratedJsonAdapter(ConfigData).
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ConfigData").append(')') }

  /**
   * Reads one JSON object and builds a ConfigData. Keys may come in any order, and a repeated key
   * overwrites the earlier value. Unknown keys are skipped. A JSON null for a non-null property
   * throws JsonDataException.
   */
  override fun fromJson(reader: JsonReader): ConfigData {
    // Each local holds the decoded value of one constructor parameter, with null meaning not seen
    // yet. For parameters that no mask tracks, an absent key reaches the constructor as this null.
    var captchaCloudflareAppId: String? = null
    var platformId: Long? = null
    var chatHost: String? = null
    var chatOpen: String? = null
    var customerServiceUrl: String? = null
    var customerServiceUrl2: String? = null
    var enableModifyBank: String? = null
    var enableWithdrawEmail: String? = null
    var enableWithdrawFullName: String? = null
    var enableWithdrawPhone: String? = null
    var enableWithdrawQQ: String? = null
    var enableWithdrawWechat: String? = null
    var imageList: List<ImageData>? = null
    var maintainInfo: String? = null
    var maintainStatus: String? = null
    var sportMaintainStatus: String? = null
    var minRechMoney: String? = null
    var mobileAppDownUrl: String? = null
    var resServerHost: String? = null
    var resServerUploadHost: String? = null
    var serverTime: Long? = null
    var thirdOpen: String? = null
    var thirdTransferOpen: String? = null
    var thirdTransferUnit: Double? = null
    var sportAnimation: String? = null
    var sportStream: String? = null
    var liveUrl: String? = null
    var enableMinRemainingBalance: String? = null
    var minRemainingBalance: String? = null
    var presetBetAmount: List<Int>? = null
    var systemCurrencySign: String? = null
    var systemCurrency: String? = null
    var realNameRechargeVerified: String? = null
    var realNameWithdrawVerified: String? = null
    var perBetMaxAmount: String? = null
    var perBetMinAmount: String? = null
    var selfRestraintVerified: String? = null
    var supportLanguage: String? = null
    var wsHost: String? = null
    var creditSystem: Int? = null
    var firstRechLessAmountLimit: String? = null
    var idUploadNumber: String? = null
    var identityTypeList: List<IdentityType>? = null
    var handicapShow: String? = null
    var enableLockBalance: String? = null
    var loginGameKyc: Int? = null
    var minFrozeDay: Int? = null
    var enableEmailReg: String? = null
    var frontEntranceStatus: String? = null
    var androidCarouselStatus: String? = null
    var carouselInterval: String? = null
    var cmsUrl: String? = null
    var reviewedVersionUrl: String? = null
    var facebookLinkConfig: String? = null
    var instagramLinkConfig: String? = null
    var youtubeLinkConfig: String? = null
    var twitterLinkConfig: String? = null
    var tiktokLinkConfig: String? = null
    var telegramLinkConfig: String? = null
    var viberLinkConfig: String? = null
    var whatsappLinkConfig: String? = null
    var selectedDepositAmountSettingList: List<Int>? = null
    var auditFailureRestrictsWithdrawalsSwitch: Int? = null
    var noLoginWitchVideoOrAnimation: Int? = null
    var homeGamesList: List<HomeGameBean>? = null
    // Non-null Int parameters start at 0 rather than null because the synthetic constructor takes
    // a primitive int in that slot, and reflection cannot unbox null. When the key is absent, the
    // mask bit stays set and the constructor ignores this 0 in favour of the declared default.
    var jackpotSwitch: Int? = 0
    var isNeedOTPBank: Int? = 0
    var customerServiceEmailAddress: String? = null
    var firstPhoneGiveMoney: Int? = 0
    var enableRetrieveWithdrawPassword: String? = null
    var identityTabTypeList: List<IdentityType>? = null
    var idScanHost: String? = null
    var captchaType: Int? = 0
    var captchaAppId: String? = null
    var bkFinalScoreNewGameplaySwitch: Int? = 0
    var registerTermsDefaultCheckedSwitch: Int? = 0
    var kycsupplierSelectionValue: Int? = 0
    var sbSportSwitch: Int? = 0
    var servicePhoneNationNumber: String? = null
    var servicePhoneNumber: String? = null
    var vipSwitch: Int? = 0
    var ageVerificationChecked: Int? = 0
    var gameUserDepositURL: String? = null
    var inviteUserStatus: Int? = 0
    var glifeMemberRechargeAndWithdrawal: Int? = 0
    var mayaMemberRechargeAndWithdrawal: Int? = 0
    var halfVerifiedCharge: Int? = 0
    var questSystemOpen: Int? = null
    var pointSystemOpen: Int? = null
    var kycPrompt: Int? = null
    // false is the same kind of placeholder, for the primitive boolean slot of christmasActivity.
    var christmasActivity: Boolean? = false
    // hasGetTwoFactorResult is not a constructor parameter, so its value waits here until the
    // object exists.
    var hasGetTwoFactorResult_: Boolean? = null
    // Separates an absent key from an explicit JSON null. When the key is absent, the property
    // keeps ConfigData's own initial value; an explicit null overwrites it with null.
    var hasGetTwoFactorResultSet = false
    // Bit i of mask0 stands for parameter index i, and all bits start set, meaning not supplied.
    // Reading a key that has a default clears its bit: presetBetAmount at index 29 clears bit 29
    // through 0xdfffffff.
    var mask0 = -1
    // mask1 covers indices 32 to 63, so parameter n uses bit n − 32; realNameRechargeVerified at
    // 32 uses bit 0.
    var mask1 = -1
    // mask2 covers indices 64 to 90 with bit n − 64; bits 27 to 31 belong to no parameter and stay
    // set.
    var mask2 = -1
    // Throws JsonDataException unless the next token opens an object.
    reader.beginObject()
    // Runs until the closing brace, so an empty object leaves every local at its initial value and
    // every mask at -1.
    while (reader.hasNext()) {
      // selectName consumes the next name and returns its index when it matches options; otherwise
      // it returns -1 and leaves the name unread.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unmatched name and its whole value, including any nested object or array,
          // must be consumed so the next pass starts at the following key.
          reader.skipName()
          reader.skipValue()
        }
        // Single-line branches belong to parameters that no mask tracks, so an absent key and a
        // JSON null both leave the local null.
        0 -> captchaCloudflareAppId = nullableStringAdapter.fromJson(reader)
        1 -> platformId = nullableLongAdapter.fromJson(reader)
        2 -> chatHost = nullableStringAdapter.fromJson(reader)
        3 -> chatOpen = nullableStringAdapter.fromJson(reader)
        4 -> customerServiceUrl = nullableStringAdapter.fromJson(reader)
        5 -> customerServiceUrl2 = nullableStringAdapter.fromJson(reader)
        6 -> enableModifyBank = nullableStringAdapter.fromJson(reader)
        7 -> enableWithdrawEmail = nullableStringAdapter.fromJson(reader)
        8 -> enableWithdrawFullName = nullableStringAdapter.fromJson(reader)
        9 -> enableWithdrawPhone = nullableStringAdapter.fromJson(reader)
        10 -> enableWithdrawQQ = nullableStringAdapter.fromJson(reader)
        11 -> enableWithdrawWechat = nullableStringAdapter.fromJson(reader)
        12 -> imageList = nullableListOfImageDataAdapter.fromJson(reader)
        13 -> maintainInfo = nullableStringAdapter.fromJson(reader)
        14 -> maintainStatus = nullableStringAdapter.fromJson(reader)
        15 -> sportMaintainStatus = nullableStringAdapter.fromJson(reader)
        16 -> minRechMoney = nullableStringAdapter.fromJson(reader)
        17 -> mobileAppDownUrl = nullableStringAdapter.fromJson(reader)
        18 -> resServerHost = nullableStringAdapter.fromJson(reader)
        19 -> resServerUploadHost = nullableStringAdapter.fromJson(reader)
        20 -> serverTime = nullableLongAdapter.fromJson(reader)
        21 -> thirdOpen = nullableStringAdapter.fromJson(reader)
        22 -> thirdTransferOpen = nullableStringAdapter.fromJson(reader)
        23 -> thirdTransferUnit = nullableDoubleAdapter.fromJson(reader)
        24 -> sportAnimation = nullableStringAdapter.fromJson(reader)
        25 -> sportStream = nullableStringAdapter.fromJson(reader)
        26 -> liveUrl = nullableStringAdapter.fromJson(reader)
        27 -> enableMinRemainingBalance = nullableStringAdapter.fromJson(reader)
        28 -> minRemainingBalance = nullableStringAdapter.fromJson(reader)
        29 -> {
          presetBetAmount = nullableListOfIntAdapter.fromJson(reader)
          // A defaulted key clears its bit whenever it is present, even with a null value. An
          // explicit null therefore reaches the constructor as null instead of being replaced by
          // the default.
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> systemCurrencySign = nullableStringAdapter.fromJson(reader)
        31 -> {
          systemCurrency = nullableStringAdapter.fromJson(reader)
          // 0x7fffffff has only the sign bit clear, which is bit 31 for systemCurrency at index
          // 31.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          realNameRechargeVerified = nullableStringAdapter.fromJson(reader)
          // Index 32 is the first parameter in mask1, and 0xfffffffe clears its bit 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          realNameWithdrawVerified = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> perBetMaxAmount = nullableStringAdapter.fromJson(reader)
        35 -> perBetMinAmount = nullableStringAdapter.fromJson(reader)
        36 -> selfRestraintVerified = nullableStringAdapter.fromJson(reader)
        // supportLanguage is a non-null String with a default. A JSON null throws
        // JsonDataException naming the property and the JSON key. An absent key leaves bit 5 (37 −
        // 32) set, so the default applies.
        37 -> {
          supportLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "supportLanguage", "supportLanguage", reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        // Same rule with bit 6 (38 − 32). A payload without wsHost leaves mask1 at 0xdfff9f5c
        // instead of 0xdfff9f1c, so construction takes the reflection path.
        38 -> {
          wsHost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wsHost",
              "wsHost", reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          // Nullable and defaulted: a JSON null stays null, while absence uses the default; bit 7
          // is 39 − 32.
          creditSystem = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> firstRechLessAmountLimit = nullableStringAdapter.fromJson(reader)
        41 -> idUploadNumber = nullableStringAdapter.fromJson(reader)
        42 -> identityTypeList = nullableListOfIdentityTypeAdapter.fromJson(reader)
        43 -> handicapShow = nullableStringAdapter.fromJson(reader)
        44 -> enableLockBalance = nullableStringAdapter.fromJson(reader)
        45 -> {
          // 0xffffdfff clears bit 13, which is index 45 − 32.
          loginGameKyc = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          // Bit 14 for index 46.
          minFrozeDay = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> enableEmailReg = nullableStringAdapter.fromJson(reader)
        48 -> frontEntranceStatus = nullableStringAdapter.fromJson(reader)
        49 -> androidCarouselStatus = nullableStringAdapter.fromJson(reader)
        50 -> carouselInterval = nullableStringAdapter.fromJson(reader)
        51 -> cmsUrl = nullableStringAdapter.fromJson(reader)
        52 -> reviewedVersionUrl = nullableStringAdapter.fromJson(reader)
        53 -> facebookLinkConfig = nullableStringAdapter.fromJson(reader)
        54 -> instagramLinkConfig = nullableStringAdapter.fromJson(reader)
        55 -> youtubeLinkConfig = nullableStringAdapter.fromJson(reader)
        56 -> twitterLinkConfig = nullableStringAdapter.fromJson(reader)
        57 -> tiktokLinkConfig = nullableStringAdapter.fromJson(reader)
        58 -> telegramLinkConfig = nullableStringAdapter.fromJson(reader)
        59 -> viberLinkConfig = nullableStringAdapter.fromJson(reader)
        60 -> whatsappLinkConfig = nullableStringAdapter.fromJson(reader)
        61 -> {
          // Bit 29 of mask1 is index 61; the same list adapter as presetBetAmount decodes it.
          selectedDepositAmountSettingList = nullableListOfIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xdfffffff.toInt()
        }
        // Neither of these two Int? parameters is tracked by a mask, so an absent key yields null.
        62 -> auditFailureRestrictsWithdrawalsSwitch = nullableIntAdapter.fromJson(reader)
        63 -> noLoginWitchVideoOrAnimation = nullableIntAdapter.fromJson(reader)
        64 -> homeGamesList = nullableListOfHomeGameBeanAdapter.fromJson(reader)
        // From index 64 on, bits go into mask2: jackpotSwitch at 65 clears bit 1, and 0xfffffffd
        // is all ones except that bit. homeGamesList at 64 is not tracked, so bit 0 never clears.
        65 -> {
          jackpotSwitch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "jackpotSwitch", "jackpotSwitch", reader)
          mask2 = mask2 and 0xfffffffd.toInt()
        }
        66 -> {
          isNeedOTPBank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isNeedOTPBank", "isNeedOTPBank", reader)
          mask2 = mask2 and 0xfffffffb.toInt()
        }
        67 -> customerServiceEmailAddress = nullableStringAdapter.fromJson(reader)
        // Index 68, bit 4 of mask2.
        68 -> {
          firstPhoneGiveMoney = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "firstPhoneGiveMoney", "firstPhoneGiveMoney", reader)
          mask2 = mask2 and 0xffffffef.toInt()
        }
        69 -> enableRetrieveWithdrawPassword = nullableStringAdapter.fromJson(reader)
        70 -> identityTabTypeList = nullableListOfIdentityTypeAdapter.fromJson(reader)
        71 -> idScanHost = nullableStringAdapter.fromJson(reader)
        // Index 72, bit 8; captchaType and the switches after it keep the non-null rule, where
        // null throws and absence uses the default.
        72 -> {
          captchaType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "captchaType", "captchaType", reader)
          mask2 = mask2 and 0xfffffeff.toInt()
        }
        73 -> captchaAppId = nullableStringAdapter.fromJson(reader)
        74 -> {
          bkFinalScoreNewGameplaySwitch = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bkFinalScoreNewGameplaySwitch",
              "bkFinalScoreNewGameplaySwitch", reader)
          mask2 = mask2 and 0xfffffbff.toInt()
        }
        75 -> {
          registerTermsDefaultCheckedSwitch = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("registerTermsDefaultCheckedSwitch",
              "registerTermsDefaultCheckedSwitch", reader)
          mask2 = mask2 and 0xfffff7ff.toInt()
        }
        76 -> {
          kycsupplierSelectionValue = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("kycsupplierSelectionValue",
              "kycsupplierSelectionValue", reader)
          mask2 = mask2 and 0xffffefff.toInt()
        }
        77 -> {
          sbSportSwitch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "sbSportSwitch", "sbSportSwitch", reader)
          mask2 = mask2 and 0xffffdfff.toInt()
        }
        // A nullable String with a default, bit 14 (78 − 64); an explicit null here overrides the
        // default.
        78 -> {
          servicePhoneNationNumber = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffbfff.toInt()
        }
        79 -> {
          servicePhoneNumber = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xffff7fff.toInt()
        }
        80 -> {
          vipSwitch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "vipSwitch", "vipSwitch", reader)
          mask2 = mask2 and 0xfffeffff.toInt()
        }
        81 -> {
          ageVerificationChecked = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ageVerificationChecked",
              "ageVerificationChecked", reader)
          mask2 = mask2 and 0xfffdffff.toInt()
        }
        82 -> {
          gameUserDepositURL = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffbffff.toInt()
        }
        83 -> {
          inviteUserStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "inviteUserStatus", "inviteUserStatus", reader)
          mask2 = mask2 and 0xfff7ffff.toInt()
        }
        84 -> {
          glifeMemberRechargeAndWithdrawal = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("glifeMemberRechargeAndWithdrawal",
              "glifeMemberRechargeAndWithdrawal", reader)
          mask2 = mask2 and 0xffefffff.toInt()
        }
        85 -> {
          mayaMemberRechargeAndWithdrawal = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mayaMemberRechargeAndWithdrawal",
              "mayaMemberRechargeAndWithdrawal", reader)
          mask2 = mask2 and 0xffdfffff.toInt()
        }
        86 -> {
          halfVerifiedCharge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "halfVerifiedCharge", "halfVerifiedCharge", reader)
          mask2 = mask2 and 0xffbfffff.toInt()
        }
        // Not tracked by a mask; absence leaves null.
        87 -> questSystemOpen = nullableIntAdapter.fromJson(reader)
        88 -> pointSystemOpen = nullableIntAdapter.fromJson(reader)
        89 -> kycPrompt = nullableIntAdapter.fromJson(reader)
        // Index 90 takes bit 26 of mask2 (0xfbffffff), the highest bit any parameter uses.
        90 -> {
          christmasActivity = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("christmasActivity", "christmasActivity", reader)
          mask2 = mask2 and 0xfbffffff.toInt()
        }
        // Index 91 lies past the last constructor parameter, so presence is recorded in a flag
        // instead of a mask bit.
        91 -> {
          hasGetTwoFactorResult_ = nullableBooleanAdapter.fromJson(reader)
          hasGetTwoFactorResultSet = true
        }
      }
    }
    // Consumes the closing brace. The check after it compares each mask with its value when every
    // defaulted key was present. 0x5fffffff has bits 29 and 31 clear. -536895716 is 0xdfff9f1c,
    // clear at bits 0, 1, 5, 6, 7, 13, 14 and 29. -75496727 is 0xfb8002e9, clear at bits 1, 2, 4,
    // 8, 10 to 22 and 26.
    reader.endObject()
    // 所有带默认值的参数都已读到时直接调用主构造函数
    if (mask0 == 0x5fffffff && mask1 == -536895716 && mask2 == -75496727) {
      // Reaching here means every defaulted key was read, and any null for a non-null one has
      // already thrown. The String casts and !! operators therefore meet no null. Untracked
      // parameters pass through exactly as read.
      return ConfigData(
          captchaCloudflareAppId = captchaCloudflareAppId,
          platformId = platformId,
          chatHost = chatHost,
          chatOpen = chatOpen,
          customerServiceUrl = customerServiceUrl,
          customerServiceUrl2 = customerServiceUrl2,
          enableModifyBank = enableModifyBank,
          enableWithdrawEmail = enableWithdrawEmail,
          enableWithdrawFullName = enableWithdrawFullName,
          enableWithdrawPhone = enableWithdrawPhone,
          enableWithdrawQQ = enableWithdrawQQ,
          enableWithdrawWechat = enableWithdrawWechat,
          imageList = imageList,
          maintainInfo = maintainInfo,
          maintainStatus = maintainStatus,
          sportMaintainStatus = sportMaintainStatus,
          minRechMoney = minRechMoney,
          mobileAppDownUrl = mobileAppDownUrl,
          resServerHost = resServerHost,
          resServerUploadHost = resServerUploadHost,
          serverTime = serverTime,
          thirdOpen = thirdOpen,
          thirdTransferOpen = thirdTransferOpen,
          thirdTransferUnit = thirdTransferUnit,
          sportAnimation = sportAnimation,
          sportStream = sportStream,
          liveUrl = liveUrl,
          enableMinRemainingBalance = enableMinRemainingBalance,
          minRemainingBalance = minRemainingBalance,
          presetBetAmount = presetBetAmount,
          systemCurrencySign = systemCurrencySign,
          systemCurrency = systemCurrency,
          realNameRechargeVerified = realNameRechargeVerified,
          realNameWithdrawVerified = realNameWithdrawVerified,
          perBetMaxAmount = perBetMaxAmount,
          perBetMinAmount = perBetMinAmount,
          selfRestraintVerified = selfRestraintVerified,
          supportLanguage = supportLanguage as String,
          wsHost = wsHost as String,
          creditSystem = creditSystem,
          firstRechLessAmountLimit = firstRechLessAmountLimit,
          idUploadNumber = idUploadNumber,
          identityTypeList = identityTypeList,
          handicapShow = handicapShow,
          enableLockBalance = enableLockBalance,
          loginGameKyc = loginGameKyc,
          minFrozeDay = minFrozeDay,
          enableEmailReg = enableEmailReg,
          frontEntranceStatus = frontEntranceStatus,
          androidCarouselStatus = androidCarouselStatus,
          carouselInterval = carouselInterval,
          cmsUrl = cmsUrl,
          reviewedVersionUrl = reviewedVersionUrl,
          facebookLinkConfig = facebookLinkConfig,
          instagramLinkConfig = instagramLinkConfig,
          youtubeLinkConfig = youtubeLinkConfig,
          twitterLinkConfig = twitterLinkConfig,
          tiktokLinkConfig = tiktokLinkConfig,
          telegramLinkConfig = telegramLinkConfig,
          viberLinkConfig = viberLinkConfig,
          whatsappLinkConfig = whatsappLinkConfig,
          selectedDepositAmountSettingList = selectedDepositAmountSettingList,
          auditFailureRestrictsWithdrawalsSwitch = auditFailureRestrictsWithdrawalsSwitch,
          noLoginWitchVideoOrAnimation = noLoginWitchVideoOrAnimation,
          homeGamesList = homeGamesList,
          jackpotSwitch = jackpotSwitch!!,
          isNeedOTPBank = isNeedOTPBank!!,
          customerServiceEmailAddress = customerServiceEmailAddress,
          firstPhoneGiveMoney = firstPhoneGiveMoney!!,
          enableRetrieveWithdrawPassword = enableRetrieveWithdrawPassword,
          identityTabTypeList = identityTabTypeList,
          idScanHost = idScanHost,
          captchaType = captchaType!!,
          captchaAppId = captchaAppId,
          bkFinalScoreNewGameplaySwitch = bkFinalScoreNewGameplaySwitch!!,
          registerTermsDefaultCheckedSwitch = registerTermsDefaultCheckedSwitch!!,
          kycsupplierSelectionValue = kycsupplierSelectionValue!!,
          sbSportSwitch = sbSportSwitch!!,
          servicePhoneNationNumber = servicePhoneNationNumber,
          servicePhoneNumber = servicePhoneNumber,
          vipSwitch = vipSwitch!!,
          ageVerificationChecked = ageVerificationChecked!!,
          gameUserDepositURL = gameUserDepositURL,
          inviteUserStatus = inviteUserStatus!!,
          glifeMemberRechargeAndWithdrawal = glifeMemberRechargeAndWithdrawal!!,
          mayaMemberRechargeAndWithdrawal = mayaMemberRechargeAndWithdrawal!!,
          halfVerifiedCharge = halfVerifiedCharge!!,
          questSystemOpen = questSystemOpen,
          pointSystemOpen = pointSystemOpen,
          kycPrompt = kycPrompt,
          christmasActivity = christmasActivity!!,
      ).apply {
        // Assigned only when the key was present, so an absent key keeps ConfigData's initial
        // value and an explicit null sets null.
        if (hasGetTwoFactorResultSet) {
          this.hasGetTwoFactorResult = hasGetTwoFactorResult_
        }
      }
    }
    // 否则通过带掩码的合成构造函数让缺失的参数取默认值
    val constructorRef = this.constructorRef ?:
        ConfigData::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
        String::class.java, Double::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        List::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        String::class.java,
        List::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // newInstance takes the 91 decoded values, then mask0, mask1 and mask2, then null for the
    // DefaultConstructorMarker slot. For each parameter whose bit is still set, the synthetic
    // constructor evaluates the declared default and ignores the passed placeholder. The lookup's
    // type list must match ConfigData's declaration exactly, with primitive types for non-null Int
    // and Boolean and object types for nullable ones. Otherwise getDeclaredConstructor throws
    // NoSuchMethodException.
    return constructorRef.newInstance(captchaCloudflareAppId, platformId, chatHost, chatOpen,
        customerServiceUrl, customerServiceUrl2, enableModifyBank, enableWithdrawEmail,
        enableWithdrawFullName, enableWithdrawPhone, enableWithdrawQQ, enableWithdrawWechat,
        imageList, maintainInfo, maintainStatus, sportMaintainStatus, minRechMoney,
        mobileAppDownUrl, resServerHost, resServerUploadHost, serverTime, thirdOpen,
        thirdTransferOpen, thirdTransferUnit, sportAnimation, sportStream, liveUrl,
        enableMinRemainingBalance, minRemainingBalance, presetBetAmount, systemCurrencySign,
        systemCurrency, realNameRechargeVerified, realNameWithdrawVerified, perBetMaxAmount,
        perBetMinAmount, selfRestraintVerified, supportLanguage, wsHost, creditSystem,
        firstRechLessAmountLimit, idUploadNumber, identityTypeList, handicapShow,
        enableLockBalance, loginGameKyc, minFrozeDay, enableEmailReg, frontEntranceStatus,
        androidCarouselStatus, carouselInterval, cmsUrl, reviewedVersionUrl, facebookLinkConfig,
        instagramLinkConfig, youtubeLinkConfig, twitterLinkConfig, tiktokLinkConfig,
        telegramLinkConfig, viberLinkConfig, whatsappLinkConfig, selectedDepositAmountSettingList,
        auditFailureRestrictsWithdrawalsSwitch, noLoginWitchVideoOrAnimation, homeGamesList,
        jackpotSwitch, isNeedOTPBank, customerServiceEmailAddress, firstPhoneGiveMoney,
        enableRetrieveWithdrawPassword, identityTabTypeList, idScanHost, captchaType, captchaAppId,
        bkFinalScoreNewGameplaySwitch, registerTermsDefaultCheckedSwitch, kycsupplierSelectionValue,
        sbSportSwitch, servicePhoneNationNumber, servicePhoneNumber, vipSwitch,
        ageVerificationChecked, gameUserDepositURL, inviteUserStatus,
        glifeMemberRechargeAndWithdrawal, mayaMemberRechargeAndWithdrawal, halfVerifiedCharge,
        questSystemOpen, pointSystemOpen, kycPrompt, christmasActivity, mask0, mask1, mask2, null,
    ).apply {
      // The constructor never receives this value, so it is applied after newInstance returns, as
      // on the direct path.
      if (hasGetTwoFactorResultSet) {
        this.hasGetTwoFactorResult = hasGetTwoFactorResult_
      }
    }
  }

  /**
   * Writes value_ as one JSON object with each property under the name fromJson reads, in options
   * order. Each value is delegated to the adapter for its declared type.
   */
  override fun toJson(writer: JsonWriter, value_: ConfigData?) {
    // A null root is rejected here. Callers that need nulls wrap this adapter with nullSafe(),
    // which writes the JSON null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // JsonWriter drops a name whose value is written as null unless serializeNulls is on. With
    // default settings, null properties are therefore omitted, and reading the output back treats
    // a dropped defaulted property, such as servicePhoneNumber, as absent and uses its default.
    writer.beginObject()
    writer.name("captchaCloudflareAppId")
    nullableStringAdapter.toJson(writer, value_.captchaCloudflareAppId)
    writer.name("platformId")
    nullableLongAdapter.toJson(writer, value_.platformId)
    writer.name("chatHost")
    nullableStringAdapter.toJson(writer, value_.chatHost)
    writer.name("chatOpen")
    nullableStringAdapter.toJson(writer, value_.chatOpen)
    writer.name("customerServiceUrl")
    nullableStringAdapter.toJson(writer, value_.customerServiceUrl)
    writer.name("customerServiceUrl2")
    nullableStringAdapter.toJson(writer, value_.customerServiceUrl2)
    writer.name("enableModifyBank")
    nullableStringAdapter.toJson(writer, value_.enableModifyBank)
    writer.name("enableWithdrawEmail")
    nullableStringAdapter.toJson(writer, value_.enableWithdrawEmail)
    writer.name("enableWithdrawFullName")
    nullableStringAdapter.toJson(writer, value_.enableWithdrawFullName)
    writer.name("enableWithdrawPhone")
    nullableStringAdapter.toJson(writer, value_.enableWithdrawPhone)
    writer.name("enableWithdrawQQ")
    nullableStringAdapter.toJson(writer, value_.enableWithdrawQQ)
    writer.name("enableWithdrawWechat")
    nullableStringAdapter.toJson(writer, value_.enableWithdrawWechat)
    writer.name("imageList")
    nullableListOfImageDataAdapter.toJson(writer, value_.imageList)
    writer.name("maintainInfo")
    nullableStringAdapter.toJson(writer, value_.maintainInfo)
    writer.name("maintainStatus")
    nullableStringAdapter.toJson(writer, value_.maintainStatus)
    writer.name("sportMaintainStatus")
    nullableStringAdapter.toJson(writer, value_.sportMaintainStatus)
    writer.name("minRechMoney")
    nullableStringAdapter.toJson(writer, value_.minRechMoney)
    writer.name("mobileAppDownUrl")
    nullableStringAdapter.toJson(writer, value_.mobileAppDownUrl)
    writer.name("resServerHost")
    nullableStringAdapter.toJson(writer, value_.resServerHost)
    writer.name("resServerUploadHost")
    nullableStringAdapter.toJson(writer, value_.resServerUploadHost)
    writer.name("serverTime")
    nullableLongAdapter.toJson(writer, value_.serverTime)
    writer.name("thirdOpen")
    nullableStringAdapter.toJson(writer, value_.thirdOpen)
    writer.name("thirdTransferOpen")
    nullableStringAdapter.toJson(writer, value_.thirdTransferOpen)
    writer.name("thirdTransferUnit")
    nullableDoubleAdapter.toJson(writer, value_.thirdTransferUnit)
    writer.name("sportAnimation")
    nullableStringAdapter.toJson(writer, value_.sportAnimation)
    writer.name("sportStream")
    nullableStringAdapter.toJson(writer, value_.sportStream)
    writer.name("liveUrl")
    nullableStringAdapter.toJson(writer, value_.liveUrl)
    writer.name("enableMinRemainingBalance")
    nullableStringAdapter.toJson(writer, value_.enableMinRemainingBalance)
    writer.name("minRemainingBalance")
    nullableStringAdapter.toJson(writer, value_.minRemainingBalance)
    writer.name("presetBetAmount")
    nullableListOfIntAdapter.toJson(writer, value_.presetBetAmount)
    writer.name("systemCurrencySign")
    nullableStringAdapter.toJson(writer, value_.systemCurrencySign)
    writer.name("systemCurrency")
    nullableStringAdapter.toJson(writer, value_.systemCurrency)
    writer.name("realNameRechargeVerified")
    nullableStringAdapter.toJson(writer, value_.realNameRechargeVerified)
    writer.name("realNameWithdrawVerified")
    nullableStringAdapter.toJson(writer, value_.realNameWithdrawVerified)
    writer.name("perBetMaxAmount")
    nullableStringAdapter.toJson(writer, value_.perBetMaxAmount)
    writer.name("perBetMinAmount")
    nullableStringAdapter.toJson(writer, value_.perBetMinAmount)
    writer.name("selfRestraintVerified")
    nullableStringAdapter.toJson(writer, value_.selfRestraintVerified)
    // supportLanguage and wsHost are non-null in ConfigData, so the non-null adapter always writes
    // a string here.
    writer.name("supportLanguage")
    stringAdapter.toJson(writer, value_.supportLanguage)
    writer.name("wsHost")
    stringAdapter.toJson(writer, value_.wsHost)
    writer.name("creditSystem")
    nullableIntAdapter.toJson(writer, value_.creditSystem)
    writer.name("firstRechLessAmountLimit")
    nullableStringAdapter.toJson(writer, value_.firstRechLessAmountLimit)
    writer.name("idUploadNumber")
    nullableStringAdapter.toJson(writer, value_.idUploadNumber)
    writer.name("identityTypeList")
    nullableListOfIdentityTypeAdapter.toJson(writer, value_.identityTypeList)
    writer.name("handicapShow")
    nullableStringAdapter.toJson(writer, value_.handicapShow)
    writer.name("enableLockBalance")
    nullableStringAdapter.toJson(writer, value_.enableLockBalance)
    writer.name("loginGameKyc")
    nullableIntAdapter.toJson(writer, value_.loginGameKyc)
    writer.name("minFrozeDay")
    nullableIntAdapter.toJson(writer, value_.minFrozeDay)
    writer.name("enableEmailReg")
    nullableStringAdapter.toJson(writer, value_.enableEmailReg)
    writer.name("frontEntranceStatus")
    nullableStringAdapter.toJson(writer, value_.frontEntranceStatus)
    writer.name("androidCarouselStatus")
    nullableStringAdapter.toJson(writer, value_.androidCarouselStatus)
    writer.name("carouselInterval")
    nullableStringAdapter.toJson(writer, value_.carouselInterval)
    writer.name("cmsUrl")
    nullableStringAdapter.toJson(writer, value_.cmsUrl)
    writer.name("reviewedVersionUrl")
    nullableStringAdapter.toJson(writer, value_.reviewedVersionUrl)
    writer.name("facebookLinkConfig")
    nullableStringAdapter.toJson(writer, value_.facebookLinkConfig)
    writer.name("instagramLinkConfig")
    nullableStringAdapter.toJson(writer, value_.instagramLinkConfig)
    writer.name("youtubeLinkConfig")
    nullableStringAdapter.toJson(writer, value_.youtubeLinkConfig)
    writer.name("twitterLinkConfig")
    nullableStringAdapter.toJson(writer, value_.twitterLinkConfig)
    writer.name("tiktokLinkConfig")
    nullableStringAdapter.toJson(writer, value_.tiktokLinkConfig)
    writer.name("telegramLinkConfig")
    nullableStringAdapter.toJson(writer, value_.telegramLinkConfig)
    writer.name("viberLinkConfig")
    nullableStringAdapter.toJson(writer, value_.viberLinkConfig)
    writer.name("whatsappLinkConfig")
    nullableStringAdapter.toJson(writer, value_.whatsappLinkConfig)
    writer.name("selectedDepositAmountSettingList")
    nullableListOfIntAdapter.toJson(writer, value_.selectedDepositAmountSettingList)
    writer.name("auditFailureRestrictsWithdrawalsSwitch")
    nullableIntAdapter.toJson(writer, value_.auditFailureRestrictsWithdrawalsSwitch)
    writer.name("noLoginWitchVideoOrAnimation")
    nullableIntAdapter.toJson(writer, value_.noLoginWitchVideoOrAnimation)
    writer.name("homeGamesList")
    nullableListOfHomeGameBeanAdapter.toJson(writer, value_.homeGamesList)
    // jackpotSwitch and the later non-null Ints always come out as JSON numbers, never null.
    writer.name("jackpotSwitch")
    intAdapter.toJson(writer, value_.jackpotSwitch)
    writer.name("isNeedOTPBank")
    intAdapter.toJson(writer, value_.isNeedOTPBank)
    writer.name("customerServiceEmailAddress")
    nullableStringAdapter.toJson(writer, value_.customerServiceEmailAddress)
    writer.name("firstPhoneGiveMoney")
    intAdapter.toJson(writer, value_.firstPhoneGiveMoney)
    writer.name("enableRetrieveWithdrawPassword")
    nullableStringAdapter.toJson(writer, value_.enableRetrieveWithdrawPassword)
    writer.name("identityTabTypeList")
    nullableListOfIdentityTypeAdapter.toJson(writer, value_.identityTabTypeList)
    writer.name("idScanHost")
    nullableStringAdapter.toJson(writer, value_.idScanHost)
    writer.name("captchaType")
    intAdapter.toJson(writer, value_.captchaType)
    writer.name("captchaAppId")
    nullableStringAdapter.toJson(writer, value_.captchaAppId)
    writer.name("bkFinalScoreNewGameplaySwitch")
    intAdapter.toJson(writer, value_.bkFinalScoreNewGameplaySwitch)
    writer.name("registerTermsDefaultCheckedSwitch")
    intAdapter.toJson(writer, value_.registerTermsDefaultCheckedSwitch)
    writer.name("kycsupplierSelectionValue")
    intAdapter.toJson(writer, value_.kycsupplierSelectionValue)
    writer.name("sbSportSwitch")
    intAdapter.toJson(writer, value_.sbSportSwitch)
    writer.name("servicePhoneNationNumber")
    nullableStringAdapter.toJson(writer, value_.servicePhoneNationNumber)
    writer.name("servicePhoneNumber")
    nullableStringAdapter.toJson(writer, value_.servicePhoneNumber)
    writer.name("vipSwitch")
    intAdapter.toJson(writer, value_.vipSwitch)
    writer.name("ageVerificationChecked")
    intAdapter.toJson(writer, value_.ageVerificationChecked)
    writer.name("gameUserDepositURL")
    nullableStringAdapter.toJson(writer, value_.gameUserDepositURL)
    writer.name("inviteUserStatus")
    intAdapter.toJson(writer, value_.inviteUserStatus)
    writer.name("glifeMemberRechargeAndWithdrawal")
    intAdapter.toJson(writer, value_.glifeMemberRechargeAndWithdrawal)
    writer.name("mayaMemberRechargeAndWithdrawal")
    intAdapter.toJson(writer, value_.mayaMemberRechargeAndWithdrawal)
    writer.name("halfVerifiedCharge")
    intAdapter.toJson(writer, value_.halfVerifiedCharge)
    writer.name("questSystemOpen")
    nullableIntAdapter.toJson(writer, value_.questSystemOpen)
    writer.name("pointSystemOpen")
    nullableIntAdapter.toJson(writer, value_.pointSystemOpen)
    writer.name("kycPrompt")
    nullableIntAdapter.toJson(writer, value_.kycPrompt)
    // Always written as a plain true or false.
    writer.name("christmasActivity")
    booleanAdapter.toJson(writer, value_.christmasActivity)
    // Written last from the mutable property; fromJson restores it through its presence flag after
    // construction.
    writer.name("hasGetTwoFactorResult")
    nullableBooleanAdapter.toJson(writer, value_.hasGetTwoFactorResult)
    writer.endObject()
  }
}
