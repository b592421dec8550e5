/*
 * Runs one of twenty-one branches chosen by a byte fixed at construction, all behind the same
 * three-argument invoke. Some branches are composable bodies: an image, a coloured strip, a header
 * row, and several text labels. Two are measure functions that shrink a measured child by padding
 * on one axis, and the rest map a value to a localized string. The composable bodies read
 * Compose's packed change flags from the third argument and either emit UI or call skipToGroupEnd
 * to keep earlier output. The string branches wrap their lookup in a replace group with its own
 * key, so slot positions stay aligned between recompositions.
 */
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

public final class ComposeContentLambda implements Function3 {

    /**
     * Selects the branch of invoke. The values 0 through 19 each have their own case, and any
     * other value, including a negative byte, reaches the default language-name branch.
     */
    public final byte kind;

    /**
     * Always selects branch 3 of invoke.
     */
    public ComposeContentLambda(DialogStub dialog) {
        this.kind = 3;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Each branch either assigns this or throws before the single return at the end.
        Object result;
        byte kind = this.kind;
        // An empty alignment-line map, passed to layout only by the two measuring branches.
        Map noAlignmentLines = MapsKt.emptyMap();
        Modifier modifier = Modifier.Companion;
        String label = null;
        // 4 and 2 are the markers OR-ed into the flags when the composer reports a parameter as
        // changed or unchanged.
        int changedState = 4;
        int unchanged = 2;
        Unit unit = Unit.INSTANCE;
        boolean trueValue = true;
        boolean falseValue = false;
        switch (kind) {
            case 0: {
                ImageBitmap image = (ImageBitmap) p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // When the bits masked by 6 are zero, the caller gave no change state for the
                // image, so the composer is asked. With bit 8 clear it uses changed, and with bit
                // 8 set it uses changedInstance. The answer adds 4 for changed or 2 for unchanged:
                // flags 0 with a new image become 4.
                if ((flags & 6) == 0) {
                    flags |= !((flags & 8) == 0 ? composer.changed(image) : composer.changedInstance(image)) ? 2 : changedState;
                }
                // This passes false, which lets the composer skip, only when flags masked by 0x13
                // equal 18, meaning bits 2 and 16 are set and bit 1 is clear. So flags 18 may
                // skip, while 20 (masked to 16) must run. Bit 1 is passed as the second argument.
                if (composer.shouldExecute((flags & 0x13) == 18 ? false : trueValue, flags & 1)) {
                    // The two replace groups have distinct keys, so the image content and the
                    // empty branch keep separate slots when the image switches between null and
                    // non-null.
                    if (image != null) {
                        composer.startReplaceGroup(1435562260);
                        // Forwards the image's own change bits (flags & 0xe) together with
                        // constant bits for the callee. The image is sized to fill its parent.
                        Ranges.image(image, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 3, composer, flags & 0xe | 0x61b0, 104);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1435811469);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps the previously emitted output of this group unchanged.
                    composer.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 1: {
                SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                Object constraints = p2;
                // Converts ten units to pixels with the measure scope's density. The child is
                // measured with constraints offset by twice that amount horizontally.
                int paddingPx = ConstraintsUtil.toPx(measureScope, 10.0F);
                Placeable placeable = ConstraintsUtil.measure(measurable, ConstraintsUtil.offset(paddingPx * 2, 0, constraints));
                // The reported width leaves out both paddings, so the layout is narrower than the
                // measured child. With paddingPx 20 and a 300 px child, the width is 260. Where
                // the child sits is left to PlaceAction, given paddingPx and selector 1.
                int width = placeable.getWidth() - (paddingPx * 2);
                result = measureScope.layout(width, placeable.getHeight(), noAlignmentLines, new PlaceAction(placeable, paddingPx, (byte) 1));
                break;
            }
            case 2: {
                SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                Object constraints = p2;
                // Mirrors the previous branch on the vertical axis.
                int paddingPx = ConstraintsUtil.toPx(measureScope, 10.0F);
                Placeable placeable = ConstraintsUtil.measure(measurable, ConstraintsUtil.offset(0, paddingPx * 2, constraints));
                // The height loses twice the padding: a 200 px tall child with paddingPx 20
                // reports a height of 160. The width is passed through, and PlaceAction gets
                // selector 0.
                int height = placeable.getHeight() - (paddingPx * 2);
                result = measureScope.layout(placeable.getWidth(), height, noAlignmentLines, new PlaceAction(placeable, paddingPx, (byte) 0));
                break;
            }
            case 3: {
                Object scope = p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // getClass acts as a null check: a null scope throws NullPointerException before
                // anything is emitted.
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                result = unit;
                break;
            }
            case 4: {
                SwatchEntry swatch = (SwatchEntry) p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Fills the change bits the same way as the image branch, but always through
                // changed, with no changedInstance alternative.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(swatch) ? 2 : changedState;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // Draws a full-width Spacer of height Dimens.rowHeight, padded by
                    // Dimens.rowPadding and filled with swatch.color in a rectangle. A swatch that
                    // compares as changed makes the group run again.
                    SpacerKt.Spacer(UiHelpers.background(SizeModifiers.height(SizeKt.fillMaxWidth(Builders.paddingSymmetric(modifier, 0.0F, Dimens.rowPadding, 1), 1.0F), Dimens.rowHeight), swatch.color, RectangleShapeKt.getRectangleShape()), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 5: {
                Object scope = p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                scope.getClass();
                // This branch and the label branches after it run unless flags masked by 0x11
                // equal exactly 16. For example, flags 16 may skip, and 17 always runs.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // outer row node: measure policy, locals, key hash, modifier
                    Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    long rowKeyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key to an int by XOR-ing its high and low halves:
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // A node is created only while the composer is inserting new content. On
                    // recomposition the existing node is reused, and the setters below update it
                    // in place.
                    if (inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The row and the column apply their setters in the same order: measure
                    // policy, composition locals, key hash, then modifier.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(setLocals, composer, rowLocals);
                    Integer rowHashValue = rowHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(setKeyHash, composer, rowHashValue);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(setModifier, composer, rowModifier);
                    // inner weighted column holding the two texts
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    long columnKeyHash = composer.getCompositeKeyHashCode();
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                    // The column node starts while the row node is still open, which makes it the
                    // row's child. It reuses the constructor and the setter functions fetched for
                    // the row.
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
                    String title = StringResources_androidKt.stringResource(R.string.help, composer, 0);
                    long titleSize = TextUnitKt.getSp(40);
                    FontWeight titleWeight = WeightStyles.heading;
                    // The title is drawn at 40 sp, with heading weight and the primary text
                    // colour.
                    TextComposables.text(title, null, Palette.primaryText, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                            262058);
                    String moreText = StringResources_androidKt.stringResource(R.string.help_more,
                            new Object[]{StringsKt.removePrefix("https://homepage.example", "https://")}, composer, 0);
                    long moreSize = TextUnitKt.getSp(16);
                    TextComposables.text(moreText, null, Palette.secondaryText, moreSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                            262122);
                    // The two endNode calls close the column first and then the row, one for each
                    // startNode. Removing either would leave the node groups unbalanced.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Skipping keeps both nodes and both texts from the previous composition.
                    composer.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 6: {
                Object scope = p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.licenses_title, composer, 0);
                    long titleSize = TextUnitKt.getSp(36);
                    FontWeight titleWeight = WeightStyles.heading;
                    long titleColor = Palette.primaryText;
                    // The licenses title is drawn at 36 sp with heading weight.
                    TextComposables.text(title, null, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    String intro = StringResources_androidKt.stringResource(R.string.licenses_intro, composer, 0);
                    long introSize = TextUnitKt.getSp(16);
                    // The intro uses the title colour at 0.6 alpha, so it is drawn fainter than
                    // the title.
                    long faded = Colors.withAlpha(0.6F, titleColor);
                    // The intro gets padding values 6 and 12 in the second and fourth padding
                    // positions.
                    TextComposables.text(intro, Builders.paddingWithDefaults(Modifier.Companion, 0.0F, 6.0F, 0.0F, 12.0F, 5), faded, introSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 25008, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 7: {
                Object scope = p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                    String text = StringResources_androidKt.stringResource(R.string.show_wifi_name, composer, 0);
                    // Uses default styling: every style argument is left at zero or null, and only
                    // the text is given.
                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 8: {
                Object scope = p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                    String text = StringResources_androidKt.stringResource(R.string.action_stop, composer, 0);
                    // The stop label at default size. Branches 9 and 10 draw the same text at 20
                    // sp.
                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 9: {
                Object scope = p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                    String text = StringResources_androidKt.stringResource(R.string.action_stop, composer, 0);
                    long textSize = TextUnitKt.getSp(20);
                    // Branches 9 and 10 are identical: the stop label at 20 sp.
                    TextComposables.text(text, null, 0L, textSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 10: {
                Object scope = p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                    String text = StringResources_androidKt.stringResource(R.string.action_stop, composer, 0);
                    long textSize = TextUnitKt.getSp(20);
                    TextComposables.text(text, null, 0L, textSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 11: {
                Object scope = p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                    // The start label at the same 20 sp size as the stop and retry buttons.
                    String text = StringResources_androidKt.stringResource(R.string.action_start, composer, 0);
                    long textSize = TextUnitKt.getSp(20);
                    TextComposables.text(text, null, 0L, textSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 12: {
                Object scope = p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                    // The retry label at 20 sp.
                    String text = StringResources_androidKt.stringResource(R.string.action_retry, composer, 0);
                    long textSize = TextUnitKt.getSp(20);
                    TextComposables.text(text, null, 0L, textSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 13: {
                String password = (String) p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // A null password throws NullPointerException here, before any check or change
                // comparison.
                password.getClass();
                if ((flags & 6) == 0) {
                    // Fills the change bits the same way as the other branches, writing 4 for
                    // changed or 2 for unchanged.
                    flags |= composer.changed(password) ? 4 : unchanged;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    PasswordCheck rules = PasswordCheck.CHECK;
                    String message;
                    // A password that fails isLongEnough shows the too-short message, with 4 as
                    // its format argument. Any other password shows the help text. Each outcome
                    // has its own group key, so switching between them on each keystroke keeps the
                    // slots consistent.
                    if (!PasswordCheck.isLongEnough(password)) {
                        composer.startReplaceGroup(1560472901);
                        message = StringResources_androidKt.stringResource(R.string.setting_password_too_short, new Object[]{Integer.valueOf(4)}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // The help text comes from groupedString, which receives its own group key
                        // and the resource id.
                        message = LongHash.groupedString(composer, 1560476410, R.string.setting_password_help, composer, false);
                    }
                    TextComposables.text(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                break;
            }
            case 14: {
                String mode = (String) p0;
                Composer composer = (Composer) p1;
                mode.getClass();
                composer.startReplaceGroup(432907914);
                // Only the exact string "Let it take over" gives the allow label. Any other value,
                // including the same words in different casing, gives the refuse label.
                String text = StringResources_androidKt.stringResource(mode.equals("Let it take over") ? R.string.setting_takeover_allow : R.string.setting_takeover_refuse, composer, 0);
                composer.endReplaceGroup();
                result = text;
                break;
            }
            case 15: {
                SettingsSection section = (SettingsSection) p0;
                Composer composer = (Composer) p1;
                section.getClass();
                composer.startReplaceGroup(-64765524);
                // The ordinal variable is reused to hold the chosen string resource id: 0 maps to
                // connection, 1 to mirroring, 2 to playback and 3 to general.
                int ordinal = section.ordinal();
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
                // At this point ordinal holds a resource id, not an enum position.
                String title = StringResources_androidKt.stringResource(ordinal, composer, 0);
                composer.endReplaceGroup();
                result = title;
                break;
            }
            case 16: {
                boolean allowed = ((Boolean) p0).booleanValue();
                Composer composer = (Composer) p1;
                composer.startReplaceGroup(1541333482);
                // true maps to the allow label and false to the block label.
                String text = StringResources_androidKt.stringResource(allowed ? R.string.device_allow : R.string.device_block, composer, 0);
                composer.endReplaceGroup();
                result = text;
                break;
            }
            case 17: {
                Object value = p0;
                Composer composer = (Composer) p1;
                composer.startReplaceGroup(-1233619481);
                // String.valueOf turns a null value into the text "null" before display, so a null
                // argument does not throw here.
                String text = LongUtils.displayText(String.valueOf(value), composer);
                composer.endReplaceGroup();
                result = text;
                break;
            }
            case 18: {
                String value = (String) p0;
                Composer composer = (Composer) p1;
                // A null value throws NullPointerException before the access label is looked up.
                value.getClass();
                composer.startReplaceGroup(1814131853);
                String access = SettingsScreenKt.accessLabel(value, composer);
                composer.endReplaceGroup();
                result = access;
                break;
            }
            case 19: {
                boolean enabled = ((Boolean) p0).booleanValue();
                Composer composer = (Composer) p1;
                composer.startReplaceGroup(-1460112238);
                // true maps to the "on" label and false to the "off" label.
                String text = StringResources_androidKt.stringResource(enabled ? R.string.on : R.string.off, composer, 0);
                composer.endReplaceGroup();
                result = text;
                break;
            }
            default: {
                String code = (String) p0;
                Composer composer = (Composer) p1;
                code.getClass();
                composer.startReplaceGroup(-1391763358);
                String zhCode = "zh";
                String enCode = "en";
                // Chinese and English get fixed literal names, so they read the same whatever the
                // app's locale. The match is exact, so "zh-CN" or "EN" falls through to the
                // system-language label.
                if (code.equals(zhCode)) {
                    composer.startReplaceGroup(1592797332);
                    composer.endReplaceGroup();
                    result = "中文";
                } else if (code.equals(enCode)) {
                    composer.startReplaceGroup(1653099493);
                    composer.endReplaceGroup();
                    result = "English";
                } else {
                    // Any other code, including an empty string, yields the system-language
                    // resource through groupedString under its own group key.
                    result = LongHash.groupedString(composer, -1749752790, R.string.language_system, composer, false);
                }
                // Closes the outer group opened before the comparison, after whichever inner
                // branch ran.
                composer.endReplaceGroup();
                break;
            }
        }
        return result;
    }

    /**
     * Sets the branch directly; see the kind field for how values map to branches.
     */
    public ComposeContentLambda(byte kind) {
        this.kind = kind;
    }
}
