package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A single callback type whose tag picks how target and input are cast. A tag that does not match
 * the target's type fails with ClassCastException.
 */
public final class ComposeActionRunner implements Callback {
    public final byte tag;
    public final Object target;

    public ComposeActionRunner(Object target, byte typeId) {
        this.tag = typeId;
        this.target = target;
    }

    // Records a read of the value in the observer's current scope.
    private final Object recordValue(Object value) {
        StateObserver owner = (StateObserver) target;

        // The current scope, token and read counts are read and written under the observer lock,
        // so concurrent recorders cannot interleave.
        synchronized (owner.lock) {

            ScopeMap holder = owner.currentMap;
            // getClass() throws NullPointerException when no map or scope is current, instead of
            // recording against null.
            holder.getClass();

            Object key = holder.currentScope;
            key.getClass();

            int depth = holder.currentToken;
            ReadCounts entry = holder.currentScopeReads;

            // The first read in a scope creates its counts and registers them under the scope key.
            // Later reads reuse the cached entry.
            if (entry == null) {
                entry = new ReadCounts();

                holder.currentScopeReads = entry;

                holder.scopeToValues.set(key, entry);
            }

            holder.recordRead(value, depth, key, entry);
        }

        return Unit.a;
    }

    @Override
    public final Object invoke( Object input) {

        switch (tag) {
            case 0: {
                DisposableTarget runner = (DisposableTarget) target;

                return new DisposeAction(
                        runner, (byte) 9);
            }
            case 1: {
                PositionMapper runner2 = (PositionMapper) target;

                Integer pos = (Integer) input;

                return runner2.positionAt(
                        pos.intValue(), runner2.anchor);
            }
            case 2: {
                DragState dragState = (DragState) target;

                // The sign is flipped on entry and flipped back on return, so the caller sees
                // consumption in its own sign convention.
                float delta = -((Number) input).floatValue();
                float consumed = 0.0f;

                // Only drag when there is room to move in the requested direction
                if ((!(delta < 0.0f) || dragState.canScrollBackward()) && (!(delta > 0.0f) || dragState.canScrollForward())) {
                    // A drag must start with at most half a unit pending. More than that means an
                    // earlier step left scroll unresolved.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        StateChecks.illegalState("entered drag with non-zero pending scroll");
                    }
                    dragState.dragging = true;
                    float pending = dragState.pendingScroll + delta;
                    dragState.pendingScroll = pending;
                    // Only whole steps move the position. For example, 1.3 pending rounds to 1
                    // step, while 0.4 stays pending.
                    if (Math.abs(pending) > 0.5f) {
                        float pendingNow = dragState.pendingScroll;
                        DragPosition newPosition = null;
                        int steps = Math.round(pendingNow);
                        DragPosition moved = ((DragPosition) dragState.positionState.getValue()).offsetBy(steps, !dragState.bounded);
                        // A linked position must move by the same number of steps. If it cannot,
                        // newPosition stays null and the step counts as blocked.
                        if (moved != null) {
                            DragPosition current = dragState.linkedPosition;
                            if (current != null) {
                                DragPosition linked = current.offsetBy(steps, true);
                                if (linked != null) {
                                    dragState.linkedPosition = linked;
                                    newPosition = moved;
                                }
                            } else {
                                newPosition = moved;
                            }
                        } else {
                            // moved is null here, so newPosition is null as well.
                            newPosition = moved;
                        }
                        if (newPosition != null) {
                            dragState.setPosition(newPosition, dragState.bounded, true);
                            dragState.changeSignal.setValue(Unit.a);
                            // settle receives how much of the pending scroll this step used up,
                            // measured as the value before minus the value after.
                            dragState.settle(pendingNow - dragState.pendingScroll, newPosition);
                        } else {

                            // When no move is possible, any running settle is cancelled and
                            // settling restarts from the current position.
                            CancellableTask settleJob = dragState.settleJob;
                            if (settleJob != null) {
                                settleJob.cancel();
                            }
                            dragState.settle(pendingNow - dragState.pendingScroll, dragState.currentPosition());
                        }

                    }
                    float remaining = dragState.pendingScroll;
                    // A leftover above half a unit is reported as unconsumed and cleared. For
                    // example, delta 3.0 with 0.8 remaining reports 2.2 consumed.
                    if (!(Math.abs(remaining) <= 0.5f)) {

                        delta -= remaining;
                        dragState.pendingScroll = 0.0f;

                    }
                    consumed = delta;
                }

                // Returns 0 when the requested direction cannot scroll.
                return Float.valueOf(-consumed);
            }
            case 3: {
                ValueMatcher matcher = (ValueMatcher) target;

                // A null matcher accepts every input.
                return matcher != null ? Boolean.valueOf(matcher.matches(input)) : true;
            }
            case 4: {
                DrawObserver observer = (DrawObserver) target;

                observer.onDraw();
                return Unit.a;
            }
            case 5: {
                View view = (View) target;

                view.setKeepScreenOn(true);

                return new DisposeAction(
                       view, (byte) 10);
            }
            case 6: {
                ValueState runner4 = (ValueState) target;

                LayerScope scope2 = (LayerScope) input;

                scope2.setScaleX(((Number) runner4.getValue()).floatValue());
                scope2.setScaleY(((Number) runner4.getValue()).floatValue());

                return Unit.a;
            }
            case 7: {
                ResultSlot result = (ResultSlot) target;

                result.set(null);

                return Unit.a;
            }
            case 8: {
                StatsCollector runner5 = (StatsCollector) target;

                double[] values = (double[]) input;

                ReceiverInfo receiverInfo = null;
                List list = ReceiverInfo.statNames;
                // Without sentFramesAvg no ReceiverInfo is built and nothing is offered to the
                // sink.
                Double sent = ValueKey.statValue(values, "sentFramesAvg");

                if (sent != null) {

                    double sentD = sent.doubleValue();

                    // Dropped frames are the sum of three counters, with missing ones counted as
                    // 0. For example, 2.0 + absent + 1.5 = 3.5, stored as 3 after int truncation.
                    Iterator iterator = ListFactory.of(new String[]{"encoderDropFPS", "encoderQueueDropFPS", "sinkOverflowDropFPS"}).iterator();
                    double totalDrop = 0.0d;

                    while (iterator.hasNext()) {

                        String key = (String)iterator.next();

                        Double value = ValueKey.statValue(values, key);
                        totalDrop += value != null ? value.doubleValue() : 0.0d;
                    }

                    int sentFrames = (int)sentD;

                    Double encoderFPS = ValueKey.statValue(values, "encoderCurrentFPS");
                    // A missing encoder FPS becomes 0, while the other optional stats stay null.
                    int encoderCurrentFPS = encoderFPS != null ? (int)encoderFPS.doubleValue() : 0;

                    Double submitFPS = ValueKey.statValue(values, "submitSurfaceFPS");
                    Integer submitSurfaceFPS = submitFPS != null ? Integer.valueOf((int)submitFPS.doubleValue()) : null;

                    int encoderDropFPS = (int)totalDrop;

                    Double rtt = ValueKey.statValue(values, "rttAvg");
                    Integer rttAvg = rtt != null ? Integer.valueOf((int)rtt.doubleValue()) : null;

                    Double lossAvg = ValueKey.statValue(values, "lossAvg");

                    Double txUsage = ValueKey.statValue(values, "txUsageAvg");
                    Long txUsageAvg = txUsage != null ? Long.valueOf((long)txUsage.doubleValue()) : null;

                    Double txCapacity = ValueKey.statValue(values, "txCapacityAvg");
                    Object obj = txCapacity != null ? Long.valueOf((long)txCapacity.doubleValue()) : null;

                    receiverInfo = new ReceiverInfo(sentFrames, encoderCurrentFPS, submitSurfaceFPS, encoderDropFPS, rttAvg, lossAvg, txUsageAvg, (Long)obj);
                }

                if (receiverInfo != null) {
                    runner5.statsSink.offer(receiverInfo);
                }

                return Unit.a;
            }
            case 9: {
                EventConsumer runner6 = (EventConsumer) target;

                InputEvent event = (InputEvent) input;

                runner6.accept(event);


                return Boolean.TRUE;
            }
            case 10: {
                TouchTarget event2 = (TouchTarget) target;

                MotionEvent motionEvent = (MotionEvent) input;

                Object handler = event2.handler();

                ((MotionHandler) handler).handle(motionEvent);

                return Unit.a;
            }
            case 11: {
                List animeEntry = (List) target;

                UiState state = (UiState) input;

                // Cycles to the next option, wrapping from last to first. An unknown selection
                // gives indexOf -1, which selects index 0. An empty list throws
                // ArithmeticException from % 0.
                String next = (String) animeEntry.get((animeEntry.indexOf(state.selectedOption) + 1) % animeEntry.size());

                return UiState.copy(
                        state, null, false, null, null,
                        null, null, null, false, false,
                        false, next, false, null, false,
                        null, 129023
                );
            }
            case 12: {
                IntState counter = (IntState) target;

                counter.setIntValue(counter.getIntValue() + 1);

                return Unit.a;
            }
            case 13: {
                Resumable runner9 = (Resumable) target;

                runner9.resume(input);

                return Unit.a;
            }
            case 14: {
                RecomposeDriver runner10 = (RecomposeDriver) target;

                Throwable cause = (Throwable) input;
                // The close reason travels as the cause of this cancellation.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // With a running job, the state becomes ShuttingDown and closing continues when
                // the job completes. Without a job, the cause is stored and the state goes
                // straight to ShutDown.
                synchronized (runner10.stateLock) {

                    ParentJob job = runner10.runnerJob;
                    if (job != null) {
                        StateFlowHolder state2 = runner10.stateFlow;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;

                        state2.getClass();
                        state2.update(null, shuttingDown);

                        job.cancel(cancellation);
                        runner10.workContinuation = null;
                        job.invokeOnCompletion(new CloseHandler(runner10, cause, (byte) 28));
                    } else {

                        runner10.closeCause = cancellation;
                        StateFlowHolder state3 = runner10.stateFlow;
                        RecomposerState shutDown = RecomposerState.ShutDown;

                        state3.getClass();
                        state3.update(null, shutDown);
                    }
                }

                return Unit.a;
            }
            case 15: {
                ItemConsumer animeEntry2 = (ItemConsumer) target;

                ItemData animeEntry3 = (ItemData) input;

                animeEntry2.accept(animeEntry3);

                return Unit.a;
            }
            case 16: {
                MatcherHolder animeEntry4 = (MatcherHolder) target;

                ValueMatcher inspectable = animeEntry4.matcher;
                return inspectable != null ? Boolean.valueOf(inspectable.matches(input)) : true;
            }
            case 17: {
                ScrollOffsetState runner14 = (ScrollOffsetState) target;

                float deltaValue = ((Number) input).floatValue();
                // The accumulator carries the rounding remainder between calls. For example, value
                // 10, delta 2.7 and accumulator 0.2 give 12.9. That consumes 2.9, moves the value
                // by 3 to 13, and leaves -0.1.
                float newValue = (runner14.value.getIntValue() + deltaValue) + runner14.accumulator;
                float coercedValue = Ranges.coerceIn(newValue, 0.0f, runner14.maxValue.getIntValue());
                boolean withinRange = newValue == coercedValue;
                float consumedOffset = coercedValue - runner14.value.getIntValue();
                int roundedOffset = Math.round(consumedOffset);
                runner14.value.setIntValue(runner14.value.getIntValue() + roundedOffset);

                // Keep the fractional part for the next delta
                runner14.accumulator = consumedOffset - roundedOffset;
                // At a bound only the clamped amount is reported as consumed. Otherwise the full
                // input delta is reported.
                return Float.valueOf(!withinRange ? consumedOffset : deltaValue);
            }
            case 18: {
                NestedScrollLogic runner15 = (NestedScrollLogic) target;

                return new OffsetUtils(runner15.performScroll(
                        runner15.scrollScope, ((OffsetUtils) input).packedValue, runner15.scrollSource));
            }
            case 19: {
                TextGestureHandler handler = (TextGestureHandler) target;
                PointerChange runner16 = (PointerChange) input;


                boolean handled = false;
                long usageTime = runner16.position;
                TextFieldState fieldState = (TextFieldState) handler.fieldState;


                // The selection changes only with focus, non-empty text and an available layout.
                // Otherwise the pointer change is left unconsumed.
                if (fieldState.hasFocus() && fieldState.currentValue().annotatedText.text.length() != 0) {

                    LayoutHolder layoutHolder = fieldState.layoutHolder;


                    if (layoutHolder != null && layoutHolder.layoutResult() != null) {
                        handler.updateSelection(fieldState.currentValue(), usageTime, false, SelectionAdjustment.DEFAULT);
                        handled = true;
                    }
                }

                if (handled) {
                    runner16.consume();
                }
                return Unit.a;
            }
            case 20: {
                SemanticsHolder runner17 = (SemanticsHolder) target;

                SemanticsReceiver receiver = (SemanticsReceiver) input;

                SemanticsApplier.apply(receiver, runner17.properties);
                return Unit.a;
            }
            case 21: {
                SessionStatsSupplier runner18 = (SessionStatsSupplier) target;

                List<Float> list = (List) input;

                Float stat = (Float) runner18.computeStat();

                list.add(stat);
                return true;
            }
            case 22: {
                ShadowGraphicsLayerElement entry5 = (ShadowGraphicsLayerElement) target;

                LayerScope scope4 = (LayerScope) input;

                // The elevation is scaled by density, so it is stored in pixels.
                scope4.setShadowElevation(scope4.graphicsDensity.getDensity() * entry5.elevation);
                scope4.setShape(entry5.shape);
                scope4.setClip(entry5.clip);
                scope4.setAmbientShadowColor(entry5.ambientColor);
                scope4.setSpotShadowColor(entry5.spotColor);

                return Unit.a;
            }
            case 23: {
                LayerModifierNode node = (LayerModifierNode) target;

                LayerScope scope5 = (LayerScope) input;

                scope5.setScaleX(node.scaleX);
                scope5.setScaleY(node.scaleY);
                scope5.setAlpha(node.alpha);

                // Each changed property marks its bit in the mutated-fields mask
                float value = node.translationX;
                if (scope5.translationX != value) {
                    scope5.mutatedFields |= 8;
                    scope5.translationX = value;
                }

                float value2 = node.translationY;
                if (scope5.translationY != value2) {
                    scope5.mutatedFields |= 16;
                    scope5.translationY = value2;
                }

                scope5.setShadowElevation(node.shadowElevation);

                float value3 = node.rotationX;
                if (scope5.rotationX != value3) {
                    scope5.mutatedFields |= 256;
                    scope5.rotationX = value3;
                }

                float value4 = node.rotationY;
                if (scope5.rotationY != value4) {
                    scope5.mutatedFields |= 512;
                    scope5.rotationY = value4;
                }

                float value5 = node.rotationZ;
                if (scope5.rotationZ != value5) {
                    scope5.mutatedFields |= 1024;
                    scope5.rotationZ = value5;
                }

                float value6 = node.cameraDistance;
                if (scope5.cameraDistance != value6) {
                    scope5.mutatedFields |= 2048;
                    scope5.cameraDistance = value6;
                }

                scope5.setTransformOrigin(node.transformOrigin);
                scope5.setShape(node.shape);
                scope5.setClip(node.clip);
                scope5.setAmbientShadowColor(node.ambientShadowColor);
                scope5.setSpotShadowColor(node.spotShadowColor);

                int value7 = node.compositingStrategy;
                if (scope5.compositingStrategy != value7) {
                    scope5.mutatedFields |= 32768;
                    scope5.compositingStrategy = value7;
                }

                final int val8 = node.blendMode;
                if (scope5.blendMode != val8) {
                    scope5.mutatedFields |= 524288;
                    scope5.blendMode = val8;
                }

                LayerColorFilter elem = node.colorFilter;
                // equalsNullable treats null against null as unchanged, so no bit is set for it.
                if (!ObjectHelpers.equalsNullable(scope5.colorFilter, elem)) {
                    scope5.mutatedFields |= 262144;
                    scope5.colorFilter = elem;
                }

                LayerEffect shape = node.renderEffect;
                if (!ObjectHelpers.equalsNullable(scope5.renderEffect, shape)) {
                    scope5.mutatedFields |= 1048576;
                    scope5.renderEffect = shape;
                }

                return Unit.a;
            }
            case 24: {
                SubscriptionTracker node2 = (SubscriptionTracker) target;
                Subscription subscription = node2.subscription;
                subscription.getClass();

                if (!ObjectHelpers.equalsNullable(node2.subscription, subscription)) {
                    RuntimeChecks.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                ObjectSet watchSet = node2.watchSet;
                Object soleObj = node2.soleWatchedObject;

                // At most one of watchSet and soleWatchedObject is non-null. The first object goes
                // into the single slot, and a second moves both into a set and clears the slot.
                if (watchSet == null) {
                    if (soleObj == null) {
                        node2.soleWatchedObject = input;
                    } else {
                        ObjectSet emptySet = ObjectSets.EMPTY;
                        ObjectSet watchedObjects = new ObjectSet();
                        watchedObjects.add(soleObj);
                        watchedObjects.add(input);

                        node2.watchSet = watchedObjects;
                        node2.soleWatchedObject = null;
                    }
                } else {

                    if (soleObj != null) {
                        RuntimeChecks.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(input);
                }
                return Unit.a;
            }
            case 25:

                return recordValue(input);

            case 26: {
                TextStateHolder node3 = (TextStateHolder) target;
                TextTransform transaction = TextDefaults.transform;
                TextFieldInput fieldInput = (TextFieldInput) input;

                node3.update(fieldInput.textState.getValue(), transaction.mapper.map(fieldInput.rawText));

                return Unit.a;
            }
            case 27: {
                DrawingScope scope6 = (DrawingScope) input;

                LayerCanvas entry7 = scope6.drawContext().canvas();

                ((Drawable) target)
                        .setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope6.size() >> 32)), (int) Float.intBitsToFloat((int) (scope6.size() & 4294967295L)));
                ((Drawable) target)
                        .draw(CanvasBridge.nativeCanvas(entry7));
                return Unit.a;
            }
            case 28: {
                ObserverNode node4 = (ObserverNode) target;
                ((Callback) input)
                        .invoke(node4);
                return Unit.a;
            }
            default: {
                ComposeActionRunner node5 = (ComposeActionRunner) target;
                Object object = input;

                // Only a ContextMenuDataNode is accepted. Any other input raises an illegal-state
                // error, and null is returned if that call returns.
                if (object instanceof ContextMenuDataNode) {
                    node5.invoke(
                            ((ContextMenuDataNode) object).data);
                    return Boolean.TRUE;
                } else {
                    NodeChecks.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;

                }
            }
        }
    }

    public ComposeActionRunner(Object target, Object extra, byte typeId) {
        this.tag = typeId;
        this.target = target;
    }
}
