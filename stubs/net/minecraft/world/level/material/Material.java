// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a block material; f_76320_ is wood.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76320_ = new Material();
}
