// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.tags;

import java.util.function.Predicate;

public record TagKey<T>(Predicate<T> members) {
    public boolean contains(T value) { return members.test(value); }
}
