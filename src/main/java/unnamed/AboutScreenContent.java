package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalrinor.castbay.R;

import java.util.Arrays;

/**
 * One of four composable bodies, chosen by caseIndex: 0 an item layout with optional prefetch, 1
 * the about screen, 2 a labelled content item, and any other value a text-field cursor modifier.
 * The four captured fields mean something different in each case.
 */
public final class AboutScreenContent implements TriCallback {
    public final byte caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AboutScreenContent(Object first, Object second, Object third, Object fourth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object first, Object modifier, Object changed) {
        UnitResult unit = UnitResult.INSTANCE;
        EmptyValue empty = ComposerConstants.EMPTY;
        switch (this.caseIndex) {
            case 0: {
                PrefetchState prefetchState = (PrefetchState) this.first;
                UiModifier layoutModifier = (UiModifier) this.second;
                LayoutPolicy policy = (LayoutPolicy) this.third;
                ItemProviderSource providerSource = (ItemProviderSource) this.fourth;
                StateHolder stateHolder = (StateHolder) first;
                UiComposer composer = (UiComposer) modifier;
                // Remembered slots are read in a fixed order on every composition. Adding,
                // removing or reordering a rememberedValue call shifts every later slot.
                Object factoryValue = composer.rememberedValue();
                if (factoryValue == empty) {
                    UnaryLambda itemProvider = new UnaryLambda(providerSource, (byte) 6);
                    // Built once and then kept across recompositions even if providerSource
                    // changes, since no key is checked.
                    factoryValue = new ItemContentFactory(stateHolder, itemProvider);
                    composer.updateRememberedValue(factoryValue);
                }
                ItemContentFactory factory = (ItemContentFactory) factoryValue;
                Object subcomposeValue = composer.rememberedValue();
                if (subcomposeValue == empty) {
                    Holder holder = new Holder();
                    holder.first = factory;
                    ItemSet emptySet = ItemSets.EMPTY;
                    holder.second = new ItemSet();
                    subcomposeValue = new SubcomposeState(holder);
                    composer.updateRememberedValue(subcomposeValue);
                }
                SubcomposeState subcomposeState = (SubcomposeState) subcomposeValue;
                // Prefetch wiring happens only when a prefetch state exists. The else branch still
                // opens and closes a group so the group structure matches in both branches.
                if (prefetchState != null) {
                    composer.startGroup(1743490539);
                    composer.startGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler scheduler;
                    // When the build fingerprint reads robolectric, a remembered test scheduler is
                    // used and no View is needed.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startGroup(1345548711);
                        Object schedulerValue = composer.rememberedValue();
                        if (schedulerValue == empty) {
                            schedulerValue = new TestPrefetchScheduler();
                            composer.updateRememberedValue(schedulerValue);
                        }
                        scheduler = (TestPrefetchScheduler) schedulerValue;
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1345729441);
                        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                        // A different LocalView forces the scheduler to be looked up again on that
                        // view.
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
                                viewScheduler = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                            }
                            schedulerValue = viewScheduler;
                            composer.updateRememberedValue(schedulerValue);
                        }
                        scheduler = (PrefetchScheduler) schedulerValue;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    Object[] keys = {prefetchState, factory, subcomposeState, scheduler};
                    // Non-short-circuit | so every changed call runs. Each call records its
                    // argument in the slot table, and skipping one would misalign later slots.
                    boolean invalid = composer.changed(prefetchState) | composer.changedInstance(factory)
                            | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object setupValue = composer.rememberedValue();
                    if (invalid || setupValue == empty) {
                        QuadLambda setup = new QuadLambda(prefetchState, factory, subcomposeState, scheduler, (byte) 5);
                        composer.updateRememberedValue(setup);
                        setupValue = setup;
                    }
                    UnaryCallback effect = (UnaryCallback) setupValue;
                    // The four keys are compared again, with their count first, and the effect
                    // handle is replaced only when the count or any key changed.
                    Object[] keyCopy = Arrays.copyOf(keys, 4);
                    boolean keysChanged = composer.changedInt(keyCopy.length);
                    for (Object key : keyCopy) {
                        keysChanged |= composer.changed(key);
                    }
                    Object handleValue = composer.rememberedValue();
                    if (keysChanged || handleValue == empty) {
                        composer.updateRememberedValue(new EffectHandle(effect));
                    }
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1744076749);
                    composer.endGroup(false);
                }
                int defaultValue = LazyLayoutConstants.DEFAULT;
                if (prefetchState != null) {
                    // The prefetch modifier is appended after the caller's modifier. A null result
                    // keeps the original.
                    UiModifier combined = layoutModifier.then(new PrefetchModifierElement(prefetchState));
                    if (combined != null) {
                        layoutModifier = combined;
                    }
                }
                boolean policyChanged = composer.changed(factory) | composer.changed(policy);
                Object measureValue = composer.rememberedValue();
                // The measure lambda is rebuilt whenever the factory or the policy changes.
                if (policyChanged || measureValue == empty) {
                    measureValue = new TwoArgLambda(factory, policy, (byte) 11);
                    composer.updateRememberedValue(measureValue);
                }
                LayoutSupport.subcomposeLayout(subcomposeState, layoutModifier, (BiCallback) measureValue, composer, 8);
                return unit;
            }
            case 1: {
                String version = (String) this.first;
                Navigator navigator = (Navigator) this.second;
                UnaryCallback openUrl = (UnaryCallback) this.third;
                ObservableValue appInfoState = (ObservableValue) this.fourth;
                UiComposer composer = (UiComposer) modifier;
                int flags = (Integer) changed;
                // The body runs only when shouldExecute allows. Otherwise the composer skips to
                // the end of the group.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    AboutHeader.appLogo(null, composer, 0);
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Spacers.spacer(composer, SizeModifiers.height(base, 12.0F));
                    AboutHeader.appName(null, 0L, null, composer, 0, 7);
                    Spacers.spacer(composer, SizeModifiers.height(base, 6.0F));
                    String tagline = ResourceStrings.get(R.string.app_tagline, composer);
                    long taglineSize = ComposeHelpers.sp(20);
                    long baseColor = Colors.BASE;
                    TextViews.text(tagline, null, Colors.withAlpha(0.7F, baseColor), taglineSize, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    Spacers.spacer(composer, SizeModifiers.height(base, 28.0F));
                    AboutRows.infoRow(ResourceStrings.get(R.string.info_version, composer), version, composer, 48);
                    AppInfo info = (AppInfo) appInfoState.getValue();
                    composer.startGroup(-1381737383);
                    composer.endGroup(false);
                    AppInfo infoAgain = (AppInfo) appInfoState.getValue();
                    composer.startGroup(-1381693209);
                    composer.endGroup(false);
                    String websiteLabel = ResourceStrings.get(R.string.about_website, composer);
                    // Each link action has its own remembered slot and is rebuilt only when
                    // openUrl changes. The byte tells the three actions apart.
                    boolean websiteChanged = composer.changed(openUrl);
                    Object websiteAction = composer.rememberedValue();
                    if (websiteChanged || websiteAction == empty) {
                        websiteAction = new OpenUrlAction(openUrl, (byte) 0);
                        composer.updateRememberedValue(websiteAction);
                    }
                    AboutRows.linkRow(websiteLabel, "https://app.example", (Callback) websiteAction, composer, 48);
                    String privacyLabel = ResourceStrings.get(R.string.about_privacy, composer);
                    boolean privacyChanged = composer.changed(openUrl);
                    Object privacyAction = composer.rememberedValue();
                    if (privacyChanged || privacyAction == empty) {
                        privacyAction = new OpenUrlAction(openUrl, (byte) 1);
                        composer.updateRememberedValue(privacyAction);
                    }
                    AboutRows.linkRow(privacyLabel, "https://app.example/privacy", (Callback) privacyAction, composer, 48);
                    String sourceLabel = ResourceStrings.get(R.string.about_source, composer);
                    boolean sourceChanged = composer.changed(openUrl);
                    Object sourceAction = composer.rememberedValue();
                    if (sourceChanged || sourceAction == empty) {
                        sourceAction = new OpenUrlAction(openUrl, (byte) 2);
                        composer.updateRememberedValue(sourceAction);
                    }
                    AboutRows.linkRow(sourceLabel, "https://github.com/example/app", (Callback) sourceAction, composer, 48);
                    Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));
                    String licenseText = ResourceStrings.get(R.string.about_license, composer);
                    long licenseSize = ComposeHelpers.sp(15);
                    TextViews.text(licenseText, null, Colors.withAlpha(0.6F, baseColor), licenseSize, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));
                    AlignmentLambda alignment = new AlignmentLambda((byte) 2);
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(12.0F, alignment),
                            LayoutNodeProps.rowAlignment, composer, 6);
                    long keyHash = composer.compoundKeyHash;
                    // Folds the 64-bit key hash into an int, for example 0x0000000100000002
                    // becomes 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier rowModifier = LayoutSupport.materializeModifier(composer, base);
                    // The row node is created while inserting and reused otherwise. Its properties
                    // are set before its children, which are the two text buttons below.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.setProperty(LayoutNodeProps.setMeasurePolicy, composer, rowPolicy);
                    ComposeHelpers.setProperty(LayoutNodeProps.setLocals, composer, locals);
                    Integer boxedHash = hash;
                    ComposeHelpers.setProperty(LayoutNodeProps.setKeyHash, composer, boxedHash);
                    ComposeHelpers.refreshKeyHash(composer);
                    ComposeHelpers.setProperty(LayoutNodeProps.setModifier, composer, rowModifier);
                    String diagnosticsLabel = ResourceStrings.get(R.string.about_diagnostics, composer);
                    // Navigation actions use changedInstance on navigator rather than changed.
                    boolean diagnosticsChanged = composer.changedInstance(navigator);
                    Object diagnosticsAction = composer.rememberedValue();
                    if (diagnosticsChanged || diagnosticsAction == empty) {
                        diagnosticsAction = new NavigateAction(navigator, (byte) 0);
                        composer.updateRememberedValue(diagnosticsAction);
                    }
                    Buttons.textButton(diagnosticsLabel, null, true, false, (Callback) diagnosticsAction, composer, 384, 10);
                    String licensesLabel = ResourceStrings.get(R.string.about_licenses, composer);
                    boolean licensesChanged = composer.changedInstance(navigator);
                    Object licensesAction = composer.rememberedValue();
                    if (licensesChanged || licensesAction == empty) {
                        licensesAction = new NavigateAction(navigator, (byte) 1);
                        composer.updateRememberedValue(licensesAction);
                    }
                    Buttons.textButton(licensesLabel, null, true, false, (Callback) licensesAction, composer, 384, 10);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                BiCallback labelProvider = (BiCallback) this.first;
                TriCallback content = (TriCallback) this.third;
                Callback onClick = (Callback) this.fourth;
                ContentScope scope = (ContentScope) first;
                UiComposer composer = (UiComposer) modifier;
                int flags = (Integer) changed;
                // When the caller gave no change state for scope (bits 1–2 clear), it is computed
                // here: 2 if unchanged, 4 if changed.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(scope) ? 2 : 4;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    String label = (String) labelProvider.invoke(composer, 0);
                    // The label is fetched on every run, so a blank one fails the requirement
                    // before anything is rendered.
                    if (StringChecks.isBlank(label)) {
                        Errors.failRequirement("Label must not be blank");
                    }
                    // Bits 1–3 of flags move to bits 10–12, so scope state 4 becomes 0x800.
                    UiKit.labelRenderer.render(label, Boolean.TRUE, scope, content, onClick, composer, flags << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColorValue cursorColor = (ColorValue) this.first;
                TextFieldState fieldState = (TextFieldState) this.second;
                TextValue textValue = (TextValue) this.third;
                DrawState drawState = (DrawState) this.fourth;
                UiModifier base = (UiModifier) first;
                UiComposer composer = (UiComposer) modifier;
                // One group wraps the whole case and closes just before the return, enclosing both
                // branch groups.
                composer.startGroup(-84507373);
                boolean enabled = (Boolean) composer.consume(Locals.enabledLocal);
                boolean enabledChanged = composer.changedBoolean(enabled);
                Object blinkValue = composer.rememberedValue();
                // The blink state is recreated whenever enabled changes.
                if (enabledChanged || blinkValue == empty) {
                    blinkValue = new BlinkState(enabled);
                    composer.updateRememberedValue(blinkValue);
                }
                BlinkState blink = (BlinkState) blinkValue;
                // 16 marks an unset cursor color.
                boolean hasColor = cursorColor.value != 16L;
                UiModifier result;
                // The cursor is drawn only when focus is reported both by the local and by
                // fieldState, the selection is collapsed, and a color is set. Otherwise the result
                // is an empty modifier.
                if (((FocusInfo) composer.consume(Locals.focusInfoLocal)).isFocused() && fieldState.hasFocus()
                        && SelectionRange.isCollapsed(textValue.selection) && hasColor) {
                    composer.startGroup(-707487962);
                    AnnotatedText text = textValue.text;
                    long selection = textValue.selection;
                    SelectionRange range = new SelectionRange(selection);
                    boolean blinkChanged = composer.changedInstance(blink);
                    Object effectValue = composer.rememberedValue();
                    if (blinkChanged || effectValue == empty) {
                        effectValue = new EffectBlock(blink, null, (byte) 9);
                        composer.updateRememberedValue(effectValue);
                    }
                    UiKit.launchedEffect(text, range, (BiCallback) effectValue, composer);
                    // The drawer is rebuilt when any input it captures changes.
                    boolean drawChanged = composer.changedInstance(blink) | composer.changedInstance(drawState)
                            | composer.changed(textValue) | composer.changedInstance(fieldState)
                            | composer.changed(cursorColor);
                    Object drawValue = composer.rememberedValue();
                    if (drawChanged || drawValue == empty) {
                        CursorDrawer drawer = new CursorDrawer(blink, drawState, textValue, fieldState, cursorColor);
                        composer.updateRememberedValue(drawer);
                        drawValue = drawer;
                    }
                    result = DrawModifiers.drawWithContent(base, (UnaryCallback) drawValue);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-705473241);
                    composer.endGroup(false);
                    result = EmptyModifier.INSTANCE;
                }
                composer.endGroup(false);
                return result;
            }
        }
    }
}
