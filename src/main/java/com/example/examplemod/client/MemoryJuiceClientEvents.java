/*
 * Drives the memory slideshow on the client: each client tick it checks the local player for the
 * memory-vision effect, starts a sequence sized to the effect's remaining time, then advances it
 * one step per tick. While a sequence runs, the pause screen is blocked and the vanilla HUD is
 * replaced by a full-screen cross-fade between the manager's current and next textures. A static
 * flag stops one application of the effect from playing more than one sequence.
 */
package com.example.examplemod.client;

import com.example.examplemod.ModEffects;
import com.example.examplemod.ModMemoryJuice;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;

@EventBusSubscriber(modid = ModMemoryJuice.MODID, value = Dist.CLIENT)
public class MemoryJuiceClientEvents {

        /**
         * Set on the tick a sequence ends and cleared once the effect is gone, so a new sequence
         * needs the effect to lapse and be applied again.
         */
        private static boolean waitingForEffectToClear = false;

    // ---------------- Tick 処理 ---------------- //
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        // No player means no world is loaded, so nothing is checked or advanced.
        if (player == null) {
            return;
        }

        // プレイヤーのエフェクト状態を取得
        boolean hasEffect = player.hasEffect(ModEffects.MEMORY_VISION);
        
        if (!hasEffect) {
            waitingForEffectToClear = false; // エフェクトが消えたらフラグをリセット
        }
        
                // 未起動＆状態効果あり＆まだ終了処理中でない場合のみ新しいシーケンスを開始
                if (!MemorySequenceManager.isRunning() && hasEffect && !waitingForEffectToClear) {

                        MobEffectInstance instance = player.getEffect(ModEffects.MEMORY_VISION);
                        if (instance != null) {
                                int durationTicks = instance.getDuration(); // 効果の残り tick 数
                                // Worked numbers: 600 remaining ticks give 60.0, (60 − 2) / 7 ≈
                                // 8.29, rounded to 8 images; 200 ticks give 18 / 7 ≈ 2.57, rounded
                                // to 3 and raised to 5 below.
                                float durationTenTicks = durationTicks / 10.0f; // tick を 10 で割った値

                                // 1 枚あたり 70 tick (HOLD 60 + FADE 10) として残り時間に収まる枚数を計算
                                // 公式: count = ((ticks / 10 - 2) / 7).round()
                                int count = Math.round((durationTenTicks - 2) / 7.0f);
                                // Keeps the count in 5 to 15 whatever the duration, so a sequence
                                // can end before the effect or outlast it.
                                count = Math.max(5, Math.min(15, count));

                                // When no PNGs are found start returns without running, and the
                                // next tick simply tries again while the effect lasts.
                                MemorySequenceManager.start(count);
                                // The first image's hold counts from the next tick, so it is held
                                // the full 60 ticks like the others.
                                return;
                        }
                }

        // 実行中はシーケンスを進行
        if (MemorySequenceManager.isRunning()) {
            MemorySequenceManager.tick();
            // Checking right after tick catches the one call that ended the sequence, which keeps
            // the start branch above from replaying while the effect remains.
            if (!MemorySequenceManager.isRunning()) {
                waitingForEffectToClear = true; // シーケンス終了時にフラグをセット
            }
        }
    }

    // ---------------- ポーズ画面を抑止 ---------------- //
    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {
        // Only the pause screen is cancelled; other screens can still open during a sequence.
        if (MemorySequenceManager.isRunning() && event.getNewScreen() instanceof PauseScreen) {
            event.setCanceled(true);
        }
    }

    // ---------------- HUD 描画 ---------------- //
    @SubscribeEvent
    public static void onRenderGuiPre(RenderGuiEvent.Pre event) {
        // With no sequence running the vanilla HUD draws as usual.
        if (!MemorySequenceManager.isRunning()) return;

        // バニラの HUD をキャンセルして自前描画
        event.setCanceled(true);

        GuiGraphics gfx = event.getGuiGraphics();
        int w = gfx.guiWidth();
        int h = gfx.guiHeight();

        ResourceLocation current = MemorySequenceManager.getCurrentTex();
        ResourceLocation next = MemorySequenceManager.getNextTex();
        float fade = MemorySequenceManager.getFadeProgress(); // 0→1

        // 現在の画像をフェードアウトしながら描画
        if (current != null) {
            // Current fades out as next fades in; at fade 0 only current is drawn, fully opaque.
            drawFullscreen(gfx, current, w, h, 1f - fade);
        }

        // 次を上にフェードイン
        if (next != null && fade > 0) {
            drawFullscreen(gfx, next, w, h, fade);
        }
    }

    private static void drawFullscreen(GuiGraphics gfx, ResourceLocation tex, int w, int h, float alpha) {
        // Zero alpha draws nothing and skips the blend state changes.
        if (alpha <= 0f) return;
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1f, 1f, 1f, alpha);
        // Region and texture size are both w by h, so the whole image is stretched over the GUI
        // area whatever its pixel size.
        gfx.blit(tex, 0, 0, 0, 0, w, h, w, h);
        // Resetting to opaque white keeps later draws from inheriting this alpha.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.disableBlend();
    }
}
