// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final boolean creative;

    public Player(boolean creative) { this.creative = creative; }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    /**
     * Creative mode is a fixed constructor flag here; the game reads it from the player's game
     * mode.
     */
    public boolean m_7500_() { return creative; }
}
