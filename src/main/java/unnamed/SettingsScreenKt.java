/*
 * Builds a settings screen by making Compose UI calls directly against a Composer. settingsPanel
 * collects the model's settings flow and keeps section, first-load and focus state. It hands
 * these, with a reset action, to a themed content lambda. The section functions (tv, video,
 * display, advanced) emit their rows through toggleSetting, choiceSetting and editorField, and
 * each row is framed by settingsCard. Each user change leaves through a remembered callback built
 * around the ReceiverViewModel, rebuilt only when the change bits or a composer comparison report
 * a captured input as changed. Remembered values, comparisons and groups are matched by position,
 * so they must run in the same order on every pass.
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
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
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
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalrinor.castbay.R;

import java.util.List;

/**
 * Holds only static members: two shared colours and composable functions that take the Composer
 * plus change and default bit masks as trailing arguments. Each composable parameter owns a 3-bit
 * slot in $changed starting at bit 1 (0xe, 0x70, 0x380 and so on), and bit 0 forces execution.
 * Within a slot the code writes 2 (shifted) when a comparison finds the value unchanged and 4 when
 * it changed, and a set third bit (8 for slot 0) switches the check from changed to
 * changedInstance.
 */
public abstract class SettingsScreenKt {

    /**
     * Fill colour of the thin divider drawn by spacer.
     */
    public static final long outlineColor;
    /**
     * Background behind menuButton's rounded card.
     */
    public static final long surfaceColor;

    public static final int $stable;

    static {
        $stable = 0;
        // Both colours are built once, when the class is initialised, and shared by every call.
        surfaceColor = ColorKt.Color(0x1FFFFFFF);
        outlineColor = ColorKt.Color(0x14FFFFFF);
    }

