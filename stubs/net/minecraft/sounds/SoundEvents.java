// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12344_ = new SoundEvent();
}
