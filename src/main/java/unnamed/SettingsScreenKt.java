package unnamed;

import android.app.Activity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalrinor.castbay.R;

import java.util.List;

/**
 * Settings screen composables. Each takes a composer and a $changed bit set whose 3-bit slots per
 * parameter, plus a force bit at 1, decide whether a pass can be skipped.
 */
public abstract class SettingsScreenKt {

    /**
     * ARGB white at partial alpha. 0x1F is 31 of 255 (about 12%) for surfaceColor, and 0x14 is 20
     * of 255 (about 8%) for outlineColor.
     */
    public static final long outlineColor;
    public static final long surfaceColor;

    public static final int $stable;

    static {
        $stable = 0;
        surfaceColor = ImageModels.color(0x1FFFFFFF);
        outlineColor = ImageModels.color(0x14FFFFFF);
    }

    /**
     * Shows the access mode choice, followed by a note for "pin" or "confirm", or the password
     * editor for "password".
     */
    public static final void accessSection(AppSettings settings, ReceiverViewModel model, RuntimeComposer $composer, int $changed) {
        $composer.startRestartGroup(-695149102);
        int $changed2;
        if (($changed & 6) == 0) {
            // Settings occupies bits 1–3 of $changed. Zero in bits 1–2 means the caller gave no
            // answer, so it is worked out here: 4 means changed and 2 means unchanged. Bit 8 from
            // the caller asks for an instance comparison instead of equals.
            $changed2 = $changed | ((($changed & 8) == 0 ? $composer.changed(settings) : $composer.changedInstance(settings)) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        int $changed3 = ($changed & 0x30) == 0
                ? $changed2 | ((($changed & 0x40) == 0 ? $composer.changed(model) : $composer.changedInstance(model)) ? 32 : 16)
                : $changed2;
        // The mask 0x13 keeps the force bit (1) and the low bit of the settings slot (0x2) and the
        // model slot (0x10). 18 (0x12) means both were reported unchanged and nothing forces a
        // run, so only then may the body be skipped.
        if ($composer.shouldExecute($changed3 & 1, ($changed3 & 0x13) != 18)) {
            Object revealState = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            // Remembered slots are matched by call order, so every
            // rememberedValue/updateRememberedValue pair must run in the same order on each pass.
            // Reordering or conditionally skipping one hands another block the wrong stored
            // object.
            if (revealState == empty) {
                revealState = Results.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(revealState);
            }
            SnapshotValue mutableState$iv = (MutableSnapshotValue) revealState;
            // While the password editor is open the choice shows "password" regardless of the saved mode
            String access = ((Boolean) mutableState$iv.getValue()).booleanValue() ? "password" : settings.accessMode;
            String accessLabel = StringResources.stringResource(R.string.setting_access, $composer);
            List accessOptions = AppSettings.accessOptions;
            OptionLabelLambda leading = new OptionLabelLambda((byte) 18);
            // Model's slot bits. 32 means changed; bit 0x40 asks for an instance check.
            int modelBits = $changed3 & 0x70;
            // The callback is rebuilt when model or settings is reported changed; otherwise the
            // same instance is reused, so choiceSetting can see an unchanged onSelect and skip.
            int invalid = (modelBits != 32 && (($changed3 & 0x40) == 0 || !$composer.changedInstance(model)) ? 0 : 1)
                    | (($changed3 & 0xe) != 4 && (($changed3 & 8) == 0 || !$composer.changedInstance(settings)) ? 0 : 1);
            Object onSelect = $composer.rememberedValue();
            if (invalid != 0 || onSelect == empty) {
                onSelect = new SelectionCallback(model, settings, mutableState$iv, (byte) 14);
                $composer.updateRememberedValue(onSelect);
            }
            choiceSetting(accessLabel, access, accessOptions, leading, null, (UnaryFunction) onSelect, $composer, 0, 16);
            // Dispatch is by hash, then confirmed with equals. A mode whose hash matches but whose
            // text differs falls into the same empty group as the default case.
            switch (access.hashCode()) {
                case 110997:
                    if (access.equals("pin")) {
                        $composer.startReplaceGroup(1976645703);
                        TextComposables.text(StringResources.stringResource(R.string.setting_pin_note, $composer), null, Palette.mutedColor, ComposeUtils.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
                        $composer.end(false);
                        break;
                    } else {
                        // Every non-matching branch opens and closes the same empty group key. The
                        // group structure then stays identical whichever unknown mode is active.
                        $composer.startReplaceGroup(1146813264);
                        $composer.end(false);
                        break;
                    }
                case 951117504:
                    if (access.equals("confirm")) {
                        $composer.startReplaceGroup(1976641579);
                        TextComposables.text(StringResources.stringResource(R.string.setting_confirm_note, $composer), null, Palette.mutedColor, ComposeUtils.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
                        $composer.end(false);
                        break;
                    } else {
                        $composer.startReplaceGroup(1146813264);
                        $composer.end(false);
                        break;
                    }
                case 1216985755:
                    if (access.equals("password")) {
                        $composer.startReplaceGroup(1976649986);
                        String password = settings.password;
                        // Only model matters here, since the callback captures model and the local
                        // reveal state but not settings.
                        int modelChanged = modelBits != 32 && (($changed3 & 0x40) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
                        Object onPasswordChange = $composer.rememberedValue();
                        if (modelChanged != 0 || onPasswordChange == empty) {
                            onPasswordChange = new PairCallback(model, mutableState$iv, (byte) 2);
                            $composer.updateRememberedValue(onPasswordChange);
                        }
                        passwordField(password, (UnaryFunction) onPasswordChange, $composer, 0);
                        $composer.end(false);
                        break;
                    } else {
                        $composer.startReplaceGroup(1146813264);
                        $composer.end(false);
                        break;
                    }
                default:
                    $composer.startReplaceGroup(1146813264);
                    $composer.end(false);
                    break;
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        // endRestartGroup returns null when nothing read during this pass can trigger a
        // recomposition; otherwise the block re-invokes with the original $changed.
        if (endRestartGroup != null) {
            endRestartGroup.block = new PairRestartLambda((byte) 8, $changed, settings, model);
        }
    }

    public static final void advancedSection(SectionScope $this$advancedSection, AppSettings settings, ReceiverViewModel model, ItemHolder languageHolder, NullaryFunction onReset, RuntimeComposer $composer, int $changed) {
        $composer.startRestartGroup(-1218082563);
        int $changed2;
        // The receiver takes slot 0 (0xe) and is never compared. Settings starts at 0x70, model at
        // 0x380, languageHolder at 0x1c00 and onReset at 0xe000.
        if (($changed & 0x30) == 0) {
            $changed2 = ((($changed & 0x40) == 0 ? $composer.changed(settings) : $composer.changedInstance(settings)) ? 32 : 16) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($changed & 0x180) == 0) {
            $changed2 |= (($changed & 0x200) == 0 ? $composer.changed(model) : $composer.changedInstance(model)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $changed2 |= $composer.changed(languageHolder) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $changed2 |= $composer.changedInstance(onReset) ? 16384 : 8192;
        }
        // 0x2491 checks the force bit and the low bit of the settings, model, languageHolder and
        // onReset slots. 9360 (0x2490) means all four were unchanged. The receiver slot (0xe) is
        // never examined.
        if ($composer.shouldExecute($changed2 & 1, ($changed2 & 0x2491) != 9360)) {
            String languageLabel = StringResources.stringResource(R.string.setting_language, $composer);
            String language = settings.language;
            List languageOptions = AppSettings.languageOptions;
            OptionLabelLambda leading = new OptionLabelLambda((byte) 20);
            UiModifier languageModifier = Labels.labelFor(languageHolder);
            int modelBits = $changed2 & 0x380;
            // onSelect here captures onReset and model, so either one changing rebuilds it. 16384
            // in the 0xe000 slot means onReset changed.
            int invalid = (($changed2 & 0xe000) == 16384 ? 1 : 0)
                    | (modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1);
            Object onLanguage = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            if (invalid != 0 || onLanguage == empty) {
                onLanguage = new PairCallback(model, onReset, (byte) 4);
                $composer.updateRememberedValue(onLanguage);
            }
            choiceSetting(languageLabel, language, languageOptions, leading, languageModifier, (UnaryFunction) onLanguage, $composer, 0, 0);
            $composer.startReplaceGroup(282155653);
            $composer.end(false);
            spacer(0, $composer);
            String errorReportsLabel = StringResources.stringResource(R.string.setting_error_reports, $composer);
            boolean errorReports = settings.errorReports;
            int errorModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onErrorReports = $composer.rememberedValue();
            if (errorModelChanged != 0 || onErrorReports == empty) {
                onErrorReports = new ModelSettingSetter(model, (byte) 15);
                $composer.updateRememberedValue(onErrorReports);
            }
            toggleSetting(errorReportsLabel, errorReports, null, (UnaryFunction) onErrorReports, $composer, 0);
            String errorReportsNote = StringResources.stringResource(R.string.setting_error_reports_note, $composer);
            long mutedColor = Palette.mutedColor;
            TextComposables.text(errorReportsNote, null, mutedColor, ComposeUtils.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            spacer(0, $composer);
            // This toggle reflects the model's registered flow, not a field of settings.
            SnapshotValue usageEnabled$delegate = FlowStates.collectAsState(model.registered, $composer);
            String usageLabel = StringResources.stringResource(R.string.setting_usage_stats, $composer);
            boolean usageEnabled = (Boolean) usageEnabled$delegate.getValue();
            int usageModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onUsage = $composer.rememberedValue();
            if (usageModelChanged != 0 || onUsage == empty) {
                onUsage = new ModelSettingSetter(model, (byte) 3);
                $composer.updateRememberedValue(onUsage);
            }
            toggleSetting(usageLabel, usageEnabled, null, (UnaryFunction) onUsage, $composer, 0);
            TextComposables.text(StringResources.stringResource(R.string.setting_usage_stats_note, $composer), null, mutedColor, ComposeUtils.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            spacer(0, $composer);
            Object resetState = $composer.rememberedValue();
            if (resetState == empty) {
                resetState = Results.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(resetState);
            }
            MutableSnapshotValue confirmReset = (MutableSnapshotValue) resetState;
            Boolean confirming = (Boolean) confirmReset.getValue();
            Object resetEffect = $composer.rememberedValue();
            if (resetEffect == empty) {
                resetEffect = new StateEffect(confirmReset, null, (byte) 3);
                $composer.updateRememberedValue(resetEffect);
            }
            // Relaunched whenever the confirming flag flips.
            Effects.launchedEffect((BinaryFunction) resetEffect, $composer, confirming);
            settingsCard(StringResources.stringResource(R.string.setting_reset, $composer), Effects.rememberComposableLambda(1931453525, new ResetContent(settings, model, onReset, confirmReset), $composer), $composer, 48);
            TextComposables.text(StringResources.stringResource(R.string.setting_reset_note, $composer), null, mutedColor, ComposeUtils.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AdvancedSectionRestart($this$advancedSection, settings, model, languageHolder, onReset, $changed, (byte) 1);
        }
    }

    /**
     * A labelled card holding a choice among options. In $default, bit 8 means leading is
     * defaulted and bit 16 means modifier is defaulted.
     */
    public static final void choiceSetting(String label, Object value, List options, OptionRenderer leading, UiModifier modifier, UnaryFunction onSelect, RuntimeComposer $composer, int $changed, int $default) {
        $composer.startRestartGroup(177499170);
        // Label and value are always compared here, whatever the caller put in their slots.
        int $changed3 = ($composer.changed(label) ? 4 : 2) | $changed | ($composer.changed(value) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $changed3 |= $composer.changed(options) ? 256 : 128;
        }
        int leadingBits;
        OptionRenderer leading2;
        // A defaulted leading renderer is swapped for a fixed lambda, so it is reported as
        // unchanged (1024) instead of being compared.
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
        UiModifier modifier2;
        if (modifierDefault != 0) {
            $changed5 = $changed4 | 0x6000;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $changed5 = $changed4 | ($composer.changed(modifier) ? 16384 : 8192);
        }
        int $changed6 = $changed5 | ($composer.changedInstance(onSelect) ? 131072 : 65536);
        // Mask 0x12493 keeps the force bit plus the low bit of all six parameter slots (label,
        // value, options, leading, modifier, onSelect). 74898 (0x12492) means every slot reported
        // unchanged.
        if ($composer.shouldExecute($changed6 & 1, (0x12493 & $changed6) != 74898)) {
            $composer.startDefaults();
            // When forced to run but the stored defaults are still valid, the defaults group is
            // skipped rather than recomputed. Clearing 0x1c00 makes the leading slot count as
            // uncertain for the rest of this pass.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $changed6 &= ~0x1c00;
                }
            } else {
                if (($default & 8) != 0) {
                    leading2 = new OptionLabelLambda((byte) 17);
                    $changed6 &= ~0x1c00;
                }
                if (modifierDefault != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
            }
            $composer.endDefaults();
            // 0x30 pre-fills settingsCard's content slot, so settingsCard never compares the
            // freshly remembered lambda. Under its 0x13 mask that slot reads as 0x10, i.e.
            // unchanged.
            settingsCard(label, Effects.rememberComposableLambda(1323317114, new ChoiceContent(value, options, leading2, modifier2, onSelect, (byte) 2), $composer), $composer, $changed6 & 0xe | 0x30);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChoiceSettingRestart(label, value, options, leading2, modifier2, onSelect, $changed, $default);
        }
    }

    public static final void tvSection(SectionScope $this$tvSection, AppSettings settings, ReceiverViewModel model, RuntimeComposer $composer, int $changed) {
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
        if ($composer.shouldExecute($changed2 & 1, ($changed2 & 0x91) != 144)) {
            String deviceName = settings.deviceName;
            int modelBits = $changed2 & 0x380;
            int nameModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onNameChange = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            if (nameModelChanged != 0 || onNameChange == empty) {
                onNameChange = new ModelSettingSetter(model, (byte) 4);
                $composer.updateRememberedValue(onNameChange);
            }
            deviceNameField(deviceName, null, (UnaryFunction) onNameChange, $composer, 0);
            String appendLabel = StringResources.stringResource(R.string.setting_append_tv_name, $composer);
            boolean appendTvName = settings.appendTvName;
            int appendModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onAppend = $composer.rememberedValue();
            if (appendModelChanged != 0 || onAppend == empty) {
                onAppend = new ModelSettingSetter(model, (byte) 5);
                $composer.updateRememberedValue(onAppend);
            }
            toggleSetting(appendLabel, appendTvName, null, (UnaryFunction) onAppend, $composer, 0);
            TextComposables.text(StringResources.stringResource(R.string.setting_append_tv_name_note, new Object[]{settings.tvNameLabel()}, $composer), null, Palette.mutedColor, ComposeUtils.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            spacer(0, $composer);
            String dlnaLabel = StringResources.stringResource(R.string.setting_dlna, $composer);
            boolean dlna = settings.dlna;
            int dlnaModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onDlna = $composer.rememberedValue();
            if (dlnaModelChanged != 0 || onDlna == empty) {
                onDlna = new ModelSettingSetter(model, (byte) 6);
                $composer.updateRememberedValue(onDlna);
            }
            toggleSetting(dlnaLabel, dlna, null, (UnaryFunction) onDlna, $composer, 0);
            spacer(0, $composer);
            AppSettingsCompanion companion = AppSettings.Companion;
            int shifted = $changed2 >> 3;
            // Shifting right by 3 moves the settings slot (0x70) to 0xe and the model slot (0x380)
            // to 0x70, matching accessSection's parameter order. For example, a changed model
            // reported as 0x100 becomes 0x20 (32), which is accessSection's "changed" value for
            // model. OR-ing in 0x40 makes accessSection compare model by instance.
            accessSection(settings, model, $composer, shifted & 0x70 | (shifted & 0xe | 0x40));
            spacer(0, $composer);
            String takeoverLabel = StringResources.stringResource(R.string.setting_takeover, $composer);
            // The boolean is mapped onto one of the two option strings. The setter receives the
            // chosen string, not a boolean.
            String takeover = settings.takeover ? "Let it take over" : "Refuse it";
            List takeoverOptions = Builders.listOf(new String[]{"Refuse it", "Let it take over"});
            OptionLabelLambda leading = new OptionLabelLambda((byte) 14);
            int takeoverModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onTakeover = $composer.rememberedValue();
            if (takeoverModelChanged != 0 || onTakeover == empty) {
                onTakeover = new ModelSettingSetter(model, (byte) 7);
                $composer.updateRememberedValue(onTakeover);
            }
            // 384 (0x180) pre-fills the options slot, so choiceSetting does not compare the list
            // rebuilt on every pass. $default 16 leaves the modifier to its default.
            choiceSetting(takeoverLabel, takeover, takeoverOptions, leading, null, (UnaryFunction) onTakeover, $composer, 384, 16);
            spacer(0, $composer);
            // Model's slot (0x380) shifted right 6 becomes devicesSection's first slot (0xe). 8
            // asks for an instance comparison.
            devicesSection(model, $composer, $changed2 >> 6 & 0xe | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRestart($this$tvSection, settings, model, $changed, (byte) 0);
        }
    }

    public static final void deviceNameField(String name, UiModifier modifier, UnaryFunction onValueChange, RuntimeComposer $composer, int $changed) {
        $composer.startRestartGroup(-1416726096);
        // The modifier parameter is never used in the body, so its slot is filled with 0x30 and
        // EmptyModifier is always passed on.
        int $changed2 = $changed | ($composer.changed(name) ? 4 : 2) | 0x30 | ($composer.changedInstance(onValueChange) ? 256 : 128);
        UiModifier modifier2;
        if ($composer.shouldExecute($changed2 & 1, ($changed2 & 0x93) != 146)) {
            String placeholder = StringResources.stringResource(R.string.setting_device_name, $composer);
            Object validator = $composer.rememberedValue();
            if (validator == ComposerDefaults.Empty) {
                validator = new ConstantLambda((byte) 3);
                $composer.updateRememberedValue(validator);
            }
            UnaryFunction validate = (UnaryFunction) validator;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // onValueChange moves from slot 0x380 to editorField's onDone slot (0x1c00) by
            // shifting left 3. The name slot stays at 0xe. 0x180 and 0x6000000 pre-fill the
            // validator and modifier slots. $default 240 (0x10|0x20|0x40|0x80) leaves secret,
            // func, trailing and onSubmit to editorField's defaults.
            editorField(name, placeholder, validate, onValueChange, false, null, null, null, companion, $composer, $changed2 << 3 & 0x1c00 | ($changed2 & 0xe | 0x180) | 0x6000000, 240);
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TripleLambda(name, modifier2, onValueChange, $changed, (byte) 8);
        }
    }

    /**
     * Per-device on/off choices, plus a card whose content receives the scanning and list state.
     */
    public static final void devicesSection(ReceiverViewModel model, RuntimeComposer $composer, int $changed) {
        $composer.startRestartGroup(-955610398);
        int $changed2;
        if (($changed & 6) == 0) {
            $changed2 = $changed | ((($changed & 8) == 0 ? $composer.changed(model) : $composer.changedInstance(model)) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        if ($composer.shouldExecute($changed2 & 1, ($changed2 & 3) != 2)) {
            Object devicesState = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            if (devicesState == empty) {
                // The device list is read from the manager once, when this state is first created.
                // Later changes in the manager's list are not picked up here; only the callbacks
                // holding this state replace it.
                devicesState = Results.mutableStateOf(model.airPlayManager.deviceList.snapshot());
                $composer.updateRememberedValue(devicesState);
            }
            SnapshotValue mutableState$iv$iv = (MutableSnapshotValue) devicesState;
            Object scanningState = $composer.rememberedValue();
            if (scanningState == empty) {
                scanningState = Results.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(scanningState);
            }
            MutableSnapshotValue scanning = (MutableSnapshotValue) scanningState;
            Boolean isScanning = (Boolean) scanning.getValue();
            Object scanEffect = $composer.rememberedValue();
            if (scanEffect == empty) {
                scanEffect = new StateEffect(scanning, null, (byte) 4);
                $composer.updateRememberedValue(scanEffect);
            }
            // Relaunched whenever the scanning flag flips.
            Effects.launchedEffect((BinaryFunction) scanEffect, $composer, isScanning);
            settingsCard(StringResources.stringResource(R.string.setting_devices, $composer), Effects.rememberComposableLambda(1635532858, new TripleLambda(model, mutableState$iv$iv, scanning, (byte) 7), $composer), $composer, 48);
            $composer.startReplaceGroup(781438844);
            // Remembered callbacks inside this loop are matched by position, not by entry. When
            // the list grows, shrinks or reorders, a slot can hold a callback built for another
            // entry. The changedInstance(entry) check rebuilds it in that case.
            for (DeviceEntry entry : (List<DeviceEntry>) mutableState$iv$iv.getValue()) {
                String name = entry.name;
                Boolean enabled = entry.enabled;
                // Options are listed as TRUE then FALSE, which fixes their display order.
                List listOf = Builders.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                OptionLabelLambda leading = new OptionLabelLambda((byte) 16);
                boolean invalid = (($changed2 & 0xe) == 4 || ($changed2 & 8) != 0 && $composer.changedInstance(model)) | $composer.changedInstance(entry);
                Object onSelect = $composer.rememberedValue();
                if (invalid || onSelect == empty) {
                    onSelect = new SelectionCallback(model, entry, mutableState$iv$iv, (byte) 13);
                    $composer.updateRememberedValue(onSelect);
                }
                choiceSetting(name, enabled, listOf, leading, null, (UnaryFunction) onSelect, $composer, 384, 16);
            }
            $composer.end(false);
            TextComposables.text(StringResources.stringResource(R.string.setting_devices_note, $composer), null, Palette.mutedColor, ComposeUtils.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModelRestartLambda(model, $changed, (byte) 2);
        }
    }

    public static final void videoSection(SectionScope $this$videoSection, AppSettings settings, ReceiverViewModel model, RuntimeComposer $composer, int $changed) {
        AirPlayManager airPlayManager = model.airPlayManager;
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
        if ($composer.shouldExecute($changed2 & 1, ($changed2 & 0x91) != 144)) {
            int settingsBits = $changed2 & 0x70;
            // Settings is compared with changed (equality) here, so an equal copy does not
            // re-resolve the Auto values.
            int settingsChanged = settingsBits != 32 && (($changed2 & 0x40) == 0 || !$composer.changed(settings)) ? 0 : 1;
            Object autoResolution = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            if (settingsChanged != 0 || autoResolution == empty) {
                // What the "Auto" resolution would resolve to, shown as a hint
                autoResolution = airPlayManager.resolve(AppSettings.copy$default(settings, null, false, "Auto", null, null, null, null, false, false, false, null, false, null,
                        false, null, 131063));
                $composer.updateRememberedValue(autoResolution);
            }
            // The resolved height gets a "p" suffix, so 1080 is shown as "1080p".
            String resolutionAuto = StringResources.stringResource(R.string.auto_with, new Object[]{((StreamConfig) autoResolution).height + "p"}, $composer);
            String resolutionLabel = StringResources.stringResource(R.string.setting_resolution, $composer);
            String resolution = settings.resolution;
            List resolutionOptions = AppSettings.resolutionOptions;
            AutoLabel resolutionLeading = new AutoLabel(resolutionAuto, (byte) 3);
            int modelBits = $changed2 & 0x380;
            int resolutionModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onResolution = $composer.rememberedValue();
            if (resolutionModelChanged != 0 || onResolution == empty) {
                onResolution = new ModelSettingSetter(model, (byte) 12);
                $composer.updateRememberedValue(onResolution);
            }
            choiceSetting(resolutionLabel, resolution, resolutionOptions, resolutionLeading, null, (UnaryFunction) onResolution, $composer, 0, 16);
            spacer(0, $composer);
            String frameRateAuto = StringResources.stringResource(R.string.auto_with,
                    new Object[]{StringResources.stringResource(R.string.frame_rate_fps,
                    new Object[]{UiHelpers.areEqual(AppSettings.copy$default(settings, null, false, null, "Auto", null, null, null, false, false, false, null,
                    false, null, false, null, 131055).frameRate, "30 FPS") ? 30 : 60}, $composer)}, $composer);
            String frameRateLabel = StringResources.stringResource(R.string.setting_frame_rate, $composer);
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
            choiceSetting(frameRateLabel, frameRate, frameRateOptions, frameRateLeading, null, (UnaryFunction) onFrameRate, $composer, 0, 16);
            spacer(0, $composer);
            int codecSettingsChanged = settingsBits != 32 && (($changed2 & 0x40) == 0 || !$composer.changed(settings)) ? 0 : 1;
            Object autoCodec = $composer.rememberedValue();
            if (codecSettingsChanged != 0 || autoCodec == empty) {
                autoCodec = airPlayManager.resolve(AppSettings.copy$default(settings, null, false, null, null, "Auto", null, null, false, false, false, null, false, null,
                        false, null, 131039));
                $composer.updateRememberedValue(autoCodec);
            }
            // The resolved hevc flag picks the label: true shows "H.265", false shows "H.264".
            String codecAuto = StringResources.stringResource(R.string.auto_with, new Object[]{((StreamConfig) autoCodec).hevc ? "H.265" : "H.264"}, $composer);
            String codecLabel = StringResources.stringResource(R.string.setting_codec, $composer);
            String codec = settings.codec;
            List codecOptions = AppSettings.codecOptions;
            AutoLabel codecLeading = new AutoLabel(codecAuto, (byte) 5);
            int codecModelChanged = modelBits == 256 || ($changed2 & 0x200) != 0 && $composer.changedInstance(model) ? 1 : 0;
            Object onCodec = $composer.rememberedValue();
            if (codecModelChanged != 0 || onCodec == empty) {
                onCodec = new ModelSettingSetter(model, (byte) 14);
                $composer.updateRememberedValue(onCodec);
            }
            choiceSetting(codecLabel, codec, codecOptions, codecLeading, null, (UnaryFunction) onCodec, $composer, 0, 16);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRestart($this$videoSection, settings, model, $changed, (byte) 2);
        }
    }

    /**
     * The validator is a reference to isValidPassword on AppSettings.Companion, remembered once.
     */
    public static final void passwordField(String password, UnaryFunction onPasswordChange, RuntimeComposer $composer, int $changed) {
        $composer.startRestartGroup(-919514839);
        int $changed2 = ($composer.changed(password) ? 4 : 2) | $changed | ($composer.changedInstance(onPasswordChange) ? 32 : 16);
        if ($composer.shouldExecute($changed2 & 1, ($changed2 & 0x13) != 18)) {
            String placeholder = StringResources.stringResource(R.string.setting_password_field, $composer);
            AppSettingsCompanion companion = AppSettings.Companion;
            Object validatorRef = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            if (validatorRef == empty) {
                FunctionRef isValidPassword = new FunctionRef(1, companion, AppSettingsCompanion.class, "isValidPassword", "isValidPassword(Ljava/lang/String;)Z", 0, (byte) 10);
                $composer.updateRememberedValue(isValidPassword);
                validatorRef = isValidPassword;
            }
            UnaryFunction validate = (UnaryFunction) (FunctionBase) validatorRef;
            Object valueFilter = $composer.rememberedValue();
            if (valueFilter == empty) {
                valueFilter = new ConstantLambda((byte) 6);
                $composer.updateRememberedValue(valueFilter);
            }
            UnaryFunction func = (UnaryFunction) valueFilter;
            ComposableContent trailing = FieldModifiers.passwordToggle;
            Object errorCheck = $composer.rememberedValue();
            if (errorCheck == empty) {
                errorCheck = new ConstantLambda((byte) 7);
                $composer.updateRememberedValue(errorCheck);
            }
            // Shifting left 6 moves onPasswordChange from slot 0x70 to the onDone slot 0x1c00.
            // 0xdb6000 (0x6000|0x30000|0x180000|0xc00000) pre-fills the secret, func, trailing and
            // onSubmit slots. $default 256 lets editorField supply the modifier.
            editorField(password, placeholder, validate, onPasswordChange, true, func, trailing, (UnaryFunction) errorCheck, null, $composer, $changed2 << 6 & 0x1c00 | ($changed2 & 0xe | 0xdb6000), 256);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DualLambda((byte) 19, $changed, password, onPasswordChange);
        }
    }

    public static final void displaySection(SectionScope $this$displaySection, AppSettings settings, ReceiverViewModel model, RuntimeComposer $composer, int $changed) {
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
        if ($composer.shouldExecute($changed2 & 1, ($changed2 & 0x91) != 144)) {
            String statsLabel = StringResources.stringResource(R.string.setting_stats, $composer);
            boolean stats = settings.stats;
            int modelBits = $changed2 & 0x380;
            int statsModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onStats = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            if (statsModelChanged != 0 || onStats == empty) {
                onStats = new ModelSettingSetter(model, (byte) 8);
                $composer.updateRememberedValue(onStats);
            }
            toggleSetting(statsLabel, stats, null, (UnaryFunction) onStats, $composer, 0);
            spacer(0, $composer);
            String lyricsLabel = StringResources.stringResource(R.string.setting_lyrics, $composer);
            boolean lyrics = settings.lyrics;
            int lyricsModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onLyrics = $composer.rememberedValue();
            if (lyricsModelChanged != 0 || onLyrics == empty) {
                onLyrics = new ModelSettingSetter(model, (byte) 9);
                $composer.updateRememberedValue(onLyrics);
            }
            toggleSetting(lyricsLabel, lyrics, null, (UnaryFunction) onLyrics, $composer, 0);
            String lyricsNote = StringResources.stringResource(R.string.setting_lyrics_note, $composer);
            long mutedColor = Palette.mutedColor;
            TextComposables.text(lyricsNote, null, mutedColor, ComposeUtils.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            spacer(0, $composer);
            String pictureLabel = StringResources.stringResource(R.string.setting_picture, $composer);
            String picture = settings.picture;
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
            choiceSetting(pictureLabel, picture, pictureOptions, null, null, (UnaryFunction) onPicture, $composer, 0, 24);
            spacer(0, $composer);
            String screenSaverLabel = StringResources.stringResource(R.string.setting_screen_saver, $composer);
            String screenSaver = settings.screenSaver;
            List screenSaverOptions = AppSettings.screenSaverOptions;
            int screenSaverModelChanged = modelBits != 256 && (($changed2 & 0x200) == 0 || !$composer.changedInstance(model)) ? 0 : 1;
            Object onScreenSaver = $composer.rememberedValue();
            if (screenSaverModelChanged != 0 || onScreenSaver == empty) {
                onScreenSaver = new ModelSettingSetter(model, (byte) 11);
                $composer.updateRememberedValue(onScreenSaver);
            }
            choiceSetting(screenSaverLabel, screenSaver, screenSaverOptions, null, null, (UnaryFunction) onScreenSaver, $composer, 0, 24);
            TextComposables.text(StringResources.stringResource(R.string.setting_screen_saver_note, $composer), null, mutedColor, ComposeUtils.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRestart($this$displaySection, settings, model, $changed, (byte) 1);
        }
    }

    /**
     * A text field followed by a save button. It keeps its own editable copy of initialText and
     * only hands text to onDone when it can be saved.
     */
    public static final void editorField(String initialText, String placeholder, UnaryFunction validate, UnaryFunction onDone, boolean secret, UnaryFunction func, OptionRenderer trailing, UnaryFunction onSubmit, UiModifier modifier, RuntimeComposer $composer, int $changed, int $default) {
        $composer.startRestartGroup(2018826414);
        int $changed3;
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
        // In $default, 0x10 marks secret, 0x20 func, 0x40 trailing, 0x80 onSubmit and 0x100
        // modifier as defaulted. Each defaulted slot is pre-filled so it is never compared.
        int secretDefault = $default & 0x10;
        if (secretDefault != 0) {
            $changed3 |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $changed3 |= $composer.changed(secret) ? 16384 : 8192;
        }
        int funcDefault = $default & 0x20;
        UnaryFunction func2;
        if (funcDefault != 0) {
            $changed3 |= 0x30000;
            func2 = func;
        } else {
            func2 = func;
            if (($changed & 0x30000) == 0) {
                $changed3 |= $composer.changedInstance(func) ? 131072 : 65536;
            }
        }
        int trailingDefault = $default & 0x40;
        OptionRenderer trailing2;
        if (trailingDefault != 0) {
            $changed3 |= 0x180000;
            trailing2 = trailing;
        } else {
            trailing2 = trailing;
            if (($changed & 0x180000) == 0) {
                $changed3 |= $composer.changedInstance(trailing) ? 1048576 : 524288;
            }
        }
        int submitDefault = $default & 0x80;
        UnaryFunction onSubmit2;
        if (submitDefault != 0) {
            $changed3 |= 0xc00000;
            onSubmit2 = onSubmit;
        } else {
            onSubmit2 = onSubmit;
            if (($changed & 0xc00000) == 0) {
                $changed3 |= $composer.changedInstance(onSubmit) ? 8388608 : 4194304;
            }
        }
        int modifierDefault = $default & 0x100;
        if (modifierDefault != 0) {
            $changed3 |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $changed3 |= $composer.changed(modifier) ? 67108864 : 33554432;
        }
        UiModifier modifier2;
        // 0x2492493 keeps the force bit and the low bit of all nine slots. 38347922 (0x2492492) is
        // the all-unchanged value.
        if ($composer.shouldExecute($changed3 & 1, ($changed3 & 0x2492493) != 38347922)) {
            secret = secretDefault != 0 ? false : secret;
            EmptyValue empty = ComposerDefaults.Empty;
            if (funcDefault != 0) {
                Object defaultFunc = $composer.rememberedValue();
                if (defaultFunc == empty) {
                    defaultFunc = new ConstantLambda((byte) 4);
                    $composer.updateRememberedValue(defaultFunc);
                }
                func2 = (UnaryFunction) defaultFunc;
            }
            if (trailingDefault != 0) {
                trailing2 = null;
            }
            if (submitDefault != 0) {
                Object defaultSubmit = $composer.rememberedValue();
                if (defaultSubmit == empty) {
                    defaultSubmit = new ConstantLambda((byte) 5);
                    $composer.updateRememberedValue(defaultSubmit);
                }
                onSubmit2 = (UnaryFunction) defaultSubmit;
            }
            UiModifier companion = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = companion;
            } else {
                modifier2 = modifier;
            }
            // The edit buffer is rebuilt only when the caller reports initialText as changed (slot
            // value 4). A new value arriving from outside therefore replaces whatever the user was
            // typing. An unchanged value keeps the edit in progress.
            int textChanged = ($changed3 & 0xe) == 4 ? 1 : 0;
            Object textState = $composer.rememberedValue();
            if (textChanged != 0 || textState == empty) {
                int length = initialText.length();
                // The cursor starts collapsed at the end of the text. For "abc" the range is (3,
                // 3).
                textState = Results.mutableStateOf(new FieldValue(initialText, StringResources.textRange(length, length), 4));
                $composer.updateRememberedValue(textState);
            }
            MutableSnapshotValue fieldValue = (MutableSnapshotValue) textState;
            FocusHandler focusHandler = (FocusHandler) $composer.consume(CompositionLocals.localFocusManager);
            KeyboardHandler keyboard = (KeyboardHandler) $composer.consume(CompositionLocals.localKeyboard);
            Object focusedState = $composer.rememberedValue();
            if (focusedState == empty) {
                focusedState = Results.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(focusedState);
            }
            MutableSnapshotValue focused = (MutableSnapshotValue) focusedState;
            Boolean isFocused = (Boolean) focused.getValue();
            boolean keyboardChanged = $composer.changed(keyboard);
            Object keyboardEffect = $composer.rememberedValue();
            if (keyboardChanged || keyboardEffect == empty) {
                keyboardEffect = new KeyboardEffect(keyboard, focused, null, (byte) 3);
                $composer.updateRememberedValue(keyboardEffect);
            }
            // Relaunched whenever focus flips.
            Effects.launchedEffect((BinaryFunction) keyboardEffect, $composer, isFocused);
            Object interactionValue = $composer.rememberedValue();
            if (interactionValue == empty) {
                interactionValue = new InteractionTracker();
                $composer.updateRememberedValue(interactionValue);
            }
            InteractionTracker interactions = (InteractionTracker) interactionValue;
            Object interactionEffect = $composer.rememberedValue();
            if (interactionEffect == empty) {
                interactionEffect = new InteractionEffect(interactions, focused, null, (byte) 1);
                $composer.updateRememberedValue(interactionEffect);
            }
            Effects.launchedEffect((BinaryFunction) interactionEffect, $composer, interactions);
            // A valid value that differs from the initial one
            boolean canSave;
            if ((Boolean) validate.invoke(((FieldValue) fieldValue.getValue()).annotated.text) && !UiHelpers.areEqual(((FieldValue) fieldValue.getValue()).annotated.text, initialText)) {
                canSave = true;
            } else {
                canSave = false;
            }
            // The submit action captures canSave, onDone, the keyboard, the text state and the
            // focus state, so it is rebuilt if any of them changes. 2048 in the 0x1c00 slot means
            // onDone changed.
            boolean submitChanged = ($changed3 & 0x1c00) == 2048 | $composer.changed(canSave) | $composer.changed(fieldValue) | $composer.changed(keyboard);
            Object submitAction = $composer.rememberedValue();
            if (submitChanged || submitAction == empty) {
                submitAction = new SubmitAction(canSave, onDone, keyboard, fieldValue, focused);
                $composer.updateRememberedValue(submitAction);
            }
            NullaryFunction onSave = (NullaryFunction) submitAction;
            VerticalAlignment centerVertically = LayoutNodes.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Layouts.rowArrangement, centerVertically, $composer, 48);
            long keyHash = $composer.compositeKeyHash;
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 gives 3.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = $composer.getCurrentCompositionLocalMap();
            UiModifier materialized = Layouts.materializeModifier($composer, companion);
            // A fresh node is created on first insertion; on later passes the existing node is
            // reused.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeConstructors.nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUtils.set(LayoutNodes.setMeasurePolicy, $composer, rowPolicy);
            ComposeUtils.set(LayoutNodes.setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHashInt;
            ComposeUtils.set(LayoutNodes.setKeyHash, $composer, keyHashValue);
            ComposeUtils.finishKeyHash($composer);
            ComposeUtils.set(LayoutNodes.setModifier, $composer, materialized);
            FieldValue currentValue = (FieldValue) fieldValue.getValue();
            ComposableContent trailingContent;
            // Both branches open a replace group, with keys differing by one, so adding or
            // removing trailing content swaps groups instead of shifting remembered slots.
            if (trailing2 == null) {
                $composer.startReplaceGroup(-1842016829);
                $composer.end(false);
                trailingContent = null;
            } else {
                $composer.startReplaceGroup(-1842016828);
                trailingContent = Effects.rememberComposableLambda(-71808664, new DualLambda(trailing2, fieldValue, (byte) 18), $composer);
                $composer.end(false);
            }
            boolean hasError = (Boolean) onSubmit2.invoke(((FieldValue) fieldValue.getValue()).annotated.text);
            boolean notFocused = !(Boolean) focused.getValue();
            TextTransform transform = secret ? new PasswordTransform() : TextTransforms.NONE;
            int keyboardType;
            if (secret) {
                keyboardType = 8;
            } else {
                keyboardType = 1;
            }
            KeyboardConfig keyboardOptions = new KeyboardConfig(keyboardType, 115);
            boolean onSaveChanged = $composer.changed(onSave);
            Object imeAction = $composer.rememberedValue();
            if (onSaveChanged || imeAction == empty) {
                imeAction = new KeyboardActionCallback(onSave, (byte) 2);
                $composer.updateRememberedValue(imeAction);
            }
            UnaryFunction onImeAction = (UnaryFunction) imeAction;
            KeyboardActionConfig keyboardActions = new KeyboardActionConfig(onImeAction, 62);
            UiModifier weighted = modifier2.then(new RowWeight(1.0F, true));
            Object focusCallback = $composer.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new FocusChangeCallback(focused, (byte) 19);
                $composer.updateRememberedValue(focusCallback);
            }
            UiModifier focusModifier = FieldModifiers.onFocusChanged(weighted, (UnaryFunction) focusCallback);
            boolean keyHandlerChanged = $composer.changed(fieldValue) | $composer.changedInstance(focusHandler);
            Object keyHandler = $composer.rememberedValue();
            if (keyHandlerChanged || keyHandler == empty) {
                keyHandler = new KeyEventHandler(focusHandler, fieldValue, focused, (byte) 1);
                $composer.updateRememberedValue(keyHandler);
            }
            UiModifier keyModifier = FieldModifiers.onKeyEvent(focusModifier, (UnaryFunction) keyHandler);
            boolean valueChangeChanged = ($changed3 & 0x70000) == 131072 | $composer.changed(fieldValue);
            Object valueChange = $composer.rememberedValue();
            if (valueChangeChanged || valueChange == empty) {
                valueChange = new PairCallback(func2, fieldValue, (byte) 3);
                $composer.updateRememberedValue(valueChange);
            }
            ComposeHelpers.textField(currentValue, (UnaryFunction) valueChange, keyModifier, false, notFocused, null, Effects.rememberComposableLambda(550435116, new PlaceholderContent(placeholder), $composer), trailingContent, hasError, transform, keyboardOptions,
                    keyboardActions, true, 0, 0, interactions, null, null, $composer, 1572864);
            Spacers.spacer($composer, Sizes.width(companion, 16.0F));
            String saveLabel = StringResources.stringResource(R.string.action_save, $composer);
            boolean saveFlag = !canSave;
            boolean clickChanged = $composer.changed(onSave);
            Object clickAction = $composer.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new ClickCallback(onSave, (byte) 1);
                $composer.updateRememberedValue(clickAction);
            }
            Buttons.primaryButton(saveLabel, null, saveFlag, false, (NullaryFunction) clickAction, $composer, 0, 10);
            // Closes the row node opened above.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new EditorFieldRestart(initialText, placeholder, validate, onDone, secret, func2, trailing2, onSubmit2, modifier2, $changed, $default);
        }
    }

    /**
     * On TV, a column with the title above the content. Elsewhere, a single row where the weighted
     * title takes the free width and the content sits at the end.
     */
    public static final void settingsCard(String title, ComposableContent content, RuntimeComposer $composer, int $changed) {
        NodeSetter setModifier = LayoutNodes.setModifier;
        NodeSetter setKeyHash = LayoutNodes.setKeyHash;
        NodeSetter setLocalMap = LayoutNodes.setLocalMap;
        NodeSetter setMeasurePolicy = LayoutNodes.setMeasurePolicy;
        $composer.startRestartGroup(90714022);
        int $changed2;
        if (($changed & 6) == 0) {
            $changed2 = $changed | ($composer.changed(title) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        int $changed3 = ($changed & 0x30) == 0 ? $changed2 | ($composer.changedInstance(content) ? 32 : 16) : $changed2;
        RestartScope endRestartGroup;
        CardRestart restart;
        if ($composer.shouldExecute($changed3 & 1, ($changed3 & 0x13) != 18)) {
            boolean isTv = TvDetector.isTvApp($composer);
            NodeFactory nodeFactory = NodeConstructors.nodeFactory;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            if (isTv) {
                // On TV the title sits above a scrollable content row
                $composer.startReplaceGroup(927101776);
                UiModifier columnModifier = Builders.paddingSymmetric(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, 6.0F, 1);
                ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Layouts.columnArrangement, LayoutNodes.startAlignment, $composer, 0);
                long keyHash = $composer.compositeKeyHash;
                int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
                LocalMap localMap = $composer.getCurrentCompositionLocalMap();
                UiModifier materialized = Layouts.materializeModifier($composer, columnModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, $composer, columnPolicy);
                ComposeUtils.set(setLocalMap, $composer, localMap);
                NodeUpdates.setKeyHash(keyHashInt, $composer, setKeyHash, $composer);
                ComposeUtils.set(setModifier, $composer, materialized);
                TextComposables.text(title, null, Palette.titleColor, ComposeUtils.sp(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                        $changed3 & 0xe | 0x6180, 0, 262122);
                Spacers.spacer($composer, Sizes.height(companion, 8.0F));
                UiModifier scrollModifier = Scrolling.scroll(Sizes.fillMaxWidth(companion, 1.0F), Scrolling.rememberScrollState($composer), false);
                BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutNodes.topStart, false);
                long boxKeyHash = $composer.compositeKeyHash;
                int boxKeyHashInt = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                LocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
                UiModifier boxMaterialized = Layouts.materializeModifier($composer, scrollModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, $composer, boxPolicy);
                ComposeUtils.set(setLocalMap, $composer, boxLocalMap);
                NodeUpdates.setKeyHash(boxKeyHashInt, $composer, setKeyHash, $composer);
                ComposeUtils.set(setModifier, $composer, boxMaterialized);
                // Content's slot (0x70) is shifted down to 0xe, its own first slot.
                content.invoke($composer, $changed3 >> 3 & 0xe);
                // Closes, in order, the box node, the column node and the TV replace group. This
                // branch returns early, so it must also end the restart group itself; the shared
                // tail below is never reached on TV.
                $composer.end(true);
                $composer.end(true);
                $composer.end(false);
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new CardRestart(title, content, $changed, (byte) 0);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }
            // An empty group with its own key keeps the non-TV path's group layout distinct from
            // the TV one.
            $composer.startReplaceGroup(927420828);
            $composer.end(false);
            UiModifier rowModifier = Builders.paddingSymmetric(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, 6.0F, 1);
            VerticalAlignment centerVertically = LayoutNodes.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Layouts.rowArrangement, centerVertically, $composer, 48);
            long keyHash = $composer.compositeKeyHash;
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = $composer.getCurrentCompositionLocalMap();
            UiModifier materialized = Layouts.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, $composer, rowPolicy);
            ComposeUtils.set(setLocalMap, $composer, localMap);
            NodeUpdates.setKeyHash(keyHashInt, $composer, setKeyHash, $composer);
            ComposeUtils.set(setModifier, $composer, materialized);
            long titleColor = Palette.titleColor;
            long titleSize = ComposeUtils.sp(18);
            TextComposables.text(title, new RowWeight(1.0F, true), titleColor, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    $changed3 & 0xe | 0x6180, 0, 262120);
            content.invoke($composer, $changed3 >> 3 & 0xe);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restart = new CardRestart(title, content, $changed, (byte) 1);
        endRestartGroup.block = restart;
    }

    public static final void menuButton(ComposableContent trailing, RuntimeComposer $composer, int $changed) {
        $composer.startRestartGroup(2023570979);
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            UiModifier cardModifier = Builders.padding(UiHelpers.background(UiHelpers.clip(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), Shapes.rounded(20.0F)), surfaceColor, ImageModels.rectangleShape), 24.0F, 10.0F, 16.0F, 10.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Layouts.columnArrangement, LayoutNodes.startAlignment, $composer, 0);
            long keyHash = $composer.compositeKeyHash;
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = $composer.getCurrentCompositionLocalMap();
            UiModifier materialized = Layouts.materializeModifier($composer, cardModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeConstructors.nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUtils.set(LayoutNodes.setMeasurePolicy, $composer, columnPolicy);
            ComposeUtils.set(LayoutNodes.setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHashInt;
            ComposeUtils.set(LayoutNodes.setKeyHash, $composer, keyHashValue);
            ComposeUtils.finishKeyHash($composer);
            ComposeUtils.set(LayoutNodes.setModifier, $composer, materialized);
            Integer contentChanged = 54;
            trailing.invoke(SectionScope.INSTANCE, $composer, contentChanged);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentRestart(trailing, $changed, (byte) 4);
        }
    }

    public static final void settingsPanel(ReceiverViewModel model, RuntimeComposer $composer, int $changed) {
        // Settings is collected as state, so every emission of model.settings recomposes the
        // panel.
        $composer.startRestartGroup(-650567849);
        int $changed2 = ($composer.changedInstance(model) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($changed2 & 1, ($changed2 & 3) != 2)) {
            MutableSnapshotValue settings$delegate = FlowStates.collectAsState(model.settings, $composer);
            // With no inputs, these saved values are never reset by a change of keys; they survive
            // recreation through the saveable registry.
            Object[] nameInputs = new Object[0];
            Object nameInit = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            if (nameInit == empty) {
                nameInit = new StateInitializer((byte) 13);
                $composer.updateRememberedValue(nameInit);
            }
            MutableSnapshotValue activeDeviceName$delegate = (MutableSnapshotValue) ComposeHelpers.rememberSaveable(nameInputs, (NullaryFunction) nameInit, $composer);
            Object itemValue = $composer.rememberedValue();
            if (itemValue == empty) {
                itemValue = new ItemHolder();
                $composer.updateRememberedValue(itemValue);
            }
            // Two separate holders are created; item and itemHolder are distinct objects passed
            // separately below.
            ItemHolder item = (ItemHolder) itemValue;
            Object holderValue = $composer.rememberedValue();
            if (holderValue == empty) {
                holderValue = new ItemHolder();
                $composer.updateRememberedValue(holderValue);
            }
            ItemHolder itemHolder = (ItemHolder) holderValue;
            Object[] loadInputs = new Object[0];
            Object loadInit = $composer.rememberedValue();
            if (loadInit == empty) {
                loadInit = new StateInitializer((byte) 14);
                $composer.updateRememberedValue(loadInit);
            }
            MutableSnapshotValue firstLoadComplete$delegate = (MutableSnapshotValue) ComposeHelpers.rememberSaveable(loadInputs, (NullaryFunction) loadInit, $composer);
            boolean isCompact = WindowInfo.isCompactWidth($composer);
            boolean effectChanged = $composer.changed(isCompact) | $composer.changed(firstLoadComplete$delegate);
            Object panelEffect = $composer.rememberedValue();
            if (effectChanged || panelEffect == empty) {
                PanelEffect effect = new PanelEffect(isCompact, firstLoadComplete$delegate, itemHolder, item, null);
                $composer.updateRememberedValue(effect);
                panelEffect = effect;
            }
            Effects.launchedEffect((BinaryFunction) panelEffect, $composer, UnitValue.INSTANCE);
            Object context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity;
            // The context is not always an Activity. In that case the back callback receives null.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            boolean backChanged = $composer.changed(firstLoadComplete$delegate) | $composer.changedInstance(activity);
            Object onBack = $composer.rememberedValue();
            if (backChanged || onBack == empty) {
                onBack = new ActivityCallback(activity, firstLoadComplete$delegate, (byte) 28);
                $composer.updateRememberedValue(onBack);
            }
            NullaryFunction onBackAction = (NullaryFunction) onBack;
            boolean isTvApp = TvDetector.isTvApp($composer);
            SettingsTheme.wrap(Effects.rememberComposableLambda(607877075, new PanelContent(isTvApp, item, activeDeviceName$delegate, model, itemHolder, onBackAction, settings$delegate), $composer), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PanelRestart(model, $changed, (byte) 10);
        }
    }

    public static final void spacer(int $changed, RuntimeComposer $composer) {
        $composer.startRestartGroup(1259361947);
        // Callers pass 0, so the second argument is false and the divider only re-runs when the
        // composer cannot skip.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            // A full-width divider 1 dp tall filled with outlineColor.
            Spacers.spacer($composer, UiHelpers.background(Sizes.height(Sizes.fillMaxWidth(Builders.paddingWithDefaults(EmptyModifier.INSTANCE, 0.0F, 6.0F, 8.0F, 6.0F, 1), 1.0F), 1.0F), outlineColor, ImageModels.rectangleShape));
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IntRestartLambda($changed, (byte) 6);
        }
    }

    public static final void toggleSetting(String label, boolean checked, UiModifier modifier, UnaryFunction onCheckedChange, RuntimeComposer $composer, int $changed) {
        $composer.startRestartGroup(694696447);
        // The modifier slot is pre-filled with 0x180 because the body never reads modifier. 0x493
        // checks the force bit and the label, checked and onCheckedChange slots; 1170 (0x492) is
        // all unchanged.
        int $changed2 = ($composer.changed(label) ? 4 : 2) | $changed | ($composer.changed(checked) ? 32 : 16) | 0x180 | ($composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        if ($composer.shouldExecute($changed2 & 1, ($changed2 & 0x493) != 1170)) {
            settingsCard(label, Effects.rememberComposableLambda(-1923859033, new ToggleContent(onCheckedChange, checked), $composer), $composer, $changed2 & 0xe | 0x30);
            // After composing, the modifier is replaced, so a restart always re-invokes with
            // EmptyModifier.
            modifier = EmptyModifier.INSTANCE;
        } else {
            $composer.skipToGroupEnd();
        }
        UiModifier modifier2 = modifier;
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleSettingRestart(label, checked, modifier2, onCheckedChange, $changed);
        }
    }

    /**
     * Any unrecognised mode falls back to the open label. A null access throws
     * NullPointerException from the string switch.
     */
    public static final String accessLabel(String access, RuntimeComposer $composer) {
        int name;
        switch (access) {
            case "confirm":
                name = R.string.access_confirm;
                break;
            case "password":
                name = R.string.access_password;
                break;
            case "pin":
                name = R.string.access_pin;
                break;
            default:
                name = R.string.access_open;
                break;
        }
        return StringResources.stringResource(name, $composer);
    }
}
