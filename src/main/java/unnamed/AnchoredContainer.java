package unnamed;

/**
 * Hosts a ScrollNode plus at most one delegated effect node. The effect comes from the
 * user-supplied EffectSource, or, when useFactoryEffect is set, from the factory read through
 * EffectLocals.factory.
 */
public final class AnchoredContainer extends CompositeNode implements LocalReaderNode, ReadObserverNode {
    public ScrollModel state;
    public ScrollAxis orientation;
    public boolean enabled;
    public MotionBehavior behavior;
    public EventSource source;
    public ViewSpec spec;
    public boolean useFactoryEffect;
    public EffectSource userEffect;
    public ScrollNode innerNode;
    public ChildNode effectNode;
    public EffectFactory factory;
    public EffectSource factoryEffect;
    public boolean ltrOrVertical;

    @Override
    public final void onObservedReadsChanged() {
        EffectFactory current = (EffectFactory) LocalReader.currentValueOf(this, EffectLocals.factory);
        // Only a different factory rebuilds anything; the same factory seen again leaves the nodes
        // untouched.
        if (!ObjectHelpers.equalsNullable(current, factory)) {
            factory = current;
            factoryEffect = null;
            ChildNode node = effectNode;
            if (node != null) {
                // The old effect node is undelegated before a new one is attached, so no more than
                // one is ever delegated.
                undelegate(node);
            }
            effectNode = null;
            attachEffectNode();
            ScrollNode scrollNode = innerNode;
            if (scrollNode != null) {
                scrollNode.update(useFactoryEffect ? factoryEffect : userEffect, spec, behavior, source, orientation, state,
                        enabled, ltrOrVertical);
            }
        }
    }

    public final void attachEffectNode() {
        ChildNode node = effectNode;
        if (node == null) {
            if (useFactoryEffect) {
                // Reads are observed only in factory mode, so factory changes reach
                // onObservedReadsChanged only then.
                ReadObservation.observeReads(this, new NodeRunnable(this, (byte) 6));
            }
            EffectSource effect;
            if (useFactoryEffect) {
                effect = factoryEffect;
            } else {
                effect = userEffect;
            }
            if (effect != null) {
                EffectNode candidate = effect.node;
                // An effect node that is already attached is not delegated here, and effectNode
                // stays null.
                if (!candidate.node.isAttached) {
                    delegate(candidate);
                    effectNode = candidate;
                    return;
                }
            }
        } else if (!((EffectNode) node).node.isAttached) {
            delegate(node);
        }
    }

    // True unless the layout is right-to-left with a non-vertical orientation.
    public final boolean computeLtrOrVertical() {
        // Before attach no layout node is available, so left-to-right is assumed.
        ReadingDirection direction = isAttached ? NodeTree.requireLayoutNode(this).layoutDirection : ReadingDirection.Ltr;
        ScrollAxis axis = orientation;
        return direction != ReadingDirection.Rtl || axis == ScrollAxis.Vertical;
    }

    public final void update(EffectSource effect, ViewSpec spec, MotionBehavior behavior, EventSource source,
            ScrollAxis orientation, ScrollModel state, boolean useFactoryEffect, boolean enabled) {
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
        if (!ObjectHelpers.equalsNullable(userEffect, effect)) {
            userEffect = effect;
            effectChanged = true;
        } else {
            effectChanged = false;
        }
        // A changed user effect forces a rebuild only while it is the effect in use; in factory
        // mode it is just stored.
        if (modeChanged || effectChanged && !useFactoryEffect) {
            ChildNode node = effectNode;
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
        // Recomputed on every update because the orientation may have changed.
        boolean ltr = ltrOrVertical = computeLtrOrVertical();
        ScrollNode scrollNode = innerNode;
        if (scrollNode != null) {
            scrollNode.update(this.useFactoryEffect ? factoryEffect : userEffect, spec, behavior, source, orientation, state,
                    enabled, ltr);
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        ltrOrVertical = computeLtrOrVertical();
        attachEffectNode();
        // The scroll node is created once and kept across detach and reattach. Only the effect
        // node is undelegated on detach.
        if (innerNode == null) {
            ScrollNode scrollNode = new ScrollNode(useFactoryEffect ? factoryEffect : userEffect, spec, behavior, source,
                    orientation, state, enabled, ltrOrVertical);
            delegate(scrollNode);
            innerNode = scrollNode;
        }
    }

    @Override
    public final void onDetach() {
        ChildNode node = effectNode;
        if (node != null) {
            undelegate(node);
        }
    }

    @Override
    public final void onLayoutDirectionChange() {
        boolean current = computeLtrOrVertical();
        if (ltrOrVertical != current) {
            ltrOrVertical = current;
            // Passes the current values back in, so effectively only the direction-dependent flag
            // changes.
            update(useFactoryEffect ? factoryEffect : userEffect, spec, behavior, source, orientation, state,
                    useFactoryEffect, enabled);
        }
    }
}
