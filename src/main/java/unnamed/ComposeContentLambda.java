package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.input.VisualTransformation;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.jalrinor.castbay.R;

/**
 * Invoked by the UI runtime with three arguments. The kind byte picks the branch, and each branch
 * casts p0, p1 and p2 to the types it expects.
 */
public final class ComposeContentLambda implements Function3 {

    /**
     * Values 0 to 19 select a case. Any other value falls to the default branch, the language-name
     * label.
     */
    public final byte kind;

    /**
     * This constructor always selects case 3, whatever argument it is given.
     */
    public ComposeContentLambda(DialogStub t) {
        this.kind = 3;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Object result;
        byte kind = this.kind;
        Map emptyLines = MapsKt.emptyMap();
        Modifier modifier = Modifier.Companion;
        String label = null;
        // Change bit for an argument that differs from the last composition.
        int margin = 4;
        // Change bit for an argument that is the same as last time.
        int unchanged = 2;
        Unit state = Unit.INSTANCE;
        boolean authRequired = true;
        boolean hidden = false;
        switch (kind) {
            case 0: {
                ImageBitmap image = (ImageBitmap) p0;
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                // (i & 6) == 0 means the caller sent no change state for the image. It is worked
                // out here: 4 if it changed, 2 if not.
                if ((i & 6) == 0) {
                    i |= !((i & 8) == 0 ? composer.changed(image) : composer.changedInstance(image)) ? 2 : margin;
                }
                // Bit 1 together with the 0x13 mask lets the composer skip this content when
                // nothing has changed.
                if (composer.shouldExecute((i & 0x13) == 18 ? false : authRequired, i & 1)) {
                    // Each branch opens its own group key, so a null and a non-null image keep
                    // separate slots when the value flips.
                    if (image != null) {
                        composer.startReplaceGroup(1435562260);
                        Ranges.image(image, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 3, composer, i & 0xe | 0x61b0, 104);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1435811469);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 1: {
                SubcomposeMeasureScope $this$SubcomposeLayout = (SubcomposeMeasureScope) p0;
                Measurable constraints = (Measurable) p1;
                Object gestureLocation = p2;
                // Ten units of padding are converted to pixels once. The same value pads both
                // sides and offsets the placement.
                int topPaddingPx = ConstraintsUtil.toPx($this$SubcomposeLayout, 10.0F);
                // The child is measured against constraints adjusted by twice the padding, and the
                // reported width takes that back off. For example, 25px of padding and a
                // 300px-wide child give a 250px layout.
                Placeable placeable2 = ConstraintsUtil.measure(constraints, ConstraintsUtil.offset(topPaddingPx * 2, 0, gestureLocation));
                int placeable = placeable2.getWidth() - (topPaddingPx * 2);
                result = $this$SubcomposeLayout.layout(placeable, placeable2.getHeight(), emptyLines, new PlaceAction(placeable2, topPaddingPx, (byte) 1));
                break;
            }
            case 2: {
                SubcomposeMeasureScope $this$SubcomposeLayout2 = (SubcomposeMeasureScope) p0;
                Measurable constraints2 = (Measurable) p1;
                Object gestureLocation2 = p2;
                int topPaddingPx2 = ConstraintsUtil.toPx($this$SubcomposeLayout2, 10.0F);
                // This mirrors case 1 on the other axis. Twice the padding goes in the second
                // offset slot, and the reported height takes it back off.
                Placeable placeable3 = ConstraintsUtil.measure(constraints2, ConstraintsUtil.offset(0, topPaddingPx2 * 2, gestureLocation2));
                int placeable4 = placeable3.getHeight() - (topPaddingPx2 * 2);
                result = $this$SubcomposeLayout2.layout(placeable3.getWidth(), placeable4, emptyLines, new PlaceAction(placeable3, topPaddingPx2, (byte) 0));
                break;
            }
            case 3: {
                Object $this$AlertDialog = p0;
                Composer onCartNavClick = (Composer) p1;
                int onNavigateToDiscover = (Integer) p2;
                $this$AlertDialog.getClass();
                if (onCartNavClick.shouldExecute((onNavigateToDiscover & 0x11) != 16 ? true : hidden, onNavigateToDiscover & 1)) {
                    throw null;
                }
                onCartNavClick.skipToGroupEnd();
                result = state;
                break;
            }
            case 4: {
                SwatchEntry verdict = (SwatchEntry) p0;
                Composer composer = (Composer) p1;
                int onBack = (Integer) p2;
                // As in case 0: with no change state given, 4 is recorded if the swatch changed, 2
                // if it did not.
                if ((onBack & 6) == 0) {
                    onBack |= !composer.changed(verdict) ? 2 : margin;
                }
                if (composer.shouldExecute((onBack & 0x13) != 18, onBack & 1)) {
                    // A full-width bar of the row height, with vertical row padding, filled with
                    // the swatch's color.
                    SpacerKt.Spacer(UiHelpers.background(SizeModifiers.height(SizeKt.fillMaxWidth(Builders.paddingSymmetric(modifier, 0.0F, Dimens.rowPadding, 1), 1.0F), Dimens.rowHeight), verdict.color, RectangleShapeKt.getRectangleShape()), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 5: {
                Object $this$TopAppBar = p0;
                Composer composer = (Composer) p1;
                int flags2 = (Integer) p2;
                $this$TopAppBar.getClass();
                if (composer.shouldExecute((flags2 & 0x11) != 16, flags2 & 1)) {
                    // outer row node: measure policy, locals, key hash, modifier
                    Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                    MeasurePolicy labelColor = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    long rowKeyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR-ing its halves. For example,
                    // 0x1_0000_0002 becomes 1 ^ 2 = 3.
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // A node is created on the first composition and reused after that. The
                    // setters below must run in this order on either path.
                    composer.startNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(setMeasurePolicy, composer, labelColor);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(setLocals, composer, rowLocals);
                    Integer rowHashValue = rowHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(setKeyHash, composer, rowHashValue);
                    // Completes the key-hash step for the row node before its modifier is set.
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(setModifier, composer, rowModifier);
                    // inner weighted column holding the two texts
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    long columnKeyHash = composer.getCompositeKeyHashCode();
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    // Weight 1 with fill set lets the text column take the row width left after
                    // any other children.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeUtils.set(setLocals, composer, columnLocals);
                    ComposeUtils.set(setKeyHash, composer, columnHash);
                    ComposeUtils.set(setModifier, composer, columnModifier);
                    String str3 = StringResources_androidKt.stringResource(R.string.help, composer, 0);
                    long titleSize = TextUnitKt.getSp(40);
                    FontWeight fontFamily = WeightStyles.heading;
                    TextComposables.text(str3, null, Palette.primaryText, titleSize, fontFamily, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                            262058);
                    String str2 = StringResources_androidKt.stringResource(R.string.help_more,
                            new Object[]{StringsKt.removePrefix("https://homepage.example", "https://")}, composer, 0);
                    long fontSize = TextUnitKt.getSp(16);
                    TextComposables.text(str2, null, Palette.secondaryText, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                            262122);
                    // These two calls close the column and then the row. They must stay paired
                    // with the two startNode calls above.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 6: {
                Object $this$AlertDialog2 = p0;
                Composer error2 = (Composer) p1;
                int flags4 = (Integer) p2;
                $this$AlertDialog2.getClass();
                if (error2.shouldExecute((flags4 & 0x11) != 16 ? true : hidden, flags4 & 1)) {
                    String str = StringResources_androidKt.stringResource(R.string.licenses_title, error2, 0);
                    long fontSize2 = TextUnitKt.getSp(36);
                    FontWeight fontFamily = WeightStyles.heading;
                    long uri2 = Palette.primaryText;
                    TextComposables.text(str, null, uri2, fontSize2, fontFamily, null, 0L, null, null, 0L, 0, false, 0, 0, null, error2, 1597824, 0, 262058);
                    String str4 = StringResources_androidKt.stringResource(R.string.licenses_intro, error2, 0);
                    long fontSize3 = TextUnitKt.getSp(16);
                    // The intro text uses the title color at 60% alpha.
                    long faded = Colors.withAlpha(0.6F, uri2);
                    // 6 units of space above the intro and 12 below separate it from the title and
                    // the content that follows.
                    TextComposables.text(str4, Builders.paddingWithDefaults(Modifier.Companion, 0.0F, 6.0F, 0.0F, 12.0F, 5), faded, fontSize3, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, error2, 25008, 0, 262120);
                } else {
                    error2.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 7: {
                Object $this$CastPlayerButton = p0;
                Composer composer3 = (Composer) p1;
                int onLogin = (Integer) p2;
                $this$CastPlayerButton.getClass();
                if (composer3.shouldExecute((onLogin & 0x11) != 16 ? true : hidden, onLogin & 1)) {
                    String str5 = StringResources_androidKt.stringResource(R.string.show_wifi_name, composer3, 0);
                    // With zero color and size, the label keeps its text defaults. Only the string
                    // differs between cases 7 to 12.
                    TextComposables.text(str5, null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 8: {
                Object $this$CastPlayerButton2 = p0;
                Composer composer4 = (Composer) p1;
                int onLogin2 = (Integer) p2;
                $this$CastPlayerButton2.getClass();
                if (composer4.shouldExecute((onLogin2 & 0x11) != 16 ? true : hidden, onLogin2 & 1)) {
                    String str6 = StringResources_androidKt.stringResource(R.string.action_stop, composer4, 0);
                    TextComposables.text(str6, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 9: {
                Object $this$CastPlayerButton3 = p0;
                Composer onNavigateBack = (Composer) p1;
                int onNavigateToDiscover3 = (Integer) p2;
                $this$CastPlayerButton3.getClass();
                if (onNavigateBack.shouldExecute((onNavigateToDiscover3 & 0x11) != 16 ? true : hidden, onNavigateToDiscover3 & 1)) {
                    String str7 = StringResources_androidKt.stringResource(R.string.action_stop, onNavigateBack, 0);
                    // Cases 9 to 12 share this 20sp size and differ only in the label string.
                    long ld = TextUnitKt.getSp(20);
                    TextComposables.text(str7, null, 0L, ld, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, onNavigateBack, 24576, 0, 262126);
                } else {
                    onNavigateBack.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 10: {
                Object $this$CastPlayerButton4 = p0;
                Composer onCartNavClick3 = (Composer) p1;
                int composer5 = (Integer) p2;
                $this$CastPlayerButton4.getClass();
                if (onCartNavClick3.shouldExecute((composer5 & 0x11) != 16 ? true : hidden, composer5 & 1)) {
                    String str8 = StringResources_androidKt.stringResource(R.string.action_stop, onCartNavClick3, 0);
                    long ld2 = TextUnitKt.getSp(20);
                    TextComposables.text(str8, null, 0L, ld2, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, onCartNavClick3, 24576, 0, 262126);
                } else {
                    onCartNavClick3.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 11: {
                Object $this$CastPlayerButton5 = p0;
                Composer cronetClient = (Composer) p1;
                int onLogin3 = (Integer) p2;
                $this$CastPlayerButton5.getClass();
                if (cronetClient.shouldExecute((onLogin3 & 0x11) != 16 ? true : hidden, onLogin3 & 1)) {
                    String str9 = StringResources_androidKt.stringResource(R.string.action_start, cronetClient, 0);
                    long ld4 = TextUnitKt.getSp(20);
                    TextComposables.text(str9, null, 0L, ld4, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, cronetClient, 24576, 0, 262126);
                } else {
                    cronetClient.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 12: {
                Object $this$CastPlayerButton6 = p0;
                Composer composer6 = (Composer) p1;
                int onNavigateBack2 = (Integer) p2;
                $this$CastPlayerButton6.getClass();
                if (composer6.shouldExecute((onNavigateBack2 & 0x11) != 16 ? true : hidden, onNavigateBack2 & 1)) {
                    String str10 = StringResources_androidKt.stringResource(R.string.action_retry, composer6, 0);
                    long ld3 = TextUnitKt.getSp(20);
                    TextComposables.text(str10, null, 0L, ld3, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer6, 24576, 0, 262126);
                } else {
                    composer6.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 13: {
                String pw = (String) p0;
                Composer $this$OutlinedTextField_u2dDanDjDw = (Composer) p1;
                int i = (Integer) p2;
                pw.getClass();
                // The password itself is the tracked argument here: 4 is recorded if it changed, 2
                // if not.
                if ((i & 6) == 0) {
                    i |= $this$OutlinedTextField_u2dDanDjDw.changed(pw) ? 4 : unchanged;
                }
                if ($this$OutlinedTextField_u2dDanDjDw.shouldExecute((i & 0x13) != 18, i & 1)) {
                    PasswordCheck rules = PasswordCheck.CHECK;
                    String message;
                    // A short password shows a message formatted with 4. A password that passes
                    // the check shows the help text instead. Each branch has its own group key.
                    if (!PasswordCheck.isLongEnough(pw)) {
                        $this$OutlinedTextField_u2dDanDjDw.startReplaceGroup(1560472901);
                        message = StringResources_androidKt.stringResource(R.string.setting_password_too_short, new Object[]{Integer.valueOf(4)}, $this$OutlinedTextField_u2dDanDjDw, 0);
                        $this$OutlinedTextField_u2dDanDjDw.endReplaceGroup();
                    } else {
                        message = LongHash.groupedString($this$OutlinedTextField_u2dDanDjDw, 1560476410, R.string.setting_password_help, $this$OutlinedTextField_u2dDanDjDw, false);
                    }
                    TextComposables.text(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$OutlinedTextField_u2dDanDjDw, 0, 0, 262142);
                } else {
                    $this$OutlinedTextField_u2dDanDjDw.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 14: {
                String mode = (String) p0;
                Composer or = (Composer) p1;
                mode.getClass();
                or.startReplaceGroup(432907914);
                // Only the exact text "Let it take over" picks the allow string. Any other mode,
                // including an empty one, shows the refuse string.
                String c = StringResources_androidKt.stringResource(mode.equals("Let it take over") ? R.string.setting_takeover_allow : R.string.setting_takeover_refuse, or, 0);
                or.endReplaceGroup();
                result = c;
                break;
            }
            case 15: {
                SettingsSection normal = (SettingsSection) p0;
                Composer dropdownMenu = (Composer) p1;
                normal.getClass();
                dropdownMenu.startReplaceGroup(-64765524);
                int ordinal = normal.ordinal();
                // Ordinals 0 to 3 map to the connection, mirroring, playback and general section
                // titles in that order.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Any other ordinal has no title: the when has no matching branch.
                                throw new NoWhenBranchMatchedException();
                            } else {
                                ordinal = R.string.section_general;
                            }
                        } else {
                            ordinal = R.string.section_playback;
                        }
                    } else {
                        ordinal = R.string.section_mirroring;
                    }
                } else {
                    ordinal = R.string.section_connection;
                }
                String connection = StringResources_androidKt.stringResource(ordinal, dropdownMenu, 0);
                dropdownMenu.endReplaceGroup();
                result = connection;
                break;
            }
            case 16: {
                boolean confirm = ((Boolean) p0).booleanValue();
                Composer onDeleteAllData = (Composer) p1;
                onDeleteAllData.startReplaceGroup(1541333482);
                String c2 = StringResources_androidKt.stringResource(confirm ? R.string.device_allow : R.string.device_block, onDeleteAllData, 0);
                onDeleteAllData.endReplaceGroup();
                result = c2;
                break;
            }
            case 17: {
                Object value = p0;
                Composer composer7 = (Composer) p1;
                composer7.startReplaceGroup(-1233619481);
                // String.valueOf turns a null value into the text "null" rather than throwing.
                String y = LongUtils.displayText(String.valueOf(value), composer7);
                composer7.endReplaceGroup();
                result = y;
                break;
            }
            case 18: {
                String value2 = (String) p0;
                Composer composer8 = (Composer) p1;
                value2.getClass();
                composer8.startReplaceGroup(1814131853);
                String access = SettingsScreenKt.accessLabel(value2, composer8);
                composer8.endReplaceGroup();
                result = access;
                break;
            }
            case 19: {
                boolean enabled2 = ((Boolean) p0).booleanValue();
                Composer name2 = (Composer) p1;
                name2.startReplaceGroup(-1460112238);
                String byteLength = StringResources_androidKt.stringResource(enabled2 ? R.string.on : R.string.off, name2, 0);
                name2.endReplaceGroup();
                result = byteLength;
                break;
            }
            default: {
                String str2 = (String) p0;
                Composer $this$LanguagePickerDialog = (Composer) p1;
                str2.getClass();
                $this$LanguagePickerDialog.startReplaceGroup(-1391763358);
                // "zh" and "en" are shown by their own names, which need no lookup. Any other code
                // shows the system-language string.
                String str3 = "zh";
                String long2 = "en";
                if (str2.equals(str3)) {
                    $this$LanguagePickerDialog.startReplaceGroup(1592797332);
                    $this$LanguagePickerDialog.endReplaceGroup();
                    result = "中文";
                } else if (str2.equals(long2)) {
                    $this$LanguagePickerDialog.startReplaceGroup(1653099493);
                    $this$LanguagePickerDialog.endReplaceGroup();
                    result = "English";
                } else {
                    result = LongHash.groupedString($this$LanguagePickerDialog, -1749752790, R.string.language_system, $this$LanguagePickerDialog, false);
                }
                // Closes the outer group opened for every code, after whichever inner branch ran.
                $this$LanguagePickerDialog.endReplaceGroup();
                break;
            }
        }
        return result;
    }

    /**
     * The kind given here fixes which branch every invoke call runs.
     */
    public ComposeContentLambda(byte kind) {
        this.kind = kind;
    }
}
