/*
 * Renders one of two card layouts into a ColumnScope slot, chosen by kind, which each constructor
 * fixes: the String-based constructor sets 0 and the Int-based one sets 1. invoke casts its three
 * arguments and forwards them to renderCard. renderCard lets the composer skip when the changed
 * flags allow it, and otherwise opens and closes layout nodes on the Composer directly. Kind 0
 * nests an inner node and a third node inside an outer node, while kind 1 opens a single node and
 * emits its optional second text after it. Most callbacks are remembered and rebuilt only when
 * Composer.changed reports a new value or nothing is stored yet.
 */
package app.order.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.TextStyle
import J3.ProfileCallbackFactory
import N.StringFormatter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import theme.AppColors
import theme.AppTypography
import app.order.ui.ActionRunner
import kotlin.reflect.KFunction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class CardContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector for renderCard: 0 comes from the constructor taking onClick first, 1 from
     * the one taking action first; any value other than 0 takes the kind 1 branch.
     */
    @JvmField val kind: Int
    /**
     * Untyped so both constructors can share it: with kind 0 it holds the () -> Unit given to
     * rememberCallback for the third node, with kind 1 the Int? passed to G0 for the text emitted
     * after the node.
     */
    @JvmField val action: Any?
    @JvmField val title: Any?
    @JvmField val enabled: Boolean
    /**
     * Kind 0 wraps it twice, for the outer node and the inner node, and kind 1 wraps it in
     * ActionRunner for the top-end item; each wrapper is rebuilt when Composer.changed sees a
     * different onClick.
     */
    @JvmField val onClick: () -> Unit
    /**
     * subtitle and description are Strings for kind 0, the two texts of the inner node, and
     * TextStyles for kind 1, styling the first and second texts.
     */
    @JvmField val subtitle: Any?
    @JvmField val description: Any?

    constructor(action: Int?, title: Int?, enabled: Boolean, onClick: () -> Unit, subtitle: TextStyle, description: TextStyle) {
        // Kind 1 stores two Ints and two TextStyles in the untyped fields; renderCard casts them
        // back, so each field's type must match its kind.
        kind = 1
        this.action = action
        this.title = title
        this.enabled = enabled
        this.onClick = onClick
        this.subtitle = subtitle
        this.description = description
    }

    constructor(onClick: () -> Unit, enabled: Boolean, title: String?, action: () -> Unit, subtitle: String?, description: String?) {
        // Kind 0 stores nullable Strings for title, subtitle and description, and the handler for
        // the third node in action.
        kind = 0
        this.onClick = onClick
        this.enabled = enabled
        this.title = title
        this.action = action
        this.subtitle = subtitle
        this.description = description
    }

    /**
     * i1 carries the changed flags, and only its 0x11 bits are read: i1 = 16 on a skipping
     * composer returns at once, while 17 renders the card.
     */
    fun renderCard(cardScope: ColumnScope, composer: Composer, i1: Int) {
        // rememberedValue returns Composer.Empty for a slot with nothing stored yet; each remember
        // block below compares against it to decide whether to build a value.
        val emptyKey = androidx.compose.runtime.Composer.Empty
        val titleValue = title
        val modifier = Modifier
        val actionValue = action
        val onClickValue = onClick
        val enabledValue = enabled
        val subtitleValue = subtitle
        val descriptionValue = description
        when (kind) {
            0 -> {
                // The skip check runs before any group or node is opened, so returning here leaves
                // nothing half-built.
                if ((i1 and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // f3 (16f) feeds the outer a_2.q, the second value of a_2.u in the enabled branch,
                // the disabled branch's first a_2.d, and the second value of the third node's
                // a_2.u.
                val f3 = 16f
                val q = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.q(modifier, f3),
                    1.0f
                )
                val impl = composer as Composer
                // rememberCallback(25, onClick) runs only when onClick changed or the slot is
                // empty; otherwise the remembered object is reused as the outer node's callback
                // for d_2.b.
                impl.startReplaceGroup(1438106477)
                val g2 = impl.changed(onClickValue)
                val o = impl.rememberedValue()
                val function = (if (g2 || o == emptyKey) StringFormatter.rememberCallback(25, onClickValue, impl) else o) as Function0<Unit>
                impl.endReplaceGroup()
                val q1 = androidx.compose.foundation.d_2.b(q, false, null, null, function, 7)
                val n1 = Alignment.CenterHorizontally
                val s = titleValue as String?
                val function1 = actionValue as Function0<Unit>?
                val s1 = subtitleValue as String?
                val s2 = descriptionValue as String?
                val c1 = Arrangement.Top
                // F.y_2.a builds the outer node's value from Arrangement.Top and
                // CenterHorizontally; that value, the locals and the modifier are captured before
                // the node opens.
                val z = F.y_2.a(c1, n1, impl, 48)
                val i2 = impl.compoundKeyHash
                val a0 = impl.currentCompositionLocalMap
                val q2 = X.V_2.j0(impl, q1)
                val b3 = H0.l_2.b
                if (impl.applier !is Applier<*>) {
                    h3.f_2.P()
                }
                // Opens the outer node, created from b3 while inserting and otherwise reused and
                // updated by the A0 writes that follow. It stays open until the last endNode,
                // after the inner and third nodes.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(b3)
                } else {
                    impl.useNode()
                }
                // f4, e2, g3 and d1 are read once and reused for all three nodes of this branch,
                // each written in the same order: value, locals, key hash, modifier.
                val f4 = H0.l_2.f
                X.V_2.A0(impl, z, f4)
                val e2 = H0.l_2.e
                X.V_2.A0(impl, a0, e2)
                val g3 = H0.l_2.g
                if (impl.inserting || impl.rememberedValue() != i2) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(i2, impl, i2, g3)
                }
                val d1 = H0.l_2.d
                X.V_2.A0(impl, q2, d1)
                // The enabled and disabled branches use replace groups with different keys, so
                // flipping enabled swaps the group's content instead of reusing slots from the
                // other branch.
                if (enabledValue) {
                    impl.startReplaceGroup(682553249)
                    // Enabled item: a_2.u gets 16f as its second value and 8f as its fourth, then
                    // d_2.i and d_2.m each get 45f.
                    val q3 = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, f3, 0.0f, 8f, 5)
                    val f5 = 45f
                    val q4 = androidx.compose.foundation.layout.d_2.m(
                        androidx.compose.foundation.layout.d_2.i(q3, f5),
                        f5
                    )
                    // Navigator is stored once, when the slot is empty, and never rebuilt, unlike
                    // the other remembered values here.
                    impl.startReplaceGroup(-1779089608)
                    var o1 = impl.rememberedValue()
                    if (o1 == emptyKey) {
                        o1 = Navigator
                        impl.updateRememberedValue(o1)
                    }
                    val function2 = o1 as KFunction<*>
                    impl.endReplaceGroup()
                    val n1b = function2 as Function3<*, *, *, *>
                    // ProfileCallbackFactory(s, 4) is rebuilt and stored whenever the title
                    // changes, so f1.l_2.a always gets a callback built from the current title.
                    impl.startReplaceGroup(-1779087627)
                    val g4 = impl.changed(s)
                    var o2 = impl.rememberedValue()
                    if (g4 || o2 == emptyKey) {
                        o2 = ProfileCallbackFactory(s, 4)
                        impl.updateRememberedValue(o2)
                    }
                    val function3 = o2 as Function1<Any?, Unit>
                    impl.endReplaceGroup()
                    // Every replace group opened in this branch is closed before leaving it: the
                    // two inner groups above, then the branch group here.
                    f1.l_2.a(n1b, q4, function3, impl, 54, 0)
                    impl.endReplaceGroup()
                } else {
                    // Disabled item: an a_2.d call sized 16f, then Ma.a_2.a with the title, a
                    // modifier from M.g_2.a and 48f, ContentScale.FillBounds and
                    // N8.m_2.C(2131231173) passed twice, then an a_2.d call sized 8f.
                    impl.startReplaceGroup(683144388)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.n(modifier, f3),
                        impl
                    )
                    val q3 = androidx.compose.foundation.layout.d_2.n(
                        androidx.compose.ui.draw.a_2.b(modifier, M.g_2.a),
                        48f
                    )
                    val g4 = androidx.compose.ui.layout.ContentScale.FillBounds
                    Ma.a_2.a(
                        s,
                        null,
                        q3,
                        N8.m_2.C(2131231173, impl, 6),
                        N8.m_2.C(2131231173, impl, 6),
                        null,
                        g4,
                        0.0f,
                        null,
                        impl,
                        48,
                        6,
                        64480
                    )
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.n(modifier, 8f),
                        impl
                    )
                    impl.endReplaceGroup()
                }
                // The inner node's modifier gets 8f as the second a_2.u value and 1.0f from d_2.d,
                // and its callback is built by rememberCallback(26, onClick).
                val q3b = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 8f, 0.0f, 0.0f, 13),
                    1.0f
                )
                impl.startReplaceGroup(-1779053908)
                val g4b = impl.changed(onClickValue)
                val o1b = impl.rememberedValue()
                val function2b = (if (g4b || o1b == emptyKey) StringFormatter.rememberCallback(26, onClickValue, impl) else o1b) as Function0<Unit>
                impl.endReplaceGroup()
                val q4b = androidx.compose.foundation.d_2.b(q3b, false, null, null, function2b, 7)
                // The inner node uses Arrangement.Top with Alignment.Start and 0, where the outer
                // node used CenterHorizontally and 48; it shares factory b3 and the same keys.
                val z1 = F.y_2.a(c1, Alignment.Start, impl, 0)
                val i3 = impl.compoundKeyHash
                val a01 = impl.currentCompositionLocalMap
                val q5 = X.V_2.j0(impl, q4b)
                if (impl.applier !is Applier<*>) {
                    h3.f_2.P()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(b3)
                } else {
                    impl.useNode()
                }
                X.V_2.A0(impl, z1, f4)
                X.V_2.A0(impl, a01, e2)
                if (impl.inserting || impl.rememberedValue() != i3) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(i3, impl, i3, g3)
                }
                X.V_2.A0(impl, q5, d1)
                // A null subtitle becomes "", and s4 treats description the same way, so H3_2.b
                // always gets a non-null String; both texts use primaryText, styled cardTitle and
                // cardBody.
                val s3 = if (s1 == null) "" else s1
                val g5 = AppTypography.cardTitle
                val l1 = AppColors.primaryText
                U.H3_2.b(
                    s3,
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    l1,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    b1.j_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    g5,
                    impl,
                    432,
                    1572864,
                    65016
                )
                val s4 = if (s2 == null) "" else s2
                val l2 = AppTypography.cardBody
                U.H3_2.b(
                    s4,
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    l1,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    b1.j_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    l2,
                    impl,
                    432,
                    1572864,
                    65016
                )
                // Closes the inner node, so the third node below is its sibling inside the
                // still-open outer node.
                impl.endNode()
                val q6 = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    0.0f,
                    f3,
                    0.0f,
                    0.0f,
                    13
                )
                // The third node's callback wraps action, not onClick, and is rebuilt when action
                // changes; a null action is still passed to rememberCallback.
                impl.startReplaceGroup(-1779028724)
                val g6 = impl.changed(function1)
                val o2b = impl.rememberedValue()
                val function3b = (if (g6 || o2b == emptyKey) StringFormatter.rememberCallback(27, function1, impl) else o2b) as Function0<Unit>
                impl.endReplaceGroup()
                val q7 = androidx.compose.foundation.d_2.b(q6, false, null, null, function3b, 7)
                val k1 = Alignment.CenterVertically
                // F.G0_2.a with Arrangement.Center and CenterVertically builds the third node's
                // value, unlike the two F.y_2.a nodes above.
                val i0 = F.G0_2.a(Arrangement.Center, k1, impl, 54)
                val i4 = impl.compoundKeyHash
                val a02 = impl.currentCompositionLocalMap
                val q8 = X.V_2.j0(impl, q7)
                if (impl.applier !is Applier<*>) {
                    h3.f_2.P()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(b3)
                } else {
                    impl.useNode()
                }
                X.V_2.A0(impl, i0, f4)
                X.V_2.A0(impl, a02, e2)
                if (impl.inserting || impl.rememberedValue() != i4) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(i4, impl, i4, g3)
                }
                X.V_2.A0(impl, q8, d1)
                // The third node holds the label G0 returns for 2132019020, in accentText and
                // actionLabel, followed by the item from N8.m_2.C(2131231062).
                val s5 = X.V_2.G0(2132019020, impl)
                val labelStyle = AppTypography.actionLabel
                U.H3_2.b(
                    s5,
                    null,
                    AppColors.accentText,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    b1.j_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    labelStyle,
                    impl,
                    384,
                    1572864,
                    65018
                )
                androidx.compose.foundation.a_2.d(
                    N8.m_2.C(2131231062, impl, 6),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    impl,
                    48,
                    124
                )
                // The first endNode closes the third node and the second closes the outer node;
                // dropping either leaves the opened nodes unbalanced.
                impl.endNode()
                impl.endNode()
                return
            }
            else -> {
                if ((i1 and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val q = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                // These casts expect the kind 1 constructor: title and action as Int?, subtitle as
                // a non-null TextStyle; any other type throws ClassCastException.
                val number = titleValue as Int?
                val number2 = actionValue as Int?
                val p = subtitleValue as TextStyle
                // F.t_2.e with TopStart builds the value of the single node; a3.a pairs each
                // child's modifier with an Alignment, Center for the first text and TopEnd for the
                // item.
                val t = F.t_2.e(Alignment.TopStart, false)
                val impl = composer as Composer
                val i2 = impl.compoundKeyHash
                val a0 = impl.currentCompositionLocalMap
                val q1 = X.V_2.j0(composer, q)
                val b3 = H0.l_2.b
                if (impl.applier !is Applier<*>) {
                    h3.f_2.P()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(b3)
                } else {
                    impl.useNode()
                }
                X.V_2.A0(composer, t, H0.l_2.f)
                X.V_2.A0(composer, a0, H0.l_2.e)
                val g2 = H0.l_2.g
                if (impl.inserting || impl.rememberedValue() != i2) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(i2, impl, i2, g2)
                }
                X.V_2.A0(composer, q1, H0.l_2.d)
                val a3 = androidx.compose.foundation.layout.b_2.a
                // This replace group is opened and closed whether number is null or not, so the
                // group structure is the same either way.
                impl.startReplaceGroup(-1274094352)
                if (number != null) {
                    val s = X.V_2.G0(number.toInt(), composer)
                    // The four values given to a_2.t depend on the second text: with number2 set
                    // they are 24, 32, 24, 8; without it, 24, 16, 24, 16.
                    val f3 = 24f
                    U.H3_2.b(
                        s,
                        a3.a(
                            androidx.compose.foundation.layout.a_2.t(
                                modifier,
                                f3,
                                if (number2 != null) 32f else 16f,
                                f3,
                                if (number2 != null) 8f else 16f
                            ),
                            Alignment.Center
                        ),
                        AppColors.primaryText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        b1.j_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p,
                        composer,
                        384,
                        0,
                        65016
                    )
                }
                impl.endReplaceGroup()
                impl.startReplaceGroup(-1274069675)
                // The top-end item is emitted only when enabled; its ActionRunner(14, onClick) is
                // stored and rebuilt only when onClick changes or nothing is stored yet.
                if (enabledValue) {
                    val b = N8.m_2.C(2131231701, composer, 6)
                    val q2 = a3.a(
                        androidx.compose.foundation.layout.a_2.q(modifier, 16f),
                        Alignment.TopEnd
                    )
                    impl.startReplaceGroup(-1274057013)
                    val g3 = impl.changed(onClickValue)
                    var o = impl.rememberedValue()
                    if (g3 || o == emptyKey) {
                        o = ActionRunner(14, onClickValue)
                        impl.updateRememberedValue(o)
                    }
                    val function = o as Function0<Unit>
                    impl.endReplaceGroup()
                    androidx.compose.foundation.a_2.d(
                        b,
                        null,
                        androidx.compose.foundation.d_2.b(q2, false, null, null, function, 7),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        120
                    )
                }
                impl.endReplaceGroup()
                // Closes the node, so the second text and the trailing a_2.d call are emitted
                // after it rather than inside it.
                impl.endNode()
                impl.startReplaceGroup(-1970097233)
                // description is cast to TextStyle only when number2 is present; the second text's
                // a_2.u call gets 24, 0, 24, 24 with 2 as its last argument.
                if (number2 != null) {
                    val p1 = descriptionValue as TextStyle
                    val s = X.V_2.G0(number2.toInt(), composer)
                    val f3 = 24f
                    U.H3_2.b(
                        s,
                        androidx.compose.foundation.layout.a_2.u(
                            modifier,
                            f3,
                            0.0f,
                            f3,
                            f3,
                            2
                        ),
                        AppColors.primaryText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p1,
                        composer,
                        432,
                        0,
                        65528
                    )
                }
                impl.endReplaceGroup()
                // This trailing a_2.d call, sized 16f, is emitted for every kind 1 card, whether
                // or not either text is present.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(modifier, 16f),
                    composer
                )
                return
            }
        }
    }

    /**
     * Both branches make the same cast-and-call, so renderCard alone decides by kind; an argument
     * of the wrong type throws ClassCastException here.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> renderCard(
                p1 as ColumnScope,
                p2 as Composer,
                (p3 as Number).toInt()
            )
            else -> renderCard(
                p1 as ColumnScope,
                p2 as Composer,
                (p3 as Number).toInt()
            )
        }
    }
}
