package androidx.compose.animation.core

import android.app.Activity
import android.content.pm.ActivityInfo
// import androidx.compose.foundation.layout.c6_2
// import androidx.compose.runtime.a7_2
// import androidx.compose.runtime.y6_2
import androidx.navigationevent.NavigationEventTransitionState
import app.navigation.NavigationEvent
import com.mibenia.account.vm.AccountRouteVM
import com.mibenia.account.vm.ChangeNicknameVM
import com.mibenia.common.model.Hall789GamesResponse
import com.mibenia.common.model.validCode.ValidCodeData
import com.mibenia.common.routes.AddressNavKey
import com.mibenia.common.routes.BettingHistoryDayNavKey
import com.mibenia.common.routes.BettingHistoryNavKey
import com.mibenia.common.routes.BettingStationNavKey
import com.mibenia.common.routes.ChangeNickNameNavKey
import com.mibenia.common.routes.ChangePasswordNavKey
import com.mibenia.common.routes.ChangePhoneNumberNavKey
import com.mibenia.common.routes.ConversationRecordsNavKey
import com.mibenia.common.routes.DeductionDetailsNavKey
import com.mibenia.common.routes.DepositRecordsNavKey
import com.mibenia.common.routes.ForgetPasswordNavKey
import com.mibenia.common.routes.FoundsDetailsNavKey
import com.mibenia.common.routes.FullNameNavKey
import com.mibenia.common.routes.GameScreenNavKey
import com.mibenia.common.routes.HomeNavKey
import com.mibenia.common.routes.KYCVerifyNavKey
import com.mibenia.common.routes.KycVerifyFillInfoNavKey
import com.mibenia.common.routes.LinkWithdrawAccountNavKey
import com.mibenia.common.routes.LoginRegisterNavKey
import com.mibenia.common.routes.MyDetailsNavKey
import com.mibenia.common.routes.OnScanIDResultNavKey
import com.mibenia.common.routes.PlaceOfBirthNavKey
import com.mibenia.common.routes.SearchGamesNavKey
import com.mibenia.common.routes.SecurityQuestionNavKey
import com.mibenia.common.routes.TransactionsHistoryNavKey
import com.mibenia.common.routes.WebViewScreenNavKey
import com.mibenia.common.routes.WithdrawRecordsNavKey
import com.mibenia.common.routes.WithdrawalPasswordNavKey
import com.mibenia.common.routes.ZipCodeNavKey
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.VerificationViewModel
// import com.mibenia.login_register.views.OrientationEffectResult
import com.mibenia.login_register.views.SearchClearCallback
import com.mibenia.login_register.vm.LoginRouteViewModel
// import com.mibenia.login_register.vm.MergedLambda
import com.mibenia.login_register.vm.SearchGamesVM
import functions.ComposeValueLambda
// import request.RequestData
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * A single lambda type that serves many call sites. caseIndex picks the body, and captured and arg
 * are cast to whatever that case expects. A caseIndex paired with the wrong captured type fails
 * with ClassCastException only when invoke runs, not at construction.
 */
