/*
 * Plays PNGs from the game's screenshots folder as a timed slideshow, with all state in static
 * fields. start picks and orders the files and loads the first texture; tick, called once per
 * client tick, counts a timer through alternating hold and fade phases, loading the next image
 * when a fade begins and releasing the old one when it ends. Renderers read the two texture ids
 * and the fade progress, and stop releases both textures and empties the queue.
 */
package com.example.examplemod.client;

import com.example.examplemod.ModMemoryJuice;
import com.mojang.blaze3d.platform.NativeImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * フェード付きスライドショー方式で screenshots 内の画像を再生するヘルパー。
 *  <p>
 * 1. HOLD_TICKS ティックだけ現在画像を表示<br>
 * 2. フェード FADE_TICKS の間に次画像へアルファブレンド<br>
 * 3. 指定枚数まで繰り返す
 */
public final class MemorySequenceManager {
    private MemorySequenceManager() {
    }

    /** 1 枚を何 tick 表示するか */
    private static final int HOLD_TICKS = 60;
    /** フェード 時間 (tick) */
    private static final int FADE_TICKS = 10;

    private enum Phase {HOLD, FADE}

    private static boolean running = false;
    private static List<File> queue = new ArrayList<>();
    private static int position = 0;
    private static Phase phase = Phase.HOLD;
    private static int timer = 0;

    private static ResourceLocation currentTex;
    private static ResourceLocation nextTex;

    /**
     * Grows with each successful load so every registered texture gets a new id.
     */
    private static int texCounter = 0;

    public static boolean isRunning() {
        return running;
    }

    public static void start(int count) {
        // A running sequence is neither restarted nor resized.
        if (running) return;
        File screenshots = new File(Minecraft.getInstance().gameDirectory, "screenshots");
        File[] files = screenshots.isDirectory()
                ? screenshots.listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).endsWith(".png")) : null;
        // A missing folder or one without PNGs leaves running false, so nothing plays.
        if (files == null || files.length == 0) return;

        Random rnd = new Random();
        // シャッフルリストを用意して重複を避ける
        List<File> shuffledPool = new ArrayList<>(List.of(files));
        Collections.shuffle(shuffledPool, rnd);

        queue = new ArrayList<>(count);
        // With a pool of 3 and count 5, slots 0–2 come from the first shuffle, the pool is
        // reshuffled at i = 3, and its first two entries fill the last slots; a file repeats only
        // across a reshuffle.
        for (int i = 0; i < count; i++) {
            // 足りない分は再シャッフルして再利用
            if (i > 0 && i % shuffledPool.size() == 0) {
                Collections.shuffle(shuffledPool, rnd);
            }
            queue.add(shuffledPool.get(i % shuffledPool.size()));
        }

        position = 0;
        // Only the first image is loaded now; each later one loads when its fade starts.
        currentTex = loadTexture(queue.get(0));
        nextTex = null;
        phase = Phase.HOLD;
        // tick decrements before testing, so this hold ends on the 60th call.
        timer = HOLD_TICKS;
        running = true;
    }

    public static void tick() {
        if (!running) return;
        timer--;
        if (timer > 0) return;

        // After the last image's hold the sequence stops with no fade.
        if (phase == Phase.HOLD) {
            // 次へフェード開始
            if (position + 1 >= queue.size()) {
                // これが最後の画像だった → シーケンス終了
                stop();
                return;
            }
            nextTex = loadTexture(queue.get(position + 1));
            phase = Phase.FADE;
            timer = FADE_TICKS;
        } else { // FADE 完了
            // The faded-out image is released before its successor moves in, so at most two
            // textures are held at once.
            releaseTexture(currentTex);
            currentTex = nextTex;
            nextTex = null;
            position++;
            phase = Phase.HOLD;
            timer = HOLD_TICKS;
        }
    }

    /** 管理中をすべて破棄 */
    public static void stop() {
        running = false;
        releaseTexture(currentTex);
        releaseTexture(nextTex);
        currentTex = null;
        nextTex = null;
        queue.clear();
        position = 0;
    }

    public static ResourceLocation getCurrentTex() {
        return currentTex;
    }

    public static ResourceLocation getNextTex() {
        return nextTex;
    }

    public static float getFadeProgress() { // 0→1
        if (phase != Phase.FADE) return 0f;
        // During a fade the timer runs 10 down to 1, giving 0.0 up to 0.9; the switch to HOLD
        // happens at 0, so 1.0 is never returned.
        return 1f - (timer / (float) FADE_TICKS);
    }

    // ----------------- テクスチャ I/O ----------------- //
    private static ResourceLocation loadTexture(File file) {
        try (InputStream in = new FileInputStream(file);
             NativeImage img = NativeImage.read(in)) {
            DynamicTexture tex = new DynamicTexture(img);
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(ModMemoryJuice.MODID, "memory_" + (texCounter++));
            Minecraft.getInstance().getTextureManager().register(id, tex);
            return id;
        } catch (IOException e) {
            // An unreadable file yields null, which the renderer skips while the timing carries
            // on.
            return null;
        }
    }

    private static void releaseTexture(ResourceLocation id) {
        // Null ids from failed loads are ignored.
        if (id != null) Minecraft.getInstance().getTextureManager().release(id);
    }
}
