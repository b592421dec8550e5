/*
 * Dispatches a single-argument callback on a tag fixed at construction. invoke casts target, and
 * usually input, to the types that tag expects, runs one action and returns Unit, a Boolean, a
 * Float or another object. The tags cover unrelated actions: Compose graphics-layer setup, scroll
 * and drag deltas, snapshot read recording, sender statistics for PlayerController, recomposer
 * shutdown, settings cycling and more. Each instance therefore works only with the target type its
 * tag casts to, and a mismatch fails with ClassCastException. Tag 25 delegates to recordValue, and
 * any other tag above 24 that has no case of its own treats target as another runner.
 */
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

public final class ComposeActionRunner implements Callback {
    /**
     * Selects the branch taken by invoke and never changes for the instance's life.
     */
    public final byte tag;
    public final Object target;

    public ComposeActionRunner(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    // Records a read of the value in the observer's current scope.
    private final Object recordValue(Object value) {
        StateObserver owner = (StateObserver) target;

        // The lookup and insertion run under the observer's lock, so the current map, scope and
        // read table are read as one consistent set.
        synchronized (owner.lock) {

            ScopeMap scopeMap = owner.currentMap;
            scopeMap.getClass();

            Object scope = scopeMap.currentScope;
            scope.getClass();

            int token = scopeMap.currentToken;
            MutableObjectIntMap reads = scopeMap.currentScopeReads;

            // The per-scope read table is created lazily on the first read in a scope. It is
            // stored both as the current table and in scopeToValues under the scope, so later
            // reads in the same scope reuse it.
            if (reads == null) {
                reads = new MutableObjectIntMap();

                scopeMap.currentScopeReads = reads;

                scopeMap.scopeToValues.set(scope, reads);
            }

            scopeMap.recordRead(value, token, scope, reads);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke( Object input) {

        switch (tag) {
            case 0: {
                TooltipState tooltipState = (TooltipState) target;

                return new DisposeAction(
                        tooltipState, (byte) 9);
            }
            case 1: {
                PositionMapper mapper = (PositionMapper) target;

                Integer position = (Integer) input;

                // Maps the Integer input through positionAt, always against the mapper's own
                // anchor.
                return mapper.positionAt(
                        position.intValue(), mapper.anchor);
            }
            case 2: {
                DragState dragState = (DragState) target;

                // The input delta is negated on entry and the consumed amount is negated again on
                // return, so the caller sees consumption in its own sign.
                float delta = -((Number) input).floatValue();
                float consumed = 0.0f;

                // Only drag when there is room to move in the requested direction
                if ((!(delta < 0.0f) || dragState.canScrollBackward()) && (!(delta > 0.0f) || dragState.canScrollForward())) {
                    // A pending scroll larger than half a pixel on entry is treated as an illegal
                    // state and throws.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException("entered drag with non-zero pending scroll");
                    }
                    dragState.dragging = true;
                    float pending = dragState.pendingScroll + delta;
                    dragState.pendingScroll = pending;
                    // Only whole pixels are applied: the pending value is rounded, so 2.6 becomes
                    // 3 steps, and amounts of half a pixel or less stay pending.
                    if (Math.abs(pending) > 0.5f) {
                        float pendingNow = dragState.pendingScroll;
                        LazyListMeasureResult newPosition = null;
                        int steps = Math.round(pendingNow);
                        // The list is shifted without remeasuring. When a linked position exists
                        // it must shift as well. If either copy returns null, newPosition stays
                        // null and the else branch below forces a remeasure instead.
                        LazyListMeasureResult moved = dragState.positionState.getValue().copyWithScrollDeltaWithoutRemeasure(steps, !dragState.bounded);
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
                            newPosition = moved;
                        }
                        if (newPosition != null) {
                            dragState.setPosition(newPosition, dragState.bounded, true);
                            dragState.changeSignal.setValue(Unit.INSTANCE);
                            // settle receives the part of the pending scroll that was applied,
                            // computed as the pending value before the step minus pendingScroll
                            // now.
                            dragState.settle(pendingNow - dragState.pendingScroll, newPosition);
                        } else {

                            Remeasurement settleJob = dragState.settleJob;
                            if (settleJob != null) {
                                settleJob.forceRemeasure();
                            }
                            dragState.settle(pendingNow - dragState.pendingScroll, dragState.currentPosition());
                        }

                    }
                    float remaining = dragState.pendingScroll;
                    // Leftover pending above half a pixel is subtracted from delta and cleared, so
                    // it is not carried into the next drag.
                    if (!(Math.abs(remaining) <= 0.5f)) {

                        delta -= remaining;
                        dragState.pendingScroll = 0.0f;

                    }
                    consumed = delta;
                }

                // A drag blocked in its direction leaves consumed at zero, so nothing is reported
                // as consumed.
                return Float.valueOf(-consumed);
            }
            case 3: {
                Predicate matcher = (Predicate) target;

                // A null predicate accepts every input.
                return matcher != null ? Boolean.valueOf(matcher.test(input)) : true;
            }
            case 4: {
                DrawObserver observer = (DrawObserver) target;

                observer.onDraw();
                return Unit.INSTANCE;
            }
            case 5: {
                View view = (View) target;

                // The screen is kept on at once, and the returned DisposeAction, tagged 10, wraps
                // the same view.
                view.setKeepScreenOn(true);

                return new DisposeAction(
                       view, (byte) 10);
            }
            case 6: {
                State scale = (State) target;

                GraphicsLayerScope layerScope = (GraphicsLayerScope) input;

                // The same state value drives both axes, so the scale is always uniform.
                layerScope.setScaleX(((Number) scale.getValue()).floatValue());
                layerScope.setScaleY(((Number) scale.getValue()).floatValue());

                return Unit.INSTANCE;
            }
            case 7: {
                AtomicReference result = (AtomicReference) target;

                result.set(null);

                return Unit.INSTANCE;
            }
            case 8: {
                PlayerController controller = (PlayerController) target;

                double[] values = (double[]) input;

                SenderStats stats = null;
                List statNames = SenderStats.statNames;
                // Without sentFramesAvg no SenderStats is built and nothing is offered to the
                // sink.
                Double sentAvg = SenderStats.statValue(values, "sentFramesAvg");

                if (sentAvg != null) {

                    double sentValue = sentAvg.doubleValue();

                    // The three drop rates are summed before truncation, and missing keys add
                    // zero: 1.5, 0.4 and a missing value give 1.9, stored as 1.
                    Iterator iterator = CollectionsKt.listOf(new String[]{"encoderDropFPS", "encoderQueueDropFPS", "sinkOverflowDropFPS"}).iterator();
                    double totalDrop = 0.0d;

                    while (iterator.hasNext()) {

                        String key = (String)iterator.next();

                        Double value = SenderStats.statValue(values, key);
                        totalDrop += value != null ? value.doubleValue() : 0.0d;
                    }

                    // Casts truncate toward zero, so 29.7 sent frames becomes 29.
                    // encoderCurrentFPS falls back to 0 when absent, while the other optional
                    // stats stay null.
                    int sentFrames = (int)sentValue;

                    Double encoderFPS = SenderStats.statValue(values, "encoderCurrentFPS");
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
                    Object txCapacityAvg = txCapacity != null ? Long.valueOf((long)txCapacity.doubleValue()) : null;

                    stats = new SenderStats(sentFrames, encoderCurrentFPS, submitSurfaceFPS, encoderDropFPS, rttAvg, lossAvg, txUsageAvg, (Long)txCapacityAvg);
                }

                if (stats != null) {
                    controller.statsSink.invoke(stats);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                Consumer consumer = (Consumer) target;

                InputEvent event = (InputEvent) input;

                // The event is always reported as handled once the consumer has received it.
                consumer.accept(event);


                return Boolean.TRUE;
            }
            case 10: {
                PointerInteropFilter filter = (PointerInteropFilter) target;

                MotionEvent motionEvent = (MotionEvent) input;

                // The filter's touch handler is invoked with the raw motion event, and its result
                // is discarded.
                Object onTouchEvent = filter.getOnTouchEvent();

                ((Function1) onTouchEvent).invoke(motionEvent);

                return Unit.INSTANCE;
            }
            case 11: {
                List options = (List) target;

                AppSettings settings = (AppSettings) input;

                // Cycles to the option after the current picture mode and wraps to the first: with
                // options A, B, C and current C, the index is (2+1)%3 = 0. A mode missing from the
                // list gives indexOf -1, so the first option is chosen. The list must be
                // non-empty, or the modulo divides by zero.
                String next = (String) options.get((options.indexOf(settings.pictureMode) + 1) % options.size());

                return AppSettings.copy$default(
                        settings, null, false, null, null,
                        null, null, null, false, false,
                        false, next, false, null, false,
                        null, 129023
                );
            }
            case 12: {
                MutableIntState counter = (MutableIntState) target;

                // Adds one to the counter on each call.
                counter.setIntValue(counter.getIntValue() + 1);

                return Unit.INSTANCE;
            }
            case 13: {
                Continuation continuation = (Continuation) target;

                // Resumes the captured continuation with input as its result.
                continuation.resumeWith(input);

                return Unit.INSTANCE;
            }
            case 14: {
                RecomposeDriver driver = (RecomposeDriver) target;

                Throwable cause = (Throwable) input;
                // The completion cause, which may be null, is chained under a
                // CancellationException. That exception is used both to cancel the runner job and
                // as the stored close cause.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                synchronized (driver.stateLock) {

                    // With a running job, the state moves to ShuttingDown, the job is cancelled,
                    // the work continuation is dropped and a CloseHandler is attached to run on
                    // the job's completion. With no job, the close cause is stored and the state
                    // goes straight to ShutDown.
                    Job job = driver.runnerJob;
                    if (job != null) {
                        MutableStateFlow stateFlow = driver.stateFlow;
                        Recomposer.State shuttingDown = Recomposer.State.ShuttingDown;

                        stateFlow.getClass();
                        stateFlow.setValue(shuttingDown);

                        job.cancel(cancellation);
                        driver.workContinuation = null;
                        job.invokeOnCompletion(new CloseHandler(driver, cause, (byte) 28));
                    } else {

                        driver.closeCause = cancellation;
                        MutableStateFlow stateFlow = driver.stateFlow;
                        Recomposer.State shutDown = Recomposer.State.ShutDown;

                        stateFlow.getClass();
                        stateFlow.setValue(shutDown);
                    }
                }

                return Unit.INSTANCE;
            }
            case 15: {
                Consumer consumer = (Consumer) target;

                Object value = input;

                consumer.accept(value);

                return Unit.INSTANCE;
            }
            case 16: {
                MatcherHolder holder = (MatcherHolder) target;

                // Same rule as tag 3, but the predicate is read from the holder on every call, so
                // replacing holder.matcher takes effect immediately.
                Predicate matcher = holder.matcher;
                return matcher != null ? Boolean.valueOf(matcher.test(input)) : true;
            }
            case 17: {
                ScrollOffsetState scrollState = (ScrollOffsetState) target;

                // Example: value 10, accumulator 0.3, delta 2.4 and max 100 give newValue 12.7,
                // which is in range. The consumed offset 2.7 rounds to 3, value becomes 13,
                // accumulator becomes -0.3 and 2.4 is returned.
                float deltaValue = ((Number) input).floatValue();
                float newValue = (scrollState.value.getIntValue() + deltaValue) + scrollState.accumulator;
                float coercedValue = RangesKt.coerceIn(newValue, 0.0f, scrollState.maxValue.getIntValue());
                boolean withinRange = newValue == coercedValue;
                float consumedOffset = coercedValue - scrollState.value.getIntValue();
                int roundedOffset = Math.round(consumedOffset);
                scrollState.value.setIntValue(scrollState.value.getIntValue() + roundedOffset);

                // Keep the fractional part for the next delta
                scrollState.accumulator = consumedOffset - roundedOffset;
                // When the value is clamped, the offset actually applied is returned instead of
                // the full delta, so the caller learns how much was used.
                return Float.valueOf(!withinRange ? consumedOffset : deltaValue);
            }
            case 18: {
                NestedScrollLogic logic = (NestedScrollLogic) target;

                // Forwards the offset to performScroll with the logic's own scope and source.
                return logic.performScroll(
                        logic.scrollScope, (Offset) input, logic.scrollSource);
            }
            case 19: {
                TextGestureHandler handler = (TextGestureHandler) target;
                PointerInputChange change = (PointerInputChange) input;


                boolean handled = false;
                long position = ValueClassCalls.position(change);
                LegacyTextFieldState fieldState = handler.fieldState;


                // The selection is updated only when the field is focused, holds text and has a
                // laid-out result. Only then is the pointer change consumed; otherwise it is left
                // for other handlers.
                if (fieldState.getHasFocus() && handler.currentValue().getText().length() != 0) {

                    TextLayoutResultProxy layoutResult = fieldState.getLayoutResult();


                    if (layoutResult != null && layoutResult.getValue() != null) {
                        // No selection adjustment is applied, so the selection follows the raw
                        // pointer position.
                        handler.updateSelection(handler.currentValue(), position, false, SelectionAdjustment.Companion.getNone());
                        handled = true;
                    }
                }

                if (handled) {
                    change.consume();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                CoreSemanticsModifierNode node = (CoreSemanticsModifierNode) target;

                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;

                // Applies the node's semantics property block to the receiver.
                node.getProperties().invoke(receiver);
                return Unit.INSTANCE;
            }
            case 21: {
                SessionStatsSupplier supplier = (SessionStatsSupplier) target;

                List<Float> list = (List) input;

                // Appends the supplier's current value to the list and reports true.
                Float stat = (Float) supplier.invoke();

                list.add(stat);
                return true;
            }
            case 22: {
                ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) target;

                GraphicsLayerScope layerScope = (GraphicsLayerScope) input;

                // Elevation is scaled by the layer's density, so an elevation of 4 at density 2.5
                // gives a shadow elevation of 10.
                layerScope.setShadowElevation(layerScope.getDensity() * element.elevation);
                layerScope.setShape(element.shape);
                layerScope.setClip(element.clip);
                ValueClassCalls.setAmbientShadowColor(layerScope, element.ambientColor);
                ValueClassCalls.setSpotShadowColor(layerScope, element.spotColor);

                return Unit.INSTANCE;
            }
            case 23: {
                LayerModifierNode node = (LayerModifierNode) target;

                ReusableGraphicsLayerScope layerScope = (ReusableGraphicsLayerScope) input;

                // Every layer property of the node is copied into the reusable scope on each call.
                // This includes the transform origin, shadow colours, compositing strategy, blend
                // mode, colour filter and render effect.
                layerScope.setScaleX(node.scaleX);
                layerScope.setScaleY(node.scaleY);
                layerScope.setAlpha(node.alpha);

                // Each setter marks the property's bit in the scope's mutated-fields mask when the
                // value changes.
                float translationX = node.translationX;
                layerScope.setTranslationX(translationX);

                float translationY = node.translationY;
                layerScope.setTranslationY(translationY);

                layerScope.setShadowElevation(node.shadowElevation);

                float rotationX = node.rotationX;
                layerScope.setRotationX(rotationX);

                float rotationY = node.rotationY;
                layerScope.setRotationY(rotationY);

                float rotationZ = node.rotationZ;
                layerScope.setRotationZ(rotationZ);

                float cameraDistance = node.cameraDistance;
                layerScope.setCameraDistance(cameraDistance);

                ValueClassCalls.setTransformOrigin(layerScope, node.transformOrigin);
                layerScope.setShape(node.shape);
                layerScope.setClip(node.clip);
                ValueClassCalls.setAmbientShadowColor(layerScope, node.ambientShadowColor);
                ValueClassCalls.setSpotShadowColor(layerScope, node.spotShadowColor);

                CompositingStrategy compositingStrategy = node.compositingStrategy;
                ValueClassCalls.setCompositingStrategy(layerScope, compositingStrategy);

                final BlendMode blendMode = node.blendMode;
                ValueClassCalls.setBlendMode(layerScope, blendMode);

                ColorFilter colorFilter = node.colorFilter;
                layerScope.setColorFilter(colorFilter);

                RenderEffect renderEffect = node.renderEffect;
                layerScope.setRenderEffect(renderEffect);

                return Unit.INSTANCE;
            }
            case 24: {
                SubscriptionTracker tracker = (SubscriptionTracker) target;
                Object subscription = tracker.subscription;
                subscription.getClass();

                if (!Intrinsics.areEqual(tracker.subscription, subscription)) {
                    PreconditionsKt.throwIllegalStateException("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                MutableScatterSet watchSet = tracker.watchSet;
                Object soleWatchedObject = tracker.soleWatchedObject;

                // Watched objects are held in a single field until a second one arrives. Both then
                // move into a new MutableScatterSet and the single field is cleared, and later
                // objects are added to that set.
                if (watchSet == null) {
                    if (soleWatchedObject == null) {
                        tracker.soleWatchedObject = input;
                    } else {
                        ScatterSet emptySet = ScatterSetKt.emptyScatterSet();
                        MutableScatterSet watchedObjects = new MutableScatterSet();
                        watchedObjects.add(soleWatchedObject);
                        watchedObjects.add(input);

                        tracker.watchSet = watchedObjects;
                        tracker.soleWatchedObject = null;
                    }
                } else {

                    // The set and the single field are never both occupied; finding both set
                    // throws.
                    if (soleWatchedObject != null) {
                        PreconditionsKt.throwIllegalStateException("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(input);
                }
                return Unit.INSTANCE;
            }
            case 25:

                return recordValue(input);

            case 26: {
                TextStateHolder stateHolder = (TextStateHolder) target;
                TextTransform transform = TextDefaults.transform;
                TextFieldInput fieldInput = (TextFieldInput) input;

                // The field's current text state is passed to the holder together with the raw
                // text after it has gone through the default transform's mapper.
                stateHolder.update(fieldInput.textState.getValue(), transform.mapper.apply(fieldInput.rawText));

                return Unit.INSTANCE;
            }
            case 27: {
                DrawScope drawScope = (DrawScope) input;

                // The draw size is packed into a long with the width's float bits in the high 32
                // bits and the height's in the low 32. Each is truncated to an int, so 100.7 x
                // 50.2 gives bounds (0, 0, 100, 50).
                Canvas canvas = drawScope.getDrawContext().getCanvas();

                ((Drawable) target)
                        .setBounds(0, 0, (int) Float.intBitsToFloat((int) (ValueClassCalls.size(drawScope) >> 32)), (int) Float.intBitsToFloat((int) (ValueClassCalls.size(drawScope) & 4294967295L)));
                ((Drawable) target)
                        .draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 28: {
                ObserverModifierNode node = (ObserverModifierNode) target;
                ((Function1) input)
                        .invoke(node);
                return Unit.INSTANCE;
            }
            default: {
                // Treats target as another runner and passes it the node's builder. input must be
                // an AddTextContextMenuDataComponentsNode; otherwise throwIllegalStateException is
                // called with the key message.
                ComposeActionRunner runner = (ComposeActionRunner) target;
                Object node = input;

                if (node instanceof AddTextContextMenuDataComponentsNode) {
                    runner.invoke(
                            ((AddTextContextMenuDataComponentsNode) node).getBuilder());
                    return Boolean.TRUE;
                } else {
                    androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;

                }
            }
        }
    }

    public ComposeActionRunner(Object target, Object extra, byte tag) {
        this.tag = tag;
        this.target = target;
    }
}
