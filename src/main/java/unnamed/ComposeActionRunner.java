package unnamed;

import android.graphics.drawable.Drawable;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInteropFilter;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.semantics.CoreSemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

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
            MutableObjectIntMap entry = holder.currentScopeReads;

            // The first read in a scope creates its counts and registers them under the scope key.
            // Later reads reuse the cached entry.
            if (entry == null) {
                entry = new MutableObjectIntMap();

                holder.currentScopeReads = entry;

                holder.scopeToValues.set(key, entry);
            }

            holder.recordRead(value, depth, key, entry);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke( Object input) {

        switch (tag) {
            case 0: {
                TooltipState runner = (TooltipState) target;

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
                        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException("entered drag with non-zero pending scroll");
                    }
                    dragState.dragging = true;
                    float pending = dragState.pendingScroll + delta;
                    dragState.pendingScroll = pending;
                    // Only whole steps move the position. For example, 1.3 pending rounds to 1
                    // step, while 0.4 stays pending.
                    if (Math.abs(pending) > 0.5f) {
                        float pendingNow = dragState.pendingScroll;
                        LazyListMeasureResult newPosition = null;
                        int steps = Math.round(pendingNow);
                        LazyListMeasureResult moved = ((LazyListMeasureResult) dragState.positionState.getValue()).copyWithScrollDeltaWithoutRemeasure(steps, !dragState.bounded);
                        // A linked position must move by the same number of steps. If it cannot,
                        // newPosition stays null and the step counts as blocked.
                        if (moved != null) {
                            LazyListMeasureResult current = dragState.linkedPosition;
                            if (current != null) {
                                LazyListMeasureResult linked = current.copyWithScrollDeltaWithoutRemeasure(steps, true);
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
                            dragState.changeSignal.setValue(Unit.INSTANCE);
                            // settle receives how much of the pending scroll this step used up,
                            // measured as the value before minus the value after.
                            dragState.settle(pendingNow - dragState.pendingScroll, newPosition);
                        } else {

                            // When no move is possible, any running settle is cancelled and
                            // settling restarts from the current position.
                            Remeasurement settleJob = dragState.settleJob;
                            if (settleJob != null) {
                                settleJob.forceRemeasure();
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
                Predicate matcher = (Predicate) target;

                // A null matcher accepts every input.
                return matcher != null ? Boolean.valueOf(matcher.test(input)) : true;
            }
            case 4: {
                DrawObserver observer = (DrawObserver) target;

                observer.onDraw();
                return Unit.INSTANCE;
            }
            case 5: {
                View view = (View) target;

                view.setKeepScreenOn(true);

                return new DisposeAction(
                       view, (byte) 10);
            }
            case 6: {
                State runner4 = (State) target;

                GraphicsLayerScope scope2 = (GraphicsLayerScope) input;

                scope2.setScaleX(((Number) runner4.getValue()).floatValue());
                scope2.setScaleY(((Number) runner4.getValue()).floatValue());

                return Unit.INSTANCE;
            }
            case 7: {
                AtomicReference result = (AtomicReference) target;

                result.set(null);

                return Unit.INSTANCE;
            }
            case 8: {
                PlayerController runner5 = (PlayerController) target;

                double[] values = (double[]) input;

                SenderStats receiverInfo = null;
                List list = SenderStats.statNames;
                // Without sentFramesAvg no ReceiverInfo is built and nothing is offered to the
                // sink.
                Double sent = SenderStats.statValue(values, "sentFramesAvg");

                if (sent != null) {

                    double sentD = sent.doubleValue();

                    // Dropped frames are the sum of three counters, with missing ones counted as
                    // 0. For example, 2.0 + absent + 1.5 = 3.5, stored as 3 after int truncation.
                    Iterator iterator = CollectionsKt.listOf(new String[]{"encoderDropFPS", "encoderQueueDropFPS", "sinkOverflowDropFPS"}).iterator();
                    double totalDrop = 0.0d;

                    while (iterator.hasNext()) {

                        String key = (String)iterator.next();

                        Double value = SenderStats.statValue(values, key);
                        totalDrop += value != null ? value.doubleValue() : 0.0d;
                    }

                    int sentFrames = (int)sentD;

                    Double encoderFPS = SenderStats.statValue(values, "encoderCurrentFPS");
                    // A missing encoder FPS becomes 0, while the other optional stats stay null.
                    int encoderCurrentFPS = encoderFPS != null ? (int)encoderFPS.doubleValue() : 0;

                    Double submitFPS = SenderStats.statValue(values, "submitSurfaceFPS");
                    Integer submitSurfaceFPS = submitFPS != null ? Integer.valueOf((int)submitFPS.doubleValue()) : null;

                    int encoderDropFPS = (int)totalDrop;

                    Double rtt = SenderStats.statValue(values, "rttAvg");
                    Integer rttAvg = rtt != null ? Integer.valueOf((int)rtt.doubleValue()) : null;

                    Double lossAvg = SenderStats.statValue(values, "lossAvg");

                    Double txUsage = SenderStats.statValue(values, "txUsageAvg");
                    Long txUsageAvg = txUsage != null ? Long.valueOf((long)txUsage.doubleValue()) : null;

                    Double txCapacity = SenderStats.statValue(values, "txCapacityAvg");
                    Object obj = txCapacity != null ? Long.valueOf((long)txCapacity.doubleValue()) : null;

                    receiverInfo = new SenderStats(sentFrames, encoderCurrentFPS, submitSurfaceFPS, encoderDropFPS, rttAvg, lossAvg, txUsageAvg, (Long)obj);
                }

                if (receiverInfo != null) {
                    runner5.statsSink.invoke(receiverInfo);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                Consumer runner6 = (Consumer) target;

                InputEvent event = (InputEvent) input;

                runner6.accept(event);


                return Boolean.TRUE;
            }
            case 10: {
                PointerInteropFilter event2 = (PointerInteropFilter) target;

                MotionEvent motionEvent = (MotionEvent) input;

                Object handler = event2.getOnTouchEvent();

                ((Function1) handler).invoke(motionEvent);

                return Unit.INSTANCE;
            }
            case 11: {
                List animeEntry = (List) target;

                AppSettings state = (AppSettings) input;

                // Cycles to the next option, wrapping from last to first. An unknown selection
                // gives indexOf -1, which selects index 0. An empty list throws
                // ArithmeticException from % 0.
                String next = (String) animeEntry.get((animeEntry.indexOf(state.pictureMode) + 1) % animeEntry.size());

                return AppSettings.copy$default(
                        state, null, false, null, null,
                        null, null, null, false, false,
                        false, next, false, null, false,
                        null, 129023
                );
            }
            case 12: {
                MutableIntState counter = (MutableIntState) target;

                counter.setIntValue(counter.getIntValue() + 1);

                return Unit.INSTANCE;
            }
            case 13: {
                Continuation runner9 = (Continuation) target;

                runner9.resumeWith(input);

                return Unit.INSTANCE;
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

                    Job job = runner10.runnerJob;
                    if (job != null) {
                        MutableStateFlow state2 = runner10.stateFlow;
                        Recomposer.State shuttingDown = Recomposer.State.ShuttingDown;

                        state2.getClass();
                        state2.setValue(shuttingDown);

                        job.cancel(cancellation);
                        runner10.workContinuation = null;
                        job.invokeOnCompletion(new CloseHandler(runner10, cause, (byte) 28));
                    } else {

                        runner10.closeCause = cancellation;
                        MutableStateFlow state3 = runner10.stateFlow;
                        Recomposer.State shutDown = Recomposer.State.ShutDown;

                        state3.getClass();
                        state3.setValue(shutDown);
                    }
                }

                return Unit.INSTANCE;
            }
            case 15: {
                Consumer animeEntry2 = (Consumer) target;

                Object animeEntry3 = input;

                animeEntry2.accept(animeEntry3);

                return Unit.INSTANCE;
            }
            case 16: {
                MatcherHolder animeEntry4 = (MatcherHolder) target;

                Predicate inspectable = animeEntry4.matcher;
                return inspectable != null ? Boolean.valueOf(inspectable.test(input)) : true;
            }
            case 17: {
                ScrollOffsetState runner14 = (ScrollOffsetState) target;

                float deltaValue = ((Number) input).floatValue();
                // The accumulator carries the rounding remainder between calls. For example, value
                // 10, delta 2.7 and accumulator 0.2 give 12.9. That consumes 2.9, moves the value
                // by 3 to 13, and leaves -0.1.
                float newValue = (runner14.value.getIntValue() + deltaValue) + runner14.accumulator;
                float coercedValue = RangesKt.coerceIn(newValue, 0.0f, runner14.maxValue.getIntValue());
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

                return runner15.performScroll(
                        runner15.scrollScope, (Offset) input, runner15.scrollSource);
            }
            case 19: {
                TextGestureHandler handler = (TextGestureHandler) target;
                PointerInputChange runner16 = (PointerInputChange) input;


                boolean handled = false;
                long usageTime = ValueClassCalls.position(runner16);
                LegacyTextFieldState fieldState = handler.fieldState;


                // The selection changes only with focus, non-empty text and an available layout.
                // Otherwise the pointer change is left unconsumed.
                if (fieldState.getHasFocus() && handler.currentValue().getText().length() != 0) {

                    TextLayoutResultProxy layoutHolder = fieldState.getLayoutResult();


                    if (layoutHolder != null && layoutHolder.getValue() != null) {
                        handler.updateSelection(handler.currentValue(), usageTime, false, SelectionAdjustment.Companion.getNone());
                        handled = true;
                    }
                }

                if (handled) {
                    runner16.consume();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                CoreSemanticsModifierNode runner17 = (CoreSemanticsModifierNode) target;

                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;

                runner17.getProperties().invoke(receiver);
                return Unit.INSTANCE;
            }
            case 21: {
                SessionStatsSupplier runner18 = (SessionStatsSupplier) target;

                List<Float> list = (List) input;

                Float stat = (Float) runner18.invoke();

                list.add(stat);
                return true;
            }
            case 22: {
                ShadowGraphicsLayerElement entry5 = (ShadowGraphicsLayerElement) target;

                GraphicsLayerScope scope4 = (GraphicsLayerScope) input;

                // The elevation is scaled by density, so it is stored in pixels.
                scope4.setShadowElevation(scope4.getDensity() * entry5.elevation);
                scope4.setShape(entry5.shape);
                scope4.setClip(entry5.clip);
                ValueClassCalls.setAmbientShadowColor(scope4, entry5.ambientColor);
                ValueClassCalls.setSpotShadowColor(scope4, entry5.spotColor);

                return Unit.INSTANCE;
            }
            case 23: {
                LayerModifierNode node = (LayerModifierNode) target;

                ReusableGraphicsLayerScope scope5 = (ReusableGraphicsLayerScope) input;

                scope5.setScaleX(node.scaleX);
                scope5.setScaleY(node.scaleY);
                scope5.setAlpha(node.alpha);

                // Each setter marks the property's bit in the scope's mutated-fields mask when the
                // value changes.
                float value = node.translationX;
                scope5.setTranslationX(value);

                float value2 = node.translationY;
                scope5.setTranslationY(value2);

                scope5.setShadowElevation(node.shadowElevation);

                float value3 = node.rotationX;
                scope5.setRotationX(value3);

                float value4 = node.rotationY;
                scope5.setRotationY(value4);

                float value5 = node.rotationZ;
                scope5.setRotationZ(value5);

                float value6 = node.cameraDistance;
                scope5.setCameraDistance(value6);

                ValueClassCalls.setTransformOrigin(scope5, node.transformOrigin);
                scope5.setShape(node.shape);
                scope5.setClip(node.clip);
                ValueClassCalls.setAmbientShadowColor(scope5, node.ambientShadowColor);
                ValueClassCalls.setSpotShadowColor(scope5, node.spotShadowColor);

                CompositingStrategy value7 = node.compositingStrategy;
                ValueClassCalls.setCompositingStrategy(scope5, value7);

                final BlendMode val8 = node.blendMode;
                ValueClassCalls.setBlendMode(scope5, val8);

                ColorFilter elem = node.colorFilter;
                scope5.setColorFilter(elem);

                RenderEffect shape = node.renderEffect;
                scope5.setRenderEffect(shape);

                return Unit.INSTANCE;
            }
            case 24: {
                SubscriptionTracker node2 = (SubscriptionTracker) target;
                Object subscription = node2.subscription;
                subscription.getClass();

                if (!Intrinsics.areEqual(node2.subscription, subscription)) {
                    PreconditionsKt.throwIllegalStateException("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                MutableScatterSet watchSet = node2.watchSet;
                Object soleObj = node2.soleWatchedObject;

                // At most one of watchSet and soleWatchedObject is non-null. The first object goes
                // into the single slot, and a second moves both into a set and clears the slot.
                if (watchSet == null) {
                    if (soleObj == null) {
                        node2.soleWatchedObject = input;
                    } else {
                        ScatterSet emptySet = ScatterSetKt.emptyScatterSet();
                        MutableScatterSet watchedObjects = new MutableScatterSet();
                        watchedObjects.add(soleObj);
                        watchedObjects.add(input);

                        node2.watchSet = watchedObjects;
                        node2.soleWatchedObject = null;
                    }
                } else {

                    if (soleObj != null) {
                        PreconditionsKt.throwIllegalStateException("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(input);
                }
                return Unit.INSTANCE;
            }
            case 25:

                return recordValue(input);

            case 26: {
                TextStateHolder node3 = (TextStateHolder) target;
                TextTransform transaction = TextDefaults.transform;
                TextFieldInput fieldInput = (TextFieldInput) input;

                node3.update(fieldInput.textState.getValue(), transaction.mapper.apply(fieldInput.rawText));

                return Unit.INSTANCE;
            }
            case 27: {
                DrawScope scope6 = (DrawScope) input;

                Canvas entry7 = scope6.getDrawContext().getCanvas();

                ((Drawable) target)
                        .setBounds(0, 0, (int) Float.intBitsToFloat((int) (ValueClassCalls.size(scope6) >> 32)), (int) Float.intBitsToFloat((int) (ValueClassCalls.size(scope6) & 4294967295L)));
                ((Drawable) target)
                        .draw(AndroidCanvas_androidKt.getNativeCanvas(entry7));
                return Unit.INSTANCE;
            }
            case 28: {
                ObserverModifierNode node4 = (ObserverModifierNode) target;
                ((Function1) input)
                        .invoke(node4);
                return Unit.INSTANCE;
            }
            default: {
                ComposeActionRunner node5 = (ComposeActionRunner) target;
                Object object = input;

                // Only a ContextMenuDataNode is accepted. Any other input raises an illegal-state
                // error, and null is returned if that call returns.
                if (object instanceof AddTextContextMenuDataComponentsNode) {
                    node5.invoke(
                            ((AddTextContextMenuDataComponentsNode) object).getBuilder());
                    return Boolean.TRUE;
                } else {
                    androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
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
