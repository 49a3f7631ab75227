// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final List<ItemStack> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    public Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        states.put(pos, state);
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.m_121945_(direction);
            BlockState neighbour = m_8055_(neighbourPos);
            if (neighbour.m_60795_()) continue;
            BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), state, this, neighbourPos, pos);
            if (!updated.equals(neighbour)) m_46597_(neighbourPos, updated);
        }
        for (BlockState changed : new BlockState[] {old, state}) changed.m_60734_().m_7742_(changed, this, pos, 2, 511);
        return true;
    }

    /**
     * Flags are ignored here; the game uses them to choose which updates run.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return m_46597_(pos, state); }

    /**
     * This and the next two methods do nothing; the game delivers these events and sounds.
     */
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {}

    public void m_5898_(Player player, int type, BlockPos pos, int data) {}

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
