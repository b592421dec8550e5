/*
 * Draws the settings panel as one composable: a padded, full-size column holding a wrapping row of
 * section tabs above a scrolling column of the chosen section's controls. The selected section
 * lives in selectedSection as an ordinal. Each tab writes its own ordinal there on click, which
 * recomposes this content with the new section. Settings are read from their State inside the
 * controls block, and the model, languageFocus and onReset are only passed down to the section
 * composables.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The settings panel's body: a tab per section (the first takes the first focus) above the chosen
 * section's controls, scrolling.
 */
public final class PanelContent implements Function2 {
    public final boolean isTvApp;
    public final FocusRequester firstTabFocus;
    /**
     * Holds a SettingsSection ordinal that indexes SettingsSection.values(), so it must stay
     * within that range; tab clicks only ever write ordinals.
     */
    public final MutableState selectedSection;
    public final ReceiverViewModel model;
    public final FocusRequester languageFocus;
    public final Function0 onReset;
    public final State settings;

    public PanelContent(boolean isTvApp, FocusRequester firstTabFocus, MutableState selectedSection, ReceiverViewModel model, FocusRequester languageFocus, Function0 onReset, State settings) {
        this.isTvApp = isTvApp;
        this.firstTabFocus = firstTabFocus;
        this.selectedSection = selectedSection;
        this.model = model;
        this.languageFocus = languageFocus;
        this.onReset = onReset;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        int flags = (Integer) changedArg;
        // Skips the whole panel when Compose reports no change and the force bit (flags & 1) is
        // clear.
        if (!c.shouldExecute((flags & 3) != 2, flags & 1)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read once per composition, so the tab states and the chosen controls both use the same
        // section.
        int selected = (Integer) selectedSection.getValue();
        Function3 tabs = (scope, tabComposer, tabChanged) -> {
            Composer tc = (Composer) tabComposer;
            for (SettingsSection section : SettingsSection.values()) {
                String title = (String) new ComposeContentLambda((byte) 15).invoke(section, tc, 0);
                // Only the first section's tab takes firstTabFocus; every other tab gets a null
                // modifier.
                Modifier focus = section.ordinal() == 0 ? FocusRequesterModifierKt.focusRequester(Modifier.Companion, firstTabFocus) : null;
                // Passes true for every tab except the selected one.
                Buttons.primaryButton(title, focus, section.ordinal() != selected, false, () -> {
                    selectedSection.setValue(section.ordinal());
                    return Unit.INSTANCE;
                }, tc, 0, 8);
            }
            return Unit.INSTANCE;
        };
        Function3 controls = (scope, sectionComposer, sectionChanged) -> {
            Composer sc = (Composer) sectionComposer;
            AppSettings current = (AppSettings) settings.getValue();
            ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
            // The group key differs per section, so switching sections replaces the group's slots
            // instead of reusing the previous section's; with selected 2 the key is -2041436209.
            sc.startReplaceGroup(-2041436211 + selected);
            switch (SettingsSection.values()[selected]) {
                case CONNECTION:
                    SettingsScreenKt.tvSection(column, current, model, sc, 0);
                    break;
                case MIRRORING:
                    SettingsScreenKt.videoSection(column, current, model, sc, 0);
                    break;
                case PLAYBACK:
                    SettingsScreenKt.displaySection(column, current, model, sc, 0);
                    break;
                // Any section other than the three named ones gets advancedSection, which is the
                // only section given languageFocus and onReset.
                default:
                    SettingsScreenKt.advancedSection(column, current, model, languageFocus, onReset, sc, 0);
                    break;
            }
            sc.endReplaceGroup();
            return Unit.INSTANCE;
        };
        Function3 body = (scope, bodyComposer, bodyChanged) -> {
            Composer bc = (Composer) bodyComposer;
            // Integer.MAX_VALUE for both the item and line limits lets the tabs wrap onto as many
            // rows as they need.
            FlowLayoutKt.FlowRow(Modifier.Companion, Arrangement.INSTANCE.getStart(), Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getTop(), Integer.MAX_VALUE, Integer.MAX_VALUE, tabs, bc, 0, 0);
            // The scroll position is remembered, starting at 0.
            Modifier scrolling = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    ScrollKt.rememberScrollState(0, bc, 0, 1), true, null, false);
            ColumnKt.Column(scrolling, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), controls, bc, 0, 0);
            return Unit.INSTANCE;
        };
        // On TV apps the first padding is 48 instead of 16.
        Modifier panel = Builders.paddingSymmetric(UiHelpers.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                ColorKt.Color(0xFF101418), RectangleShapeKt.getRectangleShape()), isTvApp ? 48.0F : 16.0F, 24.0F, 0);
        ColumnKt.Column(panel, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), body, c, 0, 0);
        return Unit.INSTANCE;
    }
}
