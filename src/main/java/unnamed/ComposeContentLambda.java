package unnamed;

import com.jalrinor.castbay.R;

/**
 * Invoked by the UI runtime with three arguments. The kind byte picks the branch, and each branch
 * casts p0, p1 and p2 to the types it expects.
 */
public final class ComposeContentLambda implements TriFunction {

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
        EmptyLineMap emptyLines = EmptyLineMap.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        String label = null;
        // Change bit for an argument that differs from the last composition.
        int margin = 4;
        // Change bit for an argument that is the same as last time.
        int unchanged = 2;
        UnitResult state = UnitResult.INSTANCE;
        boolean authRequired = true;
        boolean hidden = false;
        switch (kind) {
            case 0: {
                ImageModel image = (ImageModel) p0;
                UiComposer composer = (UiComposer) p1;
                int i = (Integer) p2;
                // (i & 6) == 0 means the caller sent no change state for the image. It is worked
                // out here: 4 if it changed, 2 if not.
                if ((i & 6) == 0) {
                    i |= !((i & 8) == 0 ? composer.changed(image) : composer.changedInstance(image)) ? 2 : margin;
                }
                // Bit 1 together with the 0x13 mask lets the composer skip this content when
                // nothing has changed.
                if (composer.shouldRender(i & 1, (i & 0x13) == 18 ? false : authRequired)) {
                    // Each branch opens its own group key, so a null and a non-null image keep
                    // separate slots when the value flips.
                    if (image != null) {
                        composer.startGroup(1435562260);
                        Ranges.image(image, null, SizeModifiers.fullSize, 3, composer, i & 0xe | 0x61b0, 104);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1435811469);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 1: {
                LayoutScope $this$SubcomposeLayout = (LayoutScope) p0;
                MeasurableChild constraints = (MeasurableChild) p1;
                ConstraintsBox gestureLocation = (ConstraintsBox) p2;
                // Ten units of padding are converted to pixels once. The same value pads both
                // sides and offsets the placement.
                int topPaddingPx = $this$SubcomposeLayout.toPx(10.0F);
                // The child is measured against constraints adjusted by twice the padding, and the
                // reported width takes that back off. For example, 25px of padding and a
                // 300px-wide child give a 250px layout.
                PlacedChild placeable2 = constraints.measure(ConstraintsUtil.offset(topPaddingPx * 2, 0, gestureLocation.value));
                int placeable = placeable2.width - (topPaddingPx * 2);
                result = $this$SubcomposeLayout.layout(placeable, placeable2.height, emptyLines, new PlaceAction(placeable2, topPaddingPx, (byte) 1));
                break;
            }
            case 2: {
                LayoutScope $this$SubcomposeLayout2 = (LayoutScope) p0;
                MeasurableChild constraints2 = (MeasurableChild) p1;
                ConstraintsBox gestureLocation2 = (ConstraintsBox) p2;
                int topPaddingPx2 = $this$SubcomposeLayout2.toPx(10.0F);
                // This mirrors case 1 on the other axis. Twice the padding goes in the second
                // offset slot, and the reported height takes it back off.
                PlacedChild placeable3 = constraints2.measure(ConstraintsUtil.offset(0, topPaddingPx2 * 2, gestureLocation2.value));
                int placeable4 = placeable3.height - (topPaddingPx2 * 2);
                result = $this$SubcomposeLayout2.layout(placeable3.width, placeable4, emptyLines, new PlaceAction(placeable3, topPaddingPx2, (byte) 0));
                break;
            }
            case 3: {
                DialogScope $this$AlertDialog = (DialogScope) p0;
                UiComposer onCartNavClick = (UiComposer) p1;
                int onNavigateToDiscover = (Integer) p2;
                $this$AlertDialog.getClass();
                if (onCartNavClick.shouldRender(onNavigateToDiscover & 1, (onNavigateToDiscover & 0x11) != 16 ? true : hidden)) {
                    throw null;
                }
                onCartNavClick.skipToGroupEnd();
                result = state;
                break;
            }
            case 4: {
                SwatchEntry verdict = (SwatchEntry) p0;
                UiComposer composer = (UiComposer) p1;
                int onBack = (Integer) p2;
                // As in case 0: with no change state given, 4 is recorded if the swatch changed, 2
                // if it did not.
                if ((onBack & 6) == 0) {
                    onBack |= !composer.changed(verdict) ? 2 : margin;
                }
                if (composer.shouldRender(onBack & 1, (onBack & 0x13) != 18)) {
                    // A full-width bar of the row height, with vertical row padding, filled with
                    // the swatch's color.
                    Spacers.spacer(BackgroundHelpers.background(SizeModifiers.height(SizeModifiers.fillWidth(ListFactory.padSymmetric(modifier, 0.0F, Dimens.rowPadding, 1), 1.0F), Dimens.rowHeight), verdict.color, ShapeStyles.DEFAULT), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 5: {
                TopBarScope $this$TopAppBar = (TopBarScope) p0;
                UiComposer composer = (UiComposer) p1;
                int flags2 = (Integer) p2;
                $this$TopAppBar.getClass();
                if (composer.shouldRender(flags2 & 1, (flags2 & 0x11) != 16)) {
                    // outer row node: measure policy, locals, key hash, modifier
                    RowAlignment rowAlignment = DisplayAreaKind.Top;
                    RowPolicy labelColor = RowPolicies.create(LayoutHelpers.rowArrangement, rowAlignment, composer, 48);
                    long rowKeyHash = composer.compoundKeyHash;
                    // Folds the 64-bit key into an int by XOR-ing its halves. For example,
                    // 0x1_0000_0002 becomes 1 ^ 2 = 3.
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowModifier = LayoutHelpers.materialize(composer, modifier);
                    UiNodeType.DEFAULT.getClass();
                    // A node is created on the first composition and reused after that. The
                    // setters below must run in this order on either path.
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeConstructor nodeConstructor = NodeFactories.LAYOUT_NODE;
                    if (inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = DisplayAreaKind.SetMeasurePolicy;
                    LongUtils.setNodeValue(setMeasurePolicy, composer, labelColor);
                    NodeSetter setLocals = DisplayAreaKind.SetLocals;
                    LongUtils.setNodeValue(setLocals, composer, rowLocals);
                    Integer rowHashValue = rowHash;
                    NodeSetter setKeyHash = DisplayAreaKind.SetKeyHash;
                    LongUtils.setNodeValue(setKeyHash, composer, rowHashValue);
                    // Completes the key-hash step for the row node before its modifier is set.
                    LongUtils.finishKeyHash(composer);
                    NodeSetter setModifier = DisplayAreaKind.SetModifier;
                    LongUtils.setNodeValue(setModifier, composer, rowModifier);
                    // inner weighted column holding the two texts
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutHelpers.columnArrangement, DisplayAreaKind.ColumnAlignment, composer, 0);
                    long columnKeyHash = composer.compoundKeyHash;
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    LocalsMap columnLocals = composer.currentLocals();
                    // Weight 1 with fill set lets the text column take the row width left after
                    // any other children.
                    UiModifier columnModifier = LayoutHelpers.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    LongUtils.setNodeValue(setMeasurePolicy, composer, columnPolicy);
                    LongUtils.setNodeValue(setLocals, composer, columnLocals);
                    FloatHash.updateKeyHash(columnHash, composer, setKeyHash, composer);
                    LongUtils.setNodeValue(setModifier, composer, columnModifier);
                    String str3 = TextResources.get(R.string.help, composer);
                    long titleSize = LongUtils.sp(40);
                    WeightStyles fontFamily = WeightStyles.heading;
                    TextLabel.show(str3, null, Palette.primaryText, titleSize, fontFamily, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                            262058);
                    String str2 = TextResources.format(R.string.help_more,
                            new Object[]{StringHelpers.removePrefix("https://homepage.example", "https://")}, composer);
                    long fontSize = LongUtils.sp(16);
                    TextLabel.show(str2, null, Palette.secondaryText, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                            262122);
                    // These two calls close the column and then the row. They must stay paired
                    // with the two startNode calls above.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 6: {
                DialogScope $this$AlertDialog2 = (DialogScope) p0;
                UiComposer error2 = (UiComposer) p1;
                int flags4 = (Integer) p2;
                $this$AlertDialog2.getClass();
                if (error2.shouldRender(flags4 & 1, (flags4 & 0x11) != 16 ? true : hidden)) {
                    String str = TextResources.get(R.string.licenses_title, error2);
                    long fontSize2 = LongUtils.sp(36);
                    WeightStyles fontFamily = WeightStyles.heading;
                    long uri2 = Palette.primaryText;
                    TextLabel.show(str, null, uri2, fontSize2, fontFamily, null, 0L, null, null, 0L, 0, false, 0, 0, null, error2, 1597824, 0, 262058);
                    String str4 = TextResources.get(R.string.licenses_intro, error2);
                    long fontSize3 = LongUtils.sp(16);
                    // The intro text uses the title color at 60% alpha.
                    long faded = Palette.withAlpha(0.6F, uri2);
                    // 6 units of space above the intro and 12 below separate it from the title and
                    // the content that follows.
                    TextLabel.show(str4, ListFactory.padEach(EmptyModifier.INSTANCE, 0.0F, 6.0F, 0.0F, 12.0F, 5), faded, fontSize3, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, error2, 25008, 0, 262120);
                } else {
                    error2.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 7: {
                ButtonRowScope $this$CastPlayerButton = (ButtonRowScope) p0;
                UiComposer composer3 = (UiComposer) p1;
                int onLogin = (Integer) p2;
                $this$CastPlayerButton.getClass();
                if (composer3.shouldRender(onLogin & 1, (onLogin & 0x11) != 16 ? true : hidden)) {
                    String str5 = TextResources.get(R.string.show_wifi_name, composer3);
                    // With zero color and size, the label keeps its text defaults. Only the string
                    // differs between cases 7 to 12.
                    TextLabel.show(str5, null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 8: {
                ButtonRowScope $this$CastPlayerButton2 = (ButtonRowScope) p0;
                UiComposer composer4 = (UiComposer) p1;
                int onLogin2 = (Integer) p2;
                $this$CastPlayerButton2.getClass();
                if (composer4.shouldRender(onLogin2 & 1, (onLogin2 & 0x11) != 16 ? true : hidden)) {
                    String str6 = TextResources.get(R.string.action_stop, composer4);
                    TextLabel.show(str6, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 9: {
                ButtonRowScope $this$CastPlayerButton3 = (ButtonRowScope) p0;
                UiComposer onNavigateBack = (UiComposer) p1;
                int onNavigateToDiscover3 = (Integer) p2;
                $this$CastPlayerButton3.getClass();
                if (onNavigateBack.shouldRender(onNavigateToDiscover3 & 1, (onNavigateToDiscover3 & 0x11) != 16 ? true : hidden)) {
                    String str7 = TextResources.get(R.string.action_stop, onNavigateBack);
                    // Cases 9 to 12 share this 20sp size and differ only in the label string.
                    long ld = LongUtils.sp(20);
                    TextLabel.show(str7, null, 0L, ld, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, onNavigateBack, 24576, 0, 262126);
                } else {
                    onNavigateBack.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 10: {
                ButtonRowScope $this$CastPlayerButton4 = (ButtonRowScope) p0;
                UiComposer onCartNavClick3 = (UiComposer) p1;
                int composer5 = (Integer) p2;
                $this$CastPlayerButton4.getClass();
                if (onCartNavClick3.shouldRender(composer5 & 1, (composer5 & 0x11) != 16 ? true : hidden)) {
                    String str8 = TextResources.get(R.string.action_stop, onCartNavClick3);
                    long ld2 = LongUtils.sp(20);
                    TextLabel.show(str8, null, 0L, ld2, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, onCartNavClick3, 24576, 0, 262126);
                } else {
                    onCartNavClick3.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 11: {
                ButtonRowScope $this$CastPlayerButton5 = (ButtonRowScope) p0;
                UiComposer cronetClient = (UiComposer) p1;
                int onLogin3 = (Integer) p2;
                $this$CastPlayerButton5.getClass();
                if (cronetClient.shouldRender(onLogin3 & 1, (onLogin3 & 0x11) != 16 ? true : hidden)) {
                    String str9 = TextResources.get(R.string.action_start, cronetClient);
                    long ld4 = LongUtils.sp(20);
                    TextLabel.show(str9, null, 0L, ld4, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, cronetClient, 24576, 0, 262126);
                } else {
                    cronetClient.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 12: {
                ButtonRowScope $this$CastPlayerButton6 = (ButtonRowScope) p0;
                UiComposer composer6 = (UiComposer) p1;
                int onNavigateBack2 = (Integer) p2;
                $this$CastPlayerButton6.getClass();
                if (composer6.shouldRender(onNavigateBack2 & 1, (onNavigateBack2 & 0x11) != 16 ? true : hidden)) {
                    String str10 = TextResources.get(R.string.action_retry, composer6);
                    long ld3 = LongUtils.sp(20);
                    TextLabel.show(str10, null, 0L, ld3, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer6, 24576, 0, 262126);
                } else {
                    composer6.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 13: {
                String pw = (String) p0;
                UiComposer $this$OutlinedTextField_u2dDanDjDw = (UiComposer) p1;
                int i = (Integer) p2;
                pw.getClass();
                // The password itself is the tracked argument here: 4 is recorded if it changed, 2
                // if not.
                if ((i & 6) == 0) {
                    i |= $this$OutlinedTextField_u2dDanDjDw.changed(pw) ? 4 : unchanged;
                }
                if ($this$OutlinedTextField_u2dDanDjDw.shouldRender(i & 1, (i & 0x13) != 18)) {
                    PasswordCheck rules = PasswordField.CHECK;
                    String message;
                    // A short password shows a message formatted with 4. A password that passes
                    // the check shows the help text instead. Each branch has its own group key.
                    if (!PasswordCheck.isLongEnough(pw)) {
                        $this$OutlinedTextField_u2dDanDjDw.startGroup(1560472901);
                        message = TextResources.format(R.string.setting_password_too_short, new Object[]{Integer.valueOf(4)}, $this$OutlinedTextField_u2dDanDjDw);
                        $this$OutlinedTextField_u2dDanDjDw.endGroup(false);
                    } else {
                        message = LongHash.groupedString($this$OutlinedTextField_u2dDanDjDw, 1560476410, R.string.setting_password_help, $this$OutlinedTextField_u2dDanDjDw, false);
                    }
                    TextLabel.show(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$OutlinedTextField_u2dDanDjDw, 0, 0, 262142);
                } else {
                    $this$OutlinedTextField_u2dDanDjDw.skipToGroupEnd();
                }
                result = state;
                break;
            }
            case 14: {
                String mode = (String) p0;
                UiComposer or = (UiComposer) p1;
                mode.getClass();
                or.startGroup(432907914);
                // Only the exact text "Let it take over" picks the allow string. Any other mode,
                // including an empty one, shows the refuse string.
                String c = TextResources.get(mode.equals("Let it take over") ? R.string.setting_takeover_allow : R.string.setting_takeover_refuse, or);
                or.endGroup(false);
                result = c;
                break;
            }
            case 15: {
                SettingsSection normal = (SettingsSection) p0;
                UiComposer dropdownMenu = (UiComposer) p1;
                normal.getClass();
                dropdownMenu.startGroup(-64765524);
                int ordinal = normal.ordinal();
                // Ordinals 0 to 3 map to the connection, mirroring, playback and general section
                // titles in that order.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Any other ordinal goes to noMatchingBranch and leaves the result
                                // null. It breaks out before the group is closed.
                                ErrorHelpers.noMatchingBranch();
                                result = label;
                                break;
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
                String connection = TextResources.get(ordinal, dropdownMenu);
                dropdownMenu.endGroup(false);
                result = connection;
                break;
            }
            case 16: {
                boolean confirm = ((Boolean) p0).booleanValue();
                UiComposer onDeleteAllData = (UiComposer) p1;
                onDeleteAllData.startGroup(1541333482);
                String c2 = TextResources.get(confirm ? R.string.device_allow : R.string.device_block, onDeleteAllData);
                onDeleteAllData.endGroup(false);
                result = c2;
                break;
            }
            case 17: {
                Object value = p0;
                UiComposer composer7 = (UiComposer) p1;
                composer7.startGroup(-1233619481);
                // String.valueOf turns a null value into the text "null" rather than throwing.
                String y = LongUtils.displayText(String.valueOf(value), composer7);
                composer7.endGroup(false);
                result = y;
                break;
            }
            case 18: {
                String value2 = (String) p0;
                UiComposer composer8 = (UiComposer) p1;
                value2.getClass();
                composer8.startGroup(1814131853);
                String access = SettingsScreenKt.accessLabel(value2, composer8);
                composer8.endGroup(false);
                result = access;
                break;
            }
            case 19: {
                boolean enabled2 = ((Boolean) p0).booleanValue();
                UiComposer name2 = (UiComposer) p1;
                name2.startGroup(-1460112238);
                String byteLength = TextResources.get(enabled2 ? R.string.on : R.string.off, name2);
                name2.endGroup(false);
                result = byteLength;
                break;
            }
            default: {
                String str2 = (String) p0;
                UiComposer $this$LanguagePickerDialog = (UiComposer) p1;
                str2.getClass();
                $this$LanguagePickerDialog.startGroup(-1391763358);
                // "zh" and "en" are shown by their own names, which need no lookup. Any other code
                // shows the system-language string.
                String str3 = "zh";
                String long2 = "en";
                if (str2.equals(str3)) {
                    $this$LanguagePickerDialog.startGroup(1592797332);
                    $this$LanguagePickerDialog.endGroup(false);
                    result = "中文";
                } else if (str2.equals(long2)) {
                    $this$LanguagePickerDialog.startGroup(1653099493);
                    $this$LanguagePickerDialog.endGroup(false);
                    result = "English";
                } else {
                    result = LongHash.groupedString($this$LanguagePickerDialog, -1749752790, R.string.language_system, $this$LanguagePickerDialog, false);
                }
                // Closes the outer group opened for every code, after whichever inner branch ran.
                $this$LanguagePickerDialog.endGroup(false);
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