    /**
     * Shows the access-mode choice and then, depending on the mode shown, a muted note or the
     * password editor. Slot 0 holds settings and slot 1 (0x70) holds model. A local flag
     * remembered across recompositions keeps the password editor open before the mode is saved.
     * The selection callback and the password callback both receive that flag.
     */
    public static final void accessSection(AppSettings settings, ReceiverViewModel model, Composer $composer, int $changed) {
        $composer.startRestartGroup(-695149102);
        int $changed2;
        if (($changed & 6) == 0) {
            // If the caller left slot 0 empty, settings is compared now, giving 4 for changed and
            // 2 for unchanged. Bit 8 from the caller asks for an identity comparison instead.
            $changed2 = $changed | ((($changed & 8) == 0 ? $composer.changed(settings) : $composer.changedInstance(settings)) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        // Same for model in slot 1, where 32 means changed and 16 unchanged.
        int $changed3 = ($changed & 0x30) == 0
                ? $changed2 | ((($changed & 0x40) == 0 ? $composer.changed(model) : $composer.changedInstance(model)) ? 32 : 16)
                : $changed2;
        // 0x13 keeps the force bit and the low bits of both slots. 18 (2|16) means both unchanged
        // with no force, the only case in which the body may be skipped, and then only if the
        // composer allows skipping.
        if ($composer.shouldExecute(($changed3 & 0x13) != 18, $changed3 & 1)) {
            // The flag is created once, as false, and read back from the same slot on later
            // passes. It is not saveable, so it resets whenever the section leaves composition.
            Object editorOpenState = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (editorOpenState == empty) {
                editorOpenState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(editorOpenState);
            }
            // Typed as read-only State here, but the same MutableState object is handed to both
            // callbacks below.
            State passwordEditorOpen = (MutableState) editorOpenState;
            // While the password editor is open the choice shows "password" regardless of the saved mode
            String access = ((Boolean) passwordEditorOpen.getValue()).booleanValue() ? "password" : settings.access;
            String accessLabel = StringResources_androidKt.stringResource(R.string.setting_access, $composer, 0);
            List accessOptions = AppSettings.accessOptions;
            ComposeContentLambda leading = new ComposeContentLambda((byte) 18);
            // Model's slot; 32 here means the parent reported a changed model.
            int modelBits = $changed3 & 0x70;
            // The selection callback captures both model and settings, so it is rebuilt when
            // either was reported changed or, for an unstable argument, when identity comparison
            // finds a new instance. Otherwise the remembered instance is reused, so choiceSetting
            // sees the same callback and can skip.
            int invalid = (modelBits != 32 && (($changed3 & 0x40) == 0 || !$composer.changedInstance(model)) ? 0 : 1)
                    | (($changed3 & 0xe) != 4 && (($changed3 & 8) == 0 || !$composer.changedInstance(settings)) ? 0 : 1);
            Object onSelect = $composer.rememberedValue();
            if (invalid != 0 || onSelect == empty) {
                // Receives the selected option and captures model, settings and the editor flag.
                onSelect = new SelectionCallback(model, settings, passwordEditorOpen, (byte) 14);
                $composer.updateRememberedValue(onSelect);
            }
            // $changed 0 lets choiceSetting compare every argument itself. $default 16 marks the
            // modifier as defaulted, which is why null is passed.
            choiceSetting(accessLabel, access, accessOptions, leading, null, (Function1) onSelect, $composer, 0, 16);
            // Java's string switch: the hash picks a case and equals confirms it. Example: "pin"
            // hashes to 110997, passes equals and emits the pin note. A string with the same hash
            // but different text falls into the same empty group as the default case.
            switch (access.hashCode()) {
                case 110997:
                    if (access.equals("pin")) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the note, the editor and the empty case apart when the mode shown
                        // changes.
                        $composer.startReplaceGroup(1976645703);
                        TextComposables.text(StringResources_androidKt.stringResource(R.string.setting_pin_note, $composer, 0), null, Palette.mutedColor, TextUnitKt.getSp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
                        $composer.endReplaceGroup();
                        break;
                    } else {
                        $composer.startReplaceGroup(1146813264);
                        $composer.endReplaceGroup();
                        break;
                    }
                case 951117504:
                    if (access.equals("confirm")) {
                        $composer.startReplaceGroup(1976641579);
                        TextComposables.text(StringResources_androidKt.stringResource(R.string.setting_confirm_note, $composer, 0), null, Palette.mutedColor, TextUnitKt.getSp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
                        $composer.endReplaceGroup();
                        break;
                    } else {
                        $composer.startReplaceGroup(1146813264);
                        $composer.endReplaceGroup();
                        break;
                    }
                case 1216985755:
                    if (access.equals("password")) {
                        $composer.startReplaceGroup(1976649986);
                        // The password editor's starting text is settings.pin.
                        String password = settings.pin;
                        // Only model is checked here because the password callback captures model
                        // and the editor flag, not settings.
                        int modelChanged = modelBits != 32 && (($changed3 & 0x40) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
                        Object onPasswordChange = $composer.rememberedValue();
                        if (modelChanged != 0 || onPasswordChange == empty) {
                            // Captures model and the editor flag, with no reference to settings.
                            onPasswordChange = new PairCallback(model, passwordEditorOpen, (byte) 2);
                            $composer.updateRememberedValue(onPasswordChange);
                        }
                        // $changed 0 makes passwordField compare the text and the callback itself.
                        passwordField(password, (Function1) onPasswordChange, $composer, 0);
                        $composer.endReplaceGroup();
                        break;
                    } else {
                        $composer.startReplaceGroup(1146813264);
                        $composer.endReplaceGroup();
                        break;
                    }
                // Any other mode emits only an empty group, sharing its key with the mismatch
                // branches above.
                default:
                    $composer.startReplaceGroup(1146813264);
                    $composer.endReplaceGroup();
                    break;
            }
        } else {
            // Reached only when both inputs were reported unchanged and skipping is allowed; the
            // nodes emitted earlier are kept.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup is null when the composer needs no restart scope. Otherwise the lambda
        // stored here re-invokes accessSection with the original $changed, settings and model, so
        // this section can recompose on its own.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PairRestartLambda((byte) 8, $changed, settings, model));
        }
    }

    /**
     * Emits the language choice, the error-report and usage-statistics toggles and the reset card,
     * separated by dividers. The language choice carries languageFocus as its modifier, so focus
     * can be sent to it from outside. Usage statistics read model.registered as collected state
     * rather than a settings field. The reset card keeps a confirmation flag of its own and passes
     * it, with onReset, into its content.
     */
    public static final void advancedSection(ColumnScope $this$advancedSection, AppSettings settings, ReceiverViewModel model, FocusRequester languageFocus, Function0 onReset, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1218082563);
        int $changed2;
        // The receiver takes slot 0 (0xe) and is never compared. Settings starts at 0x70, model at
        // 0x380, languageFocus at 0x1c00 and onReset at 0xe000.
        if (($changed & 0x30) == 0) {
            $changed2 = ((($changed & 0x40) == 0 ? $composer.changed(settings) : $composer.changedInstance(settings)) ? 32 : 16) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($changed & 0x180) == 0) {
            $changed2 |= (($changed & 0x200) == 0 ? $composer.changed(model) : $composer.changedInstance(model)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // The focus requester is always compared with changed, never by identity: 2048
            // changed, 1024 unchanged.
            $changed2 |= $composer.changed(languageFocus) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            // onReset is always compared by identity: 16384 changed, 8192 unchanged.
            $changed2 |= $composer.changedInstance(onReset) ? 16384 : 8192;
        }
        // 0x2491 checks the force bit and the low bit of the settings, model, languageFocus and
        // onReset slots. 9360 (0x2490) means all four were unchanged. The receiver slot (0xe) is
        // never examined.
        if ($composer.shouldExecute(($changed2 & 0x2491) != 9360, $changed2 & 1)) {
            String languageLabel = StringResources_androidKt.stringResource(R.string.setting_language, $composer, 0);
            String language = settings.language;
            List languageOptions = AppSettings.languageOptions;
            ComposeContentLambda leading = new ComposeContentLambda((byte) 20);
            // Attaching languageFocus here makes the language row the target when focus is
            // requested through that requester.
            Modifier languageModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, languageFocus);
            int modelBits = $changed2 & 0x380;
            // The language callback captures model and onReset, so a new onReset (slot value
            // 16384) or a changed model rebuilds it.
            int invalid = (($changed2 & 0xe000) == 16384 ? 1 : 0)
                    | (modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1);
            Object onLanguage = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || onLanguage == empty) {
                onLanguage = new PairCallback(model, onReset, (byte) 4);
                $composer.updateRememberedValue(onLanguage);
            }
            // $changed and $default are both 0, so choiceSetting compares every argument,
            // including the focus modifier, and uses the leading and modifier given here.
            choiceSetting(languageLabel, language, languageOptions, leading, languageModifier, (Function1) onLanguage, $composer, 0, 0);
            // An empty replace group with a fixed key; it emits nothing but keeps a fixed place in
            // the group structure between the choice and the divider.
            $composer.startReplaceGroup(282155653);
            $composer.endReplaceGroup();
            spacer(0, $composer);
            String errorReportsLabel = StringResources_androidKt.stringResource(R.string.setting_error_reports, $composer, 0);
            boolean errorReports = settings.sendErrorReports;
            // Each remembered callback repeats the model check because it sits in its own slot;
            // recomputing the flag keeps the order of reads the same on every pass.
            int errorModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onErrorReports = $composer.rememberedValue();
            if (errorModelChanged != 0 || onErrorReports == empty) {
                // Each toggle gets its own ModelSettingSetter built around model; the byte
                // argument differs per setting.
                onErrorReports = new ModelSettingSetter(model, (byte) 15);
                $composer.updateRememberedValue(onErrorReports);
            }
            toggleSetting(errorReportsLabel, errorReports, null, (Function1) onErrorReports, $composer, 0);
            String errorReportsNote = StringResources_androidKt.stringResource(R.string.setting_error_reports_note, $composer, 0);
            long mutedColor = Palette.mutedColor;
            TextComposables.text(errorReportsNote, null, mutedColor, TextUnitKt.getSp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            spacer(0, $composer);
            // Collects model.registered into State. Reading its value below subscribes this scope,
            // so a new emission recomposes advancedSection. $default 1 leaves the collection
            // context at its default.
            State usageEnabled$delegate = SnapshotStateKt.collectAsState(model.registered, null, $composer, 0, 1);
            String usageLabel = StringResources_androidKt.stringResource(R.string.setting_usage_stats, $composer, 0);
            // Unboxing expects the flow to hold a Boolean; a null value would throw
            // NullPointerException here.
            boolean usageEnabled = (Boolean) usageEnabled$delegate.getValue();
            int usageModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onUsage = $composer.rememberedValue();
            if (usageModelChanged != 0 || onUsage == empty) {
                onUsage = new ModelSettingSetter(model, (byte) 3);
                $composer.updateRememberedValue(onUsage);
            }
            toggleSetting(usageLabel, usageEnabled, null, (Function1) onUsage, $composer, 0);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.setting_usage_stats_note, $composer, 0), null, mutedColor, TextUnitKt.getSp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            spacer(0, $composer);
            Object resetState = $composer.rememberedValue();
            // The confirmation flag starts false and lives only while this section stays composed.
            if (resetState == empty) {
                resetState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(resetState);
            }
            MutableState confirmReset = (MutableState) resetState;
            Boolean confirming = (Boolean) confirmReset.getValue();
            // Remembered once, capturing the flag's MutableState.
            Object resetEffect = $composer.rememberedValue();
            if (resetEffect == empty) {
                resetEffect = new StateEffect(confirmReset, null, (byte) 3);
                $composer.updateRememberedValue(resetEffect);
            }
            // Keyed on the flag's current value, so each flip between false and true cancels the
            // running coroutine and launches the block again.
            EffectsKt.LaunchedEffect(confirming, (Function2) resetEffect, $composer, 0);
            // settingsCard receives 48 (0x30), which pre-fills the content slot so only the title
            // is compared. The card body is a remembered composable lambda capturing settings,
            // model, onReset and the confirmation flag.
            settingsCard(StringResources_androidKt.stringResource(R.string.setting_reset, $composer, 0), ComposableLambdaKt.rememberComposableLambda(1931453525, true, new ResetContent(settings, model, onReset, confirmReset), $composer, 54), $composer, 48);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.setting_reset_note, $composer, 0), null, mutedColor, TextUnitKt.getSp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart re-invokes with the receiver, all four arguments and the caller's
            // original $changed.
            endRestartGroup.updateScope(new AdvancedSectionRestart($this$advancedSection, settings, model, languageFocus, onReset, $changed, (byte) 1));
        }
    }

    /**
     * Frames a labelled choice in settingsCard; the card body is a remembered lambda holding the
     * current value, the options, the leading content, the modifier and onSelect. Slots: label
     * 0xe, value 0x70, options 0x380, leading 0x1c00, modifier 0xe000, onSelect 0x70000. In
     * $default, 8 marks leading and 16 marks modifier as defaulted, and callers then pass null.
     */
    public static final void choiceSetting(String label, Object value, List options, Function3 leading, Modifier modifier, Function1 onSelect, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(177499170);
        // Label and value are always compared, whatever the caller wrote into their slots, and the
        // results are ORed on top of the caller's bits.
        int $changed3 = ($composer.changed(label) ? 4 : 2) | $changed | ($composer.changed(value) ? 32 : 16);
        // Options are compared only when the caller left the slot empty. Callers passing 384
        // (0x180) fill it, so lists built inline with listOf count as unchanged.
        if (($changed & 0x180) == 0) {
            $changed3 |= $composer.changed(options) ? 256 : 128;
        }
        int leadingBits;
        Function3 leading2;
        if (($default & 8) == 0) {
            leading2 = leading;
            leadingBits = $composer.changedInstance(leading) ? 2048 : 1024;
        } else {
            leading2 = leading;
            leadingBits = 1024;
        }
        int $changed4 = $changed3 | leadingBits;
        int modifierDefault = $default & 0x10;
        int $changed5;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // 0x6000 pre-fills the modifier slot, so a defaulted modifier is never compared.
            $changed5 = $changed4 | 0x6000;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $changed5 = $changed4 | ($composer.changed(modifier) ? 16384 : 8192);
        }
        // onSelect is always compared by identity: 131072 changed, 65536 unchanged.
        int $changed6 = $changed5 | ($composer.changedInstance(onSelect) ? 131072 : 65536);
        // 0x12493 keeps the force bit and the low bit of each of the six slots; 74898 (0x12492) is
        // every slot at its unchanged value with no force.
        if ($composer.shouldExecute((0x12493 & $changed6) != 74898, $changed6 & 1)) {
            // Defaults are resolved inside a defaults group. On a forced pass with defaults still
            // valid, the group is skipped and the values already resolved at restart are used.
            // Otherwise the defaults are filled in below.
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    // Clearing the leading slot drops the caller's comparison result for a value
                    // this function supplies itself.
                    $changed6 &= ~0x1c00;
                }
            } else {
                if (($default & 8) != 0) {
                    // Default leading content, used when the caller passes none.
                    leading2 = new ComposeContentLambda((byte) 17);
                    $changed6 &= ~0x1c00;
                }
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
            }
            $composer.endDefaults();
            // Only the label's slot is forwarded, and 0x30 pre-fills the content slot so
            // settingsCard counts the remembered lambda as unchanged. rememberComposableLambda
            // keeps one lambda instance under this key and updates what it captures, so the card's
            // content can recompose without settingsCard re-running.
            settingsCard(label, ComposableLambdaKt.rememberComposableLambda(1323317114, true, new ChoiceContent(value, options, leading2, modifier2, onSelect, (byte) 2), $composer, 54), $composer, $changed6 & 0xe | 0x30);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the resolved leading and modifier with the original $changed and
            // $default.
            endRestartGroup.updateScope(new ComposableEntry(label, value, options, leading2, modifier2, onSelect, $changed, $default));
        }
    }

    /**
     * Emits the receiver-facing settings in order: the device-name editor, the append-name toggle
     * with its note, the toggle bound to settings.dlnaEnabled, the access section, the takeover
     * choice and the devices section, with dividers between them. Every change goes through a
     * remembered ModelSettingSetter built around model and rebuilt only when model is reported
     * changed.
     */
    public static final void tvSection(ColumnScope $this$tvSection, AppSettings settings, ReceiverViewModel model, Composer $composer, int $changed) {
        $composer.startRestartGroup(876098917);
        int $changed2;
        if (($changed & 0x30) == 0) {
            $changed2 = ((($changed & 0x40) == 0 ? $composer.changed(settings) : $composer.changedInstance(settings)) ? 32 : 16) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($changed & 0x180) == 0) {
            $changed2 |= (($changed & 0x200) == 0 ? $composer.changed(model) : $composer.changedInstance(model)) ? 256 : 128;
        }
        // 0x91 keeps the force bit, settings' low bit (0x10) and model's low bit (0x80); 144
        // (0x90) means both unchanged. The receiver slot 0xe is never read.
        if ($composer.shouldExecute(($changed2 & 0x91) != 144, $changed2 & 1)) {
            String deviceName = settings.deviceName;
            int modelBits = $changed2 & 0x380;
            int nameModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onNameChange = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nameModelChanged != 0 || onNameChange == empty) {
                onNameChange = new ModelSettingSetter(model, (byte) 4);
                $composer.updateRememberedValue(onNameChange);
            }
            // $changed 0 makes deviceNameField compare the name and the callback itself; null is
            // passed for the modifier.
            deviceNameField(deviceName, null, (Function1) onNameChange, $composer, 0);
            String appendLabel = StringResources_androidKt.stringResource(R.string.setting_append_tv_name, $composer, 0);
            boolean appendTvName = settings.appendTvName;
            int appendModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onAppend = $composer.rememberedValue();
            if (appendModelChanged != 0 || onAppend == empty) {
                onAppend = new ModelSettingSetter(model, (byte) 5);
                $composer.updateRememberedValue(onAppend);
            }
            toggleSetting(appendLabel, appendTvName, null, (Function1) onAppend, $composer, 0);
            // The note is formatted with settings.tvNameLabel() as its single argument, so its
            // text follows the settings object.
            TextComposables.text(StringResources_androidKt.stringResource(R.string.setting_append_tv_name_note, new Object[]{settings.tvNameLabel()}, $composer, 0), null, Palette.mutedColor, TextUnitKt.getSp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            spacer(0, $composer);
            String dlnaLabel = StringResources_androidKt.stringResource(R.string.setting_dlna, $composer, 0);
            boolean dlna = settings.dlnaEnabled;
            int dlnaModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onDlna = $composer.rememberedValue();
            if (dlnaModelChanged != 0 || onDlna == empty) {
                onDlna = new ModelSettingSetter(model, (byte) 6);
                $composer.updateRememberedValue(onDlna);
            }
            toggleSetting(dlnaLabel, dlna, null, (Function1) onDlna, $composer, 0);
            spacer(0, $composer);
            AppSettingsCompanion companion = AppSettings.Companion;
            int shifted = $changed2 >> 3;
            // Shifting right by 3 moves settings from slot 0x70 to 0xe and model from 0x380 to
            // 0x70, accessSection's slots, and 0x40 sets model's identity-comparison bit there.
            // Example: settings unchanged (16) and model changed (256) become 2 and 32 after the
            // shift.
            accessSection(settings, model, $composer, shifted & 0x70 | (shifted & 0xe | 0x40));
            spacer(0, $composer);
            String takeoverLabel = StringResources_androidKt.stringResource(R.string.setting_takeover, $composer, 0);
            // The boolean is shown as one of two literal strings, the same literals as the two
            // entries of takeoverOptions below.
            String takeover = settings.allowTakeover ? "Let it take over" : "Refuse it";
            List takeoverOptions = CollectionsKt.listOf(new String[]{"Refuse it", "Let it take over"});
            ComposeContentLambda leading = new ComposeContentLambda((byte) 14);
            int takeoverModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onTakeover = $composer.rememberedValue();
            if (takeoverModelChanged != 0 || onTakeover == empty) {
                onTakeover = new ModelSettingSetter(model, (byte) 7);
                $composer.updateRememberedValue(onTakeover);
            }
            // 384 pre-fills the options slot so the newly built list is not compared; 16 defaults
            // the modifier.
            choiceSetting(takeoverLabel, takeover, takeoverOptions, leading, null, (Function1) onTakeover, $composer, 384, 16);
            spacer(0, $composer);
            // Shifting right by 6 brings model from 0x380 down to devicesSection's slot 0xe, and 8
            // sets its identity-comparison bit.
            devicesSection(model, $composer, $changed2 >> 6 & 0xe | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionRestart($this$tvSection, settings, model, $changed, (byte) 0));
        }
    }

    /**
     * Wraps editorField for the device name: the placeholder comes from a string resource, the
     * validator is remembered once, and onValueChange becomes editorField's onDone.
     */
    public static final void deviceNameField(String name, Modifier modifier, Function1 onValueChange, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1416726096);
        // The modifier parameter is never used in the body, so its slot is filled with 0x30 and
        // Modifier is always passed on.
        int $changed2 = $changed | ($composer.changed(name) ? 4 : 2) | 0x30 | ($composer.changedInstance(onValueChange) ? 256 : 128);
        Modifier modifier2;
        // 0x93 keeps force, the name's low bit, the pre-filled modifier bit (0x10) and
        // onValueChange's low bit (0x80); 146 (0x92) means name and callback unchanged.
        if ($composer.shouldExecute(($changed2 & 0x93) != 146, $changed2 & 1)) {
            String placeholder = StringResources_androidKt.stringResource(R.string.setting_device_name, $composer, 0);
            Object validator = $composer.rememberedValue();
            if (validator == Composer.Companion.getEmpty()) {
                // Remembered without keys, so the same validator instance serves this call site
                // for as long as it stays composed.
                validator = new ConstantLambda((byte) 3);
                $composer.updateRememberedValue(validator);
            }
            Function1 validate = (Function1) validator;
            Modifier companion = Modifier.Companion;
            // onValueChange moves from slot 0x380 to editorField's onDone slot (0x1c00) by
            // shifting left 3. The name slot stays at 0xe. 0x180 and 0x6000000 pre-fill the
            // validator and modifier slots. $default 240 (0x10|0x20|0x40|0x80) leaves secret,
            // filter, trailing and isError to editorField's defaults.
            editorField(name, placeholder, validate, onValueChange, false, null, null, null, companion, $composer, $changed2 << 3 & 0x1c00 | ($changed2 & 0xe | 0x180) | 0x6000000, 240);
            // The restart lambda gets Modifier.Companion after a run, or the incoming modifier
            // when the body was skipped.
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TripleLambda(name, modifier2, onValueChange, $changed, (byte) 8));
        }
    }

    /**
     * Lists devices as yes/no choices under a devices card. The list is copied once from the
     * model's device-list snapshot into local state the first time this is composed; after that,
     * only code holding that state changes what is shown. A local scanning flag drives a
     * LaunchedEffect, and the card body captures model, the device-list state and the flag.
     */
    public static final void devicesSection(ReceiverViewModel model, Composer $composer, int $changed) {
        $composer.startRestartGroup(-955610398);
        int $changed2;
        if (($changed & 6) == 0) {
            $changed2 = $changed | ((($changed & 8) == 0 ? $composer.changed(model) : $composer.changedInstance(model)) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        // Only one slot: 2 means model unchanged, and with no force bit the body may be skipped.
        if ($composer.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
            Object devicesState = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (devicesState == empty) {
                // snapshot() is called only when the slot is empty, so later changes to the device
                // list do not reach this state through recomposition alone.
                devicesState = SnapshotStateKt.mutableStateOf(model.airPlayManager.deviceList.snapshot(), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(devicesState);
            }
            // Holds the DeviceEntry list read by the loop below; reading it subscribes this scope
            // to its changes.
            State devices = (MutableState) devicesState;
            Object scanningState = $composer.rememberedValue();
            if (scanningState == empty) {
                scanningState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(scanningState);
            }
            MutableState scanning = (MutableState) scanningState;
            Boolean isScanning = (Boolean) scanning.getValue();
            Object scanEffect = $composer.rememberedValue();
            if (scanEffect == empty) {
                scanEffect = new StateEffect(scanning, null, (byte) 4);
                $composer.updateRememberedValue(scanEffect);
            }
            // Keyed on the scanning flag, so the block relaunches each time the flag changes
            // value.
            EffectsKt.LaunchedEffect(isScanning, (Function2) scanEffect, $composer, 0);
            // 48 pre-fills the content slot; the card body captures model, the list state and the
            // scanning flag.
            settingsCard(StringResources_androidKt.stringResource(R.string.setting_devices, $composer, 0), ComposableLambdaKt.rememberComposableLambda(1635532858, true, new TripleLambda(model, devices, scanning, (byte) 7), $composer, 54), $composer, 48);
            // The loop runs inside one replace group and its remembered callbacks are matched by
            // position. Adding or removing a device shifts which slot each row reads, and the
            // entry comparison below then rebuilds any callback whose entry moved.
            $composer.startReplaceGroup(781438844);
            // The cast expects the state to hold DeviceEntry items; an empty list emits no rows,
            // and the note below still shows.
            for (DeviceEntry entry : (List<DeviceEntry>) devices.getValue()) {
                String name = entry.name;
                Boolean enabled = entry.enabled;
                // Options are the boxed booleans TRUE then FALSE, and the current value is
                // entry.enabled.
                List enabledOptions = CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                ComposeContentLambda leading = new ComposeContentLambda((byte) 16);
                // The non-short-circuit | makes changedInstance(entry) run on every pass, so this
                // comparison always uses its slot and the remembered values after it stay aligned.
                boolean invalid = (($changed2 & 0xe) == 4 || ($changed2 & 8) != 0 && $composer.changedInstance(model)) | $composer.changedInstance(entry);
                Object onSelect = $composer.rememberedValue();
                if (invalid || onSelect == empty) {
                    // The callback captures model, the entry and the list state.
                    onSelect = new SelectionCallback(model, entry, devices, (byte) 13);
                    $composer.updateRememberedValue(onSelect);
                }
                // The device name is the label; 384 pre-fills options and 16 defaults the
                // modifier.
                choiceSetting(name, enabled, enabledOptions, leading, null, (Function1) onSelect, $composer, 384, 16);
            }
            $composer.endReplaceGroup();
            TextComposables.text(StringResources_androidKt.stringResource(R.string.setting_devices_note, $composer, 0), null, Palette.mutedColor, TextUnitKt.getSp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PanelRestart(model, $changed, (byte) 2));
        }
    }

    /**
     * Shows resolution, frame-rate and codec choices, each with leading text naming what "Auto"
     * would give for the current settings. The hint comes from the model's player controller:
     * settings are copied with one field replaced by "Auto" and passed to resolve, which returns a
     * StreamConfig. Resolution and codec hints are remembered and recomputed only when settings
     * are reported changed; the frame-rate hint is recomputed on every pass.
     */
    public static final void videoSection(ColumnScope $this$videoSection, AppSettings settings, ReceiverViewModel model, Composer $composer, int $changed) {
        // Read before the restart group opens, so a null model throws before any group is started.
        PlayerController airPlayManager = model.airPlayManager;
        $composer.startRestartGroup(30994140);
        int $changed2;
        if (($changed & 0x30) == 0) {
            $changed2 = ((($changed & 0x40) == 0 ? $composer.changed(settings) : $composer.changedInstance(settings)) ? 32 : 16) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($changed & 0x180) == 0) {
            $changed2 |= (($changed & 0x200) == 0 ? $composer.changed(model) : $composer.changedInstance(model)) ? 256 : 128;
        }
        // Same 0x91 and 144 test as the other sections, on settings' and model's low bits.
        if ($composer.shouldExecute(($changed2 & 0x91) != 144, $changed2 & 1)) {
            int settingsBits = $changed2 & 0x70;
            // Settings' slot reading 32 means changed; with the unstable bit (0x40) set, settings
            // are compared again with changed.
            int settingsChanged = settingsBits != 32 && (($changed2 & 0x40) == 0 || !$composer.changed(settings)) ? 0 : 1;
            Object autoResolution = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (settingsChanged != 0 || autoResolution == empty) {
                // What the "Auto" resolution would resolve to, shown as a hint
                autoResolution = airPlayManager.resolve(AppSettings.copy$default(settings, null, false, "Auto", null, null, null, null, false, false, false, null, false, null,
                        false, null, 131063));
                $composer.updateRememberedValue(autoResolution);
            }
            // Example: a resolved height of 1080 gives "1080p" as the argument of the auto_with
            // string.
            String resolutionAuto = StringResources_androidKt.stringResource(R.string.auto_with, new Object[]{((StreamConfig) autoResolution).height + "p"}, $composer, 0);
            String resolutionLabel = StringResources_androidKt.stringResource(R.string.setting_resolution, $composer, 0);
            String resolution = settings.resolution;
            List resolutionOptions = AppSettings.resolutionOptions;
            // AutoLabel wraps the hint text as the choice's leading content.
            AutoLabel resolutionLeading = new AutoLabel(resolutionAuto, (byte) 3);
            int modelBits = $changed2 & 0x380;
            int resolutionModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onResolution = $composer.rememberedValue();
            if (resolutionModelChanged != 0 || onResolution == empty) {
                onResolution = new ModelSettingSetter(model, (byte) 12);
                $composer.updateRememberedValue(onResolution);
            }
            choiceSetting(resolutionLabel, resolution, resolutionOptions, resolutionLeading, null, (Function1) onResolution, $composer, 0, 16);
            spacer(0, $composer);
            // Not cached, so resolve runs on every execution of this body. Any frame rate other
            // than 30 is shown as 60; a resolved 24, for example, appears as 60.
            String frameRateAuto = StringResources_androidKt.stringResource(R.string.auto_with,
                    new Object[]{StringResources_androidKt.stringResource(R.string.frame_rate_fps,
                    new Object[]{airPlayManager.resolve(AppSettings.copy$default(settings, null, false, null, "Auto", null, null, null, false, false, false, null,
                    false, null, false, null, 131055)).frameRate == 30 ? 30 : 60}, $composer, 0)}, $composer, 0);
            String frameRateLabel = StringResources_androidKt.stringResource(R.string.setting_frame_rate, $composer, 0);
            String frameRate = settings.frameRate;
            List frameRateOptions = AppSettings.frameRateOptions;
            AutoLabel frameRateLeading = new AutoLabel(frameRateAuto, (byte) 4);
            int frameRateModelChanged;
            if (modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model))) {
                frameRateModelChanged = 0;
            } else {
                frameRateModelChanged = 1;
            }
            Object onFrameRate = $composer.rememberedValue();
            if (frameRateModelChanged != 0 || onFrameRate == empty) {
                onFrameRate = new ModelSettingSetter(model, (byte) 13);
                $composer.updateRememberedValue(onFrameRate);
            }
            choiceSetting(frameRateLabel, frameRate, frameRateOptions, frameRateLeading, null, (Function1) onFrameRate, $composer, 0, 16);
            spacer(0, $composer);
            int codecSettingsChanged = settingsBits != 32 && (($changed2 & 0x40) == 0 || !$composer.changed(settings)) ? 0 : 1;
            Object autoCodec = $composer.rememberedValue();
            if (codecSettingsChanged != 0 || autoCodec == empty) {
                autoCodec = airPlayManager.resolve(AppSettings.copy$default(settings, null, false, null, null, "Auto", null, null, false, false, false, null, false, null,
                        false, null, 131039));
                $composer.updateRememberedValue(autoCodec);
            }
            // hevc true shows H.265, false shows H.264.
            String codecAuto = StringResources_androidKt.stringResource(R.string.auto_with, new Object[]{((StreamConfig) autoCodec).hevc ? "H.265" : "H.264"}, $composer, 0);
            String codecLabel = StringResources_androidKt.stringResource(R.string.setting_codec, $composer, 0);
            String codec = settings.videoCodec;
            List codecOptions = AppSettings.codecOptions;
            AutoLabel codecLeading = new AutoLabel(codecAuto, (byte) 5);
            // Written in positive form, but the same test as the other model checks.
            int codecModelChanged = modelBits == 256 || ($changed2 & 0x200) != 0 && $composer.changedInstance(model) ? 1 : 0;
            Object onCodec = $composer.rememberedValue();
            if (codecModelChanged != 0 || onCodec == empty) {
                onCodec = new ModelSettingSetter(model, (byte) 14);
                $composer.updateRememberedValue(onCodec);
            }
            // $default 16 defaults only the modifier; the leading content comes from AutoLabel.
            choiceSetting(codecLabel, codec, codecOptions, codecLeading, null, (Function1) onCodec, $composer, 0, 16);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionRestart($this$videoSection, settings, model, $changed, (byte) 2));
        }
    }

    /**
     * Configures editorField for a secret value. The validator is a function reference to
     * AppSettingsCompanion.isValidPassword, and a filter, an error check and the passwordToggle
     * trailing content are supplied. All three remembered functions are created once and never
     * rebuilt, so none of them captures the current password.
     */
    public static final void passwordField(String password, Function1 onPasswordChange, Composer $composer, int $changed) {
        $composer.startRestartGroup(-919514839);
        int $changed2 = ($composer.changed(password) ? 4 : 2) | $changed | ($composer.changedInstance(onPasswordChange) ? 32 : 16);
        // 0x13 and 18: the body is skipped only when the password and the callback are unchanged
        // and nothing forces it.
        if ($composer.shouldExecute(($changed2 & 0x13) != 18, $changed2 & 1)) {
            String placeholder = StringResources_androidKt.stringResource(R.string.setting_password_field, $composer, 0);
            AppSettingsCompanion companion = AppSettings.Companion;
            Object validatorRef = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (validatorRef == empty) {
                // A reference object of arity 1 naming isValidPassword(String) on the companion,
                // remembered so editorField's validate slot sees the same instance each pass.
                FunctionRef isValidPassword = new FunctionRef(1, companion, AppSettingsCompanion.class, "isValidPassword", "isValidPassword(Ljava/lang/String;)Z", 0, (byte) 10);
                $composer.updateRememberedValue(isValidPassword);
                validatorRef = isValidPassword;
            }
            // The remembered object is cast back through FunctionReference to the Function1 that
            // editorField expects.
            Function1 validate = (Function1) (FunctionReference) validatorRef;
            Object valueFilter = $composer.rememberedValue();
            if (valueFilter == empty) {
                valueFilter = new ConstantLambda((byte) 6);
                $composer.updateRememberedValue(valueFilter);
            }
            Function1 filter = (Function1) valueFilter;
            // A shared static lambda, passed straight through without remembering.
            ComposableLambda trailing = FieldModifiers.passwordToggle;
            Object errorCheck = $composer.rememberedValue();
            if (errorCheck == empty) {
                errorCheck = new ConstantLambda((byte) 7);
                $composer.updateRememberedValue(errorCheck);
            }
            // Shifting left 6 moves onPasswordChange from slot 0x70 to the onDone slot 0x1c00.
            // 0xdb6000 (0x6000|0x30000|0x180000|0xc00000) pre-fills the secret, filter, trailing and
            // isError slots. $default 256 lets editorField supply the modifier.
            editorField(password, placeholder, validate, onPasswordChange, true, filter, trailing, (Function1) errorCheck, null, $composer, $changed2 << 6 & 0x1c00 | ($changed2 & 0xe | 0xdb6000), 256);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DualLambda((byte) 19, $changed, password, onPasswordChange));
        }
    }

    /**
     * Emits the statistics and lyrics toggles, then the picture-mode and screen-saver choices,
     * with muted notes under lyrics and screen saver. All four use ModelSettingSetter callbacks
     * rebuilt only when the model is reported changed.
     */
    public static final void displaySection(ColumnScope $this$displaySection, AppSettings settings, ReceiverViewModel model, Composer $composer, int $changed) {
        $composer.startRestartGroup(1103943048);
        int $changed2;
        if (($changed & 0x30) == 0) {
            $changed2 = ((($changed & 0x40) == 0 ? $composer.changed(settings) : $composer.changedInstance(settings)) ? 32 : 16) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($changed & 0x180) == 0) {
            $changed2 |= (($changed & 0x200) == 0 ? $composer.changed(model) : $composer.changedInstance(model)) ? 256 : 128;
        }
        if ($composer.shouldExecute(($changed2 & 0x91) != 144, $changed2 & 1)) {
            String statsLabel = StringResources_androidKt.stringResource(R.string.setting_stats, $composer, 0);
            boolean stats = settings.showStats;
            int modelBits = $changed2 & 0x380;
            int statsModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onStats = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (statsModelChanged != 0 || onStats == empty) {
                onStats = new ModelSettingSetter(model, (byte) 8);
                $composer.updateRememberedValue(onStats);
            }
            // $changed 0 lets toggleSetting compare the label, the value and the callback itself.
            toggleSetting(statsLabel, stats, null, (Function1) onStats, $composer, 0);
            spacer(0, $composer);
            String lyricsLabel = StringResources_androidKt.stringResource(R.string.setting_lyrics, $composer, 0);
            boolean lyrics = settings.showLyrics;
            int lyricsModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onLyrics = $composer.rememberedValue();
            if (lyricsModelChanged != 0 || onLyrics == empty) {
                onLyrics = new ModelSettingSetter(model, (byte) 9);
                $composer.updateRememberedValue(onLyrics);
            }
            toggleSetting(lyricsLabel, lyrics, null, (Function1) onLyrics, $composer, 0);
            String lyricsNote = StringResources_androidKt.stringResource(R.string.setting_lyrics_note, $composer, 0);
            long mutedColor = Palette.mutedColor;
            TextComposables.text(lyricsNote, null, mutedColor, TextUnitKt.getSp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            spacer(0, $composer);
            String pictureLabel = StringResources_androidKt.stringResource(R.string.setting_picture, $composer, 0);
            String picture = settings.pictureMode;
            List pictureOptions = AppSettings.pictureOptions;
            int pictureModelChanged;
            if (modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model))) {
                pictureModelChanged = 0;
            } else {
                pictureModelChanged = 1;
            }
            Object onPicture = $composer.rememberedValue();
            if (pictureModelChanged != 0 || onPicture == empty) {
                onPicture = new ModelSettingSetter(model, (byte) 10);
                $composer.updateRememberedValue(onPicture);
            }
            // $default 24 (8|16) defaults both leading and modifier, so choiceSetting supplies its
            // own leading content.
            choiceSetting(pictureLabel, picture, pictureOptions, null, null, (Function1) onPicture, $composer, 0, 24);
            spacer(0, $composer);
            String screenSaverLabel = StringResources_androidKt.stringResource(R.string.setting_screen_saver, $composer, 0);
            String screenSaver = settings.screenSaver;
            List screenSaverOptions = AppSettings.screenSaverOptions;
            int screenSaverModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onScreenSaver = $composer.rememberedValue();
            if (screenSaverModelChanged != 0 || onScreenSaver == empty) {
                onScreenSaver = new ModelSettingSetter(model, (byte) 11);
                $composer.updateRememberedValue(onScreenSaver);
            }
            choiceSetting(screenSaverLabel, screenSaver, screenSaverOptions, null, null, (Function1) onScreenSaver, $composer, 0, 24);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.setting_screen_saver_note, $composer, 0), null, mutedColor, TextUnitKt.getSp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionRestart($this$displaySection, settings, model, $changed, (byte) 1));
        }
    }

    /**
     * A text field and a save button in one row. The text lives in local state seeded from
     * initialText and is checked with validate and isError; edits pass through filter. onDone is
     * captured only by the remembered save action, which the button and the keyboard action share.
     * Focus is tracked in a local flag fed by focus changes and interaction events, and a
     * LaunchedEffect keyed on that flag holds the software keyboard controller.
     */
    public static final void editorField(String initialText, String placeholder, Function1 validate, Function1 onDone, boolean secret, Function1 filter, Function3 trailing, Function1 isError, Modifier modifier, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(2018826414);
        int $changed3;
        // Slots: initialText 0xe, placeholder 0x70, validate 0x380, onDone 0x1c00, secret 0xe000,
        // filter 0x70000, trailing 0x380000, isError 0x1c00000, modifier 0xe000000.
        if (($changed & 6) == 0) {
            $changed3 = ($composer.changed(initialText) ? 4 : 2) | $changed;
        } else {
            $changed3 = $changed;
        }
        if (($changed & 0x30) == 0) {
            $changed3 |= $composer.changed(placeholder) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $changed3 |= $composer.changedInstance(validate) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $changed3 |= $composer.changedInstance(onDone) ? 2048 : 1024;
        }
        // In $default, 0x10 marks secret, 0x20 filter, 0x40 trailing, 0x80 isError and 0x100
        // modifier as defaulted. Each defaulted slot is pre-filled so it is never compared.
        int secretDefault = $default & 0x10;
        if (secretDefault != 0) {
            $changed3 |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $changed3 |= $composer.changed(secret) ? 16384 : 8192;
        }
        int filterDefault = $default & 0x20;
        Function1 filter2;
        if (filterDefault != 0) {
            $changed3 |= 0x30000;
            filter2 = filter;
        } else {
            filter2 = filter;
            if (($changed & 0x30000) == 0) {
                $changed3 |= $composer.changedInstance(filter) ? 131072 : 65536;
            }
        }
        int trailingDefault = $default & 0x40;
        Function3 trailing2;
        if (trailingDefault != 0) {
            $changed3 |= 0x180000;
            trailing2 = trailing;
        } else {
            trailing2 = trailing;
            if (($changed & 0x180000) == 0) {
                $changed3 |= $composer.changedInstance(trailing) ? 1048576 : 524288;
            }
        }
        int isErrorDefault = $default & 0x80;
        Function1 isError2;
        if (isErrorDefault != 0) {
            $changed3 |= 0xc00000;
            isError2 = isError;
        } else {
            isError2 = isError;
            if (($changed & 0xc00000) == 0) {
                $changed3 |= $composer.changedInstance(isError) ? 8388608 : 4194304;
            }
        }
        int modifierDefault = $default & 0x100;
        if (modifierDefault != 0) {
            $changed3 |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $changed3 |= $composer.changed(modifier) ? 67108864 : 33554432;
        }
        Modifier modifier2;
        // 0x2492493 keeps the force bit and the low bit of all nine slots; 38347922 (0x2492492)
        // means all unchanged.
        if ($composer.shouldExecute(($changed3 & 0x2492493) != 38347922, $changed3 & 1)) {
            // Defaults are applied only when executing, and a defaulted secret becomes false.
            secret = secretDefault != 0 ? false : secret;
            Object empty = Composer.Companion.getEmpty();
            if (filterDefault != 0) {
                Object defaultFilter = $composer.rememberedValue();
                if (defaultFilter == empty) {
                    // Default filter, used when the caller supplied none.
                    defaultFilter = new ConstantLambda((byte) 4);
                    $composer.updateRememberedValue(defaultFilter);
                }
                filter2 = (Function1) defaultFilter;
            }
            if (trailingDefault != 0) {
                // No trailing content by default, which also leaves supportingText null below.
                trailing2 = null;
            }
            if (isErrorDefault != 0) {
                Object defaultIsError = $composer.rememberedValue();
                if (defaultIsError == empty) {
                    defaultIsError = new ConstantLambda((byte) 5);
                    $composer.updateRememberedValue(defaultIsError);
                }
                isError2 = (Function1) defaultIsError;
            }
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = companion;
            } else {
                modifier2 = modifier;
            }
            // 4 in the text slot means the caller's initialText changed.
            int textChanged = ($changed3 & 0xe) == 4 ? 1 : 0;
            Object textState = $composer.rememberedValue();
            // A new initialText replaces the state and discards unsaved edits; otherwise typed
            // text survives recompositions. Example: initialText "Living" builds the value with
            // both position arguments set to 6.
            if (textChanged != 0 || textState == empty) {
                int length = initialText.length();
                textState = SnapshotStateKt.mutableStateOf(ComposeHelpers.fieldValue(initialText, length, length), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(textState);
            }
            // Holds a TextFieldValue, so the text and its selection travel together.
            MutableState fieldValue = (MutableState) textState;
            // Both come from composition locals, so a different focus manager or keyboard
            // controller higher in the tree is picked up on the next pass.
            FocusManager focusManager = $composer.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboard = $composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Object focusedState = $composer.rememberedValue();
            if (focusedState == empty) {
                focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(focusedState);
            }
            // Starts false on each new entry into composition; the focus-change callback and the
            // interaction effect both receive it.
            MutableState focused = (MutableState) focusedState;
            Boolean isFocused = (Boolean) focused.getValue();
            boolean keyboardChanged = $composer.changed(keyboard);
            Object keyboardEffect = $composer.rememberedValue();
            if (keyboardChanged || keyboardEffect == empty) {
                // Rebuilt when the keyboard controller changes, but the effect below restarts only
                // when isFocused changes, since that is its only key.
                keyboardEffect = new KeyboardEffect(keyboard, focused, null, (byte) 3);
                $composer.updateRememberedValue(keyboardEffect);
            }
            EffectsKt.LaunchedEffect(isFocused, (Function2) keyboardEffect, $composer, 0);
            Object interactionValue = $composer.rememberedValue();
            if (interactionValue == empty) {
                interactionValue = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(interactionValue);
            }
            MutableInteractionSource interactions = (MutableInteractionSource) interactionValue;
            Object interactionEffect = $composer.rememberedValue();
            if (interactionEffect == empty) {
                // Remembered once and keyed on an interaction source that is itself remembered
                // once, so it launches a single time per entry into composition.
                interactionEffect = new InteractionEffect(interactions, focused, null, (byte) 1);
                $composer.updateRememberedValue(interactionEffect);
            }
            EffectsKt.LaunchedEffect(interactions, (Function2) interactionEffect, $composer, 0);
            // A valid value that differs from the initial one
            boolean canSave;
            // Example: with initialText "TV", typing "TV" gives false even if valid, and "TV2"
            // gives true only when validate accepts it.
            if ((Boolean) validate.invoke(((TextFieldValue) fieldValue.getValue()).getText()) && !Intrinsics.areEqual(((TextFieldValue) fieldValue.getValue()).getText(), initialText)) {
                canSave = true;
            } else {
                canSave = false;
            }
            // Rebuilt when onDone's slot reads 2048 (changed), when canSave flips, or when the
            // text state or keyboard controller changes. The | operators run all four comparisons
            // on every pass to keep the slot order fixed.
            boolean submitChanged = ($changed3 & 0x1c00) == 2048 | $composer.changed(canSave) | $composer.changed(fieldValue) | $composer.changed(keyboard);
            Object submitAction = $composer.rememberedValue();
            if (submitChanged || submitAction == empty) {
                submitAction = new SubmitAction(canSave, onDone, keyboard, fieldValue, focused);
                $composer.updateRememberedValue(submitAction);
            }
            // Shared by the keyboard action and the button below, so both reach onDone through the
            // same object.
            Function0 onSave = (Function0) submitAction;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row children are the text field, a 16-dp spacer and the save button, centred
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            long keyHash = $composer.getCompositeKeyHashCode();
            // The 64-bit composite key is folded to 32 bits by XORing its two halves before being
            // stored on the node.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, companion);
            $composer.startReusableNode();
            // A new layout node is created on first insertion; afterwards the existing node is
            // reused and only the setters below apply changes.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rowPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            Integer keyHashValue = keyHashInt;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHashValue);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            TextFieldValue currentValue = (TextFieldValue) fieldValue.getValue();
            ComposableLambda supportingText;
            // Two replace groups with adjacent keys keep the slots apart when trailing switches
            // between null and non-null.
            if (trailing2 == null) {
                $composer.startReplaceGroup(-1842016829);
                $composer.endReplaceGroup();
                supportingText = null;
            } else {
                $composer.startReplaceGroup(-1842016828);
                // The trailing content is wrapped together with the field's state.
                supportingText = ComposableLambdaKt.rememberComposableLambda(-71808664, true, new DualLambda(trailing2, fieldValue, (byte) 18), $composer, 54);
                $composer.endReplaceGroup();
            }
            // isError is evaluated on the live text on every pass.
            boolean hasError = (Boolean) isError2.invoke(((TextFieldValue) fieldValue.getValue()).getText());
            boolean notFocused = !(Boolean) focused.getValue();
            // Secret fields mask each character with a bullet.
            VisualTransformation transform = secret ? new PasswordVisualTransformation('\u2022') : VisualTransformation.Companion.getNone();
            int keyboardType;
            if (secret) {
                // 8 for secret fields, 1 otherwise; ComposeHelpers.keyboardOptions turns the
                // number into keyboard options.
                keyboardType = 8;
            } else {
                keyboardType = 1;
            }
            KeyboardOptions keyboardOptions = ComposeHelpers.keyboardOptions(keyboardType);
            boolean onSaveChanged = $composer.changed(onSave);
            Object imeAction = $composer.rememberedValue();
            if (onSaveChanged || imeAction == empty) {
                // Wraps onSave for the keyboard action and is rebuilt when the save action object
                // changes.
                imeAction = new KeyboardActionCallback(onSave, (byte) 2);
                $composer.updateRememberedValue(imeAction);
            }
            Function1 onImeAction = (Function1) imeAction;
            KeyboardActions keyboardActions = ComposeHelpers.keyboardActions(onImeAction);
            // Weight 1 with fill gives the field the width left after the spacer and the button.
            Modifier weighted = modifier2.then(new LayoutWeightElement(1.0F, true));
            Object focusCallback = $composer.rememberedValue();
            if (focusCallback == empty) {
                // Remembered once: it needs only the focus flag, whose object never changes for
                // this call site.
                focusCallback = new FocusChangeCallback(focused, (byte) 19);
                $composer.updateRememberedValue(focusCallback);
            }
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(weighted, (Function1) focusCallback);
            // The key handler holds the focus manager, the text state and the focus flag, so it is
            // rebuilt when the text state or the focus manager changes.
            boolean keyHandlerChanged = $composer.changed(fieldValue) | $composer.changedInstance(focusManager);
            Object keyHandler = $composer.rememberedValue();
            if (keyHandlerChanged || keyHandler == empty) {
                keyHandler = new KeyEventHandler(focusManager, fieldValue, focused, (byte) 1);
                $composer.updateRememberedValue(keyHandler);
            }
            Modifier keyModifier = KeyInputModifierKt.onKeyEvent(focusModifier, (Function1) keyHandler);
            // 0x70000 reading 131072 means the filter changed. The value-change callback captures
            // the filter and the text state, so a change to either rebuilds it.
            boolean valueChangeChanged = ($changed3 & 0x70000) == 131072 | $composer.changed(fieldValue);
            Object valueChange = $composer.rememberedValue();
            if (valueChangeChanged || valueChange == empty) {
                valueChange = new PairCallback(filter2, fieldValue, (byte) 3);
                $composer.updateRememberedValue(valueChange);
            }
            // The placeholder is drawn by a remembered lambda capturing the placeholder string,
            // and the interaction source is the same one the interaction effect watches.
            ComposeHelpers.textField(currentValue, (Function1) valueChange, keyModifier, false, notFocused, null, ComposableLambdaKt.rememberComposableLambda(550435116, true, new PlaceholderContent(placeholder), $composer, 54), supportingText, hasError, transform, keyboardOptions,
                    keyboardActions, true, 0, 0, interactions, null, null, $composer, 1572864);
            // 16 dp gap between the field and the button.
            SpacerKt.Spacer(SizeModifiers.width(companion, 16.0F), $composer, 0);
            String saveLabel = StringResources_androidKt.stringResource(R.string.action_save, $composer, 0);
            boolean saveDimmed = !canSave;
            boolean clickChanged = $composer.changed(onSave);
            Object clickAction = $composer.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new ClickCallback(onSave, (byte) 1);
                $composer.updateRememberedValue(clickAction);
            }
            // The button receives !canSave and a click callback wrapping the same save action as
            // the keyboard.
            Buttons.primaryButton(saveLabel, null, saveDimmed, false, (Function0) clickAction, $composer, 0, 10);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the resolved defaults for secret, filter, trailing, isError and
            // modifier with the original bit masks.
            endRestartGroup.updateScope(new EditorFieldRestart(initialText, placeholder, validate, onDone, secret, filter2, trailing2, isError2, modifier2, $changed, $default));
        }
    }

    /**
     * Lays out a titled setting in one of two shapes chosen by TvDetector.isTvApp. On TV it is a
     * column with the 18-sp title, an 8-dp gap and a scroll box around the content; elsewhere it
     * is one row with the title weighted to fill and the content at the end. content is invoked
     * with its own slot moved down to slot 0. Each branch ends the restart group itself.
     */
    public static final void settingsCard(String title, ComposableLambda content, Composer $composer, int $changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        $composer.startRestartGroup(90714022);
        int $changed2;
        if (($changed & 6) == 0) {
            $changed2 = $changed | ($composer.changed(title) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        int $changed3 = ($changed & 0x30) == 0 ? $changed2 | ($composer.changedInstance(content) ? 32 : 16) : $changed2;
        ScopeUpdateScope endRestartGroup;
        CardRestart restart;
        // 0x13 and 18: skipped only when title and content are unchanged and not forced.
        if ($composer.shouldExecute(($changed3 & 0x13) != 18, $changed3 & 1)) {
            // Read on every execution; a change switches between the two layouts, each under its
            // own replace group.
            boolean isTv = TvDetector.isTvApp($composer);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Modifier companion = Modifier.Companion;
            if (isTv) {
                // On TV the title sits above a scrollable content row
                $composer.startReplaceGroup(927101776);
                // Full width, with the same padding arguments as the row layout below.
                Modifier columnModifier = Builders.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 6.0F, 1);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                long keyHash = $composer.getCompositeKeyHashCode();
                int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
                // Two nested nodes, the column and then the box inside it; each startReusableNode
                // is matched by an endNode below, inner first.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, $composer, columnPolicy);
                ComposeUtils.set(setLocalMap, $composer, localMap);
                ComposeUtils.set(setKeyHash, $composer, keyHashInt);
                ComposeUtils.set(setModifier, $composer, materialized);
                TextComposables.text(title, null, Palette.titleColor, TextUnitKt.getSp(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                        $changed3 & 0xe | 0x6180, 0, 262122);
                SpacerKt.Spacer(SizeModifiers.height(companion, 8.0F), $composer, 0);
                // The scroll position is remembered at this position in the TV branch, starting at
                // 0, and is lost when the layout switches to the row form.
                Modifier scrollModifier = Scrolling.scroll(SizeKt.fillMaxWidth(companion, 1.0F), ScrollKt.rememberScrollState(0, $composer, 0, 1), false);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                long boxKeyHash = $composer.getCompositeKeyHashCode();
                int boxKeyHashInt = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, scrollModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, $composer, boxPolicy);
                ComposeUtils.set(setLocalMap, $composer, boxLocalMap);
                ComposeUtils.set(setKeyHash, $composer, boxKeyHashInt);
                ComposeUtils.set(setModifier, $composer, boxMaterialized);
                // Shifting right by 3 moves content's slot from 0x70 to 0xe, the lambda's first
                // slot.
                content.invoke($composer, $changed3 >> 3 & 0xe);
                $composer.endNode();
                $composer.endNode();
                $composer.endReplaceGroup();
                // The TV branch closes the restart group and returns here, so the code after the
                // else does not end it a second time.
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new CardRestart(title, content, $changed, (byte) 0);
                    endRestartGroup.updateScope(restart);
                    return;
                }
                return;
            }
            // The row path opens an empty replace group with a different key, so switching layouts
            // does not reuse the TV branch's slots.
            $composer.startReplaceGroup(927420828);
            $composer.endReplaceGroup();
            Modifier rowModifier = Builders.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 6.0F, 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            long keyHash = $composer.getCompositeKeyHashCode();
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, $composer, rowPolicy);
            ComposeUtils.set(setLocalMap, $composer, localMap);
            ComposeUtils.set(setKeyHash, $composer, keyHashInt);
            ComposeUtils.set(setModifier, $composer, materialized);
            long titleColor = Palette.titleColor;
            long titleSize = TextUnitKt.getSp(18);
            // The weighted title pushes the content to the row's end.
            TextComposables.text(title, new LayoutWeightElement(1.0F, true), titleColor, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    $changed3 & 0xe | 0x6180, 0, 262120);
            content.invoke($composer, $changed3 >> 3 & 0xe);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Restart tag 1 marks the row layout; the TV branch registers the same class with 0.
        restart = new CardRestart(title, content, $changed, (byte) 1);
        endRestartGroup.updateScope(restart);
    }

    /**
     * Draws a full-width card clipped to a 20-dp rounded shape, filled with surfaceColor and laid
     * out as a column. content is composed inside it with ColumnScopeInstance as its receiver.
     * content is never compared, so the body is skipped only when the caller's low two bits read
     * 2.
     */
    public static final void menuButton(ComposableLambda content, Composer $composer, int $changed) {
        $composer.startRestartGroup(2023570979);
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Full width, clipped to the rounded shape, filled with surfaceColor over a rectangle,
            // then padded by the four given values.
            Modifier cardModifier = Builders.padding(UiHelpers.background(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Shapes.rounded(20.0F)), surfaceColor, RectangleShapeKt.getRectangleShape()), 24.0F, 10.0F, 16.0F, 10.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            long keyHash = $composer.getCompositeKeyHashCode();
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, cardModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, columnPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            Integer keyHashValue = keyHashInt;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHashValue);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Integer contentChanged = 54;
            // 54 fills the lambda's first two slots (6 and 0x30), so it treats its inputs as
            // unchanged.
            content.invoke(ColumnScopeInstance.INSTANCE, $composer, contentChanged);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentRestart(content, $changed, (byte) 4));
        }
    }

    /**
     * Root of the settings screen. It collects model.settings as State and keeps the selected
     * section and a first-load flag in saveable state, so both survive recreation. It creates two
     * focus requesters, launches a panel effect and builds a reset action bound to the hosting
     * Activity. Everything is passed to a remembered content lambda wrapped by SettingsTheme.
     */
    public static final void settingsPanel(ReceiverViewModel model, Composer $composer, int $changed) {
        $composer.startRestartGroup(-650567849);
        // Model is always compared by identity: 4 changed, 2 unchanged.
        int $changed2 = ($composer.changedInstance(model) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
            // The State object itself is handed to the content lambda rather than its value, so
            // settings are read there.
            State settings$delegate = SnapshotStateKt.collectAsState(model.settings, null, $composer, 0, 1);
            Object[] sectionInputs = new Object[0];
            Object sectionInit = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sectionInit == empty) {
                sectionInit = new StateInitializer((byte) 13);
                $composer.updateRememberedValue(sectionInit);
            }
            // With an empty input array the saved value is never invalidated by inputs; the
            // initialiser runs only when nothing was saved.
            MutableState selectedSection$delegate = (MutableState) RememberSaveableKt.rememberSaveable(sectionInputs, (Function0) sectionInit, $composer, 0);
            Object firstTabValue = $composer.rememberedValue();
            if (firstTabValue == empty) {
                firstTabValue = new FocusRequester();
                $composer.updateRememberedValue(firstTabValue);
            }
            // Two separate focus requesters are created: firstTabFocus for the first section tab and
            // languageFocus for the language choice, passed separately below.
            FocusRequester firstTabFocus = (FocusRequester) firstTabValue;
            Object languageFocusValue = $composer.rememberedValue();
            if (languageFocusValue == empty) {
                languageFocusValue = new FocusRequester();
                $composer.updateRememberedValue(languageFocusValue);
            }
            FocusRequester languageFocus = (FocusRequester) languageFocusValue;
            Object[] loadInputs = new Object[0];
            Object loadInit = $composer.rememberedValue();
            if (loadInit == empty) {
                loadInit = new StateInitializer((byte) 14);
                $composer.updateRememberedValue(loadInit);
            }
            MutableState firstLoadComplete$delegate = (MutableState) RememberSaveableKt.rememberSaveable(loadInputs, (Function0) loadInit, $composer, 0);
            // Recomputed on each pass; a change rebuilds the panel effect object.
            boolean isCompact = WindowInfo.isCompactWidth($composer);
            // The effect is rebuilt when the width class or the saveable flag object changes.
            // LaunchedEffect is keyed on Unit, so it launches once when the panel enters
            // composition, and a rebuilt effect does not relaunch it.
            boolean effectChanged = $composer.changed(isCompact) | $composer.changed(firstLoadComplete$delegate);
            Object panelEffect = $composer.rememberedValue();
            if (effectChanged || panelEffect == empty) {
                PanelEffect effect = new PanelEffect(isCompact, firstLoadComplete$delegate, languageFocus, firstTabFocus, null);
                $composer.updateRememberedValue(effect);
                panelEffect = effect;
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) panelEffect, $composer, 0);
            // Reads LocalContext, the Android context hosting this composition.
            Object context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity;
            // The context is not always an Activity. In that case the reset callback receives null.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            boolean resetChanged = $composer.changed(firstLoadComplete$delegate) | $composer.changedInstance(activity);
            Object resetAction = $composer.rememberedValue();
            if (resetChanged || resetAction == empty) {
                // Rebuilt when the activity instance or the first-load state object changes.
                resetAction = new ActivityCallback(activity, firstLoadComplete$delegate, (byte) 28);
                $composer.updateRememberedValue(resetAction);
            }
            Function0 onReset = (Function0) resetAction;
            boolean isTvApp = TvDetector.isTvApp($composer);
            // The 6 passed to SettingsTheme.wrap pre-fills its content slot. The lambda captures
            // everything computed above and keeps one instance through rememberComposableLambda.
            SettingsTheme.wrap(ComposableLambdaKt.rememberComposableLambda(607877075, true, new PanelContent(isTvApp, firstTabFocus, selectedSection$delegate, model, languageFocus, onReset, settings$delegate), $composer, 54), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart re-invokes with the original $changed.
            endRestartGroup.updateScope(new PanelRestart(model, $changed, (byte) 10));
        }
    }

    /**
     * Draws a full-width divider 1 dp tall in outlineColor, with padding around it. Its only input
     * is $changed, and callers pass 0, so the body runs on first composition or when the composer
     * does not allow skipping, and is skipped otherwise.
     */
    public static final void spacer(int $changed, Composer $composer) {
        $composer.startRestartGroup(1259361947);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            SpacerKt.Spacer(UiHelpers.background(SizeModifiers.height(SizeKt.fillMaxWidth(Builders.paddingWithDefaults(Modifier.Companion, 0.0F, 6.0F, 8.0F, 6.0F, 1), 1.0F), 1.0F), outlineColor, RectangleShapeKt.getRectangleShape()), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IntRestartLambda($changed, (byte) 6));
        }
    }

    public static final void toggleSetting(String label, boolean checked, Modifier modifier, Function1 onCheckedChange, Composer $composer, int $changed) {
        $composer.startRestartGroup(694696447);
        // Label, checked and onCheckedChange are always compared, and 0x180 pre-fills the modifier
        // slot so it never is. Checked changed gives 32, unchanged 16.
        int $changed2 = ($composer.changed(label) ? 4 : 2) | $changed | ($composer.changed(checked) ? 32 : 16) | 0x180 | ($composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        // 0x493 keeps force and the low bits of the four slots; 1170 (0x492) means label, checked
        // and callback unchanged.
        if ($composer.shouldExecute(($changed2 & 0x493) != 1170, $changed2 & 1)) {
            // Only the label slot is forwarded, and 0x30 pre-fills content. The card body captures
            // onCheckedChange and checked.
            settingsCard(label, ComposableLambdaKt.rememberComposableLambda(-1923859033, true, new ToggleContent(onCheckedChange, checked), $composer, 54), $composer, $changed2 & 0xe | 0x30);
            // After composing, the modifier is replaced, so a restart always re-invokes with
            // Modifier.
            modifier = Modifier.Companion;
        } else {
            $composer.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the label, the value, the modifier chosen above, the callback and
            // the original $changed.
            endRestartGroup.updateScope(new ToggleSettingRestart(label, checked, modifier2, onCheckedChange, $changed));
        }
    }

    /**
     * Maps an access mode to its localized label. "confirm", "password" and "pin" each have their
     * own string, and any other value falls back to the open label. Not restartable: it reads the
     * resource through the caller's composer. A null access throws NullPointerException from the
     * string switch.
     */
    public static final String accessLabel(String access, Composer $composer) {
        int resId;
        switch (access) {
            case "confirm":
                resId = R.string.access_confirm;
                break;
            case "password":
                resId = R.string.access_password;
                break;
            case "pin":
                resId = R.string.access_pin;
                break;
            default:
                resId = R.string.access_open;
                break;
        }
        // Resolved with the caller's composer, so the label follows the current resource
        // configuration.
        return StringResources_androidKt.stringResource(resId, $composer, 0);
    }
}
