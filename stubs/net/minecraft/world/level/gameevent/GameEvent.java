// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_157792_ = new GameEvent();

    public static class Context {
        /**
         * Both arguments are dropped here; the game's context keeps them.
         */
        public static Context m_223719_(Entity sourceEntity, BlockState affectedState) { return new Context(); }
    }
}
