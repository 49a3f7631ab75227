// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(boolean creative) { super(creative); }
}
