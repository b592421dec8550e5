/*
 * Compose screens for a media receiver, built on the Composer directly. They cover status screens
 * for the connecting, connected, streaming, disconnected, error and advertising-only states; a
 * music screen with cover, lyrics, seek bar and controls; a video screen that hosts the player in
 * an AndroidView; a mirroring screen; an artwork backdrop; a stats overlay; and a device info
 * panel. receiverScreen is the entry point: it collects the view model's uiState and sends a
 * Streaming session with video, audio or mirroring to videoScreen, musicScreen or mirroringScreen
 * under shared overlays, while any other state goes to ReceiverTheme and StateRouterLambda. Every
 * composable opens a restart group, folds its arguments into a dirty bit set, runs or skips its
 * body, then registers a restart lambda. Remembered values are matched by call position, so the
 * order of rememberedValue calls in each body must stay fixed.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.ColorKt;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.os.SystemClock;
import android.view.View;
import android.graphics.Shader;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalrinor.castbay.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

/**
 * The class has only static members and, being abstract, is never instantiated. Every composable
 * here takes the Composer and a changed bit set last. Each parameter has a 3-bit slot starting at
 * bit 1: 2 in a slot means the argument equals the previous one, 4 means it differs, 6 means
 * static, and 8 is an extra flag. Bit 0 asks for the body to run regardless. A trailing defaults
 * mask, where present, has the bit for parameter n set when that parameter should take its default
 * value.
 */
public abstract class CastScreensKt {
    public static final long errorColor = ColorKt.Color(4294919482L);
    /**
     * Static composition local, so reads of it are not tracked one by one and providing a new
     * value recomposes everything under the provider. actionButton reads it as the minimum button
     * width. The ButtonMinWidthDefault factory supplies the value only when no provides call sits
     * above the reader. crashReportCard and wideButtonPanel are the two providers in this class.
     */
    public static final ProvidableCompositionLocal localButtonMinWidth;
    public static final ProvidableCompositionLocal secondaryLocal;
    /**
     * Side length of the rewind, previous, next and fast-forward buttons in playbackControls. The
     * play/pause button uses playButtonSize instead, so it is the largest control in the row.
     */
    public static final float mediaButtonSize;
    /**
     * Upper bound in coverSize. coverSize's result sizes the music cover box and is also passed to
     * SessionLine in receiverScreen's audio layout, so changing this value moves both.
     */
    public static final float maxCoverSize;
    /**
     * Counted twice, once above and once below, when coverSize limits the cover by screen height.
     * Scaled by 0.8, giving 80, it is also the top inset of musicScreen's content row on compact
     * screens.
     */
    public static final float verticalMargin;
    /**
     * Colour of the slider while it is unfocused (the first sliderColors colour switches to white
     * on focus), the second sliderColors colour, and the filled part of the passive progress bar
     * in musicScreen.
     */
    public static final long progressColor;
    /**
     * White at 85% alpha. musicScreen draws the artist line with it, one step brighter than the
     * album and time labels.
     */
    public static final long secondaryTextColor;
    /**
     * White at 60% alpha. Used for the album line and for both time labels under the seek bar in
     * musicScreen.
     */
    public static final long tertiaryTextColor;
    /**
     * Used only for the play/pause mediaButton. With mediaButton's default icon scale of 0.42, its
     * icon is 80 * 0.42 = 33.6.
     */
    public static final float playButtonSize;
    /**
     * lyricsView and musicScreen's empty lyrics box both size themselves as lyricLineHeight * 2 *
     * contextLines + activeLyricLineHeight + 4. With contextLines 2 that is 36 * 4 + 42 + 4 = 190;
     * with 1 it is 118; with 0 it is 46.
     */
    public static final float lyricLineHeight;
    public static final float activeLyricLineHeight;

    static {
        // The initialiser reads Palette.white for the text colours, so the JVM initialises Palette
        // before secondaryTextColor and tertiaryTextColor are computed. Both composition locals
        // are created first and depend only on their default factories.
        Function0 buttonWidthDefault = new ButtonMinWidthDefault((byte) 29);
        localButtonMinWidth = CompositionLocalKt.staticCompositionLocalOf(buttonWidthDefault);
        SecondaryDefault secondaryDefault = new SecondaryDefault((byte) 0);
        secondaryLocal = CompositionLocalKt.staticCompositionLocalOf(secondaryDefault);
        mediaButtonSize = 60.0F;
        maxCoverSize = 400.0F;
        verticalMargin = 100.0F;
        progressColor = ColorKt.Color(4288973813L);
        long white = Palette.white;
        // withAlpha takes the alpha first and the colour second. The 0.85 and 0.6 steps make the
        // artist line brighter than the album line and the time labels.
        secondaryTextColor = Colors.withAlpha(0.85F, white);
        tertiaryTextColor = Colors.withAlpha(0.6F, white);
        playButtonSize = 80.0F;
        lyricLineHeight = 36.0F;
        activeLyricLineHeight = 42.0F;
    }

