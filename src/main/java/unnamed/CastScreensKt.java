package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.os.SystemClock;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalrinor.castbay.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public abstract class CastScreensKt {
    public static final long errorColor = ej.c(4294919482L);
    public static final gd0 localButtonMinWidth;
    public static final gd0 secondaryLocal;
    public static final float mediaButtonSize;
    public static final float maxCoverSize;
    public static final float verticalMargin;
    public static final long progressColor;
    public static final long secondaryTextColor;
    public static final long tertiaryTextColor;
    public static final float playButtonSize;
    public static final float lyricLineHeight;
    public static final float activeLyricLineHeight;

    static {
        uw buttonWidthDefault = new uw((byte) 29);
        localButtonMinWidth = new gd0(buttonWidthDefault, (byte) 1);
        sh1 secondaryDefault = new sh1((byte) 0);
        secondaryLocal = new gd0(secondaryDefault, (byte) 1);
        // mediaButtonSize and playButtonSize are the button sides used by playbackControls.
        // lyricLineHeight and activeLyricLineHeight feed the shared lyrics height formula.
        mediaButtonSize = 60.0F;
        maxCoverSize = 400.0F;
        // verticalMargin is subtracted twice from the height in coverSize, and scaled by 0.8 it
        // pads compact music layouts.
        verticalMargin = 100.0F;
        progressColor = ej.c(4288973813L);
        long white = at.d;
        secondaryTextColor = at.b(0.85F, white);
        tertiaryTextColor = at.b(0.6F, white);
        playButtonSize = 80.0F;
        lyricLineHeight = 36.0F;
        activeLyricLineHeight = 42.0F;
    }

    /**
     * Returns a modifier tied to one remembered wk0 focus requester. The ti1 effect is rebuilt
     * when the kr0.N value changes, so it always sees the current flag.
     */
    public static final ej1 initialFocusModifier(no0 composer) {
        Object cachedRequester = composer.L();
        pe empty = aw.a;
        if (cachedRequester == empty) {
            cachedRequester = new wk0();
            composer.g0(cachedRequester);
        }
        wk0 focusRequester = (wk0) cachedRequester;
        boolean autoFocus = kr0.N(composer);
        boolean autoFocusChanged = composer.h(autoFocus);
        Object cachedEffect = composer.L();
        if (autoFocusChanged || cachedEffect == empty) {
            cachedEffect = new ti1(autoFocus, focusRequester, null, (byte) 0);
            composer.g0(cachedEffect);
        }
        ay2.h((un0) cachedEffect, composer, focusRequester);
        return pd1.n(focusRequester);
    }

    public static final ej1 marquee(ej1 modifier) {
        return eg1.j(modifier, Integer.MAX_VALUE, 2000, 40.0F, 18);
    }

    /**
     * Cover side in dp is the smallest of three values: maxCoverSize, screen height minus twice
     * verticalMargin, and 30% of screen width. Example: a 960 x 540 dp screen gives min(400, 340,
     * 288) = 288.
     */
    public static final float coverSize(no0 composer) {
        Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
        ea0 maxSize = new ea0(maxCoverSize);
        float availableHeight = configuration.screenHeightDp - verticalMargin * 2.0F;
        ea0 heightLimit = new ea0(availableHeight);
        float widthShare = configuration.screenWidthDp * 0.3F;
        ea0 widthLimit = new ea0(widthShare);
        // Keeps the smaller of the two screen limits by ea0's compareTo; the next line does the
        // same against maxCoverSize.
        if (heightLimit.compareTo(widthLimit) > 0) {
            heightLimit = widthLimit;
        }
        return (maxSize.compareTo(heightLimit) > 0 ? heightLimit : maxSize).k;
    }

    public static final void advertisingOnlyScreen(en0 onClick, no0 composer, int changed) {
        composer.Y(-1278106738);
        // onClick is the only parameter, reading 4 when its check reports a change and 2
        // otherwise. The test below looks at bits 0 and 1 only.
        int dirty = changed | (composer.i(onClick) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ej1 modifier = jg.C(zh2.c, 32.0F);
            nk centerHorizontally = pd0.x;
            tt columnPolicy = rt.a(c20.d, centerHorizontally, composer, 54);
            long compoundKey = composer.T;
            // Folds the 64-bit compound key into an int as Long.hashCode does: the high and low
            // halves are XORed.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, columnPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            tt2.b(pr0.I(R.string.advertising_only_title, composer), null, at.d, wp0.D(26), null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            bj1 modifierCompanion = bj1.a;
            fp0.i(composer, zh2.c(modifierCompanion, 16.0F));
            tt2.b(pr0.I(R.string.advertising_only_detail, composer), null, at.c, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 384, 0, 262138);
            fp0.i(composer, zh2.c(modifierCompanion, 24.0F));
            c20.a(onClick, initialFocusModifier(composer), false, null, null, null, null, null, c20.h, composer,
                    dirty & 0xe | 0x30000000, 508);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new bi1(onClick, changed, (byte) 1);
        }
    }

    /**
     * Full-screen now-playing layout: backdrop, a cover box, then a weighted column with title,
     * artist, album, lyrics, progress and controls. Height bands drive most sizes: under 500 dp is
     * compact, under 600 dp medium, anything taller large.
     */
    public static final void musicScreen(ap1 track, gn0 onRemoteControl, gn0 onSkip, boolean trackButtons, gn0 onSeek,
            wb1 lyrics, boolean lyricsEnabled, boolean lyricsMissing, ej1 playButtonModifier, no0 composer, int changed) {
        double duration = track.f;
        byte[] artwork = track.d;
        composer.Y(1510234145);
        // Each parameter owns three bits starting at bit 1. Slot n holds 4 << 3n when its check
        // reports a change and 2 << 3n otherwise. Example: onSkip is slot 2, so it contributes 256
        // or 128; playButtonModifier is slot 8, so 67108864 or 33554432.
        int dirty = changed | (composer.i(track) ? 4 : 2) | (composer.i(onRemoteControl) ? 32 : 16)
                | (composer.i(onSkip) ? 256 : 128) | (composer.h(trackButtons) ? 2048 : 1024)
                | (composer.i(onSeek) ? 16384 : 8192) | (composer.i(lyrics) ? 131072 : 65536)
                | (composer.h(lyricsEnabled) ? 1048576 : 524288) | (composer.h(lyricsMissing) ? 8388608 : 4194304)
                | (composer.g(playButtonModifier) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 plus the low bit of each of the nine slots. The masked value
        // equals 38347922 (0x2492492) only when every slot reads 2, and then composer.R() runs
        // instead of the body.
        if (composer.O(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            boolean artworkChanged = composer.g(artwork);
            Object cachedCover = composer.L();
            pe empty = aw.a;
            // Decoding runs only when the artwork check reports a change or the slot still holds
            // empty, not on every recomposition.
            if (artworkChanged || cachedCover == empty) {
                Bitmap bitmap;
                // BitmapFactory.decodeByteArray returns null for bytes it cannot decode. Both that
                // case and null artwork leave cover null, and the note glyph is drawn instead.
                if (artwork != null && (bitmap = BitmapFactory.decodeByteArray(artwork, 0, artwork.length)) != null) {
                    cachedCover = new j9(bitmap);
                } else {
                    cachedCover = null;
                }
                composer.g0(cachedCover);
            }
            j9 cover = (j9) cachedCover;
            Object cachedClock = composer.L();
            // Created once and seeded with SystemClock.elapsedRealtime(). It is not replaced when
            // track or lyrics change.
            if (cachedClock == empty) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                gu1 newClock = new gu1(elapsedRealtime);
                composer.g0(newClock);
                cachedClock = newClock;
            }
            gu1 clock = (gu1) cachedClock;
            Boolean hasLyrics = lyrics != null;
            // When the lyrics slot already reads 4 (131072), the flag alone decides; otherwise
            // composer.i(lyrics) is asked.
            boolean lyricsChanged = (0x70000 & dirty) == 131072 || composer.i(lyrics);
            Object cachedTicker = composer.L();
            if (lyricsChanged || cachedTicker == empty) {
                cachedTicker = new r(lyrics, clock, null, (byte) 12);
                composer.g0(cachedTicker);
            }
            un0 ticker = (un0) cachedTicker;
            int trackFlags = dirty & 0xe;
            ay2.i(track, hasLyrics, ticker, composer);
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            boolean viewChanged = composer.i(view);
            Object cachedViewEffect = composer.L();
            if (viewChanged || cachedViewEffect == empty) {
                cachedViewEffect = new n51(view, (byte) 5);
                composer.g0(cachedViewEffect);
            }
            ay2.d(view, (gn0) cachedViewEffect, composer);
            bi0 fillMaxSize = zh2.c;
            long black = at.b;
            cu0 rectangleShape = ej.v;
            ej1 backgroundModifier = tz0.r(fillMaxSize, black, rectangleShape);
            de1 boxPolicy = am.c(pd0.l, false);
            long boxKey = composer.T;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            uv1 boxLocals = composer.m();
            ej1 boxMaterialized = c20.D(composer, backgroundModifier);
            composer.a0();
            boolean inserting = composer.S;
            uw nodeFactory = w21.c0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            hc setMeasurePolicy = pd0.I;
            wp0.U(setMeasurePolicy, composer, boxPolicy);
            hc setLocalMap = pd0.H;
            wp0.U(setLocalMap, composer, boxLocals);
            Integer boxHashValue = boxHash;
            hc setCompositeKey = pd0.J;
            wp0.U(setCompositeKey, composer, boxHashValue);
            wp0.O(composer);
            hc setModifier = pd0.G;
            wp0.U(setModifier, composer, boxMaterialized);
            backdrop(artwork, composer, 0);
            float coverDimension = coverSize(composer);
            gd0 localConfiguration = AndroidCompositionLocals_androidKt.a;
            // Below 500 dp the layout is compact. It adds 80 dp (verticalMargin * 0.8) of row
            // padding, uses a smaller title and artist, hides the album and uses no lyric context
            // lines.
            boolean compact = ((Configuration) composer.k(localConfiguration)).screenHeightDp < 500;
            ej1 rowModifier = jg.G(fillMaxSize, 56.0F, compact ? verticalMargin * 0.8F : 0.0F, 56.0F, 0.0F, 8);
            ok centerVertically = pd0.v;
            m92 rowPolicy = l92.a(c20.b, centerVertically, composer, 48);
            long rowKey = composer.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            uv1 rowLocals = composer.m();
            ej1 rowMaterialized = c20.D(composer, rowModifier);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            wp0.U(setMeasurePolicy, composer, rowPolicy);
            wp0.U(setLocalMap, composer, rowLocals);
            zh0.C(rowHash, composer, setCompositeKey, composer);
            wp0.U(setModifier, composer, rowMaterialized);
            bj1 modifierCompanion = bj1.a;
            ej1 coverModifier = tz0.r(
                    tz0.u(er0.O(zh2.g(modifierCompanion, coverDimension), 24.0F, h92.a(16.0F)), h92.a(16.0F)),
                    ej.c(4280953386L), rectangleShape);
            pk center = pd0.p;
            de1 coverPolicy = am.c(center, false);
            long coverKey = composer.T;
            int coverHash = (int) (coverKey ^ coverKey >>> 32);
            uv1 coverLocals = composer.m();
            ej1 coverMaterialized = c20.D(composer, coverModifier);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            wp0.U(setMeasurePolicy, composer, coverPolicy);
            wp0.U(setLocalMap, composer, coverLocals);
            zh0.C(coverHash, composer, setCompositeKey, composer);
            wp0.U(setModifier, composer, coverMaterialized);
            if (cover != null) {
                composer.W(1534027046);
                er0.c(cover, pr0.I(R.string.cover_art, composer), fillMaxSize, 0, composer, 24960, 232);
                composer.q(false);
            } else {
                composer.W(1534238497);
                long noteSize = wp0.D(120);
                tt2.b("\u266a", null, at.c, noteSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24966, 0, 262122);
                composer.q(false);
            }
            composer.q(true);
            fp0.i(composer, zh2.i(modifierCompanion, 56.0F));
            // medium only matters after compact is ruled out, so in effect it covers heights from
            // 500 to 599 dp.
            boolean medium = ((Configuration) composer.k(localConfiguration)).screenHeightDp < 600;
            n31 weight = new n31(1.0F, true);
            tt columnPolicy = rt.a(c20.c, pd0.w, composer, 0);
            long columnKey = composer.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            uv1 columnLocals = composer.m();
            ej1 columnMaterialized = c20.D(composer, weight);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            wp0.U(setMeasurePolicy, composer, columnPolicy);
            wp0.U(setLocalMap, composer, columnLocals);
            zh0.C(columnHash, composer, setCompositeKey, composer);
            wp0.U(setModifier, composer, columnMaterialized);
            String title = track.a;
            // A missing title falls back to the airplay_audio string. A missing artist or album is
            // simply left out.
            if (title == null) {
                title = np0.C(composer, -1721336985, R.string.airplay_audio, composer, false);
            } else {
                composer.W(-1721337605);
                composer.q(false);
            }
            // Title size is 36 when compact and 48 otherwise. The artist below uses 24 and 32.
            long titleSize = compact ? wp0.D(36) : wp0.D(48);
            mm0 bold = mm0.p;
            long white = at.d;
            tt2.b(title, marquee(modifierCompanion), white, titleSize, bold, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, composer, 1573248, 24576, 245672);
            String artist = track.b;
            if (artist == null) {
                composer.W(-1821603258);
                composer.q(false);
            } else {
                composer.W(-1821603257);
                fp0.i(composer, zh2.c(modifierCompanion, compact ? 4.0F : 10.0F));
                long artistSize = compact ? wp0.D(24) : wp0.D(32);
                tt2.b(artist, marquee(modifierCompanion), secondaryTextColor, artistSize, null, null, 0L, null, null,
                        0L, 0, false, 1, 0, null, composer, 384, 24576, 245736);
                composer.q(false);
            }
            String album = track.c;
            // The album line is dropped on compact screens even when the track has one.
            if (album == null || compact) {
                album = null;
            }
            if (album == null) {
                composer.W(-1821216781);
                composer.q(false);
            } else {
                composer.W(-1821216780);
                fp0.i(composer, zh2.c(modifierCompanion, 6.0F));
                long albumSize = wp0.D(24);
                tt2.b(album, marquee(modifierCompanion), tertiaryTextColor, albumSize, null, null, 0L, null, null, 0L,
                        0, false, 1, 0, null, composer, 24960, 24576, 245736);
                composer.q(false);
            }
            float spacing = 20.0F;
            // The lyrics area is skipped only when there are no lyrics and the lyrics setting is
            // off. With the setting on and lyrics still null, a placeholder of the same height
            // holds the space.
            if (lyrics == null && !lyricsEnabled) {
                composer.W(-1820055551);
                composer.q(false);
            } else {
                composer.W(-1820937749);
                int contextLines;
                // Context lines per band: 0 compact, 1 medium, 2 large. Spacing above the lyrics
                // follows the same bands: 8, 14 and 20.
                if (compact) {
                    contextLines = 0;
                } else if (medium) {
                    contextLines = 1;
                } else {
                    contextLines = 2;
                }
                fp0.i(composer, zh2.c(modifierCompanion, compact ? 8.0F : medium ? 14.0F : 20.0F));
                if (lyrics != null) {
                    composer.W(-1820667987);
                    double lyricPosition = track.b(clock.g());
                    v52 lyricsCompanion = wb1.b;
                    // dirty >> 15 moves the lyrics slot (bits 16 to 18) down to slot 0 for
                    // lyricsView, and & 0xe drops everything else. The added 8 makes lyricsView
                    // compare lyrics with composer.i instead of composer.g.
                    lyricsView(lyrics, lyricPosition, contextLines, composer, dirty >> 15 & 0xe | 8);
                    composer.q(false);
                } else {
                    composer.W(-1820535648);
                    // Same formula as lyricsView. For contextLines 1 this is 36 * 2 + 42 + 4 =
                    // 118, so the placeholder and the lyrics take equal height.
                    ej1 placeholderModifier = zh2.c(modifierCompanion,
                            lyricLineHeight * (contextLines * 2) + activeLyricLineHeight + 4.0F);
                    de1 placeholderPolicy = am.c(pd0.o, false);
                    long placeholderKey = composer.T;
                    int placeholderHash = (int) (placeholderKey ^ placeholderKey >>> 32);
                    uv1 placeholderLocals = composer.m();
                    ej1 placeholderMaterialized = c20.D(composer, placeholderModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    wp0.U(setMeasurePolicy, composer, placeholderPolicy);
                    wp0.U(setLocalMap, composer, placeholderLocals);
                    zh0.C(placeholderHash, composer, setCompositeKey, composer);
                    wp0.U(setModifier, composer, placeholderMaterialized);
                    // Only when lyricsMissing is set does the placeholder show the lyrics_none
                    // text; otherwise the box stays empty.
                    if (lyricsMissing) {
                        composer.W(-587349449);
                        String noneText = pr0.I(R.string.lyrics_none, composer);
                        long noneSize = wp0.D(22);
                        tt2.b(noneText, null, at.b(0.35F, white), noneSize, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 24960, 0, 262122);
                        composer.q(false);
                    } else {
                        composer.W(-587222628);
                        composer.q(false);
                    }
                    composer.q(true);
                    composer.q(false);
                }
                composer.q(false);
            }
            // Bar, seek slider and time labels appear only for a positive duration. Zero, negative
            // or NaN durations skip the whole block.
            if (duration > 0.0) {
                composer.W(-1819920484);
                Object cachedDrag = composer.L();
                if (cachedDrag == empty) {
                    cachedDrag = gr0.a0(null);
                    composer.g0(cachedDrag);
                }
                hm1 dragPosition = (hm1) cachedDrag;
                Float dragged = (Float) dragPosition.getValue();
                double position;
                // A non-null dragPosition takes precedence over the computed position. The slider,
                // and the elapsed label below, then follow the drag value.
                if (dragged != null) {
                    position = dragged.floatValue();
                } else {
                    position = track.b(clock.g());
                }
                // Spacing above the bar: 12 dp compact, 20 dp medium, 28 dp large.
                if (compact) {
                    spacing = 12.0F;
                } else if (!medium) {
                    spacing = 28.0F;
                }
                fp0.i(composer, zh2.c(modifierCompanion, spacing));
                // A non-null onSeek gives an interactive slider; otherwise a read-only bar is
                // drawn with the same position.
                if (onSeek != null) {
                    composer.W(-1819552855);
                    float durationValue = (float) duration;
                    Object cachedFocused = composer.L();
                    if (cachedFocused == empty) {
                        cachedFocused = gr0.a0(Boolean.FALSE);
                        composer.g0(cachedFocused);
                    }
                    hm1 focused = (hm1) cachedFocused;
                    // The slider value is clamped into 0..duration, matching the range handed to
                    // vi2.a.
                    float sliderValue = er0.k((float) position, 0.0F, durationValue);
                    ls range = new ls(0.0F, durationValue);
                    ii2 sliderDefaults = ii2.a;
                    bi2 sliderColors = ii2.d(((Boolean) focused.getValue()).booleanValue() ? white : progressColor,
                            progressColor, at.b(0.25F, white), composer);
                    Object cachedFocusHandler = composer.L();
                    if (cachedFocusHandler == empty) {
                        cachedFocusHandler = new d(focused, (byte) 8);
                        composer.g0(cachedFocusHandler);
                    }
                    ej1 focusModifier = sz0.C(modifierCompanion, (gn0) cachedFocusHandler);
                    boolean positionChanged = composer.c(position);
                    Object cachedCurrent = composer.L();
                    if (positionChanged || cachedCurrent == empty) {
                        cachedCurrent = new yh1(position);
                        composer.g0(cachedCurrent);
                    }
                    en0 currentValue = (en0) cachedCurrent;
                    Object cachedOnDrag = composer.L();
                    if (cachedOnDrag == empty) {
                        cachedOnDrag = new d(dragPosition, (byte) 9);
                        composer.g0(cachedOnDrag);
                    }
                    gn0 onDrag = (gn0) cachedOnDrag;
                    int seekFlags = dirty & 0xe000;
                    // Rebuilt only when the onSeek slot reads 4 (16384). seekChangedAgain below
                    // repeats the same test for the finish handler.
                    boolean seekChanged = seekFlags == 16384;
                    Object cachedOnCommit = composer.L();
                    if (seekChanged || cachedOnCommit == empty) {
                        cachedOnCommit = new ni1(dragPosition, onSeek, (byte) 1);
                        composer.g0(cachedOnCommit);
                    }
                    en0 onCommit = (en0) cachedOnCommit;
                    ej1 sliderModifier = zh2.c(
                            zh2.b(sz0.E(focusModifier, new m32(onDrag, currentValue, 1.0F, durationValue, onCommit)),
                                    1.0F),
                            24.0F);
                    Object cachedOnChange = composer.L();
                    if (cachedOnChange == empty) {
                        cachedOnChange = new d(dragPosition, (byte) 10);
                        composer.g0(cachedOnChange);
                    }
                    gn0 onValueChange = (gn0) cachedOnChange;
                    boolean seekChangedAgain = seekFlags == 16384;
                    Object cachedOnFinished = composer.L();
                    if (seekChangedAgain || cachedOnFinished == empty) {
                        cachedOnFinished = new ni1(dragPosition, onSeek, (byte) 0);
                        composer.g0(cachedOnFinished);
                    }
                    vi2.a(sliderValue, onValueChange, sliderModifier, false, range, (en0) cachedOnFinished,
                            sliderColors, null, composer, 48);
                    composer.q(false);
                } else {
                    composer.W(-1818184577);
                    // Rebuilt when the position changes, or when the track slot reads 4 or
                    // composer.i(track) reports a change.
                    boolean progressChanged = composer.c(position) | (trackFlags == 4 || composer.i(track));
                    Object cachedProgress = composer.L();
                    if (progressChanged || cachedProgress == empty) {
                        cachedProgress = new wh1(position, track);
                        composer.g0(cachedProgress);
                    }
                    en0 progress = (en0) cachedProgress;
                    ej1 barModifier = zh2.c(zh2.b(modifierCompanion, 1.0F), 6.0F);
                    long trackColor = at.b(0.25F, white);
                    Object cachedDrawStop = composer.L();
                    if (cachedDrawStop == empty) {
                        cachedDrawStop = new o61((byte) 18);
                        composer.g0(cachedDrawStop);
                    }
                    gn0 drawStop = (gn0) cachedDrawStop;
                    i22.b(progress, barModifier, progressColor, trackColor, 0, 0.0F, drawStop, composer, 1576368);
                    composer.q(false);
                }
                fp0.i(composer, zh2.c(modifierCompanion, 8.0F));
                ej1 timesModifier = zh2.b(modifierCompanion, 1.0F);
                m92 timesPolicy = l92.a(c20.e, pd0.u, composer, 6);
                long timesKey = composer.T;
                int timesHash = (int) (timesKey ^ timesKey >>> 32);
                uv1 timesLocals = composer.m();
                ej1 timesMaterialized = c20.D(composer, timesModifier);
                composer.a0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                wp0.U(setMeasurePolicy, composer, timesPolicy);
                wp0.U(setLocalMap, composer, timesLocals);
                zh0.C(timesHash, composer, setCompositeKey, composer);
                wp0.U(setModifier, composer, timesMaterialized);
                // Elapsed uses the same position as the bar or slider, so both always show the
                // same moment.
                String elapsed = formatTime(position);
                long timeSize = wp0.D(20);
                long timeColor = tertiaryTextColor;
                tt2.b(elapsed, null, timeColor, timeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24960, 0, 262122);
                tt2.b(formatTime(duration), null, timeColor, wp0.D(20), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24960, 0, 262122);
                composer.q(true);
                composer.q(false);
            } else {
                composer.W(-1817240255);
                composer.q(false);
            }
            // Spacing above the controls: 8 dp compact, 16 dp medium, 24 dp large.
            fp0.i(composer, zh2.c(modifierCompanion, compact ? 8.0F : medium ? 16.0F : 24.0F));
            ej1 controlsModifier = zh2.b(modifierCompanion, 1.0F);
            de1 controlsPolicy = am.c(center, false);
            long controlsKey = composer.T;
            int controlsHash = (int) (controlsKey ^ controlsKey >>> 32);
            uv1 controlsLocals = composer.m();
            ej1 controlsMaterialized = c20.D(composer, controlsModifier);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            wp0.U(setMeasurePolicy, composer, controlsPolicy);
            wp0.U(setLocalMap, composer, controlsLocals);
            zh0.C(controlsHash, composer, setCompositeKey, composer);
            wp0.U(setModifier, composer, controlsMaterialized);
            playbackControls(track.h, onRemoteControl, onSkip, trackButtons, playButtonModifier, composer,
                    dirty & 0x1ff0 | dirty >> 12 & 0xe000);
            composer.q(true);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new xh1(track, onRemoteControl, onSkip, trackButtons, onSeek, lyrics, lyricsEnabled,
                    lyricsMissing, playButtonModifier, changed);
        }
    }

    /**
     * Centred summary of a connected session: title, the session.a source line, the session.c "x"
     * session.d line, and a focused c20.a button running the k callback.
     */
    public static final void connectedScreen(c6 viewModel, dn2 session, no0 composer, int changed) {
        composer.Y(1572990361);
        int dirty = changed | (composer.i(viewModel) ? 4 : 2) | (composer.i(session) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ej1 modifier = jg.C(zh2.c, 32.0F);
            nk centerHorizontally = pd0.x;
            tt columnPolicy = rt.a(c20.c, centerHorizontally, composer, 48);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, columnPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            String title = pr0.I(R.string.connected, composer);
            long titleSize = wp0.D(32);
            mm0 bold = mm0.p;
            tt2.b(title, null, at.d, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824,
                    0, 262058);
            bj1 modifierCompanion = bj1.a;
            fp0.i(composer, zh2.c(modifierCompanion, 16.0F));
            String source = pr0.J(R.string.connected_from, new Object[]{session.a}, composer);
            long gray = at.c;
            tt2.b(source, null, gray, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                    262138);
            fp0.i(composer, zh2.c(modifierCompanion, 8.0F));
            // The two session values are joined with a literal "x" and no spaces.
            tt2.b(session.c + "x" + session.d, null, gray, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 384, 0, 262138);
            fp0.i(composer, zh2.c(modifierCompanion, 32.0F));
            // The k callback is rebuilt when the view model slot reads 4 or composer.i reports a
            // change.
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.i(viewModel);
            Object cachedDisconnect = composer.L();
            if (viewModelChanged || cachedDisconnect == aw.a) {
                cachedDisconnect = new k(viewModel, (byte) 8);
                composer.g0(cachedDisconnect);
            }
            c20.a((en0) cachedDisconnect, initialFocusModifier(composer), false, null, null, null, null, null, c20.i,
                    composer, 805306368, 508);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new fi1(viewModel, session, changed, (byte) 0);
        }
    }

    /**
     * No parameters besides changed, so any non-zero changed value makes the body run.
     */
    public static final void connectingScreen(int changed, no0 composer) {
        composer.Y(-1644562378);
        if (composer.O(changed & 1, changed != 0)) {
            bi0 fillMaxSize = zh2.c;
            nk centerHorizontally = pd0.x;
            tt columnPolicy = rt.a(c20.d, centerHorizontally, composer, 54);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, fillMaxSize);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, columnPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            tt2.b(pr0.I(R.string.connecting, composer), null, at.d, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 384, 0, 262138);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new s61(changed, (byte) 3);
        }
    }

    /**
     * Card capped at 460 dp showing one message per b6 state, followed by the mi1 button row at a
     * 96 minimum width.
     */
    public static final void crashReportCard(b6 state, c6 viewModel, no0 composer, int changed) {
        composer.Y(140616338);
        int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.i(viewModel) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ej1 shaped = tz0.u(zh2.j(bj1.a, 0.0F, 460.0F, 1), h92.a(16.0F));
            long white = at.d;
            ej1 cardModifier = jg.D(tz0.r(shaped, at.b(0.08F, white), ej.v), 20.0F, 12.0F);
            nk centerHorizontally = pd0.x;
            tt columnPolicy = rt.a(new qe(10.0F, new oc0((byte) 2)), centerHorizontally, composer, 54);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey >>> 32 ^ compoundKey);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, cardModifier);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, columnPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            String message;
            // x5 asks, z5 is sending, a6 is sent and fills in its a value, y5 failed. Any other
            // state ends through ed1.l() and returns before the button row is drawn.
            if (state.equals(x5.a)) {
                message = np0.C(composer, -1361869654, R.string.crash_ask, composer, false);
            } else if (state.equals(z5.a)) {
                message = np0.C(composer, -1361866738, R.string.crash_sending, composer, false);
            } else if (state instanceof a6) {
                composer.W(-1361863690);
                message = pr0.J(R.string.crash_sent, new Object[]{((a6) state).a}, composer);
                composer.q(false);
            } else {
                if (!state.equals(y5.a)) {
                    composer.W(-1361871457);
                    composer.q(false);
                    ed1.l();
                    return;
                }
                message = np0.C(composer, -1361860435, R.string.crash_failed, composer, false);
            }
            tt2.b(message, null, white, wp0.D(16), null, null, 0L, null, new pq2(3), 0L, 0, false, 0, 0, null,
                    composer, 24960, 0, 261098);
            ea0 buttonWidth = new ea0(96.0F);
            tz0.c(localButtonMinWidth.a(buttonWidth), ay2.R(-1367646392, new mi1(state, viewModel), composer),
                    composer, 56);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new mi1(state, viewModel, changed);
        }
    }

    /**
     * Same layout as errorScreen without a message: the disconnected title and one focused c20.a
     * button calling onClick.
     */
    public static final void disconnectedScreen(en0 onClick, no0 composer, int changed) {
        composer.Y(124020167);
        int dirty = changed | (composer.i(onClick) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ej1 modifier = jg.C(zh2.c, 32.0F);
            nk centerHorizontally = pd0.x;
            tt columnPolicy = rt.a(c20.d, centerHorizontally, composer, 54);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, columnPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            String title = pr0.I(R.string.disconnected, composer);
            long titleSize = wp0.D(32);
            tt2.b(title, null, at.d, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960,
                    0, 262122);
            fp0.i(composer, zh2.c(bj1.a, 32.0F));
            c20.a(onClick, initialFocusModifier(composer), false, null, null, null, null, null, c20.l, composer,
                    dirty & 0xe | 0x30000000, 508);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new bi1(onClick, changed, (byte) 0);
        }
    }

    public static final void messageScreen(c6 viewModel, String message, no0 composer, int changed) {
        composer.Y(-39156826);
        int dirty = (composer.i(viewModel) ? 4 : 2) | changed | (composer.g(message) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            screenScaffold(viewModel, ay2.R(-1611656835, new eq(message, (byte) 1), composer), composer,
                    dirty & 0xe | 0x38);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new b8((byte) 14, changed, viewModel, message);
        }
    }

    /**
     * Error title, the given message and one focused button calling onClick.
     */
    public static final void errorScreen(String message, en0 onClick, no0 composer, int changed) {
        composer.Y(1508881869);
        int dirty = changed | (composer.g(message) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ej1 modifier = jg.C(zh2.c, 32.0F);
            nk centerHorizontally = pd0.x;
            tt columnPolicy = rt.a(c20.d, centerHorizontally, composer, 54);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, columnPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            String title = pr0.I(R.string.error_title, composer);
            long titleSize = wp0.D(32);
            tt2.b(title, null, at.e, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960,
                    0, 262122);
            bj1 modifierCompanion = bj1.a;
            fp0.i(composer, zh2.c(modifierCompanion, 16.0F));
            // message's slot 0 flags pass straight through to the text call.
            tt2.b(message, null, at.c, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x180, 0, 262138);
            fp0.i(composer, zh2.c(modifierCompanion, 32.0F));
            // onClick moves from slot 1 (bits 4 to 6) down 3 bits to slot 0 of c20.a.
            c20.a(onClick, initialFocusModifier(composer), false, null, null, null, null, null, c20.m, composer,
                    dirty >> 3 & 0xe | 0x30000000, 508);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new ei1(message, onClick, changed, (byte) 0);
        }
    }

    /**
     * Text button with a focus-dependent border and a minimum width taken from
     * localButtonMinWidth. Defaults bits: 2 for modifier, 4 for primary, 8 for emphasized.
     * Defaulted ones become the empty modifier or false.
     */
    public static final void actionButton(String label, ej1 modifier, boolean primary, boolean emphasized, en0 onClick,
            no0 composer, int changed, int defaults) {
        composer.Y(-1689702081);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted parameter gets its slot filled (0x30, 0x180, 0xc00) so no comparison runs
        // for it.
        int modifierDefault = defaults & 2;
        ej1 buttonModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int primaryDefault = defaults & 4;
        if (primaryDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(primary) ? 256 : 128;
        }
        int emphasizedDefault = defaults & 8;
        if (emphasizedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(emphasized) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. 9362 (0x2492) means all
        // five read 2.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            ej1 extra = bj1.a;
            if (modifierDefault != 0) {
                buttonModifier = extra;
            }
            if (primaryDefault != 0) {
                primary = false;
            }
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            Object cachedFocused = composer.L();
            pe empty = aw.a;
            if (cachedFocused == empty) {
                cachedFocused = gr0.a0(Boolean.FALSE);
                composer.g0(cachedFocused);
            }
            hm1 focused = (hm1) cachedFocused;
            wn colors;
            if (primary) {
                composer.W(-306042831);
                pt1 defaultPadding = xn.a;
                long container = ej.c(4283058770L);
                long content = ej.c(4292730333L);
                long unspecified = at.h;
                wn base = xn.a((gt) composer.k(jt.a));
                // 16L is treated as not set; such an entry takes the matching colour from base.
                long containerColor = container == 16L ? base.a : container;
                long contentColor = content == 16L ? base.b : content;
                long disabledContainerColor = unspecified != 16L ? unspecified : base.c;
                long disabledContentColor = unspecified != 16L ? unspecified : base.d;
                colors = new wn(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                composer.q(false);
            } else {
                composer.W(-306039347);
                pt1 defaultPadding = xn.a;
                colors = xn.a((gt) composer.k(jt.a));
                composer.q(false);
            }
            // The border exists only while focused; unfocused buttons pass null.
            rl border = ((Boolean) focused.getValue()).booleanValue() ? ay2.c(3.0F, at.d) : null;
            pt1 padding = new pt1(20.0F, 8.0F, 20.0F, 8.0F);
            Object cachedFocusHandler = composer.L();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new d(focused, (byte) 11);
                composer.g0(cachedFocusHandler);
            }
            // The minimum width is read from localButtonMinWidth. crashReportCard passes 96 and
            // wideButtonPanel 120 through localButtonMinWidth.a.
            ej1 sized = zh2.j(sz0.C(buttonModifier, (gn0) cachedFocusHandler),
                    ((ea0) composer.k(localButtonMinWidth)).k, 0.0F, 2);
            if (emphasized) {
                composer.W(-306028059);
                Object cachedExtra = composer.L();
                if (cachedExtra == empty) {
                    cachedExtra = new o61((byte) 19);
                    composer.g0(cachedExtra);
                }
                extra = pd1.m(extra, (gn0) cachedExtra);
                composer.q(false);
            } else {
                composer.W(-306020729);
                composer.q(false);
            }
            c20.a(onClick, sized.e(extra), false, null, colors, null, border, padding,
                    ay2.R(-513102545, new eq(label, (byte) 2), composer), composer, dirty >> 12 & 0xe | 0x30c00000,
                    300);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new gi1(label, buttonModifier, primary, emphasized, onClick, changed, defaults);
        }
    }

    /**
     * Sets localButtonMinWidth to 120 for the i content, so every actionButton inside gets at
     * least that width.
     */
    public static final void wideButtonPanel(c6 viewModel, no0 composer, int changed) {
        composer.Y(-951341550);
        int dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ea0 buttonWidth = new ea0(120.0F);
            tz0.c(localButtonMinWidth.a(buttonWidth), ay2.R(844460754, new i(viewModel, (byte) 8), composer),
                    composer, 56);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new i(viewModel, changed, (byte) 9);
        }
    }

    public static final void twoPaneLayout(ev sidePane, ev mainPane, no0 composer, int changed) {
        composer.Y(-937871342);
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            k73.a(zh2.c, null, ay2.R(-1754241688, new ki1(mainPane, sidePane, (byte) 0), composer), composer, 3078, 6);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new b8((byte) 15, changed, sidePane, mainPane);
        }
    }

    /**
     * Wraps content in twoPaneLayout, with the i side pane and a g main pane that also receives
     * the collected viewModel.v state.
     */
    public static final void screenScaffold(c6 viewModel, ev content, no0 composer, int changed) {
        composer.Y(-1378091209);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses composer.i over composer.g for viewModel. messageScreen and
            // idleScreen set it through 0x38.
            dirty = (((changed & 8) == 0 ? composer.g(viewModel) : composer.i(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            hm1 scaffoldState = er0.o(viewModel.v, composer);
            twoPaneLayout(ay2.R(1456025345, new i(viewModel, (byte) 6), composer),
                    ay2.R(-229758640, new g(viewModel, content, scaffoldState, (byte) 3), composer), composer, 54);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new op((byte) 7, changed, viewModel, content);
        }
    }

    /**
     * Defaults bit 2 replaces compact with false.
     */
    public static final void idleScreen(c6 viewModel, boolean compact, no0 composer, int changed, int defaults) {
        composer.Y(-1045255280);
        int dirtyBase = (composer.i(viewModel) ? 4 : 2) | changed;
        int compactDefault = defaults & 2;
        int dirty;
        if (compactDefault != 0) {
            dirty = dirtyBase | 0x30;
        } else {
            dirty = dirtyBase | (composer.h(compact) ? 32 : 16);
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            if (compactDefault != 0) {
                compact = false;
            }
            // Same 0x38 as messageScreen: content's slot is filled and bit 8 picks composer.i for
            // the view model inside screenScaffold.
            screenScaffold(viewModel, ay2.R(860956327, new hi1(compact), composer), composer, dirty & 0xe | 0x38);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new ii1(viewModel, compact, changed, defaults);
        }
    }

    /**
     * Single row that splits its width 0.4 to label and 0.6 to value.
     */
    public static final void infoRow(String label, String value, no0 composer, int changed) {
        composer.Y(1847402730);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(value) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ej1 rowModifier = jg.E(zh2.b(bj1.a, 1.0F), 0.0F, 6.0F, 1);
            m92 rowPolicy = l92.a(c20.b, pd0.u, composer, 0);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, rowModifier);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, rowPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            long gray = at.c;
            long labelSize = wp0.D(18);
            float labelWeight = 0.4F;
            // The positivity and Float.MAX_VALUE checks always pass for these constants; only the
            // weights 0.4 and 0.6 matter.
            if (!(0.4F > 0.0)) {
                xx0.a("invalid weight; must be greater than zero");
            }
            tt2.b(label,
                    marquee(jg.G(new n31(0.4F > Float.MAX_VALUE ? Float.MAX_VALUE : labelWeight, true), 0.0F, 0.0F,
                            12.0F, 0.0F, 11)),
                    gray, labelSize, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer,
                    dirty & 0xe | 0x6180, 24576, 245736);
            long white = at.d;
            long valueSize = wp0.D(18);
            float valueWeight = 0.6F;
            if (!(0.6F > 0.0)) {
                xx0.a("invalid weight; must be greater than zero");
            }
            tt2.b(value, marquee(new n31(0.6F > Float.MAX_VALUE ? Float.MAX_VALUE : valueWeight, true)), white,
                    valueSize, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer,
                    dirty >> 3 & 0xe | 0x6180, 24576, 245736);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new f((byte) 1, changed, label, value);
        }
    }

    /**
     * Shows a window of lyric lines around the one active at position: contextLines before it, the
     * active line, and contextLines after it. The column height is fixed and does not depend on
     * how many lines fall in range.
     */
    public static final void lyricsView(wb1 lyrics, double position, int contextLines, no0 composer, int changed) {
        composer.Y(-1850371487);
        int dirty;
        // Bit 8 of changed chooses composer.i over composer.g for the lyrics comparison.
        // musicScreen always sets it when calling.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(lyrics) : composer.i(lyrics)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(position) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(contextLines) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            List lines = lyrics.a;
            // Binary search for the last line that starts at or before the position.
            int high = lines.size() - 1;
            // current stays -1 when the list is empty or the first line starts after position. The
            // search is only correct if lines are sorted by their start value vb1.a.
            int current = -1;
            int low = 0;
            while (low <= high) {
                int middle = (low + high) / 2;
                if (((vb1) lines.get(middle)).a <= position) {
                    low = middle + 1;
                    current = middle;
                    continue;
                }
                high = middle - 1;
            }
            // Window start is contextLines before the active line, clamped at 0. Example: current
            // 1 with contextLines 2 gives 0 instead of -1.
            int index = current - contextLines;
            if (index < 0) {
                index = 0;
            }
            float otherLines = contextLines * 2;
            // This height matches the placeholder in musicScreen, so swapping one for the other
            // keeps the layout in place. Example: contextLines 2 gives 36 * 4 + 42 + 4 = 190; 0
            // gives 46.
            float height = lyricLineHeight * otherLines + activeLyricLineHeight + 4.0F;
            bj1 modifierCompanion = bj1.a;
            ej1 columnModifier = zh2.c(modifierCompanion, height);
            tt columnPolicy = rt.a(c20.c, pd0.w, composer, 0);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, columnModifier);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, columnPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            composer.W(-1810210137);
            int last = current + contextLines;
            int lastIndex = lines.size() - 1;
            if (last > lastIndex) {
                last = lastIndex;
            }
            // An empty list gives last = -1, so index 0 never starts the loop and an empty
            // fixed-height column remains.
            if (index <= last) {
                while (true) {
                    String text = ((vb1) lines.get(index)).b;
                    // An empty lyric line is replaced with a note glyph so it still produces
                    // visible text in its row.
                    if (text.length() == 0) {
                        text = "\u266a";
                    }
                    boolean active = index == current;
                    int distance = Math.abs(index - current);
                    // Opacity by distance from the active line: 1.0 for the active line, 0.6 for
                    // its neighbours, 0.35 further out.
                    float alpha = distance != 0 ? distance != 1 ? 0.35F : 0.6F : 1.0F;
                    composer.S(-1810190648, 0, index, null);
                    // The active line is larger (26 against 22) and uses mm0.p, the weight
                    // musicScreen names bold.
                    long fontSize = active ? wp0.D(26) : wp0.D(22);
                    mm0 fontWeight = active ? mm0.p : mm0.m;
                    long color = at.b(alpha, at.d);
                    int overflow = active ? 1 : 2;
                    ej1 lineModifier = jg.E(modifierCompanion, 0.0F, 3.0F, 1);
                    ej1 scrollModifier;
                    if (active) {
                        scrollModifier = eg1.j(modifierCompanion, 1, 500, 90.0F, 22);
                    } else {
                        scrollModifier = modifierCompanion;
                    }
                    tt2.b(text, lineModifier.e(scrollModifier), color, fontSize, fontWeight, null, 0L, null, null, 0L,
                            overflow, false, 1, 0, null, composer, 0, 24576, 241576);
                    composer.q(false);
                    // The loop ends when index reaches last, so it never reads past the clamped
                    // window end.
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new zh1(lyrics, position, contextLines, changed);
        }
    }

    /**
     * Square button of side size, clipped by h92.a. It grows to 1.12 times while focused, and the
     * focused state also swaps the background and adds an extra eg1.k layer. Defaults bit 8
     * replaces the modifier and bit 0x10 replaces iconScale.
     */
    public static final void mediaButton(sv0 icon, int labelRes, float size, ej1 modifier, float iconScale,
            en0 onClick, no0 composer, int changed, int defaults) {
        composer.Y(-999718044);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(size) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        ej1 buttonModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int scaleDefault = defaults & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(iconScale) ? 16384 : 8192;
        }
        // onClick's slot is bits 16 to 18 (0x30000). It is only compared when the caller left that
        // slot 0.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.i(onClick) ? 131072 : 65536) : dirty;
        // 0x12493 keeps bit 0 and the low bit of each of the six slots. 74898 (0x12492) means all
        // six read 2.
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            bj1 modifierCompanion = bj1.a;
            if (modifierDefault != 0) {
                buttonModifier = modifierCompanion;
            }
            if (scaleDefault != 0) {
                // Default icon scale is 0.42 of size, e.g. 25.2 dp on a 60 dp button.
                iconScale = 0.42F;
            }
            Object cachedInteractions = composer.L();
            pe empty = aw.a;
            if (cachedInteractions == empty) {
                cachedInteractions = new ll1();
                composer.g0(cachedInteractions);
            }
            ll1 interactionSource = (ll1) cachedInteractions;
            hm2 focusedState = a8.o(interactionSource, composer, 6);
            hm2 scale = pc.b(((Boolean) focusedState.getValue()).booleanValue() ? 1.12F : 1.0F, null,
                    "mediaButtonScale", composer, 3072, 22);
            ej1 sized = zh2.g(buttonModifier, size);
            boolean scaleChanged = composer.g(scale);
            Object cachedLayer = composer.L();
            if (scaleChanged || cachedLayer == empty) {
                cachedLayer = new n51(scale, (byte) 6);
                composer.g0(cachedLayer);
            }
            ej1 scaled = k73.u(sized, (gn0) cachedLayer);
            ej1 focusExtra;
            if ((Boolean) focusedState.getValue()) {
                composer.W(-1296154430);
                Object cachedExtra = composer.L();
                if (cachedExtra == empty) {
                    cachedExtra = new o61((byte) 20);
                    composer.g0(cachedExtra);
                }
                focusExtra = pd1.k(modifierCompanion, (gn0) cachedExtra);
                composer.q(false);
            } else {
                composer.W(-1295658802);
                composer.q(false);
                focusExtra = modifierCompanion;
            }
            ej1 combined = scaled.e(focusExtra);
            g92 circle = h92.a;
            ej1 clipped = tz0.u(combined, circle);
            long background;
            if ((Boolean) focusedState.getValue()) {
                composer.W(1343685675);
                background = ((gt) composer.k(jt.a)).a;
                composer.q(false);
            } else {
                composer.W(1343686487);
                composer.q(false);
                background = at.b(0.14F, at.d);
            }
            ej1 clickable = sz0.g(tz0.r(clipped, background, ej.v)
                    .e(((Boolean) focusedState.getValue()).booleanValue() ? eg1.k(modifierCompanion, 3.0F, at.d, circle)
                            : modifierCompanion),
                    interactionSource, null, false, onClick, 28);
            de1 boxPolicy = am.c(pd0.p, false);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, clickable);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, boxPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            String label = pr0.I(labelRes, composer);
            long white = at.d;
            // Icon side is size * iconScale, e.g. 80 * 0.42 = 33.6.
            yu0.a(icon, label, zh2.g(modifierCompanion, size * iconScale), white, composer, dirtyAll & 0xe | 0xc00);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new ji1(icon, labelRes, size, buttonModifier, iconScale, onClick, changed, defaults);
        }
    }

    /**
     * Top-level receiver screen. A Streaming session with video, audio or session.h set gets the
     * full-screen media layout with menu, back handling, saver and overlays. Every other state
     * falls through to the block after the streaming branch.
     */
    public static final void receiverScreen(c6 viewModel, no0 composer, int changed) {
        p5 services = viewModel.c;
        pk bottomCenter = pd0.s;
        composer.Y(-2132440297);
        oz applyContext = composer.R;
        int dirty = changed | (composer.i(viewModel) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            hm2 stateHolder = er0.o(viewModel.f, composer);
            dn2 session = ((t5) stateHolder.getValue()).b;
            boolean video = session.l;
            n4 mode = ((t5) stateHolder.getValue()).a;
            n4 streaming = n4.Streaming;
            pe empty = aw.a;
            if (mode == streaming) {
                boolean seekable = session.n;
                boolean audio = session.m;
                // Unless the mode is Streaming and at least one of the three flags is set, control
                // falls through to the non-streaming block below.
                if (video || audio || session.h) {
                    composer.W(-666966997);
                    hm1 settingsState = er0.o(viewModel.h, composer);
                    fn2 audioKind = fn2.AUDIO;
                    fn2 videoKind = fn2.VIDEO;
                    fn2 kind;
                    // Video takes precedence over audio. With neither flag set, the session is
                    // treated as mirroring.
                    if (video) {
                        kind = videoKind;
                    } else if (audio) {
                        kind = audioKind;
                    } else {
                        kind = fn2.MIRRORING;
                    }
                    // Keyed by kind.ordinal(), so switching between video, audio and mirroring
                    // starts again from a FALSE menu holder.
                    boolean kindChanged = composer.e(kind.ordinal());
                    Object cachedMenuOpen = composer.L();
                    if (kindChanged || cachedMenuOpen == empty) {
                        cachedMenuOpen = gr0.a0(Boolean.FALSE);
                        composer.g0(cachedMenuOpen);
                    }
                    hm1 menuOpen = (hm1) cachedMenuOpen;
                    Object cachedMenuBounds = composer.L();
                    if (cachedMenuBounds == empty) {
                        cachedMenuBounds = gr0.a0(null);
                        composer.g0(cachedMenuBounds);
                    }
                    hm1 menuBounds = (hm1) cachedMenuBounds;
                    // The focus requester is also keyed by kind, so each media kind gets a new
                    // one.
                    boolean kindChangedForFocus = composer.e(kind.ordinal());
                    Object cachedRequester = composer.L();
                    if (kindChangedForFocus || cachedRequester == empty) {
                        cachedRequester = new wk0();
                        composer.g0(cachedRequester);
                    }
                    wk0 focusRequester = (wk0) cachedRequester;
                    Boolean menuShown = ((Boolean) menuOpen.getValue()).booleanValue();
                    boolean focusKeysChanged = composer.g(menuOpen) | composer.g(focusRequester);
                    Object cachedFocusEffect = composer.L();
                    if (focusKeysChanged || cachedFocusEffect == empty) {
                        cachedFocusEffect = new v00(focusRequester, menuOpen, null, (byte) 2);
                        composer.g0(cachedFocusEffect);
                    }
                    ay2.i(kind, menuShown, (un0) cachedFocusEffect, composer);
                    boolean menuShownNow = (Boolean) menuOpen.getValue();
                    boolean menuChanged = composer.g(menuOpen);
                    Object cachedCloseMenu = composer.L();
                    if (menuChanged || cachedCloseMenu == empty) {
                        cachedCloseMenu = new mb(menuOpen, (byte) 10);
                        composer.g0(cachedCloseMenu);
                    }
                    // The menu-close handler is enabled exactly while the menu is shown.
                    eg1.b(menuShownNow, (en0) cachedCloseMenu, composer, 0, 0);
                    boolean kindChangedForBack = composer.e(kind.ordinal());
                    Object cachedBackPressed = composer.L();
                    if (kindChangedForBack || cachedBackPressed == empty) {
                        cachedBackPressed = gr0.a0(Boolean.FALSE);
                        composer.g0(cachedBackPressed);
                    }
                    hm1 backPressedOnce = (hm1) cachedBackPressed;
                    // This exit handler takes the negation, so the two handlers are never enabled
                    // together.
                    boolean backEnabled = !(Boolean) menuOpen.getValue();
                    boolean backPressedChanged = composer.g(backPressedOnce);
                    int viewModelFlags = dirty & 0xe;
                    boolean exitKeysChanged = (viewModelFlags == 4 || composer.i(viewModel)) | backPressedChanged;
                    Object cachedExit = composer.L();
                    if (exitKeysChanged || cachedExit == empty) {
                        cachedExit = new y6(viewModel, backPressedOnce, (byte) 22);
                        composer.g0(cachedExit);
                    }
                    eg1.b(backEnabled, (en0) cachedExit, composer, 0, 0);
                    Boolean backPressed = (Boolean) backPressedOnce.getValue();
                    boolean backStateChanged = composer.g(backPressedOnce);
                    Object cachedBackReset = composer.L();
                    if (backStateChanged || cachedBackReset == empty) {
                        cachedBackReset = new jc1(backPressedOnce, null, (byte) 2);
                        composer.g0(cachedBackReset);
                    }
                    ay2.h((un0) cachedBackReset, composer, backPressed);
                    ap1 track = session.p;
                    // The lyrics effect is recreated when any of these change: kind, the lyrics
                    // setting m, title, artist or whole-second duration. The duration is cast to
                    // int, so fractional changes of track.f alone do not restart it.
                    Object[] lyricsKeys = {kind, ((c42) settingsState.getValue()).m, track.a, track.b, (int) track.f};
                    boolean loaderChanged = composer.i(track) | composer.e(kind.ordinal()) | composer.g(settingsState)
                            | (viewModelFlags == 4 || composer.i(viewModel));
                    Object cachedLoader = composer.L();
                    if (loaderChanged || cachedLoader == empty) {
                        pi1 loader = new pi1(track, kind, settingsState, viewModel, null);
                        composer.g0(loader);
                        cachedLoader = loader;
                    }
                    un0 loadLyrics = (un0) cachedLoader;
                    Object cachedLyricsState = composer.L();
                    if (cachedLyricsState == empty) {
                        cachedLyricsState = gr0.a0(bc1.a);
                        composer.g0(cachedLyricsState);
                    }
                    hm1 lyricsState = (hm1) cachedLyricsState;
                    Object[] keysCopy = Arrays.copyOf(lyricsKeys, 5);
                    boolean loadLyricsChanged = composer.i(loadLyrics);
                    Object cachedProducer = composer.L();
                    if (loadLyricsChanged || cachedProducer == empty) {
                        cachedProducer = new zj2(loadLyrics, lyricsState, null, (byte) 3);
                        composer.g0(cachedProducer);
                    }
                    un0 producer = (un0) cachedProducer;
                    Object[] effectKeys = Arrays.copyOf(keysCopy, keysCopy.length);
                    // The key count is part of the check, then every key is compared in turn. With
                    // a fixed five keys, the count never differs.
                    boolean effectKeysChanged = composer.e(effectKeys.length);
                    for (Object key : effectKeys) {
                        effectKeysChanged |= composer.g(key);
                    }
                    Object cachedLyricsEffect = composer.L();
                    if (effectKeysChanged || cachedLyricsEffect == empty) {
                        composer.g0(new z11(applyContext, producer));
                    }
                    String sessionKey = session.o;
                    Boolean seekableKey = seekable;
                    aj2 slotReader = composer.G;
                    int group = slotReader.g;
                    // The group below is keyed by session.o and seekable. When ay2.I yields null,
                    // a u01 pair of the same two values is used.
                    Object groupKey = ay2.I(group < slotReader.h ? slotReader.p(group, slotReader.b) : null, sessionKey,
                            seekableKey);
                    composer.S(-575634624, 0, groupKey == null ? new u01(sessionKey, seekableKey) : groupKey, null);
                    boolean lyricsLoaded = (cc1) lyricsState.getValue() instanceof zb1;
                    boolean saverEnabled;
                    // Only the audio kind can enable the saver, and only while the menu is closed
                    // and no lyrics (zb1) are loaded.
                    if (kind == audioKind && !(Boolean) menuOpen.getValue() && !lyricsLoaded) {
                        saverEnabled = true;
                    } else {
                        saverEnabled = false;
                    }
                    String saverMode = ((c42) settingsState.getValue()).q;
                    // Moves the view model's three flag bits (bits 1 to 3) up six places into bits
                    // 7 to 9 and adds 0x200. A slot of 4 becomes 0x300 and a slot of 2 becomes
                    // 0x280.
                    int saverFlags = 0x200 | dirty << 6 & 0x380;
                    List saverList = lb2.a;
                    Object cachedSaver = composer.L();
                    if (cachedSaver == empty) {
                        cachedSaver = new mb2();
                        composer.g0(cachedSaver);
                    }
                    mb2 saver = (mb2) cachedSaver;
                    hm1 idleState = er0.o(viewModel.s, composer);
                    c70 environment = (c70) composer.k(ww.h);
                    Boolean saverKey = saverEnabled;
                    Long idleKey = ((Number) idleState.getValue()).longValue();
                    int viewModelBits = saverFlags & 0x380 ^ 0x180;
                    boolean viewModelChanged;
                    // saverFlags always carries 0x200, so viewModelBits is always one of 0x180,
                    // 0x200, 0x300 or 0x380, and always above 256. The result therefore rests on
                    // composer.i(viewModel), or on the shifted slot reading 256. That is the view
                    // model's value 4 moved up six bits.
                    if ((viewModelBits <= 256 || !composer.i(viewModel)) && (saverFlags & 0x180) != 256) {
                        viewModelChanged = false;
                    } else {
                        viewModelChanged = true;
                    }
                    boolean saverKeysChanged = viewModelChanged | composer.h(saverEnabled) | composer.g(saverMode)
                            | composer.g(idleState) | composer.g(environment);
                    Object cachedSaverBlock = composer.L();
                    if (saverKeysChanged || cachedSaverBlock == empty) {
                        kb2 saverRunner = new kb2(saver, viewModel, saverEnabled, saverMode, environment, idleState,
                                null);
                        composer.g0(saverRunner);
                        cachedSaverBlock = saverRunner;
                    }
                    un0 saverBlock = (un0) cachedSaverBlock;
                    boolean saverEffectChanged = composer.g(saverKey) | composer.g(saverMode) | composer.g(idleKey);
                    Object cachedSaverEffect = composer.L();
                    if (saverEffectChanged || cachedSaverEffect == empty) {
                        cachedSaverEffect = new z11(applyContext, saverBlock);
                        composer.g0(cachedSaverEffect);
                    }
                    z11 saverEffect = (z11) cachedSaverEffect;
                    // Same test as viewModelChanged above, repeated for the dispose handler. Keep
                    // the two in step if the flag layout changes.
                    boolean viewModelChangedForDispose = viewModelBits > 256 && composer.i(viewModel)
                            || (saverFlags & 0x180) == 256;
                    Object cachedDispose = composer.L();
                    if (viewModelChangedForDispose || cachedDispose == empty) {
                        cachedDispose = new ai1(viewModel, (byte) 2);
                        composer.g0(cachedDispose);
                    }
                    gn0 dispose = (gn0) cachedDispose;
                    ay2.d(yy2.a, dispose, composer);
                    // Only a context that is itself an Activity is used. Anything else gives null;
                    // it is not unwrapped the way deviceInfoPanel does.
                    Object contextValue = composer.k(AndroidCompositionLocals_androidKt.b);
                    Activity activity;
                    if (contextValue instanceof Activity) {
                        activity = (Activity) contextValue;
                    } else {
                        activity = null;
                    }
                    xa2 saverState = (xa2) saver.a.getValue();
                    boolean activityChanged = composer.i(activity);
                    Object cachedActivityEffect = composer.L();
                    if (activityChanged || cachedActivityEffect == empty) {
                        cachedActivityEffect = new b(activity, saver, (byte) 29);
                        composer.g0(cachedActivityEffect);
                    }
                    ay2.e(saverState, activity, (gn0) cachedActivityEffect, composer);
                    composer.q(false);
                    wy0 shiftTarget = (wy0) saver.b.getValue();
                    long targetOffset = shiftTarget.a;
                    xx2 shiftSpec = k73.R(4000, 6, null);
                    nl2 converterCompanion = pc.a;
                    long shift = ((wy0) pc.c(shiftTarget, ej.E, shiftSpec, null, "saver shift", composer, 24960, 8)
                            .getValue()).a;
                    bi0 fillMaxSize = zh2.c;
                    boolean menuChangedForKeys = composer.g(menuOpen);
                    Object cachedKeyHandler = composer.L();
                    if (menuChangedForKeys || cachedKeyHandler == empty) {
                        cachedKeyHandler = new qa(menuOpen, (byte) 3);
                        composer.g0(cachedKeyHandler);
                    }
                    ej1 keyModifier = sz0.E(fillMaxSize, (gn0) cachedKeyHandler);
                    boolean pointerKeysChanged = composer.e(kind.ordinal()) | composer.g(menuOpen);
                    Object cachedPointerHandler = composer.L();
                    if (pointerKeysChanged || cachedPointerHandler == empty) {
                        cachedPointerHandler = new oi1(kind, menuOpen, menuBounds);
                        composer.g0(cachedPointerHandler);
                    }
                    ej1 screenModifier = mp2.a(keyModifier, kind, (PointerInputEventHandler) cachedPointerHandler);
                    pk topStart = pd0.l;
                    de1 boxPolicy = am.c(topStart, false);
                    long compoundKey = composer.T;
                    int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    uv1 localMap = composer.m();
                    ej1 materialized = c20.D(composer, screenModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.l(w21.c0);
                    } else {
                        composer.j0();
                    }
                    wp0.U(pd0.I, composer, boxPolicy);
                    wp0.U(pd0.H, composer, localMap);
                    Integer hash = keyHash;
                    wp0.U(pd0.J, composer, hash);
                    wp0.O(composer);
                    wp0.U(pd0.G, composer, materialized);
                    pd0 boxScope = pd0.C;
                    ej1 focusModifier = pd1.n(focusRequester);
                    int ordinal = kind.ordinal();
                    // The branches assume ordinal 0 is the video kind, 1 audio and 2 mirroring, so
                    // reordering fn2 would swap the screens. Any other ordinal reaches ed1.l() and
                    // returns without closing the groups opened above.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.W(-1466552068);
                                composer.q(false);
                                ed1.l();
                                return;
                            }
                            composer.W(-1466519408);
                            mirroringScreen(viewModel, session, ((c42) settingsState.getValue()).l, focusModifier,
                                    composer, viewModelFlags | 0x48);
                            composer.q(false);
                        } else {
                            composer.W(1781870467);
                            boolean remoteChanged = viewModelFlags == 4 || composer.i(viewModel);
                            Object cachedRemote = composer.L();
                            if (remoteChanged || cachedRemote == empty) {
                                s remoteControl = new s(1, viewModel, c6.class, "remoteControl",
                                        "remoteControl(Lcom/jalrinor/castbay/service/DacpClient$Command;)V", 0, (byte) 7);
                                composer.g0(remoteControl);
                                cachedRemote = remoteControl;
                            }
                            gn0 onRemoteControl = (gn0) cachedRemote;
                            boolean skipChanged = viewModelFlags == 4 || composer.i(viewModel);
                            Object cachedSkip = composer.L();
                            if (skipChanged || cachedSkip == empty) {
                                s skipMusic = new s(1, viewModel, c6.class, "skipMusic", "skipMusic(Z)V", 0, (byte) 8);
                                composer.g0(skipMusic);
                                cachedSkip = skipMusic;
                            }
                            gn0 onSkip = (gn0) cachedSkip;
                            // Seekable sessions get rewind, fast-forward and a seek callback.
                            // Others get previous and next buttons, and onSeek stays null, so
                            // musicScreen draws the read-only bar.
                            boolean trackButtons = !seekable;
                            fo0 seekFunction;
                            if (seekable) {
                                composer.W(1782154520);
                                boolean seekChanged = viewModelFlags == 4 || composer.i(viewModel);
                                Object cachedSeek = composer.L();
                                if (seekChanged || cachedSeek == empty) {
                                    s seekMusic = new s(1, viewModel, c6.class, "seekMusic", "seekMusic(D)V", 0,
                                            (byte) 9);
                                    composer.g0(seekMusic);
                                    cachedSeek = seekMusic;
                                }
                                seekFunction = (fo0) cachedSeek;
                                composer.q(false);
                            } else {
                                composer.W(1782179815);
                                composer.q(false);
                                seekFunction = null;
                            }
                            gn0 onSeek = (gn0) seekFunction;
                            cc1 lyricsResult = (cc1) lyricsState.getValue();
                            zb1 loadedLyrics;
                            if (lyricsResult instanceof zb1) {
                                loadedLyrics = (zb1) lyricsResult;
                            } else {
                                loadedLyrics = null;
                            }
                            wb1 lyrics = loadedLyrics != null ? loadedLyrics.a : null;
                            boolean lyricsEnabled = ((c42) settingsState.getValue()).m;
                            boolean lyricsMissing = tz0.o((cc1) lyricsState.getValue(), ac1.a);
                            boolean shiftChanged = composer.f(shift);
                            Object cachedOffset = composer.L();
                            if (shiftChanged || cachedOffset == empty) {
                                cachedOffset = new l8(shift, (byte) 3);
                                composer.g0(cachedOffset);
                            }
                            ej1 musicModifier = pd1.s(focusModifier, (gn0) cachedOffset);
                            v52 lyricsCompanion = wb1.b;
                            // 262152 is 0x40008: value 8 in slot 0 and in the lyrics slot. All
                            // other slots are 0, so musicScreen runs its own comparisons for them.
                            musicScreen(track, onRemoteControl, onSkip, trackButtons, onSeek, lyrics, lyricsEnabled,
                                    lyricsMissing, musicModifier, composer, 262152);
                            composer.q(false);
                        }
                    } else {
                        composer.W(-1466551381);
                        // awaitingNext is true while session.q is set and session.r is not.
                        videoScreen(viewModel, services.j.d, ((c42) settingsState.getValue()).l,
                                session.q && !session.r, focusModifier, composer, 8 | viewModelFlags);
                        composer.q(false);
                    }
                    bj1 modifierCompanion = bj1.a;
                    // The session info block and the lb2 saver layer are drawn only for audio.
                    if (kind == audioKind) {
                        composer.W(1782723463);
                        float coverDimension = coverSize(composer);
                        ej1 alignedTopStart = boxScope.f(modifierCompanion, topStart);
                        boolean shiftChanged = composer.f(shift);
                        Object cachedInfoOffset = composer.L();
                        if (shiftChanged || cachedInfoOffset == empty) {
                            cachedInfoOffset = new l8(shift, (byte) 4);
                            composer.g0(cachedInfoOffset);
                        }
                        rp.a(session, coverDimension,
                                jg.G(pd1.s(alignedTopStart, (gn0) cachedInfoOffset), 56.0F, 20.0F, 0.0F, 0.0F, 12),
                                composer, 8);
                        lb2.a(saver, composer, 0);
                        composer.q(false);
                    } else {
                        composer.W(1783066540);
                        composer.q(false);
                    }
                    r33.a((f5) er0.o(services.n, composer).getValue(),
                            jg.G(boxScope.f(modifierCompanion, pd0.t), 0.0F, 0.0F, 48.0F, 40.0F, 3), composer, 0);
                    // The stats overlay depends on the k setting. Audio places it with pd0.n, the
                    // other kinds at topStart.
                    if (((c42) settingsState.getValue()).k) {
                        composer.W(1783298141);
                        statsOverlay(viewModel,
                                jg.C(boxScope.f(modifierCompanion, kind == audioKind ? pd0.n : topStart), 24.0F),
                                composer, 8 | viewModelFlags);
                        composer.q(false);
                    } else {
                        composer.W(1783558572);
                        composer.q(false);
                    }
                    // The press_back_again hint is drawn for as long as backPressedOnce is true.
                    if ((Boolean) backPressedOnce.getValue()) {
                        composer.W(1783619456);
                        String hint = pr0.I(R.string.press_back_again, composer);
                        long white = at.d;
                        long hintSize = wp0.D(20);
                        tt2.b(hint,
                                jg.D(tz0.r(
                                        tz0.u(jg.G(boxScope.f(modifierCompanion, bottomCenter), 0.0F, 0.0F, 0.0F, 64.0F,
                                                7), h92.a(24.0F)),
                                        ej.c(3422552064L), ej.v), 28.0F, 14.0F),
                                white, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960,
                                0, 262120);
                        composer.q(false);
                    } else {
                        composer.W(1784106156);
                        composer.q(false);
                    }
                    if ((Boolean) menuOpen.getValue()) {
                        composer.W(1784150207);
                        boolean notAudio = kind != audioKind;
                        // Only the video kind hands the menu a player. Audio and mirroring pass
                        // null.
                        zg0 player = kind == videoKind ? services.j.d : null;
                        boolean menuChangedForClose = composer.g(menuOpen);
                        Object cachedOnClose = composer.L();
                        if (menuChangedForClose || cachedOnClose == empty) {
                            cachedOnClose = new mb(menuOpen, (byte) 11);
                            composer.g0(cachedOnClose);
                        }
                        en0 onClose = (en0) cachedOnClose;
                        ej1 menuModifier = jg.D(boxScope.f(modifierCompanion, bottomCenter), 48.0F, 32.0F);
                        Object cachedBoundsHandler = composer.L();
                        if (cachedBoundsHandler == empty) {
                            cachedBoundsHandler = new d(menuBounds, (byte) 12);
                            composer.g0(cachedBoundsHandler);
                        }
                        zq0.g(viewModel, notAudio, player, onClose, eg1.G(menuModifier, (gn0) cachedBoundsHandler),
                                composer, 8 | viewModelFlags);
                        composer.q(false);
                    } else {
                        composer.W(1784685484);
                        composer.q(false);
                    }
                    composer.q(true);
                    composer.q(false);
                    e42 streamingScope = composer.s();
                    // The streaming branch registers its own restart lambda and returns here. The
                    // scope at the end of the method therefore serves only the non-streaming path.
                    if (streamingScope != null) {
                        streamingScope.d = new i(viewModel, changed, (byte) 4);
                        return;
                    }
                    return;
                }
            }
            composer.W(-658756213);
            composer.q(false);
            Object contextValue = composer.k(AndroidCompositionLocals_androidKt.b);
            Activity activity;
            if (contextValue instanceof Activity) {
                activity = (Activity) contextValue;
            } else {
                activity = null;
            }
            Object cachedBackPressed = composer.L();
            if (cachedBackPressed == empty) {
                cachedBackPressed = gr0.a0(Boolean.FALSE);
                composer.g0(cachedBackPressed);
            }
            hm1 backPressedOnce = (hm1) cachedBackPressed;
            Object cachedExiting = composer.L();
            if (cachedExiting == empty) {
                cachedExiting = gr0.a0(Boolean.FALSE);
                composer.g0(cachedExiting);
            }
            hm1 exiting = (hm1) cachedExiting;
            boolean activityChanged = composer.i(activity);
            // The back handler is rebuilt when the view model slot or the activity changes, since
            // p8 holds both.
            boolean backKeysChanged = ((dirty & 0xe) == 4 || composer.i(viewModel)) | activityChanged;
            Object cachedBackHandler = composer.L();
            if (backKeysChanged || cachedBackHandler == empty) {
                p8 backHandler = new p8(activity, viewModel, backPressedOnce, exiting, (byte) 2);
                composer.g0(backHandler);
                cachedBackHandler = backHandler;
            }
            eg1.b(false, (en0) cachedBackHandler, composer, 0, 1);
            Boolean backPressed = (Boolean) backPressedOnce.getValue();
            Object cachedBackReset = composer.L();
            if (cachedBackReset == empty) {
                cachedBackReset = new jc1(backPressedOnce, null, (byte) 1);
                composer.g0(cachedBackReset);
            }
            ay2.h((un0) cachedBackReset, composer, backPressed);
            ge.a(ay2.R(-285245037, new rh1(viewModel, backPressedOnce, stateHolder, exiting, (byte) 0), composer),
                    composer, 6);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new i(viewModel, changed, (byte) 5);
        }
    }

    public static final void mirroringScreen(c6 viewModel, dn2 session, String label, ej1 modifier, no0 composer,
            int changed) {
        composer.Y(829905492);
        int dirty = (composer.i(viewModel) ? 4 : 2) | changed | (composer.i(session) ? 32 : 16)
                | (composer.g(label) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            k73.a(eg1.t(tz0.r(tz0.v(modifier.e(zh2.c)), at.b, ej.v), null, 3), pd0.p,
                    ay2.R(-1873882710, new g(label, session, viewModel, (byte) 2), composer), composer, 3120, 4);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new rh1(viewModel, session, label, modifier, changed, (byte) 3);
        }
    }

    /**
     * Backdrop stack: the loaded artwork image, a black veil animated toward the cj's b value, and
     * a tiled grain layer on top.
     */
    public static final void backdrop(byte[] artwork, no0 composer, int changed) {
        composer.Y(-1279150506);
        int dirty = (composer.i(artwork) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            boolean artworkChanged = composer.i(artwork);
            Object cachedLoader = composer.L();
            pe empty = aw.a;
            if (artworkChanged || cachedLoader == empty) {
                cachedLoader = new t(artwork, null, (byte) 8);
                composer.g0(cachedLoader);
            }
            un0 loader = (un0) cachedLoader;
            Object cachedState = composer.L();
            if (cachedState == empty) {
                cachedState = gr0.a0(null);
                composer.g0(cachedState);
            }
            hm1 backdropState = (hm1) cachedState;
            boolean loaderChanged = composer.i(loader);
            Object cachedEffect = composer.L();
            if (loaderChanged || cachedEffect == empty) {
                cachedEffect = new zj2(loader, backdropState, null, (byte) 1);
                composer.g0(cachedEffect);
            }
            ay2.h((un0) cachedEffect, composer, artwork);
            boolean backdropChanged = composer.g((cj) backdropState.getValue());
            Object cachedImage = composer.L();
            if (backdropChanged || cachedImage == empty) {
                cj current = (cj) backdropState.getValue();
                if (current != null) {
                    Bitmap bitmap = current.a;
                    cachedImage = new j9(bitmap);
                } else {
                    cachedImage = null;
                }
                composer.g0(cachedImage);
            }
            j9 image = (j9) cachedImage;
            if (image == null) {
                composer.W(-902969967);
                Object fallback = composer.k(ge.a);
                j9 fallbackImage = (j9) fallback;
                // With no decoded image yet, null artwork shows the ge.a fallback. Artwork that
                // has not produced a cj yet shows no image rather than the fallback.
                image = (j9) (artwork != null ? null : fallback);
            } else {
                composer.W(-902971207);
            }
            composer.q(false);
            jg.e(image, null, k73.R(700, 6, null), "backdrop", composer, 28032);
            cj latest = (cj) backdropState.getValue();
            // The veil follows the loaded cj's b value, or 0.6 before any cj exists.
            hm2 veil = pc.b(latest != null ? latest.b : 0.6F, k73.R(700, 6, null), "veil", composer, 3120, 20);
            bi0 fillMaxSize = zh2.c;
            long black = at.b;
            am.a(tz0.r(fillMaxSize, at.b(((Number) veil.getValue()).floatValue(), black), ej.v), composer, 0);
            Object cachedGrain = composer.L();
            // The grain brush is built only when the slot still holds empty, so the 128 × 128 tile
            // is made once per slot.
            if (cachedGrain == empty) {
                // Seeded grey noise so the grain pattern is the same on every start.
                Random random = new Random(7L);
                // 16384 is 128 × 128, matching the width and height passed to createBitmap.
                int[] pixels = new int[16384];
                for (int index = 0; index < 16384; index++) {
                    int value = random.nextInt(256);
                    // The same byte goes into red, green and blue with alpha 0xff, giving an
                    // opaque grey, e.g. 0x40 becomes 0xFF404040.
                    pixels[index] = value | (value << 16 | 0xff000000 | value << 8);
                }
                Bitmap bitmap = Bitmap.createBitmap(pixels, 128, 128, Bitmap.Config.ARGB_8888);
                j9 grainImage = new j9(bitmap);
                BitmapShader shader = new BitmapShader(k73.f(grainImage), eg1.N(1), eg1.N(1));
                gn grainBrush = new gn(shader);
                composer.g0(grainBrush);
                cachedGrain = grainBrush;
            }
            fg2 grain = (fg2) cachedGrain;
            am.a(tz0.q(zh2.c, grain, 2), composer, 6);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new b0(artwork, changed, (byte) 18);
        }
    }

    /**
     * Three-button row: rewind or previous, play/pause, then next or fast-forward. trackButtons
     * selects the outer pair, and both sides always switch together.
     */
    public static final void playbackControls(boolean playing, gn0 onRemoteControl, gn0 onSkip, boolean trackButtons,
            ej1 playButtonModifier, no0 composer, int changed) {
        composer.Y(1510924172);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(playing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onRemoteControl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSkip) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(trackButtons) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(playButtonModifier) ? 16384 : 8192;
        }
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            ok centerVertically = pd0.v;
            m92 rowPolicy = l92.a(new qe(20.0F, new oc0((byte) 2)), centerVertically, composer, 54);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, bj1.a);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, rowPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            pe empty = aw.a;
            if (!trackButtons) {
                composer.W(2108418637);
                sv0 rewindIcon = if1.e;
                // The onSkip slot was resolved to 2 or 4 above unless the caller filled it. The
                // flag alone decides here: 256 is value 4 in slot 2.
                boolean skipChanged = (dirty & 0x380) == 256;
                Object cachedRewind = composer.L();
                if (skipChanged || cachedRewind == empty) {
                    cachedRewind = new j(onSkip, (byte) 5);
                    composer.g0(cachedRewind);
                }
                en0 onRewind = (en0) cachedRewind;
                // 24960 (0x6180) fills the size and iconScale slots. Defaults 8 defaults only the
                // modifier, so the explicit 0.58 gives a 34.8 dp icon on the 60 dp button.
                mediaButton(rewindIcon, R.string.music_rewind, mediaButtonSize, null, 0.58F, onRewind, composer, 24960,
                        8);
                composer.q(false);
            } else {
                composer.W(2108546450);
                composer.q(false);
            }
            if (trackButtons) {
                composer.W(2108580519);
                sv0 previousIcon = if1.d;
                boolean remoteChanged = (dirty & 0x70) == 32;
                Object cachedPrevious = composer.L();
                if (remoteChanged || cachedPrevious == empty) {
                    cachedPrevious = new j(onRemoteControl, (byte) 6);
                    composer.g0(cachedPrevious);
                }
                en0 onPrevious = (en0) cachedPrevious;
                // Defaults 24 also defaults iconScale, so this 0.0F becomes 0.42 inside
                // mediaButton: a 25.2 dp icon.
                mediaButton(previousIcon, R.string.music_previous, mediaButtonSize, null, 0.0F, onPrevious, composer,
                        384, 24);
                composer.q(false);
            } else {
                composer.W(2108744850);
                composer.q(false);
            }
            // The label names the action a press performs: music_pause while playing, music_play
            // otherwise.
            sv0 playIcon = playing ? if1.b : if1.a;
            int playLabel = playing ? R.string.music_pause : R.string.music_play;
            int remoteFlags = dirty & 0x70;
            boolean remoteChanged = remoteFlags == 32;
            Object cachedPlayPause = composer.L();
            if (remoteChanged || cachedPlayPause == empty) {
                cachedPlayPause = new j(onRemoteControl, (byte) 7);
                composer.g0(cachedPlayPause);
            }
            en0 onPlayPause = (en0) cachedPlayPause;
            // playButtonModifier shifts 3 bits, from slot 4 (bits 13 to 15) to mediaButton's
            // modifier slot 3 (bits 10 to 12). Defaults 16 swaps the 0.0F scale for 0.42, giving
            // 33.6 dp on the 80 dp button.
            mediaButton(playIcon, playLabel, playButtonSize, playButtonModifier, 0.0F, onPlayPause, composer,
                    dirty >> 3 & 0x1c00 | 0x180, 16);
            if (trackButtons) {
                composer.W(2109042543);
                sv0 nextIcon = if1.c;
                boolean remoteChangedForNext = remoteFlags == 32;
                Object cachedNext = composer.L();
                if (remoteChangedForNext || cachedNext == empty) {
                    cachedNext = new j(onRemoteControl, (byte) 8);
                    composer.g0(cachedNext);
                }
                en0 onNext = (en0) cachedNext;
                mediaButton(nextIcon, R.string.music_next, mediaButtonSize, null, 0.0F, onNext, composer, 384, 24);
                composer.q(false);
            } else {
                composer.W(2109168434);
                composer.q(false);
            }
            if (!trackButtons) {
                composer.W(2109202503);
                sv0 fastForwardIcon = if1.f;
                boolean skipChanged = (dirty & 0x380) == 256;
                Object cachedFastForward = composer.L();
                if (skipChanged || cachedFastForward == empty) {
                    cachedFastForward = new j(onSkip, (byte) 9);
                    composer.g0(cachedFastForward);
                }
                en0 onFastForward = (en0) cachedFastForward;
                mediaButton(fastForwardIcon, R.string.music_fast_forward, mediaButtonSize, null, 0.58F, onFastForward,
                        composer, 24960, 8);
                composer.q(false);
            } else {
                composer.W(2109336082);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new di1(playing, onRemoteControl, onSkip, trackButtons, playButtonModifier, changed);
        }
    }

    /**
     * Device panel built from settings and network state: name, network, IP, mirroring, DLNA,
     * access and second-device rows, plus a location request for unnamed Wi-Fi.
     */
    public static final void deviceInfoPanel(c6 viewModel, no0 composer, int changed) {
        composer.Y(1927898697);
        int dirty = changed | (composer.i(viewModel) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            hm2 settingsState = er0.o(viewModel.h, composer);
            hm2 networkState = er0.o(viewModel.j, composer);
            go1 contract = new go1((byte) 18);
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.i(viewModel);
            Object cachedOnResult = composer.L();
            pe empty = aw.a;
            if (viewModelChanged || cachedOnResult == empty) {
                cachedOnResult = new ai1(viewModel, (byte) 1);
                composer.g0(cachedOnResult);
            }
            gn0 onResult = (gn0) cachedOnResult;
            composer.X(-1408504823);
            gr0.h0(contract, composer);
            hm1 currentOnResult = gr0.h0(onResult, composer);
            Object[] noInputs = new Object[0];
            o3 keyFactory = o3.n;
            String networkLabel = null;
            String launcherKey = (String) zq0.V(noInputs, null, keyFactory, composer, 3072, 6);
            gd0 registryOwnerLocal = x91.a;
            composer.X(1418020823);
            t3 registryOwner = (t3) composer.k(x91.a);
            // When the local holds no owner, wrapper contexts are peeled until one is a t3. A
            // context that is not a ContextWrapper ends the search with null.
            if (registryOwner == null) {
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof t3)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    registryOwner = (t3) context;
                    break;
                }
            }
            composer.q(false);
            // Without an owner, t20.j runs and the method returns before anything is drawn.
            if (registryOwner == null) {
                t20.j("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            xu registry = ((av) registryOwner).r;
            composer.X(-1672765924);
            Object cachedHolder = composer.L();
            if (cachedHolder == empty) {
                cachedHolder = new m3();
                composer.g0(cachedHolder);
            }
            m3 launcherHolder = (m3) cachedHolder;
            composer.q(false);
            composer.X(-1672765850);
            Object cachedLauncher = composer.L();
            if (cachedLauncher == empty) {
                cachedLauncher = new nc1(launcherHolder);
                composer.g0(cachedLauncher);
            }
            nc1 launcher = (nc1) cachedLauncher;
            composer.q(false);
            composer.X(-1672765582);
            boolean registerChanged = composer.g(launcherHolder) | composer.g(registry) | composer.g(launcherKey)
                    | composer.g(contract) | composer.g(currentOnResult);
            Object cachedRegister = composer.L();
            if (registerChanged || cachedRegister == empty) {
                s3 register = new s3(launcherHolder, registry, launcherKey, contract, currentOnResult);
                composer.g0(register);
                cachedRegister = register;
            }
            gn0 registerEffect = (gn0) cachedRegister;
            composer.q(false);
            // The c90 disposable is rebuilt only when registry, launcherKey or contract changes,
            // not when the callback holder alone does.
            boolean disposableChanged = composer.g(registry) | composer.g(launcherKey) | composer.g(contract);
            Object cachedDisposable = composer.L();
            if (disposableChanged || cachedDisposable == empty) {
                cachedDisposable = new c90(registerEffect);
                composer.g0(cachedDisposable);
            }
            c90 registration = (c90) cachedDisposable;
            composer.q(false);
            bj1 modifierCompanion = bj1.a;
            ej1 panelModifier = jg.D(tz0.r(tz0.u(zh2.b(zh2.j(modifierCompanion, 0.0F, 720.0F, 1), 1.0F),
                    h92.a(16.0F)), ej.b(536870911), ej.v), 32.0F, 24.0F);
            tt columnPolicy = rt.a(c20.c, pd0.w, composer, 0);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, panelModifier);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, columnPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            infoRow(pr0.I(R.string.info_name, composer), ((c42) settingsState.getValue()).b(), composer, 0);
            String networkTitle = pr0.I(R.string.info_network, composer);
            bo1 network = (bo1) networkState.getValue();
            int ordinal = network.a.ordinal();
            // The network label follows the ordinal of network.a. 0 is Wi-Fi (named by SSID when
            // known), 1 ethernet, 2 other and 3 none. Reordering that enum changes which string
            // appears. Any other ordinal ends through ed1.l() and returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.W(276236459);
                            composer.q(false);
                            ed1.l();
                            return;
                        }
                        networkLabel = np0.C(composer, 276247090, R.string.network_none, composer, false);
                    } else {
                        networkLabel = np0.C(composer, 276244851, R.string.network_other, composer, false);
                    }
                } else {
                    networkLabel = np0.C(composer, 276242486, R.string.network_ethernet, composer, false);
                }
            } else {
                composer.W(-26560217);
                String ssid = network.b;
                // An SSID gives network_wifi_named. A null SSID leaves networkLabel null and falls
                // back to plain network_wifi below.
                if (ssid == null) {
                    composer.W(-26548035);
                } else {
                    composer.W(-26548034);
                    networkLabel = pr0.J(R.string.network_wifi_named, new Object[]{ssid}, composer);
                }
                composer.q(false);
                if (networkLabel == null) {
                    networkLabel = np0.C(composer, 276240146, R.string.network_wifi, composer, false);
                } else {
                    composer.W(276237883);
                    composer.q(false);
                }
                composer.q(false);
            }
            infoRow(networkTitle, networkLabel, composer, 0);
            // Only Wi-Fi without a known SSID reaches this. checkSelfPermission returning 0
            // (PERMISSION_GRANTED) shows the wifi_name_needs_location note. Otherwise a c20.k
            // control bound to launcher through ea is drawn.
            if (((bo1) networkState.getValue()).a == ao1.WIFI && ((bo1) networkState.getValue()).b == null) {
                composer.W(-1610880894);
                if (((Context) viewModel.i.b).checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                    composer.W(-1610537166);
                    tt2.b(pr0.I(R.string.wifi_name_needs_location, composer), null, at.c, wp0.D(14), null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.q(false);
                } else {
                    composer.W(-1610839137);
                    boolean launcherChanged = composer.i(launcher);
                    Object cachedRequest = composer.L();
                    if (launcherChanged || cachedRequest == empty) {
                        cachedRequest = new ea(launcher, (byte) 24);
                        composer.g0(cachedRequest);
                    }
                    c20.k((en0) cachedRequest, null, false, null, null, null, composer, 805306368);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.W(-1610407121);
                composer.q(false);
            }
            String ipTitle = pr0.I(R.string.info_ip, composer);
            String addresses = ts.m0(((bo1) networkState.getValue()).c, ", ", null, null, null, 62);
            // An empty address list shows an em dash rather than an empty value.
            infoRow(ipTitle, addresses.length() == 0 ? "\u2014" : addresses, composer, 0);
            boolean settingsChanged = composer.g((c42) settingsState.getValue());
            Object cachedMirroring = composer.L();
            // viewModel.c.h(settings) runs only when the settings value changes, not on every
            // recomposition.
            if (settingsChanged || cachedMirroring == empty) {
                c42 settings = (c42) settingsState.getValue();
                cachedMirroring = viewModel.c.h(settings);
                composer.g0(cachedMirroring);
            }
            xi1 mirroring = (xi1) cachedMirroring;
            String mirroringTitle = pr0.I(R.string.info_mirroring, composer);
            String codec = mirroring.a ? "H.265" : "H.264";
            int height = mirroring.c;
            // For example, mirroring.a set and mirroring.c 1080 give "H.265 · 1080p".
            infoRow(mirroringTitle, new StringBuilder(codec).append(" \u00b7 ").append(height).append("p").toString(),
                    composer, 0);
            infoRow(pr0.I(R.string.info_dlna, composer),
                    pr0.I(((c42) settingsState.getValue()).j ? R.string.on : R.string.off, composer), composer, 0);
            infoRow(pr0.I(R.string.info_access, composer), dg2.p(((c42) settingsState.getValue()).g, composer),
                    composer, 0);
            infoRow(pr0.I(R.string.info_second_device, composer),
                    pr0.I(((c42) settingsState.getValue()).i ? R.string.info_takes_over : R.string.info_refused,
                            composer),
                    composer, 0);
            // The no_network warning is added only when the network kind is NONE.
            if (((bo1) networkState.getValue()).a == ao1.NONE) {
                composer.W(-1609719541);
                fp0.i(composer, zh2.c(modifierCompanion, 12.0F));
                tt2.b(pr0.I(R.string.no_network, composer), null, ej.c(4294948011L), wp0.D(16), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.q(false);
            } else {
                composer.W(-1609561937);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new i(viewModel, changed, (byte) 7);
        }
    }

    /**
     * One stats line. Headers use at.d and weight mm0.p at their natural width; other labels get a
     * fixed 80 dp width. Defaults bit 4 forces header to false.
     */
    public static final void statsRow(String label, String value, boolean header, no0 composer, int changed,
            int defaults) {
        composer.Y(-972856441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        int headerDefault = defaults & 4;
        if (headerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(header) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (headerDefault != 0) {
                header = false;
            }
            m92 rowPolicy = l92.a(c20.b, pd0.u, composer, 0);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 modifierCompanion = bj1.a;
            ej1 materialized = c20.D(composer, modifierCompanion);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, rowPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            long labelColor = header ? at.d : ej.c(4289769648L);
            long fontSize = wp0.D(14);
            mm0 fontWeight = header ? mm0.p : mm0.m;
            // The fixed 80 dp applies only to non-header labels.
            ej1 labelModifier = !header ? zh2.i(modifierCompanion, 80.0F) : modifierCompanion;
            int labelFlags = dirty & 0xe | 0x6000;
            xo0 fontFamily = vp2.c;
            tt2.b(label, labelModifier, labelColor, fontSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, labelFlags, 0, 261928);
            tt2.b(value, null, at.d, wp0.D(14), null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0x6180, 0, 261994);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new ci1(label, value, header, changed, defaults);
        }
    }

    /**
     * Overlay listing stats from viewModel. It draws nothing until the first zx1 value is present.
     */
    public static final void statsOverlay(c6 viewModel, ej1 modifier, no0 composer, int changed) {
        composer.Y(-235144392);
        int dirty = (composer.i(viewModel) ? 4 : 2) | changed | (composer.g(modifier) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Object cachedStats = composer.L();
            pe empty = aw.a;
            if (cachedStats == empty) {
                // Seeded once from viewModel.c(). The r poller keyed by viewModel holds the same
                // state afterwards.
                cachedStats = gr0.a0(viewModel.c());
                composer.g0(cachedStats);
            }
            hm2 statsState = (hm1) cachedStats;
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.i(viewModel);
            Object cachedPoller = composer.L();
            if (viewModelChanged || cachedPoller == empty) {
                cachedPoller = new r(viewModel, statsState, null, (byte) 13);
                composer.g0(cachedPoller);
            }
            ay2.h((un0) cachedPoller, composer, yy2.a);
            zx1 stats = (zx1) statsState.getValue();
            // Before any stats exist, the method registers its restart lambda and returns without
            // opening a layout.
            if (stats == null) {
                e42 emptyScope = composer.s();
                if (emptyScope != null) {
                    emptyScope.d = new th1(viewModel, modifier, changed, (byte) 0);
                }
                return;
            }
            ej1 panelModifier = jg.D(tz0.r(tz0.u(modifier, h92.a(8.0F)), ej.c(3003121664L), ej.v), 16.0F, 12.0F);
            tt columnPolicy = rt.a(c20.c, pd0.w, composer, 0);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey >>> 32 ^ compoundKey);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, panelModifier);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, columnPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            statsRow(stats.a, "", true, composer, 432, 0);
            g23 video = stats.b;
            String dash = "\u2014";
            if (video == null) {
                composer.W(1690605913);
                composer.q(false);
            } else {
                composer.W(1690605914);
                String codec = video.a;
                int width = video.b;
                int height = video.c;
                // Either dimension at 0 or below shows an em dash; 1920 and 1080 give "1920×1080".
                String resolution = width > 0 && height > 0 ? width + "\u00d7" + height : "\u2014";
                Double fps = video.d;
                // fps is shown rounded, e.g. 29.97 gives "30 fps". Null or non-positive fps gives
                // an em dash. Locale.US keeps the decimal formatting independent of the device
                // locale.
                statsRow("Video",
                        ts.m0(jg.w(new String[]{codec, resolution,
                                fps != null && !(fps.doubleValue() <= 0.0)
                                        ? String.format(Locale.US, "%.0f fps", Arrays.copyOf(new Object[]{fps}, 1))
                                        : "\u2014",
                                gr0.g(video.e)}), " \u00b7 ", null, null, null, 62),
                        false, composer, 6, 4);
                String decoder = video.f;
                Number decodeTime = video.h;
                // Decode time is whole milliseconds from intValue(); the dropped count is always
                // included.
                statsRow("", ts.m0(jg.x(new String[]{decoder,
                        decodeTime != null ? np0.B(decodeTime.intValue(), "decode ", " ms") : null,
                        "dropped " + video.g}), " \u00b7 ", null, null, null, 62), false, composer, 6, 4);
                composer.q(false);
            }
            ph audio = stats.c;
            if (audio == null) {
                composer.W(1691124884);
                composer.q(false);
            } else {
                composer.W(1691124885);
                String codec = audio.a;
                int sampleRate = audio.b;
                Number rate = sampleRate;
                // A non-positive sample rate or bit depth is left out rather than shown as 0.
                // Examples: 44100 gives "44.1 kHz" and 24 gives "24-bit".
                if (sampleRate <= 0) {
                    rate = null;
                }
                String rateText;
                if (rate != null) {
                    int rateValue = rate.intValue();
                    rateText = String.format(Locale.US, "%.1f kHz",
                            Arrays.copyOf(new Object[]{Double.valueOf(rateValue / 1000.0)}, 1));
                } else {
                    rateText = null;
                }
                int bitDepth = audio.d;
                Number depth = bitDepth;
                if (bitDepth <= 0) {
                    depth = null;
                }
                String depthText = depth != null ? depth.intValue() + "-bit" : null;
                int channels = audio.c;
                // A channel count of 0 adds nothing, 1 gives "mono", 2 "stereo", and anything else
                // "N ch", e.g. 6 gives "6 ch".
                String format = ts.m0(jg.x(new String[]{rateText, depthText,
                        channels != 0 ? channels != 1 ? channels != 2 ? channels + " ch" : "stereo" : "mono" : null}),
                        " \u00b7 ", null, null, null, 62);
                // When rate, depth and channels are all absent, the format part becomes an em
                // dash.
                statsRow("Audio",
                        ts.m0(jg.w(new String[]{codec, format.length() != 0 ? format : dash, gr0.g(audio.e)}),
                                " \u00b7 ", null, null, null, 62),
                        false, composer, 6, 4);
                String detail = audio.f;
                // The extra audio line appears only when audio.f is non-null.
                if (detail == null) {
                    composer.W(-1591154199);
                } else {
                    composer.W(-1591154198);
                    statsRow("", detail, false, composer, 6, 4);
                }
                composer.q(false);
                composer.q(false);
            }
            composer.W(1578582755);
            for (vt1 entry : (List<vt1>) stats.d) {
                statsRow((String) entry.k, (String) entry.l, false, composer, 0, 4);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new th1(viewModel, modifier, changed, (byte) 1);
        }
    }

    /**
     * Same layout as connectedScreen: streaming title, streaming_source with session.a, and one
     * focused button running the k callback.
     */
    public static final void streamingScreen(c6 viewModel, dn2 session, no0 composer, int changed) {
        composer.Y(1662245600);
        int dirty = changed | (composer.i(viewModel) ? 4 : 2) | (composer.i(session) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ej1 modifier = jg.C(zh2.c, 32.0F);
            nk centerHorizontally = pd0.x;
            tt columnPolicy = rt.a(c20.d, centerHorizontally, composer, 54);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.l(w21.c0);
            } else {
                composer.j0();
            }
            wp0.U(pd0.I, composer, columnPolicy);
            wp0.U(pd0.H, composer, localMap);
            Integer hash = keyHash;
            wp0.U(pd0.J, composer, hash);
            wp0.O(composer);
            wp0.U(pd0.G, composer, materialized);
            String title = pr0.I(R.string.streaming, composer);
            long titleSize = wp0.D(32);
            mm0 bold = mm0.p;
            tt2.b(title, null, at.d, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824,
                    0, 262058);
            bj1 modifierCompanion = bj1.a;
            fp0.i(composer, zh2.c(modifierCompanion, 16.0F));
            tt2.b(pr0.J(R.string.streaming_source, new Object[]{session.a}, composer), null, at.c, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            fp0.i(composer, zh2.c(modifierCompanion, 32.0F));
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.i(viewModel);
            Object cachedStop = composer.L();
            if (viewModelChanged || cachedStop == aw.a) {
                cachedStop = new k(viewModel, (byte) 9);
                composer.g0(cachedStop);
            }
            c20.a((en0) cachedStop, initialFocusModifier(composer), false, null, null, null, null, null, c20.j,
                    composer, 805306368, 508);
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new fi1(viewModel, session, changed, (byte) 1);
        }
    }

    /**
     * Full-size player surface. Over it sits either the awaiting-next overlay or the pause badge,
     * never both.
     */
    public static final void videoScreen(c6 viewModel, ly1 player, String label, boolean awaitingNext, ej1 modifier,
            no0 composer, int changed) {
        composer.Y(2142528475);
        int dirty = changed | (composer.i(viewModel) ? 4 : 2) | (composer.i(player) ? 32 : 16)
                | (composer.g(label) ? 256 : 128) | (composer.h(awaitingNext) ? 2048 : 1024)
                | (composer.g(modifier) ? 16384 : 8192);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean playerChanged = composer.g(player);
            Object cachedPaused = composer.L();
            pe empty = aw.a;
            if (playerChanged || cachedPaused == empty) {
                // paused starts from the negation of the player's p(); a null player counts as not
                // paused. It is rebuilt whenever the player changes.
                cachedPaused = gr0.a0(player != null && !((zg0) player).p());
                composer.g0(cachedPaused);
            }
            hm1 paused = (hm1) cachedPaused;
            boolean listenerChanged = composer.g(paused) | composer.i(player);
            Object cachedListener = composer.L();
            if (listenerChanged || cachedListener == empty) {
                cachedListener = new uh1(player, paused, (byte) 0);
                composer.g0(cachedListener);
            }
            ay2.d(player, (gn0) cachedListener, composer);
            hm2 pausedState = paused;
            bi0 fillMaxSize = zh2.c;
            ej1 filled = modifier.e(fillMaxSize);
            long black = at.b;
            cu0 rectangleShape = ej.v;
            ej1 background = tz0.r(filled, black, rectangleShape);
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.i(viewModel);
            Object cachedTapHandler = composer.L();
            if (viewModelChanged || cachedTapHandler == empty) {
                cachedTapHandler = new qa(viewModel, (byte) 4);
                composer.g0(cachedTapHandler);
            }
            ej1 boxModifier = eg1.t(sz0.D(background, (gn0) cachedTapHandler), null, 3);
            pk center = pd0.p;
            de1 boxPolicy = am.c(center, false);
            long compoundKey = composer.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            uv1 localMap = composer.m();
            ej1 materialized = c20.D(composer, boxModifier);
            composer.a0();
            boolean inserting = composer.S;
            uw nodeFactory = w21.c0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            hc setMeasurePolicy = pd0.I;
            wp0.U(setMeasurePolicy, composer, boxPolicy);
            hc setLocalMap = pd0.H;
            wp0.U(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            hc setCompositeKey = pd0.J;
            wp0.U(setCompositeKey, composer, hash);
            wp0.O(composer);
            hc setModifier = pd0.G;
            wp0.U(setModifier, composer, materialized);
            Object cachedFactory = composer.L();
            if (cachedFactory == empty) {
                cachedFactory = new o61((byte) 16);
                composer.g0(cachedFactory);
            }
            gn0 viewFactory = (gn0) cachedFactory;
            Object cachedRelease = composer.L();
            if (cachedRelease == empty) {
                cachedRelease = new o61((byte) 17);
                composer.g0(cachedRelease);
            }
            gn0 onRelease = (gn0) cachedRelease;
            // The b update callback is rebuilt for a new player or when the label slot reads 4
            // (256).
            boolean updateChanged = composer.i(player) | (dirty & 0x380) == 256;
            Object cachedUpdate = composer.L();
            if (updateChanged || cachedUpdate == empty) {
                cachedUpdate = new b(player, label, (byte) 21);
                composer.g0(cachedUpdate);
            }
            ay2.a(viewFactory, fillMaxSize, onRelease, (gn0) cachedUpdate, composer, 3126);
            Object cachedShowAwaiting = composer.L();
            if (cachedShowAwaiting == empty) {
                cachedShowAwaiting = gr0.a0(Boolean.FALSE);
                composer.g0(cachedShowAwaiting);
            }
            hm1 showAwaiting = (hm1) cachedShowAwaiting;
            Boolean awaitingKey = awaitingNext;
            boolean awaitingChanged = (dirty & 0x1c00) == 2048;
            Object cachedDelay = composer.L();
            if (awaitingChanged || cachedDelay == empty) {
                cachedDelay = new si1(awaitingNext, showAwaiting, null, (byte) 0);
                composer.g0(cachedDelay);
            }
            ay2.h((un0) cachedDelay, composer, awaitingKey);
            bj1 modifierCompanion = bj1.a;
            // The awaiting overlay needs both awaitingNext and showAwaiting. showAwaiting comes
            // from the si1 effect keyed by awaitingNext.
            if (awaitingNext && (Boolean) showAwaiting.getValue()) {
                composer.W(1810220551);
                nk centerHorizontally = pd0.x;
                tt columnPolicy = rt.a(c20.c, centerHorizontally, composer, 48);
                long columnKey = composer.T;
                int columnHash = (int) (columnKey ^ columnKey >>> 32);
                uv1 columnLocals = composer.m();
                ej1 columnMaterialized = c20.D(composer, modifierCompanion);
                composer.a0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                wp0.U(setMeasurePolicy, composer, columnPolicy);
                wp0.U(setLocalMap, composer, columnLocals);
                zh0.C(columnHash, composer, setCompositeKey, composer);
                wp0.U(setModifier, composer, columnMaterialized);
                long white = at.d;
                i22.a(zh2.g(modifierCompanion, 56.0F), white, 0L, 0, 0.0F, composer, 438);
                fp0.i(composer, zh2.c(modifierCompanion, 24.0F));
                tt2.b(pr0.I(R.string.awaiting_next_video, composer), null, white, wp0.D(26), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                fp0.i(composer, zh2.c(modifierCompanion, 8.0F));
                String help = pr0.I(R.string.awaiting_next_video_help, composer);
                long helpSize = wp0.D(18);
                tt2.b(help, null, ej.c(3019898879L), helpSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24960, 0, 262122);
                composer.q(true);
                composer.q(false);
            } else if ((Boolean) pausedState.getValue() && !awaitingNext) {
                composer.W(1810856206);
                ej1 badgeModifier = tz0.r(tz0.u(zh2.g(modifierCompanion, 120.0F), h92.a(60.0F)),
                        ej.c(2566914048L), rectangleShape);
                de1 badgePolicy = am.c(center, false);
                long badgeKey = composer.T;
                int badgeHash = (int) (badgeKey ^ badgeKey >>> 32);
                uv1 badgeLocals = composer.m();
                ej1 badgeMaterialized = c20.D(composer, badgeModifier);
                composer.a0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                wp0.U(setMeasurePolicy, composer, badgePolicy);
                wp0.U(setLocalMap, composer, badgeLocals);
                zh0.C(badgeHash, composer, setCompositeKey, composer);
                wp0.U(setModifier, composer, badgeMaterialized);
                long iconSize = wp0.D(44);
                tt2.b("\u275a\u275a", null, at.d, iconSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24966, 0, 262122);
                composer.q(true);
                composer.q(false);
            } else {
                composer.W(1811193517);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.R();
        }
        e42 scope = composer.s();
        if (scope != null) {
            scope.d = new vh1(viewModel, player, label, awaitingNext, modifier, changed);
        }
    }

    /**
     * Formats minutes:seconds with no hour field: 125.9 gives "2:05" and 3725 gives "62:05".
     * Fractions are truncated, negatives become "0:00", and NaN casts to 0 under Java's rules.
     */
    public static final String formatTime(double seconds) {
        int totalSeconds = (int) seconds;
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        return String.format("%d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(totalSeconds / 60), Integer.valueOf(totalSeconds % 60)}, 2));
    }
}
