// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
}
