// Stand-in for Forge 43, not Forge.
package net.minecraftforge.common;

public class ToolActions {
    public static final ToolAction AXE_WAX_OFF = new ToolAction("axe_wax_off");
    public static final ToolAction AXE_STRIP = new ToolAction("axe_strip");
}