class w2_2(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : ComposeValueLambda {

    /**
     * Always binds caseIndex 29, which has no branch of its own and so reaches the final else,
     * calling unlock(null) on the captured mutex.
     */
    constructor(
        mutex: kotlinx.coroutines.sync.Mutex,
        owner: Any?,
    ) : this(captured = mutex, caseIndex = 29)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
0 -> {
    // Left out: Compose Foundation layout internal lambda, not reachable from the app and not expressible with its public API.
//                         val onAnyError: c6_2 = captured as c6_2
//                         // arg is a pair: e is a state whose current value is read, and f supplies
//                         // field a. Both go to the captured c6_2.
//                         val pair = arg as p_2<*, *>
//                         onAnyError.invoke(
//                             (pair.e as a7_2<*>).value,
//                             (pair
//                             .f as u_2).a,
//                         )
//                         Unit
    Unit
                    }
1 -> {
    // Left out: Compose Foundation LazyStaggeredGridState internal lambda, not reachable from the app and not expressible with its public API.
//                                 val gridState =
//                                     captured as androidx.compose.foundation.lazy.staggeredgrid.l1_2
//                                 var negatedDelta = -(arg as kotlin.Float)
//                                 val layoutInfoState = gridState.d
//
//                                 // When the grid reports it cannot move in the delta's direction,
//                                 // nothing is consumed and 0 is returned. The pending remainder m
//                                 // is left as it was.
//                                 if (negatedDelta < 0f && !gridState.d() ||
//                                     negatedDelta > 0f && !gridState.c()
//                                 ) {
//                                     negatedDelta = 0f
//                                 } else {
//                                     // m holds the sub-pixel remainder from earlier calls and must
//                                     // be within 0.5 when a drag step starts. A larger value is
//                                     // reported through the internal check but processing still
//                                     // continues.
//                                     if (!(abs(gridState.m) <= 0.5f)) {
//                                         androidx.compose.foundation.internal.e_2.c("entered drag with non-zero pending scroll")
//                                     }
//
//                                     gridState.m += negatedDelta
//
//                                     // Only a remainder above half a pixel is applied. Example: m
//                                     // 0.3 plus delta 0.4 gives 0.7, which rounds to 1; a total of
//                                     // 0.4 is only stored.
//                                     if (abs(gridState.m) > 0.5f) {
//                                         val oldRoundingError = gridState.m
//                                         // round delta to int (i.e. full cells)
//                                         val roundedDelta = oldRoundingError.roundToInt()
//
//                                         val layoutInfo = layoutInfoState as
//                                             a7_2<androidx.compose.foundation.lazy.staggeredgrid.w0_2>
//                                         // A null result means the current layout could not absorb
//                                         // roundedDelta. That sends the step to the fallback branch
//                                         // below.
//                                         var result: androidx.compose.foundation.lazy.staggeredgrid.w0_2? =
//                                             layoutInfo.value.d(roundedDelta, !gridState.a)
//
//                                         val approachLayoutInfo = gridState.b
//                                         // When an approach layout exists, both layouts must accept
//                                         // the same shift. If the approach one returns null, the
//                                         // main result is dropped too, so the two never drift
//                                         // apart.
//                                         if (result != null && approachLayoutInfo != null) {
//                                             val scrolledApproachLayoutInfo =
//                                                 approachLayoutInfo.d(roundedDelta, true)
//                                             if (scrolledApproachLayoutInfo != null) {
//                                                 gridState.b = scrolledApproachLayoutInfo
//                                             } else {
//                                                 result = null
//                                             }
//                                         }
//
//                                         if (result != null) {
//                                             val newLayoutInfo = result
//                                             val isLookingAhead = gridState.a
//                                             val scrollPosition = gridState.c
//
//                                             if (!isLookingAhead && isLookingAhead) {
//                                                 gridState.b = newLayoutInfo
//                                             } else {
//                                                 if (isLookingAhead) {
//                                                     gridState.a = true
//                                                 }
//
//                                                 val consumedScroll = newLayoutInfo.c
//                                                 val firstVisibleIndices = newLayoutInfo.a
//                                                 val firstVisibleOffsets = newLayoutInfo.b
//
//                                                 // The consumed amount is subtracted from the
//                                                 // remainder before anything else reads m. The later
//                                                 // report of oldRoundingError - m relies on that
//                                                 // order.
//                                                 gridState.m -= consumedScroll
//                                                 layoutInfo.value = newLayoutInfo
//                                                 scrollPosition.d = firstVisibleOffsets
//
//                                                 // The item index is recomputed from scrollPosition.b
//                                                 // and the new first visible offsets, then written to
//                                                 // state e.
//                                                 val newItemIndex =
//                                                     androidx.compose.foundation.lazy.staggeredgrid.c1_2.b(
//                                                         scrollPosition.b,
//                                                         firstVisibleOffsets,
//                                                     )
//                                                 (scrollPosition.e as y6_2).k(newItemIndex)
//
//                                                 // Backward scrolling is possible unless the first
//                                                 // lane starts at index 0 with offset 0.
//                                                 val canScrollBackward =
//                                                     firstVisibleIndices[0] != 0 ||
//                                                             firstVisibleOffsets[0] >
//                                                             0
//
//                                                 (gridState.g as a7_2<kotlin.Boolean>).value = canScrollBackward
//                                                 (gridState.f as a7_2<kotlin.Boolean>).value = newLayoutInfo.f
//
//                                                 // Only the look-ahead path forwards the new layout's
//                                                 // e, k and t values to gridState.t.
//                                                 if (isLookingAhead) {
//                                                     gridState.t.a(
//                                                         newLayoutInfo.e,
//                                                         newLayoutInfo.k,
//                                                         newLayoutInfo
//                                                             .t,
//                                                     )
//                                                 }
//                                             }
//
//                                             androidx.compose.foundation.lazy.layout.w2_2.b(gridState.r)
//                                             // Reports what this step actually consumed: the
//                                             // remainder before the step minus the remainder left
//                                             // after it.
//                                             gridState.f(oldRoundingError - gridState.m, newLayoutInfo)
//                                         } else {
//                                             gridState.h?.g()
//                                             // m was not changed on this path, so the consumed
//                                             // amount reported here is zero.
//                                             gridState.f(oldRoundingError - gridState.m, layoutInfo.value)
//                                         }
//                                     }
//
//                                     // Any remainder still above half a pixel is taken off the
//                                     // reported consumption and then cleared. This keeps it from
//                                     // piling into the next call.
//                                     if (!(abs(gridState.m) <= 0.5f)) {
//                                         negatedDelta -= gridState.m
//                                         gridState.m = 0f
//                                     }
//                                 }
//                                 -negatedDelta
    Unit
                            }
2 -> {
    // Left out: Compose Foundation text context-menu internal lambda, not reachable from the app and not expressible with its public API.
//                             val contextMenuState =
//                                 captured as androidx.compose.foundation.text.contextmenu.provider.b_2
//                             androidx.compose.foundation.text.contextmenu.provider.g_2(contextMenuState)
    Unit
                        }
3 -> {
    // Left out: Compose Foundation text selection internal lambda, not reachable from the app and not expressible with its public API.
//                             val selectionState =
//                                 captured as androidx.compose.foundation.text.input.internal.selection.v_2
//                             val current =
//                                 (selectionState.v as a7_2<*>).value as
//                                     androidx.compose.foundation.text.input.internal.selection.z0_2
//
//                             // Toggles between Cursor and None. Any state other than Cursor becomes
//                             // Cursor.
//                             val newTransformation =
//                                 if (current == androidx.compose.foundation.text.input.internal.selection.z0_2.Cursor) {
//                                     androidx.compose.foundation.text.input.internal.selection.z0_2.None
//                                 } else {
//                                     androidx.compose.foundation.text.input.internal.selection.z0_2.Cursor
//                                 }
//                             selectionState
//                             .F(newTransformation)
//                             Unit
    Unit
                        }
4 -> {
    // Left out: Navigation3 runtime (NavEntry key comparison) internal lambda, not reachable from the app and not expressible with its public API.
//                                 val oldKey = captured as androidx.navigation3.runtime.p_2
//                                 val newKey = arg as androidx.navigation3.runtime.p_2
//                                 // Two keys count as the same when their b values are equal. The
//                                 // captured key is the old one and arg is the new one.
//                                 newKey.b == oldKey.b
    Unit
                            }
5 -> {
    // Left out: NavigationEvent compose (back-gesture state) internal lambda, not reachable from the app and not expressible with its public API.
//                             val backGestureState = captured as androidx.navigationevent.compose.k_2
//                             val transitionState: NavigationEventTransitionState =
//                                 arg as NavigationEventTransitionState
//
//                             (backGestureState.a as a7_2<NavigationEventTransitionState>).value = transitionState
//                             Unit
    Unit
                        }
6 -> {
                            val state = captured as androidx.navigation3.runtime.NavBackStack<androidx.navigation3.runtime.NavKey>
                            val list = state
                            val navigationEvent: NavigationEvent = arg as NavigationEvent
                            when {
                                navigationEvent == NavigationEvent.Back ->
                                    state.removeLastOrNull()

                                navigationEvent == NavigationEvent.GoToForgetPassword ->
                                    state.add(ForgetPasswordNavKey)

                                // Drops every entry above the first Home key, leaving Home on top.
                                // If Home is absent or already last, the stack is left unchanged
                                // and no Home key is added.
                                navigationEvent == NavigationEvent.GoToHome -> {
                                    val home = HomeNavKey
                                    val index: kotlin.Int = state.indexOf(home)
                                    if (index != -1 &&
                                        index < state.lastIndex
                                    ) {
                                        list.subList(index + 1, list.size).clear()
                                    }
                                    Unit
                                }

                                navigationEvent is NavigationEvent.GoToWebView -> {
                                    val url = navigationEvent.url
                                    val title = navigationEvent.title
                                    state.add(WebViewScreenNavKey(url, title, false))
                                    Unit
                                }

                                navigationEvent ==
                                        NavigationEvent
                                    .GoToMyDetails ->
                                    state.add(MyDetailsNavKey)

                                navigationEvent ==
                                        NavigationEvent
                                    .GoToChangeNickName ->
                                    state.add(ChangeNickNameNavKey)

                                navigationEvent ==
                                        NavigationEvent
                                    .GoToChangePassword ->
                                    state.add(ChangePasswordNavKey)

                                navigationEvent ==
                                        NavigationEvent
                                    .GoToWithdrawPassword ->
                                    state.add(WithdrawalPasswordNavKey)

                                navigationEvent ==
                                        NavigationEvent
                                    .GoToSecurityQuestion ->
                                    state.add(SecurityQuestionNavKey)

                                navigationEvent ==
                                        NavigationEvent
                                    .GoToFullName ->
                                    state.add(FullNameNavKey)

                                navigationEvent ==
                                        NavigationEvent
                                    .GoToPlaceOfBirth ->
                                    state.add(PlaceOfBirthNavKey)

                                navigationEvent is NavigationEvent.GoToAddress -> {
                                    state.add(AddressNavKey(navigationEvent.type))
                                    Unit
                                }

                                navigationEvent is NavigationEvent.GoToZipCode -> {
                                    state.add(ZipCodeNavKey(navigationEvent.type))
                                    Unit
                                }

                                navigationEvent is NavigationEvent.GoToChangePhoneNumber -> {
                                    val phone = navigationEvent.phone
                                    state.add(ChangePhoneNumberNavKey(phone))
                                    Unit
                                }

                                navigationEvent ==
                                        NavigationEvent.GoToKYCVerify ->
                                    state.add(KYCVerifyNavKey)

                                navigationEvent ==
                                        NavigationEvent
                                    .GoToLoginRegister ->
                                    state.add(
                                        LoginRegisterNavKey,
                                    )

                                navigationEvent ==
                                        NavigationEvent
                                    .GoToSearchGames ->
                                    state.add(SearchGamesNavKey)

                                navigationEvent ==
                                        NavigationEvent
                                    .GoToBettingStation ->
                                    state.add(
                                        BettingStationNavKey,
                                    )

                                navigationEvent is NavigationEvent.GoToOnScan -> {
                                    state.add(OnScanIDResultNavKey(navigationEvent.scanResultEnum))
                                    Unit
                                }

                                navigationEvent is NavigationEvent.OnScan -> {
                                    state.add(OnScanIDResultNavKey(navigationEvent.scanResultEnum))
                                    Unit
                                }

                                navigationEvent is NavigationEvent.GoToKycVerifyFillInfo -> {
                                    val transactionId = navigationEvent.transactionId
                                    val idType = navigationEvent.idType
                                    val checkScanIDResultResponse =
                                        navigationEvent
                                            .checkScanIDResultResponse
                                    state.add(
                                        KycVerifyFillInfoNavKey(
                                            transactionId,
                                            idType,
                                            checkScanIDResultResponse,
                                        ),
                                    )
                                    Unit
                                }

                                navigationEvent ==
                                        NavigationEvent
                                    .BackToFirstOne -> {
                                    // Keeps only the root entry. An empty or single-entry list is
                                    // left alone, so subList never gets a start past the end.
                                    if (list.size > 1) {
                                        list.subList(1, list.size).clear()
                                    }
                                    Unit
                                }

                                navigationEvent is NavigationEvent.GoToLinkWithdrawAccount -> {
                                    val uwType = navigationEvent.uwType
                                    val withdrawAccountName = navigationEvent.withdrawAccountName
                                    state.add(
                                        LinkWithdrawAccountNavKey(
                                            uwType,
                                            withdrawAccountName,
                                        ),
                                    )
                                    Unit
                                }

                                navigationEvent ==
                                        NavigationEvent
                                    .GoToFundsDetails ->
                                    state
                                .add(FoundsDetailsNavKey)

                                navigationEvent ==
                                        NavigationEvent
                                    .GoToDepositRecords ->
                                    state
                                .add(DepositRecordsNavKey)
                                navigationEvent ==
                                        NavigationEvent
                                    .GoToWithdrawRecords ->
                                    state
                                .add(WithdrawRecordsNavKey)
                                navigationEvent ==
                                        NavigationEvent
                                    .GoToConversationRecords ->
                                    state
                                .add(ConversationRecordsNavKey)
                                navigationEvent ==
                                        NavigationEvent.GoToTransactionsHistory ->
                                    state.add(TransactionsHistoryNavKey)

                                navigationEvent == NavigationEvent.GoToBettingHistory ->
                                    state.add(BettingHistoryNavKey)

                                navigationEvent is NavigationEvent.GoToBettingHistoryDay -> {
                                    state.add(BettingHistoryDayNavKey(navigationEvent.startTime, navigationEvent.firmType))
                                    Unit
                                }

                                // The event carries no fields, so the key is built with an empty
                                // url and null firmType and gameCode.
                                navigationEvent is NavigationEvent.GoToGameScreen ->
                                    state.add(GameScreenNavKey("", null, null))

                                navigationEvent ==NavigationEvent.GoToDeductionDetails ->
                                    state.add(DeductionDetailsNavKey)

                                else -> throw NoWhenBranchMatchedException()
                            }
                            Unit
                        }
7 -> {
    // Left out: Coil disk cache internal lambda, not reachable from the app and not expressible with its public API.
//                                 val disk = captured as coil.disk.b_2
//
//                                 disk.k = true
//                                 Unit
    Unit
                            }
8 -> {
                                val vm = captured as ChangeNicknameVM
                                val newNickname = arg as kotlin.String
                                // Edit mode is switched on before the nickname is updated.
                                vm.nicknameEdit = true
                                vm.updateNickname(newNickname)
                                Unit
                            }
9 -> {
                             (captured as AccountRouteVM).accountBalance = arg as kotlin.Double
                             Unit
                         }
10 -> {
                            val thisLobbyVM = captured as HomeViewModel
                            val itemDataResponse = arg as Hall789GamesResponse

                            // The three lists are set first because the category lookups below
                            // read categoryList back from the view model.
                            thisLobbyVM.categoryList = itemDataResponse.categoryList
                            thisLobbyVM.firmList = itemDataResponse.firmList
                            thisLobbyVM.favoriteGamesList = itemDataResponse.collectList

                            // Names are matched ignoring case and the first match wins. A missing
                            // category, or one with a null name, passes null to handleHomePage.
                            val hotCategory = thisLobbyVM.categoryList.firstOrNull {
                                    category ->
                                category.categoryName?.equals(
                                    "Hot",
                                    ignoreCase = true
                                ) ==
                                        true
                            }
                            val slotCategory = thisLobbyVM.categoryList.firstOrNull {
                                    category ->
                                category.categoryName?.equals(
                                    "Slot",
                                    ignoreCase = true
                                ) ==
                                        true
                            }
                            val casinoCategory = thisLobbyVM.categoryList.firstOrNull {
                                    category ->
                                category.categoryName?.equals(
                                    "Casino",
                                    ignoreCase = true
                                ) ==
                                        true
                            }

                            thisLobbyVM.handleHomePage(
                                hotCategory,
                                slotCategory,
                                casinoCategory,
                            )
                            Unit
                        }
11 -> {
    // Left out: VerificationViewModel has no handleValidCode; its getValidCode() handles the result
    // itself (private companion onValidCodeReceived), and nothing in the app builds this case.
//                                     VerificationViewModel.handleValidCode(
//                                         captured as VerificationViewModel,
//                                         arg as ValidCodeData?,
//                                     )
    Unit
                                }
12 -> {
                    (captured as LoginRouteViewModel).onTurnstileToken(arg as kotlin.String)
                    Unit
                }
13 -> {
                    (captured as Activity?)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    // Left out: OrientationEffectResult is declared nowhere in the project, and nothing in the app
    // builds this case (LoginScreenEffectFactory kind 1 locks the orientation itself).
//                     OrientationEffectResult()
    Unit
                }
14 -> SearchClearCallback(captured as SearchGamesVM)
15 -> {
    // Left out: Sellanor chat SDK (Ktor ContentNegotiation setup; ChatUrlProvider installs it itself) internal lambda, not reachable from the app and not expressible with its public API.
//                             // The converter is built from the Json instance held by the captured
//                             // object.
//                             val json = (captured as com.sellanor.chatsdk.src.data.core.b_2).a
//
//                             val plugin = arg as io.ktor.client.plugins.contentnegotiation.b_2
//
//                             val contentType = io.ktor.http.i_2.a_2.b
//                             val converter = io.ktor.serialization.kotlinx.m_2(json)
//
//                             val matcher: io.ktor.http.j_2 =
//                                 if (contentType == contentType) {
//                                     io.ktor.client.plugins.contentnegotiation.i_2.a
//                                 } else {
//                                     io.ktor.client.plugins.contentnegotiation.c_2(contentType)
//                                 }
//                             val config =
//                                 io.ktor.client.plugins.contentnegotiation.b_2.a_2(
//                                     converter,
//                                     contentType,
//                                     matcher,
//                                 )
//
//                             // The config is appended to the plugin's list b.
//                             plugin
//                             .b
//                             .add(config)
//                             Unit
    Unit
                        }
16 -> {
    // Left out: Ktor client internal lambda, not reachable from the app and not expressible with its public API.
//                             val client: io.ktor.client.d = captured as io.ktor.client.d
//                             val cause: Throwable? = arg as Throwable?
//
//                             if (cause != null) {
//                                 kotlinx.coroutines.r0_2.b(client.a, null)
//                             }
//
//                             Unit
    Unit
                        }
17 -> {
    // Left out: Ktor client plugin installation internal lambda, not reachable from the app and not expressible with its public API.
//                             val thisObj = captured as io.ktor.client.plugins.c0_2<Any, Any>
//                             val client: io.ktor.client.d = arg as io.ktor.client.d
//                             // Reads the client's attribute holder through d, with MergedLambda(9)
//                             // passed alongside the key.
//                             val localAttributes =
//                                 client
//                             .i
//                             .d(
//                                 io.ktor.client.plugins.d0_2.a,
//                                 MergedLambda(9),
//                             ) as io.ktor.util.b_2
//
//                             // The !! throws NullPointerException if no config block was registered
//                             // under this plugin's key.
//                             val block = client.k.b.get(thisObj.getKey())!!
//                             val plugin = thisObj.a(block as ComposeValueLambda)
//
//                             // The plugin is installed on the client before it is stored in the
//                             // attributes under its key.
//                             thisObj.b(plugin, client)
//
//                             localAttributes
//                             .g(thisObj.getKey(), plugin)
//                             Unit
    Unit
                        }
18 -> {
    // Left out: Ktor client engine internal lambda, not reachable from the app and not expressible with its public API.
//                             val engine = captured as io.ktor.client.engine.b_2
//
//                             engine.close()
//                             Unit
    Unit
                        }
19 -> {
    // Left out: Ktor client request-job internal lambda, not reachable from the app and not expressible with its public API.
//                              val t: Throwable? = arg as Throwable?
//                              val logger = io.ktor.client.plugins.j0_2.a
//
//                              val requestJob = captured as kotlinx.coroutines.b0_2
//                              // A failed engine job fails the request with "Engine failed" wrapping
//                              // the cause. A normal completion cancels it through b, as the trace
//                              // messages state.
//                              if (t != null) {
//                                  logger.trace("Cancelling request because engine Job failed with error: $t")
//                                  kotlinx.coroutines.j2_2.b("Engine failed", t, requestJob)
//                              } else {
//                                  logger.trace("Cancelling request because engine Job completed")
//                                  requestJob.b()
//                              }
//                              Unit
    Unit
                         }
20 -> {
    // Left out: kotlinx.coroutines internal lambda, not reachable from the app and not expressible with its public API.
//                             val handle = captured as kotlinx.coroutines.l1_2
//
//                             handle.a()
//                             Unit
    Unit
                        }
21 -> {
    // Left out: Ktor client request-execution internal lambda, not reachable from the app and not expressible with its public API.
//                            val info = captured as RequestData
//                            val t: Throwable? = arg as Throwable?
//
//                            val deferredJob = info.executionJob as kotlinx.coroutines.b0_2
//
//                            // Completes the execution job normally when no throwable arrives, and
//                            // otherwise completes it with that throwable.
//                            if (t == null) {
//                                deferredJob.b()
//                            } else {
//                                deferredJob.a(t)
//                            }
//                            Unit
    Unit
                       }
22 -> {
    // Left out: kotlinx.coroutines internal lambda, not reachable from the app and not expressible with its public API.
//                             val group = captured as kotlinx.coroutines.g2_2
//                             (group as kotlinx.coroutines.o2_2).f(null)
//                             Unit
    Unit
                        }
23 -> {
    // Left out: Ktor http URL-encoding internal lambda, not reachable from the app and not expressible with its public API.
//                             val encodedResult = captured as StringBuilder
//                             val byteValue = arg as Byte
//
//                             when {
//                                 // 空格 -> 转义为 %20
//                                 byteValue == 32.toByte() -> {
//                                     encodedResult.append("%20")
//                                 }
//
//                                 // 允许的字符（未转义）-> 直接追加
//                                 io.ktor.http.d.a.contains(byteValue) || io.ktor.http.d.d.contains(byteValue) -> {
//                                     encodedResult.append(byteValue.toInt().toChar())
//                                 }
//
//                                 // 其他字符 -> 进行转义
//                                 else -> {
//                                     val escapedChunk = io.ktor.http.d.g(byteValue)
//                                     encodedResult.append(escapedChunk)
//                                 }
//                             }
//                             Unit
    Unit
                        }
24 -> {
    // Left out: Ktor utils io channel internal lambda, not reachable from the app and not expressible with its public API.
//                             val channel = captured as io.ktor.utils.io.b_2
//                             val cause: Throwable? = arg as Throwable?
//
//                             if (cause != null && !channel.i()) {
//                                 channel.e(cause)
//                             }
//
//                             Unit
    Unit
                        }
25 -> {
                            val element = arg

                            // Compares by identity so a collection that contains itself prints a
                            // marker instead of recursing into its own toString.
                            if (element === captured) {
                                "(this Collection)"
                            } else {
                                element.toString()
                            }
                        }
26 -> {
                            val elt = arg as Map.Entry<*, *>

                            val key = elt.key as Any?
                            val value = elt.value as Any?

                            val keyStr = if (key === captured) "(this Map)" else key.toString()
                            val valueStr = if (value === captured) "(this Map)" else value.toString()

                            "$keyStr=$valueStr"
                        }
27 -> {
    // Left out: Kotlin stdlib TypeReference internal lambda, not reachable from the app and not expressible with its public API.
//                             val typeProjection = arg as KTypeProjection
//                             val variance: KVariance? = typeProjection.variance
//                             val type = typeProjection.type
//
//                             // 没有 variance（即星号投影 *）时直接返回 "*"
//                             if (variance == null) {
//                                 "*"
//                             } else {
//                                 val argumentName =
//                                     (type as? kotlin.jvm.internal.q1_2)?.a(true) ?: type.toString()
//                                 // 处理基于协变/逆变的逻辑
//                                 when (variance) {
//                                     KVariance.INVARIANT -> argumentName
//                                     KVariance.IN -> "in $argumentName"
//                                     KVariance.OUT -> "out $argumentName"
//                                 }
//                             }
    Unit
                        }
28 -> {
                            val holder = captured as kotlin.jvm.internal.Ref.BooleanRef
                            val v = arg
                            // Returns false exactly once: for the first null arg while the flag is
                            // unset, and that call sets the flag. After that, and for every
                            // non-null arg, the result is true.
                            if (holder.element || v != null) {
                                true
                            } else {
                                holder.element = true
                                false
                            }
                        }
else -> {
                            // Reached for index 29 and any other index without its own branch.
                            val mutex = captured as kotlinx.coroutines.sync.Mutex

                            mutex.unlock(null)
                            Unit
                        }
}

}
