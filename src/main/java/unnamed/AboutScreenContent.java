/*
 * Packs four Compose bodies into one Function3, chosen by caseIndex, with first to fourth holding
 * the values each body captured and casts back. Case 0 sets up a subcompose-based lazy layout with
 * optional prefetching. Case 1 emits an about screen of text, link rows and two buttons, and case
 * 2 emits a context menu item. Any other index builds a cursor modifier for a text field. Cases 0
 * to 2 return Unit and the default returns the Modifier it built. Each body reads and writes
 * remembered slots in a fixed order, so every recomposition pairs each rememberedValue with the
 * same stored value.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.ObjectIntMap;
import androidx.collection.ObjectIntMapKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchStateKt;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.TextUnitKt;
import android.content.pm.PackageInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import com.jalrinor.castbay.R;

import java.util.Arrays;

public final class AboutScreenContent implements Function3 {
    /**
     * Selects the body in invoke: 0, 1 and 2 pick their own cases, and every other value, negative
     * ones included, falls to the cursor modifier.
     */
    public final byte caseIndex;
    /**
     * Typed per case. Case 0 holds prefetch state, modifier, measure policy and item provider
     * state in that order. Case 1 holds version string, navigator, URL opener and package info
     * state. Case 2 never reads second. The default holds brush, field state, text value and
     * offset mapping.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * No argument is checked here; a value of the wrong type only fails as a ClassCastException
     * when invoke casts it.
     */
    public AboutScreenContent(Object first, Object second, Object third, Object fourth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // The sentinel rememberedValue returns for a slot never written; each block below compares
        // against it to decide whether to create its value.
        Object empty = Composer.Companion.getEmpty();
        switch (this.caseIndex) {
            case 0: {
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) this.first;
                Modifier layoutModifier = (Modifier) this.second;
                LazyLayoutMeasurePolicy policy = (LazyLayoutMeasurePolicy) this.third;
                State providerSource = (State) this.fourth;
                SaveableStateHolder stateHolder = (SaveableStateHolder) receiverArg;
                Composer composer = (Composer) composerArg;
                // Created only while the slot is empty, with no change check, so the first
                // stateHolder and providerSource stay bound to this factory for as long as the
                // slot lives.
                Object factoryValue = composer.rememberedValue();
                if (factoryValue == empty) {
                    UnaryLambda itemProvider = new UnaryLambda(providerSource, (byte) 6);
                    factoryValue = new LazyLayoutItemContentFactory(stateHolder, itemProvider);
                    composer.updateRememberedValue(factoryValue);
                }
                LazyLayoutItemContentFactory factory = (LazyLayoutItemContentFactory) factoryValue;
                Object subcomposeValue = composer.rememberedValue();
                // The subcompose state is likewise created once; its Holder carries the factory
                // and a new empty MutableObjectIntMap.
                if (subcomposeValue == empty) {
                    Holder holder = new Holder();
                    holder.first = factory;
                    ObjectIntMap emptyMap = ObjectIntMapKt.emptyObjectIntMap();
                    holder.second = new MutableObjectIntMap();
                    subcomposeValue = new SubcomposeLayoutState(holder);
                    composer.updateRememberedValue(subcomposeValue);
                }
                SubcomposeLayoutState subcomposeState = (SubcomposeLayoutState) subcomposeValue;
                // Both branches open a replace group with its own key, so switching between a null
                // and a non-null prefetch state replaces the group and its remembered slots
                // instead of reading the other branch's slots.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler scheduler;
                    // A build fingerprint equal to this literal selects a TestPrefetchScheduler
                    // remembered once; any other fingerprint, or a null one, takes the scheduler
                    // from the current View.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object schedulerValue = composer.rememberedValue();
                        if (schedulerValue == empty) {
                            schedulerValue = new TestPrefetchScheduler();
                            composer.updateRememberedValue(schedulerValue);
                        }
                        scheduler = (TestPrefetchScheduler) schedulerValue;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        // Checking the view before reading the slot means a new LocalView re-runs
                        // the tag lookup, so the remembered scheduler always belongs to the view
                        // now in use.
                        boolean viewChanged = composer.changed(view);
                        Object schedulerValue = composer.rememberedValue();
                        if (viewChanged || schedulerValue == empty) {
                            // One scheduler is shared per view through its tag.
                            PrefetchScheduler viewScheduler = null;
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) {
                                viewScheduler = (PrefetchScheduler) tag;
                            }
                            if (viewScheduler == null) {
                                viewScheduler = new AndroidPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                            }
                            schedulerValue = viewScheduler;
                            composer.updateRememberedValue(schedulerValue);
                        }
                        scheduler = (PrefetchScheduler) schedulerValue;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    Object[] keys = {prefetchState, factory, subcomposeState, scheduler};
                    // Uses | rather than || so every changed call runs and each of the four values
                    // keeps its own slot; short-circuiting would skip slots and shift every later
                    // read.
                    boolean invalid = composer.changed(prefetchState) | composer.changedInstance(factory)
                            | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object setupValue = composer.rememberedValue();
                    if (invalid || setupValue == empty) {
                        // The setup callback, QuadLambda variant 5, closes over all four values
                        // and is rebuilt whenever any of them changes.
                        QuadLambda setup = new QuadLambda(prefetchState, factory, subcomposeState, scheduler, (byte) 5);
                        composer.updateRememberedValue(setup);
                        setupValue = setup;
                    }
                    Function1 effect = (Function1) setupValue;
                    // Works like a keyed disposable effect: the key count and each key are
                    // compared, and when any differs a new DisposableEffectHolder wrapping the
                    // setup callback is remembered. With four fixed keys the count check only
                    // differs on the first composition.
                    Object[] keyCopy = Arrays.copyOf(keys, 4);
                    boolean keysChanged = composer.changed(keyCopy.length);
                    for (Object key : keyCopy) {
                        keysChanged |= composer.changed(key);
                    }
                    Object handleValue = composer.rememberedValue();
                    if (keysChanged || handleValue == empty) {
                        composer.updateRememberedValue(new DisposableEffectHolder(effect));
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.endReplaceGroup();
                }
                int defaultValue = LazyLayoutPrefetchStateKt.UnspecifiedNestedPrefetchCount;
                if (prefetchState != null) {
                    // Attaches the prefetch state to the layout modifier; a null result leaves the
                    // caller's modifier in place.
                    Modifier combined = LazyLayoutPrefetchStateKt.traversablePrefetchState(layoutModifier, prefetchState);
                    if (combined != null) {
                        layoutModifier = combined;
                    }
                }
                // The measure lambda, TwoArgLambda variant 11, captures factory and policy and is
                // rebuilt only when either changes, so SubcomposeLayout sees a new measure block
                // only then.
                boolean policyChanged = composer.changed(factory) | composer.changed(policy);
                Object measureValue = composer.rememberedValue();
                if (policyChanged || measureValue == empty) {
                    measureValue = new TwoArgLambda(factory, policy, (byte) 11);
                    composer.updateRememberedValue(measureValue);
                }
                SubcomposeLayoutKt.SubcomposeLayout(subcomposeState, layoutModifier, (Function2) measureValue, composer, 8, 0);
                return unit;
            }
            case 1: {
                String version = (String) this.first;
                Navigator navigator = (Navigator) this.second;
                Function1 openUrl = (Function1) this.third;
                State appInfoState = (State) this.fourth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // shouldExecute gets false only when bit 4 is set and bit 0 is clear. Flags 16 let
                // the composer skip this body, while 0, 1 or 17 make it run. When it is skipped,
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    AboutHeader.appLogo(null, composer, 0);
                    Modifier.Companion base = Modifier.Companion;
                    // The header gaps are 12 below the logo, 6 below the name and 28 below the
                    // tagline, before the version row.
                    SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
                    AboutHeader.appName(null, 0L, null, composer, 0, 7);
                    SpacerKt.Spacer(SizeModifiers.height(base, 6.0F), composer, 0);
                    String tagline = StringResources_androidKt.stringResource(R.string.app_tagline, composer, 0);
                    long taglineSize = TextUnitKt.getSp(20);
                    long baseColor = Colors.BASE;
                    // The tagline is drawn at 20 sp in the base color at 70% alpha; the license
                    // text further down uses 15 sp at 60%, so the two differ only in size and
                    // opacity.
                    TextComposables.text(tagline, null, Colors.withAlpha(0.7F, baseColor), taglineSize, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 24960, 0);
                    SpacerKt.Spacer(SizeModifiers.height(base, 28.0F), composer, 0);
                    CastScreensKt.infoRow(StringResources_androidKt.stringResource(R.string.info_version, composer, 0), version, composer, 48);
                    PackageInfo info = (PackageInfo) appInfoState.getValue();
                    composer.startReplaceGroup(-1381737383);
                    composer.endReplaceGroup();
                    PackageInfo infoAgain = (PackageInfo) appInfoState.getValue();
                    composer.startReplaceGroup(-1381693209);
                    composer.endReplaceGroup();
                    String websiteLabel = StringResources_androidKt.stringResource(R.string.about_website, composer, 0);
                    // Each link row gets its own remembered OpenUrlAction over the same openUrl,
                    // told apart by variants 0, 1 and 2. Each is rebuilt only when openUrl
                    // changes, so the click callbacks keep a stable identity across
                    // recompositions.
                    boolean websiteChanged = composer.changed(openUrl);
                    Object websiteAction = composer.rememberedValue();
                    if (websiteChanged || websiteAction == empty) {
                        websiteAction = new OpenUrlAction(openUrl, (byte) 0);
                        composer.updateRememberedValue(websiteAction);
                    }
                    AboutRows.linkRow(websiteLabel, "https://app.example", (Function0) websiteAction, composer, 48);
                    String privacyLabel = StringResources_androidKt.stringResource(R.string.about_privacy, composer, 0);
                    boolean privacyChanged = composer.changed(openUrl);
                    Object privacyAction = composer.rememberedValue();
                    if (privacyChanged || privacyAction == empty) {
                        privacyAction = new OpenUrlAction(openUrl, (byte) 1);
                        composer.updateRememberedValue(privacyAction);
                    }
                    AboutRows.linkRow(privacyLabel, "https://app.example/privacy", (Function0) privacyAction, composer, 48);
                    String sourceLabel = StringResources_androidKt.stringResource(R.string.about_source, composer, 0);
                    boolean sourceChanged = composer.changed(openUrl);
                    Object sourceAction = composer.rememberedValue();
                    if (sourceChanged || sourceAction == empty) {
                        sourceAction = new OpenUrlAction(openUrl, (byte) 2);
                        composer.updateRememberedValue(sourceAction);
                    }
                    AboutRows.linkRow(sourceLabel, "https://github.com/example/app", (Function0) sourceAction, composer, 48);
                    SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), composer, 0);
                    String licenseText = StringResources_androidKt.stringResource(R.string.about_license, composer, 0);
                    long licenseSize = TextUnitKt.getSp(15);
                    TextComposables.text(licenseText, null, Colors.withAlpha(0.6F, baseColor), licenseSize, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0);
                    SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), composer, 0);
                    // The two buttons sit in a Row spaced 12 apart and aligned to the top; its
                    // node is emitted by hand below instead of through a Row call.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(12.0F),
                            Alignment.Companion.getTop(), composer, 6);
                    long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by xoring its halves. For example,
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
                    // The node must be opened before its setters and closed by endNode after both
                    // buttons, which become its children. createNode runs only while inserting; on
                    // recomposition useNode reuses the existing node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // These four setters give the node its measure policy, composition locals, key
                    // hash and materialized modifier, in that order.
                    ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedHash = hash;
                    ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                    String diagnosticsLabel = StringResources_androidKt.stringResource(R.string.about_diagnostics, composer, 0);
                    // changedInstance compares the navigator by identity; a new navigator rebuilds
                    // both NavigateAction callbacks, variants 0 and 1.
                    boolean diagnosticsChanged = composer.changedInstance(navigator);
                    Object diagnosticsAction = composer.rememberedValue();
                    if (diagnosticsChanged || diagnosticsAction == empty) {
                        diagnosticsAction = new NavigateAction(navigator, (byte) 0);
                        composer.updateRememberedValue(diagnosticsAction);
                    }
                    // Only this first button is passed initialFocusModifier. The licenses button
                    // passes null for its modifier and a default mask of 10 instead of 8.
                    CastScreensKt.actionButton(diagnosticsLabel, CastScreensKt.initialFocusModifier(composer), true, false, (Function0) diagnosticsAction, composer, 384, 8);
                    String licensesLabel = StringResources_androidKt.stringResource(R.string.about_licenses, composer, 0);
                    boolean licensesChanged = composer.changedInstance(navigator);
                    Object licensesAction = composer.rememberedValue();
                    if (licensesChanged || licensesAction == empty) {
                        licensesAction = new NavigateAction(navigator, (byte) 1);
                        composer.updateRememberedValue(licensesAction);
                    }
                    CastScreensKt.actionButton(licensesLabel, null, true, false, (Function0) licensesAction, composer, 384, 10);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function2 labelProvider = (Function2) this.first;
                Function3 content = (Function3) this.third;
                Function0 onClick = (Function0) this.fourth;
                ContextMenuColors colors = (ContextMenuColors) receiverArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // When the caller gave no change state for colors (bits 1–2 clear), it is computed
                // here: 2 if unchanged, 4 if changed.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(colors) ? 2 : 4;
                }
                // The body runs unless bits 0, 1 and 4 read exactly 18. With colors unchanged (2)
                // and bit 4 set, the item is skipped. A changed colors value sets 4 instead, which
                // gives 16, and the item recomposes.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // The label comes from invoking the captured composable with this composer, so
                    // it composes in place. A blank or whitespace-only result throws before any
                    // item is emitted.
                    String label = (String) labelProvider.invoke(composer, 0);
                    if (StringsKt.isBlank(label)) {
                        throw new IllegalStateException("Label must not be blank");
                    }
                    // Bits 1–3 of flags move to bits 10–12, so the colors state 4 becomes 0x800.
                    ContextMenuUiKt.ContextMenuItem(label, true, colors, null, content, onClick, composer, flags << 9 & 0x1c00, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Brush cursorBrush = (Brush) this.first;
                LegacyTextFieldState fieldState = (LegacyTextFieldState) this.second;
                TextFieldValue textValue = (TextFieldValue) this.third;
                OffsetMapping offsetMapping = (OffsetMapping) this.fourth;
                Modifier base = (Modifier) receiverArg;
                Composer composer = (Composer) composerArg;
                // The whole cursor computation sits in one replace group, closed just before
                // returning. Each branch inside opens its own keyed group, so switching between
                // drawing and not drawing swaps slot sets instead of reading the other branch's
                // slots.
                composer.startReplaceGroup(-84507373);
                boolean enabled = composer.consume(CompositionLocalsKt.getLocalCursorBlinkEnabled());
                boolean enabledChanged = composer.changed(enabled);
                Object blinkValue = composer.rememberedValue();
                // A new CursorAnimationState is created whenever the LocalCursorBlinkEnabled value
                // changes, and that new instance in turn invalidates the effect and drawer slots
                // below.
                if (enabledChanged || blinkValue == empty) {
                    blinkValue = new CursorAnimationState(enabled);
                    composer.updateRememberedValue(blinkValue);
                }
                CursorAnimationState blink = (CursorAnimationState) blinkValue;
                // 16 marks an unset cursor color.
                boolean hasColor = SelectionRange.isColorSet(cursorBrush);
                Modifier result;
                // The cursor is drawn only when all four conditions hold: the window is focused,
                // the field has focus, the value passes SelectionRange.isCollapsed, and the brush
                // is set. Failing any one takes the else branch.
                if (composer.consume(CompositionLocalsKt.getLocalWindowInfo()).isWindowFocused() && fieldState.getHasFocus()
                        && SelectionRange.isCollapsed(textValue) && hasColor) {
                    composer.startReplaceGroup(-707487962);
                    AnnotatedString text = textValue.getAnnotatedString();
                    Object range = SelectionRange.of(textValue);
                    boolean blinkChanged = composer.changedInstance(blink);
                    Object effectValue = composer.rememberedValue();
                    // The effect block, EffectBlock variant 9, is rebuilt only for a new blink
                    // state. The LaunchedEffect restarts whenever the text or the selection range
                    // changes, for example on each typed character.
                    if (blinkChanged || effectValue == empty) {
                        effectValue = new EffectBlock(blink, null, (byte) 9);
                        composer.updateRememberedValue(effectValue);
                    }
                    EffectsKt.LaunchedEffect(text, range, (Function2) effectValue, composer, 0);
                    // All five checks use | so each comparison consumes its slot. The CursorDrawer
                    // is rebuilt when any of blink, offsetMapping, textValue, fieldState or
                    // cursorBrush changes, and drawWithContent hands it the content draw scope.
                    boolean drawChanged = composer.changedInstance(blink) | composer.changedInstance(offsetMapping)
                            | composer.changed(textValue) | composer.changedInstance(fieldState)
                            | composer.changed(cursorBrush);
                    Object drawValue = composer.rememberedValue();
                    if (drawChanged || drawValue == empty) {
                        CursorDrawer drawer = new CursorDrawer(blink, offsetMapping, textValue, fieldState, cursorBrush);
                        composer.updateRememberedValue(drawer);
                        drawValue = drawer;
                    }
                    result = DrawModifierKt.drawWithContent(base, (Function1) drawValue);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endReplaceGroup();
                    // Returns Modifier.Companion rather than base, so this branch adds no cursor
                    // drawing.
                    result = Modifier.Companion;
                }
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
