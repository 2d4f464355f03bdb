/*
 * Converts between a JSON object and UserInfoData in both directions using Moshi. The constructor
 * fetches one adapter per value type from the given Moshi instance. fromJson matches each incoming
 * key against a fixed name table, decodes the value into a local variable with the adapter for its
 * type, and builds UserInfoData once the object closes. toJson visits the same properties in the
 * same order and writes each under its key. Every property is nullable, so neither direction
 * checks for required keys, and keys outside the table are read past and lost.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.model.LiveSyncUserInfoVO
import com.mibenia.common.model.UserBankMyResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Holds only lookups that are built once at construction and never changed afterwards, so calls to
 * fromJson and toJson share no per-call state. The Moshi passed in supplies the element and nested
 * adapters for DiscountByGameType, LiveSyncUserInfoVO, MemberTag, UserBankMyResponse and
 * UserRebate.
 */
class UserInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoData>() {

  /**
   * Key table for selectName. The position of a name here is the number that fromJson's when
   * branches test, so the two must stay in the same order. For example, "city" is the eleventh
   * entry, so selectName returns 10 and branch 10 stores the value in city. Adding, removing or
   * reordering a name means renumbering every later branch; otherwise values land in the wrong
   * variables. Matching is exact, so a key such as "City" is not found.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "addTime", "address", "appleBind", "appleEmail", "bankName", "bettingStationCode",
      "bettingStationId", "bettingStationName", "birthday", "cardNo", "city", "currency",
      "depositNotifyStatus", "deviceValidateStatus", "discount", "discountByGameTypeList", "email",
      "facebook", "facebookBind", "facebookEmail", "firstName", "firstRechTime", "fullName",
      "fullVerified", "gender", "googleBind", "googleEmail", "growth", "hasBeginGuide", "hideFlag",
      "iconUrl", "identityNumber", "identityType", "lang", "lastLoginIp", "lastLoginTime",
      "lastName", "levelCode", "liveSyncUserInfoVO", "loginIp", "loginTime", "margin",
      "maxBetMoney", "maxCpBetMoney", "maxParlayBetMoney", "maxPayout", "mayaId", "memberTagList",
      "middleName", "moneyPasswordStatus", "nationCode", "nationality", "natureOfWork", "nickName",
      "oddsChangeOption", "passwordSet", "perBetLimit", "permanentAddress", "permanentCity",
      "permanentProvince", "permanentZipCode", "phone", "phoneNationCode", "placeOfBirth",
      "platformId", "province", "qq", "rechMoney", "regSource", "rejectRemark", "remark", "roleId",
      "safeQuestion", "safeQuestionType", "salarySource", "salarySourceName", "setted", "state",
      "subAddress", "superId", "superUserName", "telegram", "testFlag", "updatePayPw", "updatePw",
      "userBankList", "userId", "userLevelId", "userName", "userRebateList", "userType",
      "uwEnableTime", "uwMoney", "v2025", "verified", "vipBirthday", "vipType", "wechat",
      "whatsapp", "withdrawalNotifyStatus", "zalo", "zipCode")

  /**
   * One String adapter serves every String property, not just addTime. The third argument names
   * the first property that uses it and plays no part in how values are parsed.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addTime")

  /**
   * Uses the boxed java.lang.Boolean type rather than the primitive so that null can be held. This
   * one adapter reads appleBind, facebookBind, googleBind and passwordSet.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "appleBind")

  /**
   * Boxed Int adapter shared by every Int property. Values must fit in 32 bits: a number such as
   * 3000000000 exceeds Int's maximum of 2147483647 and makes the read fail. platformId and userId
   * go through the Long adapter instead and accept such values.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bettingStationId")

  /**
   * Builds the type List<DiscountByGameType> at run time, because List::class.java alone carries
   * no element type. Moshi then decodes each array element with its DiscountByGameType adapter.
   */
  private val nullableListOfDiscountByGameTypeAdapter: JsonAdapter<List<DiscountByGameType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DiscountByGameType::class.java),
      emptySet(), "discountByGameTypeList")

  /**
   * Decodes the nested liveSyncUserInfoVO object with the adapter Moshi provides for
   * LiveSyncUserInfoVO; this class does not look inside that object.
   */
  private val nullableLiveSyncUserInfoVOAdapter: JsonAdapter<LiveSyncUserInfoVO?> =
      moshi.adapter(LiveSyncUserInfoVO::class.java, emptySet(), "liveSyncUserInfoVO")

  /**
   * Same pattern as the discount list adapter, applied to the memberTagList array of MemberTag.
   */
  private val nullableListOfMemberTagAdapter: JsonAdapter<List<MemberTag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MemberTag::class.java),
      emptySet(), "memberTagList")

  /**
   * Boxed Long adapter, used only for platformId and userId, the two properties declared wider
   * than Int.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "platformId")

  /**
   * The element type is UserBankMyResponse from the common model package rather than a type in
   * this package; this adapter decodes userBankList.
   */
  private val nullableListOfUserBankAdapter: JsonAdapter<List<UserBankMyResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserBankMyResponse::class.java),
      emptySet(), "userBankList")

  /**
   * Decodes userRebateList as an array of UserRebate.
   */
  private val nullableListOfUserRebateAdapter: JsonAdapter<List<UserRebate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserRebate::class.java),
      emptySet(), "userRebateList")

  /**
   * Returns a fixed label naming the target type, so an adapter instance can be recognised when
   * printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(UserInfoData)"

  /**
   * Reads one JSON object and returns a new UserInfoData. Each key is resolved through options,
   * and its value is decoded into a local that starts as null. A key that is absent, or present
   * with a JSON null, therefore leaves that property null. Key order in the input does not matter,
   * and if a key appears twice the later value overwrites the earlier one. The reader must be
   * positioned at an object, because beginObject fails on any other token.
   */
  override fun fromJson(reader: JsonReader): UserInfoData {
    reader.beginObject()
    var addTime: String? = null
    var address: String? = null
    var appleBind: Boolean? = null
    var appleEmail: String? = null
    var bankName: String? = null
    var bettingStationCode: String? = null
    var bettingStationId: Int? = null
    var bettingStationName: String? = null
    var birthday: String? = null
    var cardNo: String? = null
    var city: String? = null
    var currency: String? = null
    var depositNotifyStatus: Int? = null
    var deviceValidateStatus: Int? = null
    var discount: Int? = null
    var discountByGameTypeList: List<DiscountByGameType>? = null
    var email: String? = null
    var facebook: String? = null
    var facebookBind: Boolean? = null
    var facebookEmail: String? = null
    var firstName: String? = null
    var firstRechTime: String? = null
    var fullName: String? = null
    var fullVerified: Int? = null
    var gender: Int? = null
    var googleBind: Boolean? = null
    var googleEmail: String? = null
    var growth: Int? = null
    var hasBeginGuide: Int? = null
    var hideFlag: Int? = null
    var iconUrl: String? = null
    var identityNumber: String? = null
    var identityType: Int? = null
    var lang: String? = null
    var lastLoginIp: String? = null
    var lastLoginTime: String? = null
    var lastName: String? = null
    var levelCode: String? = null
    var liveSyncUserInfoVO: LiveSyncUserInfoVO? = null
    var loginIp: String? = null
    var loginTime: String? = null
    var margin: Int? = null
    var maxBetMoney: Int? = null
    var maxCpBetMoney: Int? = null
    var maxParlayBetMoney: Int? = null
    var maxPayout: Int? = null
    var mayaId: String? = null
    var memberTagList: List<MemberTag>? = null
    var middleName: String? = null
    var moneyPasswordStatus: Int? = null
    var nationCode: String? = null
    var nationality: String? = null
    var natureOfWork: String? = null
    var nickName: String? = null
    var oddsChangeOption: Int? = null
    var passwordSet: Boolean? = null
    var perBetLimit: Int? = null
    var permanentAddress: String? = null
    var permanentCity: String? = null
    var permanentProvince: String? = null
    var permanentZipCode: String? = null
    var phone: String? = null
    var phoneNationCode: String? = null
    var placeOfBirth: String? = null
    var platformId: Long? = null
    var province: String? = null
    var qq: String? = null
    var rechMoney: Int? = null
    var regSource: Int? = null
    var rejectRemark: String? = null
    var remark: String? = null
    var roleId: Int? = null
    var safeQuestion: String? = null
    var safeQuestionType: Int? = null
    var salarySource: Int? = null
    var salarySourceName: String? = null
    var setted: Int? = null
    var state: Int? = null
    var subAddress: String? = null
    var superId: Int? = null
    var superUserName: String? = null
    var telegram: String? = null
    var testFlag: Int? = null
    var updatePayPw: Int? = null
    var updatePw: Int? = null
    var userBankList: List<UserBankMyResponse>? = null
    var userId: Long? = null
    var userLevelId: Int? = null
    var userName: String? = null
    var userRebateList: List<UserRebate>? = null
    var userType: String? = null
    var uwEnableTime: String? = null
    var uwMoney: Int? = null
    var v2025: String? = null
    var verified: Int? = null
    var vipBirthday: String? = null
    var vipType: Int? = null
    var wechat: String? = null
    var whatsapp: String? = null
    var withdrawalNotifyStatus: Int? = null
    var zalo: String? = null
    var zipCode: String? = null
    // Loops until the object has no more members. Each pass must consume exactly one name and its
    // value, either in a branch or in the skip path; otherwise the loop would see the same member
    // again.
    while (reader.hasNext()) {
      // When the name matches, selectName consumes it and returns its index in options. When there
      // is no match, it returns -1 and leaves the name unread, which is why the -1 branch calls
      // skipName first.
      when (reader.selectName(options)) {
        // Branches 0 to 101 mirror options one for one, and each uses the adapter for that
        // property's declared type. A JSON value of the wrong kind, such as a string where a list
        // is expected, makes the adapter throw and aborts the whole read.
        0 -> addTime = nullableStringAdapter.fromJson(reader)
        1 -> address = nullableStringAdapter.fromJson(reader)
        2 -> appleBind = nullableBooleanAdapter.fromJson(reader)
        3 -> appleEmail = nullableStringAdapter.fromJson(reader)
        4 -> bankName = nullableStringAdapter.fromJson(reader)
        5 -> bettingStationCode = nullableStringAdapter.fromJson(reader)
        6 -> bettingStationId = nullableIntAdapter.fromJson(reader)
        7 -> bettingStationName = nullableStringAdapter.fromJson(reader)
        8 -> birthday = nullableStringAdapter.fromJson(reader)
        9 -> cardNo = nullableStringAdapter.fromJson(reader)
        10 -> city = nullableStringAdapter.fromJson(reader)
        11 -> currency = nullableStringAdapter.fromJson(reader)
        12 -> depositNotifyStatus = nullableIntAdapter.fromJson(reader)
        13 -> deviceValidateStatus = nullableIntAdapter.fromJson(reader)
        14 -> discount = nullableIntAdapter.fromJson(reader)
        // The whole JSON array is decoded in this one call. An empty array gives an empty list,
        // which stays distinct from the null left when the key is missing.
        15 -> discountByGameTypeList = nullableListOfDiscountByGameTypeAdapter.fromJson(reader)
        16 -> email = nullableStringAdapter.fromJson(reader)
        17 -> facebook = nullableStringAdapter.fromJson(reader)
        18 -> facebookBind = nullableBooleanAdapter.fromJson(reader)
        19 -> facebookEmail = nullableStringAdapter.fromJson(reader)
        20 -> firstName = nullableStringAdapter.fromJson(reader)
        21 -> firstRechTime = nullableStringAdapter.fromJson(reader)
        22 -> fullName = nullableStringAdapter.fromJson(reader)
        23 -> fullVerified = nullableIntAdapter.fromJson(reader)
        24 -> gender = nullableIntAdapter.fromJson(reader)
        25 -> googleBind = nullableBooleanAdapter.fromJson(reader)
        26 -> googleEmail = nullableStringAdapter.fromJson(reader)
        27 -> growth = nullableIntAdapter.fromJson(reader)
        28 -> hasBeginGuide = nullableIntAdapter.fromJson(reader)
        29 -> hideFlag = nullableIntAdapter.fromJson(reader)
        30 -> iconUrl = nullableStringAdapter.fromJson(reader)
        31 -> identityNumber = nullableStringAdapter.fromJson(reader)
        32 -> identityType = nullableIntAdapter.fromJson(reader)
        33 -> lang = nullableStringAdapter.fromJson(reader)
        34 -> lastLoginIp = nullableStringAdapter.fromJson(reader)
        35 -> lastLoginTime = nullableStringAdapter.fromJson(reader)
        36 -> lastName = nullableStringAdapter.fromJson(reader)
        37 -> levelCode = nullableStringAdapter.fromJson(reader)
        // Hands the entire nested object to the LiveSyncUserInfoVO adapter. That adapter must
        // leave the reader just past the object so the loop can continue with the next key.
        38 -> liveSyncUserInfoVO = nullableLiveSyncUserInfoVOAdapter.fromJson(reader)
        39 -> loginIp = nullableStringAdapter.fromJson(reader)
        40 -> loginTime = nullableStringAdapter.fromJson(reader)
        41 -> margin = nullableIntAdapter.fromJson(reader)
        42 -> maxBetMoney = nullableIntAdapter.fromJson(reader)
        43 -> maxCpBetMoney = nullableIntAdapter.fromJson(reader)
        44 -> maxParlayBetMoney = nullableIntAdapter.fromJson(reader)
        45 -> maxPayout = nullableIntAdapter.fromJson(reader)
        46 -> mayaId = nullableStringAdapter.fromJson(reader)
        47 -> memberTagList = nullableListOfMemberTagAdapter.fromJson(reader)
        48 -> middleName = nullableStringAdapter.fromJson(reader)
        49 -> moneyPasswordStatus = nullableIntAdapter.fromJson(reader)
        50 -> nationCode = nullableStringAdapter.fromJson(reader)
        51 -> nationality = nullableStringAdapter.fromJson(reader)
        52 -> natureOfWork = nullableStringAdapter.fromJson(reader)
        53 -> nickName = nullableStringAdapter.fromJson(reader)
        54 -> oddsChangeOption = nullableIntAdapter.fromJson(reader)
        55 -> passwordSet = nullableBooleanAdapter.fromJson(reader)
        56 -> perBetLimit = nullableIntAdapter.fromJson(reader)
        57 -> permanentAddress = nullableStringAdapter.fromJson(reader)
        58 -> permanentCity = nullableStringAdapter.fromJson(reader)
        59 -> permanentProvince = nullableStringAdapter.fromJson(reader)
        60 -> permanentZipCode = nullableStringAdapter.fromJson(reader)
        61 -> phone = nullableStringAdapter.fromJson(reader)
        62 -> phoneNationCode = nullableStringAdapter.fromJson(reader)
        63 -> placeOfBirth = nullableStringAdapter.fromJson(reader)
        // platformId is read as Long, unlike the Int-typed ids such as bettingStationId, superId
        // and userLevelId.
        64 -> platformId = nullableLongAdapter.fromJson(reader)
        65 -> province = nullableStringAdapter.fromJson(reader)
        66 -> qq = nullableStringAdapter.fromJson(reader)
        67 -> rechMoney = nullableIntAdapter.fromJson(reader)
        68 -> regSource = nullableIntAdapter.fromJson(reader)
        69 -> rejectRemark = nullableStringAdapter.fromJson(reader)
        70 -> remark = nullableStringAdapter.fromJson(reader)
        71 -> roleId = nullableIntAdapter.fromJson(reader)
        72 -> safeQuestion = nullableStringAdapter.fromJson(reader)
        73 -> safeQuestionType = nullableIntAdapter.fromJson(reader)
        74 -> salarySource = nullableIntAdapter.fromJson(reader)
        75 -> salarySourceName = nullableStringAdapter.fromJson(reader)
        76 -> setted = nullableIntAdapter.fromJson(reader)
        77 -> state = nullableIntAdapter.fromJson(reader)
        78 -> subAddress = nullableStringAdapter.fromJson(reader)
        79 -> superId = nullableIntAdapter.fromJson(reader)
        80 -> superUserName = nullableStringAdapter.fromJson(reader)
        81 -> telegram = nullableStringAdapter.fromJson(reader)
        82 -> testFlag = nullableIntAdapter.fromJson(reader)
        83 -> updatePayPw = nullableIntAdapter.fromJson(reader)
        84 -> updatePw = nullableIntAdapter.fromJson(reader)
        85 -> userBankList = nullableListOfUserBankAdapter.fromJson(reader)
        // userId also uses Long; switching it to Int would make any id above 2147483647 fail to
        // parse.
        86 -> userId = nullableLongAdapter.fromJson(reader)
        87 -> userLevelId = nullableIntAdapter.fromJson(reader)
        88 -> userName = nullableStringAdapter.fromJson(reader)
        89 -> userRebateList = nullableListOfUserRebateAdapter.fromJson(reader)
        90 -> userType = nullableStringAdapter.fromJson(reader)
        91 -> uwEnableTime = nullableStringAdapter.fromJson(reader)
        92 -> uwMoney = nullableIntAdapter.fromJson(reader)
        93 -> v2025 = nullableStringAdapter.fromJson(reader)
        94 -> verified = nullableIntAdapter.fromJson(reader)
        95 -> vipBirthday = nullableStringAdapter.fromJson(reader)
        96 -> vipType = nullableIntAdapter.fromJson(reader)
        97 -> wechat = nullableStringAdapter.fromJson(reader)
        98 -> whatsapp = nullableStringAdapter.fromJson(reader)
        99 -> withdrawalNotifyStatus = nullableIntAdapter.fromJson(reader)
        100 -> zalo = nullableStringAdapter.fromJson(reader)
        // Index 101 is the last entry in options, so a key appended there needs a new branch
        // numbered 102.
        101 -> zipCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name has already been skipped, so this skips the value whatever its shape,
          // including nested objects or arrays. Unknown keys are tolerated but not kept, and
          // toJson never writes them back.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Without it, a caller reading this object inside an array or a
    // parent object would find the reader still inside this object.
    reader.endObject()
    // Every constructor argument is passed by name, and all of them are nullable, so no
    // missing-key check happens here. An input of {} yields a UserInfoData with every property
    // null.
    return UserInfoData(
        addTime = addTime,
        address = address,
        appleBind = appleBind,
        appleEmail = appleEmail,
        bankName = bankName,
        bettingStationCode = bettingStationCode,
        bettingStationId = bettingStationId,
        bettingStationName = bettingStationName,
        birthday = birthday,
        cardNo = cardNo,
        city = city,
        currency = currency,
        depositNotifyStatus = depositNotifyStatus,
        deviceValidateStatus = deviceValidateStatus,
        discount = discount,
        discountByGameTypeList = discountByGameTypeList,
        email = email,
        facebook = facebook,
        facebookBind = facebookBind,
        facebookEmail = facebookEmail,
        firstName = firstName,
        firstRechTime = firstRechTime,
        fullName = fullName,
        fullVerified = fullVerified,
        gender = gender,
        googleBind = googleBind,
        googleEmail = googleEmail,
        growth = growth,
        hasBeginGuide = hasBeginGuide,
        hideFlag = hideFlag,
        iconUrl = iconUrl,
        identityNumber = identityNumber,
        identityType = identityType,
        lang = lang,
        lastLoginIp = lastLoginIp,
        lastLoginTime = lastLoginTime,
        lastName = lastName,
        levelCode = levelCode,
        liveSyncUserInfoVO = liveSyncUserInfoVO,
        loginIp = loginIp,
        loginTime = loginTime,
        margin = margin,
        maxBetMoney = maxBetMoney,
        maxCpBetMoney = maxCpBetMoney,
        maxParlayBetMoney = maxParlayBetMoney,
        maxPayout = maxPayout,
        mayaId = mayaId,
        memberTagList = memberTagList,
        middleName = middleName,
        moneyPasswordStatus = moneyPasswordStatus,
        nationCode = nationCode,
        nationality = nationality,
        natureOfWork = natureOfWork,
        nickName = nickName,
        oddsChangeOption = oddsChangeOption,
        passwordSet = passwordSet,
        perBetLimit = perBetLimit,
        permanentAddress = permanentAddress,
        permanentCity = permanentCity,
        permanentProvince = permanentProvince,
        permanentZipCode = permanentZipCode,
        phone = phone,
        phoneNationCode = phoneNationCode,
        placeOfBirth = placeOfBirth,
        platformId = platformId,
        province = province,
        qq = qq,
        rechMoney = rechMoney,
        regSource = regSource,
        rejectRemark = rejectRemark,
        remark = remark,
        roleId = roleId,
        safeQuestion = safeQuestion,
        safeQuestionType = safeQuestionType,
        salarySource = salarySource,
        salarySourceName = salarySourceName,
        setted = setted,
        state = state,
        subAddress = subAddress,
        superId = superId,
        superUserName = superUserName,
        telegram = telegram,
        testFlag = testFlag,
        updatePayPw = updatePayPw,
        updatePw = updatePw,
        userBankList = userBankList,
        userId = userId,
        userLevelId = userLevelId,
        userName = userName,
        userRebateList = userRebateList,
        userType = userType,
        uwEnableTime = uwEnableTime,
        uwMoney = uwMoney,
        v2025 = v2025,
        verified = verified,
        vipBirthday = vipBirthday,
        vipType = vipType,
        wechat = wechat,
        whatsapp = whatsapp,
        withdrawalNotifyStatus = withdrawalNotifyStatus,
        zalo = zalo,
        zipCode = zipCode
    )
  }

  /**
   * Writes value as one JSON object with its 102 properties in the same order as options. Null
   * properties go through the same nullable adapters; whether they appear as explicit nulls or are
   * dropped depends on the writer's serializeNulls setting. Keys that fromJson skipped were never
   * stored, so a read followed by a write produces only these properties.
   */
  override fun toJson(writer: JsonWriter, value: UserInfoData?) {
    // A null UserInfoData is rejected rather than written as JSON null. Callers that may hold null
    // need the nullSafe wrapper that the message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Opens the object; every name and value below must be written between this call and
    // endObject.
    writer.beginObject()
    // Each pair writes a key and then its value. The value call must come right after its name,
    // because the writer attaches a value to the last name given.
    writer.name("addTime")
    nullableStringAdapter.toJson(writer, value.addTime)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("appleBind")
    nullableBooleanAdapter.toJson(writer, value.appleBind)
    writer.name("appleEmail")
    nullableStringAdapter.toJson(writer, value.appleEmail)
    writer.name("bankName")
    nullableStringAdapter.toJson(writer, value.bankName)
    writer.name("bettingStationCode")
    nullableStringAdapter.toJson(writer, value.bettingStationCode)
    writer.name("bettingStationId")
    nullableIntAdapter.toJson(writer, value.bettingStationId)
    writer.name("bettingStationName")
    nullableStringAdapter.toJson(writer, value.bettingStationName)
    writer.name("birthday")
    nullableStringAdapter.toJson(writer, value.birthday)
    writer.name("cardNo")
    nullableStringAdapter.toJson(writer, value.cardNo)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("depositNotifyStatus")
    nullableIntAdapter.toJson(writer, value.depositNotifyStatus)
    writer.name("deviceValidateStatus")
    nullableIntAdapter.toJson(writer, value.deviceValidateStatus)
    writer.name("discount")
    nullableIntAdapter.toJson(writer, value.discount)
    writer.name("discountByGameTypeList")
    // Writes the list as a JSON array, passing each element through the DiscountByGameType
    // adapter. A null list takes the same nullable path as any other property.
    nullableListOfDiscountByGameTypeAdapter.toJson(writer, value.discountByGameTypeList)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("facebook")
    nullableStringAdapter.toJson(writer, value.facebook)
    writer.name("facebookBind")
    nullableBooleanAdapter.toJson(writer, value.facebookBind)
    writer.name("facebookEmail")
    nullableStringAdapter.toJson(writer, value.facebookEmail)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("firstRechTime")
    nullableStringAdapter.toJson(writer, value.firstRechTime)
    writer.name("fullName")
    nullableStringAdapter.toJson(writer, value.fullName)
    writer.name("fullVerified")
    nullableIntAdapter.toJson(writer, value.fullVerified)
    writer.name("gender")
    nullableIntAdapter.toJson(writer, value.gender)
    writer.name("googleBind")
    nullableBooleanAdapter.toJson(writer, value.googleBind)
    writer.name("googleEmail")
    nullableStringAdapter.toJson(writer, value.googleEmail)
    writer.name("growth")
    nullableIntAdapter.toJson(writer, value.growth)
    writer.name("hasBeginGuide")
    nullableIntAdapter.toJson(writer, value.hasBeginGuide)
    writer.name("hideFlag")
    nullableIntAdapter.toJson(writer, value.hideFlag)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("identityNumber")
    nullableStringAdapter.toJson(writer, value.identityNumber)
    writer.name("identityType")
    nullableIntAdapter.toJson(writer, value.identityType)
    writer.name("lang")
    nullableStringAdapter.toJson(writer, value.lang)
    writer.name("lastLoginIp")
    nullableStringAdapter.toJson(writer, value.lastLoginIp)
    writer.name("lastLoginTime")
    nullableStringAdapter.toJson(writer, value.lastLoginTime)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("levelCode")
    nullableStringAdapter.toJson(writer, value.levelCode)
    writer.name("liveSyncUserInfoVO")
    // The nested object is written in full by the LiveSyncUserInfoVO adapter before the next name.
    nullableLiveSyncUserInfoVOAdapter.toJson(writer, value.liveSyncUserInfoVO)
    writer.name("loginIp")
    nullableStringAdapter.toJson(writer, value.loginIp)
    writer.name("loginTime")
    nullableStringAdapter.toJson(writer, value.loginTime)
    writer.name("margin")
    nullableIntAdapter.toJson(writer, value.margin)
    writer.name("maxBetMoney")
    nullableIntAdapter.toJson(writer, value.maxBetMoney)
    writer.name("maxCpBetMoney")
    nullableIntAdapter.toJson(writer, value.maxCpBetMoney)
    writer.name("maxParlayBetMoney")
    nullableIntAdapter.toJson(writer, value.maxParlayBetMoney)
    writer.name("maxPayout")
    nullableIntAdapter.toJson(writer, value.maxPayout)
    writer.name("mayaId")
    nullableStringAdapter.toJson(writer, value.mayaId)
    writer.name("memberTagList")
    nullableListOfMemberTagAdapter.toJson(writer, value.memberTagList)
    writer.name("middleName")
    nullableStringAdapter.toJson(writer, value.middleName)
    writer.name("moneyPasswordStatus")
    nullableIntAdapter.toJson(writer, value.moneyPasswordStatus)
    writer.name("nationCode")
    nullableStringAdapter.toJson(writer, value.nationCode)
    writer.name("nationality")
    nullableStringAdapter.toJson(writer, value.nationality)
    writer.name("natureOfWork")
    nullableStringAdapter.toJson(writer, value.natureOfWork)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value.nickName)
    writer.name("oddsChangeOption")
    nullableIntAdapter.toJson(writer, value.oddsChangeOption)
    writer.name("passwordSet")
    nullableBooleanAdapter.toJson(writer, value.passwordSet)
    writer.name("perBetLimit")
    nullableIntAdapter.toJson(writer, value.perBetLimit)
    writer.name("permanentAddress")
    nullableStringAdapter.toJson(writer, value.permanentAddress)
    writer.name("permanentCity")
    nullableStringAdapter.toJson(writer, value.permanentCity)
    writer.name("permanentProvince")
    nullableStringAdapter.toJson(writer, value.permanentProvince)
    writer.name("permanentZipCode")
    nullableStringAdapter.toJson(writer, value.permanentZipCode)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("phoneNationCode")
    nullableStringAdapter.toJson(writer, value.phoneNationCode)
    writer.name("placeOfBirth")
    nullableStringAdapter.toJson(writer, value.placeOfBirth)
    writer.name("platformId")
    // The Long is written as a JSON number in full, so ids beyond the Int range keep their exact
    // value.
    nullableLongAdapter.toJson(writer, value.platformId)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value.province)
    writer.name("qq")
    nullableStringAdapter.toJson(writer, value.qq)
    writer.name("rechMoney")
    nullableIntAdapter.toJson(writer, value.rechMoney)
    writer.name("regSource")
    nullableIntAdapter.toJson(writer, value.regSource)
    writer.name("rejectRemark")
    nullableStringAdapter.toJson(writer, value.rejectRemark)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("roleId")
    nullableIntAdapter.toJson(writer, value.roleId)
    writer.name("safeQuestion")
    nullableStringAdapter.toJson(writer, value.safeQuestion)
    writer.name("safeQuestionType")
    nullableIntAdapter.toJson(writer, value.safeQuestionType)
    writer.name("salarySource")
    nullableIntAdapter.toJson(writer, value.salarySource)
    writer.name("salarySourceName")
    nullableStringAdapter.toJson(writer, value.salarySourceName)
    writer.name("setted")
    nullableIntAdapter.toJson(writer, value.setted)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value.state)
    writer.name("subAddress")
    nullableStringAdapter.toJson(writer, value.subAddress)
    writer.name("superId")
    nullableIntAdapter.toJson(writer, value.superId)
    writer.name("superUserName")
    nullableStringAdapter.toJson(writer, value.superUserName)
    writer.name("telegram")
    nullableStringAdapter.toJson(writer, value.telegram)
    writer.name("testFlag")
    nullableIntAdapter.toJson(writer, value.testFlag)
    writer.name("updatePayPw")
    nullableIntAdapter.toJson(writer, value.updatePayPw)
    writer.name("updatePw")
    nullableIntAdapter.toJson(writer, value.updatePw)
    writer.name("userBankList")
    // Uses the UserBankMyResponse element adapter, matching how fromJson reads userBankList.
    nullableListOfUserBankAdapter.toJson(writer, value.userBankList)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value.userId)
    writer.name("userLevelId")
    nullableIntAdapter.toJson(writer, value.userLevelId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value.userName)
    writer.name("userRebateList")
    nullableListOfUserRebateAdapter.toJson(writer, value.userRebateList)
    writer.name("userType")
    nullableStringAdapter.toJson(writer, value.userType)
    writer.name("uwEnableTime")
    nullableStringAdapter.toJson(writer, value.uwEnableTime)
    writer.name("uwMoney")
    nullableIntAdapter.toJson(writer, value.uwMoney)
    writer.name("v2025")
    nullableStringAdapter.toJson(writer, value.v2025)
    writer.name("verified")
    nullableIntAdapter.toJson(writer, value.verified)
    writer.name("vipBirthday")
    nullableStringAdapter.toJson(writer, value.vipBirthday)
    writer.name("vipType")
    nullableIntAdapter.toJson(writer, value.vipType)
    writer.name("wechat")
    nullableStringAdapter.toJson(writer, value.wechat)
    writer.name("whatsapp")
    nullableStringAdapter.toJson(writer, value.whatsapp)
    writer.name("withdrawalNotifyStatus")
    nullableIntAdapter.toJson(writer, value.withdrawalNotifyStatus)
    writer.name("zalo")
    nullableStringAdapter.toJson(writer, value.zalo)
    writer.name("zipCode")
    nullableStringAdapter.toJson(writer, value.zipCode)
    // Closes the object opened at beginObject; leaving this out would leave the written document
    // incomplete.
    writer.endObject()
  }
}
