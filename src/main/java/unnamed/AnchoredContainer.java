/*
 * Compose modifier node that delegates scrolling to one ScrollableNode and overscroll to at most
 * one effect node, keeping both in step with its settings. onAttach computes the direction flag,
 * attaches the effect node and creates the ScrollableNode once. update stores new settings,
 * rebuilds the effect node when the mode or the user effect changes, and pushes everything into
 * innerNode. In factory mode reads are observed, and onObservedReadsChanged rebuilds the effect
 * node when LocalOverscrollFactory yields another factory. innerNode always gets factoryEffect in
 * factory mode and userEffect otherwise.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts a ScrollableNode plus at most one delegated effect node. The effect comes from the
 * user-supplied OverscrollEffect, or, when useFactoryEffect is set, from the factory read through
 * LocalOverscrollFactory.
 */
public final class AnchoredContainer extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public ScrollableState state;
    public Orientation orientation;
    public boolean enabled;
    public FlingBehavior behavior;
    public MutableInteractionSource source;
    public BringIntoViewSpec spec;
    public boolean useFactoryEffect;
    public OverscrollEffect userEffect;
    /**
     * Created once in onAttach and kept across detach. It is null before the first attach, which
     * is why update checks it.
     */
    public ScrollableNode innerNode;
    /**
     * onDetach undelegates this node but keeps the reference, so the next attach re-delegates the
     * same node.
     */
    public DelegatableNode effectNode;
    public OverscrollFactory factory;
    public OverscrollEffect factoryEffect;
    public boolean ltrOrVertical;

    @Override
    public final void onObservedReadsChanged() {
        OverscrollFactory current = CompositionLocalConsumerModifierNodeKt.currentValueOf(this, OverscrollKt.getLocalOverscrollFactory());
        // An equal factory leaves the effect node and innerNode untouched.
        if (!Intrinsics.areEqual(current, factory)) {
            factory = current;
            // The cached effect belongs to the old factory, so it is cleared before the rebuild.
            factoryEffect = null;
            DelegatableNode node = effectNode;
            if (node != null) {
                undelegate(node);
            }
            effectNode = null;
            attachEffectNode();
            ScrollableNode scrollNode = innerNode;
            if (scrollNode != null) {
                scrollNode.update(state, orientation, useFactoryEffect ? factoryEffect : userEffect, enabled, ltrOrVertical,
                        behavior, source, spec);
            }
        }
    }

    public final void attachEffectNode() {
        DelegatableNode node = effectNode;
        if (node == null) {
            // Observing reads here lets onObservedReadsChanged fire when the factory composition
            // local changes; user mode observes nothing.
            if (useFactoryEffect) {
                ObserverModifierNodeKt.observeReads(this, new NodeRunnable(this, (byte) 6));
            }
            OverscrollEffect effect;
            if (useFactoryEffect) {
                effect = factoryEffect;
            } else {
                effect = userEffect;
            }
            if (effect != null) {
                DelegatableNode candidate = effect.getNode();
                // An effect node already attached elsewhere is not taken, and effectNode stays
                // null.
                if (!candidate.getNode().isAttached()) {
                    delegate(candidate);
                    effectNode = candidate;
                    return;
                }
            }
        } else if (!node.getNode().isAttached()) {
            delegate(node);
        }
    }

    // True unless the layout is right-to-left with a non-vertical orientation.
    public final boolean computeLtrOrVertical() {
        // Before attach there is no layout node to ask, so left-to-right is assumed. Example: Rtl
        // with Horizontal gives false, and Rtl with Vertical gives true.
        LayoutDirection direction = isAttached() ? DelegatableNodeKt.requireLayoutNode(this).getLayoutDirection() : LayoutDirection.Ltr;
        Orientation axis = orientation;
        return direction != LayoutDirection.Rtl || axis == Orientation.Vertical;
    }

    public final void update(OverscrollEffect effect, BringIntoViewSpec spec, FlingBehavior behavior, MutableInteractionSource source,
            Orientation orientation, ScrollableState state, boolean useFactoryEffect, boolean enabled) {
        this.state = state;
        this.orientation = orientation;
        boolean modeChanged;
        if (this.useFactoryEffect != useFactoryEffect) {
            this.useFactoryEffect = useFactoryEffect;
            modeChanged = true;
        } else {
            modeChanged = false;
        }
        boolean effectChanged;
        if (!Intrinsics.areEqual(userEffect, effect)) {
            userEffect = effect;
            effectChanged = true;
        } else {
            effectChanged = false;
        }
        // A new user effect matters only in user mode, while a mode switch always changes which
        // effect applies. Either case drops the delegated node and attaches one for the current
        // mode, if that mode has an effect.
        if (modeChanged || effectChanged && !useFactoryEffect) {
            DelegatableNode node = effectNode;
            if (node != null) {
                undelegate(node);
            }
            effectNode = null;
            attachEffectNode();
        }
        this.enabled = enabled;
        this.behavior = behavior;
        this.source = source;
        this.spec = spec;
        // Recomputed on each update because orientation may have just changed.
        boolean newLtrOrVertical = ltrOrVertical = computeLtrOrVertical();
        ScrollableNode scrollNode = innerNode;
        if (scrollNode != null) {
            scrollNode.update(state, orientation, this.useFactoryEffect ? factoryEffect : userEffect, enabled, newLtrOrVertical, behavior,
                    source, spec);
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // No automatic invalidation; update pushes each change into innerNode itself.
        return false;
    }

    @Override
    public final void onAttach() {
        ltrOrVertical = computeLtrOrVertical();
        attachEffectNode();
        // Prevents a second ScrollableNode when the node is attached again.
        if (innerNode == null) {
            ScrollableNode scrollNode = new ScrollableNode(state, useFactoryEffect ? factoryEffect : userEffect, behavior, orientation,
                    enabled, ltrOrVertical, source, spec);
            delegate(scrollNode);
            innerNode = scrollNode;
        }
    }

    @Override
    public final void onDetach() {
        DelegatableNode node = effectNode;
        if (node != null) {
            undelegate(node);
        }
    }

    @Override
    public final void onLayoutDirectionChange() {
        boolean current = computeLtrOrVertical();
        // Only a changed flag reruns update with the stored settings, which passes the flag on to
        // innerNode.
        if (ltrOrVertical != current) {
            ltrOrVertical = current;
            update(useFactoryEffect ? factoryEffect : userEffect, spec, behavior, source, orientation, state,
                    useFactoryEffect, enabled);
        }
    }
}
