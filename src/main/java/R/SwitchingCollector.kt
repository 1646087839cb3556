/*
 * Holds the collection logic for many unrelated flows in one class. emit dispatches on kind,
 * sending kinds 1 and 2 to handleEvent and kinds 7 and 9 to onSpecialReward. Kinds 3, 8 and 11 and
 * the fallback act as flow operators: they transform or observe each value and re-emit it to the
 * downstream collector held in owner, keeping their resume point in the k field of a continuation
 * frame. The suspend emit override passes its continuation to the frame-based emit, so a caller
 * suspends whenever a branch returns COROUTINE_SUSPENDED.
 */
package R

import androidx.compose.runtime.MutableFloatState
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.model.remote.torlania.SpecialReward
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.activity.BackEventCompat
import androidx.datastore.preferences.core.Preferences
import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several call sites; [kind] selects which behaviour runs,
 * [owner] and [arg] hold the values captured for that behaviour.
 */
class SwitchingCollector(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val arg: Any?
) : FlowCollector<Any?> {

    /**
     * emit sends kinds 1 and 2 here. Only kind 1 takes the first branch, while kind 2 uses the
     * T.y_2 branch.
     */
    fun handleEvent(event: E.j_2?): Any {
        val scope = arg
        val target = owner
        return when (kind) {
            1 -> {
                // An E.n_2 event builds an effect from the node's current state values and stores
                // it in node.i, replacing any earlier one. E.o_2 and E.m_2 events call d on
                // whatever node.i holds, if anything.
                if (event is E.n_2) {
                    val node = target as T.a_2
                    // create the ripple theme lazily on first press
                    var factory = node.h
                    if (factory == null) {
                        factory = T.C_2.a(node.g)
                        node.h = factory
                    }
                    val effect = factory!!.a(node)
                    val radius = node.k
                    val bounded = node.l
                    val color = (node.e.value as q0.w_2).a
                    val alpha = (node.f.value as T.i_2).d
                    val finished = node.m
                    effect.b(event, node.c, radius, bounded, color, alpha, finished)
                    node.i.value = effect
                } else if (event is E.o_2) {
                    val current = (target as T.a_2).i.value as T.u_2?
                    current?.d()
                } else if (event is E.m_2) {
                    val current = (target as T.a_2).i.value as T.u_2?
                    current?.d()
                } else {
                    (target as T.v_2).b.c(event, scope as CoroutineScope)
                }
                Unit
            }
            else -> {
                if (event is E.p_2) {
                    val node = target as T.y_2
                    // node.v decides whether an E.p_2 event goes to the node's own C0 or is
                    // forwarded to node.w.
                    if (node.v) {
                        node.C0(event)
                    } else {
                        node.w.b(event)
                    }
                } else {
                    val node = target as T.y_2
                    var handler = node.s
                    // The handler is built once, on the first event that is not an E.p_2, and
                    // d9.a_2.T is called on the node at that moment. Later events reuse node.s.
                    if (handler == null) {
                        handler = T.F_2(node.r, node.o)
                        d9.a_2.T(node)
                        node.s = handler
                    }
                    handler.c(event, scope as CoroutineScope)
                }
                Unit
            }
        }
    }

    /**
     * Kind 7 rebuilds the navigation graph of a PostPurchaseActivity. Every other kind, which from
     * emit means 9, sets the captured MutableState to true for a non-null reward and always passes
     * ACTION_REDEEM_SPECIAL_REWARD to tracker.c.b.
     */
    fun onSpecialReward(reward: SpecialReward?): Unit {
        val target = owner
        val scope = arg
        when (kind) {
            7 -> {
                // A non-null reward becomes the graph argument under SPECIAL_REWARD. A null reward
                // picks the other start destination and passes the activity's saved SHARING_URL
                // string, which may itself be null. In both cases the start destination is set
                // before setGraph.
                if (reward != null) {
                    val destination = target as androidx.navigation.NavGraph
                    val activity = scope as PostPurchaseActivity
                    destination.setStartDestination(2131363515)
                    val bundle = Bundle()
                    bundle.putParcelable("SPECIAL_REWARD", reward)
                    activity.navController.setGraph(destination, bundle)
                } else {
                    val destination = target as androidx.navigation.NavGraph
                    val activity = scope as PostPurchaseActivity
                    destination.setStartDestination(2131363318)
                    val bundle = Bundle()
                    bundle.putString("SHARING_URL", activity.viewModel.savedStateHandle.b("SHARING_URL") as String?)
                    activity.navController.setGraph(destination, bundle)
                }
            }
            else -> {
                if (reward != null) {
                    (scope as MutableState<Any?>).value = true
                }
                val tracker = target as HapticFeedback
                val event = app.analytics2.AnalyticsEvent.ACTION_REDEEM_SPECIAL_REWARD
                tracker.c.b(event)
            }
        }
        return Unit
    }

    /**
     * Frame-based emit used by the suspend override. It returns Unit or COROUTINE_SUSPENDED, and
     * for kinds 3, 8 and 11 and the fallback the continuation may be this call's own frame coming
     * back on resume.
     */
    @JvmName("emitFrame")
    fun emit(item: Any?, continuation: Continuation<*>): Any? {
        val scope = arg
        val target = owner
        return when (kind) {
            0 -> {
                val offset = (item as p0.c_2).a
                val animatable = target as Animatable<*, *>
                // When X.V_2.g0 holds for both the current animatable value and the new offset,
                // and their e coordinates differ, a c0_2 is handed to Ma.a_2.f1 with the scope and
                // emit returns Unit at once. Otherwise animatable.e runs with this continuation,
                // and any result other than COROUTINE_SUSPENDED becomes Unit.
                var result: Any?
                if (X.V_2.g0((animatable.d() as p0.c_2).a) && X.V_2.g0(offset) &&
                    p0.c_2.e((animatable.d() as p0.c_2).a) != p0.c_2.e(offset)
                ) {
                    Ma.a_2.f1(scope as CoroutineScope, null, null, c0_2(animatable, offset, null), 3)
                    result = Unit
                } else {
                    result = animatable.e(p0.c_2(offset), continuation)
                    if (result !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        result = Unit
                    }
                }
                result
            }
            1 -> handleEvent(item as E.j_2?)
            2 -> handleEvent(item as E.j_2?)
            3 -> {
                val frame: V.E_2
                // A frame coming back on resume has the sign bit of k set, and clearing it
                // restores the saved state; for example, k = Int.MIN_VALUE + 1 becomes 1. Any
                // other continuation gets a fresh V.E_2 frame.
                if (continuation is V.E_2 && (continuation.k and Int.MIN_VALUE) != 0) {
                    continuation.k -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = V.E_2(this, continuation)
                }
                val result = frame.j
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (frame.k) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val downstream = target as FlowCollector<Any?>
                        // shift press positions and map releases/cancels back to the shifted press
                        var event = item as E.j_2?
                        if (event is E.n_2) {
                            // Each shifted event is stored in mapper.b under the original. A later
                            // E.m_2 or E.o_2 whose a field is that original is therefore rebuilt
                            // around the shifted event, and unmatched ones are forwarded
                            // unchanged.
                            val mapper = scope as V.G_2
                            val moved = E.n_2(p0.c_2.h(event.a, mapper.a))
                            mapper.b.put(event, moved)
                            event = moved
                        } else if (event is E.m_2) {
                            val original = (scope as V.G_2).b.remove(event.a) as E.n_2?
                            if (original != null) {
                                event = E.m_2(original)
                            }
                        } else if (event is E.o_2) {
                            val original = (scope as V.G_2).b.remove(event.a) as E.n_2?
                            if (original != null) {
                                event = E.o_2(original)
                            }
                        }
                        // k is set to 1 before emitting, so a resumed frame lands in the branch
                        // that only rethrows a downstream failure.
                        frame.k = 1
                        if (downstream.emit(event, frame) === suspended) {
                            return suspended
                        }
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            4 -> {
                // Each back event sets the captured MutableState to true and passes backEvent.c to
                // the MutableFloatState's i.
                val backEvent = item as BackEventCompat
                (target as MutableState<Any?>).value = true
                val progress = backEvent.c
                (scope as MutableFloatState).i(progress)
                Unit
            }
            5 -> {
                val state = item as d3.c_2
                (target as d3.e_2).d(scope as h3.q_2, state)
                Unit
            }
            6 -> {
                // Only true values act: the activity shows a short toast from a string resource,
                // and then the captured Function0 runs. False values are ignored.
                if (item as Boolean) {
                    val context: Context = target as Activity
                    Toast.makeText(context, context.getString(2132018080), 0).show()
                    (scope as Function0<*>).invoke()
                }
                Unit
            }
            7 -> onSpecialReward(item as SpecialReward?)
            8 -> {
                val frame: z6.EmitFrame
                if (continuation is z6.EmitFrame && (continuation.k and Int.MIN_VALUE) != 0) {
                    continuation.k -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = z6.EmitFrame(this, continuation)
                }
                val result = frame.j
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (frame.k) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val downstream = target as FlowCollector<Any?>
                        // Each number is turned into a question list by the view model, and that
                        // list, not the number, is emitted downstream.
                        val intValue = (item as Number).toInt()
                        val list = (scope as app.feedback.order.OrderFeedbackViewModel).buildQuestionList(intValue)
                        frame.k = 1
                        if (downstream.emit(list, frame) === suspended) {
                            return suspended
                        }
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            9 -> onSpecialReward(item as SpecialReward?)
            10 -> {
                // The value goes to Ma.a_2.g2 with Dispatchers.Main and an o8.m_2 built from both
                // captured functions. COROUTINE_SUSPENDED is passed up unchanged, and any other
                // result becomes Unit.
                val longValue = (item as Number).toLong()
                val result = Ma.a_2.g2(
                    continuation,
                    Dispatchers.Main,
                    o8.m_2(target as Function2<*, *, *>, scope as Function1<*, *>, longValue, null)
                )
                if (result !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) Unit else result
            }
            11 -> {
                val frame: fc.B_2
                if (continuation is fc.B_2 && (continuation.k and Int.MIN_VALUE) != 0) {
                    continuation.k -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = fc.B_2(this, continuation)
                }
                val result = frame.j
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (frame.k) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val downstream = target as FlowCollector<Any?>
                        // The String read from the Preferences under fc.A_2.a is wrapped in fc.p_2
                        // and emitted in place of the Preferences.
                        val preferences = item as Preferences
                        val mapped = fc.p_2(preferences.b(fc.A_2.a) as String?)
                        frame.k = 1
                        if (downstream.emit(mapped, frame) === suspended) {
                            return suspended
                        }
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                val frame: td.c0_2
                if (continuation is td.c0_2 && (continuation.k and Int.MIN_VALUE) != 0) {
                    continuation.k -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = td.c0_2(this, continuation)
                }
                val result = frame.j
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val downstream: FlowCollector<Any?>
                val pending: Any?
                // run the action on each value, then pass the value on unchanged
                when (frame.k) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        downstream = target as FlowCollector<Any?>
                        @Suppress("UNCHECKED_CAST")
                        val function = scope as Function2<Any?, Any?, Any?>
                        // The item and downstream are saved in the frame because the action may
                        // suspend, and state 1 reloads them on resume.
                        frame.m = item
                        frame.n = downstream
                        frame.k = 1
                        if (function.invoke(item, frame) === suspended) {
                            return suspended
                        }
                        pending = item
                    }
                    1 -> {
                        downstream = frame.n
                        pending = frame.m
                        results.ResultChecks.throwOnFailure(result)
                    }
                    // State 2 means the downstream emit has resumed after suspending, so the value
                    // has already been passed on.
                    2 -> {
                        results.ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The saved fields are cleared before the downstream emit, so the frame holds no
                // reference to the value while it waits.
                frame.m = null
                frame.n = null
                frame.k = 2
                if (downstream.emit(pending, frame) === suspended) {
                    return suspended
                }
                Unit
            }
        }
    }

    /**
     * Adapts the frame-based emit to FlowCollector by passing the current continuation through
     * uninterceptedly. A COROUTINE_SUSPENDED return suspends this call until the frame resumes it.
     */
    override suspend fun emit(value: Any?) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { emit(value, it) }
    }
}