    /**
     * Returns a modifier tied to one remembered focus requester. The InitialFocusEffect effect is rebuilt
     * when the FocusMode.autoFocus value changes, so it always sees the current flag.
     */
    public static final Modifier initialFocusModifier(Composer composer) {
        // First remembered slot of this call: one FocusRequester per call site, created on the
        // first composition and kept for as long as the call stays in composition.
        Object cachedRequester = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (cachedRequester == empty) {
            cachedRequester = new FocusRequester();
            composer.updateRememberedValue(cachedRequester);
        }
        FocusRequester focusRequester = (FocusRequester) cachedRequester;
        // FocusMode.autoFocus is read on every composition. composer.changed(autoFocus) compares
        // it with the value stored in this call's slot the previous time, and a difference
        // rebuilds the effect block.
        boolean autoFocus = FocusMode.autoFocus(composer);
        boolean autoFocusChanged = composer.changed(autoFocus);
        Object cachedEffect = composer.rememberedValue();
        if (autoFocusChanged || cachedEffect == empty) {
            cachedEffect = new InitialFocusEffect(autoFocus, focusRequester, null, (byte) 0);
            composer.updateRememberedValue(cachedEffect);
        }
        // LaunchedEffect is keyed by focusRequester alone. Its coroutine starts when that key is
        // first seen or changes, and the block in use is the one given at that start.
        EffectsKt.LaunchedEffect(focusRequester, (Function2) cachedEffect, composer, 0);
        // The returned modifier attaches the same requester. Callers here place it on a Button,
        // which is focusable, so the effect's focus request has a node to land on.
        return FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusRequester);
    }

    /**
     * Fixed arguments for UiHelpers.basicMarquee, with Integer.MAX_VALUE as the first count.
     * Title, artist, album and both infoRow texts use this; the active lyric line calls
     * basicMarquee directly with different arguments.
     */
    public static final Modifier marquee(Modifier modifier) {
        return UiHelpers.basicMarquee(modifier, Integer.MAX_VALUE, 2000, 40.0F, 18);
    }

    /**
     * Cover side is min(maxCoverSize, screenHeightDp - 2 * verticalMargin, 0.3 * screenWidthDp).
     * For a 960 by 540 dp screen: height limit 540 - 200 = 340, width limit 288, result 288. For
     * 1920 by 1080 dp: 880 and 576, capped to 400.
     */
    public static final float coverSize(Composer composer) {
        // Consuming LocalConfiguration subscribes the calling composable to configuration changes,
        // so a rotation or resize recomposes it with a new cover size.
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Float maxSize = Float.valueOf(maxCoverSize);
        float availableHeight = configuration.screenHeightDp - verticalMargin * 2.0F;
        Float heightLimit = Float.valueOf(availableHeight);
        float widthShare = configuration.screenWidthDp * 0.3F;
        Float widthLimit = Float.valueOf(widthShare);
        // Keeps the smaller of the two screen limits by Float's compareTo; the next line does the
        // same against maxCoverSize.
        if (heightLimit.compareTo(widthLimit) > 0) {
            heightLimit = widthLimit;
        }
        return (maxSize.compareTo(heightLimit) > 0 ? heightLimit : maxSize).floatValue();
    }

    /**
     * Full-size column centred both ways with 32 padding. It holds a 26 sp white title, a gray
     * detail line, and a start Button that takes initial focus and calls onClick.
     */
    public static final void advertisingOnlyScreen(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1278106738);
        // onClick fills slot 0. changedInstance compares by identity, so a new lambda object gives
        // 4 and the same object gives 2. The caller's changed is ORed in first.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        // (dirty & 3) != 2 is false only when slot 0 reads 2 and bit 0 is clear. shouldExecute
        // then lets the composer skip, and skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifier = Builders.padding(SizeModifiers.fullSize, 32.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // 54 is 6 in slot 0 plus 48 in slot 1, marking the arrangement and alignment arguments
            // as static.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            long compoundKey = composer.getCompositeKeyHashCode();
            // The 64-bit composite key is folded to an int by XORing its high and low halves, the
            // form the node's composite-key-hash setter takes. Every layout block in this class
            // repeats this step.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // A new layout node is created only while the composer is inserting. On later
            // compositions the existing node is reused, and the setters below only update it when
            // a value differs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, resolved composition locals, key
            // hash, then the modifier. Every inline Row, Column and Box in this class follows the
            // same sequence.
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // getSp(26) packs 26 sp into the long TextUnit that TextComposables.text takes.
            // Passing 0L instead, as the detail line does, leaves the helper's default size.
            TextComposables.text(StringResources_androidKt.stringResource(R.string.advertising_only_title, composer, 0), null, Palette.white, TextUnitKt.getSp(26), null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 16.0F), composer, 0);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.advertising_only_detail, composer, 0), null, Palette.gray, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 24.0F), composer, 0);
            // 0x30000000 marks slot 9, the content lambda, as static, since
            // StatusButtons.startLabel is a shared instance. dirty & 0xe forwards onClick's
            // comparison. Default mask 508 sets bits 2 to 8, so enabled, shape, colors, elevation,
            // border, contentPadding and interactionSource take Button's defaults instead of the
            // null and false passed.
            ButtonKt.Button(onClick, initialFocusModifier(composer), false, null, null, null, null, null, null, (Function3) StatusButtons.startLabel, composer,
                    dirty & 0xe | 0x30000000, 508);
            // Closes the column node started above. Each startReusableNode needs exactly one
            // endNode, or later children attach to the wrong parent.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read observable state. The lambda
        // given to updateScope reruns this function with the same arguments and original flags
        // when that state changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OneClickScreenRestart(onClick, changed, (byte) 1));
        }
    }

    /**
     * Music playback screen. A full-size black box holds the artwork backdrop and a row: the cover
     * box on the left, and on the right a column with title, artist, album, lyrics, a seek slider
     * or progress bar, time labels and playbackControls. The shown position comes from
     * track.positionAt with a remembered clock, or from the slider while it is being dragged.
     */
    public static final void musicScreen(TrackInfo track, Function1 onRemoteControl, Function1 onSkip, boolean trackButtons, Function1 onSeek,
            Lyrics lyrics, boolean lyricsEnabled, boolean lyricsMissing, Modifier playButtonModifier, Composer composer, int changed) {
        // Read once up front. The seek range, the time labels, the progress lambda and the
        // backdrop all use these locals.
        double duration = track.duration;
        byte[] artwork = track.artwork;
        composer.startRestartGroup(1510234145);
        // Nine parameters, nine slots, each 2 for same or 4 for different, shifted three bits per
        // parameter. track is 2 or 4 at shift 0, and playButtonModifier ends at 33554432 or
        // 67108864 (2 or 4 shifted left 24). The caller's changed is ORed in, so flags it set,
        // such as the 8 in the lyrics slot, survive.
        int dirty = changed | (composer.changedInstance(track) ? 4 : 2) | (composer.changedInstance(onRemoteControl) ? 32 : 16)
                | (composer.changedInstance(onSkip) ? 256 : 128) | (composer.changed(trackButtons) ? 2048 : 1024)
                | (composer.changedInstance(onSeek) ? 16384 : 8192) | (composer.changedInstance(lyrics) ? 131072 : 65536)
                | (composer.changed(lyricsEnabled) ? 1048576 : 524288) | (composer.changed(lyricsMissing) ? 8388608 : 4194304)
                | (composer.changed(playButtonModifier) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 plus the low bit of each of the nine slots. The masked value
        // equals 38347922 (0x2492492) only when every slot reads 2, and then composer.skipToGroupEnd() runs
        // instead of the body.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // The decoded cover is cached under composer.changed(artwork). For a byte array that
            // compares by reference, so a new array holding the same bytes is decoded again.
            boolean artworkChanged = composer.changed(artwork);
            Object cachedCover = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (artworkChanged || cachedCover == empty) {
                Bitmap bitmap;
                // decodeByteArray returns null for bytes it cannot decode. That case and null
                // artwork both leave cover null, which later shows the note glyph instead of an
                // image.
                if (artwork != null && (bitmap = BitmapFactory.decodeByteArray(artwork, 0, artwork.length)) != null) {
                    cachedCover = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                } else {
                    cachedCover = null;
                }
                composer.updateRememberedValue(cachedCover);
            }
            ImageBitmap cover = (ImageBitmap) cachedCover;
            // Remembered once with no key: the clock is made at first composition and keeps its
            // start across track changes. Both the lyric position and the slider position come
            // from track.positionAt(clock.now()).
            Object cachedClock = composer.rememberedValue();
            if (cachedClock == empty) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                TrackClock newClock = new TrackClock(elapsedRealtime);
                composer.updateRememberedValue(newClock);
                cachedClock = newClock;
            }
            TrackClock clock = (TrackClock) cachedClock;
            Boolean hasLyrics = lyrics != null;
            // When the lyrics slot already reads 4 (131072), the flag alone decides; otherwise
            // composer.changedInstance(lyrics) is asked.
            boolean lyricsChanged = (0x70000 & dirty) == 131072 | composer.changedInstance(lyrics);
            Object cachedTicker = composer.rememberedValue();
            // A new PollingEffect is built when the lyrics instance changes. LaunchedEffect only
            // uses the block it held when it last launched, and it relaunches only when track or
            // hasLyrics changes.
            if (lyricsChanged || cachedTicker == empty) {
                cachedTicker = new PollingEffect(lyrics, clock, null, (byte) 12);
                composer.updateRememberedValue(cachedTicker);
            }
            Function2 ticker = (Function2) cachedTicker;
            int trackFlags = dirty & 0xe;
            // Keyed by the track object and by whether lyrics exist. Swapping one non-null Lyrics
            // for another keeps the running coroutine and its original block.
            EffectsKt.LaunchedEffect(track, hasLyrics, ticker, composer, 0);
            View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean viewChanged = composer.changedInstance(view);
            Object cachedKeepScreenOn = composer.rememberedValue();
            // The effect holding the host View is rebuilt when LocalView changes. DisposableEffect
            // keyed by view disposes the old effect before running the new one.
            if (viewChanged || cachedKeepScreenOn == empty) {
                cachedKeepScreenOn = new ComposeActionRunner(view, (byte) 5);
                composer.updateRememberedValue(cachedKeepScreenOn);
            }
            EffectsKt.DisposableEffect(view, (Function1) cachedKeepScreenOn, composer, 0);
            Modifier fillMaxSize = SizeModifiers.fullSize;
            long black = Palette.black;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // Root box: full size, black, top-start alignment. Children paint in composition
            // order, so the backdrop drawn first lies under everything added later.
            Modifier backgroundModifier = UiHelpers.background(fillMaxSize, black, rectangleShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKey = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(setLocalMap, composer, boxLocals);
            Integer boxHashValue = boxHash;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(setCompositeKey, composer, boxHashValue);
            ComposeUtils.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(setModifier, composer, boxMaterialized);
            // backdrop is the first child of the root box, so its image, veil and grain sit
            // beneath the cover row.
            backdrop(artwork, composer, 0);
            float coverDimension = coverSize(composer);
            ProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            // Under 500 dp of height counts as compact: smaller title and artist, no album, no
            // lyric context lines and tighter gaps. A 540 dp tall screen is not compact, but the
            // 600 dp check below makes it medium.
            boolean compact = ((Configuration) composer.consume(localConfiguration)).screenHeightDp < 500;
            // Horizontal insets are 56. The second value is 80 (verticalMargin * 0.8) on compact
            // screens and 0 otherwise. Default mask 8 leaves the fourth value to the helper.
            Modifier rowModifier = Builders.paddingWithDefaults(fillMaxSize, 56.0F, compact ? verticalMargin * 0.8F : 0.0F, 56.0F, 0.0F, 8);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row with children centred vertically: the cover box, a 56-wide spacer, then the
            // weighted text column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.set(setLocalMap, composer, rowLocals);
            ComposeUtils.setKeyHash(rowHash, composer, setCompositeKey, composer);
            ComposeUtils.set(setModifier, composer, rowMaterialized);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Modifier order matters here: size first, then a shadow of elevation 24 on a
            // 16-rounded shape, a clip to the same shape, then a dark fill. Because the shadow
            // comes before the clip, it draws outside the clipped area, while the fill and image
            // get rounded corners.
            Modifier coverModifier = UiHelpers.background(
                    ClipKt.clip(UiHelpers.shadow(SizeModifiers.size(modifierCompanion, coverDimension), 24.0F, Shapes.rounded(16.0F)), Shapes.rounded(16.0F)),
                    ColorKt.Color(4280953386L), rectangleShape);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long coverKey = composer.getCompositeKeyHashCode();
            int coverHash = (int) (coverKey ^ coverKey >>> 32);
            CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
            Modifier coverMaterialized = ComposedModifierKt.materializeModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, coverPolicy);
            ComposeUtils.set(setLocalMap, composer, coverLocals);
            ComposeUtils.setKeyHash(coverHash, composer, setCompositeKey, composer);
            ComposeUtils.set(setModifier, composer, coverMaterialized);
            // With a decoded cover, the image fills the box. Otherwise a 120 sp gray note glyph is
            // centred in it. Each branch has its own replace group, so switching between them
            // swaps the content as a unit.
            if (cover != null) {
                composer.startReplaceGroup(1534027046);
                TextComposables.image(cover, StringResources_androidKt.stringResource(R.string.cover_art, composer, 0), fillMaxSize, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1534238497);
                long noteSize = TextUnitKt.getSp(120);
                TextComposables.text("\u266a", null, Palette.gray, noteSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 56.0F), composer, 0);
            boolean medium = ((Configuration) composer.consume(localConfiguration)).screenHeightDp < 600;
            // Weight 1 with fill: the text column takes all width left after the cover and spacer.
            // Long single-line texts then scroll with marquee instead of widening the row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(setLocalMap, composer, columnLocals);
            ComposeUtils.setKeyHash(columnHash, composer, setCompositeKey, composer);
            ComposeUtils.set(setModifier, composer, columnMaterialized);
            String title = track.title;
            // A null title falls back to a fixed string resource. The empty group on the other
            // branch keeps the group structure alike in both cases.
            if (title == null) {
                title = groupedString(composer, -1721336985, R.string.airplay_audio);
            } else {
                composer.startReplaceGroup(-1721337605);
                composer.endReplaceGroup();
            }
            // Title is 36 sp when compact and 48 otherwise, bold, one line with marquee. Artist
            // follows at 24 or 32 sp after a 4 or 10 gap.
            long titleSize = compact ? TextUnitKt.getSp(36) : TextUnitKt.getSp(48);
            FontWeight bold = FontWeight.Companion.getBold();
            long white = Palette.white;
            TextComposables.text(title, marquee(modifierCompanion), white, titleSize, bold, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, composer, 0, 0);
            String artist = track.artist;
            if (artist == null) {
                composer.startReplaceGroup(-1821603258);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1821603257);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, compact ? 4.0F : 10.0F), composer, 0);
                long artistSize = compact ? TextUnitKt.getSp(24) : TextUnitKt.getSp(32);
                TextComposables.text(artist, marquee(modifierCompanion), secondaryTextColor, artistSize, null, null, 0L, null, null,
                        0L, 0, false, 1, 0, null, composer, 0, 0);
                composer.endReplaceGroup();
            }
            String album = track.album;
            // Album is dropped when it is missing or when the screen is compact, so short screens
            // show only title and artist.
            if (album == null || compact) {
                album = null;
            }
            if (album == null) {
                composer.startReplaceGroup(-1821216781);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1821216780);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 6.0F), composer, 0);
                long albumSize = TextUnitKt.getSp(24);
                TextComposables.text(album, marquee(modifierCompanion), tertiaryTextColor, albumSize, null, null, 0L, null, null, 0L,
                        0, false, 1, 0, null, composer, 0, 0);
                composer.endReplaceGroup();
            }
            float spacing = 20.0F;
            // The lyrics area appears when lyrics are loaded or the lyrics setting is on. With
            // neither, no space is kept and the seek bar moves up.
            if (lyrics == null && !lyricsEnabled) {
                composer.startReplaceGroup(-1820055551);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1820937749);
                int contextLines;
                // Context lines on each side of the current line: 0 when compact, 1 when medium, 2
                // otherwise. This sets both the visible lyric window and the fixed box height.
                if (compact) {
                    contextLines = 0;
                } else if (medium) {
                    contextLines = 1;
                } else {
                    contextLines = 2;
                }
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, compact ? 8.0F : medium ? 14.0F : 20.0F), composer, 0);
                if (lyrics != null) {
                    composer.startReplaceGroup(-1820667987);
                    double lyricPosition = track.positionAt(clock.now());
                    // dirty >> 15 moves the lyrics slot (bits 16 to 18) down to slot 0 for
                    // lyricsView, and & 0xe drops everything else. The added 8 makes lyricsView
                    // compare lyrics with composer.changedInstance instead of composer.changed.
                    lyricsView(lyrics, lyricPosition, contextLines, composer, dirty >> 15 & 0xe | 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1820535648);
                    // Same height formula as lyricsView, so when lyrics arrive later the slider
                    // and controls below do not move. With contextLines 1: 36 * 2 + 42 + 4 = 118.
                    Modifier placeholderModifier = SizeModifiers.height(modifierCompanion,
                            lyricLineHeight * (contextLines * 2) + activeLyricLineHeight + 4.0F);
                    MeasurePolicy placeholderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                    long placeholderKey = composer.getCompositeKeyHashCode();
                    int placeholderHash = (int) (placeholderKey ^ placeholderKey >>> 32);
                    CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
                    Modifier placeholderMaterialized = ComposedModifierKt.materializeModifier(composer, placeholderModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setMeasurePolicy, composer, placeholderPolicy);
                    ComposeUtils.set(setLocalMap, composer, placeholderLocals);
                    ComposeUtils.setKeyHash(placeholderHash, composer, setCompositeKey, composer);
                    ComposeUtils.set(setModifier, composer, placeholderMaterialized);
                    // Only a NotFound result, passed in as lyricsMissing, shows the dim "none"
                    // text at 35% white. While lyrics are still loading, the box stays empty.
                    if (lyricsMissing) {
                        composer.startReplaceGroup(-587349449);
                        String noneText = StringResources_androidKt.stringResource(R.string.lyrics_none, composer, 0);
                        long noneSize = TextUnitKt.getSp(22);
                        TextComposables.text(noneText, null, Colors.withAlpha(0.35F, white), noneSize, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-587222628);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The slider or bar and the time row need a positive duration. A duration of 0, a
            // negative value or NaN skips them, since NaN > 0 is false.
            if (duration > 0.0) {
                composer.startReplaceGroup(-1819920484);
                // dragPosition holds the slider value while the user drags or steps it, and null
                // otherwise. It is remembered with no key, so it stays across track changes.
                Object cachedDrag = composer.rememberedValue();
                if (cachedDrag == empty) {
                    cachedDrag = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(cachedDrag);
                }
                MutableState dragPosition = (MutableState) cachedDrag;
                Float dragged = (Float) dragPosition.getValue();
                double position;
                // While dragPosition is set, both the slider and the elapsed-time label follow it
                // instead of the playback clock. The label therefore previews the target time
                // during a drag.
                if (dragged != null) {
                    position = dragged.floatValue();
                } else {
                    position = track.positionAt(clock.now());
                }
                // Gap above the seek bar: 12 when compact, 20 when medium, 28 otherwise.
                if (compact) {
                    spacing = 12.0F;
                } else if (!medium) {
                    spacing = 28.0F;
                }
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, spacing), composer, 0);
                // A non-null onSeek gives an interactive slider. receiverScreen passes one only
                // for seekable sessions; all others get the passive progress bar.
                if (onSeek != null) {
                    composer.startReplaceGroup(-1819552855);
                    float durationValue = (float) duration;
                    // Focus flag for the slider. The StateSetter with selector 8 writes it from
                    // onFocusChanged, and it switches the first sliderColors colour to white.
                    Object cachedFocused = composer.rememberedValue();
                    if (cachedFocused == empty) {
                        cachedFocused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(cachedFocused);
                    }
                    MutableState focused = (MutableState) cachedFocused;
                    // The slider value is clamped into 0..duration, matching the range handed to
                    // the Slider.
                    float sliderValue = RangesKt.coerceIn((float) position, 0.0F, durationValue);
                    ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, durationValue);
                    SliderColors sliderColors = UiHelpers.sliderColors(((Boolean) focused.getValue()).booleanValue() ? white : progressColor,
                            progressColor, Colors.withAlpha(0.25F, white), composer, 0);
                    Object cachedFocusHandler = composer.rememberedValue();
                    if (cachedFocusHandler == empty) {
                        cachedFocusHandler = new StateSetter(focused, (byte) 8);
                        composer.updateRememberedValue(cachedFocusHandler);
                    }
                    Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(modifierCompanion, (Function1) cachedFocusHandler);
                    // SliderPosition captures position by value, so it is rebuilt each time
                    // position changes. The key handler calls it to read the value to step from.
                    boolean positionChanged = composer.changed(position);
                    Object cachedCurrent = composer.rememberedValue();
                    if (positionChanged || cachedCurrent == empty) {
                        cachedCurrent = new SliderPosition(position);
                        composer.updateRememberedValue(cachedCurrent);
                    }
                    Function0 currentValue = (Function0) cachedCurrent;
                    Object cachedOnDrag = composer.rememberedValue();
                    if (cachedOnDrag == empty) {
                        cachedOnDrag = new StateSetter(dragPosition, (byte) 9);
                        composer.updateRememberedValue(cachedOnDrag);
                    }
                    Function1 onDrag = (Function1) cachedOnDrag;
                    // seekFlags isolates onSeek's slot, bits 13 to 15. 16384 means the slot read
                    // 4, so both seek-end callbacks are rebuilt around the new onSeek.
                    int seekFlags = dirty & 0xe000;
                    boolean seekChanged = seekFlags == 16384;
                    Object cachedOnCommit = composer.rememberedValue();
                    if (seekChanged || cachedOnCommit == empty) {
                        // SeekEndAction with selector 1 is given to the key handler as its commit
                        // step. The selector 0 instance below is the Slider's
                        // onValueChangeFinished. Both hold dragPosition and onSeek.
                        cachedOnCommit = new SeekEndAction(dragPosition, onSeek, (byte) 1);
                        composer.updateRememberedValue(cachedOnCommit);
                    }
                    Function0 onCommit = (Function0) cachedOnCommit;
                    // Chain: focus tracking, preview key handling, full width, height 24.
                    // onPreviewKeyEvent runs before the Slider's own key handling, so
                    // SeekKeyHandler sees the keys first; onDrag, a StateSetter with selector 9,
                    // writes dragPosition.
                    Modifier sliderModifier = SizeModifiers.height(
                            SizeModifiers.fillWidth(KeyInputModifierKt.onPreviewKeyEvent(focusModifier, new SeekKeyHandler(onDrag, currentValue, 1.0F, durationValue, onCommit)),
                                    1.0F),
                            24.0F);
                    Object cachedOnChange = composer.rememberedValue();
                    if (cachedOnChange == empty) {
                        cachedOnChange = new StateSetter(dragPosition, (byte) 10);
                        composer.updateRememberedValue(cachedOnChange);
                    }
                    Function1 onValueChange = (Function1) cachedOnChange;
                    boolean seekChangedAgain = seekFlags == 16384;
                    Object cachedOnFinished = composer.rememberedValue();
                    if (seekChangedAgain || cachedOnFinished == empty) {
                        cachedOnFinished = new SeekEndAction(dragPosition, onSeek, (byte) 0);
                        composer.updateRememberedValue(cachedOnFinished);
                    }
                    // Arguments in order: value, onValueChange writing dragPosition, modifier,
                    // enabled, the 0..duration range, 0 steps for a continuous track,
                    // onValueChangeFinished, then colors. Flag 48 marks onValueChange as static,
                    // and default mask 256 leaves interactionSource to Slider.
                    SliderKt.Slider(sliderValue, onValueChange, sliderModifier, true, range, 0, (Function0) cachedOnFinished,
                            sliderColors, null, composer, 48, 256);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1818184577);
                    // Rebuilt when the position changes, or when the track slot reads 4 or
                    // composer.changedInstance(track) reports a change.
                    boolean progressChanged = composer.changed(position) | (trackFlags == 4 | composer.changedInstance(track));
                    Object cachedProgress = composer.rememberedValue();
                    if (progressChanged || cachedProgress == empty) {
                        // ProgressFraction captures position and track. linearProgress reads the
                        // bar's fill through this lambda.
                        cachedProgress = new ProgressFraction(position, track);
                        composer.updateRememberedValue(cachedProgress);
                    }
                    Function0 progress = (Function0) cachedProgress;
                    Modifier barModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifierCompanion, 1.0F), 6.0F);
                    long trackColor = Colors.withAlpha(0.25F, white);
                    Object cachedDrawStop = composer.rememberedValue();
                    if (cachedDrawStop == empty) {
                        cachedDrawStop = new ViewCallbacks((byte) 18);
                        composer.updateRememberedValue(cachedDrawStop);
                    }
                    Function1 drawStop = (Function1) cachedDrawStop;
                    // Passive bar, 6 high and full width, filled with progressColor over white at
                    // 25%. The remembered ViewCallbacks with selector 18 is passed as the helper's
                    // last lambda.
                    TextComposables.linearProgress(progress, barModifier, progressColor, trackColor, drawStop, composer, 0);
                    composer.endReplaceGroup();
                }
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8.0F), composer, 0);
                Modifier timesModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                MeasurePolicy timesPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
                long timesKey = composer.getCompositeKeyHashCode();
                int timesHash = (int) (timesKey ^ timesKey >>> 32);
                CompositionLocalMap timesLocals = composer.getCurrentCompositionLocalMap();
                Modifier timesMaterialized = ComposedModifierKt.materializeModifier(composer, timesModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, timesPolicy);
                ComposeUtils.set(setLocalMap, composer, timesLocals);
                ComposeUtils.setKeyHash(timesHash, composer, setCompositeKey, composer);
                ComposeUtils.set(setModifier, composer, timesMaterialized);
                // Elapsed time sits on the left and total time on the right (SpaceBetween), both
                // 20 sp in tertiaryTextColor. For example, position 125.9 and duration 240 show
                // 2:05 and 4:00.
                String elapsed = formatTime(position);
                long timeSize = TextUnitKt.getSp(20);
                long timeColor = tertiaryTextColor;
                TextComposables.text(elapsed, null, timeColor, timeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0);
                TextComposables.text(formatTime(duration), null, timeColor, TextUnitKt.getSp(20), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1817240255);
                composer.endReplaceGroup();
            }
            // Gap before the controls: 8 when compact, 16 when medium, 24 otherwise.
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, compact ? 8.0F : medium ? 16.0F : 24.0F), composer, 0);
            Modifier controlsModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            MeasurePolicy controlsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long controlsKey = composer.getCompositeKeyHashCode();
            int controlsHash = (int) (controlsKey ^ controlsKey >>> 32);
            CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
            Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, controlsPolicy);
            ComposeUtils.set(setLocalMap, composer, controlsLocals);
            ComposeUtils.setKeyHash(controlsHash, composer, setCompositeKey, composer);
            ComposeUtils.set(setModifier, composer, controlsMaterialized);
            // dirty & 0x1ff0 keeps slots 1 to 3 (onRemoteControl, onSkip, trackButtons), which are
            // the same slots in playbackControls. dirty >> 12 & 0xe000 moves playButtonModifier
            // from slot 8 down to slot 4. Slot 0 stays empty, so playbackControls compares playing
            // itself.
            playbackControls(track.playing, onRemoteControl, onSkip, trackButtons, playButtonModifier, composer,
                    dirty & 0x1ff0 | dirty >> 12 & 0xe000);
            // The four endNode calls close, in order, the controls box, the text column, the row
            // and the root box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the original changed rather than dirty, so a rerun
            // compares every argument again.
            scope.updateScope(new MusicScreenRestart(track, onRemoteControl, onSkip, trackButtons, onSeek, lyrics, lyricsEnabled,
                    lyricsMissing, playButtonModifier, changed));
        }
    }

    /**
     * Centred summary of a connected session: title, the session.source source line, the session.width "x"
     * session.height line, and a focused button running the disconnect callback.
     */
    public static final void connectedScreen(ReceiverViewModel viewModel, StreamInfo session, Composer composer, int changed) {
        composer.startRestartGroup(1572990361);
        // Both the view model and the session are compared by identity: 4 or 2 in slot 0, and 32
        // or 16 in slot 1.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(session) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = Builders.padding(SizeModifiers.fullSize, 32.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String title = StringResources_androidKt.stringResource(R.string.connected, composer, 0);
            long titleSize = TextUnitKt.getSp(32);
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposables.text(title, null, Palette.white, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 16.0F), composer, 0);
            // connected_from is formatted with session.source as its only argument.
            String source = StringResources_androidKt.stringResource(R.string.connected_from, new Object[]{session.source}, composer, 0);
            long gray = Palette.gray;
            TextComposables.text(source, null, gray, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8.0F), composer, 0);
            // Plain concatenation of the two ints: a 1920 by 1080 session shows "1920x1080".
            TextComposables.text(session.width + "x" + session.height, null, gray, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 32.0F), composer, 0);
            // The disconnect callback is rebuilt when the view model slot reads 4 or composer.changedInstance reports a
            // change.
            boolean viewModelChanged = (dirty & 0xe) == 4 | composer.changedInstance(viewModel);
            Object cachedDisconnect = composer.rememberedValue();
            if (viewModelChanged || cachedDisconnect == Composer.Companion.getEmpty()) {
                cachedDisconnect = new ViewModelAction(viewModel, (byte) 8);
                composer.updateRememberedValue(cachedDisconnect);
            }
            // 805306368 is 0x30000000, which marks only the content slot as static. onClick's slot
            // is left empty so Button compares the remembered ViewModelAction itself.
            ButtonKt.Button((Function0) cachedDisconnect, initialFocusModifier(composer), false, null, null, null, null, null, null, (Function3) StatusButtons.disconnectLabel,
                    composer, 805306368, 508);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionScreenRestart(viewModel, session, changed, (byte) 0));
        }
    }

    /**
     * Centred white "connecting" text on a full-size column. It takes no arguments besides the
     * flags, which come first in the parameter list.
     */
    public static final void connectingScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1644562378);
        // With no parameters to compare, any nonzero changed counts as a change. A changed of 0
        // lets the composer skip the body.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier fillMaxSize = SizeModifiers.fullSize;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.connecting, composer, 0), null, Palette.white, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConnectingScreenRestart(changed, (byte) 3));
        }
    }

    /**
     * Card capped at 460 dp showing one message per Object state, followed by the CrashCardButtons button row at a
     * 96 minimum width.
     */
    public static final void crashReportCard(Object state, ReceiverViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(140616338);
        // state is compared with composer.changed, which uses equals, so equal state objects count
        // as the same. The view model is compared by identity.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Width is capped at 460, and mask 1 leaves the minimum to the helper. The clip to
            // 16-rounded corners comes before the translucent fill, so the fill is rounded too.
            Modifier shaped = ClipKt.clip(SizeModifiers.widthIn(Modifier.Companion, 0.0F, 460.0F, 1), Shapes.rounded(16.0F));
            long white = Palette.white;
            // The background is white at 8% alpha, behind padding of 20 and 12. Children are
            // spaced 10 apart and centred horizontally.
            Modifier cardModifier = Builders.padding(UiHelpers.background(shaped, Colors.withAlpha(0.08F, white), RectangleShapeKt.getRectangleShape()), 20.0F, 12.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(10.0F), centerHorizontally, composer, 54);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey >>> 32 ^ compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String message;
            // CrashReportSkipped asks, SENDING is sending, CrashReportTask.Sent is sent and fills in its id, FAILED failed. Any other
            // state throws NoWhenBranchMatchedException before the button row is drawn.
            if (state.equals(CrashReportSkipped.INSTANCE)) {
                message = groupedString(composer, -1361869654, R.string.crash_ask);
            } else if (state.equals(CrashReportTask.Progress.SENDING)) {
                message = groupedString(composer, -1361866738, R.string.crash_sending);
            } else if (state instanceof CrashReportTask.Sent) {
                composer.startReplaceGroup(-1361863690);
                message = StringResources_androidKt.stringResource(R.string.crash_sent, new Object[]{((CrashReportTask.Sent) state).id}, composer, 0);
                composer.endReplaceGroup();
            } else {
                if (!state.equals(CrashReportTask.Progress.FAILED)) {
                    composer.startReplaceGroup(-1361871457);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                message = groupedString(composer, -1361860435, R.string.crash_failed);
            }
            TextComposables.text(message, null, white, TextUnitKt.getSp(16), null, null, 0L, null, TextComposables.CENTER, 0L, 0, false, 0, 0, null,
                    composer, 0, 0);
            Float buttonWidth = Float.valueOf(96.0F);
            // The provider sets the minimum width to 96 for the buttons drawn by CrashCardButtons.
            // The same class also serves as this card's restart lambda, through a three-argument
            // constructor.
            CompositionLocalKt.CompositionLocalProvider(localButtonMinWidth.provides(buttonWidth), (Function2) ComposableLambdaKt.rememberComposableLambda(-1367646392, true, new CrashCardButtons(state, viewModel), composer, 54),
                    composer, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CrashCardButtons(state, viewModel, changed));
        }
    }

    /**
     * Same layout as errorScreen without a message: the disconnected title and one focused OK
     * button calling onClick.
     */
    public static final void disconnectedScreen(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(124020167);
        // onClick's identity decides slot 0. Button receives this result through dirty & 0xe, so
        // it does not compare onClick again.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifier = Builders.padding(SizeModifiers.fullSize, 32.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String title = StringResources_androidKt.stringResource(R.string.disconnected, composer, 0);
            long titleSize = TextUnitKt.getSp(32);
            TextComposables.text(title, null, Palette.white, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 32.0F), composer, 0);
            // Same flags as advertisingOnlyScreen's button: content static, onClick's slot
            // forwarded, and default mask 508 for the remaining arguments.
            ButtonKt.Button(onClick, initialFocusModifier(composer), false, null, null, null, null, null, null, (Function3) StatusButtons.okLabel, composer,
                    dirty & 0xe | 0x30000000, 508);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OneClickScreenRestart(onClick, changed, (byte) 0));
        }
    }

    /**
     * Shows message inside screenScaffold. TextContent with selector 1 renders it as the main-pane
     * content, next to the side pane.
     */
    public static final void messageScreen(ReceiverViewModel viewModel, String message, Composer composer, int changed) {
        composer.startRestartGroup(-39156826);
        // message is compared with equals, so a new String with the same text does not count as a
        // change. The view model is compared by identity.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(message) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // dirty & 0xe forwards the view model's slot. 0x38 marks the content slot as static
            // and sets the 8 flag that makes screenScaffold compare the view model by identity.
            screenScaffold(viewModel, ComposableLambdaKt.rememberComposableLambda(-1611656835, true, new TextContent(message, (byte) 1), composer, 54), composer,
                    dirty & 0xe | 0x38);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TwoArgScreenRestart((byte) 14, changed, viewModel, message));
        }
    }

    /**
     * Error layout: a red 32 sp title, the message in gray, and a focused retry Button calling
     * onClick.
     */
    public static final void errorScreen(String message, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1508881869);
        // message is compared by equals in slot 0, and onClick by identity in slot 1.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = Builders.padding(SizeModifiers.fullSize, 32.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String title = StringResources_androidKt.stringResource(R.string.error_title, composer, 0);
            long titleSize = TextUnitKt.getSp(32);
            TextComposables.text(title, null, Palette.red, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 16.0F), composer, 0);
            TextComposables.text(message, null, Palette.gray, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 32.0F), composer, 0);
            // onClick moves from slot 1 (bits 4 to 6) down 3 bits to slot 0 of Button.
            ButtonKt.Button(onClick, initialFocusModifier(composer), false, null, null, null, null, null, null, (Function3) StatusButtons.retryLabel, composer,
                    dirty >> 3 & 0xe | 0x30000000, 508);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorScreenRestart(message, onClick, changed, (byte) 0));
        }
    }

    /**
     * Material Button with optional primary colours, a 3-wide white border while focused, padding
     * of 20 and 8, and a minimum width from localButtonMinWidth. Defaults mask value 2 is the
     * modifier, 4 is primary and 8 is emphasized; defaulted parameters become Modifier, false and
     * false.
     */
    public static final void actionButton(String label, Modifier modifier, boolean primary, boolean emphasized, Function0 onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1689702081);
        int dirty;
        // A slot the caller already filled, meaning a nonzero value in changed, is trusted as is.
        // Only empty slots are compared here, and a defaulted parameter is marked 6 (static)
        // without any comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier buttonModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int primaryDefault = defaults & 4;
        if (primaryDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(primary) ? 256 : 128;
        }
        int emphasizedDefault = defaults & 8;
        if (emphasizedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(emphasized) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of slots 0 to 4. 9362 (0x2492) means all five slots
        // read 2.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier extra = Modifier.Companion;
            if (modifierDefault != 0) {
                buttonModifier = extra;
            }
            if (primaryDefault != 0) {
                primary = false;
            }
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            // Focus flag remembered per button. The StateSetter with selector 11 writes it from
            // onFocusChanged, and it decides whether the border is drawn.
            Object cachedFocused = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFocused == empty) {
                cachedFocused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFocused);
            }
            MutableState focused = (MutableState) cachedFocused;
            ButtonColors colors;
            if (primary) {
                composer.startReplaceGroup(-306042831);
                long container = ColorKt.Color(4283058770L);
                long content = ColorKt.Color(4292730333L);
                long unspecified = ColorValues.UNSPECIFIED;
                ButtonColors base = UiHelpers.buttonColors(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                // Color.Unspecified is treated as not set; such an entry takes the matching colour from base.
                colors = UiHelpers.copy(base, container, content, unspecified, unspecified);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-306039347);
                colors = UiHelpers.buttonColors(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            // The border exists only while the button is focused, so an unfocused button has no
            // outline.
            BorderStroke border = ((Boolean) focused.getValue()).booleanValue() ? UiHelpers.borderStroke(3.0F, Palette.white) : null;
            PaddingValues padding = Builders.paddingValues(20.0F, 8.0F, 20.0F, 8.0F);
            Object cachedFocusHandler = composer.rememberedValue();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new StateSetter(focused, (byte) 11);
                composer.updateRememberedValue(cachedFocusHandler);
            }
            // The minimum width is read from localButtonMinWidth. crashReportCard passes 96 and
            // wideButtonPanel 120 through localButtonMinWidth.provides.
            Modifier sized = SizeModifiers.widthIn(FocusChangedModifierKt.onFocusChanged(buttonModifier, (Function1) cachedFocusHandler),
                    ((Float) composer.consume(localButtonMinWidth)).floatValue(), 0.0F, 2);
            // When emphasized, a drawBehind layer from the remembered ViewCallbacks (selector 19)
            // is appended after the sized modifier. Otherwise an empty group keeps the structure
            // the same.
            if (emphasized) {
                composer.startReplaceGroup(-306028059);
                Object cachedEmphasisDraw = composer.rememberedValue();
                if (cachedEmphasisDraw == empty) {
                    cachedEmphasisDraw = new ViewCallbacks((byte) 19);
                    composer.updateRememberedValue(cachedEmphasisDraw);
                }
                extra = DrawModifierKt.drawBehind(extra, (Function1) cachedEmphasisDraw);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-306020729);
                composer.endReplaceGroup();
            }
            // onClick's slot moves from slot 4 to slot 0 via >> 12. 0x30c00000 marks
            // contentPadding (slot 7) and content (slot 9) as static. Default mask 300 sets bits
            // 2, 3, 5 and 8, so enabled, shape, elevation and interactionSource use defaults,
            // while colors, border and padding are passed.
            ButtonKt.Button(onClick, sized.then(extra), false, null, colors, null, border, padding, null, (Function3)
                    ComposableLambdaKt.rememberComposableLambda(-513102545, true, new TextContent(label, (byte) 2), composer, 54), composer, dirty >> 12 & 0xe | 0x30c00000,
                    300);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonRestart(label, buttonModifier, primary, emphasized, onClick, changed, defaults));
        }
    }

    /**
     * Sets localButtonMinWidth to 120 for the panel's buttons, so every actionButton inside gets at
     * least that width.
     */
    public static final void wideButtonPanel(ReceiverViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-951341550);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Float buttonWidth = Float.valueOf(120.0F);
            // ReceiverScreenLambda with selector 8 builds the panel content. The restart lambda
            // below uses the same class with selector 9 and the changed flags.
            CompositionLocalKt.CompositionLocalProvider(localButtonMinWidth.provides(buttonWidth), (Function2) ComposableLambdaKt.rememberComposableLambda(844460754, true, new ReceiverScreenLambda(viewModel, (byte) 8), composer, 54),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReceiverScreenLambda(viewModel, changed, (byte) 9));
        }
    }

    /**
     * Both panes go into a full-size BoxWithConstraints, so TwoPaneContent receives the available
     * constraints.
     */
    public static final void twoPaneLayout(ComposableLambda sidePane, ComposableLambda mainPane, Composer composer, int changed) {
        composer.startRestartGroup(-937871342);
        // No parameter is compared here, so skipping depends only on the caller's slots.
        // screenScaffold passes 54 (6 plus 48, both lambdas static), and 54 & 0x13 equals 18.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // TwoPaneContent takes mainPane before sidePane, the reverse of this method's order.
            // 3078 marks the modifier and content as static, and default mask 6 leaves
            // contentAlignment and propagateMinConstraints to BoxWithConstraints.
            BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fullSize, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1754241688, true, new TwoPaneContent(mainPane, sidePane, (byte) 0), composer, 54), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TwoArgScreenRestart((byte) 15, changed, sidePane, mainPane));
        }
    }

    /**
     * Wraps content in twoPaneLayout, with the side pane and a main pane that also receives
     * the collected viewModel.crashReport state.
     */
    public static final void screenScaffold(ReceiverViewModel viewModel, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1378091209);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses composer.changedInstance over composer.changed for viewModel. messageScreen and
            // idleScreen set it through 0x38.
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (changed & 0x30) == 0 only when the caller left content's slot empty. messageScreen and
        // idleScreen both mark it static, so in their calls content is never compared here.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // crashReport is collected here once and handed to the main pane, so the main pane
            // recomposes whenever a new crash-report value is emitted.
            State crashReportState = SnapshotStateKt.collectAsState(viewModel.crashReport, null, composer, 0, 1);
            // Side pane: ReceiverScreenLambda with selector 6, holding the view model. Main pane:
            // MainPaneContent with selector 3, holding the view model, the content and the crash
            // state. 54 marks both as static for twoPaneLayout.
            twoPaneLayout(ComposableLambdaKt.rememberComposableLambda(1456025345, true, new ReceiverScreenLambda(viewModel, (byte) 6), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-229758640, true, new MainPaneContent(viewModel, content, crashReportState, (byte) 3), composer, 54), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenScaffoldRestart((byte) 7, changed, viewModel, content));
        }
    }

    /**
     * Idle layout inside screenScaffold, with IdleMainPane as content. compact is optional:
     * defaults value 2 marks it, and a defaulted compact becomes false.
     */
    public static final void idleScreen(ReceiverViewModel viewModel, boolean compact, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1045255280);
        int dirtyBase = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        int compactDefault = defaults & 2;
        int dirty;
        // A defaulted compact is marked static (0x30) without comparison. Otherwise its value is
        // compared into slot 1.
        if (compactDefault != 0) {
            dirty = dirtyBase | 0x30;
        } else {
            dirty = dirtyBase | (composer.changed(compact) ? 32 : 16);
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (compactDefault != 0) {
                compact = false;
            }
            // Same 0x38 as messageScreen: content's slot is filled and bit 8 picks composer.changedInstance for
            // the view model inside screenScaffold.
            screenScaffold(viewModel, ComposableLambdaKt.rememberComposableLambda(860956327, true, new IdleMainPane(compact), composer, 54), composer, dirty & 0xe | 0x38);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionInvoker(viewModel, compact, changed, defaults));
        }
    }

    /**
     * Label and value side by side in a full-width row with vertical padding of 6. The label gets
     * 40% of the width and the value 60%; on a 656-wide row that is about 262 and 394.
     */
    public static final void infoRow(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(1847402730);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Mask 1 leaves the first padding amount to the helper, so only the 6 is applied.
            Modifier rowModifier = Builders.paddingSymmetric(SizeModifiers.fillWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            long gray = Palette.gray;
            long labelSize = TextUnitKt.getSp(18);
            float labelWeight = 0.4F;
            // The weight checks test the constants 0.4 and 0.6, so they never throw, and the
            // Float.MAX_VALUE caps never change the weight.
            if (!(0.4F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Mask 11 marks the first, second and fourth padding amounts as default, so only the
            // third, 12, is applied. Both texts are gray or white at 18 sp on one line with
            // marquee.
            TextComposables.text(label,
                    marquee(Builders.paddingWithDefaults(new LayoutWeightElement(0.4F > Float.MAX_VALUE ? Float.MAX_VALUE : labelWeight, true), 0.0F, 0.0F,
                            12.0F, 0.0F, 11)),
                    gray, labelSize, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0);
            long white = Palette.white;
            long valueSize = TextUnitKt.getSp(18);
            float valueWeight = 0.6F;
            if (!(0.6F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextComposables.text(value, marquee(new LayoutWeightElement(0.6F > Float.MAX_VALUE ? Float.MAX_VALUE : valueWeight, true)), white,
                    valueSize, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoRowRestart((byte) 1, changed, label, value));
        }
    }

    /**
     * Shows a window of lyric lines around the line active at position, in a column of fixed
     * height. The current line is larger, bold and fully opaque; other lines fade with distance.
     */
    public static final void lyricsView(Lyrics lyrics, double position, int contextLines, Composer composer, int changed) {
        composer.startRestartGroup(-1850371487);
        int dirty;
        // Bit 8 of changed chooses composer.changedInstance over composer.changed for the lyrics comparison.
        // musicScreen always sets it when calling.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(lyrics) : composer.changedInstance(lyrics)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(position) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contextLines) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of slots 0 to 2. 146 (0x92) means all three slots read
        // 2.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            List lines = lyrics.lines;
            // Binary search for the last line that starts at or before the position.
            int high = lines.size() - 1;
            // current stays -1 when the list is empty or the first line starts after position. The
            // search is only correct if lines are sorted by their start value LyricsLine.start.
            int current = -1;
            int low = 0;
            // Trace with line starts 0, 5, 10, 15 and position 12: middle 1 (5 ≤ 12) sets low 2
            // and current 1; middle 2 (10 ≤ 12) sets low 3 and current 2; middle 3 (15 > 12) sets
            // high 2 and the loop ends with current 2.
            while (low <= high) {
                int middle = (low + high) / 2;
                if (((LyricsLine) lines.get(middle)).start <= position) {
                    low = middle + 1;
                    current = middle;
                    continue;
                }
                high = middle - 1;
            }
            int index = current - contextLines;
            if (index < 0) {
                index = 0;
            }
            // The box height depends only on contextLines, not on how many lines are shown. Near
            // the start or end of the song, fewer lines leave space at the bottom.
            float otherLines = contextLines * 2;
            float height = lyricLineHeight * otherLines + activeLyricLineHeight + 4.0F;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.height(modifierCompanion, height);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceGroup(-1810210137);
            // Window end is current + contextLines, capped at the last index. Before the first
            // line (current -1) with contextLines 2, the window is 0 to 1 with no active line.
            // With contextLines 0 it is 0 to -1 and nothing is drawn. An empty list also draws
            // nothing.
            int last = current + contextLines;
            int lastIndex = lines.size() - 1;
            if (last > lastIndex) {
                last = lastIndex;
            }
            if (index <= last) {
                while (true) {
                    String text = ((LyricsLine) lines.get(index)).text;
                    // An empty line shows the note glyph, so a gap between sung lines still takes
                    // its row in the window.
                    if (text.length() == 0) {
                        text = "\u266a";
                    }
                    boolean active = index == current;
                    int distance = Math.abs(index - current);
                    float alpha = distance != 0 ? distance != 1 ? 0.35F : 0.6F : 1.0F;
                    // Movable group keyed by line index, so each line's composition state, such as
                    // the active marquee, follows its index as the window slides.
                    composer.startMovableGroup(-1810190648, index);
                    // The active line is larger (26 against 22) and uses FontWeight.Companion.getBold(), the weight
                    // musicScreen names bold.
                    long fontSize = active ? TextUnitKt.getSp(26) : TextUnitKt.getSp(22);
                    FontWeight fontWeight = active ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                    long color = Colors.withAlpha(alpha, Palette.white);
                    int overflow = active ? 1 : 2;
                    Modifier lineModifier = Builders.paddingSymmetric(modifierCompanion, 0.0F, 3.0F, 1);
                    Modifier marqueeModifier;
                    // Only the active line gets a marquee, with its own basicMarquee arguments.
                    // The other lines keep the plain modifier.
                    if (active) {
                        marqueeModifier = UiHelpers.basicMarquee(modifierCompanion, 1, 500, 90.0F, 22);
                    } else {
                        marqueeModifier = modifierCompanion;
                    }
                    TextComposables.text(text, lineModifier.then(marqueeModifier), color, fontSize, fontWeight, null, 0L, null, null, 0L,
                            overflow, false, 1, 0, null, composer, 0, 0);
                    // Closes the movable group opened for this line. endReplaceGroup ends
                    // whichever group is currently open.
                    composer.endReplaceGroup();
                    // The check comes before the increment, so the loop covers index through last
                    // inclusive and draws the last line exactly once.
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LyricsViewRestart(lyrics, position, contextLines, changed));
        }
    }

    /**
     * Square button of side size, clipped by RoundedCornerShapeKt.getCircleShape(). It grows to 1.12 times while focused, and the
     * focused state also swaps the background and adds an extra border layer. Defaults bit 8
     * replaces the modifier and bit 0x10 replaces iconScale.
     */
    public static final void mediaButton(ImageVector icon, int labelRes, float size, Modifier modifier, float iconScale,
            Function0 onClick, Composer composer, int changed, int defaults) {
        // Circular media button that scales up and changes colour while focused, with an icon of
        // size * iconScale at its centre.
        composer.startRestartGroup(-999718044);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier buttonModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int scaleDefault = defaults & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(iconScale) ? 16384 : 8192;
        }
        // onClick is the sixth parameter: slot 5 at shift 15, giving 65536 or 131072.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty;
        // 0x12493 keeps bit 0 and the low bit of slots 0 to 5. 74898 (0x12492) means all six slots
        // read 2.
        if (composer.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (modifierDefault != 0) {
                buttonModifier = modifierCompanion;
            }
            if (scaleDefault != 0) {
                iconScale = 0.42F;
            }
            // One MutableInteractionSource per button, shared by clickable and
            // collectIsFocusedAsState. Focus gained through the clickable node therefore drives
            // the scale, fill and border.
            Object cachedInteractions = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedInteractions == empty) {
                cachedInteractions = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(cachedInteractions);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedInteractions;
            State focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            // Scale animates to 1.12 while focused and back to 1.0 otherwise. The null spec leaves
            // the helper's default animation.
            State scale = UiHelpers.animateFloatAsState(((Boolean) focusedState.getValue()).booleanValue() ? 1.12F : 1.0F, null,
                    "mediaButtonScale", composer, 0);
            Modifier sized = SizeModifiers.size(buttonModifier, size);
            boolean scaleChanged = composer.changed(scale);
            Object cachedLayer = composer.rememberedValue();
            if (scaleChanged || cachedLayer == empty) {
                // The graphics layer reads the animated scale through ComposeActionRunner with
                // selector 6. Scaling in a layer does not change the measured size, so neighbours
                // in the row stay put.
                cachedLayer = new ComposeActionRunner(scale, (byte) 6);
                composer.updateRememberedValue(cachedLayer);
            }
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(sized, (Function1) cachedLayer);
            Modifier focusExtra;
            if ((Boolean) focusedState.getValue()) {
                composer.startReplaceGroup(-1296154430);
                Object cachedFocusDraw = composer.rememberedValue();
                if (cachedFocusDraw == empty) {
                    cachedFocusDraw = new ViewCallbacks((byte) 20);
                    composer.updateRememberedValue(cachedFocusDraw);
                }
                focusExtra = DrawModifierKt.drawWithContent(modifierCompanion, (Function1) cachedFocusDraw);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1295658802);
                composer.endReplaceGroup();
                focusExtra = modifierCompanion;
            }
            Modifier combined = scaled.then(focusExtra);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            // The clip to a circle comes before the fill, so the background is circular too. When
            // focused, a 3-wide white circular border follows.
            Modifier clipped = ClipKt.clip(combined, circle);
            long background;
            if ((Boolean) focusedState.getValue()) {
                composer.startReplaceGroup(1343685675);
                // Focused: the theme's primary colour. Unfocused: white at 14% alpha.
                background = Palette.primary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1343686487);
                composer.endReplaceGroup();
                background = Colors.withAlpha(0.14F, Palette.white);
            }
            Modifier clickable = UiHelpers.clickable(UiHelpers.background(clipped, background, RectangleShapeKt.getRectangleShape())
                    .then(((Boolean) focusedState.getValue()).booleanValue() ? UiHelpers.border(modifierCompanion, 3.0F, Palette.white, circle)
                            : modifierCompanion),
                    interactionSource, null, false, onClick, 28);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String label = StringResources_androidKt.stringResource(labelRes, composer, 0);
            long white = Palette.white;
            // Icon side is size * iconScale. For example, 60 * 0.58 = 34.8 for rewind and 80 *
            // 0.42 = 33.6 for play.
            TextComposables.icon(icon, label, SizeModifiers.size(modifierCompanion, size * iconScale), white, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MediaButtonRestart(icon, labelRes, size, buttonModifier, iconScale, onClick, changed, defaults));
        }
    }

    /**
     * Top-level receiver screen. A Streaming session with video, audio or session.mirrorActive set gets the
     * full-screen media layout with menu, back handling, saver and overlays. Every other state
     * falls through to the block after the streaming branch.
     */
    public static final void receiverScreen(ReceiverViewModel viewModel, Composer composer, int changed) {
        // Read once per call. Its renderer player feeds videoScreen and the media menu, and its
        // pendingApproval flow feeds ApprovalNote.
        PlayerController airPlayManager = viewModel.airPlayManager;
        Alignment bottomCenter = Alignment.Companion.getBottomCenter();
        composer.startRestartGroup(-2132440297);
        // Captured for the LaunchedEffectImpl instances built by hand below, which need the
        // composer's coroutine context.
        CoroutineContext applyContext = composer.getApplyCoroutineContext();
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // uiState drives the whole screen. Its streamInfo and connectionState are read again
            // on every recomposition.
            State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
            StreamInfo session = ((AirPlayUiState) uiState.getValue()).streamInfo;
            boolean video = session.videoActive;
            ConnectionState connectionState = ((AirPlayUiState) uiState.getValue()).connectionState;
            ConnectionState streaming = ConnectionState.Streaming;
            Object empty = Composer.Companion.getEmpty();
            if (connectionState == streaming) {
                boolean seekable = session.dlnaSession;
                boolean audio = session.audioActive;
                // Unless the connection state is Streaming and at least one of the three flags is set, control
                // falls through to the non-streaming block below.
                if (video || audio || session.mirrorActive) {
                    composer.startReplaceGroup(-666966997);
                    State settingsState = SnapshotStateKt.collectAsState(viewModel.settings, null, composer, 0, 1);
                    MediaKind audioKind = MediaKind.AUDIO;
                    MediaKind videoKind = MediaKind.VIDEO;
                    MediaKind kind;
                    // Kind precedence: video first, then audio, then mirroring.
                    if (video) {
                        kind = videoKind;
                    } else if (audio) {
                        kind = audioKind;
                    } else {
                        kind = MediaKind.MIRRORING;
                    }
                    // menuOpen is recreated as closed whenever kind changes (compared by ordinal),
                    // so switching media closes the menu.
                    boolean kindChanged = composer.changed(kind.ordinal());
                    Object cachedMenuOpen = composer.rememberedValue();
                    if (kindChanged || cachedMenuOpen == empty) {
                        cachedMenuOpen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(cachedMenuOpen);
                    }
                    MutableState menuOpen = (MutableState) cachedMenuOpen;
                    Object cachedMenuBounds = composer.rememberedValue();
                    // menuBounds starts null and is remembered once. The menu's
                    // onGloballyPositioned writes it, and MediaTapHandler holds it.
                    if (cachedMenuBounds == empty) {
                        cachedMenuBounds = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(cachedMenuBounds);
                    }
                    MutableState menuBounds = (MutableState) cachedMenuBounds;
                    boolean kindChangedForFocus = composer.changed(kind.ordinal());
                    Object cachedRequester = composer.rememberedValue();
                    if (kindChangedForFocus || cachedRequester == empty) {
                        // A fresh FocusRequester for each kind. focusModifier attaches it to
                        // whichever media screen is shown.
                        cachedRequester = new FocusRequester();
                        composer.updateRememberedValue(cachedRequester);
                    }
                    FocusRequester focusRequester = (FocusRequester) cachedRequester;
                    Boolean menuShown = ((Boolean) menuOpen.getValue()).booleanValue();
                    boolean focusKeysChanged = composer.changed(menuOpen) | composer.changed(focusRequester);
                    Object cachedFocusEffect = composer.rememberedValue();
                    if (focusKeysChanged || cachedFocusEffect == empty) {
                        cachedFocusEffect = new MenuClosedFocusEffect(focusRequester, menuOpen, null, (byte) 2);
                        composer.updateRememberedValue(cachedFocusEffect);
                    }
                    // Relaunches when kind changes or when the menu opens or closes.
                    // MenuClosedFocusEffect holds the requester and the menu flag.
                    EffectsKt.LaunchedEffect(kind, menuShown, (Function2) cachedFocusEffect, composer, 0);
                    boolean menuShownNow = (Boolean) menuOpen.getValue();
                    boolean menuChanged = composer.changed(menuOpen);
                    Object cachedCloseMenu = composer.rememberedValue();
                    if (menuChanged || cachedCloseMenu == empty) {
                        cachedCloseMenu = new MenuCloseAction(menuOpen, (byte) 10);
                        composer.updateRememberedValue(cachedCloseMenu);
                    }
                    // Two BackHandlers with opposite enabled flags. This one, MenuCloseAction with
                    // selector 10, is active while the menu is open; the next is active only while
                    // the menu is closed. Exactly one handles back at any time.
                    BackHandlerKt.BackHandler(menuShownNow, (Function0) cachedCloseMenu, composer, 0, 0);
                    boolean kindChangedForBack = composer.changed(kind.ordinal());
                    Object cachedBackPressed = composer.rememberedValue();
                    if (kindChangedForBack || cachedBackPressed == empty) {
                        // backPressedOnce is also recreated as false whenever kind changes.
                        cachedBackPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(cachedBackPressed);
                    }
                    MutableState backPressedOnce = (MutableState) cachedBackPressed;
                    boolean backEnabled = !(Boolean) menuOpen.getValue();
                    boolean backPressedChanged = composer.changed(backPressedOnce);
                    int viewModelFlags = dirty & 0xe;
                    boolean exitKeysChanged = (viewModelFlags == 4 | composer.changedInstance(viewModel)) | backPressedChanged;
                    Object cachedExit = composer.rememberedValue();
                    if (exitKeysChanged || cachedExit == empty) {
                        // MediaBackAction gets the view model and backPressedOnce. It is rebuilt
                        // when the view model slot reads 4, the view model's identity changes, or
                        // the state object changes.
                        cachedExit = new MediaBackAction(viewModel, backPressedOnce, (byte) 22);
                        composer.updateRememberedValue(cachedExit);
                    }
                    BackHandlerKt.BackHandler(backEnabled, (Function0) cachedExit, composer, 0, 0);
                    Boolean backPressed = (Boolean) backPressedOnce.getValue();
                    boolean backStateChanged = composer.changed(backPressedOnce);
                    Object cachedBackReset = composer.rememberedValue();
                    if (backStateChanged || cachedBackReset == empty) {
                        cachedBackReset = new BackPressExpiry(backPressedOnce, null, (byte) 2);
                        composer.updateRememberedValue(cachedBackReset);
                    }
                    // Keyed by the flag's value, so BackPressExpiry restarts each time
                    // backPressedOnce flips.
                    EffectsKt.LaunchedEffect(backPressed, (Function2) cachedBackReset, composer, 0);
                    TrackInfo track = session.track;
                    // The lyrics effect is recreated when any of these change: kind, the lyrics
                    // setting showLyrics, title, artist or whole-second duration. The duration is cast to
                    // int, so fractional changes of track.duration alone do not restart it.
                    Object[] lyricsKeys = {kind, ((AppSettings) settingsState.getValue()).showLyrics, track.title, track.artist, (int) track.duration};
                    // The loader is rebuilt on a new track instance, a kind change, a new settings
                    // State object, or a view model change.
                    boolean loaderChanged = composer.changedInstance(track) | composer.changed(kind.ordinal()) | composer.changed(settingsState)
                            | (viewModelFlags == 4 | composer.changedInstance(viewModel));
                    Object cachedLoader = composer.rememberedValue();
                    if (loaderChanged || cachedLoader == empty) {
                        LyricsLoader loader = new LyricsLoader(track, kind, settingsState, viewModel, null);
                        composer.updateRememberedValue(loader);
                        cachedLoader = loader;
                    }
                    Function2 loadLyrics = (Function2) cachedLoader;
                    Object cachedLyricsState = composer.rememberedValue();
                    if (cachedLyricsState == empty) {
                        // Starts at Initial and, having no key, keeps its value across kind and
                        // track changes. LoaderEffect receives this state together with
                        // loadLyrics.
                        cachedLyricsState = SnapshotStateKt.mutableStateOf(LyricsResult.Initial.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(cachedLyricsState);
                    }
                    MutableState lyricsState = (MutableState) cachedLyricsState;
                    // Hand-built form of LaunchedEffect with five keys: the key count and each key
                    // are compared, and only on a change is a new LaunchedEffectImpl remembered.
                    // Remembering it starts its coroutine, and the forgotten one is cancelled.
                    Object[] keysCopy = Arrays.copyOf(lyricsKeys, 5);
                    boolean loadLyricsChanged = composer.changedInstance(loadLyrics);
                    Object cachedProducer = composer.rememberedValue();
                    if (loadLyricsChanged || cachedProducer == empty) {
                        cachedProducer = new LoaderEffect(loadLyrics, lyricsState, null, (byte) 3);
                        composer.updateRememberedValue(cachedProducer);
                    }
                    Function2 producer = (Function2) cachedProducer;
                    Object[] effectKeys = Arrays.copyOf(keysCopy, keysCopy.length);
                    boolean effectKeysChanged = composer.changed(effectKeys.length);
                    for (Object key : effectKeys) {
                        effectKeysChanged |= composer.changed(key);
                    }
                    Object cachedLyricsEffect = composer.rememberedValue();
                    if (effectKeysChanged || cachedLyricsEffect == empty) {
                        composer.updateRememberedValue(new LaunchedEffectImpl(applyContext, producer));
                    }
                    String sessionKey = session.sessionKey;
                    Boolean seekableKey = seekable;
                    // Movable group keyed by sessionKey and seekable. A new pair makes the
                    // composer drop the old group, so the saver and the effects up to the matching
                    // end start over.
                    composer.startMovableGroup(-575634624, composer.joinKey(sessionKey, seekableKey));
                    boolean lyricsLoaded = (LyricsResult) lyricsState.getValue() instanceof LyricsResult.Loaded;
                    boolean saverEnabled;
                    // Only the audio kind can enable the saver, and only while the menu is closed
                    // and no lyrics (LyricsResult.Loaded) are loaded.
                    if (kind == audioKind && !(Boolean) menuOpen.getValue() && !lyricsLoaded) {
                        saverEnabled = true;
                    } else {
                        saverEnabled = false;
                    }
                    String saverMode = ((AppSettings) settingsState.getValue()).screenSaver;
                    // Moves the view model slot (bits 1 to 3) up six bits into slot 2 and sets
                    // 0x200, the 8 flag of that slot.
                    int saverFlags = 0x200 | dirty << 6 & 0x380;
                    Object cachedSaver = composer.rememberedValue();
                    if (cachedSaver == empty) {
                        // One ScreenSaver per movable group. Its state and shift fields are read
                        // further down.
                        cachedSaver = new ScreenSaver();
                        composer.updateRememberedValue(cachedSaver);
                    }
                    ScreenSaver saver = (ScreenSaver) cachedSaver;
                    // startedAt is collected, and its long value becomes one of the saver effect's
                    // restart keys.
                    State idleState = SnapshotStateKt.collectAsState(viewModel.startedAt, null, composer, 0, 1);
                    Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                    Boolean saverKey = saverEnabled;
                    Long idleKey = ((Number) idleState.getValue()).longValue();
                    int viewModelBits = saverFlags & 0x380 ^ 0x180;
                    boolean viewModelChanged;
                    // saverFlags always carries 0x200, so viewModelBits is always one of 0x180,
                    // 0x200, 0x300 or 0x380, and always above 256. The result therefore rests on
                    // composer.changedInstance(viewModel), or on the shifted slot reading 256. That is the view
                    // model's value 4 moved up six bits.
                    if ((viewModelBits <= 256 || !composer.changedInstance(viewModel)) && (saverFlags & 0x180) != 256) {
                        viewModelChanged = false;
                    } else {
                        viewModelChanged = true;
                    }
                    boolean saverKeysChanged = viewModelChanged | composer.changed(saverEnabled) | composer.changed(saverMode)
                            | composer.changed(idleState) | composer.changed(density);
                    Object cachedSaverBlock = composer.rememberedValue();
                    if (saverKeysChanged || cachedSaverBlock == empty) {
                        ScreenSaverRunner saverRunner = new ScreenSaverRunner(saver, viewModel, saverEnabled, saverMode, density, idleState,
                                null);
                        composer.updateRememberedValue(saverRunner);
                        cachedSaverBlock = saverRunner;
                    }
                    Function2 saverBlock = (Function2) cachedSaverBlock;
                    // The saver coroutine restarts when saverEnabled, saverMode or startedAt
                    // changes. A change of density or view model only rebuilds the block, which is
                    // used from the next restart.
                    boolean saverEffectChanged = composer.changed(saverKey) | composer.changed(saverMode) | composer.changed(idleKey);
                    Object cachedSaverEffect = composer.rememberedValue();
                    if (saverEffectChanged || cachedSaverEffect == empty) {
                        cachedSaverEffect = new LaunchedEffectImpl(applyContext, saverBlock);
                        composer.updateRememberedValue(cachedSaverEffect);
                    }
                    LaunchedEffectImpl saverEffect = (LaunchedEffectImpl) cachedSaverEffect;
                    boolean viewModelChangedForDispose = viewModelBits > 256 & composer.changedInstance(viewModel)
                            || (saverFlags & 0x180) == 256;
                    Object cachedDispose = composer.rememberedValue();
                    if (viewModelChangedForDispose || cachedDispose == empty) {
                        cachedDispose = new ViewModelCallback(viewModel, (byte) 2);
                        composer.updateRememberedValue(cachedDispose);
                    }
                    Function1 dispose = (Function1) cachedDispose;
                    // Keyed by Unit, so it is set up once per movable group and disposed when the
                    // group leaves composition.
                    EffectsKt.DisposableEffect(Unit.INSTANCE, dispose, composer, 0);
                    Object contextValue = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Activity activity;
                    // Only a context that is itself an Activity is used. Any other Context gives
                    // null, which ScreenViewEffect then receives.
                    if (contextValue instanceof Activity) {
                        activity = (Activity) contextValue;
                    } else {
                        activity = null;
                    }
                    ScreenSaverState saverState = (ScreenSaverState) saver.state.getValue();
                    boolean activityChanged = composer.changedInstance(activity);
                    Object cachedActivityEffect = composer.rememberedValue();
                    if (activityChanged || cachedActivityEffect == empty) {
                        cachedActivityEffect = new ScreenViewEffect(activity, saver, (byte) 29);
                        composer.updateRememberedValue(cachedActivityEffect);
                    }
                    // Runs again for each change of the saver's state or of the activity.
                    EffectsKt.DisposableEffect(saverState, activity, (Function1) cachedActivityEffect, composer, 0);
                    composer.endReplaceGroup();
                    long targetOffset = (Long) saver.shift.getValue();
                    // The saver shift animates over 4000 ms with FastOutSlowIn easing.
                    // SaverShiftOffset modifiers read the packed offset.
                    AnimationSpec shiftSpec = AnimationSpecKt.tween(4000, 0, EasingKt.getFastOutSlowInEasing());
                    long shift = UiHelpers.animateIntOffsetAsState(targetOffset, shiftSpec, "saver shift", composer, 0);
                    Modifier fillMaxSize = SizeModifiers.fullSize;
                    boolean menuChangedForKeys = composer.changed(menuOpen);
                    Object cachedKeyHandler = composer.rememberedValue();
                    if (menuChangedForKeys || cachedKeyHandler == empty) {
                        cachedKeyHandler = new MediaKeyHandler(menuOpen, (byte) 3);
                        composer.updateRememberedValue(cachedKeyHandler);
                    }
                    // onPreviewKeyEvent on the root sees every key before the focused media screen
                    // does. MediaKeyHandler with selector 3 holds menuOpen.
                    Modifier keyModifier = KeyInputModifierKt.onPreviewKeyEvent(fillMaxSize, (Function1) cachedKeyHandler);
                    boolean pointerKeysChanged = composer.changed(kind.ordinal()) | composer.changed(menuOpen);
                    Object cachedPointerHandler = composer.rememberedValue();
                    if (pointerKeysChanged || cachedPointerHandler == empty) {
                        cachedPointerHandler = new MediaTapHandler(kind, menuOpen, menuBounds);
                        composer.updateRememberedValue(cachedPointerHandler);
                    }
                    // pointerInput is keyed by kind. MediaTapHandler holds kind, menuOpen and
                    // menuBounds.
                    Modifier screenModifier = SuspendingPointerInputFilterKt.pointerInput(keyModifier, kind, (PointerInputEventHandler) cachedPointerHandler);
                    Alignment topStart = Alignment.Companion.getTopStart();
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    long compoundKey = composer.getCompositeKeyHashCode();
                    int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hash = keyHash;
                    ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    ComposeUtils.reconcile(composer);
                    ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    Modifier focusModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusRequester);
                    int ordinal = kind.ordinal();
                    // The branches assume ordinal 0 is the video kind, 1 audio and 2 mirroring, so
                    // reordering MediaKind would swap the screens. Any other ordinal throws NoWhenBranchMatchedException
                    // without closing the groups opened above.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.startReplaceGroup(-1466552068);
                                composer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.startReplaceGroup(-1466519408);
                            // 0x48 sets the 8 flag in slots 0 and 1 (8 and 8 << 3).
                            // mirroringScreen compares both with changedInstance either way.
                            mirroringScreen(viewModel, session, ((AppSettings) settingsState.getValue()).pictureMode, focusModifier,
                                    composer, viewModelFlags | 0x48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1781870467);
                            boolean remoteChanged = viewModelFlags == 4 | composer.changedInstance(viewModel);
                            Object cachedRemote = composer.rememberedValue();
                            if (remoteChanged || cachedRemote == empty) {
                                // Function references to view model methods, rebuilt when the view
                                // model changes. They reach musicScreen as its remote-control and
                                // skip callbacks.
                                RemoteControlReference remoteControl = new RemoteControlReference(1, viewModel, ReceiverViewModel.class, "remoteControl",
                                        "remoteControl(Lcom/jalrinor/castbay/service/DacpClient$Command;)V", 0, (byte) 7);
                                composer.updateRememberedValue(remoteControl);
                                cachedRemote = remoteControl;
                            }
                            Function1 onRemoteControl = (Function1) cachedRemote;
                            boolean skipChanged = viewModelFlags == 4 | composer.changedInstance(viewModel);
                            Object cachedSkip = composer.rememberedValue();
                            if (skipChanged || cachedSkip == empty) {
                                RemoteControlReference skipMusic = new RemoteControlReference(1, viewModel, ReceiverViewModel.class, "skipMusic", "skipMusic(Z)V", 0, (byte) 8);
                                composer.updateRememberedValue(skipMusic);
                                cachedSkip = skipMusic;
                            }
                            Function1 onSkip = (Function1) cachedSkip;
                            // Seekable sessions get rewind, fast-forward and a slider. All others
                            // get previous, next and a passive bar.
                            boolean trackButtons = !seekable;
                            KFunction seekFunction;
                            if (seekable) {
                                composer.startReplaceGroup(1782154520);
                                boolean seekChanged = viewModelFlags == 4 | composer.changedInstance(viewModel);
                                Object cachedSeek = composer.rememberedValue();
                                if (seekChanged || cachedSeek == empty) {
                                    RemoteControlReference seekMusic = new RemoteControlReference(1, viewModel, ReceiverViewModel.class, "seekMusic", "seekMusic(D)V", 0,
                                            (byte) 9);
                                    composer.updateRememberedValue(seekMusic);
                                    cachedSeek = seekMusic;
                                }
                                seekFunction = (KFunction) cachedSeek;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1782179815);
                                composer.endReplaceGroup();
                                seekFunction = null;
                            }
                            Function1 onSeek = (Function1) seekFunction;
                            LyricsResult lyricsResult = (LyricsResult) lyricsState.getValue();
                            LyricsResult.Loaded loadedLyrics;
                            if (lyricsResult instanceof LyricsResult.Loaded) {
                                loadedLyrics = (LyricsResult.Loaded) lyricsResult;
                            } else {
                                loadedLyrics = null;
                            }
                            // Only a Loaded result passes lyrics on. Initial, NotFound or any
                            // other result passes null.
                            Lyrics lyrics = loadedLyrics != null ? loadedLyrics.lyrics : null;
                            boolean lyricsEnabled = ((AppSettings) settingsState.getValue()).showLyrics;
                            boolean lyricsMissing = Intrinsics.areEqual((LyricsResult) lyricsState.getValue(), LyricsResult.NotFound.INSTANCE);
                            boolean shiftChanged = composer.changed(shift);
                            Object cachedOffset = composer.rememberedValue();
                            if (shiftChanged || cachedOffset == empty) {
                                cachedOffset = new SaverShiftOffset(shift, (byte) 3);
                                composer.updateRememberedValue(cachedOffset);
                            }
                            Modifier musicModifier = UiHelpers.offset(focusModifier, (Function1) cachedOffset);
                            // 262152 is 8 + (8 << 15): the 8 flag in the track slot and in the
                            // lyrics slot.
                            musicScreen(track, onRemoteControl, onSkip, trackButtons, onSeek, lyrics, lyricsEnabled,
                                    lyricsMissing, musicModifier, composer, 262152);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Video: the renderer's player and the picture mode from settings. 8 |
                        // viewModelFlags forwards the view model slot with the 8 flag.
                        composer.startReplaceGroup(-1466551381);
                        // awaitingNext is true while session.dlnaStopped is set and session.finishOnStop is not.
                        videoScreen(viewModel, airPlayManager.renderer.player, ((AppSettings) settingsState.getValue()).pictureMode,
                                session.dlnaStopped && !session.finishOnStop, focusModifier, composer, 8 | viewModelFlags);
                        composer.endReplaceGroup();
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The session info block and the SaverVeil saver layer are drawn only for audio.
                    if (kind == audioKind) {
                        composer.startReplaceGroup(1782723463);
                        float coverDimension = coverSize(composer);
                        Modifier alignedTopStart = boxScope.align(modifierCompanion, topStart);
                        boolean shiftChanged = composer.changed(shift);
                        Object cachedInfoOffset = composer.rememberedValue();
                        if (shiftChanged || cachedInfoOffset == empty) {
                            cachedInfoOffset = new SaverShiftOffset(shift, (byte) 4);
                            composer.updateRememberedValue(cachedInfoOffset);
                        }
                        // SessionLine sits at top-start, offset by the saver shift through
                        // SaverShiftOffset with selector 4, and receives the cover size.
                        SessionLine.content(session, coverDimension,
                                Builders.paddingWithDefaults(UiHelpers.offset(alignedTopStart, (Function1) cachedInfoOffset), 56.0F, 20.0F, 0.0F, 0.0F, 12),
                                composer, 8);
                        // SaverVeil comes after the music screen and session line, so it paints
                        // over them. The approval note, stats, back hint and menu come later and
                        // stay above it.
                        SaverVeil.content(saver, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1783066540);
                        composer.endReplaceGroup();
                    }
                    // ApprovalNote receives the pending request collected from the manager and
                    // sits at bottom-end with insets of 48 and 40.
                    ApprovalNote.content((ApprovalRequest) SnapshotStateKt.collectAsState(airPlayManager.pendingApproval, null, composer, 0, 1).getValue(),
                            Builders.paddingWithDefaults(boxScope.align(modifierCompanion, Alignment.Companion.getBottomEnd()), 0.0F, 0.0F, 48.0F, 40.0F, 3), composer, 0);
                    // The stats overlay depends on the showStats setting. Audio places it with Alignment.Companion.getTopEnd(), the
                    // other kinds at topStart.
                    if (((AppSettings) settingsState.getValue()).showStats) {
                        composer.startReplaceGroup(1783298141);
                        statsOverlay(viewModel,
                                Builders.padding(boxScope.align(modifierCompanion, kind == audioKind ? Alignment.Companion.getTopEnd() : topStart), 24.0F),
                                composer, 8 | viewModelFlags);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1783558572);
                        composer.endReplaceGroup();
                    }
                    if ((Boolean) backPressedOnce.getValue()) {
                        composer.startReplaceGroup(1783619456);
                        String hint = StringResources_androidKt.stringResource(R.string.press_back_again, composer, 0);
                        long white = Palette.white;
                        long hintSize = TextUnitKt.getSp(20);
                        // Hint pill at bottom centre, 64 above the bottom edge, rounded 24, with a
                        // dark translucent fill and padding of 28 and 14.
                        TextComposables.text(hint,
                                Builders.padding(UiHelpers.background(
                                        ClipKt.clip(Builders.paddingWithDefaults(boxScope.align(modifierCompanion, bottomCenter), 0.0F, 0.0F, 0.0F, 64.0F,
                                                7), Shapes.rounded(24.0F)),
                                        ColorKt.Color(3422552064L), RectangleShapeKt.getRectangleShape()), 28.0F, 14.0F),
                                white, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1784106156);
                        composer.endReplaceGroup();
                    }
                    if ((Boolean) menuOpen.getValue()) {
                        composer.startReplaceGroup(1784150207);
                        boolean notAudio = kind != audioKind;
                        // Only the video kind passes a player to the menu; audio and mirroring
                        // pass null.
                        ExoPlayer player = kind == videoKind ? airPlayManager.renderer.player : null;
                        boolean menuChangedForClose = composer.changed(menuOpen);
                        Object cachedOnClose = composer.rememberedValue();
                        if (menuChangedForClose || cachedOnClose == empty) {
                            cachedOnClose = new MenuCloseAction(menuOpen, (byte) 11);
                            composer.updateRememberedValue(cachedOnClose);
                        }
                        Function0 onClose = (Function0) cachedOnClose;
                        Modifier menuModifier = Builders.padding(boxScope.align(modifierCompanion, bottomCenter), 48.0F, 32.0F);
                        Object cachedBoundsHandler = composer.rememberedValue();
                        if (cachedBoundsHandler == empty) {
                            cachedBoundsHandler = new StateSetter(menuBounds, (byte) 12);
                            composer.updateRememberedValue(cachedBoundsHandler);
                        }
                        // Menu at bottom centre with padding of 48 and 32. Its global bounds go
                        // into menuBounds through the StateSetter with selector 12.
                        MediaMenu.menu(viewModel, notAudio, player, onClose, OnGloballyPositionedModifierKt.onGloballyPositioned(menuModifier, (Function1) cachedBoundsHandler),
                                composer, 8 | viewModelFlags);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1784685484);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.endReplaceGroup();
                    // The streaming path ends its own restart group and returns, so the shared end
                    // below does not run a second time. Its restart lambda uses selector 4; the
                    // other path uses 5.
                    ScopeUpdateScope streamingScope = composer.endRestartGroup();
                    if (streamingScope != null) {
                        streamingScope.updateScope(new ReceiverScreenLambda(viewModel, changed, (byte) 4));
                        return;
                    }
                    return;
                }
            }
            composer.startReplaceGroup(-658756213);
            composer.endReplaceGroup();
            Object contextValue = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity;
            if (contextValue instanceof Activity) {
                activity = (Activity) contextValue;
            } else {
                activity = null;
            }
            // backPressedOnce and exiting are remembered once and shared by ExitBackAction,
            // BackPressExpiry and StateRouterLambda.
            Object cachedBackPressed = composer.rememberedValue();
            if (cachedBackPressed == empty) {
                cachedBackPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedBackPressed);
            }
            MutableState backPressedOnce = (MutableState) cachedBackPressed;
            Object cachedExiting = composer.rememberedValue();
            if (cachedExiting == empty) {
                cachedExiting = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedExiting);
            }
            MutableState exiting = (MutableState) cachedExiting;
            boolean activityChanged = composer.changedInstance(activity);
            // The back handler is rebuilt when the view model slot or the activity changes, since
            // ExitBackAction holds both.
            boolean backKeysChanged = ((dirty & 0xe) == 4 | composer.changedInstance(viewModel)) | activityChanged;
            Object cachedBackHandler = composer.rememberedValue();
            if (backKeysChanged || cachedBackHandler == empty) {
                ExitBackAction backHandler = new ExitBackAction(activity, viewModel, backPressedOnce, exiting, (byte) 2);
                composer.updateRememberedValue(backHandler);
                cachedBackHandler = backHandler;
            }
            // With default mask 1, BackHandler takes its default for enabled, which is true, so
            // this handler is active whenever this branch is composed.
            BackHandlerKt.BackHandler(false, (Function0) cachedBackHandler, composer, 0, 1);
            Boolean backPressed = (Boolean) backPressedOnce.getValue();
            Object cachedBackReset = composer.rememberedValue();
            if (cachedBackReset == empty) {
                cachedBackReset = new BackPressExpiry(backPressedOnce, null, (byte) 1);
                composer.updateRememberedValue(cachedBackReset);
            }
            EffectsKt.LaunchedEffect(backPressed, (Function2) cachedBackReset, composer, 0);
            // ReceiverTheme wraps StateRouterLambda with selector 0, which receives the view
            // model, both flags and uiState.
            ReceiverTheme.theme(ComposableLambdaKt.rememberComposableLambda(-285245037, true, new StateRouterLambda(viewModel, backPressedOnce, uiState, exiting, (byte) 0), composer, 54),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReceiverScreenLambda(viewModel, changed, (byte) 5));
        }
    }

    /**
     * Full-size, black, clipped and focusable box with centred content. MainPaneContent with
     * selector 2 renders the content from pictureMode, session and the view model.
     */
    public static final void mirroringScreen(ReceiverViewModel viewModel, StreamInfo session, String pictureMode, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(829905492);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(session) ? 32 : 16)
                | (composer.changed(pictureMode) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of four slots. 1170 (0x492) means all four slots read
        // 2.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // 3120 marks contentAlignment and content as static. Default mask 4 leaves
            // propagateMinConstraints to BoxWithConstraints.
            BoxWithConstraintsKt.BoxWithConstraints(FocusableKt.focusable(UiHelpers.background(ClipKt.clipToBounds(modifier.then(SizeModifiers.fullSize)), Palette.black, RectangleShapeKt.getRectangleShape()), true, null), Alignment.Companion.getCenter(), false, (Function3)
                    ComposableLambdaKt.rememberComposableLambda(-1873882710, true, new MainPaneContent(pictureMode, session, viewModel, (byte) 2), composer, 54), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateRouterLambda(viewModel, session, pictureMode, modifier, changed, (byte) 3));
        }
    }

    /**
     * Backdrop stack: the loaded artwork image, a black veil animated toward the Backdrop's veil value, and
     * a tiled grain layer on top.
     */
    public static final void backdrop(byte[] artwork, Composer composer, int changed) {
        composer.startRestartGroup(-1279150506);
        int dirty = (composer.changedInstance(artwork) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean artworkChanged = composer.changedInstance(artwork);
            Object cachedLoader = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // BackdropLoader with selector 8 is rebuilt for each new artwork array, compared by
            // identity.
            if (artworkChanged || cachedLoader == empty) {
                cachedLoader = new BackdropLoader(artwork, null, (byte) 8);
                composer.updateRememberedValue(cachedLoader);
            }
            Function2 loader = (Function2) cachedLoader;
            Object cachedState = composer.rememberedValue();
            if (cachedState == empty) {
                // Holds the latest Backdrop, or null before the first one. It is remembered
                // without a key, so the previous backdrop stays until a new one is written.
                cachedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedState);
            }
            MutableState backdropState = (MutableState) cachedState;
            boolean loaderChanged = composer.changedInstance(loader);
            Object cachedEffect = composer.rememberedValue();
            if (loaderChanged || cachedEffect == empty) {
                // LoaderEffect with selector 1 pairs the loader with the state it fills.
                cachedEffect = new LoaderEffect(loader, backdropState, null, (byte) 1);
                composer.updateRememberedValue(cachedEffect);
            }
            // Keyed by the artwork array, so a new array restarts the loading coroutine.
            EffectsKt.LaunchedEffect(artwork, (Function2) cachedEffect, composer, 0);
            // The image is rebuilt whenever the Backdrop value changes by equals.
            boolean backdropChanged = composer.changed((Backdrop) backdropState.getValue());
            Object cachedImage = composer.rememberedValue();
            if (backdropChanged || cachedImage == empty) {
                Backdrop current = (Backdrop) backdropState.getValue();
                if (current != null) {
                    Bitmap bitmap = current.bitmap;
                    cachedImage = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                } else {
                    cachedImage = null;
                }
                composer.updateRememberedValue(cachedImage);
            }
            ImageBitmap image = (ImageBitmap) cachedImage;
            if (image == null) {
                composer.startReplaceGroup(-902969967);
                Object fallback = composer.consume(ReceiverTheme.localBackdrop);
                ImageBitmap fallbackImage = (ImageBitmap) fallback;
                // With no decoded image yet, null artwork shows the ReceiverTheme.localBackdrop fallback. Artwork that
                // has not produced a Backdrop yet shows no image rather than the fallback.
                image = (ImageBitmap) (artwork != null ? null : fallback);
            } else {
                composer.startReplaceGroup(-902971207);
            }
            composer.endReplaceGroup();
            // Crossfades between successive images over 700 ms, so a track change fades in the new
            // backdrop.
            TextComposables.crossfadeImage(image, AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), "backdrop", composer, 0);
            Backdrop latest = (Backdrop) backdropState.getValue();
            // The veil follows the loaded Backdrop's veil value, or 0.6 before any Backdrop exists.
            State veil = UiHelpers.animateFloatAsState(latest != null ? latest.veil : 0.6F, AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), "veil", composer, 0);
            Modifier fillMaxSize = SizeModifiers.fullSize;
            long black = Palette.black;
            // Full-size black layer whose alpha is the animated veil value, lying over the image
            // and under the grain.
            BoxKt.Box(UiHelpers.background(fillMaxSize, Colors.withAlpha(((Number) veil.getValue()).floatValue(), black), RectangleShapeKt.getRectangleShape()), composer, 0);
            Object cachedGrain = composer.rememberedValue();
            if (cachedGrain == empty) {
                // Seeded grey noise so the grain pattern is the same on every start.
                Random random = new Random(7L);
                // 128 * 128 = 16384 pixels, each with a random value 0 to 255.
                int[] pixels = new int[16384];
                for (int index = 0; index < 16384; index++) {
                    int value = random.nextInt(256);
                    // The same value goes into red, green and blue with full alpha. For example,
                    // 0x40 gives 0xFF404040, a mid-dark grey.
                    pixels[index] = value | (value << 16 | 0xff000000 | value << 8);
                }
                Bitmap bitmap = Bitmap.createBitmap(pixels, 128, 128, Bitmap.Config.ARGB_8888);
                ImageBitmap grainImage = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                // REPEAT on both axes tiles the 128-pixel square across any box size.
                BitmapShader shader = new BitmapShader(AndroidImageBitmap_androidKt.asAndroidBitmap(grainImage), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                ShaderBrush grainBrush = BrushKt.ShaderBrush(shader);
                // The brush is remembered once, so the bitmap is built only on first composition.
                composer.updateRememberedValue(grainBrush);
                cachedGrain = grainBrush;
            }
            Brush grain = (Brush) cachedGrain;
            // The grain is a faint layer over the picture and its veil (the alpha the build folded away).
            BoxKt.Box(BackgroundKt.background(SizeModifiers.fullSize, grain, RectangleShapeKt.getRectangleShape(), 0.05F), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BackdropRestart(artwork, changed, (byte) 18));
        }
    }

    /**
     * Row of mediaButtons spaced 20 and centred vertically: rewind, previous, play/pause, next,
     * fast-forward. trackButtons shows previous and next (onRemoteControl); otherwise rewind and
     * fast-forward (onSkip) are shown. Only one pair ever appears.
     */
    public static final void playbackControls(boolean playing, Function1 onRemoteControl, Function1 onSkip, boolean trackButtons,
            Modifier playButtonModifier, Composer composer, int changed) {
        composer.startRestartGroup(1510924172);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(playing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onRemoteControl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSkip) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(trackButtons) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(playButtonModifier) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // 54 marks the arrangement and alignment arguments as static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(20.0F), centerVertically, composer, 54);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Object empty = Composer.Companion.getEmpty();
            // Each optional button has a group in both branches, so toggling trackButtons swaps
            // buttons without shifting the groups of the play button.
            if (!trackButtons) {
                composer.startReplaceGroup(2108418637);
                ImageVector rewindIcon = MediaIcons.back10Icon;
                // (dirty & 0x380) == 256 means onSkip's slot read 4. The action is then rebuilt
                // around the new callback.
                boolean skipChanged = (dirty & 0x380) == 256;
                Object cachedRewind = composer.rememberedValue();
                if (skipChanged || cachedRewind == empty) {
                    cachedRewind = new PlaybackButtonAction(onSkip, (byte) 5);
                    composer.updateRememberedValue(cachedRewind);
                }
                Function0 onRewind = (Function0) cachedRewind;
                // 24960 (0x6180) marks size and iconScale as static. Default mask 8 gives the
                // modifier its default, and the 0.58 scale makes these icons larger than the 0.42
                // default.
                mediaButton(rewindIcon, R.string.music_rewind, mediaButtonSize, null, 0.58F, onRewind, composer, 24960,
                        8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2108546450);
                composer.endReplaceGroup();
            }
            if (trackButtons) {
                composer.startReplaceGroup(2108580519);
                ImageVector previousIcon = MediaIcons.previousIcon;
                boolean remoteChanged = (dirty & 0x70) == 32;
                Object cachedPrevious = composer.rememberedValue();
                if (remoteChanged || cachedPrevious == empty) {
                    cachedPrevious = new PlaybackButtonAction(onRemoteControl, (byte) 6);
                    composer.updateRememberedValue(cachedPrevious);
                }
                Function0 onPrevious = (Function0) cachedPrevious;
                // Default mask 24 defaults both the modifier and iconScale, so the 0.0 passed
                // becomes 0.42. 384 marks size as static.
                mediaButton(previousIcon, R.string.music_previous, mediaButtonSize, null, 0.0F, onPrevious, composer,
                        384, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2108744850);
                composer.endReplaceGroup();
            }
            // Icon and label follow playing: pause while playing, play otherwise.
            ImageVector playIcon = playing ? MediaIcons.pauseIcon : MediaIcons.playIcon;
            int playLabel = playing ? R.string.music_pause : R.string.music_play;
            int remoteFlags = dirty & 0x70;
            boolean remoteChanged = remoteFlags == 32;
            Object cachedPlayPause = composer.rememberedValue();
            if (remoteChanged || cachedPlayPause == empty) {
                cachedPlayPause = new PlaybackButtonAction(onRemoteControl, (byte) 7);
                composer.updateRememberedValue(cachedPlayPause);
            }
            Function0 onPlayPause = (Function0) cachedPlayPause;
            // dirty >> 3 & 0x1c00 moves playButtonModifier from slot 4 to mediaButton's modifier
            // slot 3. 0x180 marks size as static, and default mask 16 sets iconScale to 0.42.
            mediaButton(playIcon, playLabel, playButtonSize, playButtonModifier, 0.0F, onPlayPause, composer,
                    dirty >> 3 & 0x1c00 | 0x180, 16);
            if (trackButtons) {
                composer.startReplaceGroup(2109042543);
                ImageVector nextIcon = MediaIcons.nextIcon;
                boolean remoteChangedForNext = remoteFlags == 32;
                Object cachedNext = composer.rememberedValue();
                if (remoteChangedForNext || cachedNext == empty) {
                    cachedNext = new PlaybackButtonAction(onRemoteControl, (byte) 8);
                    composer.updateRememberedValue(cachedNext);
                }
                Function0 onNext = (Function0) cachedNext;
                mediaButton(nextIcon, R.string.music_next, mediaButtonSize, null, 0.0F, onNext, composer, 384, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2109168434);
                composer.endReplaceGroup();
            }
            if (!trackButtons) {
                composer.startReplaceGroup(2109202503);
                ImageVector fastForwardIcon = MediaIcons.ahead10Icon;
                boolean skipChanged = (dirty & 0x380) == 256;
                Object cachedFastForward = composer.rememberedValue();
                if (skipChanged || cachedFastForward == empty) {
                    cachedFastForward = new PlaybackButtonAction(onSkip, (byte) 9);
                    composer.updateRememberedValue(cachedFastForward);
                }
                Function0 onFastForward = (Function0) cachedFastForward;
                mediaButton(fastForwardIcon, R.string.music_fast_forward, mediaButtonSize, null, 0.58F, onFastForward,
                        composer, 24960, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2109336082);
                composer.endReplaceGroup();
            }
            // Closes the row node. The restart lambda below keeps all five arguments and the
            // original flags.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewInvoker(playing, onRemoteControl, onSkip, trackButtons, playButtonModifier, changed));
        }
    }

    /**
     * Panel of infoRows: receiver name, network, addresses, mirroring format, the dlnaEnabled
     * switch, access, and second-device handling. A Wi-Fi link without a known SSID also gets a
     * location note or a permission button. A NONE link adds a no-network line.
     */
    public static final void deviceInfoPanel(ReceiverViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1927898697);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State settingsState = SnapshotStateKt.collectAsState(viewModel.settings, null, composer, 0, 1);
            State networkState = SnapshotStateKt.collectAsState(viewModel.networkState, null, composer, 0, 1);
            // RequestPermission result goes to ViewModelCallback with selector 1, which is rebuilt
            // when the view model changes.
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            boolean viewModelChanged = (dirty & 0xe) == 4 | composer.changedInstance(viewModel);
            Object cachedOnResult = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || cachedOnResult == empty) {
                cachedOnResult = new ViewModelCallback(viewModel, (byte) 1);
                composer.updateRememberedValue(cachedOnResult);
            }
            Function1 onResult = (Function1) cachedOnResult;
            // rememberLauncherForActivityResult keeps the launcher registered across
            // recompositions. PermissionRequestAction later holds it.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
            String networkLabel = null;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The panel is capped at 720 wide but fills smaller widths. It has 16-rounded corners,
            // a translucent fill and padding of 32 and 24.
            Modifier panelModifier = Builders.padding(UiHelpers.background(ClipKt.clip(SizeModifiers.fillWidth(SizeModifiers.widthIn(modifierCompanion, 0.0F, 720.0F, 1), 1.0F),
                    Shapes.rounded(16.0F)), ColorKt.Color(536870911), RectangleShapeKt.getRectangleShape()), 32.0F, 24.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            infoRow(StringResources_androidKt.stringResource(R.string.info_name, composer, 0), ((AppSettings) settingsState.getValue()).receiverName(), composer, 0);
            String networkTitle = StringResources_androidKt.stringResource(R.string.info_network, composer, 0);
            NetworkState network = (NetworkState) networkState.getValue();
            int ordinal = network.linkType.ordinal();
            // The network label follows the ordinal of network.linkType. 0 is Wi-Fi (named by SSID when
            // known), 1 ethernet, 2 other and 3 none. Reordering that enum changes which string
            // appears. Any other ordinal throws NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(276236459);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        networkLabel = groupedString(composer, 276247090, R.string.network_none);
                    } else {
                        networkLabel = groupedString(composer, 276244851, R.string.network_other);
                    }
                } else {
                    networkLabel = groupedString(composer, 276242486, R.string.network_ethernet);
                }
            } else {
                // With an SSID, the label names the network. Without one, the inner group stays
                // empty and networkLabel is still null, so the generic Wi-Fi string is used.
                composer.startReplaceGroup(-26560217);
                String ssid = network.ssid;
                if (ssid == null) {
                    composer.startReplaceGroup(-26548035);
                } else {
                    composer.startReplaceGroup(-26548034);
                    networkLabel = StringResources_androidKt.stringResource(R.string.network_wifi_named, new Object[]{ssid}, composer, 0);
                }
                composer.endReplaceGroup();
                if (networkLabel == null) {
                    networkLabel = groupedString(composer, 276240146, R.string.network_wifi);
                } else {
                    composer.startReplaceGroup(276237883);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            infoRow(networkTitle, networkLabel, composer, 0);
            // Only Wi-Fi without a known SSID reaches this. checkSelfPermission returning
            // PERMISSION_GRANTED shows the wifi_name_needs_location note. Otherwise a StatusButtons.allowButton
            // control bound to launcher through PermissionRequestAction is drawn.
            if (((NetworkState) networkState.getValue()).linkType == LinkType.WIFI && ((NetworkState) networkState.getValue()).ssid == null) {
                composer.startReplaceGroup(-1610880894);
                // The permission is checked on the application context on every recomposition of
                // this panel.
                if (viewModel.getApplication().checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    composer.startReplaceGroup(-1610537166);
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.wifi_name_needs_location, composer, 0), null, Palette.gray, TextUnitKt.getSp(14), null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1610839137);
                    boolean launcherChanged = composer.changedInstance(launcher);
                    Object cachedRequest = composer.rememberedValue();
                    if (launcherChanged || cachedRequest == empty) {
                        cachedRequest = new PermissionRequestAction(launcher, (byte) 24);
                        composer.updateRememberedValue(cachedRequest);
                    }
                    StatusButtons.allowButton((Function0) cachedRequest, null, false, null, null, null, composer, 805306368);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1610407121);
                composer.endReplaceGroup();
            }
            String ipTitle = StringResources_androidKt.stringResource(R.string.info_ip, composer, 0);
            // Addresses are joined with ", " with no limit (-1). An empty list yields "" and shows
            // an em dash.
            String addresses = CollectionsKt.joinToString(((NetworkState) networkState.getValue()).addresses, ", ", "", "", -1, "...", null);
            infoRow(ipTitle, addresses.length() == 0 ? "\u2014" : addresses, composer, 0);
            boolean settingsChanged = composer.changed((AppSettings) settingsState.getValue());
            Object cachedMirroring = composer.rememberedValue();
            // viewModel.airPlayManager.resolve(settings) runs only when the settings value changes, not on every
            // recomposition.
            if (settingsChanged || cachedMirroring == empty) {
                AppSettings settings = (AppSettings) settingsState.getValue();
                cachedMirroring = viewModel.airPlayManager.resolve(settings);
                composer.updateRememberedValue(cachedMirroring);
            }
            StreamConfig mirroring = (StreamConfig) cachedMirroring;
            String mirroringTitle = StringResources_androidKt.stringResource(R.string.info_mirroring, composer, 0);
            String codec = mirroring.hevc ? "H.265" : "H.264";
            int height = mirroring.height;
            // For example, mirroring.hevc set and mirroring.height 1080 give "H.265 · 1080p".
            infoRow(mirroringTitle, new StringBuilder(codec).append(" \u00b7 ").append(height).append("p").toString(),
                    composer, 0);
            // dlnaEnabled picks the on or off string.
            infoRow(StringResources_androidKt.stringResource(R.string.info_dlna, composer, 0),
                    StringResources_androidKt.stringResource(((AppSettings) settingsState.getValue()).dlnaEnabled ? R.string.on : R.string.off, composer, 0), composer, 0);
            // DeviceAccessLabel.of turns the access setting into the row's text.
            infoRow(StringResources_androidKt.stringResource(R.string.info_access, composer, 0), DeviceAccessLabel.of(((AppSettings) settingsState.getValue()).access, composer),
                    composer, 0);
            // allowTakeover picks the takes-over string or the refused string.
            infoRow(StringResources_androidKt.stringResource(R.string.info_second_device, composer, 0),
                    StringResources_androidKt.stringResource(((AppSettings) settingsState.getValue()).allowTakeover ? R.string.info_takes_over : R.string.info_refused,
                            composer, 0),
                    composer, 0);
            // With linkType NONE, a 12 gap and a warning line in a separate colour follow the
            // rows.
            if (((NetworkState) networkState.getValue()).linkType == LinkType.NONE) {
                composer.startReplaceGroup(-1609719541);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 12.0F), composer, 0);
                TextComposables.text(StringResources_androidKt.stringResource(R.string.no_network, composer, 0), null, ColorKt.Color(4294948011L), TextUnitKt.getSp(16), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1609561937);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReceiverScreenLambda(viewModel, changed, (byte) 7));
        }
    }

    /**
     * One stats line. Headers use Palette.white and weight FontWeight.Companion.getBold() at their natural width; other labels get a
     * fixed 80 dp width. Defaults bit 4 forces header to false.
     */
    public static final void statsRow(String label, String value, boolean header, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-972856441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        int headerDefault = defaults & 4;
        if (headerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(header) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of slots 0 to 2. 146 means label, value and header all
        // read 2.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (headerDefault != 0) {
                header = false;
            }
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Header: white, bold, natural width. Normal rows: a fixed label colour and an 80-wide
            // label column, so values line up.
            long labelColor = header ? Palette.white : ColorKt.Color(4289769648L);
            long fontSize = TextUnitKt.getSp(14);
            FontWeight fontWeight = header ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
            // An 80-wide label column lines up values across rows; headers use the bare modifier.
            Modifier labelModifier = !header ? SizeModifiers.width(modifierCompanion, 80.0F) : modifierCompanion;
            int labelFlags = dirty & 0xe | 0x6000;
            // Both texts use the monospace family at 14 sp, so digits keep a fixed width as values
            // change.
            FontFamily fontFamily = FontFamily.Companion.getMonospace();
            TextComposables.text(label, labelModifier, labelColor, fontSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0);
            TextComposables.text(value, null, Palette.white, TextUnitKt.getSp(14), null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatsRowRestart(label, value, header, changed, defaults));
        }
    }

    /**
     * Overlay listing stats from viewModel. It draws nothing until the first status card is present.
     */
    public static final void statsOverlay(ReceiverViewModel viewModel, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-235144392);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object cachedStats = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedStats == empty) {
                // Seeded once from viewModel.buildStatusCard(). The PollingEffect poller keyed by viewModel holds the same
                // state afterwards.
                cachedStats = SnapshotStateKt.mutableStateOf(viewModel.buildStatusCard(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedStats);
            }
            State statsState = (MutableState) cachedStats;
            boolean viewModelChanged = (dirty & 0xe) == 4 | composer.changedInstance(viewModel);
            Object cachedPoller = composer.rememberedValue();
            if (viewModelChanged || cachedPoller == empty) {
                cachedPoller = new PollingEffect(viewModel, statsState, null, (byte) 13);
                composer.updateRememberedValue(cachedPoller);
            }
            // Keyed by Unit, so the poller launches once when the overlay enters composition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) cachedPoller, composer, 0);
            StatusCard stats = (StatusCard) statsState.getValue();
            // With no card, the restart group is closed here and the function returns without
            // emitting a node. StatsOverlayRestart is registered with selector 0 instead of 1.
            if (stats == null) {
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new StatsOverlayRestart(viewModel, modifier, changed, (byte) 0));
                }
                return;
            }
            // Panel: the caller's modifier, an 8-rounded clip, a translucent dark fill, and
            // padding of 16 and 12.
            Modifier panelModifier = Builders.padding(UiHelpers.background(ClipKt.clip(modifier, Shapes.rounded(8.0F)), ColorKt.Color(3003121664L), RectangleShapeKt.getRectangleShape()), 16.0F, 12.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey >>> 32 ^ compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Header row with the card title. 432 marks the value and header slots as static, and
            // default mask 0 keeps the true passed in.
            statsRow(stats.title, "", true, composer, 432, 0);
            MirrorStats video = stats.video;
            String dash = "\u2014";
            if (video == null) {
                composer.startReplaceGroup(1690605913);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1690605914);
                String codec = video.codec;
                int width = video.width;
                int height = video.height;
                // Resolution needs both sides to be positive: 1920 and 1080 give "1920×1080"; a
                // zero on either side gives an em dash.
                String resolution = width > 0 && height > 0 ? width + "\u00d7" + height : "\u2014";
                Double fps = video.fps;
                // Video line: codec, resolution, fps and bitrate joined by " · ". An fps of 29.97
                // prints as "30 fps" (Locale.US, no decimals); null or non-positive fps gives a
                // dash. Flags 6 and mask 4 mark the label static and default header to false.
                statsRow("Video",
                        CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{codec, resolution,
                                fps != null && !(fps.doubleValue() <= 0.0)
                                        ? String.format(Locale.US, "%.0f fps", Arrays.copyOf(new Object[]{fps}, 1))
                                        : "\u2014",
                                bitrate(video.bitrate)}), " \u00b7 ", "", "", -1, "...", null),
                        false, composer, 6, 4);
                String sessionId = video.sessionId;
                Number decodeTime = video.latencyMs;
                // listOfNotNull drops a null sessionId or latency. "dropped N" is always present.
                statsRow("", CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{sessionId,
                        decodeTime != null ? LongHash.surrounded(decodeTime.intValue(), "decode ", " ms") : null,
                        "dropped " + video.frames}), " \u00b7 ", "", "", -1, "...", null), false, composer, 6, 4);
                composer.endReplaceGroup();
            }
            CardIcon audio = stats.audio;
            if (audio == null) {
                composer.startReplaceGroup(1691124884);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1691124885);
                String codec = audio.codec;
                int sampleRate = audio.sampleRate;
                Number rate = sampleRate;
                // A non-positive sample rate or bit depth is treated as unknown and left out of
                // the format text.
                if (sampleRate <= 0) {
                    rate = null;
                }
                String rateText;
                if (rate != null) {
                    int rateValue = rate.intValue();
                    // 44100 prints as "44.1 kHz" and 48000 as "48.0 kHz". Locale.US keeps the
                    // decimal point the same whatever the device locale.
                    rateText = String.format(Locale.US, "%.1f kHz",
                            Arrays.copyOf(new Object[]{Double.valueOf(rateValue / 1000.0)}, 1));
                } else {
                    rateText = null;
                }
                int bitDepth = audio.bitDepth;
                Number depth = bitDepth;
                if (bitDepth <= 0) {
                    depth = null;
                }
                String depthText = depth != null ? depth.intValue() + "-bit" : null;
                int channels = audio.channels;
                // Channels: 0 is left out, 1 is "mono", 2 is "stereo", any other count is "N ch",
                // so 6 gives "6 ch". A 44100 Hz, 16-bit stereo stream gives "44.1 kHz · 16-bit ·
                // stereo".
                String format = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{rateText, depthText,
                        channels != 0 ? channels != 1 ? channels != 2 ? channels + " ch" : "stereo" : "mono" : null}),
                        " \u00b7 ", "", "", -1, "...", null);
                // When every format part is missing, the empty join is replaced by a dash, so the
                // line still reads codec · dash · bitrate.
                statsRow("Audio",
                        CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{codec, format.length() != 0 ? format : dash, bitrate(audio.bitrate)}),
                                " \u00b7 ", "", "", -1, "...", null),
                        false, composer, 6, 4);
                String detail = audio.detail;
                // The extra audio line appears only when audio.detail is non-null.
                if (detail == null) {
                    composer.startReplaceGroup(-1591154199);
                } else {
                    composer.startReplaceGroup(-1591154198);
                    statsRow("", detail, false, composer, 6, 4);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1578582755);
            // The remaining rows come as label and value pairs from stats.rows, in list order,
            // each as a non-header row.
            for (Pair entry : (List<Pair>) stats.rows) {
                statsRow((String) entry.getFirst(), (String) entry.getSecond(), false, composer, 0, 4);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatsOverlayRestart(viewModel, modifier, changed, (byte) 1));
        }
    }

    /**
     * Same layout as connectedScreen: streaming title, streaming_source with session.source, and one
     * focused button running the stop callback.
     */
    public static final void streamingScreen(ReceiverViewModel viewModel, StreamInfo session, Composer composer, int changed) {
        composer.startRestartGroup(1662245600);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(session) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = Builders.padding(SizeModifiers.fullSize, 32.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeUtils.reconcile(composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String title = StringResources_androidKt.stringResource(R.string.streaming, composer, 0);
            long titleSize = TextUnitKt.getSp(32);
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposables.text(title, null, Palette.white, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 16.0F), composer, 0);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.streaming_source, new Object[]{session.source}, composer, 0), null, Palette.gray, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 32.0F), composer, 0);
            // The stop action is rebuilt when the view model slot reads 4 or the view model's
            // identity changes.
            boolean viewModelChanged = (dirty & 0xe) == 4 | composer.changedInstance(viewModel);
            Object cachedStop = composer.rememberedValue();
            if (viewModelChanged || cachedStop == Composer.Companion.getEmpty()) {
                cachedStop = new ViewModelAction(viewModel, (byte) 9);
                composer.updateRememberedValue(cachedStop);
            }
            // Same Button flags as connectedScreen: only the shared content label is marked
            // static.
            ButtonKt.Button((Function0) cachedStop, initialFocusModifier(composer), false, null, null, null, null, null, null, (Function3) StatusButtons.stopStreamingLabel,
                    composer, 805306368, 508);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionScreenRestart(viewModel, session, changed, (byte) 1));
        }
    }

    /**
     * Video host: a full-size black, focusable box with the player view in an AndroidView, sized
     * by picture mode. It overlays a spinner with text while waiting for the next video, or a
     * pause badge while paused.
     */
    public static final void videoScreen(ReceiverViewModel viewModel, Player player, String pictureMode, boolean awaitingNext, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(2142528475);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(player) ? 32 : 16)
                | (composer.changed(pictureMode) ? 256 : 128) | (composer.changed(awaitingNext) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // paused and videoSize are both recreated when the player changes (equals comparison),
            // so a new player starts from its own play state and an unknown size.
            boolean playerChanged = composer.changed(player);
            Object cachedPaused = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (playerChanged || cachedPaused == empty) {
                // paused starts from the negation of the player's getPlayWhenReady(); a null player counts as not
                // paused. It is rebuilt whenever the player changes.
                cachedPaused = SnapshotStateKt.mutableStateOf(player != null && !PlayerCalls.get(player, ((ExoPlayer) player)::getPlayWhenReady), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedPaused);
            }
            MutableState paused = (MutableState) cachedPaused;
            Object cachedVideoSize = composer.rememberedValue();
            if (playerChanged || cachedVideoSize == empty) {
                cachedVideoSize = SnapshotStateKt.mutableStateOf(VideoSize.UNKNOWN, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedVideoSize);
            }
            MutableState videoSize = (MutableState) cachedVideoSize;
            // PlayerWatch holds the player, paused and videoSize. DisposableEffect keyed by player
            // disposes the old watch before running a new one.
            boolean listenerChanged = composer.changed(paused) | composer.changedInstance(player);
            Object cachedListener = composer.rememberedValue();
            if (listenerChanged || cachedListener == empty) {
                cachedListener = new PlayerWatch(player, paused, videoSize, (byte) 0);
                composer.updateRememberedValue(cachedListener);
            }
            EffectsKt.DisposableEffect(player, (Function1) cachedListener, composer, 0);
            State pausedState = paused;
            Modifier fillMaxSize = SizeModifiers.fullSize;
            Modifier filled = modifier.then(fillMaxSize);
            long black = Palette.black;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier background = UiHelpers.background(filled, black, rectangleShape);
            boolean viewModelChanged = (dirty & 0xe) == 4 | composer.changedInstance(viewModel);
            Object cachedKeyHandler = composer.rememberedValue();
            if (viewModelChanged || cachedKeyHandler == empty) {
                cachedKeyHandler = new MediaKeyHandler(viewModel, (byte) 4);
                composer.updateRememberedValue(cachedKeyHandler);
            }
            // onKeyEvent runs after focused children have had the event. focusable(true) lets this
            // box hold focus, so MediaKeyHandler with selector 4 receives keys.
            Modifier boxModifier = FocusableKt.focusable(KeyInputModifierKt.onKeyEvent(background, (Function1) cachedKeyHandler), true, null);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(setCompositeKey, composer, hash);
            ComposeUtils.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(setModifier, composer, materialized);
            // The factory (selector 16) and release (selector 17) callbacks are remembered once.
            // AndroidView calls the factory only when it first creates the view.
            Object cachedFactory = composer.rememberedValue();
            if (cachedFactory == empty) {
                cachedFactory = new ViewCallbacks((byte) 16);
                composer.updateRememberedValue(cachedFactory);
            }
            Function1 viewFactory = (Function1) cachedFactory;
            Object cachedRelease = composer.rememberedValue();
            if (cachedRelease == empty) {
                cachedRelease = new ViewCallbacks((byte) 17);
                composer.updateRememberedValue(cachedRelease);
            }
            Function1 onRelease = (Function1) cachedRelease;
            // The update callback is rebuilt for a new player or when the pictureMode slot reads 4
            // (256).
            boolean updateChanged = composer.changedInstance(player) | (dirty & 0x380) == 256;
            Object cachedUpdate = composer.rememberedValue();
            if (updateChanged || cachedUpdate == empty) {
                cachedUpdate = new ScreenViewEffect(player, pictureMode, (byte) 21);
                composer.updateRememberedValue(cachedUpdate);
            }
            // The picture mode sizes the view to the video's picture (square pixels).
            VideoSize size = (VideoSize) videoSize.getValue();
            // A 1440 by 1080 video with pixel ratio 1.333 is passed as 1920 by 1080;
            // VideoSize.UNKNOWN passes 0 by 0. Flags 3126 mark factory, modifier and onRelease as
            // static, and default mask 4 leaves onReset to AndroidView.
            AndroidView_androidKt.AndroidView(viewFactory, SizeModifiers.picture(fillMaxSize, pictureMode,
                    Math.round(size.width * size.pixelWidthHeightRatio), size.height), null, onRelease, (Function1) cachedUpdate, composer, 3126, 4);
            // showAwaiting is remembered with no key; AwaitingNextDelay holds it together with the
            // awaitingNext value it was built with.
            Object cachedShowAwaiting = composer.rememberedValue();
            if (cachedShowAwaiting == empty) {
                cachedShowAwaiting = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedShowAwaiting);
            }
            MutableState showAwaiting = (MutableState) cachedShowAwaiting;
            Boolean awaitingKey = awaitingNext;
            // 0x1c00 isolates awaitingNext's slot. 2048 means it read 4, so the delay block is
            // rebuilt with the new flag.
            boolean awaitingChanged = (dirty & 0x1c00) == 2048;
            Object cachedDelay = composer.rememberedValue();
            if (awaitingChanged || cachedDelay == empty) {
                cachedDelay = new AwaitingNextDelay(awaitingNext, showAwaiting, null, (byte) 0);
                composer.updateRememberedValue(cachedDelay);
            }
            EffectsKt.LaunchedEffect(awaitingKey, (Function2) cachedDelay, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The awaiting overlay needs both awaitingNext and showAwaiting. showAwaiting comes
            // from the AwaitingNextDelay effect keyed by awaitingNext.
            if (awaitingNext && (Boolean) showAwaiting.getValue()) {
                composer.startReplaceGroup(1810220551);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                long columnKey = composer.getCompositeKeyHashCode();
                int columnHash = (int) (columnKey ^ columnKey >>> 32);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
                ComposeUtils.set(setLocalMap, composer, columnLocals);
                ComposeUtils.setKeyHash(columnHash, composer, setCompositeKey, composer);
                ComposeUtils.set(setModifier, composer, columnMaterialized);
                long white = Palette.white;
                TextComposables.circularProgress(SizeModifiers.size(modifierCompanion, 56.0F), white, composer, 0);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 24.0F), composer, 0);
                TextComposables.text(StringResources_androidKt.stringResource(R.string.awaiting_next_video, composer, 0), null, white, TextUnitKt.getSp(26), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8.0F), composer, 0);
                String help = StringResources_androidKt.stringResource(R.string.awaiting_next_video_help, composer, 0);
                long helpSize = TextUnitKt.getSp(18);
                TextComposables.text(help, null, ColorKt.Color(3019898879L), helpSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else if ((Boolean) pausedState.getValue() && !awaitingNext) {
                composer.startReplaceGroup(1810856206);
                // A 120 box with corner radius 60, half its side, so the badge is a circle.
                Modifier badgeModifier = UiHelpers.background(ClipKt.clip(SizeModifiers.size(modifierCompanion, 120.0F), Shapes.rounded(60.0F)),
                        ColorKt.Color(2566914048L), rectangleShape);
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                long badgeKey = composer.getCompositeKeyHashCode();
                int badgeHash = (int) (badgeKey ^ badgeKey >>> 32);
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, badgePolicy);
                ComposeUtils.set(setLocalMap, composer, badgeLocals);
                ComposeUtils.setKeyHash(badgeHash, composer, setCompositeKey, composer);
                ComposeUtils.set(setModifier, composer, badgeMaterialized);
                long iconSize = TextUnitKt.getSp(44);
                TextComposables.text("\u275a\u275a", null, Palette.white, iconSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1811193517);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VideoScreenRestart(viewModel, player, pictureMode, awaitingNext, modifier, changed));
        }
    }

    /**
     * A bitrate for the stats overlay ("2.5 Mbps"), or an em dash when unknown, as the other
     * unknown values of its line.
     */
    private static String bitrate(Long bitsPerSecond) {
        // Null means unknown and gives the em dash used by the overlay's other unknown values.
        // Otherwise Formats.formatBytes formats the number.
        return bitsPerSecond == null ? "\u2014" : Formats.formatBytes(bitsPerSecond);
    }

    /**
     * A string resource read in its own replaceable group (key).
     */
    private static String groupedString(Composer composer, int key, int id) {
        // The replace group with the caller's key gives each if or else branch its own group, so
        // switching branches swaps the text cleanly.
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer, 0);
        composer.endReplaceGroup();
        return text;
    }

    /**
     * Formats seconds as minutes and zero-padded seconds, with no hour field.
     */
    public static final String formatTime(double seconds) {
        // (int) truncates toward zero and gives 0 for NaN; negatives are floored to 0. 125.9
        // becomes "2:05", and 3725 becomes "62:05".
        int totalSeconds = (int) seconds;
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        return String.format("%d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(totalSeconds / 60), Integer.valueOf(totalSeconds % 60)}, 2));
    }
}
