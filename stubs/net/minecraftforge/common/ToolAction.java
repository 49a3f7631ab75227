// Stand-in for Forge 43, not Forge.
package net.minecraftforge.common;

public record ToolAction(String name) {}
