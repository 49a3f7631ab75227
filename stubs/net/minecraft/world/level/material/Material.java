// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level.material;

/**
 * Carries no attributes, unlike the game's materials.
 */
public class Material {
    public static final Material f_76296_ = new Material();
    public static final Material f_76272_ = new Material();
    public static final Material f_76320_ = new Material();
    public static final Material f_76278_ = new Material();
}
